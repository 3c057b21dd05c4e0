/*
 * Lets a user pick one access-gate channel for a building, then go on to bind a device to it.
 * loadData asks ChoiceFentaToPresenter for the channels of the user's unit and of the building id
 * from the intent. onDataReceived gets the whole list back, keeps it in rawList, and converts only
 * the first page of up to 20 into FentaTo items. onLoadMore reads further pages from rawList, and
 * handler appends each converted page. Tapping an item records its id; confirm routes to the bind
 * screen with that id; search adds a dcName filter and reloads; pull-to-refresh drops the filter.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.bean.unit.FentaTo;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.JsonUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.GridDividerDecoration;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择门禁的绑定通道
 */
public class ChioceDoorChanelActivity extends BaseMvpActivity implements ChoiceFentaToView, XRecyclerViewPld.LoadingListener {

    @BindView(R.id.residential_name_tv)
    TextView mResidentialNameTv;
    @BindView(R.id.residential_address_tv)
    TextView mResidentialAddressTv;
    @BindView(R.id.building_rv)
    XRecyclerViewPld mChoiceRv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    @BindView(R.id.note_tv)
    TextView noteTv;

    public static String className = "com.meltevel.intellectualproperty.module.menu.addguard.ChioceDoorChanelActivity";

    private List<FentaTo> channelList;

    private String selectedId;//选中通道的id

    /**
     * Static, so it survives across instances. A later launch without the "data" extra reuses the
     * previous value.
     */
    private static String buId;

    /**
     * Number of full pages of pageSize in rawList, set in onDataReceived.
     */
    private int pageCount;

    /**
     * onRefresh and the search button reuse this map, so loadData must create it before they run.
     */
    private Map<String, String> queryParams;

    private DoorChanelAdapter adapter;

    /**
     * what 1 appends a converted page (List<FentaTo> in obj) to channelList and refreshes the
     * adapter. what 2 shows an error String. what 3 only refreshes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                channelList.addAll(channelList.size(), (List<FentaTo>) msg.obj);
                adapter.setData(channelList);
            } else if (msg.what == 2) {
                showToast((String) msg.obj);
            } else if (msg.what == 3) {
                //刷新适配器
                adapter.setData(channelList);
            }

            super.handleMessage(msg);
        }
    };
    private final int pageSize;

    public ChioceDoorChanelActivity() {
        // Page size is 20 items, used both for the first page and for each load-more step.
        this.pageSize = 20;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ChoiceFentaToPresenter newPresenter() {
        return new ChoiceFentaToPresenter(this, this);
    }

    @Override
    protected void loadData() {
        if (getIntent() != null && getIntent().hasExtra("data")) {
            buId = getIntent().getStringExtra("data");
            LogUtils.log("mBuId=" + buId);
        }
        queryParams = new HashMap<>();
        queryParams.put("punitId", App.getInstance().getUser().getPunitId());
        queryParams.put("buId", buId);
        ((ChoiceFentaToPresenter) mPresenter).loadChannels(queryParams);
    }

    @Override
    public void initView() {
        // channelList must exist before initData hands it to the adapter; both then share the same
        // list.
        channelList = new ArrayList<>();
        mRightTv.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mChoiceRv.setLayoutManager(layoutManager);
        mFilterEdit.setHint(getString(R.string.choice_chanel_hint));
        setTitleText(getString(R.string.choice_chanel));
        noteTv.setText(getString(R.string.choice_chanel_tx));
    }

    @Override
    public void initData() {
        UserBean user = App.getInstance().getUser();
        mResidentialNameTv.setText(user.getPunitName());
        mResidentialAddressTv.setText(user.getPunitAddr());

        adapter = new DoorChanelAdapter(this, channelList, R.layout.item_choice_unit);
        mChoiceRv.setAdapter(adapter);
        mChoiceRv.addDivider(new GridDividerDecoration(this, 0, R.drawable.divider_grid));
        mChoiceRv.addDivider(new GridDividerDecoration(this, 1, R.drawable.divider_grid));

    }

    @Override
    public void initListener() {
        mChoiceRv.setRefreshing(true);
        mChoiceRv.setLoadingListener(this);
        // The adapter is created in initData, which must therefore run before this.
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is one more than the list index: position 1 selects
                // channelList.get(0). The id is turned into a String.
                selectedId = channelList.get(position - 1).getId() + "";
                //选中状态
                adapter.toggleSelection(position - 1);
            }
        });
    }

    @Override
    public void onMemberLoaded(ManagerMemberBean managerMemberBean) {

    }

    @Override
    public void onDataReceived(final ArrayList<com.google.gson.m> jsonObjects) {
        LogUtils.log("jsonObjects已经接收");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old list is cleared first, so each new result, including a search, replaces
                // what was shown. A null result leaves the list empty.
                channelList.clear();
                adapter.setData(channelList);
                if (jsonObjects != null) {
                    pageIndex = 0;
                    // With 45 items, pageCount is 2 and lastPageSize is 5, so items 0–19 are shown
                    // now. With 15 items, pageCount is 0 and lastPageSize is 15, so all 15 are
                    // shown.
                    pageCount = jsonObjects.size() / pageSize;
                    lastPageSize = jsonObjects.size() % pageSize;
                    // The whole result is kept for loadPage; the local rawList below holds only
                    // the first page.
                    rawList = jsonObjects;
                    List<com.google.gson.m> rawList = jsonObjects;
                    if (pageCount > 0)
                        rawList = rawList.subList(0, pageSize);
                    else
                        rawList = rawList.subList(0, lastPageSize);
                    LogUtils.log("jsonObjects已经接收其大小为" + rawList.size());
                    List<FentaTo> unitBeanList = JsonUtils.toList(rawList, FentaTo.class);
                    LogUtils.log("unitBeanList大小为" + unitBeanList.size());
                    // The append happens in handler, after channelList was cleared above.
                    handler.obtainMessage(1, unitBeanList).sendToTarget();
                }
            }
        });
    }

    /**
     * 分页加载每页的数据
     */
    private void loadPage(int count) {
        // Takes count items starting at pageIndex * pageSize; pageIndex 1 with count 20 gives
        // items 20–39. rawList must already have been set by onDataReceived.
        List<com.google.gson.m> rawList = this.rawList.subList(pageIndex * this.pageSize, pageIndex
                * this.pageSize + count);
        LogUtils.log("jsonObjects已经接收其大小为" + rawList.size());
        List<FentaTo> unitBeanList = JsonUtils.toList(rawList, FentaTo.class);
        LogUtils.log("unitBeanList大小为" + unitBeanList.size());
        // Ends the load-more indicator before the page is appended through handler.
        mChoiceRv.loadMoreComplete();
        handler.obtainMessage(1, unitBeanList).sendToTarget();
    }


    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onNotice(String error) {

    }

