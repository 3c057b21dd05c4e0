/*
 * Shows one pending-work list, picked by the "type" argument as one of five BacklogType kinds
 * (WorkOrder, MemberReg, Article, Patrol, VisitorReservation), with a tab strip of sub-filters
 * that the presenter supplies. initArguments reads the type, and initViews builds the single
 * adapter for that kind before asking the presenter for the tab values. showBacklogValues builds
 * the tabs, and selecting a tab triggers loadData. The presenter answers through showBacklogList
 * or showMainMessage, which read the shared pageIndex, refreshState and loading fields to replace,
 * append or roll back a page. Item buttons either open screens through ARouter or call presenter
 * actions, and most success callbacks reload page 1.
 */
package com.eltenor.tenement.module.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.base.EmptyFragment;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTask2Adapter;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTaskPathAdapter;
import com.eltenor.tenement.databinding.BacklogFragmentContainerBinding;
import com.eltenor.tenement.module.article.adapter.ArticleListAdapter;
import com.eltenor.tenement.module.memberreg.adapter.MemberRegListAdapter;
import com.eltenor.tenement.module.visitor.adapter.VisitorReservationListAdapter;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderListAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.patrol.BacklogActionView;
import app.patrol.PatrolMainView;
import com.meltevel.community.common.dialog.DialogHelper;
import com.kongzue.dialogx.dialogs.WaitDialog;
import app.model.PaySuccessEvent;
import com.meltevel.community.common.dialog.listener.InputConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.Subscribe;
import app.presenter4.BacklogPresenter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 待办列表容器页
 */
public class BacklogContainerFragment extends BaseMvpFragment2<BacklogFragmentContainerBinding, BacklogActionView> implements PatrolMainView {

    /**
     * Records which kind of request is in flight: INIT for a fresh first page (tab change, action
     * result or bus event), REFRESH for a pull-down, MORE for a load-more. Callers must set it
     * before loadData, because showBacklogList and showMainMessage read it to decide how to apply
     * the answer.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * 分页页码
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;

    /**
     * Set by initArguments from the "type" argument, falling back to WorkOrder's value when the
     * key is absent. It decides which adapter initRecyclerView builds and which bus event
     * refreshes the list.
     */
    private BacklogType type;

    /**
     * True from loadData until showBacklogList or showMainMessage clears it. A pull-down or
     * load-more gesture that arrives while it is true is finished as failed and sends no request.
     */
    private boolean loading = false;

    /**
     * 列表适配器
     */
    private WorkOrderListAdapter workOrderAdapter;

    /**
     * Like the other four list adapters, this one is created only when type matches (here
     * MemberReg), and the rest stay null. For that reason every access to an adapter goes through
     * a switch on type.
     */
    private MemberRegListAdapter memberRegAdapter;

    private ArticleListAdapter articleAdapter;

    private VisitorReservationListAdapter visitorReservationAdapter;

    private ElvoVioTask2Adapter patrolTaskAdapter;
    /**
     * tabs适配器
     */
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Tab entries from the presenter, one tab each and in the same order, so selectTab can index
     * this list directly with the tab position.
     */
    private List<BacklogValue> backlogValues;
    /**
     * The entry behind the selected tab; it is passed to the presenter with every load as the list
     * filter.
     */
    private BacklogValue currentValue;


