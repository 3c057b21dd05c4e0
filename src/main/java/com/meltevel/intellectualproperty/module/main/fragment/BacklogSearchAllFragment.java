/*
 * Shows the mixed result list of a backlog search and turns taps on each row's buttons into the
 * matching action. onCreateView binds the views, registers with EventBus and builds the presenter,
 * and initRecyclerView then sets up the list and asks the presenter for results with the current
 * searchKeyword. The presenter answers through the BacklogSearchView callbacks here, which switch
 * between the progress bar and the list, fill the adapter or show toasts. Every operation result,
 * each new keyword from setSearchKeyword and four EventBus refresh events run the search again
 * with the loading flag false. The EventBus registration made when the view is created is undone
 * in onDestroyView, so the two calls must stay paired.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.ui.dialog.DialogUtil;
import com.meltevel.community.ui.dialog.LoadingDialogUtil;
import com.meltevel.community.ui.dialog.ToastUtil;
import com.meltevel.community.ui.dialog.listener.InputCallback;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.Article;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.bean.backlog.BacklogSearchItem;
import com.meltevel.intellectualproperty.bean.backlog.BacklogType;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.bean.visitor.VisitorReservation;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.backlog.contract.BacklogSearchPresenter;
import com.meltevel.intellectualproperty.mvp.backlog.contract.BacklogSearchView;
import com.meltevel.intellectualproperty.module.main.activity.BacklogSearchActivity;
import com.meltevel.intellectualproperty.module.main.adapter.BacklogSearchAdapter;
import com.meltevel.intellectualproperty.module.main.presenter.BacklogSearchPresenterImpl;
import com.meltevel.intellectualproperty.module.elvovio.adapter.task.ElvoVioTaskPathAdapter;
import com.meltevel.widget.progress.DotProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BacklogSearchAllFragment extends Fragment implements BacklogSearchView {
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    /**
     * Created again on every onCreateView, so it always belongs to the current view.
     */
    private BacklogSearchPresenter presenter;
    private BacklogSearchAdapter adapter;
    /**
     * Kept across view recreation so the layout is inflated only once; the views are still bound
     * again each time.
     */
    private View rootView;
    /**
     * Null until setSearchKeyword is called; the first load passes whatever value it holds.
     */
    private String searchKeyword;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which clears the bound view
     * fields.
     */
    Unbinder unbinder;

    /**
     * Returns an empty Bundle; this fragment reads no arguments.
     */
    public static Bundle newArguments() {
        Bundle bundle = new Bundle();

        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused rootView skips inflation, so the same view tree comes back after the fragment's
        // view is destroyed and recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.backlog_fragment_search_all, container, false);
        }

        // Binding runs on each call because unbind in onDestroyView set the view fields to null.
        unbinder = ButterKnife.bind(this, rootView);
        // Must come after bind, because initRecyclerView uses srlMain and rvMain.
        initPresenter();

        return rootView;
    }

    private void initRecyclerView() {
        RefreshConfig.setup(getActivity(), srlMain);

        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, a full setNewData replaces the rows at once.
        rvMain.setItemAnimator(null);

        // Starts empty; showBacklogList later replaces its data with each search result.
        adapter = new BacklogSearchAdapter(new ArrayList<BacklogSearchItem>());
        adapter.o(rvMain);
        // Fires for taps on the child views of a row; each handler then chooses an action from the
        // tapped view's id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BacklogSearchItem item = (BacklogSearchItem) adapter.getItem(position);

            // The item type selects the handler, e.g. type 5 passes the row's Article to
            // onArticleItemClick; types not listed here do nothing.
            switch (item.getItemType()) {
                case 5:
                    onArticleItemClick(item.getArticle(), view, position);
                    break;
                case 2:
                    onBacklogTypeClick(item.getBacklogType(), view, position);
                    break;
                case 4:
                    onJobItemClick(item.getJob(), view, position);
                    break;
                case 6:
                    onMemberApplyItemClick(item.getMemberApply(), view, position);
                    break;
                case 7:
                    onPatrolTaskItemClick(item.getPatrolTask(), view, position);
                    break;
                case 8:
                    onVisitorReservationItemClick(item.getVisitorReservation(), view, position);
                    break;
            }

        });

        // The first load passes true to the presenter, while every later reload passes false.
        loadBacklogList(true);
    }

    private void loadBacklogList(boolean loading) {
        presenter.searchBacklog(searchKeyword, loading);
    }

    /**
     * Registering here means onRefreshEvent can reload the list from now until onDestroyView
     * unregisters it.
     */
    private void initPresenter() {
        EventBus.getDefault().register(this);

        // Must exist before initRecyclerView, because that method starts the first search through
        // it.
        presenter = new BacklogSearchPresenterImpl(this);

        initRecyclerView();
    }

    /**
     * 岗位条目点击
     *
     * @param job      job
     * @param v        view
     * @param position position
     */
    private void onJobItemClick(JobBean job, View v, int position) {
        // The row container opens the job detail page, and the call button dials the job's
        // submitMobile.
        switch (v.getId()) {
            case R.id.llContainer:
                ARouter.getInstance().build("/Job/Detail")
                        .withString("", job.getId())
                        .navigation();
                break;
            case R.id.btnCall:
                startActivity(IntentUtils.getDialIntent(job.getSubmitMobile()));
                break;
        }
    }

    /**
     * 文章条目点击
     *
     * @param article  bean
     * @param v        view
     * @param position position
     */
    private void onArticleItemClick(Article article, View v, int position) {
        // The row container opens the article detail page, and the call button dials the article's
        // mobile number.
        switch (v.getId()) {
            case R.id.llContainer:
                ARouter.getInstance().build("/Article/Detail")
                        .withString("", String.valueOf(article.getId()))
                        .navigation();
                break;
            case R.id.btnCall:
                startActivity(IntentUtils.getDialIntent(article.getMobile()));
                break;
        }
    }

    /**
     * 选中代办类型
     *
     * @param type     type
     * @param v        view
     * @param position position
     */
    private void onBacklogTypeClick(BacklogType type, View v, int position) {

        switch (v.getId()) {
            case R.id.llContainer:
                ((BacklogSearchActivity) getActivity()).selectCategory(type);
                break;
        }
    }

    /**
     * 入驻申请条目点击
     *
     * @param memberApply bean
     * @param v           view
     * @param position    position
     */
    private void onMemberApplyItemClick(MemberApplyBean memberApply, View v, int position) {
        switch (v.getId()) {
            case R.id.btnAccept:
                //点击接受
                showMemberCheckInput(true, memberApply.getId(), memberApply.getPunitId());
                break;
            case R.id.btnRefuse:
                //点击拒绝
                showMemberCheckInput(false, memberApply.getId(), memberApply.getPunitId());
                break;
            case R.id.llContainer:
                //点击跳转
                ARouter.getInstance().build("/Common/MemberCheck")
                        .withString("punitId", memberApply.getPunitId())
                        .withInt("", memberApply.getId())
                        .withInt("", (int) memberApply.getBurId())
                        .withBoolean("editEnabled", memberApply.getStatus() == 0)
                        .navigation();
                break;
            case R.id.btnCall:
                startActivity(IntentUtils.getDialIntent(memberApply.getMobile()));
                break;
        }
    }

    /**
     * 巡逻任务点击事件处理
     *
     * @param patrolTask bean
     * @param v          view
     * @param position   position
     */
    private void onPatrolTaskItemClick(PatrolTask patrolTask, View v, int position) {

        switch (v.getId()) {
            case R.id.llContainer:
                ARouter.getInstance().build("/Patrol/TaskDetail2")
                        .withInt("", patrolTask.getId())
                        .withInt("type", patrolTask.getType())
                        .navigation();
                break;
            case R.id.btnTaskClose:
                //点击关闭
                showCloseTaskDialog(patrolTask);
                break;
            case R.id.btnTaskDelete:
                //点击删除
                showDeleteTaskDialog(patrolTask);
                break;
            case R.id.btnTaskOperation:
                //操作按钮 状态1->开始 状态2->完成
                if (patrolTask.getState() == 1) {
                    presenter.startTask(patrolTask);
                } else if (patrolTask.getState() == 2) {
                    //点击完成
                    DialogUtil.showInputDialog(getAppCompatActivity(), "", false, "",
                            new InputCallback() {

                                @Override
                                public void onConfirm(String str) {
                                    presenter.finishTask(patrolTask, false, str);
                                }
                            });
                }

                break;
            case R.id.btnModifyTaskHead:
                // The Postcard is only built here, not navigated, so the target screen can be
                // launched for a result.
                Postcard postcard = ARouter.getInstance().build("/Common/PropertyMember")
                        .withInt("type", 1)
                        .withInt("pmuid", patrolTask.getHeadUid())
                        .withString("", patrolTask.getHeadName())
                        .withSerializable("serValue", patrolTask)
                        .withString("title", "")
                        .withBoolean("tipMemberVisible", true)
                        .withString("tipMemberLabel", "");
                // completion resolves the destination class and fills the extras, so an explicit
                // Intent can be built from the Postcard.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                // Request code 100 is what onActivityResult checks, and the task sent as serValue
                // comes back in the result Intent.
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * 预约 应约 拒绝
     *
     * @param visitorReservation bean
     * @param v                  view
     * @param position           position
     */
    private void onVisitorReservationItemClick(VisitorReservation visitorReservation, View v, int position) {

        switch (v.getId()) {
            case R.id.btnAccept:
                //接受
                ARouter.getInstance().build("/Visitor/CheckReservation")
                        .withSerializable("data", visitorReservation)
                        .navigation();
                break;
            case R.id.btnRefuse:
                //拒绝
                DialogUtil.showInputDialog(getAppCompatActivity(),
                        "", true, "", new InputCallback() {
                            @Override
                            public void onConfirm(String str) {
                                // punitId is concatenated with an empty string to turn it into the
                                // String the presenter expects.
                                presenter.refuseReservation(visitorReservation.getPunitId() + "",
                                        visitorReservation.getId(), str);
                            }
                        });
                break;
            case R.id.btnCall:
                // With no mobile number the tap is ignored.
                if (StringUtils2.isEmpty(visitorReservation.getMobile())) return;

                startActivity(IntentUtils.getDialIntent(visitorReservation.getMobile()));
                break;
            case R.id.btnSelectImage:
                //放大预览照片
                if (StringUtils2.isEmpty(visitorReservation.getFaceImg())) return;

                // The preview gets a one-item list, so position 0 is the only valid index.
                ArrayList<String> urlLis = new ArrayList<>();
                urlLis.add(visitorReservation.getFaceImg());
                ARouter.getInstance().build("/Common/PhotoPreview")
                        .withStringArrayList("url", urlLis)
                        .withInt("position", 0)
                        .navigation();
                break;
        }
    }

    @Override
    public void onListLoadFailed(String error) {
        showToast(error);

        // The list stays hidden after a failure until a later hideListLoading makes it visible
        // again.
        srlMain.setVisibility(View.INVISIBLE);
        progressMain.stopProgress();
    }

    @Override
    public void showBacklogList(List<BacklogSearchItem> items) {
        // A null result is treated as an empty list, so the adapter is cleared rather than left
        // with old rows.
        if (items == null) {
            items = new ArrayList<>();
        }

        adapter.setNewData(items);
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;

        // Reloads with false, so the loading flag passed differs from the first load's.
        loadBacklogList(false);
    }

    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showListLoading() {
        // The list is hidden while the dot progress runs, and hideListLoading reverses both steps
        // in the opposite order.
        srlMain.setVisibility(View.INVISIBLE);
        progressMain.startProgress();
    }

    @Override
    public void hideListLoading() {
        progressMain.stopProgress();
        srlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onOperationSucceeded() {
        showToast(getString(R.string.operation_success));

        // Reloading after each success shows the item's new state or removes it from the results.
        loadBacklogList(false);
    }

    @Override
    public void onDeleteSucceeded() {
        showToast(getString(R.string.operation_success));

        loadBacklogList(false);
    }

    @Override
    public void onCloseSucceeded() {
        showToast(getString(R.string.operation_success));

        loadBacklogList(false);
    }

    @Override
    public void onSubmitFailed(String message) {
        showToast(message);

        // A failed submit also reloads, so the list matches the server state after the failure.
        loadBacklogList(false);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * 入驻申请审核输入弹窗
     *
     * @param accept  是否接受
     * @param applyId 申请id
     * @param punitId punitId
     */
    private void showMemberCheckInput(final boolean accept, final int applyId, final String punitId) {
        DialogUtil.showInputDialog(getAppCompatActivity(),
                "", false, "",
                new InputCallback() {
                    @Override
                    public void onConfirm(String message) {
                        // The typed text goes to the presenter together with the accept flag,
                        // apply id and punitId that were captured when the button was tapped.
                        presenter.checkMemberApply(accept, applyId, punitId, message);
                    }
                });
    }

    @Override
    public void onResultMessage(boolean result, String message) {
        showToast(message);
    }

    @Override
    public void onMemberRegApplyResult(boolean goCheckResultPage, Integer burId, String punitId, String message) {
        showToast(message);

        // This fragment is registered for this event too, so onRefreshEvent reloads its own list
        // along with any other subscribers.
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));

        // The check result page opens only when the presenter asks for it, and it receives burId
        // as peopleId.
        if (goCheckResultPage) {
            ARouter.getInstance().build("/HouseHr/CheckMemberResult")
                    .withInt("peopleId", burId)
                    .withString("punitId", punitId)
                    .navigation();
        }
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onTaskStarted(PatrolTask task) {
        showToast(getString(R.string.task_started));

        // The list reloads first; the path request below runs in addition to that reload.
        loadBacklogList(false);

        //巡逻类型且非自定义任务
        if (task.getType() == ElvoVioTypeEm.Patrol.code && !task.isCustomTask()) {
            presenter.getTaskPath(task.getId());
        }
    }

    @Override
    public void showPatrolPathDialog(final List<ElvoVioRecordPath> path) {
        // The custom layout lists the path points through ElvoVioTaskPathAdapter, and its close
        // image calls c0 on the dialog.
        CustomDialog.b0(new OnBindView<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void onBind(final CustomDialog dialog, View customDialog) {
                RecyclerView recyclerView = customDialog.findViewById(R.id.recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                ElvoVioTaskPathAdapter adapter = new ElvoVioTaskPathAdapter(getActivity(), path, R.layout.item_patrol_mg_task_path);
                recyclerView.setAdapter(adapter);

                ImageView close = customDialog.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.c0();
                    }
                });
            }
        }).k0(Color.parseColor("")).m0();
    }

    @Override
    public void confirmTaskOperation(PatrolTask task, String message, final String operateCode) {
        // Confirming calls finishTask with true and the operateCode from the presenter, unlike the
        // state 2 path, which passes false and the typed text.
        DialogUtil.showConfirmDialog(getAppCompatActivity(), task.getPlanName(),
                message, getString(R.string.ok),
                getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<d_2>() {

                    @Override
                    public boolean onClick(d_2 baseDialog, View v) {
                        presenter.finishTask(task, true, operateCode);
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<d_2>() {
            @Override
            public boolean onClick(d_2 baseDialog, View v) {
                return false;
            }
        });
    }

    @Override
    public void onTaskFinished(PatrolTask task) {
        showToast(getString(R.string.task_finished));

        loadBacklogList(false);
    }

    private void showCloseTaskDialog(final PatrolTask patrolTask) {
        // Confirming closes the task by id, and the result arrives in onCloseSucceeded.
        DialogUtil.showConfirmDialog(getAppCompatActivity(), patrolTask.getPlanName(),
                getString(R.string.close_task_confirm),
                getString(R.string.ok),
                getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<d_2>() {

                    @Override
                    public boolean onClick(d_2 baseDialog, View v) {
                        presenter.closeTask(patrolTask.getId());
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<d_2>() {
            @Override
            public boolean onClick(d_2 baseDialog, View v) {
                return false;
            }
        });
    }

    private void showDeleteTaskDialog(final PatrolTask patrolTask) {
        // Confirming deletes the task by id, and the result arrives in onDeleteSucceeded.
        DialogUtil.showConfirmDialog(getAppCompatActivity(), patrolTask.getPlanName(),
                getString(R.string.delete_task_confirm),
                getString(R.string.ok),
                getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<d_2>() {

                    @Override
                    public boolean onClick(d_2 baseDialog, View v) {
                        presenter.deleteTask(patrolTask.getId());
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<d_2>() {
            @Override
            public boolean onClick(d_2 baseDialog, View v) {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so a cancelled member pick changes nothing.
        if (resultCode == -1) {
            // 100 matches the request code used by the task-head button.
            if (requestCode == 100) {
                // value holds the picked member, and serValue is the task that was sent out when
                // the picker opened.
                PropertyMember obj = (PropertyMember) data.getSerializableExtra("value");

                PatrolTask task = (PatrolTask) data.getSerializableExtra("serValue");
                // The picked member's pmuid is a String and is parsed to the int the presenter
                // takes.
                presenter.modifyTaskHead(task.getId(), Integer.parseInt(obj.getPmuid()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(BaseEvent event) {
        // Only these four events reload the list; every other event is ignored.
        switch (event.getEvent()) {
            case ARTICLE_STATE:
            case JOB_STATE:
            case MEMBER_REG_APPLY_REFRESH:
            case VISITOR_RESERVATION_LIST_REFRESH:
                loadBacklogList(false);
                break;
        }
    }

    private AppCompatActivity getAppCompatActivity() {
        // Assumes the host activity is an AppCompatActivity, which the dialog helpers require.
        return (AppCompatActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the registration made in initPresenter, so the next onCreateView can register
        // again.
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields; onCreateView binds them again from rootView.
        unbinder.unbind();
    }

    private void dismissLoadingDialog() {
        LoadingDialogUtil.dismiss();
    }

    private void showLoadingDialog(String message) {
        LoadingDialogUtil.show(message);
    }

    @Override
    public void showToast(String message) {
        // Every message from the presenter and every local result goes through ToastUtil.
        ToastUtil.show(message);
    }
}
