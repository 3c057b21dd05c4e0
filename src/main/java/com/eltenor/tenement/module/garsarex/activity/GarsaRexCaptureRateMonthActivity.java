/*
 * Shows monthly fee capture rates for a month range as a list with a fixed header row and a footer
 * that holds the average rate. initContent builds the loading wrapper, adapter, header and footer,
 * sets a default range and asks the presenter for data. The presenter answers through
 * onCaptureRateMonthLoaded, which fills the rows and footer, or through onCaptureRateMonthError,
 * which swaps in the error view. The title bar's right button and the error view's reload both
 * request data again, reading the shared filterResult field, so that field must be set before
 * either can fire.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.MonthRangeSummaryPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateMonth;
import com.eltenor.tenement.databinding.GarsarexActivityCaptureRateMonthBinding;
import com.eltenor.tenement.databinding.GarsarexViewCostFooterBinding;
import com.eltenor.tenement.databinding.GarsarexViewCostHeaderBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexCaptureRateMonthAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.GarsaRexCaptureRateMonthContract;
import contract.GarsaRexCaptureRateMonthView;

import app.queryfilter.QueryFilterPopup;

import app.garsarex.dialog.CostDetailDialog;

import com.meltevel.community.common.loading.core.LoadSir;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 物业费收缴率 月
 */
@Route(path = "/App/ActivityGarsaRexCaptureRateMonth")
public class GarsaRexCaptureRateMonthActivity extends BaseMvpActivity2<GarsarexActivityCaptureRateMonthBinding, GarsaRexCaptureRateMonthContract> implements GarsaRexCaptureRateMonthView {

    /**
     * Kept as a field so onCaptureRateMonthLoaded can rewrite the footer's right cell; it is
     * assigned in addFooterView during initContent, before the first load is requested.
     */
    private GarsarexViewCostFooterBinding footerBinding;
    private GarsaRexCaptureRateMonthAdapter adapter;

    /**
     * Current month range, used by the first load, the reload listener and the filter popup; a
     * popup selection replaces the whole object.
     */
    private QueryFilterResult filterResult;

    /**
     * Wraps the recycler view so it can switch between the loading, error and content states.
     */
    private LoadService loadService;


    /**
     * The left cell holds a fixed summary label and the right cell a dash until data arrives;
     * setFooterView needs the adapter created in initContent first.
     */
    private void addFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.garsarex_view_cost_footer, null);
        footerBinding = GarsarexViewCostFooterBinding.bind(footerView);

        footerBinding.leftLabelText.setText("汇总");
        footerBinding.rightLabelText.setText("-");

        adapter.setFooterView(footerView);
    }

    private void addHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.garsarex_view_cost_header, null);
        GarsarexViewCostHeaderBinding headerBinding = GarsarexViewCostHeaderBinding.bind(headerView);
        headerBinding.leftLabelText.setText("日期");
        headerBinding.rightLabelText.setText("收缴率");

        adapter.setHeaderView(headerView);
    }


    /**
     * Start and end fall in the same calendar month one year apart, because only the start
     * calendar has its year decreased by one.
     */
    private void initDefaultFilter() {
        filterResult = new QueryFilterResult();

        Date now = new Date();
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(now);

        // A separate Calendar keeps the end at the current time while the start is shifted back.
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(now);

        startCal.add(Calendar.YEAR, -1);

        filterResult.setStartMonth(startCal.getTime());
        filterResult.setEndMonth(endCal.getTime());
    }

    /**
     * Offers only start and end month pickers, seeded with the current range; LinkedHashSet keeps
     * them in insertion order.
     */
    private void showFilterDialog() {
        Set<QueryFilterItem> showItems = new LinkedHashSet<>();
        showItems.add(QueryFilterItem.StartMonth);
        showItems.add(QueryFilterItem.EndMonth);

        QueryFilterPopup popup = new QueryFilterPopup(getAppCompat(), showItems, filterResult);
        popup.setOnSelectListener(new QueryFilterPopup.OnSelectListener(){
            @Override
            public void onSelect(QueryFilterResult result) {
                // Storing the selection lets a later error-view reload reuse the newly chosen
                // range.
                filterResult = result;

                presenter.loadCaptureRateMonth(filterResult.getStartMonth(), filterResult.getEndMonth());
            }
        });

        popup.show();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    /**
     * Replaces all rows; the footer average is computed by GarsaRexCaptureRateMonth.getAvgRate
     * from the same list that was shown.
     */
    @Override
    public void onCaptureRateMonthLoaded(List<GarsaRexCaptureRateMonth> list) {
        adapter.setNewData(list);

        footerBinding.rightLabelText.setText(GarsaRexCaptureRateMonth.getAvgRate(list));
    }

    /**
     * Switches to the error view, then hands the message to it through a Transport that writes it
     * into the layout's message_text view; message is final so the inner class can capture it.
     */
    @Override
    public void onCaptureRateMonthError(String code, final String message) {
        loadService.showCallback(ErrorCallback.class);

        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    protected GarsaRexCaptureRateMonthContract createPresenter() {
        // The returned presenter receives this activity as its view, so the load callbacks above
        // come back here.
        return new MonthRangeSummaryPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleLayout);

        // Tapping the error view re-requests the range stored in filterResult at that moment, not
        // the range the failed request used.
        loadService = LoadSir.getDefault().register(viewBinding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadCaptureRateMonth(filterResult.getStartMonth(), filterResult.getEndMonth());
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // No item animator, so replacing the whole list does not play change animations.
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexCaptureRateMonthAdapter(new ArrayList<GarsaRexCaptureRateMonth>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int vid = view.getId();
                switch (vid) {
                    // Only taps on a row's container view open the detail dialog, titled with that
                    // row's period text and showing its cost details.
                    case R.id.container : {
                        GarsaRexCaptureRateMonth item = (GarsaRexCaptureRateMonth) adapter.getItem(position);
                        CostDetailDialog dialog = new CostDetailDialog(
                                getAppCompat(), item.getPeriodStr(),
                                item.toCostDetailItem()
                        );
                        dialog.show();
                    }
                    break;
                }
            }
        });
        // The adapter is bound before the header and footer are added, and both need the adapter
        // instance.
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        addHeaderView();
        addFooterView();

        // The default range must exist before the first request, because the request reads its
        // start and end months.
        initDefaultFilter();
        presenter.loadCaptureRateMonth(filterResult.getStartMonth(), filterResult.getEndMonth());
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        showFilterDialog();
    }
}
