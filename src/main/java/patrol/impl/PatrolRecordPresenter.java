/*
 * Fetches one page of the patrol check log for a task and hands the parsed PatrolRecord to a
 * PatrolRecordView. It uses the same connectivity check, null-view guard and progress hiding as
 * the other ValueHolder presenters.
 */
package patrol.impl;

import android.content.Context;

import app.media.MediaUploader;
import app.patrol3.PatrolApi;
import app.elvovio.view.PatrolRecordView;
import app.user.UserManager;

import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolRecord;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.NetworkUtils;

import wrapper.ValueHolder;

public class PatrolRecordPresenter extends ValueHolder<PatrolRecordView> {
    private PatrolApi patrolApi;
    private Context context;

    public PatrolRecordPresenter(Context context, PatrolRecordView view) {
        this.context = context;
        setValue(view);
        patrolApi = PatrolApi.getInstance();
    }

    public void loadRecord(Long taskId, int type, int page) {
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        // Only pmuid identifies the user here; unlike the plan requests, no punitId is sent.
        Long pmuid = UserManager.getInstance().getUser().getPmuid();
        // type and page are passed through unchecked, so paging bounds are left to the caller and
        // the server.
        patrolApi.getPatrolCheckLog(context, type, taskId, pmuid , page , new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if (value == null) {
                    return;
                }

                // The whole response is parsed as a single PatrolRecord and shown without a null
                // check. Failures send only desc to onError.
                PatrolRecord patrolRecord = JsonUtils.parseObject(result, PatrolRecord.class);

                value.showRecord(patrolRecord);
                value.onHideProgress();
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if (value == null) {
                    return;
                }
                value.onHideProgress();
                value.onError(desc);
            }
        });
    }
}
