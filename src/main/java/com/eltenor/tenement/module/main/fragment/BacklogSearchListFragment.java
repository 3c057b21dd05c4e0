/*
 * Shows one searchable, paged backlog list: work orders, articles, member registrations, patrol
 * tasks or visitor reservations, chosen once from the "type" argument. Every load goes through
 * requestList to the presenter with the current keyword and pageNo. The presenter answers with
 * showBacklogItems on success or showBacklogMessage on failure, and refreshState tells both
 * whether to replace rows, append them, or roll pageNo back. Item buttons call a number, open a
 * route, or ask the presenter to act, and most action callbacks then reload from page 1. EventBus
 * is registered in initViews and unregistered in onDestroyView, and events reload the list only
 * when they match its kind.
 */
package com.eltenor.tenement.module.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTask2Adapter;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTaskPathAdapter;
import com.eltenor.tenement.databinding.BacklogFragmentSearchListBinding;
import com.eltenor.tenement.module.article.adapter.ArticleListAdapter;
import com.eltenor.tenement.module.memberreg.adapter.MemberRegListAdapter;
import com.eltenor.tenement.module.visitor.adapter.VisitorReservationListAdapter;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderListAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.model.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import app.patrol.BacklogListView;
import app.patrol.PatrolActionView;

import app.presenter4.WorkbenchPresenter;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.meltevel.community.common.dialog.DialogHelper;
import com.kongzue.dialogx.dialogs.WaitDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type gives viewBinding its refresh layout and recycler view, and PatrolActionView is
 * the presenter type that createPresenter returns; the BacklogListView methods below are the
 * callbacks that presenter drives.
 */
public class BacklogSearchListFragment extends BaseMvpFragment2<BacklogFragmentSearchListBinding,PatrolActionView> implements BacklogListView {
    /**
     * Fixed once before the first request, it decides which single adapter field is created and
     * which branch every later switch takes.
     */
    private BacklogType backlogType;
    /**
     * Only the adapter matching backlogType is ever built; the other four stay null, so each
     * switch must test the same backlogType that created them.
     */
    private WorkOrderListAdapter workOrderAdapter;
    private ArticleListAdapter articleAdapter;
    private MemberRegListAdapter memberRegAdapter;
    private ElvoVioTask2Adapter patrolAdapter;
    private VisitorReservationListAdapter visitorAdapter;
    /**
     * Records which kind of request is in flight, read when its result or failure arrives; INIT
     * means a full reload that also sets the empty view.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * The page number sent with the next request, starting at 1; load-more raises it before
     * asking, and every full reload puts it back to 1.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * True from requestList until showBacklogItems or showBacklogMessage clears it; the pull
     * listeners check it so a second pull cannot start over a running request.
     */
    private boolean loading = false;
    /**
     * Stays null until setKeyword is called and is passed unchanged to the presenter on every
     * request.
     */
    private String keyword;

    @Override
    protected void initArguments(Bundle arguments) {
        // A missing "type" key falls back to the work order value; if getOfVal yields null,
        // initViews2 still falls back to WorkOrder.
        if (getArguments() != null) {
            backlogType = BacklogType.getOfVal(getArguments().getInt("type", BacklogType.WorkOrder.getVal()));
        }
    }

