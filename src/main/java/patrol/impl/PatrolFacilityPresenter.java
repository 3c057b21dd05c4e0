/*
 * Both requests check the network first. When it is offline they show a toast and send nothing.
 * Otherwise they take punitId and pmuid from the current user and call PatrolApi. The callback
 * receives a JSON string and parses it into a list for the view. The view lives in ValueHolder's
 * value field, and each callback returns early when value is null. In that case the response is
 * dropped and no progress is hidden.
 */
package patrol.impl;

import android.content.Context;

import app.elvovio.view.PatrolFacilityView;
import app.media.MediaUploader;
import app.patrol3.PatrolApi;
import app.user.UserManager;

import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioFacility;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRegion;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.NetworkUtils;

import wrapper.ValueHolder;

/**
 * Presenter of the point / facility record list (/Patrol/ActivityRecordList): one page of points
 * of a type (getPatrolHistoryList) and the project's regions for the filter (getPatrolRegionList).
 */
public class PatrolFacilityPresenter extends ValueHolder<PatrolFacilityView> {
    private final Context context;
    private final PatrolApi patrolApi;

    public PatrolFacilityPresenter(Context context, PatrolFacilityView view) {
        this.context = context;
        setValue(view);
        patrolApi = PatrolApi.getInstance();
    }

    /**
     * This method never shows a progress itself. With showProgress true, it hides the progress on
     * both success and failure, so a caller that showed one before calling passes true. page,
     * regionId, type and keyword go to getPatrolHistory unchanged.
     */
    public void queryFacilities(int page, int regionId, PatrolTypeEm type, String keyword, boolean showProgress) {
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        patrolApi.getPatrolHistory(context, user.getPunitId(), user.getPmuid(), page, regionId, type, keyword, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (value == null) {
                    return;
                }
                if (showProgress) {
                    value.onHideProgress();
                }
                // The result body is parsed into ElvoVioFacility items. The view receives that
                // list for the requested page.
                value.showFacilities(JsonUtils.parseList(result, ElvoVioFacility.class));
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if (value == null) {
                    return;
                }
                if (showProgress) {
                    value.onHideProgress();
                }
                // Only desc reaches the view; code and error are dropped.
                value.onError(desc);
            }
        });
    }

    /**
     * This request has no progress handling. Its result fills the region filter with ElvoVioRegion
     * items.
     */
    public void loadRegions() {
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        patrolApi.getPatrolRegionList(context, user.getPunitId(), user.getPmuid(), new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (value != null) {
                    value.showRegions(JsonUtils.parseList(result, ElvoVioRegion.class));
                }
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                // A failure passes the server's desc to the same onError that the facility query
                // uses.
                if (value != null) {
                    value.onError(desc);
                }
            }
        });
    }
}
