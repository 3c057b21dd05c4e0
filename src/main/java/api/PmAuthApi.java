/*
 * Binds a staff user to units and lists that user's authorisations, both through request.ApiClient
 * with no header config.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.auth.PMAuth;

import java.util.List;

public class PmAuthApi {

    /**
     * punitIds is a single String sent unchanged, so the caller must build whatever joined form
     * the server expects.
     */
    public static io.reactivex.rxjava3.core.Observable<String> bindPunits(LifecycleOwner owner, Long pmuid, String punitIds) {
        return request.ApiClient
                .create("authDcToPunits")
                .add("pmuid", pmuid)
                .add("punitIds", punitIds)
                .parse(String.class);
    }

    /**
     * Sends only pmuid and parses the response into a list of PMAuth.
     */
    public static io.reactivex.rxjava3.core.Observable<List<PMAuth>> getPmAuthList(LifecycleOwner owner, Long pmuid) {
        return request.ApiClient
                .create("getPmAuthList")
                .add("pmuid", pmuid)
                .parseList(PMAuth.class);
    }
}
