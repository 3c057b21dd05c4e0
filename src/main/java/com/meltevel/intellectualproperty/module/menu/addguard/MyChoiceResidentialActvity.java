/*
 * Lets the user pick a building unit in the current residential area, filter units by name, and go
 * on to channel choice for the chosen unit. BuildingPresenter returns the whole matching result at
 * once to onDataLoaded. The screen keeps that result in jsonObjects and shows it in pages of 20
 * UnitBean items, adding one page per load-more through loadPage. Every page reaches the grid as a
 * what 1 message to handler, which appends it to units and calls adapter.setData. A tap stores the
 * unit's buId, and submit routes to the channel screen with it.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.m;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.view.BuildingListView;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.bean.UnitBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.JsonUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.GridDividerDecoration;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：选择小区栋号
 */
public class MyChoiceResidentialActvity extends BaseMvpActivity implements BuildingListView, XRecyclerViewPld.LoadingListener {
    public static String CLASS_NAME = "com.meltevel.intellectualproperty.module.menu.addguard.MyChoiceResidentialActvity";
    @BindView(R.id.residential_name_tv)
    TextView mResidentialNameTv; //小区名称
    @BindView(R.id.residential_address_tv)
    TextView mResidentialAddressTv; //小区地址
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit; //过滤EditText
    @BindView(R.id.right_tv)
    TextView mRightTv; //右侧TextView
    @BindView(R.id.building_rv)
    XRecyclerViewPld mChoiceRv;
    private AddGuardAdapter adapter; //栋号RecycleView适配器
    private List<UnitBean> units; //数据

    /**
     * Full, unpaged result of the last load; pages are cut out of it by index.
     */
    private List<m> jsonObjects;
    private Map<String, String> params;

    /**
     * Number of full 20-item pages in jsonObjects, with lastPageSize holding the remainder; for 45
     * items they are 2 and 5.
     */
    private int pageCount; //整页数
    private LoadingDialog loadingDialog; //数据加载动画

    /**
     * Built with no Looper argument, so it handles messages on the thread that creates the
     * activity. what 1 appends a page to the end of units and passes units to the adapter; what 2
     * closes the loading dialog and shows the error text; what 3 only passes units to the adapter
     * again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //根据消息处理相关业务
            if (msg.what == 1) {
                units.addAll(units.size(), (List<UnitBean>) msg.obj);
                hideLoading();
                adapter.setData(units);
            } else if (msg.what == 2) {
                hideLoading();
                showMessage((String) msg.obj);
            } else if (msg.what == 3) {
                adapter.setData(units);
            }
        }
    };

    private String selectedBuId; //选中的小区栋号Id
    /**
     * Index of the last page shown; 0 is the page onDataLoaded shows, and onLoadMore moves it
     * forward.
     */
    private int pageIndex = 0;
    private final int pageSize = 20; //页大小
    private int lastPageSize = 0;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected BuildingPresenter createPresenter() {
        return new BuildingPresenter(this, this);
    }

