/*
 * Sends errand-service requests: statistics, two paged order lists, a single order and a pick-up
 * update. Each method uses request.AppRequestBuilder with DefaultRequestConfig. Each one adds
 * punitId only when it is non-null and greater than zero; the check is written null-first, so the
 * Long is never unboxed while null. The String filters are dropped when empty, and the Integer
 * filters are dropped when null.
 */
package api;

import com.eltenor.tenement.base.bean.entity.dtd.DtdExecuteRecord;
import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;
import com.eltenor.tenement.base.bean.entity.dtd.DtdStat;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class ErrandApi {

    /**
     * With punitId 0 and both dates empty, the request has no fields and the server chooses the
     * range.
     */
    public static io.reactivex.rxjava3.core.Observable<DtdStat> getErrandStat(Long punitId, String beginDate, String endDate) {
        return request.AppRequestBuilder
                .create("app/pmanage/getErrandStatByType")
                .config(new config.DefaultRequestConfig())
                .addIf("punitId", punitId, punitId != null && punitId > 0)
                .addIf("beginDate", beginDate, !StringUtils.isEmpty(beginDate))
                .addIf("endDate", endDate, !StringUtils.isEmpty(endDate))
                .parse(DtdStat.class);
    }

    /**
     * Differs from getErrandOrderPage by calling a different endpoint and by adding a goodsState
     * filter. It parses the items into DtdExecuteRecord instead of DtdRecord.
     */
    public static io.reactivex.rxjava3.core.Observable<List<DtdExecuteRecord>> getMyErrandOrderPage(
            Integer page,
            Long punitId,
            Long burId,
            Integer serviceType,
            Integer orderState,
            Integer goodsState,
            String beginDate,
            String endDate,
            String keyWord
    ) {
        // burId follows the same rule as punitId: a value of 0 or below, or null, leaves it out.
        // page is added on every call.
        return request.AppRequestBuilder
                .create("app/pmanage/getMyErrandServiceOrderPage")
                .config(new config.DefaultRequestConfig())
                .addIf("punitId", punitId, punitId != null && punitId > 0)
                .add("page", page)
                .addIf("burId", burId, burId != null && burId > 0)
                .addIf("serviceType", serviceType, serviceType != null)
                .addIf("orderState", orderState, orderState != null)
                .addIf("goodsState", goodsState, goodsState != null)
                .addIf("keyWord", keyWord, !StringUtils.isEmpty(keyWord))
                .addIf("beginDate", beginDate, !StringUtils.isEmpty(beginDate))
                .addIf("endDate", endDate, !StringUtils.isEmpty(endDate))
                .parseList(DtdExecuteRecord.class);
    }

    /**
     * id is added unconditionally, and punitId only when positive. A single DtdOrder is parsed.
     */
    public static io.reactivex.rxjava3.core.Observable<DtdOrder> getErrandOrderById(Long punitId, Long id) {
        return request.AppRequestBuilder
                .create("app/pmanage/getErrandServiceOrderById")
                .config(new config.DefaultRequestConfig())
                .addIf("punitId", punitId, punitId != null && punitId > 0)
                .add("id", id)
                .parse(DtdOrder.class);
    }

    /**
     * Takes the same filters as getMyErrandOrderPage except goodsState.
     */
    public static io.reactivex.rxjava3.core.Observable<List<DtdRecord>> getErrandOrderPage(
            Integer page,
            Long punitId,
            Long burId,
            Integer serviceType,
            Integer orderState,
            String beginDate,
            String endDate,
            String keyWord) {
        return request.AppRequestBuilder
                .create("app/pmanage/getErrandServiceOrderPage")
                .config(new config.DefaultRequestConfig())
                .addIf("punitId", punitId, punitId != null && punitId > 0)
                .add("page", page)
                .addIf("burId", burId, burId != null && burId > 0)
                .addIf("serviceType", serviceType, serviceType != null)
                .addIf("orderState", orderState, orderState != null)
                .addIf("keyWord", keyWord, !StringUtils.isEmpty(keyWord))
                .addIf("beginDate", beginDate, !StringUtils.isEmpty(beginDate))
                .addIf("endDate", endDate, !StringUtils.isEmpty(endDate))
                .parseList(DtdRecord.class);
    }

    /**
     * id and goodsState are both added unconditionally. The result is a raw String.
     */
    public static io.reactivex.rxjava3.core.Observable<String> pickUpErrandOrder(Long punitId, Long id, Integer goodsState) {
        return request.AppRequestBuilder
                .create("app/pmanage/pickUpErrandServiceOrder")
                .config(new config.DefaultRequestConfig())
                .addIf("punitId", punitId, punitId != null && punitId > 0)
                .add("id", id)
                .add("goodsState", goodsState)
                .parse(String.class);
    }
}
