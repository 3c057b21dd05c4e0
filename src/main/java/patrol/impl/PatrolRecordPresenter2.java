/*
 * Requests the patrol route of one work order for the current user and passes the parsed route
 * points to a PatrolRecordPathView. loadRecordPathList first checks connectivity and shows a toast
 * when offline. It then reads punitId and pmuid from UserManager's current user and calls the
 * app.patrol3 PatrolApi repository with a callback. The view is kept in the ValueHolder's value,
 * and both callbacks return early if it is null. This presenter never shows progress itself; it
 * only hides it.
 */
package patrol.impl;

import android.content.Context;

import app.media.MediaUploader;
import app.patrol3.PatrolApi;
import app.elvovio.view.PatrolRecordPathView;
import app.user.UserManager;
import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.NetworkUtils;

import java.util.ArrayList;

import wrapper.ValueHolder;

public class PatrolRecordPresenter2 extends ValueHolder<PatrolRecordPathView> {
    private Context context;
    /**
     * Obtained from PatrolApi.getInstance() in the constructor; the route request goes through it.
     */
    private PatrolApi repository;

    public PatrolRecordPresenter2(Context context, PatrolRecordPathView view) {
        this.context = context;
        setValue(view);
        this.repository = PatrolApi.getInstance();
    }


    //获取巡更路线
    public void loadRecordPathList(int workId) {
        // When offline, the method returns before reading the user or making any request.
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        // The response must be a JSON list of ElvoVioRecordPath. Progress is hidden after the
        // data is shown on success, and before the error on failure.
        repository.getPatrolRecordPath(context, punitId, pmuid, workId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;

                ArrayList<ElvoVioRecordPath> data = JsonUtils.parseList(response, ElvoVioRecordPath.class);

                value.showRecordPaths(data);

                value.onHideProgress();
            }

            // errorCode and detailMsg are not used; only msg reaches the view.
            @Override
            public void onFailure(String errorCode, String msg, String detailMsg) {
                if (value == null)
                    return;

                value.onHideProgress();
                value.onError(msg);
            }
        });
    }
}
