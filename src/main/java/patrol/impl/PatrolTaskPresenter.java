/*
 * Drives a PatrolTaskView through patrol record actions: starting, finishing, confirming or
 * rejecting, resetting and reassigning records, and loading the task list, route points and search
 * options. Most public methods follow one pattern. They check connectivity and show a toast when
 * offline, read punitId and pmuid from UserManager's current user, and then call one app.patrol3
 * PatrolApi repository method with a MediaUploader.UploadCallback. Success either shows the parsed
 * response or passes input back to the view, and failures report msg. The view lives in the
 * ValueHolder's value field, and every callback returns early if it is null.
 */
package patrol.impl;

import android.content.Context;

import app.media.MediaUploader;
import app.patrol3.PatrolApi;
import app.elvovio.view.PatrolTaskView;
import app.user.UserManager;
import com.eltenor.tenement.base.architecture.em.elvovio.ElvoVioSearchTypeEm;
import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.common.NvBean;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.NetworkUtils;

import java.util.ArrayList;

import wrapper.ValueHolder;

public class PatrolTaskPresenter extends ValueHolder<PatrolTaskView> {
    /**
     * Used to resolve the offline toast string and passed to every repository call.
     */
    private Context context;
    /**
     * Shared by all requests; obtained once from PatrolApi.getInstance().
     */
    private PatrolApi repository;

    public PatrolTaskPresenter(Context context, PatrolTaskView view) {
        this.context = context;
        setValue(view);
        this.repository = PatrolApi.getInstance();
    }

    //开始任务
    public void loadTaskList(int workId) {
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        // The start call's response body is ignored; success is reported only through
        // showTaskDone.
        repository.startPatrolRecord(context, punitId, pmuid, workId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;

                // The view is updated before progress is hidden.
                value.showTaskDone();

                value.onHideProgress();
            }

            // On failure the order is reversed: progress is hidden first, then msg is shown.
            // errorCode and detailMsg are not used.
            @Override
            public void onFailure(String errorCode, String msg, String detailMsg) {
                if (value == null)
                    return;

                value.onHideProgress();
                value.onError(msg);
            }
        });
    }




    //结束任务
    public void loadPendingTasks(int workId) {
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        // Finishes the record for workId. The response body is ignored, and success is reported
        // through showTaskReset.
        repository.finishPatrolRecord(context, punitId, pmuid, workId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;

                value.showTaskReset();

                value.onHideProgress();
            }

            @Override
            public void onFailure(String errorCode, String msg, String detailMsg) {
                if (value == null)
                    return;

                value.onHideProgress();
                value.onError(msg);
            }
        });
    }

    //确认任务
    public void submitTask(final PatrolTask task,boolean isConfirm,String remark) {

        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        // One callback serves both the confirm and the reject request. On success it shows the
        // task object that was passed in, not anything parsed from the response.
        MediaUploader.UploadCallback uploadCallback=new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;

                value.showTaskDetail(task);

                value.onHideProgress();
            }

            @Override
            public void onFailure(String errorCode, String msg, String detailMsg) {
                if (value == null)
                    return;

                // Progress is hidden before the branch, so it clears however the failure is
                // reported. The emptiness check keeps a null errorCode away from equals. Code "1"
                // with msg m calls showTaskResult(task, m, remark), while any other, null or empty
                // code calls onError(m).
                value.onHideProgress();
                // error code "1" is shown as a task result instead of a plain error
                if (StringUtils.isNotEmpty(errorCode)&&errorCode.equals("1"))
                {
                    value.showTaskResult(task,msg,remark);
                }
                else
                value.onError(msg);

            }
        };
        // false rejects the record and true confirms it. Both pass task.getId() and remark and
        // share uploadCallback.
        if(!isConfirm)
        {
            repository.rejectPatrolRecord(context,punitId,pmuid,task.getId(),remark,uploadCallback);
        }
        else
        {
            repository.confirmPatrolRecord(context,punitId,pmuid,task.getId(),remark,uploadCallback);
        }




    }


    /**
     * 获取工单列表
     *
     */
    public void queryTasks(int taskType, int date, int statusCode, String keyword,String userName, int page, int size, final boolean showProgress) {

        // Unlike the other methods, this one reads the user before the connectivity check.
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        // taskType, date, statusCode, keyword, userName, page and size are passed through
        // unchanged, and the response is parsed as a list of PatrolTask.
        repository.getPatrolRecordList(context,punitId,pmuid,taskType,date,statusCode,keyword,userName,page,size,new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;
                ArrayList<PatrolTask> data= JsonUtils.parseList(response,PatrolTask.class);

                value.showTasks(data);
                // Progress is hidden only when showProgress is true. A call with showProgress
                // false leaves the view's progress state untouched, while the list is shown either
                // way.
                if (showProgress) {
                    value.onHideProgress();
                }
            }

            @Override
            public void onFailure(String errorCode, String msg, String detailMsg) {
                if (value == null)
                    return;
                if (showProgress) {
                    value.onHideProgress();
                }
                value.onError(msg);
            }
        });
    }



    //获取巡更路线
    public void loadRecordPaths(int workId) {
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        // Loads the route points of workId as a list of ElvoVioRecordPath.
        repository.getPatrolRecordPath(context, punitId, pmuid, workId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;

                // The response must parse as a JSON list of ElvoVioRecordPath. The view receives
                // it before progress is hidden.
                ArrayList<ElvoVioRecordPath> data = JsonUtils.parseList(response, ElvoVioRecordPath.class);

                value.showRecordPaths(data);

                value.onHideProgress();
            }

            @Override
            public void onFailure(String errorCode, String msg, String detailMsg) {
                if (value == null)
                    return;

                value.onHideProgress();
                value.onError(msg);
            }
        });
    }

    //查询条件
    public void loadSearchTypes(final ElvoVioSearchTypeEm type) {

        // This method reads no user fields; only the search type goes to the repository.
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        repository.getPatrolSearchTypes(context, type, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;

                ArrayList<NvBean> data = JsonUtils.parseList(response, NvBean.class);

                // The requested type is handed back with the data, so a single view method can
                // tell which option list arrived.
                value.showSearchTypes(type, data);

                value.onHideProgress();
            }

            @Override
            public void onFailure(String errorCode, String msg, String detailMsg) {
                if (value == null)
                    return;

                value.onHideProgress();
                value.onError(msg);
            }
        });
    }


    //重新指派
    public void reassignTask(int workId,Long targetUserId) {
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();
        // Reassigns workId to targetUserId. On success the view reports the reassignment.
        repository.assignPatrolRecord(context, punitId, pmuid,workId,targetUserId, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;

                value.showTaskReassigned();

                value.onHideProgress();
            }

            @Override
            public void onFailure(String errorCode, String msg, String detailMsg) {
                if (value == null)
                    return;

                value.onHideProgress();
                value.onError(msg);
            }
        });
    }

    /**
     * Resets the given task's record through resetPatrolRecord. On success it shows the same task
     * object again, without reading the response.
     */
    public void finishTask(PatrolTask task) {
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }
        User user = UserManager.getInstance().getUser();
        Long punitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        repository.resetPatrolRecord(context,punitId,pmuid,task.getId(),new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String response) {
                if (value == null)
                    return;

                value.showTask(task);

                value.onHideProgress();
            }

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
