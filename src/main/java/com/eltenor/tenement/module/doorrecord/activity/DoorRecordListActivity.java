/*
 * Shows a paged list of door-opening records, filtered by a keyword, a date range from
 * FilterTimePopupWindow and a DoorOpenType chosen in a bottom menu. Every filter change, pull and
 * retry goes through requestData, which hands the current filters and page to the presenter. The
 * shared fields page, refreshState and loading link each request to its reply. showRecordList and
 * showRecordError branch on refreshState to replace rows, append them or roll the page back.
 * initViewStyle must run before initViewListener, because the listeners use the adapter created
 * there. initFilterPopup must run before any request, because requestData reads the popup's date
 * range.
 */
package com.eltenor.tenement.module.doorrecord.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.popup.FilterTimePopupWindow;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.DateRange;
import com.eltenor.tenement.base.bean.entity.doorrecord.DoorRecord;
import com.eltenor.tenement.databinding.DoorRecordActivityListBinding;
import com.eltenor.tenement.em.door.DoorOpenType;
import com.eltenor.tenement.module.doorrecord.adapter.DoorRecordListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.loading.core.LoadSir;

import app.door2.DoorRecordQueryView;
import app.door2.DoorRecordView;

import app.door3.DoorOpenPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 开门记录列表页
 */
@Route(path = "/App/ActivityDoorRecordList")
public class DoorRecordListActivity extends BaseMvpActivity2<DoorRecordActivityListBinding, DoorRecordQueryView> implements DoorRecordView {

    /**
     * Created in initViewStyle and bound to the RecyclerView. initViewListener attaches its
     * child-click listener, so it must exist first.
     */
    private DoorRecordListAdapter adapter;
    /**
     * Created by reload through initFilterPopup. requestData and updateTimeText dereference it, so
     * it must exist before the first request.
     */
    private FilterTimePopupWindow filterTimePopup;

    /**
     * Wraps refreshLayout so it can swap between error, loading and success views.
     */
    private LoadService loadService;
    /**
     * Tells the reply handlers what kind of request is in flight. INIT is a first or filtered load
     * that replaces rows, REFRESH is a pull-to-refresh, and MORE appends the next page.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * A null value is shown as "-" by updateOpenTypeText.
     */
    private DoorOpenType openType;
    /**
     * 1-based page number. Every new query resets it to 1, load-more increments it, and a failed
     * request rolls it back.
     */
    private int page = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True from requestData until showRecordList or showRecordError. While it is set, pull
     * gestures are finished as failed instead of sending a second request.
     */
    private boolean loading = false;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();

