package app.building;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.unit.Entrance;
import com.eltenor.tenement.platform.room.bean.Room;
import com.eltenor.tenement.base.bean.entity.unit.Unit;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import request.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import config.DefaultRequestConfig;

/**
 * 单元相关的网络请求。
 */
public class UnitQueries {

    /**
     * 查询单元列表
     *
     * @param owner        the life cycle owner
     * @param punitId      the unit id 单元id
     * @param keyword      the search keyword 搜索关键字
     * @param checkAuth    the check auth 检查权限
     * @return the result 结果
     */
    public static Observable<List<Unit>> queryUnits(LifecycleOwner owner,
                                                 Long punitId, String keyword,
                                                 boolean checkAuth) {
        return ApiClient.create("getBUnitList")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .addIf("buName", keyword, !StringUtils.isEmpty(keyword))
                .addIf("checkAuth", checkAuth ? 1 : 0, checkAuth)
                .parseList(Unit.class);
    }

    /**
     * 查询入口列表
     *
     * @param owner       the life cycle owner
     * @param punitId     the unit id 单元id
     * @param buId        the building id 楼栋id
     * @param keyword     the search keyword 搜索关键字
     * @return the result 结果
     */
    public static Observable<List<Entrance>> queryEntrances(LifecycleOwner owner,
                                                         Long punitId, Long buId, String keyword) {
        return ApiClient.create("getBUnitEntranceList")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("buId", buId)
                .addIf("bueName", keyword, !StringUtils.isEmpty(keyword))
                .parseList(Entrance.class);
    }

    /**
     * 查询房间列表
     *
     * @param owner           the life cycle owner
     * @param punitId         the unit id 单元id
     * @param buId            the building id 楼栋id
     * @param entranceId      the entrance id 入口id
     * @param keyword         the search keyword 搜索关键字
     * @return the result 结果
     */
    public static Observable<List<Room>> queryRooms(LifecycleOwner owner,
                                                 Long punitId, Long buId, Long entranceId, String keyword) {
        return ApiClient.create("getBURoomList")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("buId", buId)
                .addIf("bueId", entranceId, entranceId != null && entranceId > 0)
                .addIf("burName", keyword, !StringUtils.isEmpty(keyword))
                .parseList(Room.class);
    }
}