    /**
     * Child-click handling for visitor reservation rows. Accept opens the check screen with the
     * whole reservation serialized under "data". Refuse asks for a remark and then calls
     * presenter.notifyPatrolDeleted with the unit id, reservation id and remark. Call and image
     * act only when the mobile or face image is non-empty.
     */
    private void initVisitorClickListener() {
        visitorReservationAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The position comes from the adapter, so getItem returns the row that was tapped.
            VisitorReservation reservation = (VisitorReservation) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.btnAccept:
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/App/ActivityVisitorCheckReservation")
                            .withSerializable("data", reservation)
                            .navigation();
                    break;
                case R.id.btnRefuse:
                    DialogHelper.showInputDialog(getAppCompat(), "填写备注", true,
                            "请输入备注", new InputConfirmListener() {
                                @Override
                                public void onConfirm(String input) {
                                    presenter.notifyPatrolDeleted(reservation.getPunitId(), reservation.getId(), input);
                                }
                            });
                    break;
                case R.id.btnCall:
                    if (StringUtils.isEmpty(reservation.getMobile())) {
                        // Returning from the lambda ends the click with no action, so an empty
                        // number never starts the dialer.
                        return;
                    }
                    startActivity(IntentUtils.getDialIntent(reservation.getMobile()));
                    break;
                case R.id.btnSelectImage:
                    if (StringUtils.isEmpty(reservation.getFaceImg())) {
                        return;
                    }
                    // The preview route takes a list of images plus a start index, so the single
                    // face image is wrapped in a list and opened at position 0.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(reservation.getFaceImg());
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/Architecture/ActivityPhotoPreview")
                            .withStringArrayList("images", list)
                            .withInt("position", 0)
                            .navigation();
                    break;
            }
        });
    }

    /**
     * 工单项按钮点击事件监听
     */
    private void initWorkOrderClickListener() {
        // Row taps open the detail screen and the call button dials the submitter's mobile.
        workOrderAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Job job = (Job) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.llContainer:
                    // The job id is held as a string and parsed with Long.parseLong, so it has to
                    // be a decimal number string for the route's long "workOrderId" extra.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", Long.parseLong(job.getId()))
                            .navigation();
                    break;
                case R.id.btnCall:
                    startActivity(IntentUtils.getDialIntent(job.getSubmitMobile()));
                    break;
            }
        });
    }

    /**
     * onShowProgress and onHideProgress route through this pair to DialogX's global WaitDialog.
     */
    private void showWaitDialog(String msg) {
        WaitDialog.show(msg);
    }

    private void dismissProgress() {
        WaitDialog.dismiss();
    }

    /**
     * Adds a page to the end of the active adapter. The list is raw because the presenter hands it
     * over untyped, so its elements must match the adapter chosen by type. It is called only for a
     * MORE load that brought at least one item.
     */
    private void appendData(List data) {
        switch (type) {
            case WorkOrder:
                workOrderAdapter.addData(data);
                break;
            case Article:
                articleAdapter.addData(data);
                break;
            case MemberReg:
                memberRegAdapter.addData(data);
                break;
            case Patrol:
                patrolTaskAdapter.addData(data);
                break;
            case VisitorReservation:
                visitorReservationAdapter.addData(data);
                break;
        }
    }

    /**
     * Builds one tab per backlog value. Every tab page is an EmptyFragment with an empty bundle:
     * the pager only drives the tab strip, and all tabs share the single rvMain list. With a null
     * or empty list no tabs are built and nothing is loaded.
     */
    private void setupTabs() {
        if (backlogValues == null || backlogValues.isEmpty()) {
            return;
        }
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        for (BacklogValue value : backlogValues) {
            creator.add(value.getName(), EmptyFragment.class, new Bundle());
        }
        // A new adapter is made on every call, so a second showBacklogValues replaces the tabs
        // rather than adding to them.
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabState.setViewPager(viewBinding.viewPager);
        // Selection and reloading happen on a tab click; no page-change listener is attached here.
        viewBinding.tabState.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                selectTab(position);
            }
        });
        // Selects the first tab right away, which sends the first page request for that tab.
        selectTab(0);
    }

    /**
     * Looked up by id on each call. hideList, showMainNotice and showMainEmpty use it, apart from
     * the main progress bar used around the list.
     */
    private DotProgressBar getStateProgressBar() {
        return viewBinding.getRoot().findViewById(R.id.progressState);
    }

    /**
     * 巡检任务项按钮点击事件监听
     */
    private void initPatrolClickListener() {
        // Child-click handling for patrol task rows: delete and close go through confirm dialogs,
        // operation depends on the task state, the head button opens a member picker for a result,
        // and a row tap opens the task detail.
        patrolTaskAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            PatrolTask task = (PatrolTask) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.btnTaskDelete:
                    confirmDeleteTask(task);
                    break;
                case R.id.btnTaskClose:
                    confirmCloseTask(task);
                    break;
                case R.id.btnTaskOperation:
                    // A pending task is handed to presenter.showPatrolTask. A processing task
                    // first asks for a remark, then calls showPatrolTaskStatus with false. Any
                    // other state does nothing.
                    if (task.getState() == PatrolTask.STATE_PENDING) {
                        presenter.showPatrolTask(task);
                    } else if (task.getState() == PatrolTask.STATE_PROCESSING) {
                        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false,
                                "请输入备注", new InputConfirmListener() {
                                    @Override
                                    public void onConfirm(String input) {
                                        presenter.showPatrolTaskStatus(task, false, input);
                                    }
                                });
                    }
                    break;
                case R.id.btnModifyTaskHead:
                    // The task goes out as "serValue" and onActivityResult reads it back from the
                    // result under the same key. The current head's uid and name go along as well.
                    Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/App/ActivityCommonPropertyMember")
                            .withInt("type", 1)
                            .withLong("pmuid", task.getHeadUid())
                            .withString("pmuName", task.getHeadName())
                            .withSerializable("serValue", task)
                            .withString("title", "选择领班")
                            .withBoolean("tipMemberVisible", true)
                            .withString("tipMemberLabel", "当前领班：");
                    // completion resolves the route's destination class, so a plain Intent can be
                    // built and started for a result, which navigation() alone would not do here.
                    com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    // Request code 100 has to match the check in onActivityResult, or the chosen
                    // member is ignored.
                    startActivityForResult(intent, 100);
                    break;
                case R.id.llContainer:
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/Patrol/ActivityTaskDetail")
                            .withInt("id", task.getId())
                            .withString("name", task.getPlanName())
                            .withInt("type", task.getType())
                            .navigation();
                    break;
            }
        });
    }

    /**
     * On OK, calls presenter.showProgressCount with the task id. Both handlers return false, which
     * in DialogX lets the dialog close as usual.
     */
    private void confirmCloseTask(PatrolTask task) {
        DialogHelper.showConfirmDialog(getAppCompat(),
                task.getPlanName(), getString(R.string.close_task_confirm),
                getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.showProgressCount(task.getId());
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * pageIndex and currentValue are read at call time, so callers set pageIndex and refreshState
     * first. showMainLoading is true only from selectTab; every other reload passes false.
     */
    private void loadData(final boolean showMainLoading) {
        loading = true;
        presenter.updateBacklogValue(type, currentValue, showMainLoading, pageIndex);
    }

    /**
     * 资讯项按钮点击事件监听
     */
    private void initArticleClickListener() {
        // Row taps open the article detail, with the numeric id converted to a string for the
        // route, and the call button dials the article's mobile.
        articleAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Article article = (Article) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.llContainer:
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/App/ActivityArticleDetail")
                            .withString("id", String.valueOf(article.getId()))
                            .navigation();
                    break;
                case R.id.btnCall:
                    startActivity(IntentUtils.getDialIntent(article.getMobile()));
                    break;
            }
        });
    }

    /**
     * 会员审核项按钮点击事件监听
     */
    private void initMemberRegClickListener() {
        // Row taps open the member check screen, editable only when the record's status is 0.
        // Accept and refuse both go through showRemarkDialog and differ only in the success flag.
        // The (int) cast narrows the long burId to the int extra the route takes.
        memberRegAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            MemberRegRecord record = (MemberRegRecord) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.llContainer:
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/App/ActivityCommonMemberCheck")
                            .withLong("punitId", record.getPunitId())
                            .withInt("id", record.getId())
                            .withInt("burId", (int) record.getBurId())
                            .withBoolean("editEnabled", record.getStatus() == 0)
                            .navigation();
                    break;
                case R.id.btnAccept:
                    showRemarkDialog(true, record.getId(), record.getPunitId());
                    break;
                case R.id.btnRefuse:
                    showRemarkDialog(false, record.getId(), record.getPunitId());
                    break;
                case R.id.btnCall:
                    startActivity(IntentUtils.getDialIntent(record.getMobile()));
                    break;
            }
        });
    }

    /**
     * The remark dialog passes its input, together with the accept or refuse flag and the record's
     * ids, to presenter.notifyPatrolSaved.
     */
    private void showRemarkDialog(final boolean success, final int id, final Long punitId) {
        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false,
                "请输入备注", new InputConfirmListener() {
                    @Override
                    public void onConfirm(String input) {
                        presenter.notifyPatrolSaved(success, id, punitId, input);
                    }
                });
    }

    /**
     * Stores the selected entry, then restyles every tab: the selected one gets bold text and
     * colorPrimary, the others item_title. It then resets to page 1 in INIT mode and loads with
     * the main loading shown.
     */
    private void selectTab(int position) {
        currentValue = backlogValues.get(position);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tv = ((TextView) viewBinding.tabState.getTabAt(i));
            tv.getPaint().setFakeBoldText(i == position);
            tv.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
        }
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * 初始化下拉刷新与列表
     */
    private void initRecyclerView() {
        // Wires pull-down and load-more to the paging state, sets up rvMain, and builds only the
        // adapter for type.
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.srlMain, true);
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Example: with pageIndex 3, a pull-down saves 3 and requests page 1. If the
                    // request fails, showMainMessage puts 3 back, because the rows of pages 1 to 3
                    // are still shown.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // A gesture during a load is ended as failed, so the refresh header does not
                    // spin forever and no second request overlaps the first.
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });
        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Example: from page 3 this asks for page 4. If that fails, showMainMessage
                    // lowers it back to 3, so the next attempt asks for 4 again.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvMain.addItemDecoration(new LastLineDividerDecoration(getContext()));
        // With no item animator, no animations run when pages are replaced or appended.
        viewBinding.rvMain.setItemAnimator(null);
        switch (type) {
            case WorkOrder:
                workOrderAdapter = new WorkOrderListAdapter(new ArrayList<>());
                workOrderAdapter.bindToRecyclerView(viewBinding.rvMain);
                initWorkOrderClickListener();
                break;
            case MemberReg:
                memberRegAdapter = new MemberRegListAdapter(new ArrayList<>());
                memberRegAdapter.bindToRecyclerView(viewBinding.rvMain);
                initMemberRegClickListener();
                break;
            case Article:
                articleAdapter = new ArticleListAdapter(new ArrayList<>());
                articleAdapter.bindToRecyclerView(viewBinding.rvMain);
                initArticleClickListener();
                break;
            case Patrol:
                patrolTaskAdapter = new ElvoVioTask2Adapter(new ArrayList<>());
                patrolTaskAdapter.bindToRecyclerView(viewBinding.rvMain);
                initPatrolClickListener();
                break;
            case VisitorReservation:
                visitorReservationAdapter = new VisitorReservationListAdapter(new ArrayList<>());
                visitorReservationAdapter.bindToRecyclerView(viewBinding.rvMain);
                initVisitorClickListener();
                break;
        }
        // Load-more starts off; showBacklogList turns it on once a load brings items.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
    }

    /**
     * Replaces every row of the active adapter; used for INIT and REFRESH answers.
     */
    private void setNewData(List data) {
        switch (type) {
            case WorkOrder:
                workOrderAdapter.setNewData(data);
                break;
            case Article:
                articleAdapter.setNewData(data);
                break;
            case MemberReg:
                memberRegAdapter.setNewData(data);
                break;
            case Patrol:
                patrolTaskAdapter.setNewData(data);
                break;
            case VisitorReservation:
                visitorReservationAdapter.setNewData(data);
                break;
        }
    }

    /**
     * 设置列表为空时的提示页面
     */
    private void setEmptyViews() {
        // Called after every INIT answer, so an empty first page shows data_empty_view instead of
        // a blank list.
        switch (type) {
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
                patrolTaskAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case VisitorReservation:
                visitorReservationAdapter.setEmptyView(R.layout.data_empty_view);
                break;
        }
    }

    /**
     * The main progress bar covers the list during a first load: hideMainLoading shows it, and
     * showMainLoading and a failed INIT load hide it.
     */
    private DotProgressBar getMainProgressBar() {
        return viewBinding.getRoot().findViewById(R.id.progressMain);
    }

    /**
     * On OK, calls presenter.showTabIndex with the task id. The cancel handler only returns false.
     */
    private void confirmDeleteTask(PatrolTask task) {
        DialogHelper.showConfirmDialog(getAppCompat(),
                task.getPlanName(), getString(R.string.delete_task_confirm),
                getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.showTabIndex(task.getId());
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Returns the arguments Bundle, not a fragment. The caller attaches it, and initArguments
     * decodes the stored int with BacklogType.getOfVal.
     */
    public static Bundle newInstance(BacklogType type) {
        Bundle arg = new Bundle();
        arg.putInt("type", type.getVal());
        return arg;
    }

    @Override
    public void showPathRecords(List<ElvoVioRecordPath> records) {
        // The dialog gets #4D000000, an ARGB color whose alpha 0x4D is 77 of 255, about 30% opaque
        // black. The close icon dismisses the bound dialog.
        CustomDialog.build(new OnBindView<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void onBind(CustomDialog bindDialog, View rootView) {
                RecyclerView rvMain = rootView.findViewById(R.id.recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvMain.setLayoutManager(layoutManager);
                // The records are shown in the order given, one row each, in a vertical list.
                rvMain.setAdapter(new ElvoVioTaskPathAdapter(getActivity(), records, R.layout.item_patrol_mg_task_path));
                ImageView imgClose = rootView.findViewById(R.id.close);
                imgClose.setOnClickListener(v -> bindDialog.dismiss());
            }
        })
                .setMaskColor(Color.parseColor("#4D000000"))
                .show();
    }

    /**
     * After a task starts, shows a toast and reloads page 1 without the main loading. Only for a
     * task whose type equals PatrolTypeEm.Patrol's value and that is not a custom task does it
     * also call presenter.showTotalCount.
     */
    @Override
    public void showPatrolTaskInfo(PatrolTask task) {
        onShowToast(getString(R.string.task_started));
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
        if (task.getType() == PatrolTypeEm.Patrol.value && !task.isCustomTask()) {
            presenter.showTotalCount(task.getId());
        }
    }

    /**
     * Shows the tip in a confirm dialog titled with the plan name. OK carries the remark into
     * showPatrolTaskStatus with the flag true, where the remark dialog in the row handler passes
     * false.
     */
    @Override
    public void showPatrolTaskResult(PatrolTask task, String tip, String remark) {
        DialogHelper.showConfirmDialog(getAppCompat(),
                task.getPlanName(), tip, getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.showPatrolTaskStatus(task, true, remark);
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * After a task finishes, shows a toast and reloads page 1 without the main loading.
     */
    @Override
    public void showPatrolTaskDetail(PatrolTask task) {
        onShowToast(getString(R.string.task_finished));
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
    }

    @Override
    public void hideList() {
        // INVISIBLE keeps the container's layout space, so the state progress bar shows without
        // the screen jumping.
        viewBinding.llContainer.setVisibility(View.INVISIBLE);
        getStateProgressBar().show();
    }

    @Override
    public void showMainTitle(String title) {
        onShowToast(title);
    }

    /**
     * Shows the notice, keeps the container hidden and stops the state progress bar.
     */
    @Override
    public void showMainNotice(String notice) {
        onShowToast(notice);
        viewBinding.llContainer.setVisibility(View.INVISIBLE);
        getStateProgressBar().hide();
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (getArguments() != null) {
            // Reads getArguments() rather than the bundle parameter. Without arguments type stays
            // null, which the bus handlers check for.
            type = BacklogType.getOfVal(getArguments().getInt("type", BacklogType.WorkOrder.getVal()));
        }
    }

    @Override
    public void showBacklogValues(List<BacklogValue> values) {
        // Stores the values before setupTabs, because selectTab indexes this list.
        backlogValues = values;
        setupTabs();
    }

    @Override
    public void showMainEmpty() {
        // Reveals the container that hideList made invisible.
        getStateProgressBar().hide();
        viewBinding.llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // Paired with the unregister call in onDestroyView.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Order matters: initArguments has set type, this builds the adapter for it, and only then
        // is the type sent to the presenter, whose values lead to tabs and loads. An answer that
        // arrived before this would find no adapter.
        initRecyclerView();
        presenter.showBacklogType(type);
    }

    @Override
    public void showMainMessage(String msg) {
        onShowToast(msg);
        loading = false;
        // A failed load is unwound by the kind of request that started it: INIT hides the main
        // progress bar and the list, REFRESH calls finishRefresh(false), MORE calls finishLoadMore(false), the same calls
        // used when a gesture arrives mid-load.
        switch (refreshState) {
            case INIT:
                getMainProgressBar().hide();
                viewBinding.srlMain.setVisibility(View.INVISIBLE);
                break;
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made by the load-more gesture, so the failed page is asked
                // for again next time.
                pageIndex--;
                viewBinding.srlMain.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void hideMainLoading() {
        // Hides the list and shows the main progress bar; showMainLoading below is the reverse.
        viewBinding.srlMain.setVisibility(View.INVISIBLE);
        getMainProgressBar().show();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showPatrolSubmitted(boolean isAccept, Integer burId, Long punitId, String hint) {
        // The posted MEMBER_REG_APPLY_REFRESH also reaches onRefreshEvent here, so a MemberReg
        // list reloads page 1. After an accept, the channel list screen opens with type 2 and the
        // member's ids.
        onShowToast(hint);
        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if (isAccept) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/App/ActivityHouseHrChannelList")
                    .withInt("type", 2)
                    .withInt("peopleId", burId)
                    .withLong("punitId", punitId)
                    .navigation();
        }
    }

    @Override
    public void showMainActionResult(boolean flag, String result) {
        onShowToast(result);
    }

    @Override
    protected BacklogActionView createPresenter() {
        // The presenter gets this fragment as its view, and the fragment's presenter field holds
        // it as a BacklogActionView.
        return new BacklogPresenter(this);
    }

    @Override
    public void showMainError(String msg) {
        // Shows the message, then reloads page 1 in INIT mode without the main loading.
        onShowToast(msg);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
    }

    @Override
    public void showMainLoading() {
        // Hides the main progress bar and shows the list.
        getMainProgressBar().hide();
        viewBinding.srlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMainRefreshDone() {
        // showMainRetry and showMainBlank run this same sequence: a success toast followed by a
        // page-1 INIT reload.
        onShowToast(getString(R.string.operation_success));
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
    }

    /**
     * 选择领班页返回后更新任务领班
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 from the head button is handled. "value" holds the picked member and
        // "serValue" the task sent in, and their ids go to presenter.showCountForId.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            PropertyMember member = (PropertyMember) data.getSerializableExtra("value");
            PatrolTask task = (PatrolTask) data.getSerializableExtra("serValue");
            presenter.showCountForId(task.getId(), member.getPmuid());
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the register call from initViews before super tears the view down.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onHideProgress() {
        // Closes the global WaitDialog opened by onShowProgress.
        dismissProgress();
    }

    /**
     * Runs on the main thread, so the UI calls below are allowed. Each event reloads page 1 only
     * when this fragment's type matches it; all other events and types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(BaseEvent msg) {
        switch (msg.getEvent()) {
            case ARTICLE_STATE:
                if (type != null && type == BacklogType.Article) {
                    pageIndex = 1;
                    refreshState = RefreshState.INIT;
                    loadData(false);
                }
                break;
            case MEMBER_REG_APPLY_REFRESH:
                if (type != null && type == BacklogType.MemberReg) {
                    pageIndex = 1;
                    refreshState = RefreshState.INIT;
                    loadData(false);
                }
                break;
            case VISITOR_RESERVATION_LIST_REFRESH:
                if (type != null && type == BacklogType.VisitorReservation) {
                    pageIndex = 1;
                    refreshState = RefreshState.INIT;
                    loadData(false);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent msg) {
        // Payment success reloads a WorkOrder list from page 1; fragments of other types ignore
        // it.
        if (type != null && type == BacklogType.WorkOrder) {
            pageIndex = 1;
            refreshState = RefreshState.INIT;
            loadData(false);
        }
    }

    @Override
    public void onShowProgress(String title) {
        showWaitDialog(title);
    }

    @Override
    public void onShowToast(String msg) {
        // Every message callback in this fragment shows its text through this short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMainRetry() {
        onShowToast(getString(R.string.operation_success));
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
    }

    @Override
    public void showMainTip(String tip) {
        onShowToast(tip);
    }

    @Override
    public void showMainBlank() {
        // Same success toast and page-1 reload as showMainRefreshDone.
        onShowToast(getString(R.string.operation_success));
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
    }

    /**
     * Applies a page according to refreshState. INIT replaces the rows and sets the empty view.
     * REFRESH replaces them and ends the header. MORE appends a page with items and ends the
     * footer, or marks no more data when the page is empty. The type parameter is not read; the
     * field decides the adapter.
     */
    @Override
    public void showBacklogList(BacklogType type, List data) {
        if (data == null) {
            // A null answer is treated as an empty page, so the size checks below never see null.
            data = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                setNewData(data);
                setEmptyViews();
                break;
            case REFRESH:
                //下拉刷新
                setNewData(data);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                //加载更多
                if (data.size() > 0) {
                    appendData(data);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    // Example: a MORE answer with 0 items appends nothing and shows the footer's
                    // no-more-data state, while load-more stays enabled because refreshState is
                    // MORE.
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // After any load-more, or any page that brought items, setEnableLoadMore and
        // setEnableAutoLoadMore are both called with true;
        // only an empty first load or an empty refresh leaves them false, the state
        // initRecyclerView starts with.
        if (refreshState == RefreshState.MORE || data.size() != 0) {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        } else {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        }
        // Cleared last, so a new pull or load-more can start only after this page has been
        // applied.
        loading = false;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The fragment itself is the lifecycle owner given to the presenter side.
        return this;
    }
}
