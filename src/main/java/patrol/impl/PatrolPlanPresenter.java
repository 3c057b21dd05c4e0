/*
 * Drives a patrol plan screen by sending one PatrolApi request per public method, each carrying
 * the current user's punitId and pmuid plus an id, and reporting back through the view held in
 * value. Every method has the same shape. When offline it shows a toast and sends nothing.
 * Otherwise it makes an asynchronous call whose callbacks return quietly if value has been
 * cleared, and if not, call the matching show or error method and hide progress. The methods share
 * only the context, the view and the PatrolApi singleton, and need no call order.
 */
package patrol.impl;

import android.content.Context;

import app.media.MediaUploader;
import app.patrol3.PatrolApi;
import app.elvovio.view.PatrolPlanView;
import app.user.UserManager;

import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioPlan;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.NetworkUtils;

import org.json.JSONObject;

import wrapper.ValueHolder;

/**
 * Gets value and setValue from ValueHolder. Callbacks read value when they fire, so a view cleared
 * before a response arrives gets no further calls.
 */
public class PatrolPlanPresenter extends ValueHolder<PatrolPlanView> {
    /**
     * Fetched once in the constructor from PatrolApi.getInstance() and reused by every request.
     */
    private PatrolApi patrolApi;
    /**
     * Used both for the offline toast text and as the first argument of each PatrolApi call.
     */
    private Context context;

    public PatrolPlanPresenter(Context context, PatrolPlanView view) {
        this.context = context;
        setValue(view);
        patrolApi = PatrolApi.getInstance();
    }

    /**
     * Sends endPlan for planId (the delete button). On success the view shows the deleted plan. On failure the
     * server's desc goes to showDeleteError.
     */
    public void deletePlan(int planId) {
        // The offline check runs before the user is read, so when offline no request is sent and
        // no progress is hidden; only the toast appears.
        if(!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        // The two ids are read fresh on each call, so a change of signed-in user between calls is
        // reflected in the next request.
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        patrolApi.endPlan(context, punitId, pmuid, planId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                // The callback can fire after the screen has gone; a null value means there is
                // nothing left to update.
                if(value == null) {
                    return;
                }
                value.showPlanDeleted();
                value.onHideProgress();
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if(value == null) {
                    return;
                }
                // Failure hides progress before showing the error, the reverse of the success
                // order. Only desc reaches the view; code and error are dropped.
                value.onHideProgress();
                value.showDeleteError(desc);
            }
        });
    }

    /**
     * Fetches the plan and parses it into ElvoVioPlan before handing it to showPlan.
     */
    public void loadPlanDetail(int planId) {
        if(!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        patrolApi.getPatrolPlan(context, punitId, pmuid, planId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (value == null) {
                    return;
                }
                // The raw response is parsed as one ElvoVioPlan and handed to showPlan without a
                // null check.
                ElvoVioPlan plan = JsonUtils.parseObject(result, ElvoVioPlan.class);

                value.showPlan(plan);
                value.onHideProgress();
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if (value == null) {
                    return;
                }
                value.onHideProgress();
                // Load failures go to the general onError rather than to a plan-specific error
                // method.
                value.onError(desc);
            }
        });
    }

    /**
     * Sends pausePlan for planId (the started plan's button). On success showPlanPaused runs, and on failure desc goes to
     * showPauseError.
     */
    public void pausePlan(int planId) {
        if(!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        patrolApi.pausePlan(context, punitId, pmuid, planId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (value == null) {
                    return;
                }
                value.showPlanPaused();
                value.onHideProgress();
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if (value == null) {
                    return;
                }
                value.onHideProgress();
                value.showPauseError(desc);
            }
        });
    }


    /**
     * The id is sent to resumePlan as the plan id (the paused plan's button). On success showPlanResumed runs, and on failure
     * desc goes to showResumeError.
     */
    public void resumePlan(int taskId) {
        if(!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        // taskId goes in the same argument position where the other plan calls pass planId.
        patrolApi.resumePlan(context, punitId, pmuid, taskId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (value == null) {
                    return;
                }
                value.showPlanResumed();
                value.onHideProgress();
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if (value == null) {
                    return;
                }
                value.onHideProgress();
                value.showResumeError(desc);
            }
        });
    }

    /**
     * Sends closePlan for the plan id (the temporary generate button) and shows the recordId returned by the server.
     */
    public void generateTask(int recordId) {
        if(!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        // The incoming recordId is what closePlan receives. The id shown afterwards comes from the
        // response, held in a local that shadows this parameter.
        patrolApi.closePlan(context, punitId, pmuid, recordId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (value == null) {
                    return;
                }

                // stays -1 when the response carries no recordId
                int recordId = -1;
                // Any parse problem is swallowed, whether invalid JSON or a non-integer recordId,
                // so showTaskGenerated is always reached; in those cases it gets -1.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    recordId = jsonObject.getInt("recordId");
                }catch (Exception e) {
                }

                value.showTaskGenerated(recordId);
                value.onHideProgress();
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if (value == null) {
                    return;
                }
                value.onHideProgress();
                value.showGenerateError(desc);
            }
        });
    }
}