        reload();
    }

    /**
     * Builds a fresh date popup and resets the open type to All, then loads page 1 with the
     * loading view shown.
     */
    private void reload() {
        initFilterPopup();
        resetOpenType();

        page = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }

    private void resetOpenType() {
        openType = DoorOpenType.All;
        updateOpenTypeText();
    }

    /**
     * Changing the date range restarts at page 1 in INIT mode, so the reply replaces the whole
     * list.
     */
    private void initFilterPopup() {
        filterTimePopup = new FilterTimePopupWindow(getAppCompat());
        filterTimePopup.setPopupGravity(Gravity.BOTTOM).setBackground(0);
        filterTimePopup.setOnDateRangeListener(new FilterTimePopupWindow.OnDateRangeListener() {
            @Override
            public void onDateRangeChanged(DateRange dateRange, String rangeText) {
                // The popup may report a change after the screen has started closing. Returning
                // early avoids touching views or starting a request then.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                updateTimeText();

                page = 1;
                refreshState = RefreshState.INIT;
                requestData(true);
            }
        });

        updateTimeText();
    }

    private void updateOpenTypeText() {
        if (openType != null) {
            viewBinding.tvOpenType.setText(openType.getStr());
        } else {
            viewBinding.tvOpenType.setText("-");
        }
    }

    private void updateTimeText() {
        viewBinding.tvTime.setText(filterTimePopup.getDateRangeText());
    }

    /**
     * Reads the filters at call time, so each request matches what is on screen. showLoading is
     * true for the first load, filter changes and retry, and false for typing, refresh and
     * load-more.
     */
    private void requestData(boolean showLoading) {
        String keyword = viewBinding.keywordInput.getText().toString();
        Date startTime = filterTimePopup.getDateRange().getStartTime();
        Date endTime = filterTimePopup.getDateRange().getEndTime();
        loading = true;
        presenter.queryRecords(keyword, startTime, endTime, openType, page, showLoading);
    }

    private void initViewListener() {
        viewBinding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the keyword sends a new page-1 query without the loading view, and
                // its reply replaces the list.
                page = 1;
                refreshState = RefreshState.INIT;
                requestData(false);
            }
        });

        viewBinding.tvTime.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                filterTimePopup.showPopupWindow(viewBinding.spaceTabFilter);
            }
        });

        viewBinding.tvOpenType.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The tapped index is looked up in this same values() array. This relies on
                // toStringList returning one label per type in the same order.
                DoorOpenType[] types = DoorOpenType.values();
                BottomMenu bottomMenu = BottomMenu.show("选择状态", null,
                        DoorOpenType.toStringList(types).toArray(new String[0]), new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                openType = types[index];
                                updateOpenTypeText();

                                page = 1;
                                refreshState = RefreshState.INIT;
                                requestData(true);
                                return false;
                            }
                        });
                bottomMenu.setCancelButton(R.string.close);
            }
        });

        // 刷新跟加载更多
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saves the current page so that a failed refresh can restore it. For example, on
                // page 3 a failed refresh puts page back to 3, so the next load-more asks for page
                // 4.
                if (!loading) {
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    requestData(false);
                } else {
                    // A request is already running, so the gesture is ended as failed and no
                    // second query is sent.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Moves to the next page, for example 2 to 3. If that request fails,
                    // showRecordError steps it back to 2.
                    page++;
                    refreshState = RefreshState.MORE;
                    requestData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        // item的子项点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final DoorRecord item = (DoorRecord) adapter.getItem(position);

                int id = view.getId();
                // 详情
                if (id == R.id.ll_container) {
                    // Sends the tapped record under the "data" key, which the detail screen reads
                    // back.
                    ARouter.getInstance()
                            .build("/App/ActivityDoorRecordDetail")
                            .withSerializable("data", item)
                            .navigation();
                }
                // 拨打电话
                else if (id == R.id.btn_call) {
                    startActivity(IntentUtils.getCallIntent(item.getMobile()));
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new DoorRecordListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Load-more starts off. showRecordList turns it on once a load or refresh returns rows.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        // 加载的提示界面
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                refreshState = RefreshState.INIT;
                requestData(true);
            }
        });
    }

    /**
     * Always clears loading first so that later gestures can send requests. REFRESH keeps the old
     * rows and restores the earlier page. MORE undoes the page increment. INIT replaces the
     * content with the error view and puts the message into its message_text.
     */
    @Override
    public void showRecordError(String errorCode, final String message) {
        loading = false;
        switch (refreshState) {
            case REFRESH: {
                page = pageBeforeRefresh;
                showToast(message);
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            }
            case MORE: {
                page--;
                showToast(message);
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            }
            case INIT: {
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            }
        }
    }

    /**
     * Switches the wrapped area to the LoadingCallback view. refreshState, page and loading are
     * not changed here.
     */
    @Override
    public void showRecordEmpty() {
        loadService.showCallback(LoadingCallback.class);
    }

    /**
     * A null list is treated as empty. REFRESH and INIT replace the rows, and INIT also installs
     * the empty-state layout. MORE appends non-empty pages and shows the no-more-data footer on an
     * empty one.
     */
    @Override
    public void showRecordList(List<DoorRecord> records) {
        if (records == null) {
            records = new ArrayList<>();
        }
        switch (refreshState) {
            case REFRESH: {
                adapter.setNewData(records);
                viewBinding.refreshLayout.finishRefresh();
                break;
            }
            case MORE: {
                if (records.size() > 0) {
                    adapter.addData(records);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            }
            case INIT: {
                adapter.setNewData(records);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            }
        }

        // 切换下拉刷新控件
        if (refreshState != RefreshState.MORE && records.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Shows the list content only after the rows are in place, then frees the screen for the
        // next request.
        loadService.showSuccess();
        loading = false;
    }

    @Override
    protected DoorRecordQueryView createPresenter() {
        // Hands this activity to the presenter as the view it reports to. The reply methods above
        // are the ones it calls back.
        return new DoorOpenPresenter(this);
    }
}
