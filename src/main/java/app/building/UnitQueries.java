package app.building;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.platform.room.bean.Entrance;
import com.eltenor.tenement.platform.room.bean.Room;
import com.eltenor.tenement.platform.room.bean.Unit;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import app.api.ApiClient;

import app.call.ApiCall;

import app.request.DefaultRequestConfig;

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
    public static ApiCall<List<Unit>> queryUnits(LifecycleOwner owner,
                                                 Long punitId, String keyword,
                                                 boolean checkAuth) {
        return ApiClient.request("getBUnitList")
                .setConfig(new DefaultRequestConfig())
                .param("punitId", punitId)
                .paramIf("buName", keyword, !StringUtils.isEmpty(keyword))
                .paramIf("checkAuth", checkAuth ? 1 : 0, checkAuth)
                .list(Unit.class);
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
    public static ApiCall<List<Entrance>> queryEntrances(LifecycleOwner owner,
                                                         Long punitId, Long buId, String keyword) {
        return ApiClient.request("getBUnitEntranceList")
                .setConfig(new DefaultRequestConfig())
                .param("punitId", punitId)
                .param("buId", buId)
                .paramIf("bueName", keyword, !StringUtils.isEmpty(keyword))
                .list(Entrance.class);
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
    public static ApiCall<List<Room>> queryRooms(LifecycleOwner owner,
                                                 Long punitId, Long buId, Long entranceId, String keyword) {
        return ApiClient.request("getBURoomList")
                .setConfig(new DefaultRequestConfig())
                .param("punitId", punitId)
                .param("buId", buId)
                .paramIf("bueId", entranceId, entranceId != null && entranceId > 0)
                .paramIf("burName", keyword, !StringUtils.isEmpty(keyword))
                .list(Room.class);
    }
}
