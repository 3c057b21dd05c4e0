/*
 * Shows one mixed list of backlog search results (member registration applications, visitor
 * reservations, work orders, articles, patrol tasks and footer rows) and acts on taps within each
 * row. A tap is routed first by the row's item type, then by the id of the tapped child view, to a
 * dial intent, an ARouter screen, a remark or confirm dialog, or a presenter call. The presenter
 * fetches results for the stored keyword and reports back through the PatrolListView callbacks,
 * most of which show a toast and reload quietly. EventBus registration in initViews, undone in
 * onDestroyView, lets refresh events from other screens trigger the same reload.
 */
package com.eltenor.tenement.module.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogSearchItem;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTaskPathAdapter;
import com.eltenor.tenement.databinding.BacklogFragmentSearchAllBinding;
import com.eltenor.tenement.module.main.activity.BacklogSearchActivity;
import com.eltenor.tenement.module.main.adapter.BacklogSearchAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.IntentUtils;

import app.model.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;
import com.kongzue.dialogx.dialogs.WaitDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.patrol.PatrolTaskView;
import app.patrol.PatrolListView;
import app.presenter4.BacklogSearchPresenter;

/**
 * The fragment is both the MVP view the presenter calls back and the click handler for the adapter
 * rows.
 */
public class BacklogSearchAllFragment extends BaseMvpFragment2<BacklogFragmentSearchAllBinding, PatrolTaskView> implements PatrolListView {

    /**
     * Created once in setupRecycler; later loads swap its data through setNewData instead of
     * creating a new adapter.
     */
    private BacklogSearchAdapter adapter;
    /**
     * Stays null until search is called, and every load sends its current value, so the first load
     * from setupRecycler sends null.
     */
    private String keyword;

    /**
     * Returns an empty Bundle; the fragment reads no arguments.
     */
    public static Bundle newArguments() {
        Bundle args = new Bundle();
        return args;
    }