    @Override
    public void onWarning(String error) {
    }

    @Override
    public void onInfo(String info) {
    }

    @Override
    public void onError(String error) {
        handler.obtainMessage(2, error).sendToTarget();
    }

    @Override
    public void onEmpty() {

    }


    @Override
    public void onFinish() {

    }

    @Override
    public void onRefresh() {
        // The refresh indicator is completed at once; the new data arrives later through
        // onDataReceived.
        mChoiceRv.refreshComplete();
        // Paging is reset so onDataReceived can recompute it. Removing dcName makes the refresh
        // return the unfiltered list.
        pageIndex = 0;
        lastPageSize = 0;
        pageCount = 0;
        if (queryParams.containsKey("dcName")) {
            queryParams.remove("dcName");
        }
        ((ChoiceFentaToPresenter) mPresenter).loadChannels(queryParams);
    }

    private int pageIndex = 0;
    private List<com.google.gson.m> rawList;
    private int lastPageSize = 0;

    @Override
    public void onLoadMore() {
        // Incremented before the check. When no full page remains it is put back, so pageIndex
        // rests on the last full page read.
        pageIndex++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Trace for 45 items. On the first call, pageIndex 1 < 2, so items 20–39 load. On
                // the second call, pageIndex is 2 with 5 left, so items 40–44 load, no-more is
                // set, and pageIndex drops back to 1.
                if (pageIndex < pageCount) {
                    loadPage(pageSize);
                } else {
                    if (lastPageSize > 0 && pageCount > 0) {
                        mChoiceRv.setNoMore(true);
                        loadPage(lastPageSize);
                        pageIndex--;
                    } else {
                        // Reached when there is no remainder (e.g. 40 items) or only one partial
                        // page (pageCount 0). Nothing is loaded; only no-more is set.
                        mChoiceRv.setNoMore(true);
                        pageIndex--;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_residential;
    }

    @OnClick({R.id.title_left_iv, R.id.submit_tv, R.id.right_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.title_left_iv:
                finish();
                break;
            //确认
            case R.id.submit_tv:
                // selectedId is the last tapped item. Nothing clears it on reload, so it stays set
                // across reloads.
                if (StringUtils2.isEmpty(selectedId)) {
                    showToastRes(R.string.choice_chanel_tx);
                } else {
                    //添加设备
                    Router.open(this, "activity://BindGuardActivity/%s", selectedId);
                }
                break;
            //搜索
            case R.id.right_tv:
                // Hides the keyboard before reading the filter. An empty filter only shows the
                // hint toast.
                hideKeyboard(mFilterEdit);
                String blockNum = mFilterEdit.getText().toString().trim();
                if (StringUtils2.isEmpty(blockNum)) {
                    showToastRes(R.string.choice_chanel_hint);
                } else {
                    // dcName stays in queryParams until onRefresh removes it; a later search
                    // overwrites it.
                    queryParams.put("dcName", blockNum);
                    ((ChoiceFentaToPresenter) mPresenter).loadChannels(queryParams);
                }
                break;
        }
    }


    protected void hideKeyboard(View view) {
        // A null view is ignored; otherwise the keyboard is closed for that view's window.
        if (view != null) {
            //软键盘隐藏
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
