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
import network.ApiCall;

import java.util.List;

/**
 * Door channel and park unit requests. They mix ApiClient names with AppRequestBuilder paths that
 * use PmanageRequestConfig.
 */
public class FentaToApi {
    /**
     * 将门禁分配到单元或者单位
     */
    public static ApiCall<AddFentaToBO> saveFentaTo(LifecycleOwner owner, String cname, Integer isPub, Long buid, Long bueid, Integer type){
        // buId and bueId are sent only when isPub is 0 and the id is non-null and not -1. A null
        // isPub throws a NullPointerException when unboxed for isPub == 0.
        return AppRequestBuilder.create("app/pmanage/fentato/save")
                .config(new PmanageRequestConfig())
                .param("dcName", cname)
                .param("isPublic", isPub)
                .paramIf("buId", buid, (isPub == 0) && buid != null && buid != -1)
                .paramIf("bueId", bueid, (isPub == 0) && bueid != null && bueid != -1)
                .param("dcType", type)
                .asObject(AddFentaToBO.class);
    }

    /**
     * 获取门禁列表
     */
    public static ApiCall<List<Guard>> getFentaTo(LifecycleOwner owner){
        // isAll is fixed at 1, and sns is always sent.
        return ApiClient.create("getFentaTo")
                .config(new CommonHeaderProvider())
                .param("sns", "")
                .param("isAll", 1)
                .asList(Guard.class);
    }

    /**
     * 获取门禁列表
     */
    public static ApiCall<List<FentaTo>> getFentaToPage(LifecycleOwner owner, int page, String name){
        // dcName is sent only when name is not empty. page is always sent.
        return AppRequestBuilder.create("app/pmanage/fentato/page")
                .config(new PmanageRequestConfig())
                .param("page", page)
                .paramIf("dcName", name, !StringUtils.isEmpty(name))
                .asList(FentaTo.class);
    }

    /**
     * 自定义按钮列表拉取
     */
    public static ApiCall<List<CustomMenu>> getMenuCustomList(LifecycleOwner owner){
        return ApiClient.create("getMenuCustomList")
                .config(new CommonHeaderProvider())
                .asList(CustomMenu.class);
    }

    /**
     * 按名称获取可管理的园区列表
     */
    public static ApiCall<List<Punit>> getPunitsByPmuid(LifecycleOwner owner, String label){
        // name is sent only when label is not empty.
        return ApiClient.create("getPunitsByPmuid")
                .config(new DefaultRequestConfig())
                .paramIf("name", label, !StringUtils.isEmpty(label))
                .asList(Punit.class);
    }

    /**
     * 切换管理的园区
     */
    public static ApiCall<String> updateCurPunit(LifecycleOwner owner, Long pmuid){
        // pmuid is sent under the key "punitId".
        return ApiClient.create("updateCurPunit")
                .config(new DefaultRequestConfig())
                .param("punitId", pmuid)
                .asObject(String.class);
    }

    /**
     * 修改门禁名称
     */
    public static ApiCall<String> updateFentaTo(LifecycleOwner owner, Long id, String name){
        // id and dcName are both always sent, with no empty check.
        return AppRequestBuilder.create("app/pmanage/fentato/update")
                .config(new PmanageRequestConfig())
                .param("id", id)
                .param("dcName", name)
                .asObject(String.class);
    }
}
