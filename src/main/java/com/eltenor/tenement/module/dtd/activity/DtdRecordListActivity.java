/*
 * Shows a paged list of door-to-door service records that can be filtered by date range, service
 * type, order state, building and keyword, with pull-to-refresh and load-more. Every filter change
 * resets to page 1, sets refreshState to INIT and calls loadRecords, which passes the current
 * filters to the presenter. The presenter answers through showRecordsLoading, showRecords or
 * showRecordsError. Those callbacks read refreshState to decide whether to replace the rows,
 * append them or roll back the page counter. The pageNum, refreshState and loading fields are
 * shared between the listeners that start requests and the callbacks that finish them.
 */
package com.eltenor.tenement.module.dtd.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.date.SimpleDateType;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.popup.FilterTimePopupWindow;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderState;
import com.eltenor.tenement.base.bean.em.dtd.DtdServiceType;
import com.eltenor.tenement.base.bean.entity.common.DateRange;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;
import com.eltenor.tenement.databinding.DtdActivityRecordListBinding;
import com.eltenor.tenement.module.dtd.adapter.DtdRecordListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import app.dtd.view.DtdStateView;
import app.dtd.view.DtdRecordView;

import app.presenter5.ServiceOrderPresenter;

import app.user.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

@Route(path = "/App/ActivityDtdOrderRecordList")
public class DtdRecordListActivity extends BaseMvpActivity2<DtdActivityRecordListBinding, DtdStateView>
        implements DtdRecordView {
    /**
     * Holds the chosen date range that every query reads. It must exist before loadRecords runs,
     * which is why the first load is issued from initFilterPopup.
     */
    private FilterTimePopupWindow filterPopup;
    /**
     * Building filter; null means no building filter. It is set from the room selection result and
     * cleared by onRightClick.
     */
    private Long buildingId;
    private String houseInfo;
    /**
     * A null service type or order state means "all" and is shown as 全部.
     */
    private DtdServiceType serviceType;
    private DtdOrderState orderState;

    /**
     * Tells the result callbacks what kind of request is pending. INIT replaces the list and sets
     * the empty view, REFRESH replaces the rows and MORE appends.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * True from loadRecords until a result or error callback. Only the pull-to-refresh and
     * load-more listeners check it, so their requests cannot overlap a pending one.
     */
    private boolean loading = false;
    /**
     * One-based page number of the next request; 1 always means the first page.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;

    private LoadService loadService;
    private DtdRecordListAdapter adapter;

    @Override
    protected DtdStateView createPresenter() {
        return new ServiceOrderPresenter(this);
    }

    @Override
    public void showRecordsLoading() {
        // Swaps the area wrapped by LoadSir for the loading page until showSuccess or the error
        // page replaces it.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showRecordsError(String code, String message) {
        // Cleared first in every case so that pull and load-more gestures accept input again after
        // a failure.
        loading = false;
        switch (refreshState) {
            case REFRESH:
                // Example: rows up to page 4 are shown and a refresh sets pageNum to 1. If it
                // fails, pageNum goes back to 4 so the next load-more asks for page 5 and matches
                // the rows still visible.
                pageNum = pageNumBeforeRefresh;
                showToast(message);
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                showToast(message);
                // Undoes the ++pageNum from onLoadMore, so a retry asks for the same page.
                // Example: 3 becomes 4 for the request and returns to 3 on failure.
                pageNum--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            case INIT:
                // 显示错误页面并填入错误信息
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context mContext, View mView) {
                        ((TextView) mView.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
        }
    }

    @Override
    public void showRecords(List<DtdRecord> orders) {
        // A null result is treated as an empty page so the adapter and the ListUtils checks below
        // never see null.
        if (orders == null) {
            orders = new ArrayList<>();
        }
        switch (refreshState) {
            case REFRESH:
                adapter.setNewData(orders);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page leaves the shown rows alone and marks the footer as having no
                // more data. pageNum keeps its incremented value.
                if (ListUtils.isNotEmpty(orders)) {
                    adapter.addData(orders);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case INIT:
                adapter.setNewData(orders);
                // Only the INIT path sets the empty view, so an empty first page after any filter
                // change shows the empty layout.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
        }
        // Gestures stay enabled after any load-more, or when the page has rows. An INIT or REFRESH
        // result with zero rows turns both off. The list can then only be reloaded by changing a
        // filter or by onRightClick.
        if (refreshState == RefreshState.MORE || !ListUtils.isEmpty(orders)) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        }

        // Called on every successful result, so it also clears an error or loading page left by an
        // earlier request.
        loadService.showSuccess();

        loading = false;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Order matters: initViewStyle creates the adapter and loadService, which initViewListener
        // and the first load in initFilterPopup then use.
        initViewStyle();
        initViewListener();
        initFilterPopup();
    }

    private void initFilterPopup() {
        filterPopup = new FilterTimePopupWindow(getAppCompat());
        filterPopup.setPopupGravity(Gravity.BOTTOM).setBackground(Color.TRANSPARENT);
        filterPopup.setOnDateRangeListener(new FilterTimePopupWindow.OnDateRangeListener() {
            @Override
            public void onDateRangeChanged(DateRange dateRange, String dateRangeText) {
                // The popup's callback can come after the activity is closing. The check skips
                // view updates and a new request in that state.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                refreshTimeText();
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadRecords(true);
            }
        });
        // Fills all four filter labels from their current values before the first request, then
        // loads page 1.
        refreshTimeText();
        refreshServiceTypeText();
        refreshOrderStateText();
        refreshHouseText();
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadRecords(true);
    }

    private void refreshHouseText() {
        // Shows the text returned by the room selection screen; an empty or null value falls back
        // to 全部.
        if (!StringUtils.isEmpty(houseInfo)) {
            viewBinding.tvBur.setText(houseInfo);
        } else {
            viewBinding.tvBur.setText("全部");
        }
    }

    private void refreshOrderStateText() {
        if (orderState != null) {
            viewBinding.tvOrderState.setText(orderState.getDescs());
        } else {
            viewBinding.tvOrderState.setText("全部");
        }
    }

    private void refreshServiceTypeText() {
        if (serviceType != null) {
            viewBinding.tvServiceType.setText(serviceType.getDescs());
        } else {
            viewBinding.tvServiceType.setText("全部");
        }
    }

    private void refreshTimeText() {
        // The label comes from the popup itself, so it always matches the range loadRecords sends.
        viewBinding.tvTime.setText(filterPopup.getDateRangeText());
    }

    private void loadRecords(boolean refresh) {
        // Takes the keyword straight from the input field, so each request uses whatever text is
        // shown at that moment.
        String kw = viewBinding.etKeyword.getText().toString();
        // Only the calendar day of each end of the range is sent, formatted as yyyy-MM-dd.
        String startDate = DateUtils2.format(filterPopup.getDateRange().getStartTime(), "yyyy-MM-dd");
        String endDate = DateUtils2.format(filterPopup.getDateRange().getEndTime(), "yyyy-MM-dd");
        // Set before calling the presenter so a gesture made while the request is pending is
        // turned away.
        loading = true;
        presenter.loadOrderPage(pageNum, buildingId, serviceType, orderState, startDate, endDate, kw, refresh);
    }

    private void initViewListener() {
        viewBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each typed or deleted character starts a new page-1
                // request. Unlike the filter menus, it passes false as the last argument.
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadRecords(false);
            }
        });

        viewBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchored to the filter bar rather than the tapped label; the popup was set to
                // BOTTOM gravity in initFilterPopup.
                filterPopup.showPopupWindow(viewBinding.tabFilter);
            }
        });

        viewBinding.tvServiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built fresh on each tap from the enum order. The listener below maps
                // positions back through the same array.
                DtdServiceType[] serviceTypes = DtdServiceType.values();
                List<CharSequence> menus = new ArrayList<>();
                menus.add("全部");
                for (DtdServiceType serviceType : serviceTypes) {
                    menus.add(serviceType.getDescs());
                }
                BottomMenu.show("选择服务类型", null, menus, new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu menuV1, CharSequence text, int position) {
                        // 第 0 项为“全部”，其后依次对应枚举值
                        if (position > 0) {
                            // Example: tapping position 2 selects serviceTypes[1], the second enum
                            // value.
                            serviceType = serviceTypes[position - 1];
                        } else {
                            serviceType = null;
                        }
                        refreshServiceTypeText();
                        pageNum = 1;
                        refreshState = RefreshState.INIT;
                        loadRecords(true);
                        return false;
                    }
                }).setCancelButton(R.string.close);
            }
        });

        viewBinding.tvOrderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DtdOrderState[] orderStates = DtdOrderState.values();
                List<CharSequence> menus = new ArrayList<>();
                menus.add("全部");
                for (DtdOrderState orderState : orderStates) {
                    menus.add(orderState.getDescs());
                }
                BottomMenu.show("选择订单状态", null, menus, new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu menuV1, CharSequence text, int position) {
                        if (position > 0) {
                            // Same mapping as the service type menu: position 0 clears the filter
                            // and position n selects orderStates[n - 1].
                            orderState = orderStates[position - 1];
                        } else {
                            orderState = null;
                        }
                        refreshOrderStateText();
                        pageNum = 1;
                        refreshState = RefreshState.INIT;
                        loadRecords(true);
                        return false;
                    }
                }).setCancelButton(R.string.close);
            }
        });

        viewBinding.tvBur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the route to the room selection screen and passes the current user's
                // punitId.
                Postcard card = ARouter.getInstance().build("/Room/ActivitySelect")
                        .withLong("punitId", UserManager.getInstance().getUser().getPunitId());
                // Resolves the postcard so its destination class and extras can be used to build a
                // plain Intent. That Intent is then started through ActivityResultHelper to get a
                // result back.
                LogisticsCenter.completion(card);
                Intent intent = new Intent(getContext(), card.getDestination());
                intent.putExtras(card.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // A cancelled or failed selection returns early and leaves the current
                        // building filter and list untouched.
                        if (resultCode != Activity.RESULT_OK) {
                            return;
                        }
                        // A result without burId yields 0, not null, so it is still sent as a
                        // building id.
                        buildingId = data.getLongExtra("burId", 0);
                        houseInfo = data.getStringExtra("houseInfo");

                        refreshHouseText();
                        pageNum = 1;
                        refreshState = RefreshState.INIT;
                        loadRecords(true);
                    }
                });
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Saves the current page so showRecordsError can restore it if this refresh
                    // fails.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadRecords(false);
                } else {
                    // While another request is pending, the gesture is ended at once as failed so
                    // the spinner does not hang.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Advances before the request. showRecordsError steps it back on failure, and
                    // showRecords keeps it on success.
                    ++pageNum;
                    refreshState = RefreshState.MORE;
                    loadRecords(false);
                } else {
                    // A load-more gesture made during a pending request is closed as failed
                    // without changing pageNum.
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child ids handled here must be registered as clickable in
                // DtdRecordListAdapter for this listener to fire.
                DtdRecord order = (DtdRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_container:
                        // Opens the record detail screen, passing the record id under orderId.
                        ARouter.getInstance().build("/App/ActivityDtdDetail").withLong("orderId", order.getId()).navigation();
                        break;
                    case R.id.btn_call:
                        // Records without a submitter phone number ignore taps on the call button.
                        if (StringUtils.isEmpty(order.getSubmitMobile())) {
                            return;
                        }
                        startActivity(IntentUtils.getCallIntent(order.getSubmitMobile()));
                        break;
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), 0,
                R.drawable.divider_transparent));
        // No item animator, so replacing the rows on refresh shows them at once without change
        // animations.
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new DtdRecordListAdapter(new ArrayList<DtdRecord>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Both gestures start off and are only turned on by showRecords once rows exist.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        // LoadSir wraps the refresh layout, so its loading and error pages replace the whole list
        // area. Retrying from the error page restarts at page 1.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadRecords(true);
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        // Resets every filter to its default: last 7 days, all service types, all order states and
        // no building. It then reloads page 1 as a fresh INIT load.
        filterPopup.selectType(SimpleDateType.Last7Days);
        refreshTimeText();

        serviceType = null;
        refreshServiceTypeText();

        orderState = null;
        refreshOrderStateText();

        // Setting the building back to null, not 0, drops the building filter. It also clears the
        // house text, so the label shows 全部.
        buildingId = null;
        houseInfo = null;
        refreshHouseText();

        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadRecords(true);
    }

}
