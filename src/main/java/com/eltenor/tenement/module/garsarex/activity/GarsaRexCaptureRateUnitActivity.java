/*
 * Shows fee capture rates per building unit for a month range, sorted from highest to lowest rate,
 * with a footer that holds two averages. initContent sets up the loading wrapper, adapter, header
 * and footer, sets a default range with no unit and asks the presenter for data. Results come back
 * through onCaptureRateUnitLoaded or onCaptureRateUnitError. The first load, the filter popup and
 * the error view's reload each turn the optional unit in the shared filterResult into a pair of
 * ids, with -1 for both when no unit is chosen, before calling the presenter.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.MonthRangeStatPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCaptureRateUnit;
import com.eltenor.tenement.databinding.GarsarexActivityCaptureRateUnitBinding;
import com.eltenor.tenement.databinding.GarsarexViewUnitCostFooterBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexCaptureRateUnitAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.GarsaRexCaptureRateUnitContract;
import contract.GarsaRexCaptureRateUnitView;

import app.queryfilter.QueryFilterPopup;

import app.garsarex.dialog.CostDetailDialog;

import com.meltevel.community.common.loading.core.LoadSir;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 物业费收缴率 楼栋
 */

@Route(path = "/App/ActivityGarsaRexCaptureRateUnit")
public class GarsaRexCaptureRateUnitActivity extends BaseMvpActivity2<GarsarexActivityCaptureRateUnitBinding, GarsaRexCaptureRateUnitContract> implements GarsaRexCaptureRateUnitView {

    /**
     * Kept so onCaptureRateUnitLoaded can write both averages; assigned in addFooterView before
     * the first load is requested.
     */
    private GarsarexViewUnitCostFooterBinding footerBinding;
    private GarsaRexCaptureRateUnitAdapter adapter;

    /**
     * Current month range and optional unit; the popup replaces it whole, and the reload listener
     * reads it.
     */
    private QueryFilterResult filterResult;

    private LoadService loadService;