    /**
     * Builds the bundle read by initArguments, storing the enum's int value under the same "type"
     * key, so the two must agree on key and encoding.
     */
    public static Bundle newArguments(BacklogType backlogType) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", backlogType.getVal());
        return arguments;
    }

    @Override
    protected void initViews() {
        // Registers before the first request so reload events are not missed; onDestroyView
        // unregisters, which keeps the calls balanced when the view is built again, since EventBus
        // refuses a second registration.
        EventBus.getDefault().register(this);
        initViews2();
    }

    private void initViews2() {
        // Covers a fragment created without arguments or with a type value that matches no kind.
        if (backlogType == null)
            backlogType = BacklogType.WorkOrder;
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saves the page before resetting: after pages 1 to 3 are loaded, a pull stores 3
                // and asks for page 1, and if that fails showBacklogMessage restores 3 so the next
                // load-more asks for page 4.
                if (!loading) {
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    requestList(false);
                } else {
                    // a request is still running: end this pull without loading
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Raised before the request: going from 2 to 3, a failure makes
                    // showBacklogMessage step it back to 2.
                    pageNo += 1;
                    refreshState = RefreshState.MORE;
                    requestList(false);
                } else {
                    // Ends the footer's loading state as failed so the indicator does not spin
                    // forever while the earlier request finishes.
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.addItemDecoration(new LastLineDividerDecoration(getContext()));
        // With no item animator, replacing or appending whole pages shows no insert, change or
        // removal animations.
        viewBinding.recyclerView.setItemAnimator(null);

        // Creates only the adapter for this kind, binds it to the recycler view and hooks its
        // child-click handler; the default branch leaves every adapter null.
        switch (backlogType) {
            case WorkOrder:
                workOrderAdapter = new WorkOrderListAdapter(new ArrayList<>());
                workOrderAdapter.bindToRecyclerView(viewBinding.recyclerView);
                setWorkOrderItemClickListener();
                break;
            case Article:
                articleAdapter = new ArticleListAdapter(new ArrayList<>());
                articleAdapter.bindToRecyclerView(viewBinding.recyclerView);
                setArticleItemClickListener();
                break;
            case MemberReg:
                memberRegAdapter = new MemberRegListAdapter(new ArrayList<>());
                memberRegAdapter.bindToRecyclerView(viewBinding.recyclerView);
                setMemberRegItemClickListener();
                break;
            case Patrol:
                patrolAdapter = new ElvoVioTask2Adapter(new ArrayList<>());
                patrolAdapter.bindToRecyclerView(viewBinding.recyclerView);
                setPatrolItemClickListener();
                break;
            case VisitorReservation:
                visitorAdapter = new VisitorReservationListAdapter(new ArrayList<>());
                visitorAdapter.bindToRecyclerView(viewBinding.recyclerView);
                setVisitorItemClickListener();
                break;
            default:
                break;
        }
        // Load-more stays off until a result arrives; showBacklogItems turns it on once there are
        // rows to page past.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        // This is the only call that passes true for loadingEnabled; every later request passes
        // false.
        requestList(true);
    }

    private void requestList(boolean loadingEnabled) {
        // Set before the hand-off and cleared only by showBacklogItems or showBacklogMessage, so
        // pulls stay blocked for as long as the presenter is working.
        loading = true;
        presenter.showBacklogAction(backlogType,keyword,loadingEnabled,pageNo);
    }

    @Override
    public void showBacklogItems(BacklogType backlogType, List items) {
        // A null answer is treated as an empty page so the size checks below need no null test.
        if (items == null) {
            items = new ArrayList();
        }
        // INIT replaces the rows and attaches the empty view, REFRESH replaces the rows and ends
        // the pull header, MORE appends the rows or marks the end of the data.
        switch (refreshState) {
            case INIT:
                setAdapterData(items);
                setEmptyViews();
                break;
            case REFRESH:
                setAdapterData(items);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page during load-more shows the no-more-data footer instead of
                // appending anything.
                if (items.size() > 0) {
                    appendListByType(items);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // an empty first page leaves pulling switched off
        if (refreshState == RefreshState.MORE || items.size() > 0) {
            // For example, a first load with 0 rows ends in the else branch, while a load-more
            // that returns 0 rows keeps paging enabled with the no-more-data footer showing.
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        }
        // Cleared only after the list and refresh layout are updated, so a pull that fires now
        // sees a finished state.
        loading = false;
    }

    @Override
    public void showBacklogLoading() {
        // Stops the dot progress bar and shows the list area; hideBacklogLoading does the reverse.
        DotProgressBar progressBar = getProgressBar();
        progressBar.stop();
        viewBinding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBacklogLoading() {
        // Hides the list with INVISIBLE rather than GONE, so its space in the layout is kept while
        // the progress bar runs.
        viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
        DotProgressBar progressBar = getProgressBar();
        progressBar.start();
    }

    @Override
    public void showBacklogTitle(String title) {
        onShowToast(title);
    }

    @Override
    public void showBacklogTip(String message) {
        onShowToast(message);
    }

    @Override
    public void showBacklogMessage(String message) {
        // On a failed load, the toast shows the message, loading is cleared, and the state rolls
        // back by refreshState: INIT stops the progress bar and hides the list, REFRESH restores
        // the saved page, MORE undoes the page increase.
        onShowToast(message);
        loading = false;
        switch (refreshState) {
            case INIT:
                getProgressBar().stop();
                viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
                break;
            case REFRESH:
                pageNo = pageNoBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageNo--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public Context getViewContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showBacklogRefreshDone() {
        // After a successful action, the list reloads from page 1 as a fresh INIT load, so the
        // empty view is set again as well.
        onShowToast(getString(R.string.operation_success));
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
    }

    @Override
    public void showBacklogSubmitted(boolean success, Integer peopleId, Long punitId, String applyReason) {
        // The posted event reaches every registered subscriber, this fragment included, which
        // reloads only when it shows member registrations.
        onShowToast(applyReason);
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if (success) {
            // Only on success is the route opened, with a fixed type of 2 and the returned person
            // and unit ids.
            ARouter.getInstance().build("/App/ActivityHouseHrChannelList")
                    .withInt("type", 2)
                    .withInt("peopleId", peopleId)
                    .withLong("punitId", punitId)
                    .navigation();
        }
    }

    @Override
    public void showBacklogActionResult(boolean action, String message) {
        onShowToast(message);
    }

    @Override
    public void showBacklogError(String message) {
        onShowToast(message);
        // The visitor refresh event goes to every registered subscriber, and this fragment also
        // reloads itself from page 1 right after.
        EventBus.getDefault().post(new BaseEvent(Event.VISITOR_RESERVATION_LIST_REFRESH));
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
    }

    @Override
    public void showBacklogRetry() {
        onShowToast(getString(R.string.operation_success));
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
    }

    @Override
    public void showBacklogBlank() {
        onShowToast(getString(R.string.operation_success));
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
    }

    @Override
    public void showBacklogTaskInfo(PatrolTask patrolTask) {
        // Reloads the list, then asks the presenter for an action total, but only for patrol-type
        // tasks that are not custom tasks.
        onShowToast(getString(R.string.task_started));
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
        if (patrolTask.getType() == PatrolTypeEm.Patrol.value && !patrolTask.isCustomTask()) {
            this.presenter.showActionTotal(patrolTask.getId());
        }
    }

    @Override
    public void showBacklogTaskResult(PatrolTask patrolTask, String taskType, final String potentialUnit) {
        // The OK button sends the task and potentialUnit to showActionStatus with true; both
        // listeners return false, so the dialog closes normally after a tap.
        DialogHelper.showConfirmDialog(getAppCompat(), patrolTask.getPlanName(), taskType, getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        BacklogSearchListFragment.this.presenter.showActionStatus(patrolTask, true, potentialUnit);
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void showBacklogTaskDetail(PatrolTask patrolTask) {
        // Once a task is finished, the list reloads from page 1 to show the task's new state.
        onShowToast(getString(R.string.task_finished));
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
    }

    @Override
    public void showBacklogPathRecords(List<ElvoVioRecordPath> elvoVioRecordPaths) {
        // The dialog inflates the path layout; onBind fills its recycler view with the given
        // records through ElvoVioTaskPathAdapter and makes the close icon dismiss the dialog.
        CustomDialog.build(new OnBindView<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void onBind(CustomDialog baseDialog, View v) {
                // Both views are looked up inside the dialog's own view v, not in this fragment's
                // layout.
                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BacklogSearchListFragment.this.getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(new ElvoVioTaskPathAdapter(BacklogSearchListFragment.this.getActivity(), elvoVioRecordPaths, R.layout.item_patrol_mg_task_path));
                ImageView close = v.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#4D000000")).show();
    }


    /**
     * Replaces all rows of whichever adapter matches backlogType; used by INIT and REFRESH, while
     * appendListByType serves load-more.
     */
    private void setAdapterData(List items) {
        switch (backlogType) {
            case WorkOrder:
                workOrderAdapter.setNewData(items);
                break;
            case Article:
                articleAdapter.setNewData(items);
                break;
            case MemberReg:
                memberRegAdapter.setNewData(items);
                break;
            case Patrol:
                patrolAdapter.setNewData(items);
                break;
            case VisitorReservation:
                visitorAdapter.setNewData(items);
                break;
            default:
                break;
        }
    }

    @Override
    protected PatrolActionView createPresenter() {
        // The presenter is given this fragment as its view, so its results come back through the
        // BacklogListView methods above.
        return new WorkbenchPresenter(this);
    }

    private void setArticleItemClickListener() {
        articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Casting is valid because the article adapter only ever receives Article items.
                Article article = (Article) adapter.getItem(position);
                int viewId = view.getId();
                // The call button dials the article's mobile number; a tap on the row container
                // opens the article detail with the id passed as a string.
                if (viewId == R.id.btnCall) {
                    Intent intent = IntentUtils.getCallIntent(article.getMobile());
                    startActivity(intent);
                } else if (viewId == R.id.llContainer) {
                    ARouter.getInstance().build("/App/ActivityArticleDetail")
                            .withString("id", String.valueOf(article.getId()))
                            .navigation();
                }
            }
        });
    }

    private void setWorkOrderItemClickListener() {
        workOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Job workOrder = (Job) adapter.getItem(position);

                int viewId = view.getId();
                if (viewId == R.id.btnCall) {
                    Intent intent = IntentUtils.getCallIntent(workOrder.getSubmitMobile());
                    startActivity(intent);
                } else if (viewId == R.id.llContainer) {
                    // The string id is parsed to a long, so an id that is not numeric throws
                    // NumberFormatException here.
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", Long.parseLong(workOrder.getId()))
                            .navigation();
                }
            }
        });
    }

    private void setMemberRegItemClickListener() {
        memberRegAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                final MemberRegRecord memberReg = (MemberRegRecord) baseQuickAdapter.getItem(position);
                switch (v.getId()) {
                    case R.id.btnCall: {
                        Intent intent = IntentUtils.getCallIntent(memberReg.getMobile());
                        startActivity(intent);
                        break;
                    }
                    // Accept and refuse both ask for a remark first and differ only in the boolean
                    // passed to showAuditRemarkDialog.
                    case R.id.btnAccept:
                        showAuditRemarkDialog(true, memberReg.getId(), memberReg.getPunitId());
                        break;
                    case R.id.btnRefuse:
                        showAuditRemarkDialog(false, memberReg.getId(), memberReg.getPunitId());
                        break;
                    case R.id.llContainer:
                        // Editing is enabled only when the record's status is 0, and burId is
                        // narrowed to int for the route.
                        ARouter.getInstance().build("/App/ActivityCommonMemberCheck")
                                .withLong("punitId", memberReg.getPunitId())
                                .withInt("id", memberReg.getId())
                                .withInt("burId", (int) memberReg.getBurId())
                                .withBoolean("editEnabled", memberReg.getStatus() == 0)
                                .navigation();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setPatrolItemClickListener() {
        patrolAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                PatrolTask patrolTask = (PatrolTask) baseQuickAdapter.getItem(position);
                switch (v.getId()) {
                    case R.id.btnTaskClose:
                    case R.id.btnTaskDelete: {
                        // Close and delete share one case and split here; each asks for
                        // confirmation before calling the presenter.
                        if (v.getId() == R.id.btnTaskClose) {
                            confirmCloseTask(patrolTask);
                        } else if (v.getId() == R.id.btnTaskDelete) {
                            confirmDeleteTask(patrolTask);
                        }
                        break;
                    }
                    case R.id.btnTaskOperation:
                        // A pending task is started directly, a task in progress first asks for a
                        // remark and then calls showActionStatus with false, and a task in any
                        // other state does nothing.
                        if (patrolTask.getState() == PatrolTask.STATE_PENDING) {
                            BacklogSearchListFragment.this.presenter.showActionTask(patrolTask);
                        } else if (patrolTask.getState() == PatrolTask.STATE_PROCESSING) {
                            DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", new InputConfirmListener() {
                                @Override
                                public void onConfirm(String value) {
                                    BacklogSearchListFragment.this.presenter.showActionStatus(patrolTask, false, value);
                                }
                            });
                        }
                        break;
                    case R.id.llContainer:
                        ARouter.getInstance().build("/Patrol/ActivityTaskDetail").withInt("id", patrolTask.getId()).withString("name", patrolTask.getPlanName()).withInt("type", patrolTask.getType()).navigation();
                        break;
                    case R.id.btnModifyTaskHead:
                        // Passes the current head's uid and name and the whole task serialized
                        // under "serValue"; onActivityResult reads that task back to learn which
                        // task to update.
                        Postcard postcard = ARouter.getInstance().build("/App/ActivityCommonPropertyMember").withInt("type", 1).withLong("pmuid", patrolTask.getHeadUid()).withString("pmuName", patrolTask.getHeadName()).withSerializable("serValue", patrolTask).withString("title", "选择领班").withBoolean("tipMemberVisible", true).withString("tipMemberLabel", "当前领班：");
                        // resolve the route so it can be started for a result
                        LogisticsCenter.completion(postcard);
                        // Starting the intent from the fragment with request code 100 sends the
                        // result to this fragment's onActivityResult and not only to the activity.
                        Intent intent = new Intent(getActivity(), postcard.getDestination());
                        intent.putExtras(postcard.getExtras());
                        startActivityForResult(intent, 100);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void confirmCloseTask(final PatrolTask patrolTask) {
        DialogHelper.showConfirmDialog(getAppCompat(), patrolTask.getPlanName(), getString(R.string.close_task_confirm), getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Closing a confirmed task calls showActionProgress with the task id;
                        // deleting in confirmDeleteTask calls showActionTabIndex instead.
                        BacklogSearchListFragment.this.presenter.showActionProgress(patrolTask.getId());
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    private void confirmDeleteTask(final PatrolTask patrolTask) {
        DialogHelper.showConfirmDialog(getAppCompat(), patrolTask.getPlanName(), getString(R.string.delete_task_confirm), getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        BacklogSearchListFragment.this.presenter.showActionTabIndex(patrolTask.getId());
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    private void setVisitorItemClickListener() {
        visitorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorReservation reservation = (VisitorReservation) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnSelectImage:
                        // With no face image there is nothing to preview, so the tap is ignored;
                        // otherwise a one-item list opens at position 0.
                        if (StringUtils.isEmpty(reservation.getFaceImg())) {
                            return;
                        }
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(reservation.getFaceImg());
                        ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                                .withStringArrayList("images", paths)
                                .withInt("position", 0)
                                .navigation();
                        break;
                    case R.id.btnCall:
                        // An empty mobile number ends the handler without starting a call.
                        if (StringUtils.isEmpty(reservation.getMobile())) {
                            return;
                        }
                        Intent intent = IntentUtils.getCallIntent(reservation.getMobile());
                        startActivity(intent);
                        break;
                    case R.id.btnRefuse:
                        // The remark entered is sent to notifyActionDeleted together with the
                        // reservation's unit id and id.
                        DialogHelper.showInputDialog(getAppCompat(), "填写备注", true, "请输入备注", new InputConfirmListener() {
                            @Override
                            public void onConfirm(String value) {
                                presenter.notifyActionDeleted(reservation.getPunitId(), reservation.getId(), value);
                            }
                        });
                        break;
                    case R.id.btnAccept:
                        // Accepting opens the check screen with the whole reservation serialized
                        // as "data".
                        ARouter.getInstance().build("/App/ActivityVisitorCheckReservation").withSerializable("data", reservation).navigation();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Runs on the main thread, so it can touch views; each event reloads from page 1 only when the
     * list shows the matching kind, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case ARTICLE_STATE:
                if (backlogType != null && backlogType == BacklogType.Article) {
                    pageNo = 1;
                    refreshState = RefreshState.INIT;
                    requestList(false);
                }
                break;
            case MEMBER_REG_APPLY_REFRESH:
                if (backlogType != null && backlogType == BacklogType.MemberReg) {
                    pageNo = 1;
                    refreshState = RefreshState.INIT;
                    requestList(false);
                }
                break;
            case VISITOR_RESERVATION_LIST_REFRESH:
                if (backlogType != null && backlogType == BacklogType.VisitorReservation) {
                    pageNo = 1;
                    refreshState = RefreshState.INIT;
                    requestList(false);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent event) {
        if (backlogType != null && backlogType == BacklogType.WorkOrder) {
            pageNo = 1;
            refreshState = RefreshState.INIT;
            requestList(false);
        }
    }

    private void showAuditRemarkDialog(boolean accept, int id, Long punitId) {
        // The accept flag, record id and punitId are captured, and the remark typed into the
        // dialog is sent with them to notifyActionSaved.
        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", new InputConfirmListener() {
            @Override
            public void onConfirm(String value) {
                presenter.notifyActionSaved(accept, id, punitId, value);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // Only an OK result for request code 100, the head picker started in
        // setPatrolItemClickListener, is handled.
        if (resultCode != Activity.RESULT_OK || requestCode != 100) {
            return;
        }
        // The picker returns the chosen member under "value" and hands back the task sent as
        // "serValue"; the presenter receives that task's id and the member's pmuid.
        PropertyMember member = (PropertyMember) intentData.getSerializableExtra("value");
        PatrolTask patrolTask = (PatrolTask) intentData.getSerializableExtra("serValue");
        presenter.showActionCountForId(patrolTask.getId(), member.getPmuid());
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so onRefreshEvent can no longer reach a binding
        // that is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onShowProgress(String message) {
        // WaitDialog is shown and dismissed through static calls, so at most this one wait dialog
        // is driven from here.
        this.showLoadingDialog(message);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onHideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void onShowToast(String message) {
        ToastUtils.showShort(message);
    }

    private void showLoadingDialog(String message) {
        WaitDialog.show(message);
    }

    private void hideLoadingDialog() {
        WaitDialog.dismiss();
    }

    public void setKeyword(String keyword) {
        // Starts a new search at page 1 as an INIT load; unlike the pull listeners it does not
        // check loading before sending the request.
        this.keyword = keyword;
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
    }

    private DotProgressBar getProgressBar() {
        // Looks the progress bar up by id in the root view on every call instead of keeping a
        // reference.
        return viewBinding.getRoot().findViewById(R.id.progressMain);
    }

    /**
     * Adds a load-more page after the existing rows of the adapter matching backlogType.
     */
    private void appendListByType(List items) {
        switch (backlogType) {
            case WorkOrder:
                workOrderAdapter.addData(items);
                break;
            case Article:
                articleAdapter.addData(items);
                break;
            case MemberReg:
                memberRegAdapter.addData(items);
                break;
            case Patrol:
                patrolAdapter.addData(items);
                break;
            case VisitorReservation:
                visitorAdapter.addData(items);
                break;
            default:
                break;
        }
    }

    /**
     * Called only on INIT loads, so the empty view is attached once there is a result to compare
     * against.
     */
    private void setEmptyViews() {
        switch (backlogType) {
            case WorkOrder:
                workOrderAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case Article:
                articleAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case MemberReg:
                memberRegAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case Patrol:
                patrolAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case VisitorReservation:
                visitorAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            default:
                break;
        }
    }
}
