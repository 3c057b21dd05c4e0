/*
 * Shows the temporary-pass records for one building id in a paged list with pull-to-refresh and
 * load-more, optionally narrowed to one person id. Each load goes through requestList to the
 * presenter's queryMembers, and the answer comes back through the MemberView callbacks.
 * showTempPassList fills or extends the adapter according to refreshState, while onLoadFailed
 * rolls the page number back. The gesture listeners and these callbacks share page, refreshState
 * and loading, so refreshState must be set before each request. A delete from a row, or a refresh
 * event from the search screen, calls reload.
 */
package com.eltenor.tenement.module.temppass.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.bean.entity.temppass.TempPass;
import com.eltenor.tenement.databinding.TemppassActivityListBinding;
import com.eltenor.tenement.module.temppass.adapter.TempPassListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import contract.MemberPresenter;
import contract.MemberView;

import app.household.presenter.HouseMemberPresenter;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 临时通行列表界面
 *
 */
@Route(path = "/App/ActivityTempPassList")
public class TempPassListActivity extends BaseMvpActivity2<TemppassActivityListBinding, MemberPresenter> implements MemberView {

    /**
     * Created in initViewStyle, which has to run before initViewListener attaches its child-click
     * listener to it.
     */
    private TempPassListAdapter adapter;
    /**
     * Tells showTempPassList and onLoadFailed which kind of load an answer belongs to: INIT
     * replaces the rows and sets the empty view, REFRESH replaces the rows, and MORE appends to
     * them.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 1-based page number. Reset to 1 on the first load, on pull-to-refresh, after a delete and on
     * the search screen's refresh event, and raised by one for each load-more.
     */
    private int page = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Checked before refresh and load-more. While it is set, the gesture ends with a failed finish
     * and no request is sent. Cleared in showTempPassList, onLoadFailed and onShowToast.
     */
    private boolean loading = false;
    //网络请求参数
    private String burId;
    /**
     * Read from the intent, with -1 when the extra is missing; -1 means no single person, and only
     * then is the search icon shown.
     */
    private int peopleId;

    private void initViewListener() {
        //刷新和加载更多
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!loading) {
                    // Example: at page 3 a pull saves 3, sets page to 1 and asks for page 1; if
                    // that fails, onLoadFailed puts page back to 3 and the old rows stay.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    requestList(false);
                } else {
                    // Ending the gesture as failed stops the spinner without starting a second
                    // request on top of the one in flight.
                    viewBinding.refreshLayout.finishRefresh(false);
                }

            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!loading) {
                    // Raised before the request and lowered again by onLoadFailed, so from page 2
                    // a failed load-more goes to 3 and back to 2.
                    page++;
                    refreshState = RefreshState.MORE;
                    requestList(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        // 设置item子控件点击监听接口
        adapter.setOnItemChildClickListener((adapter, view, i) -> onItemChildClick(adapter, view, i));
    }

    @Override
    protected void initContent(Bundle savedState) {
        // 注册事件监听
        EventBus.getDefault().register(this);
        // initViewStyle creates the adapter that initViewListener uses, and both must be in place
        // before reload's answer arrives.
        initViewStyle();
        initViewListener();
        reload();
    }

    /**
     * 通过Subscribe注解 声明订阅者，threadMode设置事件响应线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent messageEvent) {
        // Posted by the search screen after a delete. The list is reloaded from the first page.
        if (messageEvent.getEvent() == Event.TEMP_PASS_REFRESH) {
            reload();
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // burId is passed unchanged to every query and to the search screen.
        burId = getIntent().getStringExtra("burId");
        peopleId = getIntent().getIntExtra("peopleId", -1);
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);
        if (peopleId == -1) {
            getTitleBar().setRightIcon(R.mipmap.ic_title_search);
        }

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(
                getContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.divider_transparent));
        // With no item animator, setNewData and addData redraw rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null); // 禁用动画

        adapter = new TempPassListAdapter(new ArrayList<TempPass>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Both gestures start off and only showTempPassList switches them on, so no pull can start
        // before the first answer.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new HouseMemberPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Balances the register in initContent, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void reload() {
        page = 1;
        refreshState = RefreshState.INIT;
        // reload is the only caller that passes true for the first flag; the gesture listeners
        // pass false.
        requestList(true);
    }

    /**
     * 处理item子控件点击
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's record is captured here and used later by the dialog's confirm listener.
        TempPass item = (TempPass) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.call_image:
                startActivity(IntentUtils.getDialIntent(item.getMobile()));
                break;
            case R.id.delete_text:
                DialogHelper.showMessageDialog(getAppCompat(), item.getName()
                        , "确定要删除该记录吗？", "确定", "取消")
                        .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                // The outcome of the delete arrives in onActionSuccess, onError or
                                // onLoadFailed.
                                presenter.deleteMember(item.getId());
                                // Returning false lets the dialog close as usual after the tap.
                                return false;
                            }
                        });
                break;
        }
    }

    private void requestList(boolean first) {
        // Set before the request goes out and cleared by whichever callback answers it.
        loading = true;
        presenter.queryMembers(burId, peopleId, "", first, page);
    }

    @Override
    public void showTempPassList(List<TempPass> passList) {
        // A null answer counts as an empty page, so INIT shows the empty view and MORE ends with
        // no more data.
        if (passList == null) passList = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(passList);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(passList);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (!passList.isEmpty()) {
                    adapter.addData(passList);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    // An empty extra page marks the end of the data, and the rows already shown
                    // stay.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        //如果没有数据可以加载更多，则禁止RefreshLayout
        if (refreshState != RefreshState.MORE && passList.isEmpty()) {
            // Example: an INIT or REFRESH answer with zero rows turns both gestures off, so only
            // reload can fetch again; a MORE answer, empty or not, leaves them on.
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }
        loading = false;
    }

    @Override
    public void onLoadFailed(String tag, String errorMsg) {
        showToast(errorMsg);
        loading = false;
        // For INIT nothing is rolled back, since page is already 1 and the adapter was never
        // touched.
        switch (refreshState) {
            case REFRESH:
                // The adapter is left alone, so the rows from before the pull stay visible.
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
    public void onShowToast(String msg) {
        // The presenter sends only the no-network toast here, and then no result follows.
        loading = false;
        super.onShowToast(msg);
    }

    @Override
    public void onError(String errorCode, String msg) {
        // Only shows the message; the page, the state and the gestures are left as they are.
        showToast(msg);
    }

    @Override
    public void onActionSuccess(String msg) {
        showToast(msg);
        // Reloads the list from the first page after a delete.
        reload();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Only burId is passed, so the search screen covers the whole building even when this list
        // was opened for one person.
        ARouter.getInstance().build("/App/ActivityTempPassSearch")
                .withString("burId", burId)
                .navigation();
    }
}
