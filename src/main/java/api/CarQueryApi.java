/*
 * Looks up car records by plate keyword one page at a time, and the parking info of a card pool.
 * Each lookup is a single ApiClient request with CommonHeaderProvider whose response is parsed
 * into a list.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.carquery.CarInfo;
import com.eltenor.tenement.base.bean.entity.carquery.CarPoolInfo;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class CarQueryApi {
    /**
     * page is always sent; keyword is tied to a condition that is false for an empty string.
     */
    public static Observable<List<CarInfo>> getCarInfoByPlate(LifecycleOwner owner, int page, String keyword) {
        return ApiClient.create("getInfoByPlate")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(CarInfo.class);
    }

    /**
     * cardPoolId is a primitive long, so it is always present and sent unconditionally.
     */
    public static Observable<List<CarPoolInfo>> getCarPoolParkInfo(LifecycleOwner owner, long cardPoolId) {
        return ApiClient.create("getCardPoolParkInfo")
                .config(new CommonHeaderProvider())
                .add("cardPoolId", cardPoolId)
                .parseList(CarPoolInfo.class);
    }
}
