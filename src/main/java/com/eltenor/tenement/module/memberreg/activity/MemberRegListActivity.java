/*
 * Lists member registration applications page by page with pull-to-refresh and load-more. Each row
 * can be approved or rejected with a remark, called, or opened in the check screen. The gesture
 * handlers and reloadFirstPage set page, refreshState and pageBeforeRefresh, then requestList
 * marks loading and asks the presenter for that page. showRecords or showListError read
 * refreshState to decide how to update the adapter and the refresh layout, then clear loading.
 * Approve/reject results post a refresh event that this activity also receives, reloading from
 * page 1.
 */
package com.eltenor.tenement.module.memberreg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.databinding.MemberregActivityListBinding;
import com.eltenor.tenement.module.memberreg.adapter.MemberRegListAdapter;
import com.meltevel.community.common.util.IntentUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.memberreg.view.MemberRegStateView;
import app.memberreg.view.MemberRegListView;

import memberreg.MemberRegAuditPresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.dialog.listener.InputConfirmListener;

/**
 * 会员注册识别 - 列表
 */
@Route(path = "/App/ActivityMemberRegList")
public class MemberRegListActivity extends BaseMvpActivity2<MemberregActivityListBinding, MemberRegStateView> implements MemberRegListView {

    private MemberRegListAdapter adapter;
    /**
     * Records which request a response belongs to. INIT replaces the rows and sets the empty view,
     * REFRESH replaces the rows and ends the pull, and MORE appends rows or reports the end.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int page = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True from requestList until showRecords or showListError runs. While it is true, refresh and
     * load-more gestures are finished as failed without sending a request.
     */
    private boolean loading = false;

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is saved so a failed refresh can restore it. For example, at page 3
                    // a refresh sets page to 1, and on error page returns to 3, so the next
                    // load-more asks for page 4 to match the rows still shown.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    requestList(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the request, and showListError undoes it. For
                    // example, page 2 becomes 3 here and goes back to 2 if the request fails.
                    page++;
                    refreshState = RefreshState.MORE;
                    requestList(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's record is taken by position, and the id of the tapped child view
                // chooses the action.
                MemberRegRecord record = (MemberRegRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        // Opens the shared check screen for this row. Editing is allowed only
                        // while the row's status is 0, and burId is narrowed to int.
                        ARouter.getInstance()
                                .build("/App/ActivityCommonMemberCheck")
                                .withLong("punitId", record.getPunitId())
                                .withInt("id", record.getId())
                                .withInt("burId", (int) record.getBurId())
                                .withBoolean("editEnabled", record.getStatus() == 0)
                                .navigation();
                        break;
                    case R.id.btnAccept:
                        showRemarkInput(true, record.getId(),record.getPunitId());
                        break;
                    case R.id.btnRefuse:
                        showRemarkInput(false, record.getId(),record.getPunitId());
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getDialIntent(record.getMobile()));
                        break;
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new MemberRegListAdapter(new ArrayList<MemberRegRecord>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more starts off and is only turned on by showRecords after a response.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * 显示输入备注弹框
     *
     * @param accept 是否是点击通过按钮
     * @param regId   注册id
     */
    private void showRemarkInput(boolean accept, int regId, Long punitId) {
        // The remark and both ids go to submitState, and the outcome returns through
        // showListResult or showListStatus.
        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", new InputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                presenter.submitState(accept, regId,punitId, text);
            }
        });
    }

    /**
     * Only this path requests with the loading indicator, and it uses INIT so the empty view gets
     * installed.
     */
    private void reloadFirstPage() {
        page = 1;
        refreshState = RefreshState.INIT;
        requestList(true);
    }

    private void requestList(boolean showLoading) {
        loading = true;
        presenter.updateStatus(showLoading, page);
    }

    @Override
    public void showRecords(List<MemberRegRecord> records) {
        // A null response is treated as an empty page so the size checks below are safe.
        if (records == null)
            records = new ArrayList<>();

        switch (refreshState) {
            case INIT:
                adapter.setNewData(records);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(records);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page ends load-more with the no-more-data state instead of
                // appending.
                if (records.size() > 0) {
                    adapter.addData(records);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // After an INIT or REFRESH with zero rows, load-more is switched off. Any other response,
        // including an empty MORE page, leaves it on. For example, a refresh returning 0 rows
        // disables it, while a refresh returning 10 rows enables it.
        if (refreshState != RefreshState.MORE && records.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    public void showListError(String error) {
        showToast(error);

        loading = false;
        // An INIT failure only shows the toast, because the page is already 1 and no gesture needs
        // finishing.
        switch (refreshState) {
            case REFRESH:
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showListResult(boolean accept,Integer r_id, Long punitId, String message) {
        showToast(message);
        // This activity's own onMemberRegRefresh receives the event and reloads the list. On
        // approval, r_id is sent as peopleId with type 2 to the channel list screen.
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if (accept) {
            ARouter.getInstance().build("/App/ActivityHouseHrChannelList")
                    .withInt("type", 2)
                    .withInt("peopleId", r_id)
                    .withLong("punitId",punitId)
                    .navigation();
        }
    }

    @Override
    public void showListStatus(boolean success, String message) {
        showToast(message);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        EventBus.getDefault().register(this);

        // initViewStyle must run first because it creates the adapter that initViewListener
        // attaches its child click listener to.
        initViewStyle();
        initViewListener();

        reloadFirstPage();
    }

    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    // 数据更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberRegRefresh(BaseEvent event) {
        if (event.getEvent() != Event.MEMBER_REG_APPLY_REFRESH)
            return;
        // Reloads from page 1 in INIT state without the loading indicator, so the rows are
        // replaced and the empty view is set again.
        page = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
    }

    @Override
    protected MemberRegStateView createPresenter() {
        // The presenter is given this activity as its view for the list and submit callbacks.
        return new MemberRegAuditPresenter(this);
    }
}
