/*
 * Shows one backlog list, chosen by an integer type in the fragment arguments, and is the view
 * side of a presenter pair with BacklogPresenterImpl. onCreateView binds the views, registers on
 * the EventBus, creates the presenter and lets it initialise for the type; the presenter then
 * supplies status tabs through setTabs, and selecting a tab fixes currentValue and requests page
 * 1. Results come back through onDataLoaded or onLoadError, which read refreshState and pageIndex.
 * Tab selection, pull-to-refresh, load-more, EventBus events and the post-operation callbacks all
 * set that shared paging state. Only the adapter matching backlogType is created, so every
 * per-type switch touches that one adapter.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.dialog.LoadingDialogUtil;
import com.meltevel.community.ui.dialog.ToastUtil;
import com.meltevel.community.ui.dialog.callback.InputCallback;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.Article;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.bean.backlog.BacklogType;
import com.meltevel.intellectualproperty.bean.backlog.BacklogValue;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.bean.visitor.VisitorReservation;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.backlog.contract.BacklogPresenter;
import com.meltevel.intellectualproperty.mvp.backlog.contract.BacklogView;
import com.meltevel.intellectualproperty.config.RefreshLayoutConfig;
import com.meltevel.intellectualproperty.module.article.adapter.ArticleListAdapter;
import com.meltevel.intellectualproperty.module.main.presenter.BacklogPresenterImpl;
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

public class BacklogContainerFragment extends Fragment implements BacklogView {

    private View rootView;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views below are usable only
     * between those two calls.
     */
    Unbinder unbinder ;
    /**
     * progressState and llContainer swap while the tab values load; progressMain and srlMain swap
     * while a list page loads.
     */
    @BindView(R.id.progressState) DotProgressBar progressState;
    @BindView(R.id.llContainer) View llContainer ;
    @BindView(R.id.progressMain) DotProgressBar progressMain;
    @BindView(R.id.srlMain) SmartRefreshLayout srlMain;
    @BindView(R.id.rvMain) RecyclerView rvMain;
    @BindView(R.id.tabState) SmartTabLayout tabState ;
    @BindView(R.id.viewPager) ViewPager viewPager ;
    /**
     * Holds one EmptyFragment page per BacklogValue. The pages carry no content and exist so
     * tabState can draw one tab per value. Its count bounds the tab styling loop in selectTab.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    private BacklogPresenter presenter;
    /**
     * Set once in onCreate from the "type" argument, defaulting to WorkOrder when that key is
     * absent. It decides which adapter is built, which click handlers are bound and which EventBus
     * events reload the list.
     */
    private BacklogType backlogType ;
    /**
     * Supplied by the presenter through setTabs; its index matches the pager and tab position used
     * in selectTab.
     */
    private List<BacklogValue> backlogValues ;
    /**
     * The selected tab's value, passed with every loadBacklog request so the list is filtered by
     * the active tab.
     */
    private BacklogValue currentValue ;
    /**
     * Records how the pending request was started, so the result handlers know what to do. INIT
     * and REFRESH replace the list, MORE appends to it, and onLoadError undoes each one
     * differently.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT ;
    /**
     * 1-based page number sent with each request. Load-more raises it before asking, and a failed
     * MORE request lowers it again. For example, showing page 3, load-more asks for 4; on failure
     * it returns to 3 so the next pull asks for 4 again.
     */
    private int pageIndex = 1 ;
    /**
     * Read by the refresh and load-more listeners, which start a request only while it is false;
     * onDataLoaded and onLoadError reset it to false.
     */
    private boolean isRequesting = false ;



    /**
     * Only the adapter matching backlogType is created in initRecyclerView; the other four stay
     * null for the fragment's life.
     */
    private WorkOrderListAdapter workOrderAdapter ;
    private ArticleListAdapter articleAdapter ;
    private MemberRegListAdapter memberRegAdapter ;
    private ElvoVioTask2Adapter patrolAdapter ;
    private VisitorReservationListAdapter visitorAdapter ;

    @Override
    public void onStateError(String msg) {
        showTip(msg);
        llContainer.setVisibility(View.INVISIBLE);
        progressState.hide();
    }

    @Override
    public Context getPageContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void setTabs(List<BacklogValue> list) {
        this.backlogValues = list ;
        setupTabs() ;
    }

    /**
     * Hands a further page to whichever adapter backlogType selected. It is called only from the
     * MORE branch of onDataLoaded, and only with a non-empty list.
     */
    private void addMoreData(List list) {
        switch (backlogType){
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
                patrolAdapter.h(list);
                break;
            case VisitorReservation:
                visitorAdapter.h(list);
                break;
        }
    }

    @Override
    public void showLoadError(String msg) {
        showTip(msg);
    }

    private void initPresenter() {
        // Registration happens here rather than in onCreate and is undone in onDestroyView, so
        // events reach this fragment only while its views exist. The presenter is created after
        // ButterKnife binding, and initRecyclerView needs the bound srlMain and rvMain.
        EventBus.getDefault().register(this);
        presenter = new BacklogPresenterImpl(this);
        presenter.init(backlogType);
        initRecyclerView();
    }

    @Override
    public void showStateLoading() {
        llContainer.setVisibility(View.INVISIBLE);
        progressState.show();
    }

    @Override
    public void hideStateLoading() {
        progressState.hide();
        llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataLoaded(BacklogType backlogType, List list) {
        // A null result is treated as an empty page, so the branches and size checks below never
        // see null.
        if(list == null)
            list = new ArrayList() ;
        switch (refreshState){
            // A first load, from a tab change, an event or an operation callback, replaces the
            // list and also installs the empty-state layout.
            case INIT:
                refreshData(list);
                showEmptyViews();
                break;
            // Pull-to-refresh replaces the list the same way as INIT, but ends with its own
            // srlMain call instead of installing the empty view.
            case REFRESH:
                refreshData(list);
                srlMain.q();
                break;
            case MORE:
                // A non-empty page is appended. An empty page adds nothing and takes the other
                // srlMain call; pageIndex stays at the page just requested.
                if(list.size() > 0){
                    addMoreData(list);
                    srlMain.l();
                }
                else {
                    srlMain.p();
                }
                break;
        }
        // The same flag goes to both B and a. It is false only when a first load or a refresh
        // returned nothing, and true otherwise. For example, INIT with 0 items gives false, while
        // MORE with 0 items still gives true.
        if(refreshState != RefreshStateEm.MORE && list.size() == 0){
            srlMain.B(false);
            srlMain.a(false);
        }
        else {
            srlMain.B(true);
            srlMain.a(true);
        }
        isRequesting = false ;

    }

    @Override
    public void dismissLoading() {

        // Closes the dialog opened through LoadingDialogUtil; the list progress views are handled
        // separately by hideMainLoading.
        hideLoadingDialog();
    }



    @Override
    public void showMessage(String msg) {
        // Routes through LoadingDialogUtil's toast, while showTip and most other callbacks use
        // ToastUtil.
        showToastMessage(msg);
    }

    @Override
    public void showTip(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onLoadError(String msg) {
        showTip(msg);
        isRequesting = false ;
        switch (refreshState){
            case INIT:
                // The list was never shown for this load, so both the progress indicator and the
                // list are hidden, leaving only the tip.
                progressMain.hide();
                srlMain.setVisibility(View.INVISIBLE);
                break;
            case REFRESH:
                srlMain.t(false);
                break;
            case MORE:
                // Rolls back the increment made by the load-more listener, so the page that failed
                // is asked for again next time.
                pageIndex--;
                srlMain.o(false);
                break;
        }
    }

    private void showToastMessage(String msg) {
        LoadingDialogUtil.showToast(msg);
    }

    private void hideLoadingDialog() {
        LoadingDialogUtil.dismiss();
    }

    public AppCompatActivity getAppCompatActivity() {
        // The cast throws ClassCastException if the host is not an AppCompatActivity; the dialog
        // helpers below rely on it.
        return (AppCompatActivity) getActivity();
    }

    @Override
    public void showMainLoading() {
        // Hides the list while a page loads with the indicator; only loadData(true), reached from
        // selectTab, asks for this.
        srlMain.setVisibility(View.INVISIBLE);
        progressMain.show();
    }

    @Override
    public void hideMainLoading() {
        progressMain.hide();
        srlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOperationResult(boolean success, String msg) {
        // Only reports; unlike onOperationSuccess it leaves the list unreloaded.
        showTip(msg);
    }

    @Override
    public void onMemberCheckResult(boolean pass, Integer peopleId, String punitId, String msg) {
        // The posted event also reaches this fragment through onRefreshEvent, so a MemberReg list
        // reloads page 1. Navigation to the result page happens only when the check passed.
        showTip(msg);
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if(pass){
            ARouter.getInstance().build("/HouseHr/CheckMemberResult")
                    .withInt("peopleId", peopleId)
                    .withString("punitId", punitId)
                    .navigation();
        }
    }

    @Override
    public void onTaskFinished(PatrolTask task) {
        showTip(getString(R.string.task_finished));
        pageIndex = 1 ;
        refreshState = RefreshStateEm.INIT ;
        loadData(false);

    }

    private void setupTabs() {
        // With no values, no tabs are built and no load starts, so selectTab(0) never indexes an
        // empty list.
        if(backlogValues == null || backlogValues.isEmpty()) return ;
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        for (BacklogValue value : backlogValues) {
            // Each page is an EmptyFragment with an empty Bundle; only the tab title, taken from
            // the value's name, matters.
            creator.add(value.getName(), EmptyFragment.class, new Bundle());
        }
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
        viewPager.setAdapter(pagerAdapter);
        tabState.setViewPager(viewPager);
        // Tab clicks call selectTab directly; this method sets no page-change listener on the
        // pager.
        tabState.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                selectTab(position) ;
            }
        });
        // Selecting the first tab sets currentValue and requests its first page with the loading
        // indicator.
        selectTab(0) ;

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && requestCode == 100) {
            PropertyMember member = (PropertyMember) data.getSerializableExtra("value") ;
            PatrolTask task = (PatrolTask) data.getSerializableExtra("serValue") ;
            presenter.assignTask(task.getId(), Integer.parseInt(member.getPmuid()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the type only when arguments exist; createArguments writes the same "type" key.
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            backlogType = BacklogType.getOfVal(getArguments().getInt("type", BacklogType.WorkOrder.getVal()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.backlog_fragment_container,container,false);
        unbinder = ButterKnife.bind(this,rootView);
        initPresenter() ;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initPresenter and the ButterKnife bind in onCreateView. A
        // recreated view registers and binds again, so both must be undone here.
        super.onDestroyView();
        EventBus.getDefault().unregister(this) ;
        unbinder.unbind() ;
    }

    public static Bundle createArguments(BacklogType backlogType) {
        // The stored int comes from getVal, and onCreate maps it back with BacklogType.getOfVal.
        Bundle bundle = new Bundle() ;
        bundle.putInt("type",backlogType.getVal());
        return bundle ;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(BaseEvent event){
        switch (event.getEvent()){
            case JOB_STATE:
                if(backlogType != null && backlogType == BacklogType.WorkOrder){
                    pageIndex = 1 ;
                    refreshState = RefreshStateEm.INIT ;
                    loadData(false);
                }
                break;
            case ARTICLE_STATE:
                if(backlogType != null && backlogType == BacklogType.Article){
                    pageIndex = 1 ;
                    refreshState = RefreshStateEm.INIT ;
                    loadData(false);
                }
                break;
            case MEMBER_REG_APPLY_REFRESH:
                if(backlogType != null && backlogType == BacklogType.MemberReg){
                    pageIndex = 1 ;
                    refreshState = RefreshStateEm.INIT ;
                    loadData(false);
                }
                break;
            case VISITOR_RESERVATION_LIST_REFRESH:
                if(backlogType != null && backlogType == BacklogType.VisitorReservation){
                    pageIndex = 1 ;
                    refreshState = RefreshStateEm.INIT ;
                    loadData(false);
                }
                break;
        }
    }


    @Override
    public void onOperationSuccess() {
        showTip(getString(R.string.operation_success));
        pageIndex = 1 ;
        refreshState = RefreshStateEm.INIT ;
        loadData(false);
    }

    @Override
    public void confirmTaskAction(PatrolTask task,String msg,String action) {
        DialogHelper.showConfirmDialog(getAppCompatActivity(),task.getPlanName(),msg,getString(R.string.ok),getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.performTaskAction(task,true,action);
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                return false;
            }
        });
    }

    @Override
    public void onOperationDone() {
        showTip(getString(R.string.operation_success));
        pageIndex = 1 ;
        refreshState = RefreshStateEm.INIT ;
        loadData(false);
    }

    @Override
    public void showFailMessage(String msg) {
        showTip(msg);
    }


    @Override
    public void onTaskDone() {
        showTip(getString(R.string.operation_success));
        pageIndex = 1 ;
        refreshState = RefreshStateEm.INIT ;
        loadData(false);
    }

    /**
     * The only request path in this fragment. showLoading is true only from selectTab; every
     * reload after an event or operation passes false.
     */
    private void loadData(boolean showLoading) {
        presenter.loadBacklog(backlogType,currentValue,showLoading,pageIndex);
    }

    /**
     * Restyles every tab: the selected one bold in colorPrimary, the others plain in item_title.
     * It then resets paging and loads with the indicator. The cast assumes each tab view is a
     * TextView.
     */
    private void selectTab(int position) {
        currentValue = backlogValues.get(position);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab = (TextView) tabState.getTabAt(i);
            tab.getPaint().setFakeBoldText(i == position);
            tab.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
        }
        pageIndex = 1 ;
        refreshState = RefreshStateEm.INIT ;
        loadData(true) ;
    }


    /**
     * Wires the refresh gestures, prepares rvMain, creates the one adapter for backlogType and
     * binds its click handlers.
     */
    private void initRecyclerView() {
        RefreshLayoutConfig.setup(getActivity(), srlMain, true);
        srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull while a request is pending ends the gesture at once instead of starting a
                // second request.
                if(!isRequesting){
                    pageIndex = 1 ;
                    refreshState = RefreshStateEm.REFRESH ;
                    loadData(false);
                }
                else {
                    srlMain.t(false);
                }
            }
        });
        srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(!isRequesting){
                    // Advances before asking, for example from page 2 to page 3; onLoadError
                    // lowers it again if that page fails.
                    pageIndex = pageIndex + 1 ;
                    refreshState = RefreshStateEm.MORE ;
                    loadData(false);
                }
                else {
                    srlMain.o(false);
                }
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Keeps at most one divider if this runs again on the same RecyclerView.
        if (rvMain.getItemDecorationCount() <= 0) {
            rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        }
        rvMain.setItemAnimator(null);
        // Only this branch's adapter is created and attached to rvMain; later switches on
        // backlogType touch only that adapter.
        switch (backlogType){
            case WorkOrder:
                workOrderAdapter = new WorkOrderListAdapter(new ArrayList<>()) ;
                workOrderAdapter.o(rvMain);
                bindJobClicks();
                break;
            case Article:
                articleAdapter = new ArticleListAdapter(new ArrayList<>()) ;
                articleAdapter.o(rvMain);
                bindArticleClicks();
                break;
            case MemberReg:
                memberRegAdapter = new MemberRegListAdapter(new ArrayList<>()) ;
                memberRegAdapter.o(rvMain);
                bindMemberRegClicks();
                break;
            case Patrol:
                patrolAdapter = new ElvoVioTask2Adapter(new ArrayList<>()) ;
                patrolAdapter.o(rvMain);
                bindPatrolTaskClicks () ;
                break;
            case VisitorReservation:
                visitorAdapter = new VisitorReservationListAdapter(new ArrayList<>()) ;
                visitorAdapter.o(rvMain);
                bindVisitorClicks() ;
                break;
        }
        // Both switches start false until the first onDataLoaded sets them from its page size.
        srlMain.B(false);
        srlMain.a(false);

    }

    //恢复数据初始界面
    private void refreshData(List list) {
        switch (backlogType){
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
                patrolAdapter.setNewData(list);
                break;
            case VisitorReservation:
                visitorAdapter.setNewData(list);
                break;
        }
    }

    /**
     * Passes data_empty_view to the active adapter; onDataLoaded calls this only on an INIT
     * result.
     */
    private void showEmptyViews() {
        switch (backlogType){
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
                patrolAdapter.b0(R.layout.data_empty_view);
                break;
            case VisitorReservation:
                visitorAdapter.b0(R.layout.data_empty_view);
                break;
        }

    }

    /**
     * btnCall dials the submitter's mobile, and a tap on the row container opens the work order
     * detail route with the item id.
     */
    private void bindJobClicks() {
        workOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JobBean item = (JobBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.btnCall:
                        startActivity(IntentUtils.dial(item.getSubmitMobile()));
                        break;
                    case R.id.llContainer:
                        ARouter.getInstance().build("/Job/Detail")
                                .withString("",item.getId())
                                .navigation();
                        break;
                }

            }
        });
    }

    /**
     * Same pattern as the work order list: call the article's mobile, or open the article detail
     * with its id as a string.
     */
    private void bindArticleClicks() {
        articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Article item = (Article) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.btnCall:
                        startActivity(IntentUtils.dial(item.getMobile()));
                        break;
                    case R.id.llContainer:
                        ARouter.getInstance().build("/Article/Detail")
                                .withString("", String.valueOf(item.getId()))
                                .navigation();
                        break;
                }

            }
        });
    }

    /**
     * Refuse and accept both go through reviewMemberApply, which asks for a note first. The row
     * opens the check page, with editEnabled true only when status is 0.
     */
    private void bindMemberRegClicks() {
        memberRegAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MemberApplyBean item = (MemberApplyBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.btnCall:
                        startActivity(IntentUtils.dial(item.getMobile()));
                        break;
                    case R.id.btnRefuse:
                        reviewMemberApply(false,item.getId(),item.getPunitId());
                        break;
                    case R.id.btnAccept:
                        reviewMemberApply(true,item.getId(),item.getPunitId());
                        break;
                    case R.id.llContainer:
                        ARouter.getInstance().build("/Common/MemberCheck")
                                .withString("punitId",item.getPunitId())
                                .withInt("",item.getId())
                                .withInt("",(int)item.getBurId())
                                .withBoolean("editEnabled",item.getStatus() == 0)
                                .navigation();
                        break;
                }

            }
        });
    }

    /**
     * The text entered in the input dialog is passed on as the fourth argument to
     * presenter.reviewMemberApply, along with the accept flag and ids.
     */
    private void reviewMemberApply (boolean accept,int id, String punitId) {
        DialogHelper.showInputDialog(getAppCompatActivity(), "", false, "", new InputCallback() {
            @Override
            public void onInput(String data) {
                presenter.reviewMemberApply(accept, id, punitId, data);
            }
        });

    }

    /**
     * The call and image actions return early when their field is empty, so no dial intent or
     * preview is started.
     */
    private void bindVisitorClicks() {
        visitorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorReservation item = (VisitorReservation) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.btnCall:
                        //打电话
                        if(StringUtils2.isEmpty(item.getMobile())) return;
                        startActivity(IntentUtils.dial(item.getMobile()));
                        break;
                    case R.id.btnSelectImage:
                        //图像放大
                        if(StringUtils2.isEmpty(item.getFaceImg())) return;
                        // The preview route takes a list, so the single face image is wrapped in a
                        // one-element list shown at position 0.
                        ArrayList<String> url = new ArrayList<>();
                        url.add(item.getFaceImg());
                        ARouter.getInstance().build("/Common/PhotoPreview")
                                .withStringArrayList("url",url)
                                .withInt("position",0)
                                .navigation();
                        break;
                    case R.id.btnAccept:
                        // 接待
                        ARouter.getInstance().build("/Visitor/CheckReservation")
                                .withSerializable("data",item)
                                .navigation();
                        break;
                    case R.id.btnRefuse:
                        //拒绝
                        DialogHelper.showInputDialog(getAppCompatActivity(), "", true, "", new InputCallback() {
                            @Override
                            public void onInput(String data) {
                                // punitId is turned into a String by concatenation; the refusal
                                // reason is the text entered in the dialog.
                                presenter.refuseVisitor(item.getPunitId()+"",item.getId(),data);
                            }
                        });
                        break;
                }

            }
        });
    }

    /**
     * Close and delete ask for confirmation first. Change-head opens a member picker for a result.
     * The row opens the task detail. The operation button depends on the task's state.
     */
    private void bindPatrolTaskClicks () {
        patrolAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolTask item = (PatrolTask) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.btnTaskClose:
                        confirmCloseTask(item);
                        break;
                    case R.id.btnTaskDelete:
                        //确认删除任务
                        confirmDeleteTask(item);
                        break;
                    case R.id.btnModifyTaskHead:
                        //改变责任人

                        Postcard postcard = ARouter.getInstance().build("/Common/PropertyMember")
                                .withInt("type", 1)
                                .withInt("pmuid", item.getHeadUid())
                                .withString("", item.getHeadName())
                                .withSerializable("serValue", item)
                                .withString("title", "")
                                .withBoolean("tipMemberVisible", true)
                                .withString("tipMemberLabel", "");
                        LogisticsCenter.completion(postcard);
                        Intent intent = new Intent(getActivity(), postcard.getDestination());
                        intent.putExtras(postcard.getExtras());
                        startActivityForResult(intent, 100);
                        break;
                    case R.id.llContainer:
                        //看详情
                        ARouter.getInstance().build("/Patrol/TaskDetail2")
                                .withInt("",item.getId())
                                .withInt("type",item.getType())
                                .navigation();
                        break;
                    case R.id.btnTaskOperation:
                        // State 1 starts the task at once. State 2 first asks for remarks, then
                        // calls performTaskAction with false. Any other state does nothing.
                        if(item.getState() == 1){
                            presenter.startTask(item) ;
                        }
                        else if(item.getState() == 2) {
                            DialogHelper.showInputDialog(getAppCompatActivity(), "", false, "", new InputCallback() {
                                @Override
                                public void onInput(String remarks) {
                                    presenter.performTaskAction(item,false,remarks);
                                }
                            });
                        }
                        break;
                }

            }
        });
    }

    /**
     * The confirm button closes the task by id through the presenter; the cancel listener does
     * nothing else.
     */
    private void confirmCloseTask(PatrolTask task) {
        DialogHelper.showConfirmDialog(getAppCompatActivity(),task.getPlanName(),getString(R.string.close_task_confirm),getString(R.string.ok),getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.closeTask(task.getId());
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                return false;
            }
        });
    }

    /**
     * Same dialog as confirmCloseTask with the delete message; confirming asks the presenter to
     * delete the task by id.
     */
    private void confirmDeleteTask(PatrolTask task) {
        DialogHelper.showConfirmDialog(getAppCompatActivity(),task.getPlanName(),getString(R.string.delete_task_confirm),getString(R.string.ok),getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.deleteTask(task.getId());
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                return false;
            }
        });
    }

    @Override
    public void onOperationFailed(String msg) {
        showTip(msg);
        pageIndex = 1 ;
        refreshState = RefreshStateEm.INIT ;
        loadData(false);
    }

    @Override
    public void showPathDialog(List<ElvoVioRecordPath> list) {
        CustomDialog.b0(new OnBindView<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                //设置适配器
                recyclerView.setAdapter(new ElvoVioTaskPathAdapter(getActivity(), list, R.layout.item_patrol_mg_task_path));
                ImageView close = (ImageView) v.findViewById(R.id.close);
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
    public void onTaskStarted(PatrolTask task) {
        showTip(getString(R.string.task_started));
        pageIndex = 1 ;
        refreshState = RefreshStateEm.INIT ;
        loadData(false);
        if(task.getType() == ElvoVioTypeEm.Patrol.code && !task.isCustomTask()){
            presenter.notifyTaskStarted(task.getId());
        }
    }
}
