/*
 * Shows a paged list of door-to-door order records that can be narrowed by date range, service
 * type, execution state, house, handling person and a keyword typed into a search box. Every
 * filter change goes back to page 1 in INIT mode and calls requestOrders, which reads all current
 * filters and asks the presenter for one page. The presenter answers through the ErrandView
 * callbacks: showRecords, showOrdersError and showLoadingPage for orders, and the service-list
 * callbacks for the service menu. The requesting and pendingProgress fields allow only one order
 * load in flight at a time, and refreshState tells the callbacks whether to replace rows or append
 * them. initViews must build the list and the loading wrapper before it wires the listeners and
 * makes the first load.
 */
package com.eltenor.tenement.bundle.dtdm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.date.SimpleDateType;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.popup.FilterTimePopupWindow;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteState;
import com.eltenor.tenement.base.bean.entity.common.DateRange;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandService;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.dtdm.R;
import com.eltenor.tenement.bundle.dtdm.databinding.DtdmFragmentOrderBinding;
import com.eltenor.tenement.bundle.dtdm.ui.adapter.DtdmOrderListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import errand.view.ErrandView;
import errand.view.OrderExecuteView;

import ui.presenter.OrderListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.user.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list screen backed by an OrderListPresenter; the fragment itself is the view that the
 * presenter reports back to.
 */
