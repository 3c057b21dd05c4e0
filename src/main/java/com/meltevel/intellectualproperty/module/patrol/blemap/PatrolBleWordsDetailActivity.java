/*
 * Shows one patroller's patrol records, optionally narrowed to a single point, as two switchable
 * lists: detail rows and per-item counts. initData parses the comma-separated "data" extra into
 * fields, builds one shared queryParams map, wires each list to its adapter and requests the
 * detail list. The presenters answer through the PatrolDataView callbacks, which copy results into
 * the lists the adapters already hold and end the refresh indicators. currentTab decides which
 * presenter pull-to-refresh and search call, and the count list is only fetched when its tab is
 * opened while empty. Search writes the chosen date range into the shared map, so later refreshes
 * on either tab reuse it.
 */
package com.meltevel.intellectualproperty.module.patrol.blemap;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.PatrolCountBean;
import com.meltevel.intellectualproperty.bean.PatrolerBean;
import com.meltevel.intellectualproperty.module.patrol.DatePickerPopup;
import com.meltevel.intellectualproperty.module.patrol.PatrolCountAdapter;
import com.meltevel.intellectualproperty.module.patrol.PatrolCountPresenter;
import com.meltevel.intellectualproperty.module.patrol.PatrolDataView;
import com.meltevel.intellectualproperty.module.patrol.PatrolDetailPresenter;
import com.meltevel.intellectualproperty.module.patrol.PatrolSearchListener;
import com.meltevel.intellectualproperty.module.patrol.PatrolWordsDetailAdapter;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡更详情
 */
public class PatrolBleWordsDetailActivity extends AppActivity<BaseEvent> implements PatrolDataView, PatrolSearchListener, XRecyclerViewPld.LoadingListener {

    /**
     * Prefix for this screen's debug log lines.
     */
    private String tag = "PatrolBleWordsDetailActivity";

