/*
 * Pages through door-access records filtered by keyword, date range and open type. A presenter
 * reports back through onDataLoaded, onRequestFailed and showLoading. Every filter change, reload,
 * pull-to-refresh and load-more first sets pageIndex and refreshState, then calls loadData, which
 * reads the current filters and sets requesting. refreshState decides how a result is applied:
 * INIT replaces the data and sends errors to the full-page error view, REFRESH replaces the data
 * and shows errors as a message, and MORE appends and rolls pageIndex back on failure. Tapping a
 * row opens the detail route with that record, and its call button dials.
 */
package com.meltevel.intellectualproperty.module.doorrecord.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.base.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.DateRange;
import com.meltevel.intellectualproperty.bean.DoorRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.DoorRecordActivityListBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.door.DoorOpenTypeEm;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.doorrecord.contract.RecordListPresenter;
import com.meltevel.intellectualproperty.mvp.doorrecord.contract.RecordListView;
import com.meltevel.intellectualproperty.mvp.doorrecord.presenter.RecordListPresenterImpl;
import com.meltevel.intellectualproperty.module.common.popup.FilterTimePopupWindow;
import com.meltevel.intellectualproperty.module.doorrecord.adapter.DoorRecordListAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/DoorRecord/List")
public class DoorRecordListActivity extends BaseActivity2<DoorRecordActivityListBinding> implements RecordListView {

    /**
     * Wraps refreshLayout to switch between the loading, error and success views.
     */
    private LoadService loadingService;
    private RecordListPresenter presenter;
    private DoorRecordListAdapter adapter;
    private FilterTimePopupWindow filterPopup;

    /**
     * Set to All by initOpenType before the first request. The label method still copes with null.
     */
    private DoorOpenTypeEm openType;

    /**
     * Tells the result callbacks which kind of action started the request currently in flight.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * A 1-based page number that every reset sets back to 1.
     */
    private int pageIndex = 1;
    /**
     * True from loadData until a result callback arrives. The pull and load-more gestures check
     * it; filter changes do not.
     */
    private boolean requesting = false;

    private void initOpenType() {
        this.openType = DoorOpenTypeEm.All;
        updateOpenTypeLabel();
    }

    private void initFilterPopup() {
        this.filterPopup = new FilterTimePopupWindow(getAppCompatActivity());
        this.filterPopup.setPopupGravity(Gravity.BOTTOM).setBackground(0);
        this.filterPopup.setListener(new FilterTimePopupWindow.OnFilterListener() {
            @Override
            public void onFilterSelected(DateRange dateRange, String text) {
                // The popup can call back while the activity is finishing or destroyed, and in
                // that case no label update or request is made.
                if (!isDestroyed() && !isFinishing()) {
                    updateDateLabel();
                    pageIndex = 1;
                    refreshState = RefreshStateEm.INIT;
                    loadData(true);
                }
            }
        });
        // Shows the popup's initial range before the first load.
        updateDateLabel();
    }

