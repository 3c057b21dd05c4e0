/*
 * Shows a paged list of GarsaRex rows, filtered by optional building, unit and room ids and a paid
 * flag taken from the intent, in a pull-to-refresh RecyclerView. Before each request the code
 * records its purpose in refreshState (INIT, REFRESH or MORE) and then calls loadData. The
 * presenter answers through showList or showListError, which branch on that state to replace or
 * append rows, finish the refresh layout and correct pageNum. The requesting flag turns away a
 * refresh or load-more gesture while a request is in flight. Row buttons start a phone call, route
 * to the detail screen or open a QR dialog with a reminder text.
 */
package com.eltenor.tenement.module.garsarex.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.ChargeRecordPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRex;
import com.eltenor.tenement.databinding.GarsarexQueryActivityListBinding;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexListAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.IntentUtils;

import app.garsarex.dialog.GarsaRexQrDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.PropertyFeeListPresenter;
import contract.PropertyFeeListView;

/**
 * Registered under this path, which onRightClick also passes to the room selector as forwardRoute.
 */
@Route(path = "/App/ActivityGarsaRexList")
public class GarsaRexListActivity extends BaseMvpActivity2<GarsarexQueryActivityListBinding, PropertyFeeListPresenter> implements PropertyFeeListView {

    private GarsaRexListAdapter listAdapter;
    private LoadService loadService;
    /**
     * Starts as INIT so the first load reports errors as a full-page error view instead of a
     * toast.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page number sent to the presenter. Load-more raises it before the request, and
     * refresh and reload set it back to 1.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * Set by loadData and cleared by showList or showListError; both gesture listeners check it.
     */
    private boolean requesting = false; // 是否正在请求

    /**
     * The ids default to -1 when their extra is missing, and -1 means no filter on that level; any
     * other value hides the right title button.
     */
    private long buildingId = -1; // 楼宇ID
    private long unitId = -1; // 单元ID
    private long roomId = -1; // 房间ID
    private boolean isPaid; // 是否已缴


    /**
     * The reload listener restarts from page 1 in INIT state, so a failed first load can be
     * retried from the error page.
     */
    private void initLoadService() {
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
    }

    /**
     * 加载页面数据
     */
    private void loadData(boolean show) {
        requesting = true;
        // show is true for the first load and for reload, and false for refresh and load-more
        // gestures.
        presenter.getGarsaRexList(buildingId, unitId, roomId, isPaid, pageNum, show);
    }

