/*
 * Queries visitor configuration, visitor authorization records, reservations, visitor types and
 * access states. Each query is one ApiClient request with CommonHeaderProvider, parsed into a
 * single object or a list. The by-id lookups take an int id along with punitId, and the list calls
 * page through results and attach optional filters only when they are set.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.visitor.VisitorConfig;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorType;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class VisitorApi {
    /**
     * Fetches the visitor configuration for one punitId.
     */
    public static Observable<VisitorConfig> getVisitorConfig(LifecycleOwner owner, Long punitId) {
        return ApiClient.create("getVisitorConfig")
                .config(new CommonHeaderProvider())
                .add("punitId", punitId)
                .parse(VisitorConfig.class);
    }

    /**
     * Looks up one record by its int authId on the getVisitorById endpoint; a primitive int is
     * always sent.
     */
    public static Observable<VisitorRecord> getVisitorRecordById(LifecycleOwner owner, Long punitId, int authId) {
        return ApiClient.create("getVisitorById")
                .config(new CommonHeaderProvider())
                .add("punitId", punitId)
                .add("authId", authId)
                .parse(VisitorRecord.class);
    }

    /**
     * fromType and page are always sent. mobile and plateNum each have a non-empty condition, so
     * passing empty strings for both narrows the results by fromType alone.
     */
    public static Observable<List<VisitorRecord>> getVisitorAuthList(LifecycleOwner owner, Long punitId, int fromType, String mobile, String plateNum, int page) {
        return ApiClient.create("getAuthList")
                .config(new CommonHeaderProvider())
                .add("punitId", punitId)
                .add("page", page)
                .add("fromType", fromType)
                .addIf("mobile", mobile, !StringUtils.isEmpty(mobile))
                .addIf("plateNum", plateNum, !StringUtils.isEmpty(plateNum))
                .parseList(VisitorRecord.class);
    }

    /**
     * Looks up one reservation by its int vrId together with punitId.
     */
    public static Observable<VisitorReservation> getVisitorReservationById(LifecycleOwner owner, Long punitId, int vrId) {
        return ApiClient.create("getVisitorReservationById")
                .config(new CommonHeaderProvider())
                .add("punitId", punitId)
                .add("vrId", vrId)
                .parse(VisitorReservation.class);
    }

    /**
     * Unlike the other calls here, it takes no punitId. state is a boxed Integer, so null is the
     * value that omits it; for example state=null with keyword "ab" sends only page and keyword.
     */
    public static Observable<List<VisitorReservation>> getVisitorReservationList(LifecycleOwner owner, Integer page, Integer state, String keyword) {
        return ApiClient.create("getVisitorReservationList")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("state", state, state != null)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(VisitorReservation.class);
    }

    /**
     * Same endpoint as BacklogApi.getStateListByType, with type fixed at 6 and items parsed as
     * BacklogValue.
     */
    public static Observable<List<BacklogValue>> getAccessStateList(LifecycleOwner owner) {
        return ApiClient.create("getStateListByType")
                .config(new CommonHeaderProvider())
                .add("type", 6)
                .parseList(BacklogValue.class);
    }

    /**
     * Takes no parameters beyond the header config and parses the response into a list of
     * VisitorType.
     */
    public static Observable<List<VisitorType>> getVisitorTypeList(LifecycleOwner owner) {
        return ApiClient.create("getVisitorType")
                .config(new CommonHeaderProvider())
                .parseList(VisitorType.class);
    }
}
