/*
 * Shows one kind of backlog item as a searchable, paged list: work orders, articles, member
 * registration applications, patrol tasks or visitor reservations, picked once from the integer
 * "type" argument. As the BacklogView, the fragment asks a BacklogSearchPresenter for a page
 * through searchBacklog. The presenter answers through onDataLoaded or onLoadFailed, which read
 * the shared refreshState and pageNumber fields to decide whether to replace or append rows and
 * how to end the gesture on the refresh layout. Row buttons open routed screens, dial numbers or
 * send actions to the presenter, and its success callbacks reset to page one and reload, as do
 * matching EventBus events.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.base.dialog.DialogHelper;
import com.meltevel.community.base.dialog.LoadingDialogUtil;
import com.meltevel.community.base.dialog.ToastUtil;
import com.meltevel.community.base.dialog.listener.InputCallback;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.Article;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.bean.backlog.BacklogType;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.bean.visitor.VisitorReservation;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.backlog.contract.BacklogPresenter;
import com.meltevel.intellectualproperty.mvp.backlog.contract.BacklogView;
import com.meltevel.intellectualproperty.module.article.adapter.ArticleListAdapter;
import com.meltevel.intellectualproperty.module.main.presenter.BacklogSearchPresenter;
import com.meltevel.intellectualproperty.module.memberreg.adapter.MemberRegListAdapter;
import com.meltevel.intellectualproperty.module.elvovio.adapter.task.ElvoVioTask2Adapter;
import com.meltevel.intellectualproperty.module.elvovio.adapter.task.ElvoVioTaskPathAdapter;
import com.meltevel.intellectualproperty.module.visitor.adapter.VisitorReservationListAdapter;
import com.meltevel.intellectualproperty.module.workorder.adapter.WorkOrderListAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.widget.progress.DotProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only the adapter that matches backlogType is created, so the other four adapter fields stay
 * null. Every method that touches an adapter therefore branches on that same field.
 */
public class BacklogSearchListFragment extends Fragment implements BacklogView {

    /**
     * These three views are filled in by ButterKnife.bind in onCreateView and are available only
     * while that binding holds.
     */
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    /**
     * A new presenter is made on each onCreateView. Every list request and row action goes through
     * it, and it reports back through the BacklogView callbacks below.
     */
    private BacklogPresenter presenter;
    /**
     * 0 初始加载状态 1 下拉刷新状态 2 加载更多
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 加载页码
     */
    private int pageNumber = 1;
    /**
     * 是否正在加载数据
     */
    private boolean loading = false;
    /**
     * Set in onCreate from the arguments, and set to WorkOrder in initView if it is still null. It
     * decides which adapter is built and which one setData, appendData and showEmptyView use.
     */
    private BacklogType backlogType;
    /**
     * 搜索关键词
     */
    private String keyword;

    /**
     * 岗位流转adapter
     */
    private WorkOrderListAdapter workOrderAdapter;

    private ArticleListAdapter articleAdapter;

    private MemberRegListAdapter memberRegAdapter;

    private ElvoVioTask2Adapter patrolTaskAdapter;

    private VisitorReservationListAdapter visitorReservationAdapter;

