/*
 * Wraps access-point (fentato) and park-unit requests: creating, paging and renaming access points
 * under app/pmanage, listing guards and custom menus, listing manageable parks by name, and
 * switching the current park. The app/pmanage paths are built with AppRequestBuilder and
 * PmanageRequestConfig, while the named ApiClient calls use CommonHeaderProvider or
 * DefaultRequestConfig. Each method returns an Observable decoded into the type given to parse or
 * parseList.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.fentato.AddFentaToBO;
import com.eltenor.tenement.base.bean.entity.main.CustomMenu;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.base.db.entity.Punit;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import config.DefaultRequestConfig;
import config.PmanageRequestConfig;
import request.AppRequestBuilder;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class FentaToApi {
    /**
     * 将门禁分配到单元或者单位
     */
    public static Observable<AddFentaToBO> saveFentaTo(LifecycleOwner owner, String cname, Integer isPub, Long buid, Long bueid, Integer type){
        // Unit ids are attached only for a non-public point: both addIf conditions need isPub
        // equal to 0 and the id neither null nor -1, so isPub 1 with buid 5 sends neither id.
        // isPub must be non-null, because the == 0 comparison unboxes it.
        return AppRequestBuilder.create("app/pmanage/fentato/save")
                .config(new PmanageRequestConfig())
                .add("dcName", cname)
                .add("isPublic", isPub)
                .addIf("buId", buid, (isPub == 0) && buid != null && buid != -1)
                .addIf("bueId", bueid, (isPub == 0) && bueid != null && bueid != -1)
                .add("dcType", type)
                .parse(AddFentaToBO.class);
    }

    /**
     * 获取门禁列表
     */
    public static Observable<List<Guard>> getFentaTo(LifecycleOwner owner){
        // Asks for the full guard list by sending isAll 1 together with an empty sns value.
        return ApiClient.create("getFentaTo")
                .config(new CommonHeaderProvider())
                .add("sns", "")
                .add("isAll", 1)
                .parseList(Guard.class);
    }

    /**
     * 获取门禁列表
     */
    public static Observable<List<FentaTo>> getFentaToPage(LifecycleOwner owner, int page, String name){
        // dcName is added only when StringUtils.isEmpty reports the name as non-empty, so an empty
        // search sends just the page number.
        return AppRequestBuilder.create("app/pmanage/fentato/page")
                .config(new PmanageRequestConfig())
                .add("page", page)
                .addIf("dcName", name, !StringUtils.isEmpty(name))
                .parseList(FentaTo.class);
    }

    /**
     * 自定义按钮列表拉取
     */
    public static Observable<List<CustomMenu>> getMenuCustomList(LifecycleOwner owner){
        return ApiClient.create("getMenuCustomList")
                .config(new CommonHeaderProvider())
                .parseList(CustomMenu.class);
    }

    /**
     * 按名称获取可管理的园区列表
     */
    public static Observable<List<Punit>> getPunitsByPmuid(LifecycleOwner owner, String label){
        return ApiClient.create("getPunitsByPmuid")
                .config(new DefaultRequestConfig())
                .addIf("name", label, !StringUtils.isEmpty(label))
                .parseList(Punit.class);
    }

    /**
     * 切换管理的园区
     */
    public static Observable<String> updateCurPunit(LifecycleOwner owner, Long pmuid){
        return ApiClient.create("updateCurPunit")
                .config(new DefaultRequestConfig())
                .add("punitId", pmuid)
                .parse(String.class);
    }

    /**
     * 修改门禁名称
     */
    public static Observable<String> updateFentaTo(LifecycleOwner owner, Long id, String name){
        return AppRequestBuilder.create("app/pmanage/fentato/update")
                .config(new PmanageRequestConfig())
                .add("id", id)
                .add("dcName", name)
                .parse(String.class);
    }
}
