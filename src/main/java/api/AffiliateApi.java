/*
 * Builds two paged affiliate queries, one for link records and one for order records. Each method
 * starts a request on request.AppRequestBuilder with an app/pmanage path and a
 * CommonHeaderProvider config, and passes page to add on every call. It then adds each optional
 * filter through addIf: String filters go in only when StringUtils.isEmpty is false, Integer
 * filters only when they are non-null. The response is parsed into a list of the record type.
 * Nothing is shared between the two methods.
 */
package api;

import com.eltenor.tenement.base.bean.entity.ds.DsDistribRecord;
import com.eltenor.tenement.base.bean.entity.ds.DsShopRecord;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class AffiliateApi {

    /**
     * Leaving a filter null or empty removes it from the request, so a call with page 2 and state
     * 1 and every other argument null or empty sends only page=2 and state=1.
     */
    public static io.reactivex.rxjava3.core.Observable<List<DsDistribRecord>> getAffLinkList(
            Integer page,
            String mobile,
            Integer affType,
            Integer tp,
            Integer state,
            String beginDate,
            String endDate) {
        return request.AppRequestBuilder
                .create("app/pmanage/aff/linkList")
                .config(new config.CommonHeaderProvider())
                .add("page", page)
                .addIf("mobile", mobile, !StringUtils.isEmpty(mobile))
                .addIf("affType", affType, affType != null)
                .addIf("tp", tp, tp != null)
                .addIf("state", state, state != null)
                .addIf("beginDate", beginDate, !StringUtils.isEmpty(beginDate))
                .addIf("endDate", endDate, !StringUtils.isEmpty(endDate))
                .parseList(DsDistribRecord.class);
    }

    /**
     * Uses the same pattern as the link list, but filters on orderId and orderState and parses the
     * result into DsShopRecord items.
     */
    public static io.reactivex.rxjava3.core.Observable<List<DsShopRecord>> getAffOrderList(
            Integer page,
            String orderId,
            Integer affType,
            Integer orderState,
            String beginDate,
            String endDate
    ) {
        return request.AppRequestBuilder
                .create("app/pmanage/aff/orderList")
                .config(new config.CommonHeaderProvider())
                .add("page", page)
                .addIf("orderId", orderId, !StringUtils.isEmpty(orderId))
                .addIf("affType", affType, affType != null)
                .addIf("orderState", orderState, orderState != null)
                .addIf("beginDate", beginDate, !StringUtils.isEmpty(beginDate))
                .addIf("endDate", endDate, !StringUtils.isEmpty(endDate))
                .parseList(DsShopRecord.class);
    }
}