    @Override
    public void showListError(String code, final String message) {
        requesting = false;
        switch (refreshState) {
            case MORE:
                // Undoes the increment from onLoadMore, so a failed page is asked for again: at
                // page 3 a failure leaves pageNum at 2, and the next swipe requests 3 again.
                pageNum--;
                showToast(message);
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            case REFRESH:
                // Puts back the page saved in onRefresh, so a failed refresh from page 4 keeps
                // pageNum at 4 with the old rows still shown.
                pageNum = pageNumBeforeRefresh;
                showToast(message);
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case INIT:
                // A failed first load replaces the page with the error layout, and the Transport
                // writes the presenter's message into its message_text view.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView messageText = view.findViewById(R.id.message_text);
                        messageText.setText(message);
                    }
                });
                break;
        }
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showList(List<GarsaRex> garsaRexList) {
        // A null result is handled as an empty page so the size checks below need no null test.
        if (garsaRexList == null) {
            garsaRexList = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                listAdapter.setNewData(garsaRexList);
                // Set after the data so an empty first page shows data_empty_view.
                listAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                listAdapter.setNewData(garsaRexList);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (garsaRexList.size() > 0) {
                    listAdapter.addData(garsaRexList);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    // An empty MORE page leaves the appended rows in place and marks the end of
                    // the data.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // After an empty INIT or REFRESH result, setEnableLoadMore and setEnableAutoLoadMore are
        // called with false. Every other result, including an empty MORE page, calls them with
        // true.
        if (refreshState != RefreshState.MORE && garsaRexList.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        // Switches the LoadSir wrapper from the loading or error page back to the list.
        loadService.showSuccess();
        requesting = false;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // A screen opened with any id filter hides the room-selector button.
        if (buildingId != -1 || unitId != -1 || roomId != -1) {
            getTitleBar().getRightView().setVisibility(View.GONE); // 隐藏分选按钮
        }

        getTitleBar().setTitle(isPaid ? "已缴住户列表" : "未缴住户列表");

        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // Saves the current page for showListError: a refresh started at page 3
                    // requests page 1 with 3 kept as the fallback.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // A refresh gesture during a running request is finished at once as failed,
                    // and nothing is requested.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // Raised before the request. showListError lowers it again if the page fails.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);

        // The adapter is given isPaid along with an empty list that showList later fills.
        listAdapter = new GarsaRexListAdapter(new ArrayList<GarsaRex>(), isPaid);
        listAdapter.bindToRecyclerView(viewBinding.recyclerView);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GarsaRex fee = (GarsaRex) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.btn_call) {
                    // 打电话联系
                    startActivity(IntentUtils.getCallIntent(fee.getMobile()));
                } else if (id == R.id.btn_detail) {
                    // 查看详情
                    if (fee.getBurId() == 0) {
                        // A burId of 0 stops the tap with a toast instead of opening the detail
                        // screen.
                        showToast("房间无效");
                        return;
                    }
                    // The detail screen gets house name, person name, burId narrowed to int, money
                    // and the paid flag as extras.
                    ARouter.getInstance().build("/App/ActivityGarsaRexDetail")
                            .withString("houseName", fee.getHouseInfo())
                            .withString("peopleName", fee.getPeopleName())
                            .withInt("burId", (int) fee.getBurId())
                            .withDouble("money", fee.getMoney())
                            .withBoolean("isPay", isPaid)
                            .navigation();
                } else if (id == R.id.iv_pay) {
                    // 执行收款
                    String message =  String.format("【%s】尊敬的%s业主,截至%s您的物业管理费已欠费%s元。为了保证小区物业工作正常开展，请您尽快到物业管理处或使用线上进行缴费 %s 。如有疑问请咨询物业管理处。", fee.getUnitName(), fee.getHouseInfo(), DateUtils2.format(new Date(), "yyyy-MM-dd"), AppUtil.formatMoneyDouble(fee.getMoney(), true), fee.getPayUrl() );
                    // The reminder text fills in the unit name, house info, today's date as
                    // yyyy-MM-dd, the formatted money and the pay URL. It is passed with the house
                    // info and pay URL to GarsaRexQrDialog.create.
                    GarsaRexQrDialog.create(getAppCompat(), fee.getHouseInfo(), fee.getPayUrl(), message);
                }
            }
        });
        // Load-more stays off until showList receives a non-empty INIT or REFRESH page.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        // Must run before loadData, because showLoading and showListError use loadService.
        initLoadService();

        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // 是否已缴
        if (getIntent().hasExtra("forwardBundle")) {
            // When the screen is reached through the room selector, the paid flag comes inside
            // forwardBundle; otherwise it is read as a direct extra. Both default to false.
            isPaid = getIntent().getBundleExtra("forwardBundle").getBoolean("isPay", false);
        } else {
            isPaid = getIntent().getBooleanExtra("isPay", false);
        }
        // 楼宇ID
        buildingId = getIntent().getLongExtra("buId", -1);
        // 楼宇单元ID
        unitId = getIntent().getLongExtra("bueId", -1);
        // 房间ID
        roomId = getIntent().getLongExtra("burId", -1);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        Bundle forwardBundle = new Bundle();
        forwardBundle.putBoolean("isPay", isPaid);
        // Opens the room selector with this route as forwardRoute and a bundle carrying isPaid,
        // which onBeforeInitView reads back.
        ARouter.getInstance().build("/Room/ActivitySelect")
                .withString("forwardRoute", "/App/ActivityGarsaRexList")
                .withBundle("forwardBundle", forwardBundle)
                .navigation();
    }

    @Override
    protected PropertyFeeListPresenter createPresenter() {
        // The presenter is a ChargeRecordPresenter bound to this view through the
        // PropertyFeeListView callbacks.
        return new ChargeRecordPresenter(this);
    }
}
