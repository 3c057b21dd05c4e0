/*
 * Shows the park channels matching a keyword and returns the one tapped to the caller. initData
 * reads the previously chosen channel and binds an adapter over a list of channel names. initData2
 * loads all channels, and every text change reloads using the keyword. onChannelsLoaded refills
 * the channel list and the parallel name list, highlights the earlier choice and toggles the empty
 * view. A tap returns the channel's name and id with RESULT_OK.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.unit.ParkChannel;
import com.meltevel.intellectualproperty.mvp.common.presenter.ParkChannelPresenter;
import com.meltevel.intellectualproperty.mvp.common.view.ParkChannelView;
import com.meltevel.intellectualproperty.module.common.adapter.ChooseCheckAdapter;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择停车场通道
 */
@Route(path = "/Common/ChooseParkChannel")
public class ChooseParkChannelActivity extends BaseMvpActivity<ParkChannelView,ParkChannelPresenter, BaseEvent>
        implements ParkChannelView {

    @BindView(R.id.keyword)
    ClearEditText mKeywordEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    /**
     * channelList and channelNameList are index-aligned: the adapter shows the names, and a click
     * position indexes channelList.
     */
    private ChooseCheckAdapter channelAdapter;
    private List<ParkChannel> channelList = new ArrayList<>();
    private List<String> channelNameList = new ArrayList<>();
    /**
     * The channel passed in as "value"; it is used only to highlight its match after each load.
     */
    private ParkChannel selectedChannel;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_choose_channel;
    }

    @Override
    protected ParkChannelPresenter createPresenter() {
        return new ParkChannelPresenter(this,this);
    }

    @Override
    public void initData() {
        selectedChannel = (ParkChannel) getIntent().getSerializableExtra("value");
        setTitleCenterText("选择通道");
        mKeywordEdit.setHint("请输入通道名称");

        channelAdapter = new ChooseCheckAdapter(this, channelNameList, R.layout.item_choose_channel);
        channelAdapter.setShowPark(true);
        mRecyclerView.setAdapter(channelAdapter);
    }

    @Override
    public void initListener() {
        // channelAdapter is created in initData, so initData must run before this. A tap returns
        // the name, plus the channel id as an int under "dchId".
        channelAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position) {

                ParkChannel channel = channelList.get(position);
                Intent data = new Intent();
                data.putExtra("name", channel.getCname());
                data.putExtra("dchId", channel.getChId().intValue());
                setResult(RESULT_OK, data);
                finish();
            }
        });

        mKeywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit queries again with loadAll false, so the list follows the keyword as
                // it is typed, including when it becomes empty.
                searchChannels(false);
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows nothing here; it only dismisses any message currently on screen.
        dismissMessage();
    }

    @Override
    public void showMessageDialog(String msg) {
        this.showToast2(msg);
    }

    @Override
    public void showToast6(String msg) {
        this.showToast(msg);
    }

    @Override
    public void initView() {
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager2);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onChannelsLoaded(List<ParkChannel> channels) {
        // Both lists are cleared and refilled together so that positions stay aligned.
        channelList.clear();
        channelNameList.clear();
        channelList.addAll(channels);
        channelNameList.addAll(ParkChannel.toNameList(channels));

        if (selectedChannel != null && channelList.size() > 0) {
            for (int i = 0; i < channelList.size(); i++) {
                ParkChannel channel = channelList.get(i);
                // getChId returns a boxed number, so the values are compared through longValue
                // rather than by reference.
                if (channel.getChId().longValue() == selectedChannel.getChId().longValue()) {
                    channelAdapter.selectPosition(i);
                    break;
                }
            }
        }

        updateEmptyState();
    }

    private void updateEmptyState() {
        // With no names the list is hidden and the no-data layout shown. Otherwise the adapter is
        // refreshed to show the new rows and the highlight.
        if (channelNameList == null || channelNameList.size() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);

            channelAdapter.notifyDataSetChanged();
        }

    }

    private void searchChannels(boolean loadAll) {
        String key = mKeywordEdit.getText().toString();

        presenter.loadChannels(key, loadAll);
    }

    @Override
    protected void initData2() {
        // The first load asks for everything, sending loadAll true with the current keyword.
        searchChannels(true);
    }
}