    /**
     * Kept across view recreation, so the layout is inflated only the first time and later passes
     * rebind and reconfigure the same view tree.
     */
    private View rootView;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the int that newArguments stored. If the key is missing, WorkOrder's value is
            // used. With no arguments at all, backlogType stays null here and initView fills in
            // the default.
            backlogType = BacklogType.getOfVal(getArguments().getInt("type", BacklogType.WorkOrder.getVal()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the earlier tree means a fragment that comes back from the back stack keeps its
        // views. Binding, presenter creation and the first load still run every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.backlog_fragment_search_list, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Must run after binding, because initView sets up rvMain and srlMain, which the bind call
        // has just filled in.
        initPresenter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().q(this);
        // Releases the view binding made in onCreateView. The next onCreateView binds again before
        // any view is used.
        unbinder.unbind();
    }


    /**
     * 创建参数
     */
    public static Bundle newArguments(BacklogType backlogType) {
        // Pairs with onCreate: the enum's int value is stored under "type", and onCreate maps it
        // back with BacklogType.getOfVal.
        Bundle bundle = new Bundle();
        bundle.putInt("type", backlogType.getVal());
        return bundle;
    }

    private void initPresenter() {
        EventBus.getDefault().o(this);
        // The presenter is bound to this fragment as its view, so its results come back through
        // the overridden callbacks.
        presenter = new BacklogSearchPresenter(this);
        // Called only after the presenter exists, because initView ends by calling loadData, which
        // needs it.
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // 默认岗位流转
        if (backlogType == null) {
            // A switch on a null enum throws NullPointerException, so the switch below needs this
            // default.
            backlogType = BacklogType.WorkOrder;
        }
        RefreshConfig.init(getActivity(), srlMain, true);
        srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and sets REFRESH, so onDataLoaded
                // replaces the rows instead of appending them.
                if (!loading) {
                    pageNumber = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    // false means no loading dialog for gesture loads. Only the first load at the
                    // end of initView passes true.
                    loadData(false);
                } else {
                    // A request is already running, so no second one is sent with the same shared
                    // pageNumber.
                    srlMain.t(false);
                }
            }
        });

        srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the request. In the MORE case onLoadFailed
                    // decrements it again. Example: page 2 fails, pageNumber goes from 2 back to
                    // 1, and the next load-more asks for page 2 again.
                    pageNumber += 1;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    srlMain.o(false);
                }
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置分隔线
        if (rvMain.getItemDecorationCount() <= 0) {
            // Reached only when the list has no decoration yet. The same RecyclerView is reused
            // whenever rootView is reused, so this check stops dividers from stacking on each
            // pass.
            rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        }
        // With no item animator, rows replaced by setNewData appear without animation.
        rvMain.setItemAnimator(null);
        // Each case builds its adapter on an empty list, attaches it to rvMain and connects that
        // list's row-button handler.
        switch (backlogType) {
            case WorkOrder: //  岗位流转
                workOrderAdapter = new WorkOrderListAdapter(new ArrayList<>());
                workOrderAdapter.o(rvMain);
                setJobClickListener();
                break;
            case Article: // 物业宣传单数据
                articleAdapter = new ArticleListAdapter(new ArrayList<>());
                articleAdapter.o(rvMain);
                setArticleClickListener();
                break;
            case MemberReg:
                memberRegAdapter = new MemberRegListAdapter(new ArrayList<>());
                memberRegAdapter.o(rvMain);
                setMemberRegClickListener();
                break;
            case Patrol:
                patrolTaskAdapter = new ElvoVioTask2Adapter(new ArrayList<>());
                patrolTaskAdapter.o(rvMain);
                setPatrolTaskClickListener();
                break;
            case VisitorReservation:
                visitorReservationAdapter = new VisitorReservationListAdapter(new ArrayList<>());
                visitorReservationAdapter.o(rvMain);
                setVisitorClickListener();
                break;
        }
        // onDataLoaded makes the same pair of calls with true once a first or refreshed page is
        // not empty, or after any MORE result.
        srlMain.B(false); // 禁用下拉刷新
        srlMain.a(false);// 禁用上拉加载
        // 首次加载
        loadData(true);
    }

    /**
     * 拜访预约列表点击
     */
    private void setVisitorClickListener() {
        visitorReservationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the type this adapter was built with. The anonymous
                // callbacks below capture it.
                VisitorReservation reservation = (VisitorReservation) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnSelectImage: //查看大图
                        // With no face image there is nothing to preview, so the tap is ignored.
                        if (StringUtils2.isEmpty(reservation.getFaceImg())) {
                            return;
                        }
                        // The preview route takes a list of URLs and a start position: here a
                        // one-element list opened at index 0.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(reservation.getFaceImg());
                        ARouter.getInstance().build("/Common/PhotoPreview")
                                .withStringArrayList("url", list)
                                .withInt("position", 0)
                                .navigation();
                        break;
                    case R.id.btnAccept: //接待
                        // The whole reservation is passed as a Serializable extra.
                        ARouter.getInstance().build("/Visitor/CheckReservation")
                                .withSerializable("data", reservation)
                                .navigation();
                        break;
                    case R.id.btnRefuse: //拒绝
                        DialogHelper.showInputDialog(getAppCompatActivity(), "", true, "", new InputCallback() {
                            @Override
                            public void onInput(String input) {
                                // Sends the unit id as text, the reservation id and the reason the
                                // user typed.
                                presenter.refuseVisitorReservation(reservation.getPunitId()+"", reservation.getId(), input);
                            }
                        });
                        break;
                    case R.id.btnCall: //拨打电话
                        // No stored number means no dial intent is started.
                        if (StringUtils2.isEmpty(reservation.getMobile())) {
                            return;
                        }
                        startActivity(IntentUtils.getCallIntent(reservation.getMobile()));
                        break;
                }
            }
        });
    }

    /**
     * 巡更任务列表点击
     */
    private void setPatrolTaskClickListener() {
        patrolTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolTask task = (PatrolTask) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnTaskClose: //强制结束
                        showCloseTaskDialog(task);
                        break;
                    case R.id.btnTaskDelete: //删除任务
                        showDeleteTaskDialog(task);
                        break;
                    case R.id.llContainer: //任务详情
                        // Opens the task detail with the task's id and its type as extras.
                        ARouter.getInstance().build("/Patrol/TaskDetail2").withInt("", task.getId())
                                .withInt("type", task.getType()).navigation();
                        break;
                    case R.id.btnTaskOperation: //巡更任务操作
                        // State 1 starts the task at once. State 2 first asks for input and calls
                        // operateTask with false. showConfirmDialog makes the same call with true
                        // once the user confirms. Any other state does nothing.
                        if (task.getState() == 1) {
                            presenter.startTask(task);
                        } else if (task.getState() == 2) {
                            DialogHelper.showInputDialog(getAppCompatActivity(), "", false, "", new InputCallback() {
                                @Override
                                public void onInput(String input) {
                                    presenter.operateTask(task, false, input);
                                }
                            });
                        }
                        break;
                    case R.id.btnModifyTaskHead: //修改负责人
                        // The route is resolved by hand instead of through navigation(), so the
                        // screen can be started for a result from this fragment. The task is sent
                        // under serValue, and onActivityResult reads it back from the result under
                        // the same key.
                        Postcard postcard = ARouter.getInstance().build("/Common/PropertyMember")
                                .withInt("type", 1)
                                .withInt("pmuid", task.getHeadUid())
                                .withString("", task.getHeadName())
                                .withSerializable("serValue", task)
                                .withString("title", "")
                                .withBoolean("tipMemberVisible", true)
                                .withString("tipMemberLabel", "");
                        // completion fills in the Postcard's destination class, which the explicit
                        // Intent below needs.
                        LogisticsCenter.completion(postcard);
                        Intent intent = new Intent(getActivity(), postcard.getDestination());
                        intent.putExtras(postcard.getExtras());
                        // Starting from the fragment rather than the activity sends the result,
                        // with request code 100, to this fragment's onActivityResult.
                        startActivityForResult(intent, 100);
                        break;
                    default:
                }
            }
        });
    }

    /**
     * 成员登记列表点击
     */
    private void setMemberRegClickListener() {
        memberRegAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MemberApplyBean applyBean = (MemberApplyBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnCall: // 拨打电话
                        startActivity(IntentUtils.getCallIntent(applyBean.getMobile()));
                        break;
                    case R.id.btnAccept: // 接受申请
                        // Accept and refuse both open the same input dialog. Only the agree flag
                        // differs.
                        showAuditDialog(true, applyBean.getId(), applyBean.getPunitId());
                        break;
                    case R.id.btnRefuse: // 拒绝申请
                        showAuditDialog(false, applyBean.getId(), applyBean.getPunitId());
                        break;
                    case R.id.llContainer: // 成员申请详情
                        // The detail screen can be edited only while the application status is 0.
                        // The burId value is cast to int for its extra.
                        ARouter.getInstance().build("/Common/MemberCheck").withString("punitId", applyBean.getPunitId())
                                .withInt("", applyBean.getId()).withInt("",
                                (int) applyBean.getBurId()).withBoolean("editEnabled", applyBean.getStatus() == 0).navigation();
                        break;
                }
            }
        });
    }

    /**
     * 拒绝原因弹窗
     *
     * @param agree   是否同意
     * @param id      记录id
     * @param punitId 申请单位id
     */
    private void showAuditDialog(boolean agree, int id, String punitId) {
        DialogHelper.showInputDialog(getAppCompatActivity(), "", false, "", new InputCallback() {
            @Override
            public void onInput(String input) {
                // The typed text goes to the presenter together with the agree flag, the record id
                // and the unit id captured from the tapped row.
                presenter.auditMemberApply(agree, id, punitId, input);
            }
        });
    }

    /**
     * 文献列表单项点击
     */
    private void setArticleClickListener() {
        articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Article item = (Article) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer: //宣传单详情
                        // The article id is turned into a String for the route extra.
                        ARouter.getInstance().build("/Article/Detail")
                                .withString("", String.valueOf(item.getId()))
                                .navigation();
                        break;
                    case R.id.btnCall: // 拨打电话
                        startActivity(IntentUtils.getCallIntent(item.getMobile()));
                        break;
                }
            }
        });
    }

    /**
     * 岗位流转列表 - 详情点击
     */
    private void setJobClickListener() {
        workOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JobBean job = (JobBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        // Opens the job detail with the job id as a string extra.
                        ARouter.getInstance().build("/Job/Detail").withString("", job.getId()).navigation();
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(job.getSubmitMobile()));
                        break;
                    default:
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(boolean showLoadingDialog) {
        // Reads keyword and pageNumber at the moment of the call, so callers set them, and
        // refreshState, first. onDataLoaded and onLoadFailed rely on refreshState still matching
        // this request when the answer arrives.
        presenter.searchBacklog(backlogType, keyword, showLoadingDialog, pageNumber);
    }

    private void setData(List list) {
        // Replaces the rows of the active adapter for INIT and REFRESH results. The list is a raw
        // List, so its elements must be the adapter's item type, or the casts in the click
        // handlers fail.
        switch (backlogType) {
            case WorkOrder:
                workOrderAdapter.setNewData(list);
                break;
            case Article:
                articleAdapter.setNewData(list);
                break;
            case MemberReg:
                memberRegAdapter.setNewData(list);
                break;
            case Patrol:
                patrolTaskAdapter.setNewData(list);
                break;
            case VisitorReservation:
                visitorReservationAdapter.setNewData(list);
                break;
        }
    }

    private void appendData(List list) {
        // Used only for a MORE result that has at least one row. Empty pages never reach here.
        switch (backlogType) {
            case WorkOrder:
                workOrderAdapter.h(list);
                break;
            case Article:
                articleAdapter.h(list);
                break;
            case MemberReg:
                memberRegAdapter.h(list);
                break;
            case Patrol:
                patrolTaskAdapter.h(list);
                break;
            case VisitorReservation:
                visitorReservationAdapter.h(list);
                break;
        }
    }

    private void showEmptyView() {
        // Called only after an INIT result. It passes the data_empty_view layout to the active
        // adapter.
        switch (backlogType) {
            case WorkOrder:
                workOrderAdapter.b0(R.layout.data_empty_view);
                break;
            case Article:
                articleAdapter.b0(R.layout.data_empty_view);
                break;
            case MemberReg:
                memberRegAdapter.b0(R.layout.data_empty_view);
                break;
            case Patrol:
                patrolTaskAdapter.b0(R.layout.data_empty_view);
                break;
            case VisitorReservation:
                visitorReservationAdapter.b0(R.layout.data_empty_view);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Server messages and errors both go to the same toast helper.
        showToastError(message);
    }

    @Override
    public Context getViewContext() {
        // getActivity returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onDataLoaded(BacklogType type, List list) {
        // A null result counts as an empty page, so the size checks below need no null guard.
        if (list == null) {
            list = new ArrayList();
        }
        // Example: a search in INIT that returns 0 rows calls setData with an empty list and
        // showEmptyView, then takes the false branch of the check below.
        switch (refreshState) {
            case INIT: // 同步加载首页数据
                setData(list);
                showEmptyView();
                break;
            case REFRESH: // 下拉刷新
                setData(list);
                srlMain.q();
                break;
            case MORE: // 加载更多
                // An empty MORE page adds no rows and only ends the load-more gesture.
                if (list.size() > 0) {
                    appendData(list);
                    srlMain.l();
                } else {
                    srlMain.p();
                }
                break;
        }
        // Only an empty INIT or REFRESH result passes false. Any MORE result passes true, even an
        // empty one. Example: page 3 comes back with 0 rows, and both calls still get true.
        if (refreshState != RefreshStateEm.MORE && list.size() == 0) {
            srlMain.B(false);
            srlMain.a(false);
        } else {
            srlMain.B(true);
            srlMain.a(true);
        }
        // Cleared at the end of every result, so the gesture listeners accept the next request.
        loading = false;
    }

    @Override
    public void dismissDialog() {
        // Closes the dialog that showToastMessage opens through LoadingDialogUtil.
        hideLoadingToast();
    }

    /**
     * 隐藏loading
     */
    private void hideLoadingToast() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void showToastMessage(String message) {
        showToast(message);
    }

    private void showToast(String message) {
        // Shows the message in LoadingDialogUtil's loading dialog, the same one hideLoadingToast
        // dismisses, not as a toast.
        LoadingDialogUtil.show(message);
    }

    @Override
    public void showToastError(String message) {
        // Every message goes through this toast, success texts included.
        ToastUtil.show(message);
    }

    @Override
    public void onLoadFailed(String info) {
        // Each state undoes its own setup: INIT hides both the progress bar and the list, REFRESH
        // ends the gesture, and MORE rolls pageNumber back so the same page is asked for next
        // time.
        showToastError(info);
        loading = false;
        switch (refreshState) {
            case INIT: // 同步加载首页数据
                progressMain.hide();
                // After a failed first load, neither the progress bar nor the list is visible
                // until the next showLoading or hideLoading call.
                srlMain.setVisibility(View.INVISIBLE);
                break;
            case REFRESH: // 下拉刷新
                srlMain.t(false);
                break;
            case MORE: // 加载更多
                pageNumber--;
                srlMain.o(false);
                break;
        }
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading swap visibility between the progress bar and the refresh
        // layout, so only one of them shows.
        srlMain.setVisibility(View.INVISIBLE);
        progressMain.show();
    }

    @Override
    public void hideLoading() {
        progressMain.hide();
        srlMain.setVisibility(View.VISIBLE);
    }

    public void search(String keyword) {
        // 刷新参数
        this.keyword = keyword;
        // A new keyword starts again at page 1 in INIT, so the result replaces the list and shows
        // the empty view when nothing matches.
        pageNumber = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(false);
    }

    @Override
    public void onOperationFailed(boolean agree, String error) {
        showToastError(error);
    }

    @Override
    public void onMemberCheckResult(boolean accept, Integer pmuid, String punitId, String msg) {
        // onRefreshEvent handles this same event, so a MemberReg list reloads from page 1 and any
        // other subscriber is notified too.
        showToastError(msg);
        // 通知列表刷新
        EventBus.getDefault().k(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if (accept) { // 同意申请 跳转常住登记
            // Only an accepted application opens the follow-up screen, with the member id and the
            // unit id.
            ARouter.getInstance().build("/HouseHr/CheckMemberResult")
                    .withInt("peopleId", pmuid)
                    .withString("punitId", punitId)
                    .navigation();
        }
    }

    /**
     * 巡更任务进度结束
     *
     * @param task 巡更任务
     */
    @Override
    public void onTaskFinished(PatrolTask task) {
        showToastError(getString(R.string.task_finished));
        // Every success callback uses the same reload: page 1, INIT state and no loading dialog,
        // so the list is rebuilt from scratch.
        pageNumber = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(false);
    }

    /**
     * 开始巡更任务
     */
    @Override
    public void onTaskStarted(PatrolTask task) {
        showToastError(getString(R.string.task_started));
        pageNumber = 1;
        refreshState = RefreshStateEm.INIT;
        // After the reload is sent, only plan-generated Patrol tasks, meaning type equal to
        // ElvoVioTypeEm.Patrol.code and not custom, also ask for their path.
        loadData(false);
        // 判断巡更任务是否为巡更方案生成的任务
        if (task.getType() == ElvoVioTypeEm.Patrol.code && !task.isCustomTask()) {
            // 获取巡更路径
            presenter.loadTaskPath(task.getId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the head picker started with request code 100 is handled. The chosen member's pmuid
        // arrives as a String and is parsed to int for modifyTaskHead.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // The picker returns the chosen PropertyMember under value and gives back the task it
            // was sent under serValue.
            PropertyMember member = (PropertyMember) data.getSerializableExtra("value");
            PatrolTask task = (PatrolTask) data.getSerializableExtra("serValue");
            presenter.modifyTaskHead(task.getId(), Integer.parseInt(member.getPmuid()));
        }
    }

    @Override
    public void onOperationSuccess() {
        showToastError(getString(R.string.operation_success));
        pageNumber = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(false);
    }

    /**
     * 任务操作确认弹窗
     */
    @Override
    public void showConfirmDialog(PatrolTask task, String operationStr, String inputStr) {
        // Second step of the patrol operation. Confirming calls operateTask again with true and
        // the input typed in the first step. The dialog title is the task's plan name.
        DialogHelper.showConfirmDialog(getAppCompatActivity(), task.getPlanName(),
                operationStr, getString(R.string.ok), getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.operateTask(task, true, inputStr);
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }


    /**
     * 删除任务结束
     */
    @Override
    public void onDeleteSuccess() {
        showToastError(getString(R.string.operation_success));
        pageNumber = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(false);
    }

    /**
     * 错误处理
     */
    @Override
    public void onError(String error) {
        showToastError(error);
    }

    /**
     * 结束成功
     */
    @Override
    public void onCloseSuccess() {
        showToastError(getString(R.string.operation_success));
        pageNumber = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(false);
    }

    /**
     * 访客预约处理成功
     */
    @Override
    public void onVisitorReservationSuccess(String msg) {
        // Posts the visitor refresh event for other subscribers and also reloads this list
        // directly from page 1.
        showToastError(msg);
        // 发送刷新列表事件
        EventBus.getDefault().k(new BaseEvent(Event.VISITOR_RESERVATION_LIST_REFRESH));
        pageNumber = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(false);
    }

    /**
     * 显示路径
     */
    @Override
    public void showPathDialog(List<ElvoVioRecordPath> list) {
        // Builds a vertical list of the given path records inside a custom dialog layout. The list
        // is captured by the binder and shown as it is.
        CustomDialog.b0(new OnBindView<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
                LinearLayoutManager manager = new LinearLayoutManager(BacklogSearchListFragment.this.getActivity());
                manager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(manager);
                ElvoVioTaskPathAdapter adapter = new ElvoVioTaskPathAdapter(
                        BacklogSearchListFragment.this.getActivity(), list, R.layout.item_patrol_mg_task_path);
                recyclerView.setAdapter(adapter);
                // The close view in the dialog layout gets a listener that acts on the dialog
                // passed to onBind.
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.c0();
                    }
                });
            }
        }).k0(Color.parseColor("")).m0();
    }

    private AppCompatActivity getAppCompatActivity() {
        // The dialog helpers take an AppCompatActivity, so the host activity must be one. If no
        // activity is attached, this returns null.
        return ((AppCompatActivity) getActivity());
    }

    /**
     * 删除巡更任务弹窗
     */
    private void showDeleteTaskDialog(PatrolTask task) {
        // Confirming sends only the task id to deleteTask. The dialog title is the plan name.
        DialogHelper.showConfirmDialog(getAppCompatActivity(), task.getPlanName(),
                getString(R.string.delete_task_confirm),
                getString(R.string.ok), getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.deleteTask(task.getId());
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    /**
     * 强制结束巡更任务弹窗
     */
    private void showCloseTaskDialog(PatrolTask task) {
        // Built like the delete dialog, except that confirming calls closeTask with the task id.
        DialogHelper.showConfirmDialog(getAppCompatActivity(), task.getPlanName(),
                getString(R.string.close_task_confirm),
                getString(R.string.ok), getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        presenter.closeTask(task.getId());
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    /**
     * 更新界面数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(BaseEvent event) {
        // Runs on the main thread, so it can start loads that later touch views. Each event
        // reloads from page 1 only when this fragment shows the matching list. Other lists ignore
        // it, as does any event type not listed here.
        switch (event.getEvent()) {
            case JOB_STATE: //岗位流转界面数据刷新事件
                if (backlogType != null && backlogType == BacklogType.WorkOrder) {
                    pageNumber = 1;
                    refreshState = RefreshStateEm.INIT;
                    loadData(false);
                }
                break;
            case ARTICLE_STATE: // 物业文献界面数据刷新事件
                if (backlogType != null && backlogType == BacklogType.Article) {
                    pageNumber = 1;
                    refreshState = RefreshStateEm.INIT;
                    loadData(false);
                }
                break;
            case MEMBER_REG_APPLY_REFRESH: // 成员申请界面刷新事件
                if (backlogType != null && backlogType == BacklogType.MemberReg) {
                    pageNumber = 1;
                    refreshState = RefreshStateEm.INIT;
                    loadData(false);
                }
                break;
            case VISITOR_RESERVATION_LIST_REFRESH: //访客预约列表刷新事件
                if (backlogType != null && backlogType == BacklogType.VisitorReservation) {
                    pageNumber = 1;
                    refreshState = RefreshStateEm.INIT;
                    loadData(false);
                }
                break;
        }
    }
}