    /**
     * Registration has to be paired with the unregister in onDestroyView, because EventBus rejects
     * a second register of the same subscriber if the view is created again.
     */
    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        setupRecycler();
    }

    @Override
    protected PatrolTaskView createPresenter() {
        return new BacklogSearchPresenter(this);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Looked up by id on every call rather than through a binding field.
     */
    private DotProgressBar progressBar() {
        return viewBinding.getRoot().findViewById(R.id.progressMain);
    }

    private void setupRecycler() {
        StatusBarUtils.fitStatusBar(getActivity(), viewBinding.progressLayout);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, changed rows are redrawn without change animations when
        // setNewData replaces the list.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new BacklogSearchAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Each row carries a single payload that matches its item type; item types not listed here
        // are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BacklogSearchItem item = (BacklogSearchItem) adapter.getItem(position);
            switch (item.getItemType()) {
                case BacklogSearchItem.VIEW_MEMBER_REG:
                    handleMemberRegClick(item.getMemberApply(), view, position);
                    break;
                case BacklogSearchItem.VIEW_VISITOR_RESERVATION:
                    handleVisitorClick(item.getVisitorReservation(), view, position);
                    break;
                case BacklogSearchItem.VIEW_WORK_ORDER:
                    handleJobClick(item.getJob(), view, position);
                    break;
                case BacklogSearchItem.VIEW_ARTICLE:
                    handleArticleClick(item.getArticle(), view, position);
                    break;
                case BacklogSearchItem.VIEW_PATROL_TASK:
                    handlePatrolTaskClick(item.getPatrolTask(), view, position);
                    break;
                case BacklogSearchItem.VIEW_FOOTER:
                    handleBacklogTypeClick(item.getBacklogType(), view, position);
                    break;
            }
        });
        // Only this first load shows the progress layout, and every later reload passes false.
        loadData(true);
    }

    private void handleJobClick(Job job, View view, int position) {
        switch (view.getId()) {
            case R.id.btnCall:
                startActivity(IntentUtils.getDialIntent(job.getSubmitMobile()));
                break;
            case R.id.llContainer:
                // The job id is a string parsed to a long here, so a non-numeric id throws
                // NumberFormatException before navigation starts.
                ARouter.getInstance().build("/App/ActivityWorkOrderDetail").withLong("workOrderId", Long.parseLong(job.getId())).navigation();
                break;
        }
    }

    private void handleArticleClick(Article article, View view, int position) {
        switch (view.getId()) {
            case R.id.btnCall:
                startActivity(IntentUtils.getDialIntent(article.getMobile()));
                break;
            case R.id.llContainer:
                ARouter.getInstance().build("/App/ActivityArticleDetail").withString("id", String.valueOf(article.getId())).navigation();
                break;
        }
    }

    /**
     * Footer rows switch the host activity's tab to their backlog type, which relies on the host
     * being a BacklogSearchActivity.
     */
    private void handleBacklogTypeClick(BacklogType backlogType, View view, int position) {
        switch (view.getId()) {
            case R.id.llContainer:
                ((BacklogSearchActivity) getActivity()).selectTabForType(backlogType);
                break;
        }
    }

    private void handleVisitorClick(VisitorReservation item, View view, int position) {
        switch (view.getId()) {
            case R.id.btnCall:
                // An empty mobile or face image makes the tap do nothing.
                if (StringUtils.isEmpty(item.getMobile())) {
                    return;
                } else {
                    startActivity(IntentUtils.getDialIntent(item.getMobile()));
                }
                break;
            case R.id.btnSelectImage:
                if (StringUtils.isEmpty(item.getFaceImg())) {
                    return;
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(item.getFaceImg());
                    // The preview opens a one-item list at index 0.
                    ARouter.getInstance().build("/Architecture/ActivityPhotoPreview").withStringArrayList("images", images).withInt("position", 0).navigation();
                }
                break;
            case R.id.btnRefuse:
                // The typed remark goes to notifyTaskDeleted together with the reservation's punit
                // id and record id.
                DialogHelper.showInputDialog(getAppCompat(), "填写备注", true, "请输入备注", content -> {
                    presenter.notifyTaskDeleted(item.getPunitId(), item.getId(), content);
                });
                break;
            case R.id.btnAccept:
                ARouter.getInstance().build("/App/ActivityVisitorCheckReservation").withSerializable("data", item).navigation();
                break;
        }
    }

    private void handlePatrolTaskClick(PatrolTask item, View view, int position) {
        switch (view.getId()) {
            case R.id.btnModifyTaskHead:
                // The postcard is built by hand instead of calling navigation() so that the picker
                // can be started for a result with request code 100, which onActivityResult
                // handles. The task goes in as serValue so it returns with the result.
                Postcard postcard = ARouter.getInstance().build("/App/ActivityCommonPropertyMember")
                        .withInt("type", 1)
                        .withLong("pmuid", item.getHeadUid())
                        .withString("pmuName", item.getHeadName())
                        .withSerializable("serValue", item)
                        .withString("title", "选择领班")
                        .withBoolean("tipMemberVisible", true)
                        .withString("tipMemberLabel", "当前领班：");
                // completion fills in the destination class and extras, and getDestination needs
                // them on the next line.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 100);
                break;
            case R.id.btnTaskOperation:
                // A pending task starts at once, and a processing task first asks for a remark. A
                // task in any other state ignores this button.
                if (item.getState() == PatrolTask.STATE_PENDING) {//开始
                    presenter.showTask(item);
                } else if (item.getState() == PatrolTask.STATE_PROCESSING) {//完成
                    DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", content -> {
                        presenter.showTaskStatus(item, false, content);
                    });
                }
                break;
            case R.id.btnTaskClose:
                confirmCloseTask(item);
                break;
            case R.id.btnTaskDelete:
                confirmDeleteTask(item);
                break;
            case R.id.llContainer:
                ARouter.getInstance().build("/Patrol/ActivityTaskDetail")
                        .withInt("id", item.getId())
                        .withString("name", item.getPlanName())
                        .withInt("type", item.getType()).navigation();
                break;
        }
    }

    private void handleMemberRegClick(MemberRegRecord item, View view, int position) {
        switch (view.getId()) {
            // Editing is enabled only for status 0, and burId is cast to int, which truncates a
            // value outside the int range.
            case R.id.llContainer://详情
                ARouter.getInstance().build("/App/ActivityCommonMemberCheck")
                        .withLong("punitId", item.getPunitId())
                        .withInt("id", item.getId())
                        .withInt("burId", (int) item.getBurId())
                        .withBoolean("editEnabled", item.getStatus() == 0)
                        .navigation();
                break;
            case R.id.btnAccept:
                showRemarkDialog(true, item.getId(), item.getPunitId());
                break;
            case R.id.btnRefuse:
                showRemarkDialog(false, item.getId(), item.getPunitId());
                break;
            case R.id.btnCall:
                startActivity(IntentUtils.getDialIntent(item.getMobile()));
                break;
        }
    }

    /**
     * Accept and refuse share this dialog, and the approved flag travels through the presenter
     * into showListSubmitted.
     */
    private void showRemarkDialog(boolean approved, int id, Long punitId) {
        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", content -> {
            presenter.notifyTaskSaved(approved, id, punitId, content);
        });
    }

    /**
     * Only these three events reload the list, without the loader, and all other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case VISITOR_RESERVATION_LIST_REFRESH:
            case MEMBER_REG_APPLY_REFRESH:
            case ARTICLE_STATE://刷新任务列表
                loadData(false);
                break;
        }
    }

    /**
     * Any PaySuccessEvent reloads the list without the loader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent event) {
        loadData(false);
    }

    /**
     * Every load goes through this method, so the keyword set by search is reused by each refresh
     * after an action.
     */
    private void loadData(boolean showLoading) {
        presenter.showTaskFlag(keyword, showLoading);
    }

    private void confirmCloseTask(PatrolTask item) {
        // The OK button asks the presenter to close the task by id, and returning false from
        // either button lets the dialog dismiss as usual.
        DialogHelper.showConfirmDialog(getAppCompat(), item.getPlanName(), getString(R.string.close_task_confirm), getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                presenter.showTaskProgress(item.getId());
                return false;
            }
        }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    private void confirmDeleteTask(PatrolTask item) {
        // Same confirm flow as closing, but OK calls showTaskTabIndex with the task id.
        DialogHelper.showConfirmDialog(getAppCompat(), item.getPlanName(), getString(R.string.delete_task_confirm), getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                presenter.showTaskTabIndex(item.getId());
                return false;
            }
        }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    /**
     * Called from outside the fragment. It stores the keyword so later event-driven and
     * post-action reloads also use it.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        loadData(false);
    }

    @Override
    public void showSearchItems(List<BacklogSearchItem> items) {
        // A null result becomes an empty list, so the adapter clears the old rows instead of
        // keeping them.
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter.setNewData(items);
    }

    @Override
    public void showListTitle(String title) {
        onShowToast(title);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showListLoading() {
        // The bar animation is started before the layout is shown, and hideListLoading hides and
        // stops them in the reverse order.
        progressBar().start();
        viewBinding.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideListLoading() {
        viewBinding.progressLayout.setVisibility(View.INVISIBLE);
        progressBar().stop();
    }

    @Override
    public void showListRefreshDone() {
        onShowToast(getString(R.string.operation_success));
        loadData(false);
    }

    @Override
    public void showListError(String msg) {
        onShowToast(msg);
        loadData(false);
    }

    @Override
    public void showListNotice(String msg) {
        onShowToast(msg);
        viewBinding.progressLayout.setVisibility(View.INVISIBLE);
        progressBar().stop();
    }

    @Override
    public void showListSubmitted(boolean approved, Integer id, Long punitId, String notice) {
        onShowToast(notice);
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if (approved) {
            ARouter.getInstance().build("/App/ActivityHouseHrChannelList").withInt("type", 2).withInt("peopleId", id).withLong("punitId", punitId).navigation();
        }

    }

    @Override
    public void showListActionResult(boolean show, String msg) {
        onShowToast(msg);
    }

    @Override
    public void showListRetry() {
        onShowToast(getString(R.string.operation_success));
        loadData(false);
    }

    @Override
    public void showListBlank() {
        onShowToast(getString(R.string.operation_success));
        loadData(false);
    }

    @Override
    public void showListTip(String tip) {
        onShowToast(tip);
    }

    @Override
    public void showListTaskInfo(PatrolTask task) {
        onShowToast(getString(R.string.task_started));
        loadData(false);
        if (task.getType() == PatrolTypeEm.Patrol.value && !task.isCustomTask()) {
            presenter.showTaskTotal(task.getId());
        }
    }

    @Override
    public void showListTaskResult(PatrolTask task, String msg, String remark) {
        DialogHelper.showConfirmDialog(getAppCompat(), task.getPlanName(), msg, getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                presenter.showTaskStatus(task, true, remark);
                return false;
            }
        }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    @Override
    public void showListTaskDetail(PatrolTask task) {
        onShowToast(getString(R.string.task_finished));
        loadData(false);
    }

    @Override
    public void showListPathRecords(List<ElvoVioRecordPath> records) {
        CustomDialog.build(new OnBindView<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
                LinearLayoutManager manager = new LinearLayoutManager(BacklogSearchAllFragment.this.getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                ElvoVioTaskPathAdapter adapter = new ElvoVioTaskPathAdapter(BacklogSearchAllFragment.this.getActivity(), records, R.layout.item_patrol_mg_task_path);
                recyclerView.setAdapter(adapter);
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#4D000000")).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 100:
                        PropertyMember propertyMember = (PropertyMember) data.getSerializableExtra("value");
                        PatrolTask task = (PatrolTask) data.getSerializableExtra("serValue");
                        presenter.showTaskCountForId(task.getId(), propertyMember.getPmuid());
                        break;
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onShowProgress(String tip) {
        showProgressDialog(tip);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String msg) {
        ToastUtils.showShort(msg);
    }

    private void showProgressDialog(String tip) {
        WaitDialog.show(tip);
    }

    public void hideProgress() {
        WaitDialog.dismiss();
    }

}