public class DtdmOrderFragment
        extends BaseMvpFragment2<DtdmFragmentOrderBinding, OrderExecuteView>
        implements ErrandView {

    /**
     * Holds the selected date range; requestOrders reads its start and end on every call, so it
     * must exist before the first load.
     */
    private FilterTimePopupWindow filterTimePopup;
    private String       serviceName;
    /**
     * Selected service type id, or null when no service filter is set; serviceName holds the label
     * for it.
     */
    private Long         serviceId;
    /**
     * Selected execution state; null means orders in any state are requested.
     */
    private DtdOrderExecuteState executeState;
    /**
     * House id from the house picker; null until a house is picked, and set back to null by
     * resetFilters.
     */
    private Long         burId;
    private String       houseInfo;
    /**
     * Handling person id from the work-group picker, or null when no person filter is set.
     */
    private Long         personId;
    private String       personName;
    /**
     * Tells showRecords and showOrdersError whether a result replaces the list (INIT, REFRESH) or is
     * appended (MORE). It must be set before requestOrders is called.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page sent with the next request, starting at 1. Load-more raises it before requesting, and
     * the error path lowers it again.
     */
    private int          pageIndex    = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int          pageIndexBeforeRefresh = 1;
    private DtdmOrderListAdapter listAdapter;
    /**
     * Set in requestOrders and cleared only in showRecords and showOrdersError. If neither is called
     * back, every later load is skipped.
     */
    private boolean              requesting;
    /**
     * Progress flag of a load asked for while another was in flight, or null if none is waiting.
     */
    private Boolean              pendingProgress;
    /**
     * Wraps refreshLayout so that a loading page, an error page or the list itself can be shown in
     * its place.
     */
    private LoadService loadService;
    /**
     * Set by showServicesLoading and cleared by showServices and showServicesError. While it is true, taps on
     * the service filter are ignored.
     */
    private boolean progressShowing;

    /**
     * Shows the chosen service name, or the fixed no-filter label when serviceId is null.
     */
    private void refreshServiceLabel() {
        if (serviceId != null) {
            viewBinding.serviceTypeText.setText(serviceName);
        } else {
            viewBinding.serviceTypeText.setText("全部");
        }
    }

    private void refreshDateLabel() {
        viewBinding.timeText.setText(filterTimePopup.getDateRangeText());
    }

    private void showStateMenu() {
        // The menu lists a no-filter entry first and then every state in declaration order, so
        // menu index n maps to states[n - 1]; for example, index 2 selects states[1].
        DtdOrderExecuteState[] states = DtdOrderExecuteState.values();
        List<CharSequence> list = new ArrayList<>();
        list.add("全部");
        for (DtdOrderExecuteState state : states) {
            list.add(state.getDescs());
        }
        BottomMenu.show("选择订单状态",
                null,
                list,
                new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        if (index > 0) {
                            executeState = states[index - 1];
                        } else {
                            executeState = null;
                        }
                        refreshStateLabel();
                        // A new filter always starts again from the first page and replaces the
                        // whole list.
                        pageIndex = 1;
                        refreshState = RefreshState.INIT;
                        requestOrders(true);
                        return false;
                    }
                });
    }

    private void showServiceMenu(List<ErrandService> services) {
        ArrayList<CharSequence> strings = new ArrayList<>();
        strings.add("全部");
        if (ListUtils.isNotEmpty(services)) {
            for (ErrandService service : services) {
                // This local name shadows the field. An empty service name is shown as a fixed
                // prefix plus the id, so every entry has text.
                String serviceName = service.getServiceName();
                if (StringUtils.isEmpty(serviceName)) {
                    serviceName = "服务" + service.getId();
                }
                strings.add(serviceName);
            }
        }
        BottomMenu.show("选择服务类型", null, strings, new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                if (index == 0) {
                    serviceId = null;
                    serviceName = null;
                } else if (ListUtils.isNotEmpty(services)) {
                    int i = index - 1;
                    // Keeps a tap from reading past the list. The labels were built from the same
                    // list, so each index above 0 has a matching service.
                    if (i < services.size()) {
                        ErrandService service = services.get(i);
                        serviceId = service.getId();
                        // Uses the same fallback as the menu entries, so the label matches what
                        // was tapped.
                        serviceName = StringUtils.isEmpty(service.getServiceName()) ? ("服务" + service.getId()) : service.getServiceName();
                    }
                }
                refreshServiceLabel();
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                requestOrders(true);
                return false;
            }
        });
    }

    private void requestServiceList() {
        // Ignores taps while the service list is loading, so repeated taps do not start several
        // loads.
        if (progressShowing) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        // Services are loaded only when the signed-in user has a positive punit id; a missing user
        // or id shows a toast instead.
        if (user != null && user.getPunitId() != null && user.getPunitId() > 0) {
            // the loaded service types arrive in showServices
            presenter.loadServices(true);
        } else {
            showToast("未获取到项目信息");
        }
    }

    private void requestOrders(boolean progress) {
        // At most one order load is outstanding. A call made while one is in flight is held and
        // made when that load returns, whose result is then dropped.
        if (requesting) {
            // Held calls merge: if any of them asked for progress, the replay shows it. For
            // example, false then true, or true then false, both replay with true.
            pendingProgress = progress || Boolean.TRUE.equals(pendingProgress);
            return;
        }
        requesting = true;
        // Filters are read here rather than passed in, so a held call that is replayed later uses
        // whatever is current at that moment.
        String text = viewBinding.keywordInput.getText()
                                 .toString();
        // Both ends of the range are sent as yyyy-MM-dd date strings.
        String firstDateText = DateUtils2.format(filterTimePopup.getDateRange()
                                                         .getStartTime(), "yyyy-MM-dd");
        String secondDateText = DateUtils2.format(filterTimePopup.getDateRange()
                                                          .getEndTime(), "yyyy-MM-dd");
        presenter.loadOrderPage(pageIndex, burId, serviceId, executeState, personId, firstDateText, secondDateText, text, progress);
    }

    private void resetFilters() {
        // The date range goes back to the last 7 days, not to an empty range.
        filterTimePopup.selectType(SimpleDateType.Last7Days);
        refreshDateLabel();
        serviceId = null;
        serviceName = null;
        refreshServiceLabel();
        executeState = null;
        refreshStateLabel();
        // Setting the ids back to null drops those filters from the next request.
        burId = null;
        houseInfo = null;
        refreshHouseLabel();
        personId = null;
        personName = null;
        refreshPersonLabel();
        // setText notifies the TextWatcher, which starts a load with progress=false. The
        // requestOrders(true) below is then held until that load returns.
        viewBinding.keywordInput.setText("");
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        requestOrders(true);
    }

    private void initFilterPopup() {
        filterTimePopup = new FilterTimePopupWindow(getAppCompat());
        filterTimePopup.setPopupGravity(Gravity.BOTTOM)
                       .setBackground(0);
        filterTimePopup.setOnDateRangeListener(new FilterTimePopupWindow.OnDateRangeListener() {
            @Override
            public void onDateRangeChanged(DateRange range, String dateRangeText) {
                // Skips callbacks that arrive after the fragment is no longer attached, since the
                // rest of the method touches the view binding.
                if (!isAdded()) {
                    return;
                }
                refreshDateLabel();
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                requestOrders(true);
            }
        });
        // Labels are filled from the initial filter values before the first load.
        refreshDateLabel();
        refreshServiceLabel();
        refreshStateLabel();
        refreshHouseLabel();
        refreshPersonLabel();

        // First load of the screen; it shows progress and fills the list in INIT mode.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        requestOrders(true);
    }

    private void openWorkGroupPicker() {
        User user = UserManager.getInstance()
                               .getUser();
        if (user != null && user.getPunitId() != null && user.getPunitId() > 0) {
            // The route is completed with LogisticsCenter so its destination class and extras can
            // go into an explicit Intent that is started for a result.
            Postcard postcard = ARouter.getInstance()
                                      .build("/App/ActivityJobWorkGroupUser")
                                      .withInt("busiId", 14);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getContext(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        WorkGroup person = (WorkGroup) data.getSerializableExtra("person");
                        if (person != null) {
                            // A non-empty uid is preferred and parsed as a long; otherwise userId
                            // is used. If neither is set, the earlier person stays selected, but
                            // the label is refreshed and the list still reloads.
                            if (!StringUtils.isEmpty(person.getUid())) {
                                personId = Long.parseLong(person.getUid());
                                personName = person.getRealName();
                            } else if (person.getUserId() != null) {
                                personId = person.getUserId();
                                personName = person.getRealName();
                            }
                            refreshPersonLabel();
                            pageIndex = 1;
                            refreshState = RefreshState.INIT;
                            requestOrders(true);
                        }
                    }
                }
            });
        } else {
            showToast("未获取到项目信息");
        }
    }

    private void initViewListener() {
        viewBinding.keywordInput
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each edit reloads page 1 without a progress dialog. Keystrokes made
                        // while a load is in flight are held and merged by requestOrders into one
                        // replay.
                        pageIndex = 1;
                        refreshState = RefreshState.INIT;
                        requestOrders(false);
                    }
                });
        viewBinding.resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilters();
            }
        });
        viewBinding.timeText
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is anchored to the filter tab; a chosen range comes back
                        // through onDateRangeChanged.
                        filterTimePopup.showPopupWindow(viewBinding.tabFilter);
                    }
                });
        viewBinding.serviceTypeText
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestServiceList();
                    }
                });
        viewBinding.orderStateText
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showStateMenu();
                    }
                });

        viewBinding.burText
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHousePicker();
                    }
                });
        viewBinding.handleText
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWorkGroupPicker();
                    }
                });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull is refused, not held, while a load is running, and its spinner is closed
                // as failed. The current page is saved first so that a failed refresh, which keeps
                // the old rows, can restore it; for example, at page 3 a failed refresh puts
                // pageIndex back to 3.
                if (!requesting) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    requestOrders(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page, for example 2 after the first page; showOrdersError
                // steps it back if that page fails.
                if (!requesting) {
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    requestOrders(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A missing item at the tapped position is ignored.
                DtdRecord record = (DtdRecord) adapter.getItem(position);
                if (record == null) {
                    return;
                }
                // Tapping the row opens the order detail by id. Tapping the call button starts the
                // intent built from the submitter's mobile number, and does nothing if that number
                // is empty.
                if (view.getId() == R.id.item_container) {
                    ARouter.getInstance()
                          .build("/App/ActivityDtdDetail")
                          .withLong("orderId", record.getId())
                          .navigation();
                } else if (view.getId() == R.id.btn_call) {
                    if (StringUtils.isEmpty(record.getSubmitMobile())) {
                        return;
                    }
                    startActivity(IntentUtils.getDialIntent(record.getSubmitMobile()));
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout, true);

        //初始化业务列表
        viewBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView
                .addItemDecoration(
                        new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider_transparent));
        viewBinding.recyclerView
                .setItemAnimator(null);
        // The adapter starts empty and must exist before initViewListener attaches its child-click
        // listener.
        listAdapter = new DtdmOrderListAdapter(new ArrayList<>());
        listAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Pull-to-refresh and load-more stay off until showRecords receives a non-empty first
        // page.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        // Registering puts the loading wrapper around refreshLayout. Its reload callback restarts
        // from page 1 with progress.
        loadService = LoadSir.getDefault()
                                    .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                                        @Override
                                        public void onReload(View v) {
                                            pageIndex = 1;
                                            refreshState = RefreshState.INIT;
                                            requestOrders(true);
                                        }
                                    });
    }

    /**
     * Shows the picked person's name, or the no-filter label when the name is empty.
     */
    private void refreshPersonLabel() {
        if (!StringUtils.isEmpty(personName)) {
            viewBinding.handleText.setText(personName);
        } else {
            viewBinding.handleText.setText("全部");
        }
    }

    /**
     * Shows the picked house text, or the no-filter label when it is empty.
     */
    private void refreshHouseLabel() {
        if (!StringUtils.isEmpty(houseInfo)) {
            viewBinding.burText.setText(houseInfo);
        } else {
            viewBinding.burText.setText("全部");
        }
    }

    private void openHousePicker() {
        User user = UserManager.getInstance()
                               .getUser();
        if (user != null && user.getPunitId() != null && user.getPunitId() > 0) {
            Postcard postcard = ARouter.getInstance()
                                      .build("/Room/ActivitySelect")
                                      .withLong("punitId", user.getPunitId());
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getContext(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // A missing burId extra yields 0, not null, so the request then carries 0
                        // as the house id.
                        burId = data.getLongExtra("burId", 0);
                        houseInfo = data.getStringExtra("houseInfo");
                        refreshHouseLabel();
                        pageIndex = 1;
                        refreshState = RefreshState.INIT;
                        requestOrders(true);
                    }
                }
            });
        } else {
            showToast("未获取到项目信息");
        }
    }

    /**
     * Called first by both order callbacks. When a call was held, the result or error that just
     * arrived is discarded: the held flag is taken and cleared, any refresh or load-more spinner
     * is closed as failed, and the held call is made with its merged progress flag. Returns true
     * so the caller stops; false means nothing was held and the result should be used.
     */
    private boolean reloadIfPending() {
        if (pendingProgress == null) {
            return false;
        }
        boolean progress = pendingProgress;
        pendingProgress = null;
        // requesting must be false before requestOrders runs, or the replay would simply be held
        // again.
        requesting = false;
        viewBinding.refreshLayout.finishRefresh(false);
        viewBinding.refreshLayout.finishLoadMore(false);
        requestOrders(progress);
        return true;
    }

    /**
     * Shows the state's description, or the no-filter label when executeState is null.
     */
    private void refreshStateLabel() {
        if (executeState != null) {
            viewBinding.orderStateText.setText(executeState.getDescs());
        } else {
            viewBinding.orderStateText.setText("全部");
        }
    }

    @Override
    public void showServicesError(String code, String description) {
        progressShowing = false;
        hideProgress();
        showToast(description);
    }

    @Override
    public void showOrdersError(String title, String message) {
        // A held request replaces this failure, so no error UI is shown for it.
        if (reloadIfPending()) {
            return;
        }
        requesting = false;
        switch (refreshState) {
            // A failed first page replaces the list with the error page and writes the message
            // into its message_text view, if that view exists.
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView textView = view.findViewById(R.id.message_text);
                        if (textView != null) {
                            textView.setText(message);
                        }
                    }
                });
                break;
            case REFRESH:
                // The old rows are still shown, so the page they had reached is restored.
                pageIndex = pageIndexBeforeRefresh;
                showToast(message);
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment from onLoadMore; for example, a failed page 4 leaves
                // pageIndex at 3.
                pageIndex--;
                showToast(message);
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingPage() {
        // Covers the list with the loading page; showRecords later brings the content back with
        // showSuccess.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showServicesLoading() {
        // The progress dialog stays up until showServices or showServicesError hides it.
        progressShowing = true;
        showProgress("加载中...");
    }

    @Override
    protected void initViews() {
        initViewStyle();
        initViewListener();
        initFilterPopup();
    }

    @Override
    protected OrderExecuteView createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public void showServices(List<ErrandService> services) {
        // The service list is not kept; every tap on the filter loads it again and builds a fresh
        // menu from it.
        progressShowing = false;
        hideProgress();
        showServiceMenu(services);
    }

    @Override
    public void showRecords(List<DtdRecord> records) {
        if (reloadIfPending()) {
            return;
        }
        // A null page is treated as an empty one.
        if (records == null) {
            records = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // INIT and REFRESH both replace all rows; INIT also sets the layout shown when
                // there are none.
                listAdapter.setNewData(records);
                listAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                listAdapter.setNewData(records);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty further page marks the end of the data instead of appending anything.
                if (ListUtils.isNotEmpty(records)) {
                    listAdapter.addData(records);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // An empty first or refreshed page turns off both pull-to-refresh and load-more; any other
        // result turns them on.
        if (refreshState != RefreshState.MORE && ListUtils.isEmpty(records)) {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }
        // Removes any loading or error page and shows the list. requesting is cleared last so that
        // a new load can start.
        loadService.showSuccess();
        requesting = false;
    }
}
