package com.eltenor.tenement.module.household.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.EmptyFragment;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.databinding.HouseholdActivityMemberRegListBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.IntentUtils;

import app.household.view.MemberFormView;
import app.household.view.MemberRegView;

import model.TabInfo;

import presenters.MemberRegPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.dialog.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import com.meltevel.community.common.loading.core.Transport;

import com.meltevel.community.common.loading.core.LoadSir;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 住户认证
 */
@Route(path = "/App/ActivityHouseHoldMemberRegList")
public class MemberRegListActivity extends BaseMvpActivity2<HouseholdActivityMemberRegListBinding, MemberFormView> implements MemberRegView {

    private com.eltenor.tenement.module.memberreg.adapter.MemberRegListAdapter recordAdapter;
    private LoadService loadService;
    //pager adapter
    private FragmentPagerItemAdapter pagerAdapter;
    private List<TabInfo> tabTitles;
    private TabInfo currentTab;
    private RefreshState refreshState = RefreshState.INIT;
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    private boolean loadingMore = false;

    /**
     * 设置住宿登记类型
     */
    private void setupTabPager() {
        // With no types, no tab is selected and currentTab stays null, so loads send a null type.
        if (ListUtils.isEmpty(tabTitles)) return;
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        for (TabInfo tab : tabTitles) {
            // Each tab holds an empty page. All records are shown in the single recyclerView,
            // which is reloaded on every tab change.
            creator.add(tab.getTitle(), EmptyFragment.class, new Bundle());
        }

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        viewBinding.tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                selectTab(position);
            }
        });
        // Selecting the first tab also starts its first page load.
        selectTab(0);
    }

    /**
     * 加载住宿登记申请记录
     */
    private void loadRecords(boolean showDialog) {
        // With no tab selected, the type is sent as null. The keyword is always empty on this
        // screen.
        Integer mate = currentTab != null ? currentTab.getId() : null;
        presenter.loadRegRecords(pageIndex, mate, "", showDialog);
    }

    /**
     * 选择标签
     */
    private void selectTab(int index) {
        // index must be valid for tabTitles, and the loop below assumes every tab view is a
        // TextView.
        currentTab = tabTitles.get(index);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab = (TextView) viewBinding.tabLayout.getTabAt(i);
            tab.getPaint().setFakeBoldText((i == index));
            tab.setTextColor(ContextCompat.getColor(getActivity(), i == index ? R.color.colorPrimary : R.color.item_title));
        }

        // A tab change always restarts at page 1 with INIT, so the result replaces the list
        // instead of being appended to it.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadRecords(true);
    }

    /**
     * 初始化 view listener
     */
    private void initViewListener() {
        // 下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down and load-more share pageIndex and refreshState, so a request starts
                // only while loadingMore is false. Otherwise the gesture is closed with false.
                if (!loadingMore) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadRecords(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        // 上拉加载更多
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore) {
                    // The page number is advanced before the request is sent.
                    pageIndex++;
                    loadingMore = true;
                    refreshState = RefreshState.MORE;
                    loadRecords(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord record = (MemberRegRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnAccept:
                        auditMember(true, record.getId(), record.getPunitId());
                        break;
                    case R.id.btnRefuse:
                        auditMember(false, record.getId(), record.getPunitId());
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getDialIntent(record.getMobile()));
                        break;
                    case R.id.llContainer:
                        // burId is narrowed to int, so a value outside the int range wraps.
                        // Editing is enabled only for records with status 0.
                        ARouter.getInstance().build("/App/ActivityCommonMemberCheck")
                                .withLong("punitId", record.getPunitId())
                                .withInt("id", record.getId())
                                .withInt("burId", (int) record.getBurId())
                                .withBoolean("editEnabled", record.getStatus() == 0)
                                .navigation();
                        break;
                }
            }
        });
    }

    /**
     * 初始化 view style
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying from the error page restarts at page 1, like a fresh load.
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadRecords(true);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);
        recordAdapter = new com.eltenor.tenement.module.memberreg.adapter.MemberRegListAdapter(new ArrayList<MemberRegRecord>());
        recordAdapter.bindToRecyclerView(viewBinding.recyclerView);

        // 默认禁用刷新和加载更多
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * 审核申请记录
     *
     * @param accept 是否接受
     * @param id     记录ID
     */
    private void auditMember(final boolean accept, final int id, final Long punitId) {
        // The audit request is sent only after the remark dialog is confirmed, with the typed text
        // as the remark.
        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", new InputConfirmListener() {
            @Override
            public void onConfirm(String inputText) {
                presenter.auditApplication(accept, id, punitId, inputText);
            }
        });
    }

    /**
     * 重载住宿登记列表
     */
    private void reloadRecords() {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        // currentTab may still be null here, so this first request can go out without a type.
        // setupTabPager later reloads through selectTab(0).
        presenter.loadRegStates();
        loadRecords(true);
    }

    @Override
    protected MemberFormView createPresenter() {
        return new MemberRegPresenter(this);
    }

    @Override
    public void showRegisterTypes(List<TabInfo> tabTitles) {
        this.tabTitles = tabTitles;
        setupTabPager();
    }

    @Override
    public void showRegError(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void showLoadingPage() {
        // This only shows the loading state. Adapter data is kept until the next result arrives.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showRegResult(boolean success, String code, String msg) {
        onShowToast(msg);
    }

    @Override
    public void showAuditSuccess(boolean isSyncDevice, Integer peopleId, Long punitId, String msg) {
        onShowToast(msg);
        // onBaseEvent in this class reloads the list when MEMBER_REG_APPLY_REFRESH arrives.
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));

        // peopleId and punitId are unboxed for withInt and withLong, so both must be non-null
        // whenever isSyncDevice is true.
        if (isSyncDevice) {
            ARouter.getInstance().build("/App/ActivityHouseHrChannelList")
                    .withInt("type", 2)
                    .withInt("peopleId", peopleId)
                    .withLong("punitId", punitId)
                    .navigation();
        }
    }

    @Override
    public void showRegRecords(List<MemberRegRecord> data) {
        // A null page is treated as empty, so the size checks below never see null.
        if (data == null) data = new ArrayList<>();
        // refreshState is set before each request and decides whether this page replaces the list
        // or is appended. INIT also installs the empty view.
        switch (refreshState) {
            case INIT:
                recordAdapter.setNewData(data);
                recordAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                recordAdapter.setNewData(data);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                //如果有新增的数据
                if (data.size() > 0) {
                    recordAdapter.addData(data);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // 没有新增的数据
        if (refreshState != RefreshState.MORE && data.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        loadingMore = false;
        loadService.showSuccess();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initViewStyle();
        // This must run after initViewStyle, which creates the recordAdapter and loadService that
        // these listeners use.
        initViewListener();
        reloadRecords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case MEMBER_REG_APPLY_REFRESH:
                // This is the same reset as reloadRecords, but it shows no dialog and does not
                // call loadRegStates.
                refreshState = RefreshState.INIT;
                pageIndex = 1;
                Integer mate = currentTab != null ? currentTab.getId() : null;
                presenter.loadRegRecords(pageIndex, mate, "", false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        ARouter.getInstance().build("/App/ActivityHouseHoldMemberRegSearch").navigation();
    }

    @Override
    public void showRegRecordsError(String code, final String msg) {
        showToast(msg);

        loadingMore = false;
        // Failures follow the state of the request. The first load shows the error page with msg,
        // while refresh and more only close their gesture with false.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView msgText = view.findViewById(R.id.message_text);
                        msgText.setText(msg);
                    }
                });
                break;
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }
}