    /**
     * Both footer cells start as dashes until data arrives; the adapter must already exist.
     */
    private void addFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.garsarex_view_unit_cost_footer, null);
        footerBinding = GarsarexViewUnitCostFooterBinding.bind(footerView);

        footerBinding.leftLabelText.setText("-");
        footerBinding.rightLabelText.setText("-");

        adapter.setFooterView(footerView);
    }

    /**
     * The header layout carries its own labels, so unlike the footer nothing is set on it in code.
     */
    private void addHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.garsarex_view_unit_cost_header, null);
        adapter.setHeaderView(headerView);
    }


    /**
     * Start and end fall in the same calendar month one year apart; no unit is set, so the first
     * load sends -1 for both ids.
     */
    private void initDefaultFilter() {
        filterResult = new QueryFilterResult();

        Date now = new Date();
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(now);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(now);

        startCal.add(Calendar.YEAR, -1);

        filterResult.setStartMonth(startCal.getTime());
        filterResult.setEndMonth(endCal.getTime());
    }

    private void showFilterDialog() {
        Set<QueryFilterItem> showItems = new LinkedHashSet<>();
        showItems.add(QueryFilterItem.StartMonth);
        // Besides the start and end months, a unit picker is offered; LinkedHashSet keeps this
        // insertion order.
        showItems.add(QueryFilterItem.EndMonth);
        showItems.add(QueryFilterItem.Unit);

        QueryFilterPopup popup = new QueryFilterPopup(getAppCompat(), showItems, filterResult);
        popup.setOnSelectListener(new QueryFilterPopup.OnSelectListener(){
            @Override
            public void onSelect(QueryFilterResult result) {
                filterResult = result;

                // With no unit selected both ids become -1; otherwise they come from the chosen
                // unit's two id values.
                Integer buId = filterResult.getUnit() != null ? filterResult.getUnit().getBuId().intValue() : -1;
                Integer bueId = filterResult.getUnit() != null ? filterResult.getUnit().getBueId().intValue() : -1;
                presenter.loadCaptureRateUnit(filterResult.getStartMonth(), filterResult.getEndMonth(), buId, bueId);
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

    @Override
    public void onCaptureRateUnitLoaded(List<GarsaRexCaptureRateUnit> list) {
        // Lists that are null or hold a single row are passed on unsorted, since there is nothing
        // to order.
        if (list != null && list.size() > 1) {
            try {
                Collections.sort(list, new Comparator<GarsaRexCaptureRateUnit>() {
                    @Override
                    public int compare(GarsaRexCaptureRateUnit o1, GarsaRexCaptureRateUnit o2) {
                        // A missing rate counts as 0.0, so such rows sort after every unit that
                        // has a positive rate.
                        Double rate1 = o1.getRate() == null ? 0.0 : o1.getRate();
                        Double rate2 = o2.getRate() == null ? 0.0 : o2.getRate();
                        // The signs are reversed to give descending order: rates 0.8, null and
                        // 0.95 come out as 0.95, 0.8, then null.
                        if (rate1 < rate2) {
                            return 1;
                        } else if (rate1 > rate2) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } catch (Exception e) {

            }
        }

        // Rows are shown in sorted order; both footer averages below are computed from this same
        // list.
        adapter.setNewData(list);

        // The left footer cell takes getAvgBurRate and the right cell takes getAvgRate, both from
        // GarsaRexCaptureRateUnit.
        footerBinding.leftLabelText.setText(GarsaRexCaptureRateUnit.getAvgBurRate(list));
        footerBinding.rightLabelText.setText(GarsaRexCaptureRateUnit.getAvgRate(list));
    }


    /**
     * Shows the error view and passes the message into its message_text view through a Transport;
     * message is final so the inner class can capture it.
     */
    @Override
    public void onCaptureRateUnitError(String code, final String message) {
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
    protected GarsaRexCaptureRateUnitContract createPresenter() {
        // The presenter gets this activity as its view, so the load callbacks above come back
        // here.
        return new MonthRangeStatPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleLayout);

        // Tapping the error view rebuilds the unit ids from the current filterResult and repeats
        // the request with them.
        loadService = LoadSir.getDefault().register(viewBinding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                Integer buId = filterResult.getUnit() != null ? filterResult.getUnit().getBuId().intValue() : -1;
                Integer bueId = filterResult.getUnit() != null ? filterResult.getUnit().getBueId().intValue() : -1;
                presenter.loadCaptureRateUnit(filterResult.getStartMonth(), filterResult.getEndMonth(), buId, bueId);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // No item animator, so a full data replacement does not animate.
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexCaptureRateUnitAdapter(new ArrayList<GarsaRexCaptureRateUnit>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int vid = view.getId();
                switch (vid) {
                    // A tap on a row's container opens the detail dialog, titled with the unit's
                    // name and showing its cost details.
                    case R.id.container : {
                        GarsaRexCaptureRateUnit item = (GarsaRexCaptureRateUnit) adapter.getItem(position);
                        CostDetailDialog dialog = new CostDetailDialog(
                                getAppCompat(), item.getName(),
                                item.toCostDetailItem()
                        );
                        dialog.show();
                    }
                    break;
                }
            }
        });
        // Binding comes before adding the header and footer, and both rely on the adapter
        // instance.
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        addHeaderView();
        addFooterView();

        // The default filter has to be set first because the id derivation and the request both
        // read it.
        initDefaultFilter();
        Integer buId = filterResult.getUnit() != null ? filterResult.getUnit().getBuId().intValue() : -1;
        Integer bueId = filterResult.getUnit() != null ? filterResult.getUnit().getBueId().intValue() : -1;
        presenter.loadCaptureRateUnit(filterResult.getStartMonth(), filterResult.getEndMonth(), buId, bueId);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        showFilterDialog();
    }
}
