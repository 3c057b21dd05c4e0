/*
 * Shows the channels of the user's park in a three-column grid, lets the user filter them by name,
 * and returns the tapped channel to the caller. loadData asks the ChannelPresenter for channels of
 * the current user's punitId, and the presenter answers through onChannelsReceived or onError. The
 * full result is kept in jsonObjects and turned into ParkChannel objects twelve at a time, and
 * each page is appended to parkChannels through messageHandler as the list scrolls. Pulling to
 * refresh drops the name filter and queries again, while the right_tv button queries with the
 * typed name.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.m;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.bean.unit.ParkChannel;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.JsonUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.GridDividerDecoration;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChioceParkChanelActivity extends BaseMvpActivity implements ChannelView, XRecyclerViewPld.LoadingListener {
    public static String className = ChioceParkChanelActivity.class.getName();
    /**
     * Holds the channels shown so far; pages are appended to it, and the adapter is handed the
     * whole list each time.
     */
    private List<ParkChannel> parkChannels;
    private ParkChanelAdapter parkChanelAdapter;
    /**
     * Number of full pages of pageSize in the last result; together with lastPageSize, the
     * remainder, it drives onLoadMore.
     */
    private int pageCount;
    @BindView(R.id.building_rv)
    XRecyclerViewPld mChoiceRv;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    @BindView(R.id.residential_address_tv)
    TextView mResidentialAddressTv;
    @BindView(R.id.residential_name_tv)
    TextView mResidentialNameTv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    /**
     * Query for the presenter: it always has punitId, plus dcName while a name filter is active.
     * It is created in loadData, which must run before onRefresh or onClick use it.
     */
    private Map<String, String> queryParams;
    /**
     * Complete last result from the presenter; pages are cut from it with subList.
     */
    private List<m> jsonObjects;
    @BindView(R.id.note_tv)
    TextView noteTv;
    /**
     * Message 1 appends a list of ParkChannel and refreshes the adapter, 2 shows msg.obj as a
     * toast, and 3 only hands the current list to the adapter again. Built with the no-argument
     * Handler constructor, it runs messages on the looper of the thread that created the activity.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                parkChannels.addAll(parkChannels.size(), (List<ParkChannel>) msg.obj);
                parkChanelAdapter.setData(parkChannels);
            } else if (msg.what == 2) {
                showToast((String) msg.obj);
            } else if (msg.what == 3) {
                parkChanelAdapter.setData(parkChannels);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Zero-based index of the last page shown; it is reset to 0 on every new result and on every
     * refresh.
     */
    private int pageIndex = 0;
    private final int pageSize = 12;
    private int lastPageSize = 0;
    private String selectedChId;
    private String selectedChName;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ChannelPresenter newPresenter() {
        return new ChannelPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.choice_park_channel;
    }

    @Override
    protected void loadData() {
        queryParams = new HashMap<>();
        queryParams.put("punitId", App.getInstance().getUser().getPunitId());
        ((ChannelPresenter) presenter).loadChannels(queryParams);
    }

    @Override
    public void initView() {
        parkChannels = new ArrayList<>();
        mRightTv.setVisibility(View.VISIBLE);
        // Three columns per row.
        GridLayoutManager linearLayout = new GridLayoutManager(this, 3);
        mChoiceRv.setLayoutManager(linearLayout);
        mFilterEdit.setHint(getString(R.string.choice_chanel_hint));
        setTitleText(getString(R.string.choice_chanel));
        noteTv.setText(getString(R.string.choice_chanel_tx));
    }

    @Override
    public void initData() {
        UserBean userInfo = App.getInstance().getUser();
        mResidentialNameTv.setText(userInfo.getPunitName());
        mResidentialAddressTv.setText(userInfo.getPunitAddr());
        parkChanelAdapter = new ParkChanelAdapter(this, parkChannels, R.layout.item_choice_unit);
        mChoiceRv.setAdapter(parkChanelAdapter);
        mChoiceRv.a(new GridDividerDecoration(this, 0, R.drawable.divider_grid));
        mChoiceRv.a(new GridDividerDecoration(this, 1, R.drawable.divider_grid));
    }

    @Override
    public void setListeners() {
        mChoiceRv.setRefreshing(true);
        mChoiceRv.setLoadingListener(this);
        parkChanelAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list index is position - 1, so a click reported at position 1 picks the
                // first channel.
                selectedChId = parkChannels.get(position - 1).getChId();
                selectedChName = parkChannels.get(position - 1).getCname();
                LogUtils.log("mChanelId:" + selectedChId);
                Intent intent = new Intent();
                intent.putExtra("parkChannelName", selectedChName);
                intent.putExtra("mChanelId", selectedChId);
                // Result code 1 carries the channel name under "parkChannelName" and its id under
                // "mChanelId".
                setResult(1, intent);
                finish();
            }
        });
    }

    /**
     * Runs its work on the UI thread because it clears and refills the list the adapter reads.
     * Each call replaces the previous result and restarts paging at page 0.
     */
    @Override
    public void onChannelsReceived(final ArrayList<m> channels) {
        LogUtils.log("jsonObjects已经接收");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parkChannels.clear();
                pageIndex = 0;
                parkChanelAdapter.setData(parkChannels);
                if (channels != null) {
                    // Example: 30 channels give pageCount 2 and lastPageSize 6; 5 channels give 0
                    // and 5, so the first page is the whole list; 0 channels give an empty first
                    // page.
                    pageCount = channels.size() / pageSize;
                    lastPageSize = channels.size() % pageSize;
                    jsonObjects = channels;
                    List<m> jsonObjectList;
                    // The first page is twelve items when at least one full page exists, otherwise
                    // it is the whole remainder.
                    if (pageCount > 0) {
                        jsonObjectList = jsonObjects.subList(0, pageSize);
                    } else {
                        jsonObjectList = jsonObjects.subList(0, lastPageSize);
                    }
                    LogUtils.log("jsonObjects已经接收其大小为" + jsonObjectList.size());
                    List<ParkChannel> parkChannelList = JsonUtils.toBeanList(jsonObjectList, ParkChannel.class);
                    LogUtils.log("unitBeanList大小为" + parkChannelList.size());
                    // The page is appended to the list cleared above through message 1, which is
                    // queued to run after this runnable.
                    messageHandler.obtainMessage(1, parkChannelList).sendToTarget();
                }
            }
        });
    }

    /**
     * Converts size items starting at pageIndex * pageSize and appends them; with pageIndex 1 and
     * size 12 it takes entries 12 to 23. The load-more state is ended before the append is queued.
     */
    private void loadPage(int size) {
        List<m> tempObjects = jsonObjects.subList(pageIndex * pageSize, pageIndex * pageSize + size);
        LogUtils.log("jsonObjects已经接收其大小为" + tempObjects.size());
        List<ParkChannel> tempParkChannels = JsonUtils.toBeanList(tempObjects, ParkChannel.class);
        LogUtils.log("unitBeanList大小为" + tempParkChannels.size());
        mChoiceRv.loadMoreComplete();
        messageHandler.obtainMessage(1, tempParkChannels).sendToTarget();
    }

    @Override
    public void onError(String info) {
        // Sent through the handler so the toast is shown on the handler's looper, whatever thread
        // reports the error.
        messageHandler.obtainMessage(2, info).sendToTarget();
    }

    /**
     * Ends the refresh indicator at once, clears the paging counters, and queries again without
     * the dcName filter, so the full list comes back through onChannelsReceived.
     */
    @Override
    public void onRefresh() {
        mChoiceRv.refreshComplete();
        pageIndex = 0;
        lastPageSize = 0;
        pageCount = 0;
        if (queryParams.containsKey("dcName")) {
            queryParams.remove("dcName");
        }
        ((ChannelPresenter) presenter).queryChannels(queryParams);

    }

    @Override
    public void onLoadMore() {
        // Advanced before the check, so it names the page about to be loaded.
        pageIndex++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Trace with 30 channels (pageCount 2, lastPageSize 6): the first load-more has
                // pageIndex 1 and loads entries 12 to 23; the next has pageIndex 2, so the six
                // left-over entries 24 to 29 load and no-more is set. With 24 channels, the second
                // load-more finds lastPageSize 0 and only sets no-more.
                if (pageIndex < pageCount) {
                    loadPage(pageSize);
                } else {
                    if (lastPageSize > 0) {
                        if (pageCount > 0) {
                            mChoiceRv.setNoMore(true);
                            loadPage(lastPageSize);
                            pageIndex--;
                        } else {
                            // With no full page, the first page already held every item, so
                            // nothing is left to load.
                            mChoiceRv.setNoMore(true);
                        }
                    } else {
                        mChoiceRv.setNoMore(true);
                    }
                }
            }
        });
    }

    /**
     * Only right_tv and title_left_iv are handled; any other id does nothing.
     */
    @Override
    @OnClick({R.id.right_tv, R.id.title_left_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                hideKeyboard(mFilterEdit);
                // The keyword is trimmed, so whitespace alone counts as empty and only shows the
                // hint.
                final String key = mFilterEdit.getText().toString().trim();
                if (StringUtils2.isEmpty(key)) {
                    showToastRes(R.string.choice_chanel_hint);
                } else {
                    // put replaces any earlier keyword; the result again arrives through
                    // onChannelsReceived and restarts paging.
                    queryParams.put("dcName", key);
                    ((ChannelPresenter) presenter).queryChannels(queryParams);
                }
                break;
            case R.id.title_left_iv:
                finish();
                break;
        }
    }

    protected void hideKeyboard(View view) {
        // Null views are ignored; otherwise the soft keyboard for the view's window is closed.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound after super.onCreate, which fills the @BindView fields and wires @OnClick through
        // ChioceParkChanelActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
