/*
 * Feeds a plan list screen. loadSearchTypes fetches the option list for one search category, and
 * searchPlans fetches plans filtered by status, scheduling, plan and keywords. Both use the
 * PatrolApi singleton, parse the response into an ArrayList with JsonUtils, and report to the
 * PatrolPlanListView held in value. Both return early when offline or when value has been cleared
 * before the reply.
 */
package patrol.impl;

import android.content.Context;

import app.media.MediaUploader;
import app.patrol3.PatrolApi;
import app.elvovio.view.PatrolPlanListView;
import app.user.UserManager;

import com.eltenor.tenement.base.architecture.em.elvovio.ElvoVioSearchTypeEm;
import com.eltenor.tenement.base.architecture.utils.JsonUtils;
import com.eltenor.tenement.base.bean.entity.common.NvBean;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioPlan;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.NetworkUtils;

import java.util.ArrayList;

import wrapper.ValueHolder;

public class PatrolSearchPresenter extends ValueHolder<PatrolPlanListView> {
    private PatrolApi patrolApi;
    private Context context;

    public PatrolSearchPresenter(Context context, PatrolPlanListView view) {
        this.context = context;
        setValue(view);
        patrolApi = PatrolApi.getInstance();
    }

    public void loadSearchTypes(ElvoVioSearchTypeEm em) {
        // The local copy shadows the field; both refer to the same context.
        Context context = this.context;
        if (!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        patrolApi.getPatrolSearchTypes(context, em, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if(value == null) {
                    return;
                }
                ArrayList<NvBean> nvBeanArrayList = JsonUtils.parseList(result, NvBean.class);

                // em is handed back with the list so the view knows which category the options
                // belong to.
                value.showSearchTypes(em, nvBeanArrayList);
                value.onHideProgress();
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if(value == null) {
                    return;
                }
                value.onHideProgress();
                value.onError(desc);
            }
        });
    }

    public void searchPlans(int status, int scheduling, int plan, String keywords, boolean needProgress) {
        // The user ids are read before the offline check, so the user is looked up even when no
        // request is sent.
        User user = UserManager.getInstance().getUser();
        Long myPunitId = user.getPunitId();
        Long pmuid = user.getPmuid();

        Context context = this.context;
        if(!NetworkUtils.isConnected()) {
            value.onShowToast(context.getString(R.string.net_unavailable));
            return;
        }

        patrolApi.getPatrolPlanList(context, myPunitId, pmuid, status, scheduling, plan, keywords, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                if(value == null) {
                    return;
                }

                // The parsed list goes to showPlans exactly as JsonUtils returns it.
                ArrayList<ElvoVioPlan> elvoVioPlanList = JsonUtils.parseList(result, ElvoVioPlan.class);

                value.showPlans(elvoVioPlanList);

                // When needProgress is false, the progress indicator is left alone on both success
                // and failure, but the list or the error is still delivered.
                if(needProgress)
                    value.onHideProgress();
            }

            @Override
            public void onFailure(String code, String desc, String error) {
                if(value == null) {
                    return;
                }
                if(needProgress)
                    value.onHideProgress();
                value.onError(desc);
            }
        });
    }

}
