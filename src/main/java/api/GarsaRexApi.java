/*
 * Builds fee-collection requests: arrears statistics by fee item, room and period, collection-rate
 * statistics, follow-up records, payment URLs, bill lists and income statistics. Every call goes
 * through ApiClient with CommonHeaderProvider. The statistics calls share a periodBegin/periodEnd
 * pair and optional buId, bueId and burId filters. Those filters follow one rule throughout: an id
 * that is null or -1 is left off the request, so callers can pass -1 for no selection at that
 * level.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRex;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsCost;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsCostDetail;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsMonth;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRemark;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoom;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateCost;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateMonth;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateUnit;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexChargeDetail;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexPayUrl;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexStatistics;
import com.google.gson.JsonObject;

import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class GarsaRexApi {
    /**
     * 添加催缴记录
     */
    public static Observable<String> addPunitFeeFollowUpRecord(LifecycleOwner owner, Integer houseId, String remark){
        // roomId is omitted when houseId is null or -1, and the null test comes first because
        // comparing an Integer with -1 unboxes it. note is added unconditionally.
        return ApiClient.create("addPunitFeeFollowUpRecord")
                .config(new CommonHeaderProvider())
                .addIf("roomId", houseId, houseId != null && houseId != -1)
                .add("note", remark)
                .parse(String.class);
    }

    /**
     * 获取按楼栋筛选的收费
     */
    public static Observable<List<GarsaRexArrearsCostDetail>> findPunitFeeTermByType(LifecycleOwner owner, Integer bid){
        // delState is fixed at 0 for this query, and burId is added without any null or -1 check,
        // so bid is passed as given.
        return ApiClient.create("findPunitFeeTermByType")
                .config(new CommonHeaderProvider())
                .add("burId", bid)
                .add("delState", 0)
                .parseList(GarsaRexArrearsCostDetail.class);
    }

    /**
     * 获取催缴记录
     */
    public static Observable<List<GarsaRexArrearsRemark>> getPunitFeeFollowUpRecord(LifecycleOwner owner, Integer houseId){
        // Uses the same roomId rule as addPunitFeeFollowUpRecord, so houseId -1 produces a request
        // with no roomId.
        return ApiClient.create("getPunitFeeFollowUpRecord")
                .config(new CommonHeaderProvider())
                .addIf("roomId", houseId, houseId != null && houseId != -1)
                .parseList(GarsaRexArrearsRemark.class);
    }

    public static Observable<List<JsonObject>> findPunitFeeStatByFeetermPage(LifecycleOwner owner, Integer page, String startTime, String endTime, Integer bid, Integer bueid, Integer burid){
        // Returns raw JsonObject rows rather than a typed bean, so callers read fields by key.
        // Example: bid 12, bueid -1 and burid null send buId 12 with the period and page, but
        // neither bueId nor burId.
        return ApiClient.create("findPunitFeeStatByFeetermPage")
                .config(new CommonHeaderProvider())
                .add("periodBegin", startTime)
                .add("periodEnd", endTime)
                .addIf("buId", bid, bid != null && bid != -1)
                .addIf("bueId", bueid, bueid != null && bueid != -1)
                .addIf("burId", burid, burid != null && burid != -1)
                .add("page", page)
                .parseList(JsonObject.class);
    }

    /**
     * 欠费房屋详情
     */
    public static Observable<List<GarsaRexArrearsRoom>> findArrearsStatByRoomPage(LifecycleOwner owner, Integer page, String startTime, String endTime, Integer bid, Integer bueid, Integer burid){
        // Takes the same period, id filters and page as findPunitFeeStatByFeetermPage, and differs
        // only in endpoint and in the row type GarsaRexArrearsRoom.
        return ApiClient.create("findArrearsStatByRoomPage")
                .config(new CommonHeaderProvider())
                .add("periodBegin", startTime)
                .add("periodEnd", endTime)
                .addIf("buId", bid, bid != null && bid != -1)
                .addIf("bueId", bueid, bueid != null && bueid != -1)
                .addIf("burId", burid, burid != null && burid != -1)
                .add("page", page)
                .parseList(GarsaRexArrearsRoom.class);
    }

    /**
     * 按收费项目统计欠费
     */
    public static Observable<List<GarsaRexArrearsCost>> findArrearsStatByFeeterm(LifecycleOwner owner, String startTime, String endTime){
        // Only the two period bounds are sent; no id filters or page number apply to this
        // statistic.
        return ApiClient.create("findArrearsStatByFeeterm")
                .config(new CommonHeaderProvider())
                .add("periodBegin", startTime)
                .add("periodEnd", endTime)
                .parseList(GarsaRexArrearsCost.class);
    }

    /**
     * 获取月份内欠费详情
     */
    public static Observable<List<GarsaRexArrearsMonth>> findArrearsStatByPeriod(LifecycleOwner owner, String startTime, String endTime){
        return ApiClient.create("findArrearsStatByPeriod")
                .config(new CommonHeaderProvider())
                .add("periodBegin", startTime)
                .add("periodEnd", endTime)
                .parseList(GarsaRexArrearsMonth.class);
    }

    public static Observable<List<GarsaRexCaptureRateCost>> findPunitFeeChargeRateStatByTerm(LifecycleOwner owner, String startTime, String endTime){
        // Takes the same period-only parameters as findArrearsStatByFeeterm, with rows decoded
        // into GarsaRexCaptureRateCost.
        return ApiClient.create("findPunitFeeChargeRateStatByTerm")
                .config(new CommonHeaderProvider())
                .add("periodBegin", startTime)
                .add("periodEnd", endTime)
                .parseList(GarsaRexCaptureRateCost.class);
    }

    /**
     * 跨月份收缴率
     */
    public static Observable<List<GarsaRexCaptureRateMonth>> findCollectStatByPeriodList(LifecycleOwner owner, String startTime, String endTime){
        return ApiClient.create("findCollectStatByPeriodList")
                .config(new CommonHeaderProvider())
                .add("periodBegin", startTime)
                .add("periodEnd", endTime)
                .parseList(GarsaRexCaptureRateMonth.class);
    }

    /**
     * 各楼栋收缴率
     */
    public static Observable<List<GarsaRexCaptureRateUnit>> findCollectStatByBunitList(LifecycleOwner owner, String startTime, String endTime, Integer bid, Integer bueid){
        // Accepts buId and bueId filters under the null-or-minus-one rule but, unlike the arrears
        // room query, takes no burId or page.
        return ApiClient.create("findCollectStatByBunitList")
                .config(new CommonHeaderProvider())
                .add("periodBegin", startTime)
                .add("periodEnd", endTime)
                .addIf("buId", bid, bid != null && bid != -1)
                .addIf("bueId", bueid, bueid != null && bueid != -1)
                .parseList(GarsaRexCaptureRateUnit.class);
    }

    /**
     * 根据 punitId 获取支付url
     */
    public static Observable<GarsaRexPayUrl> getPayUrlByPunitId(LifecycleOwner owner){
        // Sends no parameters beyond what CommonHeaderProvider configures.
        return ApiClient.create("getPayUrlByPunitId")
                .config(new CommonHeaderProvider())
                .parse(GarsaRexPayUrl.class);
    }

    /**
     * 根据 roomId 获取支付url
     */
    public static Observable<GarsaRexPayUrl> getPayUrlByRoomId(LifecycleOwner owner, int roomId){
        // roomId is a primitive int, so it is always sent and no -1 filtering applies here.
        return ApiClient.create("getPayUrlByRoomId")
                .config(new CommonHeaderProvider())
                .add("roomId", roomId)
                .parse(GarsaRexPayUrl.class);
    }

    /**
     * 获取费用详情
     */
    public static Observable<List<GarsaRexChargeDetail>> getPunitFeeBillPaidDetail(LifecycleOwner owner, long bid, boolean paid){
        // The paid flag becomes isPay 1 or 0; for example, paid true sends isPay 1.
        return ApiClient.create("getPunitFeeBillPaidDetail")
                .config(new CommonHeaderProvider())
                .add("burId", bid)
                .add("isPay", paid ? 1 : 0)
                .parseList(GarsaRexChargeDetail.class);
    }

    /**
     * 费用账单列表
     */
    public static Observable<List<GarsaRex>> getPunitFeeBillPaid(LifecycleOwner owner, long bid, long bueid, long burid, boolean paid, int page){
        // The ids are primitive longs, so only the -1 check is needed. For example, bid 3 with
        // bueid and burid both -1 sends buId 3 as the only id. isPay uses the same 1/0 mapping as
        // getPunitFeeBillPaidDetail.
        return ApiClient.create("getPunitFeeBillPaid")
                .config(new CommonHeaderProvider())
                .addIf("buId", bid, bid != -1)
                .addIf("bueId", bueid, bueid != -1)
                .addIf("burId", burid, burid != -1)
                .add("isPay", paid ? 1 : 0)
                .add("page", page)
                .parseList(GarsaRex.class);
    }

    /**
     * 收支统计
     */
    public static Observable<List<GarsaRexStatistics>> findPaidStatByDateList(LifecycleOwner owner, int cycle, String startTime, String endTime){
        // cycle is forwarded unchanged as ctype, and the range goes out as payTimeBegin/payTimeEnd
        // rather than the period keys used by the other statistics.
        return ApiClient.create("findPaidStatByDateList")
                .config(new CommonHeaderProvider())
                .add("ctype", cycle)
                .add("payTimeBegin", startTime)
                .add("payTimeEnd", endTime)
                .parseList(GarsaRexStatistics.class);
    }
}
