/*
 * Shows a searchable list of park channels and returns the tapped one to the caller. Every search,
 * both the initial one and each edit of the keyword box, sends the current keyword to the
 * presenter, which answers through showParkChannels or showChannelMessage. Results are kept in two
 * index-aligned lists: the adapter displays the names while taps read the matching ParkChannel. A
 * channel passed in the "value" extra is highlighted when it appears in the results.
 */
package com.eltenor.tenement.module.common.activity;

import app.presenter.ConditionalLoadPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;
import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.databinding.ActivityChooseChannelBinding;
import com.eltenor.tenement.module.common.adapter.ChooseCheckAdapter;

import java.util.ArrayList;
import java.util.List;

import app.view3.ParkChannelView;
import app.view3.PaymentView;

@Route(path = "/App/ActivityCommonChooseParkChannel")
public class ChooseParkChannelActivity extends BaseMvpActivity2<ActivityChooseChannelBinding, PaymentView> implements ParkChannelView {

    /**
     * Both lists are cleared and refilled together, so position i in channelNames is always the
     * name of channels.get(i). The adapter keeps a reference to channelNames, so the lists are
     * mutated in place and never reassigned.
     */
    private final List<ParkChannel> channels = new ArrayList<>();
    private final List<String> channelNames = new ArrayList<>();

    private ChooseCheckAdapter adapter;
    private LinearLayout emptyLayout;
    private ClearEditText searchEdit;

    private ParkChannel selectedChannel;

    private void initViewListener() {
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2(){
            @Override
            public void onItemClick(View view, int position) {
                ParkChannel item = channels.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", item.getCname());
                // The channel id is narrowed to int, so the "dchId" extra has the same type as the
                // one ChooseChannelActivity returns.
                intent.putExtra("dchId", item.getChId().intValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new search with refresh false; the first load uses
                // true.
                search(false);
            }
        });
    }

    private void initViewStyle() {
        getTitleBar().setTitle("选择通道");

        // The empty view and the search box are looked up in the root view by id; refreshList
        // tolerates a missing empty view.
        emptyLayout = (LinearLayout) viewBinding.getRoot().findViewById(R.id.noDataLayout);
        searchEdit = viewBinding.getRoot().findViewById(R.id.keyword);
        searchEdit.setHint("请输入通道名称");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
        adapter = new ChooseCheckAdapter(this, channelNames, R.layout.item_choose_channel);
        adapter.setShowPark(true);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void loadChannels() {
        search(true);
    }

    private void refreshList() {
        // An empty result hides the list and shows the empty view; the adapter is only notified
        // when there is something to show.
        if (channelNames == null || channelNames.isEmpty()) {
            viewBinding.recyclerView.setVisibility(View.GONE);
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void search(boolean refresh) {
        String keyword = searchEdit.getText().toString();
        presenter.showPaymentResult(keyword,refresh);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        loadChannels();
    }

    @Override
    protected PaymentView createPresenter() {
        return new ConditionalLoadPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // Channel to highlight; null when the caller passes none, which skips the matching step.
        selectedChannel = (ParkChannel) getIntent().getSerializableExtra("value");
    }

    @Override
    public void showParkChannels(List<ParkChannel> data) {
        channels.clear();
        channelNames.clear();
        channels.addAll(data);
        channelNames.addAll(ParkChannel.toNameList(data));

        if (selectedChannel != null && !channels.isEmpty()) {
            for (int i = 0; i < channels.size(); i++) {
                // Ids are compared as primitive long values, so two separately boxed ids with the
                // same number match; only the first match is highlighted.
                if (channels.get(i).getChId().longValue() == selectedChannel.getChId().longValue()) {
                    adapter.selectItem(i);
                    break;
                }
            }
        }

        refreshList();
    }

    @Override
    public void showChannelMessage(String message) {
        // Only shows the message; the current list stays as it was.
        showToast(message);
    }

}
