/*
 * Searches meter device records of one meter type by keyword on top of BaseSearchActivity,
 * supplying the adapter, the hint and loadData. Results from the presenter go back to the base
 * class through onDataLoaded, and failures through onLoadFailed. The type comes from the launching
 * intent, tapping a record opens the write screen for it, and a RefreshEvent on EventBus reruns
 * the search through reload.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.adapter.MeterDeviceRecordListAdapter;

import app.meter.view.RalmeDexListView;
import app.meter.view.MeterTypeView;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.meter.presenter.MeterTypeListPresenter;

/**
 * 按名称搜索水电表记录
 */
@Route(path = "/Meter/ActivityDeviceRecordSearch")
public class MeterDeviceRecordSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements RalmeDexListView {


    /**
     * Created in onInitView after the base setup; loadData calls it.
     */
    private MeterTypeView presenter;
    /**
     * Read once in onBeforeInitView and defaults to Water when the intent carries no meterType.
     */
    private MeterTypeEm meterType;


    @Override
    public void showRecordFailure(String s, String s1) {
        // Passes the second argument to the base class as the failure message.
        onLoadFailed(s1);
    }

    @Override
    public void showRecordList(List<MeterDeviceRecord> list) {
        onDataLoaded(list);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        meterType = MeterTypeEm.valueOf(getIntent().getIntExtra("meterType", MeterTypeEm.Water.getVal()));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Pairs with the unregister in onDestroy, which also releases the presenter.
        EventBus.getDefault().register(this);
        presenter = new MeterTypeListPresenter(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeterDeviceRecordListRefreshEvent(RefreshEvent event) {
        // Reruns the current search through the base class, e.g. after a record has changed
        // elsewhere.
        reload();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<MeterDeviceRecord, BaseViewHolder> adapter = new MeterDeviceRecordListAdapter(new ArrayList<MeterDeviceRecord>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the sll_container child open the record; other children do nothing.
                if (view.getId() == R.id.sll_container) {
                    final MeterDeviceRecord record = (MeterDeviceRecord) adapter.getItem(position);
                    // The record's own meter type is sent, not the activity's meterType, along
                    // with the whole record as a parcelable.
                    ARouter.getInstance().build("/Meter/ActivityPublicWrite").withParcelable("data", record)
                            .withInt("meterType", record.getMeterType())
                            .navigation();
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returns null, so this screen supplies no item decoration to the base class.
        return null;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // With load-more off, each search is a single request, which is why loadData does not use
        // page.
        return false;
    }

    @Override
    public void loadData(int page, String keyword) {
        // Only the keyword and the activity's meterType go to the presenter; page is not
        // forwarded.
        presenter.loadPublicDevices(meterType, keyword, false);
    }

    @Override
    protected String getSearchHint() {
        return "请输入水电表名称";
    }
}
