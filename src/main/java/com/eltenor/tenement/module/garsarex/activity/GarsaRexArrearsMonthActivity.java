/*
 * Shows arrears totals grouped by month for a chosen month range, with one list and a total in a
 * tip bar. initContent builds the load-state wrapper, the list and the default one-year range,
 * then asks the presenter for stats; the MonthStatView callbacks then switch between loading,
 * error and content and fill the list. The fields filterResult, adapter and loadService are shared
 * by those callbacks, the reload handler and the filter popup. initDefaultFilter must run before
 * the first loadStats or any reload, because every request reads its start and end months from
 * filterResult.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.MonthStatPresenter;
import app.queryfilter.QueryFilterPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsMonth;
import com.eltenor.tenement.databinding.GarsarexActivityArrearsMonthBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexArrearsMonthAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.MonthStatContract;
import contract.MonthStatView;

/**
 * 物业费欠费按月统计界面
 */
@Route(path = "/App/ActivityGarsaRexArrearsMonth")
public class GarsaRexArrearsMonthActivity extends BaseMvpActivity2<GarsarexActivityArrearsMonthBinding, MonthStatContract>
        implements MonthStatView {

    private GarsaRexArrearsMonthAdapter adapter;

    private LoadService loadService;

    private QueryFilterResult filterResult;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.topBar);

        // The reload handler reads filterResult when the error view is tapped, not when it is
        // registered, so a retry uses whatever range was chosen last.
        loadService = LoadSir.getDefault().register(viewBinding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadStats(filterResult.getStartMonth(), filterResult.getEndMonth());
            }
        });

        viewBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(GarsaRexArrearsMonthActivity.this));

        viewBinding.recyclerView
                .addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));

        viewBinding.recyclerView.setItemAnimator(null);

        // The adapter starts with an empty list and is bound before setEmptyView, because
        // setEmptyView is given the RecyclerView to build the empty layout against; that layout
        // shows whenever the list has no rows.
        adapter = new GarsaRexArrearsMonthAdapter(new ArrayList<GarsaRexArrearsMonth>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setEmptyView(R.layout.data_empty_view,viewBinding.recyclerView);

        // Must come before the request below, since filterResult stays null until this runs.
        initDefaultFilter();

        presenter.loadStats(filterResult.getStartMonth(), filterResult.getEndMonth());
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // Triggered by the top bar's right button; opens the range filter instead of any default
        // action.
        showFilterDialog();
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
    public void showLoadError(String title, final String message) {
        // The title argument is not used; only the message is written into the error layout's
        // message_text view when the callback is shown.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tv = view.findViewById(R.id.message_text);
                tv.setText(message);
            }
        });
    }

    @Override
    public void showArrearsMonths(List<GarsaRexArrearsMonth> list) {
        // setNewData replaces every row, so each load shows exactly the months returned for the
        // current range.
        adapter.setNewData(list);
        // The total is computed from the same list just shown, so the tip always matches the rows
        // on screen.
        viewBinding.tipView.setTipText(String.format("总欠费：%s", GarsaRexArrearsMonth.getTotalMoney(list)));
    }

    /**
     * Builds the default range: the end is the current moment, and the start is the same day and
     * time one year earlier, from a second Calendar set to now before the year is subtracted.
     */
    private void initDefaultFilter() {
        filterResult = new QueryFilterResult();

        Date now = new Date();

        Calendar start = Calendar.getInstance();
        start.setTime(now);

        Calendar end = Calendar.getInstance();
        end.setTime(now);

        start.add(Calendar.YEAR, -1);

        filterResult.setStartMonth(start.getTime());
        filterResult.setEndMonth(end.getTime());
    }

    private void showFilterDialog() {
        // LinkedHashSet keeps the insertion order, so the popup gets start month before end month.
        Set<QueryFilterItem> queryFilterItems = new LinkedHashSet<>();

        queryFilterItems.add(QueryFilterItem.StartMonth);
        queryFilterItems.add(QueryFilterItem.EndMonth);

        QueryFilterPopup popup = new QueryFilterPopup(getAppCompat(), queryFilterItems, filterResult);

        popup.setOnSelectListener(new QueryFilterPopup.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // The popup's result replaces the stored filter, so later reloads and the next
                // popup use the new range.
                filterResult = result;

                presenter.loadStats(filterResult.getStartMonth(), filterResult.getEndMonth());
            }
        });

        popup.show();
    }

    @Override
    protected MonthStatContract createPresenter() {
        // The activity passes itself as the MonthStatView that receives the results.
        return new MonthStatPresenter(this);
    }
}
