/*
 * Shows park channels loaded by a presenter as a selectable list, pre-checks the channels passed
 * in under the "data" extra, and returns the user's selection. onViewReady wires the list, the
 * load-state service and the confirm button, then starts the load. The presenter calls back into
 * showLoading, showError or showParkChannels through the ChannelView interface. Those callbacks
 * switch the LoadService between its loading, error and success states around the refresh layout.
 * Confirming sends the adapter's current selection back under the same "data" key and finishes.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.base.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.unit.ParkChannel;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.ChannelActivityParkBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.common.contract.ChannelPresenter;
import com.meltevel.intellectualproperty.mvp.common.contract.ChannelView;
import com.meltevel.intellectualproperty.mvp.common.presenter.ParkChannelPresenter2;
import com.meltevel.intellectualproperty.module.common.adapter.ParkChannelAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/Common/ParkChannel")
public class ParkChannelActivity extends BaseActivity2<ChannelActivityParkBinding> implements ChannelView {
    private ChannelPresenter presenter;
    private ParkChannelAdapter adapter;
    private LoadService loadService;

    /**
     * Channels that were selected before this screen opened. They are applied as the initial
     * selection each time fresh data arrives.
     */
    private List<ParkChannel> parkChannels;

    /**
     * Returns whatever the adapter reports as selected, with RESULT_OK. A list with no selections
     * is still returned.
     */
    private void initConfirmButton() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ParkChannel> list = adapter.getSelectedChannels();
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initLoadService() {
        // The load service wraps the refresh layout. Its reload action simply repeats the
        // presenter request.
        loadService = LoadingManager.getDefault().register(binding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });
    }

    private void loadData() {
        presenter.getParkChannels();
    }

    @Override
    public void showError(String title, final String message) {
        // Switches to the error state, then fills the error view's message_text with the
        // presenter's message.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        parkChannels = (List<ParkChannel>) getIntent().getSerializableExtra("data");
        RefreshConfig.setup(this, binding.srlMain);
        binding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_1dp));
        // Removing the item animator stops rows from animating when a selection toggle rebinds
        // them.
        binding.rvMain.setItemAnimator(null);
        // Starts with an empty list. Real data only arrives through showParkChannels.
        adapter = new ParkChannelAdapter(new ArrayList<>());
        adapter.o(binding.rvMain);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's container toggle its selection. The outer adapter field is
                // used because the callback's parameter shadows it.
                if (view.getId() == R.id.container) {
                    ParkChannelActivity.this.adapter.toggleSelection(position);
                }
            }
        });
        binding.srlMain.B(false);
        binding.srlMain.a(false);

        // The load service must exist before loadData runs, because the presenter's showLoading
        // callback goes straight to loadService.
        initLoadService();

        initConfirmButton();

        // The presenter is created before the first load. onDestroy null-checks it in case the
        // activity is torn down before this point.
        presenter = new ParkChannelPresenter2(this);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void showParkChannels(List<ParkChannel> parkChannels) {
        // A null result is treated as an empty list, so the empty view is shown instead of
        // failing.
        if (parkChannels == null)
            parkChannels = new ArrayList<>();
        adapter.setNewData(parkChannels);
        // Selection is applied after setNewData so the pre-selected channels from the intent
        // field, not the parameter, are matched against the fresh list.
        adapter.selectChannels(this.parkChannels);
        adapter.c0(R.layout.data_empty_view, binding.rvMain);
        loadService.showSuccess();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }
}