    /**
     * Creates params here; onRefresh and the filter button reuse this map, so they rely on
     * loadData having run first. The first load filters by whatever the filter box already holds.
     */
    @Override
    protected void loadData() {
        showLoading();
        params = new HashMap<>();
        params.put("punitId", App.getInstance().getCurrentUser().getPunitId());
        params.put("buName", mFilterEdit.getText().toString().trim());
        ((BuildingPresenter) presenter).loadBuildings(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_residential;
    }

    @Override
    public void initViews() {
        units = new ArrayList<>();
        mRightTv.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mChoiceRv.setLayoutManager(gridLayoutManager);
        mFilterEdit.setHint(getString(R.string.choice_unit_hint));
        setTitleText(getString(R.string.add_guard));
        setRightText(getString(R.string.device));
        showKeyboard();
    }

    @Override
    public void initData() {
        UserBean user = App.getInstance().getCurrentUser();
        mResidentialNameTv.setText(user.getPunitName());
        mResidentialAddressTv.setText(user.getPunitAddr());
        adapter = new AddGuardAdapter(this, units, R.layout.item_choice_unit);
        mChoiceRv.setAdapter(adapter);
        mChoiceRv.addItemDecoration(new GridDividerDecoration(this, 0, R.drawable.divider_grid));
        mChoiceRv.addItemDecoration(new GridDividerDecoration(this, 1, R.drawable.divider_grid));
    }

    @Override
    public void initListener() {
        mChoiceRv.setRefreshing(true);
        mChoiceRv.setLoadingListener(this);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions are taken as one-based, so position 1 selects units.get(0). The stored
                // buId is what submit sends on, and select gets the same zero-based index.
                selectedBuId = units.get(position - 1).getBuId();
                adapter.select(position - 1);
            }
        });
    }

    @Override
    public void onDataLoaded(ArrayList<m> jsonObjects) {
        LogUtils.debug("jsonObjects已经接收");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each result replaces the list: units is cleared and paging restarts at page 0
                // before the first page is cut. A null result just leaves units cleared and sends
                // no message.
                units.clear();
                pageIndex = 0;
                if (jsonObjects != null) {
                    pageCount = jsonObjects.size() / pageSize;
                    lastPageSize = jsonObjects.size() % pageSize;
                    //1、拿到开始位置，接口中设置的每次拿到的数据大小
                    MyChoiceResidentialActvity.this.jsonObjects = jsonObjects;
                    List<m> tmp;
                    // The first page is a full 20 items when at least one full page exists,
                    // otherwise the whole result. For example, 7 items give pageCount 0 and
                    // subList(0, 7), and an empty result gives an empty page.
                    if (pageCount > 0) {
                        tmp = MyChoiceResidentialActvity.this.jsonObjects.subList(0, pageSize);
                    } else {
                        tmp = MyChoiceResidentialActvity.this.jsonObjects.subList(0, lastPageSize);
                    }
                    LogUtils.debug("jsonObjects已经接收其大小为" + tmp.size());
                    //2、转化为unitBean集合
                    List<UnitBean> unitBeanList = JsonUtils.toBeanList(tmp, UnitBean.class);
                    LogUtils.debug("unitBeanList大小为" + unitBeanList.size());
                    //3、发送消息放在主界面显示
                    handler.obtainMessage(1, unitBeanList).sendToTarget();
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        // The error text goes through the handler, so the dialog and message are handled on the
        // handler's thread.
        handler.obtainMessage(2, error).sendToTarget();
    }

    @Override
    public void onRefresh() {
        // The refresh indicator closes at once, before the reload; the counters reset here are set
        // again by onDataLoaded when the new result arrives.
        mChoiceRv.refreshComplete();
        pageIndex = 0;
        lastPageSize = 0;
        pageCount = 0;
        ((BuildingPresenter) presenter).loadBuildings(params);
    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised before the check, and the two final branches lower it again, so it
        // stays on the last full page shown.
        pageIndex++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With 45 items, the first load-more gives pageIndex 1 and shows items 20 to 40.
                // The next gives pageIndex 2, which fails this test, so the 5-item tail 40 to 45
                // loads and no-more is set. With fewer than 20 items or an exact multiple of 20,
                // the last branch ends loading because the pages shown already held everything.
                if (pageIndex < pageCount) {
                    loadPage(pageSize);
                } else if (lastPageSize > 0 && pageCount > 0) {
                    mChoiceRv.setNoMore(true);
                    loadPage(lastPageSize);
                    pageIndex--;
                } else {
                    pageIndex--;
                    mChoiceRv.loadMoreComplete();
                    mChoiceRv.setNoMore(true);
                }
            }
        });
    }

    /**
     * The slice starts at pageIndex * pageSize and holds size items. The load-more state is ended
     * before the page is posted, so the handler appends after the footer call.
     */
    private void loadPage(int size) {
        //1、拿到开始位置，接口中设置的每次拿到的数据大小
        List<m> tmp = jsonObjects.subList(pageIndex * pageSize, pageIndex * pageSize + size);
        LogUtils.debug("jsonObjects已经接收其大小为" + tmp.size());
        //2、转化为unitBean集合
        List<UnitBean> unitBeanList = JsonUtils.toBeanList(tmp, UnitBean.class);
        LogUtils.debug("unitBeanList大小为" + unitBeanList.size());
        mChoiceRv.loadMoreComplete();
        //3、发送消息放在主界面显示
        handler.obtainMessage(1, unitBeanList).sendToTarget();
    }

    @OnClick({R.id.right_tv, R.id.submit_tv, R.id.title_left_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv: //过滤，查询信息
                String buName = mFilterEdit.getText().toString().trim(); //具体栋号名称
                // An empty filter only shows a toast. Otherwise the keyboard is hidden and the
                // shared params map is reloaded with the new buName, which onRefresh then reuses.
                if (!TextUtils.isEmpty(buName)) {
                    hideKeyboard(mFilterEdit);
                    showLoading();
                    params.put("punitId", App.getInstance().getCurrentUser().getPunitId());
                    params.put("buName", buName);
                    ((BuildingPresenter) presenter).loadBuildings(params);
                } else {
                    showToast(R.string.uinit_inputting);
                }
                break;
            case R.id.submit_tv: //确定选择通道
                // Submit needs a unit tapped first; the chosen buId fills the %s of the route.
                if (StringUtils2.isEmpty(selectedBuId)) {
                    showToast(R.string.uinit_no_choice);
                } else {
                    Router.open(this, "activity://ChioceDoorChanelActivity/%s", selectedBuId);
                }
                break;
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.title_right_tv: //打开设备列表
                Router.open(this, "activity://MyDeviceActivity");
                break;
            default:
                break;
        }
    }

    protected void hideKeyboard(View view) {
        if (view != null) {
            // Hides the soft keyboard for the window holding the given view; a null view does
            // nothing.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so this shows it only when it is hidden at
        // the time of the call.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void showLoading() {
        // A new dialog is made on every call and replaces the field, so hideLoading dismisses only
        // the most recent one. The user can also cancel it with back or an outside touch.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.geting));
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.showDialog();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

}