    @BindView(R.id.patrol_detail_tv)
    TextView mPatrolDetailTv;
    @BindView(R.id.patrol_count_tv)
    TextView mPatrolCountTv;
    @BindView(R.id.patrol_detail_rv)
    XRecyclerViewPld mPatrolDetailRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.patrol_count_rv)
    XRecyclerViewPld mPatrolCountRv;
    @BindView(R.id.choice_start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.choice_end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.search_ll)
    RelativeLayout mSearchRl;

    /**
     * Sent as "pmuid" and stays null if the extra is absent or cannot be parsed, since parse
     * errors are caught.
     */
    private String patrolerUid;//巡更人的id
    private String searchType;//巡更类型
    /**
     * startTime and endTime hold date text from the intent or the pickers and are converted with
     * DateUtils.toTimestamp before they go into a query.
     */
    private String startTime;
    private String endTime;
    /**
     * dpId and dpName are filled only for the "type_dpid" form of the extra; dpName becomes the
     * title.
     */
    private String dpId;
    private String dpName;


    //巡更详情的PresenterImpl
    private PatrolDetailPresenter detailPresenter;
    //巡更统计的PresenterImpl
    private PatrolCountPresenter countPresenter;

    private PatrolWordsDetailAdapter detailAdapter;//详情列表的适配器
    private PatrolCountAdapter countAdapter;//适配器
    private List<PatrolCountBean> countList;


    private final int DETAIL_TAB = 0x01;
    private final int COUNT_TAB = 0x02;
    /**
     * Selects which presenter onRefresh and a search call; it starts on the detail list, which is
     * the one loaded in initData.
     */
    private int currentTab = DETAIL_TAB;

    /**
     * Picker ids passed to showDatePicker and captured by its callback to choose which text view
     * receives the picked date.
     */
    private final int START_TIME_PICKER = 0x03;
    private final int END_TIME_PICKER = 0x04;

    /**
     * One map instance is passed to both presenters on every request, and search overwrites its
     * date keys in place.
     */
    private Map<String, String> queryParams;
    /**
     * Created lazily on first use in showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_words_detail;
    }

    @Override
    public void initView() {
        //标题栏右侧显示搜索图标
        setTitleRightVisibility(0);
        setTitleRightImage(R.mipmap.search);
    }

    /**
     * data: 类型,巡更人id[,点位id,点位名称][,开始时间,结束时间]
     */
    @Override
    public void initData() {

        mPatrolCountTv.setPadding(20, 20, 20, 20);
        mPatrolDetailTv.setPadding(20, 20, 20, 20);
        if (getIntent() != null) {
            if (getIntent().hasExtra("data")) {
                // Any failure while parsing, such as too few fields, is caught and printed, so the
                // screen still loads with whatever fields were set before the failure.
                try {
                    String str = getIntent().getStringExtra("data");

                    // For example "type_default,42" gives patrolerUid "42", and
                    // "type_dpid,42,7,Gate,S,E" gives uid "42", dpId "7", dpName "Gate", start "S"
                    // and end "E".
                    String[] strSplit = str.split(",");
                    searchType = strSplit[0];
                    // An unknown type matches no case, so only searchType is set and the query is
                    // built without a uid or point.
                    switch (searchType) {
                        case "type_default":
                            // More than two fields is treated as the dated form, with the start
                            // and end times at indexes 2 and 3.
                            if (strSplit.length > 2) {
                                patrolerUid = strSplit[1];
                                startTime = strSplit[2];
                                endTime = strSplit[3];
                            } else {
                                patrolerUid = strSplit[1];
                            }
                            break;
                        case "type_dpid":
                            // More than four fields is treated as the dated form, with the start
                            // and end times at indexes 4 and 5.
                            if (strSplit.length > 4) {
                                patrolerUid = strSplit[1];
                                dpId = strSplit[2];
                                dpName = strSplit[3];
                                startTime = strSplit[4];
                                endTime = strSplit[5];
                            } else {
                                patrolerUid = strSplit[1];
                                dpId = strSplit[2];
                                dpName = strSplit[3];
                            }
                            break;
                    }
                    LogUtils.debug(tag + "mPuid=" + patrolerUid + "/startTime=" + startTime + "/endTime" + endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Built after parsing so that it picks up the values read from the extra.
        queryParams = new HashMap<String, String>();
        countList = new ArrayList<>();

        queryParams.put("punitId", App.getInstance().getUser().getPunitId());
        queryParams.put("pmuid", patrolerUid);
        // The range is added only when both ends are present; type "3" marks a custom date range,
        // and both ends are sent as timestamp strings.
        if (!StringUtils2.isEmpty(startTime) && !StringUtils2.isEmpty(endTime)) {
            queryParams.put("type", "3");//自定义日期类型
            queryParams.put("beginTime", DateUtils.toTimestamp(startTime, true));
            queryParams.put("endTime", DateUtils.toTimestamp(endTime, true));
        }

        // Only the point form adds the dpId filter and uses the point name as the title; every
        // other case gets the generic title.
        if (!StringUtils2.isEmpty(searchType) && searchType.equals("type_dpid")) {
            queryParams.put("dpId", dpId);
            setTitleText(dpName);
        } else {
            setTitleText(this.getString(R.string.patrol_ble_location_detail));
        }

        detailPresenter = new PatrolDetailPresenter(this, this);
        countPresenter = new PatrolCountPresenter(this, this);

        // countList is handed over by reference, so showCountList refills it in place and only
        // needs to notify the adapter.
        countAdapter = new PatrolCountAdapter(this, countList, R.layout.item_patrol_count);
        // detailData is created with the field, so it is ready here and belongs to this instance
        // only.
        detailAdapter = new PatrolWordsDetailAdapter(this, detailData,
                R.layout.item_patrol_words_detail);

        //加载默认详情的列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mPatrolDetailRv.setLayoutManager(manager);

        //加载默认统计的列表
        LinearLayoutManager countManager = new LinearLayoutManager(this);
        countManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPatrolCountRv.setLayoutManager(countManager);

        // Adapters are attached after the layout managers; the detail adapter shares the
        // detailData list for the same in-place refills.
        mPatrolDetailRv.setAdapter(detailAdapter);
        mPatrolCountRv.setAdapter(countAdapter);

        // Only the detail list is requested at start, and no loading dialog is shown for it.
        detailPresenter.getDetailList(queryParams);
    }

    @Override
    public void setListeners() {
        // One listener serves both lists, so a pull on either list reaches onRefresh, which checks
        // currentTab.
        if (mPatrolCountRv != null) {
            mPatrolCountRv.setLoadingListener(this);
        }
        if (mPatrolDetailRv != null) {
            mPatrolDetailRv.setLoadingListener(this);
        }
    }

    @Override
    public void showCountList(final List<PatrolCountBean> counts) {
        // The body is posted with runOnUiThread so the list and adapter are touched on the UI
        // thread whatever thread the presenter answers on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // A null result keeps the old rows, but the adapter is still notified and both
                // refresh indicators are still ended.
                if (counts != null) {
                    countList.clear();
                    countList.addAll(counts);
                }
                countAdapter.notifyDataSetChanged();
                // Both lists end their refresh because a single onRefresh serves both, and the
                // caller cannot tell which one was pulled.
                if (mPatrolDetailRv != null) {
                    mPatrolDetailRv.refreshComplete();
                }
                if (mPatrolCountRv != null) {
                    mPatrolCountRv.refreshComplete();
                }
            }
        });
    }

    @Override
    public void showCountError(String msg) {
        // Dismisses the dialog shown when the count tab first loaded, then ends refresh on both
        // lists.
        hideLoading();
        if (mPatrolDetailRv != null) {
            mPatrolDetailRv.refreshComplete();
        }
        if (mPatrolCountRv != null) {
            mPatrolCountRv.refreshComplete();
        }
    }

    /**
     * The detail adapter holds this list; showDetailList clears and refills it rather than
     * replacing it.
     */
    private List<PatrolerBean> detailData = new ArrayList<>();

    @Override
    public void showDetailList(final List<PatrolerBean> patrolers) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // A null result leaves the old rows but still ends both refresh indicators.
                if (patrolers != null) {
                    detailData.clear();
                    detailData.addAll(patrolers);
                    detailAdapter.notifyDataSetChanged();
                }
                if (mPatrolDetailRv != null) {
                    mPatrolDetailRv.refreshComplete();
                }
                if (mPatrolCountRv != null) {
                    mPatrolCountRv.refreshComplete();
                }

            }
        });
    }

    @Override
    public void showDetailError(String msg) {
        // The message is only logged; the user sees the refresh stop and the old rows remain.
        LogUtils.debug(tag + ":" + msg);
        if (mPatrolDetailRv != null) {
            mPatrolDetailRv.refreshComplete();
        }
        if (mPatrolCountRv != null) {
            mPatrolCountRv.refreshComplete();
        }
    }

    @Override
    public void onRefresh() {
        switch (currentTab) {
            case DETAIL_TAB:
                detailPresenter.getDetailList(queryParams);
                break;
            case COUNT_TAB:
                countPresenter.getCountList(queryParams);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadComplete() {
        if (mPatrolDetailRv != null) {
            mPatrolDetailRv.loadMoreComplete();
        }
        if (mPatrolCountRv != null) {
            mPatrolCountRv.loadMoreComplete();
        }
    }

    private void showLoading() {
        // The dialog can be dismissed by back or by an outside touch, which does not cancel the
        // request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText(getString(R.string.geting));
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
        }
        // The dialog is not shown once the activity is finishing or destroyed, since it would have
        // no live window to attach to.
        if (!isDestroyed() && !isFinishing()) {
            loadingDialog.showDialog();
        }

    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @OnClick({R.id.patrol_detail_tv, R.id.patrol_count_tv,
            R.id.search_rl, R.id.title_right_iv,
            R.id.choice_start_time_tv, R.id.choice_end_time_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choice_start_time_tv:
                showDatePicker(START_TIME_PICKER, view);
                break;
            case R.id.choice_end_time_tv:
                showDatePicker(END_TIME_PICKER, view);
                break;
            case R.id.patrol_detail_tv://巡更详情
                // Both tabs are reset to the unselected style first, and then the chosen one is
                // highlighted and its list made visible.
                currentTab = DETAIL_TAB;
                resetTabStyles();
                mPatrolCountRv.setVisibility(View.GONE);
                mPatrolDetailRv.setVisibility(View.VISIBLE);
                mPatrolDetailTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                mPatrolDetailTv.setBackgroundResource(R.drawable.patrol_title_right_press);
                // Padding is set again after setBackgroundResource because a new background can
                // replace the view's padding with the drawable's own padding.
                mPatrolDetailTv.setPadding(20, 20, 20, 20);
                break;
            case R.id.patrol_count_tv://巡更统计
                currentTab = COUNT_TAB;
                resetTabStyles();
                mPatrolCountRv.setVisibility(View.VISIBLE);
                mPatrolDetailRv.setVisibility(View.GONE);
                // The count list is fetched only while empty, so after the first success switching
                // tabs shows the cached rows until a refresh or search.
                if (countList == null || countList.size() == 0) {
                    //统计列表为空时加载
                    showLoading();
                    countPresenter.getCountList(queryParams);
                }
                mPatrolCountTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                mPatrolCountTv.setBackgroundResource(R.drawable.patrol_title_right_press);
                mPatrolCountTv.setPadding(20, 20, 20, 20);
                break;
            case R.id.title_right_iv://搜索
                // Toggles the date search bar under the title.
                if (mSearchRl.getVisibility() == View.VISIBLE) {
                    mSearchRl.setVisibility(View.GONE);
                } else {
                    mSearchRl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.search_rl:
                //获取开始时间和结束时间
                startTime = startTimeTv.getText().toString();
                endTime = endTimeTv.getText().toString();
                if (StringUtils2.isEmpty(startTime)) {
                    showToast("开始时间不能为空");
                    return;
                } else if (StringUtils2.isEmpty(endTime)) {
                    showToast("结束时间不能为空");
                    return;
                } else if (Long.valueOf(DateUtils.toTimestamp(startTime, true)) > Long.valueOf(DateUtils.toTimestamp(endTime, true))) {
                    showToastRes(R.string.patrol_date_error);
                    return;
                } else {
                    // Overwrites the range in the shared map, so a later refresh or first open of
                    // the other tab also uses it, though that tab is not reloaded now.
                    queryParams.put("beginTime", DateUtils.toTimestamp(startTime, true));
                    queryParams.put("endTime", DateUtils.toTimestamp(endTime, true));
                    queryParams.put("type", "3");

                    // Only the visible tab is reloaded, and no loading dialog is shown for the
                    // search.
                    switch (currentTab) {
                        case DETAIL_TAB://巡更详情
                            detailPresenter.getDetailList(queryParams);
                            break;
                        case COUNT_TAB://巡更统计
                            countPresenter.getCountList(queryParams);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Puts both tabs in the unselected colours and backgrounds, then restores the padding that the
     * background change may have replaced.
     */
    private void resetTabStyles() {
        mPatrolDetailTv.setTextColor(getResources().getColor(R.color.color_main_text));
        mPatrolDetailTv.setBackgroundResource(R.drawable.patrol_title_left_nor);
        mPatrolCountTv.setTextColor(getResources().getColor(R.color.color_main_text));
        mPatrolCountTv.setBackgroundResource(R.drawable.patrol_title_right_nor);
        mPatrolCountTv.setPadding(20, 20, 20, 20);
        mPatrolDetailTv.setPadding(20, 20, 20, 20);
    }

    /**
     * Opens a date popup at the bottom of the screen, dims the window while it is open and
     * restores full opacity on dismiss; pickerType is captured to route the picked value.
     */
    private void showDatePicker(final int pickerType, View view) {
        DatePickerPopup picker = new DatePickerPopup(this,
                new DatePickerPopup.DatePickListener() {
                    @Override
                    public void onDatePicked(final String value) {
                        // The picked value is written on the UI thread so the text view is updated
                        // safely wherever the popup delivers it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                switch (pickerType) {
                                    case START_TIME_PICKER:
                                        startTimeTv.setText(value);
                                        break;
                                    case END_TIME_PICKER:
                                        endTimeTv.setText(value);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                }, true);
        picker.showAtLocation(view,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Alpha 0.7 dims the activity window behind the popup until the dismiss listener sets it
        // back to 1.
        windowParams = getWindow().getAttributes();
        //设置背景的透明度
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        picker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = getWindow().getAttributes();
                //设置背景的透明度
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });
    }

    /**
     * Holds the most recently fetched window attributes; both the dimming and the restore fetch
     * fresh attributes before changing alpha.
     */
    WindowManager.LayoutParams windowParams;
}
