/*
 * Shows the collection rate of each fee item over a month range, sorted from highest rate to
 * lowest. A header row labels the columns, and a footer row shows the value from
 * GarsaRexCaptureRateCost.getAvgRate for the same list. initContent builds the adapter, header and
 * footer, sets a default twelve-month range and asks the presenter for data. The presenter then
 * drives showCaptureRateLoading, showCaptureRateCostList or showCaptureRateCostError, and
 * hideCaptureRateLoading through the view interface. The filter popup and the error screen's
 * reload both query again with the current range, and tapping a row opens a detail dialog for that
 * fee item.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.MonthRangeListPresenter;
import app.garsarex.dialog.CostDetailDialog;
import app.queryfilter.QueryFilterPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateCost;
import com.eltenor.tenement.databinding.GarsarexActivityCaptureRateCostBinding;
import com.eltenor.tenement.databinding.GarsarexViewCostFooterBinding;
import com.eltenor.tenement.databinding.GarsarexViewCostHeaderBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexCaptureRateCostAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.ICaptureRateCostPresenter;
import contract.ICaptureRateCostView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 费用项收缴率
 */
@Route(path = "/App/ActivityGarsaRexCaptureRateCost")
public class GarsaRexCaptureRateCostActivity
        extends BaseMvpActivity2<GarsarexActivityCaptureRateCostBinding, ICaptureRateCostPresenter>
        implements ICaptureRateCostView {

    private GarsaRexCaptureRateCostAdapter costAdapter;
    private QueryFilterResult queryFilter;
    private LoadService loadService;

    /**
     * Kept as a field so showCaptureRateCostList can write the footer value. It is set in
     * addFooterView, so that method must run before the first list arrives.
     */
    private GarsarexViewCostFooterBinding footerBinding;

    @Override
    protected ICaptureRateCostPresenter createPresenter() {
        return new MonthRangeListPresenter(this);
    }

    private void addFooterView() {
        // Inflated without a parent; the adapter attaches it as the footer.
        View root = getLayoutInflater().inflate(R.layout.garsarex_view_cost_footer, null);
        footerBinding = GarsarexViewCostFooterBinding.bind(root);
        footerBinding.leftLabelText.setText("汇总");
        footerBinding.rightLabelText.setText("-");
        // Shows "-" in the value cell until the first list replaces it.
        costAdapter.setFooterView(root);
    }

    private void addHeaderView() {
        View root = getLayoutInflater().inflate(R.layout.garsarex_view_cost_header, null);
        GarsarexViewCostHeaderBinding headerBinding = GarsarexViewCostHeaderBinding.bind(root);
        headerBinding.leftLabelText.setText("费用项");
        headerBinding.rightLabelText.setText("收缴率");
        // Needs costAdapter to exist already, which initContent ensures by creating it first.
        costAdapter.setHeaderView(root);
    }

    /**
     * Same default as the arrears screen: from one year before now up to now. No room is involved.
     */
    private void initDefaultFilter() {
        queryFilter = new QueryFilterResult();
        Date now = new Date();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(now);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(now);
        startCalendar.add(Calendar.YEAR, -1);
        queryFilter.setStartMonth(startCalendar.getTime());
        queryFilter.setEndMonth(endCalendar.getTime());
    }

    private void showFilterDialog() {
        Set<QueryFilterItem> items = new LinkedHashSet<>();
        items.add(QueryFilterItem.StartMonth);
        items.add(QueryFilterItem.EndMonth);
        QueryFilterPopup popup = new QueryFilterPopup(
                getAppCompat(),
                items,
                queryFilter);
        popup.setOnSelectListener(new QueryFilterPopup.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // Each selection replaces the whole filter and queries again at once with the new
                // range.
                queryFilter = result;
                presenter.getCaptureRateCostList(queryFilter.getStartMonth(), queryFilter.getEndMonth());
            }
        });
        popup.show();
    }

    @Override
    public void showCaptureRateLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showCaptureRateCostList(List<GarsaRexCaptureRateCost> dataList) {
        // Sorts only when there are two or more rows. A null rate counts as 0.0, so rates 0.5,
        // null and 0.9 end up ordered as 0.9, 0.5, null.
        if ((null != dataList) && (dataList.size() > 1)) { // 排序-降序
            try {
                Collections.sort(dataList, new Comparator<GarsaRexCaptureRateCost>() {
                    @Override
                    public int compare(GarsaRexCaptureRateCost data1, GarsaRexCaptureRateCost data2) {
                        double rate1 = 0.0;
                        if (null != data1.getRate()) rate1 = data1.getRate();

                        double rate2 = 0.0;
                        if (null != data2.getRate()) rate2 = data2.getRate();

                        // Returning 1 when the first rate is smaller moves it later, which gives
                        // descending order. Collections.sort is stable, so equal rates keep the
                        // server's order.
                        if (rate1 < rate2) return 1;
                        else if (rate1 > rate2) return -1;
                        else return 0;
                    }
                });
            } catch (Exception e) {
            }
        }

        // The list may be null here; the adapter and getAvgRate both receive it as given.
        costAdapter.setNewData(dataList);
        // The footer value is computed from the same list, after sorting.
        footerBinding.rightLabelText.setText(GarsaRexCaptureRateCost.getAvgRate(dataList));
    }

    @Override
    public void showCaptureRateCostError(String code, final String message) {
        // Swaps the list for an error layer that shows the server message; its reload re-queries
        // with the current filter.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View onView) {
                TextView textView = onView.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }

    @Override
    public void hideCaptureRateLoading() {
        // Restores the list layer once loading ends.
        loadService.showSuccess();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleBar);

        // Registered on the RecyclerView itself, so the title bar stays visible during loading and
        // error states.
        loadService = LoadSir.getDefault().register(viewBinding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getCaptureRateCostList(queryFilter.getStartMonth(), queryFilter.getEndMonth());
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);

        // Must be created before addHeaderView and addFooterView, which attach their views to it.
        costAdapter = new GarsaRexCaptureRateCostAdapter(new ArrayList<GarsaRexCaptureRateCost>());
        costAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.container) {
                    GarsaRexCaptureRateCost data = (GarsaRexCaptureRateCost) adapter.getItem(position);
                    // Opens a dialog titled with the fee name, showing the row's detail items from
                    // toCostDetailItem.
                    CostDetailDialog dialog = new CostDetailDialog(getAppCompat(), data.getFeeName(), data.toCostDetailItem());
                    dialog.show();
                }
            }
        });
        costAdapter.bindToRecyclerView(viewBinding.recyclerView);

        // The header and footer are attached before the first query, and the filter is built
        // before it, because the presenter call reads queryFilter.
        addHeaderView();
        addFooterView();
        initDefaultFilter();
        presenter.getCaptureRateCostList(queryFilter.getStartMonth(), queryFilter.getEndMonth());
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        showFilterDialog();
    }
}
