/*
 * Builds the requests for errand statistics, the errand service list and the paged errand order
 * list, each returned as an RxJava Observable of the parsed response. Every method creates a
 * request for one endpoint path, attaches DefaultRequestConfig and adds its parameters. It then
 * names the entity class the response is parsed into, as one object or as a list. Optional
 * parameters go through addIf, so they are left out of the request rather than sent empty.
 */
package app.errand;

import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessStat;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandHandlerStat;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandService;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandUserStat;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import config.DefaultRequestConfig;
import request.AppRequestBuilder;

public class ErrandApi {

    public static Observable<ErrandBusinessStat> getBusinessStat(Long pu_id, long beginTime, long endTime, Long serviceId) {
        // The time range is always sent. The unit id and service id are sent only when non-null
        // and positive, so 0 or null means no filter; for example, serviceId 0 queries every
        // service.
        return AppRequestBuilder.create("app/pmanage/errand/getBusinessStat")
                .config(new DefaultRequestConfig())
                .addIf("punitId", pu_id, null != pu_id && pu_id > 0)
                .add("beginTime", beginTime)
                .add("endTime", endTime)
                .addIf("serviceId", serviceId, null != serviceId && serviceId > 0)
                .parse(ErrandBusinessStat.class);
    }

    public static Observable<List<ErrandService>> getServiceList(Long pu_id) {
        // Only the unit id can narrow this list, under the same positive-value rule.
        return AppRequestBuilder.create("app/pmanage/getErrandServiceList")
                .config(new DefaultRequestConfig())
                .addIf("punitId", pu_id, null != pu_id && pu_id > 0)
                .parseList(ErrandService.class);
    }

    public static Observable<ErrandHandlerStat> getHandlerStat(Long pu_id, long beginTime, long endTime, Long serviceId) {
        // Same parameter rules as getBusinessStat; only the endpoint and the parsed class differ.
        return AppRequestBuilder.create("app/pmanage/errand/getHandlerStat")
                .config(new DefaultRequestConfig())
                .addIf("punitId", pu_id, null != pu_id && pu_id > 0)
                .add("beginTime", beginTime)
                .add("endTime", endTime)
                .addIf("serviceId", serviceId, null != serviceId && serviceId > 0)
                .parse(ErrandHandlerStat.class);
    }

    public static Observable<List<DtdRecord>> getOrderPage(Integer page, Long pu_id, Long bur_id, Long serviceId, Integer orderState,
                                                        Integer goodsState, Long handlerId, String beginDate, String endDate, String keyword) {
        // The page number is added unconditionally, while every other parameter is conditional.
        return AppRequestBuilder.create("app/pmanage/getErrandServiceOrderPageV2")
                .config(new DefaultRequestConfig())
                .addIf("punitId", pu_id, null != pu_id && pu_id > 0)
                .add("page", page)
                .addIf("burId", bur_id, null != bur_id && bur_id > 0)
                .addIf("serviceId", serviceId, null != serviceId)
                .addIf("orderState", orderState, null != orderState)
                .addIf("goodsState", goodsState, null != goodsState)
                .addIf("keyWord", keyword, !StringUtils.isEmpty(keyword))
                .addIf("beginDate", beginDate, !StringUtils.isEmpty(beginDate))
                .addIf("endDate", endDate, !StringUtils.isEmpty(endDate))
                .addIf("handleId", handlerId, null != handlerId && handlerId > 0)
                .parseList(DtdRecord.class);
    }

    public static Observable<ErrandUserStat> getUserStat(Long pu_id, long beginTime, long endTime, Long serviceId) {
        // Same parameter rules as the other statistics requests.
        return AppRequestBuilder.create("app/pmanage/errand/getUserStat")
                .config(new DefaultRequestConfig())
                .addIf("punitId", pu_id, null != pu_id && pu_id > 0)
                .add("beginTime", beginTime)
                .add("endTime", endTime)
                .addIf("serviceId", serviceId, null != serviceId && serviceId > 0)
                .parse(ErrandUserStat.class);
    }

}
