/*
 * Shows a paged, pull-to-refresh list of log entries for the device whose id arrives in the "id"
 * intent extra. initData2 loads page 1 as the initial load, the refresh listener reloads page 1,
 * and the load-more listener asks for the next page. Every request goes through loadData to the
 * presenter, which answers with onDataLoaded or onError. refreshState records which kind of
 * request is pending, so the reply either fills, replaces or appends. loadingMore blocks a refresh
 * or a second load-more while a load-more is pending.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.device.DeviceMeterLog;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceMeterLogPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceMeterLogView;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceMeterLogAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Device/MeterLog")
public class DeviceMeterLogActivity extends BaseMvpActivity<DeviceMeterLogView,DeviceMeterLogPresenter,BaseEvent> implements DeviceMeterLogView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private DeviceMeterLogAdapter adapter;
    /**
     * Defaults to 0 when the extra is missing and is sent to the presenter unchanged.
     */
    private int deviceId;
    /**
     * Must be set before loadData, because onDataLoaded and onError read it to decide how to treat
     * the reply.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 1-based page number of the latest request.
     */
    private int pageIndex = 1;
    private boolean loadingMore = false;

    @Override
    protected DeviceMeterLogPresenter createPresenter() {
        return new DeviceMeterLogPresenter(this,this);
    }

    @Override
    protected void initData2() {
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void initView() {
        setTitleCenterText("设备记录");
    }

    @Override
    public void showLoading() {
        dismissMessage();
    }

    @Override
    public void showAlert(String alert) {
        showToast2(alert);
    }

    @Override
    public void initData() {
        deviceId = getIntent().getIntExtra("id",0);
        RefreshConfig.setup(getActivity(),mRefreshLayout,true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refused during a load-more, so a page-1 reset cannot land between a load-more
                // request and its reply.
                if (!loadingMore){
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                }else {
                    mRefreshLayout.t(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore){
                    // Incremented before the request and undone by onError, so after a failed
                    // request for page 3 pageIndex returns to 2 and the next attempt asks for page
                    // 3 again.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    loadingMore = true;
                    loadData(false);
                }else {
                    mRefreshLayout.o(false);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_item));
        adapter = new DeviceMeterLogAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(mRecyclerView);
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device_meter_log;
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
        if (refreshState == RefreshStateEm.REFRESH){
            mRefreshLayout.t(false);
        }else if (refreshState == RefreshStateEm.MORE){
            pageIndex--;
            mRefreshLayout.o(false);
        }
        loadingMore = false;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    public  void loadData(boolean flag){
        presenter.getLogList(pageIndex, deviceId,flag);
    }

    @Override
    public void onDataLoaded(List<DeviceMeterLog> data) {
        // A null reply is treated like an empty page.
        if (data == null) data = new ArrayList<>();
        switch (refreshState){
            case INIT:
                adapter.setNewData(data);
                // The empty view is set only on the initial load.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;

            case REFRESH:
                adapter.setNewData(data);
                mRefreshLayout.q();
                break;

            case MORE:
                // An empty load-more reply appends nothing and ends with p() instead of l().
                if (data.size() > 0){
                    adapter.addData(data);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
        }
        // An empty initial or refresh reply passes false to B and a; any other reply, including an
        // empty load-more page, passes true.
        if (refreshState != RefreshStateEm.MORE && data.size() == 0){
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        }else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }
        // Cleared on every reply; onError clears it too.
        loadingMore = false;
    }
}