    private void initLoadingService() {
        this.loadingService = LoadingManager.getInstance().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying from the error view restarts at page 1 as INIT, with the loading view
                // shown.
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
            }
        });
    }

    private void updateOpenTypeLabel() {
        if (this.openType != null) {
            binding.openTypeText.setText(openType.getLabel());
        } else {
            binding.openTypeText.setText("-");
        }
    }

    private void updateDateLabel() {
        // This needs filterPopup to exist, which is why it is only called from initFilterPopup
        // after construction and from its listener.
        binding.dateText.setText(filterPopup.getDateRangeText());
    }

    private void loadData(boolean showLoading) {
        // Filters are read fresh on every call. Because filterPopup must already exist,
        // initFilterPopup runs before the first loadData.
        String kw = this.binding.searchEdit.getText().toString();
        Date start = this.filterPopup.getDateRange().getStartTime();
        Date end = this.filterPopup.getDateRange().getEndTime();
        this.requesting = true;
        this.presenter.getRecordList(kw, start, end, this.openType, this.pageIndex, showLoading);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.initListRefresh(this, binding.refreshLayout, true);

        this.binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a request without the loading view. Typing two characters sends
                // two INIT requests, and each result replaces the list.
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(false);
            }
        });
        this.binding.dateText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The popup is anchored to the filter bar, not to the tapped label.
                filterPopup.showPopupWindow(binding.filterBar);
            }
        });
        this.binding.openTypeText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                DoorOpenTypeEm[] types = DoorOpenTypeEm.values();
                BottomMenu.r1("选择状态",null, DoorOpenTypeEm.getLabels(types),
                        new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                                // The menu labels come from the same values() array, so the
                                // selected index maps straight back to its enum constant.
                                openType = types[index];
                                updateOpenTypeLabel();

                                pageIndex = 1;
                                refreshState = RefreshStateEm.INIT;
                                loadData(true);
                                return false;
                            }
                        }).k1(R.string.close);
            }
        });

        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is in flight no new page is requested, and t(false) is called on
                // the layout instead.
                if (!requesting) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    binding.refreshLayout.t(false);
                }
            }
        });
        this.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // The page is advanced before the request. If it fails, onRequestFailed
                    // decrements it, so a failed page 3 leaves pageIndex at 2.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    binding.refreshLayout.o(false);
                }
            }
        });

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.addItemDecoration(
                new RecycleViewDivider(getAppCompatActivity(),
                        LinearLayout.HORIZONTAL,
                        R.drawable.divider_transparent)
        );
        this.binding.recyclerView.setItemAnimator(null);

        this.adapter = new DoorRecordListAdapter(new ArrayList<>());
        this.adapter.o(this.binding.recyclerView);
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DoorRecord item = (DoorRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_call:
                        startActivity(IntentUtils.getDialIntent(item.getMobile()));
                        break;
                    // This is the last case, so having no break does not fall into anything.
                    case R.id.ll_container:
                        ARouter.getInstance().build("/DoorRecord/Detail")
                                .withSerializable("data", item)
                                .navigation();
                }
            }
        });

        // Both flags start false. onDataLoaded later sets both together from each result.
        this.binding.refreshLayout.B(false);
        this.binding.refreshLayout.a(false);

        initLoadingService();

        // The presenter must exist before loadData is first called below.
        this.presenter = new RecordListPresenterImpl(this);

        this.pageIndex = 1;
        this.refreshState = RefreshStateEm.INIT;

        // The popup must be built before loadData reads its date range, and initOpenType sets All
        // before the first request.
        initFilterPopup();
        initOpenType();

        // The first load runs as INIT, so its result replaces the adapter data and a failure uses
        // the full-page error view.
        this.pageIndex = 1;
        this.refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void onRequestFailed(String errCode, String message) {
        // The flag is cleared first so that the next pull or load-more gesture is not blocked
        // after a failure.
        this.requesting = false;

        switch (this.refreshState) {
            case INIT:
                this.loadingService.showCallback(ErrorCallback.class);
                // The error view's message text is set to the presenter's message.
                this.loadingService.setCallback(ErrorCallback.class, new ConvertCallback() {
                    @Override
                    public void convert(final Context context, final View view) {
                        TextView tv = view.findViewById(R.id.message_text);
                        tv.setText(message);
                    }
                });
                break;
            case REFRESH:
                showMessage(message);
                binding.refreshLayout.t(false);
                break;
            case MORE:
                // Undoes the increment from onLoadMore so that the next attempt requests the same
                // page again.
                this.pageIndex--;
                showMessage(message);
                binding.refreshLayout.o(false);
                break;
        }
    }

    @Override
    public void onDataLoaded(List<DoorRecord> list) {
        // A null result is treated as an empty list so the size checks below hold.
        if (list == null) {
            list = new ArrayList<>();
        }

        switch (this.refreshState) {
            case INIT:
                this.adapter.setNewData(list);
                this.adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                this.adapter.setNewData(list);
                this.binding.refreshLayout.q();
                break;
            case MORE:
                // An empty MORE page leaves the list untouched and calls p() on the layout instead
                // of appending.
                if (list.size() > 0) {
                    this.adapter.h(list);
                    this.binding.refreshLayout.l();
                } else {
                    this.binding.refreshLayout.p();
                }
                break;
        }
        // For example, INIT or REFRESH returning zero records sets both flags false, while any
        // MORE result, even an empty one, sets them true.
        if (this.refreshState != RefreshStateEm.MORE && list.size() == 0) {
            this.binding.refreshLayout.B(false);
            this.binding.refreshLayout.a(false);
        } else {
            this.binding.refreshLayout.B(true);
            this.binding.refreshLayout.a(true);
        }
        // The success view is shown after every result, which also replaces any loading or error
        // view left over from an INIT request.
        this.loadingService.showSuccess();
        // This is cleared last, after the adapter and layout have been updated.
        this.requesting = false;
    }

    @Override
    public void showLoading() {
        // This shows the full-page loading view over the refresh layout.
        this.loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null-checked in case onViewReady never created the presenter.
        if(this.presenter != null) {
            this.presenter.onDestroy();
        }
    }
}
