/*
 * Shows the meter device records for one meter type in a pull-to-refresh list, loading them
 * through a presenter that calls back showRecordList or showRecordFailure. onInitView registers
 * with EventBus, builds the adapter and listeners, creates the presenter, then starts the first
 * load; onDestroy unregisters and destroys the presenter. The refreshState and loading fields are
 * shared between starting a request and its callbacks: loadRecords sets loading, either callback
 * clears it, and refreshState picks what the callback does to the list and the refresh layout. A
 * MeterRecordRefreshEvent starts a new INIT load, and tapping a row's container opens a write
 * screen through ARouter.
 */
package com.eltenor.tenement.bundle.meter.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.databinding.MeterFragmentDeviceRecordBinding;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.adapter.MeterDeviceRecordListAdapter;

import app.meter.presenter.MeterTypeListPresenter;
import app.meter.view.RalmeDexListView;
import app.meter.view.MeterTypeView;
import event.MeterRecordRefreshEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeterDeviceRecordListFragment extends BaseFragment2<MeterFragmentDeviceRecordBinding>
        implements RalmeDexListView {

    private MeterDeviceRecordListAdapter adapter;

    /**
     * INIT means the next result replaces the data and sets the empty view. REFRESH means it
     * replaces the data and calls finishRefresh on the refresh layout.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * True from loadRecords until either presenter callback runs; a pull-to-refresh made while it
     * is true is refused.
     */
    private boolean loading = false;

    /**
     * 仪表类型
     */
    private MeterTypeEm meterType;
    /**
     * Held through the view-side type but created as MeterTypeListPresenter, which answers through
     * showRecordList or showRecordFailure.
     */
    private MeterTypeView presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments meterType stays null, and that null is later passed to the presenter.
        if (null != getArguments()) {
            meterType = MeterTypeEm.valueOf(Integer.valueOf(getArguments().getInt("meterType")));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != presenter)
            presenter.onDestroy();
    }

    @Override
    protected void onInitView() {
        EventBus.getDefault().register(this);

        // initViewStyle must run before initViewListener, which sets a listener on the adapter it
        // creates, and initPresenter must run before loadRecords, which calls the presenter.
        initViewStyle();
        initViewListener();
        initPresenter();

        // INIT makes the first result also install the empty view.
        refreshState = RefreshState.INIT;
        loadRecords(true);
    }

    private void initViewListener() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull starts a request only when loading is false. Otherwise finishRefresh(false) is called
                // on the layout and nothing is loaded.
                if (!loading) {
                    refreshState = RefreshState.REFRESH;
                    loadRecords(false);
                } else {
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() != R.id.sll_container) {
                    return;
                }
                MeterDeviceRecord record = (MeterDeviceRecord) adapter.getItem(position);

                // Opens the write screen with the tapped record as data and the record's own meter
                // type, not the fragment's meterType.
                ARouter.getInstance()
                        .build("/Meter/ActivityPublicWrite")
                        .withParcelable("data", record)
                        .withInt("meterType", record.getMeterType())
                        .navigation();
            }
        });
    }

    private void initViewStyle() {

        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.srlMain, true);
        adapter = new MeterDeviceRecordListAdapter(new ArrayList<MeterDeviceRecord>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvMain.setItemAnimator(null);
        // Only pull-to-refresh is enabled; each load replaces the whole list.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
    }

    /**
     * meterType must not be null: putInt unboxes it and would throw NullPointerException.
     */
    public static Bundle newArguments(Integer meterType) {
        Bundle bundle = new Bundle();
        bundle.putInt("meterType", meterType);
        return bundle;
    }

    private void initPresenter() {
        presenter = new MeterTypeListPresenter(this);
    }

    @Override
    public void showRecordFailure(String errorCode, String errorMessage) {
        showToast(errorMessage);
        loading = false;
        // In INIT state a failure only shows the toast and clears loading, so the list keeps
        // whatever it showed and no empty view is set.
        if (refreshState == RefreshState.REFRESH) {
            viewBinding.srlMain.finishRefresh(false);
        }
    }

    @Override
    public void showRecordList(List<MeterDeviceRecord> list) {
        // A null result is treated as an empty list, so the adapter is cleared rather than given
        // null.
        list = list == null ? new ArrayList<MeterDeviceRecord>() : list;
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
                break;
            case REFRESH:
                adapter.setNewData(list);
                // The no-argument finishRefresh ends the pull as a success, unlike
                // finishRefresh(false) on failure.
                viewBinding.srlMain.finishRefresh();
                break;
        }
        loading = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeterDeviceRecordListRefreshEvent(MeterRecordRefreshEvent event) {
        // Reloads from scratch as INIT with the loading indicator, without checking loading as a
        // pull does.
        refreshState = RefreshState.INIT;
        loadRecords(true);
    }

    public void loadRecords(boolean isNeedLoading) {
        loading = true;
        // The second argument is always an empty string here; isNeedLoading is passed through
        // unchanged.
        presenter.loadPublicDevices(meterType, "", isNeedLoading);
    }
}
