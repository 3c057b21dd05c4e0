/*
 * Shows a paged list of visitor records for the logged-in user, with an optional date-range
 * filter. loadData builds a shared request map holding the user's ids plus page number and size,
 * and asks the presenter for the first page. Pull-to-refresh resets to page 1 and drops the date
 * filter, load-more advances the page, and a top dialog lets the user pick start and end dates and
 * re-query from page 1. Results and errors come back through showVisitorRecords and showError,
 * which post to a Handler that updates the list. The refresh flag decides whether a page replaces
 * the list or is appended to it.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.VisitorBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.weiget.dialog.ChoiceDialog;
import com.meltevel.intellectualproperty.weiget.dialog.DialogHelper;
import com.meltevel.intellectualproperty.weiget.dialog.holder.DialogContent;
import com.meltevel.intellectualproperty.weiget.dialog.holder.DialogHolder;
import com.meltevel.intellectualproperty.weiget.dialog.listener.DateSelectListener;
import com.meltevel.intellectualproperty.weiget.dialog.listener.DialogCallback;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorRecordActivity extends BaseMvpActivity implements RecyclerAdapter.OnItemClickListener, VisitorRecordView, XRecyclerViewPld.LoadingListener {
    public static String CLASS_NAME = VisitorRecordActivity.class.getName();
    /**
     * 访客记录列表
     */
    @BindView(R.id.visitor_record_rv)
    XRecyclerViewPld mVsitorRecordRv;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * The same list is handed to the adapter in initView; the handler changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<VisitorBean> visitorList;
    private VisitorRecordAdapter adapter;

    /**
     * One-based page number sent as "pageNum": set back to 1 by refresh and date search, and
     * raised by one on each load-more.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every request; five records per page.
     */
    private final int pageSize = 5;

    //开始时间
    private Date startDate;
    //结束时间
    private Date endDate;

    /**
     * 年月日
     */
    private int year, month, day;

    /**
     * A single request map that is reused and changed in place. It is created in loadData, so
     * onRefresh, onLoadMore and searchByDate all depend on loadData having run first. Any
     * startTime and endTime keys stay in it across load-more calls, so later pages keep the filter
     * until onRefresh removes them.
     */
    private Map<String, String> params;

    /**
     * 是否是刷新事件
     */
    private boolean refresh = true;

    @Override
    protected BasePresenter initPresenter() {
        // createPresenter is protected, so a subclass can supply its own presenter while the base
        // class still gets it through initPresenter.
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor_record;
    }

    protected VisitorRecordPresenter createPresenter() {
        return new VisitorRecordPresenter(this, this);
    }

    public VisitorRecordActivity() {

    }

    @Override
    protected void loadData() {
        // The map is rebuilt here with the unit and user ids from the App user, then the first
        // page is requested.
        params = new HashMap<>();
        UserBean userInfo = App.getInstance().getUserBean();
        params.put("punitId", userInfo.getPunitId());
        params.put("pmuid", userInfo.getPmuid());
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");

        ((VisitorRecordPresenter) mPresenter).getVisitorRecords(params);
    }

    @Override
    public void initData() {
        //获取日历对象
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        //后面数据调取0开始,月份-1
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void initView() {
        //设置页面标题
        setTitleText(getString(R.string.visitor_record));
        //添加右侧按钮视图
        addTitleRightView(R.layout.layout_header_blue_btn_right);

        visitorList = new ArrayList<>();
        adapter = new VisitorRecordAdapter(this, visitorList, R.layout.item_visitor_record);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mVsitorRecordRv.setLayoutManager(manager);
        mVsitorRecordRv.setAdapter(adapter);
        // The list opens with its refresh indicator showing while the first load is under way.
        mVsitorRecordRv.setRefreshing(true);
        mVsitorRecordRv.setEmptyView(mEmptyView);
        adapter.notifyDataSetChanged();
        // The loading listener routes pull-down and scroll-to-end to onRefresh and onLoadMore.
        mVsitorRecordRv.setLoadingListener(this);
        adapter.setOnItemClickListener(this);

        // The header's info TextView is relabelled as the filter button; initTitleRightListener
        // attaches the date dialog to this same view.
        TextView rightTv = mTitleRightLayout.findViewById(R.id.info);
        rightTv.setText(R.string.screen);

    }

    @Override
    protected void eventBus(BaseEvent event) {

    }

    @Override
    public void initTitleRightListener() {
        final TextView rightTogglePasswordTv = mTitleRightLayout.findViewById(R.id.info);
        rightTogglePasswordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogContent dateSelectContent = new DialogContent(R.layout.layout_dialog_top_date_search);
                // The dialog is anchored to the top. Its top margin is the title bar height plus
                // the status bar height, so it opens just below the title bar instead of covering
                // it.
                final ChoiceDialog dialog = ChoiceDialog.newDialog(VisitorRecordActivity.this)
                        .setContentHolder(dateSelectContent)
                        .setCancelable(true)
                        .setGravity(Gravity.TOP)
                        .setExpanded(false)
                        .setMargin(0, (int) getResources().getDimension(R.dimen.title_bar_height) + StatusBarUtils.getStatusBarHeight(VisitorRecordActivity.this), 0, 0)
                        .setContentHeight(-2).create();

                // The callback runs when the dialog content is created and fills the two time
                // fields from startDate and endDate. Reopening the dialog therefore shows the last
                // range picked, or blanks if none was picked.
                new DialogCallback() {
                    @Override
                    public void onViewCreated(DialogHolder holder) {
                        final TextView startTimeTv = (TextView) holder.getView().findViewById(R.id.startTime);
                        final TextView endTimeTv = (TextView) holder.getView().findViewById(R.id.endTime);
                        TextView submitTv = (TextView) holder.getView().findViewById(R.id.search);
                        if (startDate != null) {
                            startTimeTv.setText(DateUtils.formatDate(startDate));
                        } else {
                            startTimeTv.setText("");
                        }
                        if (endDate != null) {
                            endTimeTv.setText(DateUtils.formatDate(endDate));
                        } else {
                            endTimeTv.setText("");
                        }

                        startTimeTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picker starts from the current startDate. The chosen date is
                                // written to the field at once, before any search, so it carries
                                // over to the next time the dialog opens.
                                DialogHelper.showDatePicker(VisitorRecordActivity.this, startDate, new DateSelectListener() {
                                    @Override
                                    public void onDateSelected(Date date) {
                                        startDate = date;
                                        startTimeTv.setText(DateUtils.formatDate(startDate));
                                    }
                                });
                            }
                        });

                        endTimeTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogHelper.showDatePicker(VisitorRecordActivity.this, endDate, new DateSelectListener() {
                                    @Override
                                    public void onDateSelected(Date date) {
                                        endDate = date;
                                        endTimeTv.setText(DateUtils.formatDate(endDate));
                                    }
                                });
                            }
                        });

                        submitTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed even when searchByDate rejects the range
                                // and only shows a toast.
                                searchByDate();
                                dialog.dismiss();
                            }
                        });

                    }
                }.attach(dateSelectContent);

                dialog.show();
            }
        });
    }

    /**
     * 根据日期查找
     */
    private void searchByDate() {
        // The flag is set before validation, so the next result to arrive replaces the list
        // instead of being appended.
        refresh = true;
        String startDateStr = DateUtils.formatDate(startDate);
        String endDateStr = DateUtils.formatDate(endDate);
        try {
            // Checks run in order: missing start, missing end, then start later than end. Equal
            // dates pass. For example, a start of the 10th with an end of the 9th shows
            // correct_data and sends no request.
            if (startDate == null) {
                showToast(R.string.start_date_in);
            } else if (endDate == null) {
                showToast(R.string.end_date_in);
            } else if (startDate.getTime() > endDate.getTime()) {
                showToast(R.string.correct_data);
            } else {
                // Each date is formatted and then parsed back through DateUtils.parseTime, and the
                // result is sent as a string.
                params.put("startTime", DateUtils.parseTime(startDateStr, true) + "");
                params.put("endTime", DateUtils.parseTime(endDateStr, true) + "");
                // A new filter starts a new list, so the page goes back to 1 and load-more is
                // re-enabled in case an earlier empty page had turned it off.
                pageNum = 1;
                params.put("pageNum", "1");
                mVsitorRecordRv.setNoMore(false);

                ((VisitorRecordPresenter) mPresenter).getVisitorRecords(params);
            }
        } catch (NumberFormatException e) {
            // A parse failure only prints the trace; no request is sent and no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showVisitorRecords(List<VisitorBean> records) {
        // Both callbacks go through the handler as messages: what 1 carries the record list and
        // what 2 carries the error text.
        handler.obtainMessage(1, records).sendToTarget();
    }

    @Override
    public void showError(String errorMsg) {
        handler.obtainMessage(2, errorMsg).sendToTarget();
    }


    /**
     * The Handler binds to the Looper of the thread that builds the activity, so the list and
     * adapter are changed on that thread, whatever thread the presenter calls back from.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A null or empty page turns off further load-more.
                if (((List) msg.obj) == null || ((List) msg.obj).size() == 0) {
                    mVsitorRecordRv.setNoMore(true);
                }
                // On load-more a non-empty page is appended. For example, after a first page of 5
                // records, a second page of 3 leaves 8 in the list. An empty load-more page
                // changes nothing except the no-more flag.
                if (((List) msg.obj) != null && ((List) msg.obj).size() > 0 && refresh == false) {
                    visitorList.addAll(((List) msg.obj));
                    adapter.notifyDataSetChanged();
                } else if (refresh) {
                    // On refresh the list is replaced even when the result is empty, which leaves
                    // it empty so the empty view shows.
                    visitorList.clear();
                    if (msg.obj != null) visitorList.addAll(((List) msg.obj));
                    adapter.notifyDataSetChanged();
                }

            } else if (msg.what == 2) {
                // Error text is shown to the user; the list is left as it was.
                showMessage((String) msg.obj);
            }
        }
    };


    @Override
    public void onRefresh() {
        adapter.notifyDataSetChanged();
        // The refresh indicator is closed right away rather than when the data arrives.
        mVsitorRecordRv.refreshComplete();
        pageNum = 1;
        refresh = true;
        // Refresh drops the date filter from the request but keeps startDate and endDate, so the
        // dialog still shows the old range.
        params.remove("startTime");
        params.remove("endTime");
        params.put("pageNum", pageNum + "");
        ((VisitorRecordPresenter) mPresenter).getVisitorRecords(params);
    }

    @Override
    public void onLoadMore() {
        // The load-more indicator is closed before the request. For example, if page 1 was last
        // loaded, this sends pageNum 2, with any date filter still in params.
        mVsitorRecordRv.loadMoreComplete();
        pageNum++;
        refresh = false;
        params.put("pageNum", pageNum + "");
        ((VisitorRecordPresenter) mPresenter).getVisitorRecords(params);
    }

    @Override
    @OnClick({R.id.title_left_iv})
    public void onClick(View view) {
        // The back arrow hides the keyboard before closing, so the soft keyboard is not left open
        // over the previous screen.
        if (view.getId() == R.id.title_left_iv) {
            hideKeyboard();
            finish();
        }
    }
}
