/*
 * Shows property fees actually collected per date for a chosen period, with a fixed column header,
 * a footer holding the total, and a filter popup behind the title bar's right button. onViewReady
 * binds the adapter, adds header and footer, sets the default filter of today by day and asks the
 * presenter for statistics; showLoading, showContent, showError and showStatistics are the
 * presenter's callbacks. The filter field is read by the first request, by the error reload and by
 * the popup, and is replaced whole when the user picks a new one.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.core.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.common.QueryFilterResult;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexStatistics;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityOfficialReceiptsBinding;
import com.meltevel.intellectualproperty.databinding.GarsarexViewCostFooterBinding;
import com.meltevel.intellectualproperty.databinding.GarsarexViewCostHeaderBinding;
import com.meltevel.intellectualproperty.em.common.QueryDateTypeEm;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexOfficialReceiptsPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexOfficialReceiptsView;
import com.meltevel.intellectualproperty.mvp.garsarex.ui.GarsaRexCostDetailDialog;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.GarsaRexOfficialReceiptsPresenterImpl;
import com.meltevel.intellectualproperty.module.common.popup.QueryFilterPopupWindow;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexOfficialReceiptsAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * <b>功能描述：</b>物业费汇总<br>
 */
@Route(path = "/GarsaRex/OfficialReceipts")
public class GarsaRexOfficialReceiptsActivity extends BaseActivity2<GarsarexActivityOfficialReceiptsBinding> implements GarsaRexOfficialReceiptsView {

    private GarsaRexOfficialReceiptsPresenter presenter;
    private GarsaRexOfficialReceiptsAdapter listAdapter;
    private LoadService loadService;
    /**
     * Current query; it must be set by initFilter before any request or reload reads it.
     */
    private QueryFilterResult filter;
    /**
     * Kept so showStatistics can write the total into the footer after each response.
     */
    private GarsarexViewCostFooterBinding footerBinding;

    /**
     * The footer shows a summary label and "-" until the first statistics arrive.
     */
    private void addFooter(){
        View footerView = getLayoutInflater().inflate(R.layout.garsarex_view_cost_footer, null);
        footerBinding = GarsarexViewCostFooterBinding.bind(footerView);
        footerBinding.dateText.setText("汇总");
        footerBinding.moneyText.setText("-");
        listAdapter.e0(footerView);
    }

    /**
     * The header only holds fixed column titles, so its binding is not kept.
     */
    private void addHeader(){
        View headerView = getLayoutInflater().inflate(R.layout.garsarex_view_cost_header, null);
        GarsarexViewCostHeaderBinding binding = GarsarexViewCostHeaderBinding.bind(headerView);
        binding.dateText.setText("日期");
        binding.moneyText.setText("实收");
        listAdapter.h0(headerView);
    }

    /**
     * Default query is by day with start and end both set to now, so the first load covers today.
     */
    private void initFilter() {
        filter = new QueryFilterResult();
        filter.setQueryDateType(QueryDateTypeEm.Day);
        filter.setQueryStartDate(new Date());
        filter.setQueryEndDate(new Date());
        updateFilterText();
    }

    private void updateFilterText() {
        // With no filter or no date type the query line is cleared rather than formatted.
        if (filter == null || filter.getQueryDateType() == null) {
            binding.queryText.setText("");
            return;
        }
        // Produces text such as 当前查询：<date string>(<type label>), using the filter's own date
        // string and the date type's label.
        String text = String.format("当前查询：%s(%s)", filter.getQueryDateStr(), filter.getQueryDateType().getLabel());
        binding.queryText.setText(text);
    }

    private void showFilterPopup() {
        // Names the date type and the start and end date items and passes that set to the popup
        // together with the current filter.
        Set<QueryFilterItem> hiddens = new LinkedHashSet<>();
        hiddens.add(QueryFilterItem.QueryDateType);
        hiddens.add(QueryFilterItem.QueryStartDate);
        hiddens.add(QueryFilterItem.QueryEndDate);
        QueryFilterPopupWindow popupWindow = new QueryFilterPopupWindow(getAppCompatActivity(), hiddens, filter);
        // Popup width is 80% of the screen, for example 864 px on a 1080 px wide screen.
        popupWindow.setWidth((int) (ScreenUtil.getScreenWidth() * 0.8f));
        popupWindow.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
        popupWindow.setOnSelectListener(new QueryFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult filterResult) {
                // The selection replaces the whole filter, refreshes the query line and requests
                // statistics for the new range.
                filter = filterResult;
                updateFilterText();
                presenter.getStatistics( filter.getQueryDateType(), filter.getQueryStartDate(), filter.getQueryEndDate());
            }
        });
        popupWindow.showPopupWindow();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showError(String title, final String message) {
        // The error layout is shown first, then its message view is filled with the presenter's
        // text.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View onReloadView) {
                TextView messageText = onReloadView.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    public void showStatistics(List<GarsaRexStatistics> list) {
        listAdapter.setNewData(list);
        // The footer total is computed by GarsaRexStatistics from the same list just handed to the
        // adapter.
        String totalMoney = GarsaRexStatistics.getTotalMoney(list);
        footerBinding.moneyText.setText(totalMoney);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.setupStatic(getContext(),binding.refreshLayout);
        // The overlay covers only the list, and its reload repeats the current filter's query.
        loadService = LoadingManager.getDefault().register(binding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getStatistics( filter.getQueryDateType(), filter.getQueryStartDate(), filter.getQueryEndDate());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        binding.recyclerView.setItemAnimator(null);
        listAdapter = new GarsaRexOfficialReceiptsAdapter(new ArrayList<GarsaRexStatistics>());
        // Tapping a row's container opens a dialog with that row's date string and its cost detail
        // items.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.container:
                        GarsaRexStatistics item = (GarsaRexStatistics) adapter.getItem(position);
                        new GarsaRexCostDetailDialog(getAppCompatActivity(), item.getDateStr(), item.toCostDetailItem()).show();
                        break;
                }
            }
        });
        // The adapter is bound before the header and footer are added.
        listAdapter.bindToRecyclerView(binding.recyclerView);

        // Header and footer must exist before the first response, since showStatistics writes into
        // footerBinding, and initFilter must run before the request that reads the filter.
        addHeader();
        addFooter();
        initFilter();
        presenter = new GarsaRexOfficialReceiptsPresenterImpl(this);
        presenter.getStatistics( filter.getQueryDateType(), filter.getQueryStartDate(), filter.getQueryEndDate());
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        showFilterPopup();
    }
}
