/*
 * Shows a multi-select list of park channels loaded by the presenter and returns the checked
 * channels to the caller. The caller's current selection comes in under "data" and is re-applied
 * after every load. A LoadService wraps the refresh layout and switches between the loading, error
 * and content states. Retrying from the status view calls the same refresh that loads the list on
 * entry. The confirm button sends the adapter's selection back under "data".
 */
package com.eltenor.tenement.module.common.activity;

import app.presenter.DataListPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;
import com.eltenor.tenement.databinding.ChannelActivityParkBinding;
import com.eltenor.tenement.module.common.adapter.ParkChannelAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.LoadSir;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import app.view3.ChannelView;
import app.view3.RefreshView;

@Route(path = "/App/ActivityCommonParkChannel")
public class ParkChannelActivity extends BaseMvpActivity2<ChannelActivityParkBinding,RefreshView> implements ChannelView {


    /**
     * Selection passed in by the caller, not the loaded list; it is only used to pre-check
     * matching rows after each load.
     */
    private List<ParkChannel> channels;
    private ParkChannelAdapter adapter;
    private LoadService loadService;

    @Override
    protected RefreshView createPresenter() {
        return new DataListPresenter(this);
    }

    @Override
    public void showChannelResult(String message,String detail) {
        // Switches to the error state, then writes the detail text into that state's message view.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(detail);
            }
        });

    }

    @Override
    public void showParkChannels(List<ParkChannel> channels) {
        // A null reply is treated as empty, so the adapter shows its empty view instead of
        // failing.
        if(channels == null){
            channels = new ArrayList<>();
        }
        adapter.setNewData(channels);
        // Applied after setNewData so that the caller's selection is marked against the rows just
        // loaded.
        adapter.selectChannels(this.channels);
        adapter.setEmptyView(R.layout.data_empty_view,viewBinding.rvMain);
        loadService.showSuccess();
    }

    @Override
    public void showChannelEmpty() {
        // This callback shows the loading state.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.initRefreshLayout(this, viewBinding.srlMain);
        //设置 RecyclerView 属性
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMain.addItemDecoration(new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider_1dp));
        // Without an item animator, toggling a row redraws it without the default change
        // animation.
        viewBinding.rvMain.setItemAnimator(null);
        adapter = new ParkChannelAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
        // 注册子视图点击监听器
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the container toggle a row; other child views do nothing here.
                if (view.getId() == R.id.container) {
                    ParkChannelActivity.this.adapter.toggleSelection(position);
                }
            }
        });
        // Paging is off, so the whole list comes from a single refresh.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
        // Registered before the first refresh so that the view callbacks, which all use
        // loadService, find it already set.
        loadService =LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.refresh();
            }
        });
        viewBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        //第一次进入刷新列表
        presenter.refresh();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        channels = (List<ParkChannel>)getIntent().getSerializableExtra("data");
    }

    /**
     * 响应确定按钮点击
     * @param view 按钮视图
     */
    private void onConfirmClick(View view) {
        // 获取选中的渠道
        List<ParkChannel> selectedChannels = adapter.getSelectedChannels();
        Intent intent = new Intent();
        // The cast requires the adapter's list to implement Serializable, or it throws at runtime.
        intent.putExtra("data",(Serializable) selectedChannels);
        setResult(RESULT_OK,intent);
        finish();
    }

}
