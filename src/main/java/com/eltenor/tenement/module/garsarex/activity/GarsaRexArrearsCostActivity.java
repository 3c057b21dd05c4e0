/*
 * Shows arrears records for a month range, with loading, error and empty states. A default range
 * covering the past year is set before the first query. The filter popup and the reload action
 * both query the presenter again with the current filterResult, which the popup replaces on each
 * selection. Results arrive in setData, which sorts them with MoneyComparator, hands them to the
 * adapter and writes the grand total into the tip bar.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.MonthRangeDetailPresenter;
import app.queryfilter.QueryFilterPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.MoneyComparator;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsCost;
import com.eltenor.tenement.databinding.GarsarexActivityArrearsCostBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexArrearsCostAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.PropertyFeeArrearsCostPresenter;
import contract.PropertyFeeArrearsCostView;

@Route(path = "/App/ActivityGarsaRexArrearsCost")
public class GarsaRexArrearsCostActivity extends BaseMvpActivity2<GarsarexActivityArrearsCostBinding, PropertyFeeArrearsCostPresenter> implements PropertyFeeArrearsCostView {

    /**
     * Wraps contentLayout to switch between the loading, error and success views; it is created in
     * initContent and is null before that.
     */
    private LoadService loadService;
    private GarsaRexArrearsCostAdapter adapter;
    /**
     * Current query range; null until initDefaultFilter runs, then replaced by each popup
     * selection.
     */
    private QueryFilterResult filterResult;

    // 初始化默认查询条件
    private void initDefaultFilter() {
        this.filterResult = new QueryFilterResult();
        Date date = new Date();
        Calendar endMonth = Calendar.getInstance();
        endMonth.setTime(date);

        Calendar startMonth = Calendar.getInstance();
        startMonth.setTime(date);
        // Start is the same moment one calendar year before end, so a query made on a given day
        // covers from that day of the previous year; adding to YEAR keeps month and day, clamping
        // 29 February to 28 in a non-leap year.
        startMonth.add(Calendar.YEAR, -1);

        this.filterResult.setStartMonth(startMonth.getTime());
        this.filterResult.setEndMonth(endMonth.getTime());
    }

    // 显示过滤窗口
    private void showFilterPopup() {
        // LinkedHashSet keeps StartMonth ahead of EndMonth in iteration order, and being a set it
        // cannot offer the same field twice.
        Set<QueryFilterItem> items = new LinkedHashSet<>();
        items.add(QueryFilterItem.StartMonth);
        items.add(QueryFilterItem.EndMonth);

        // The current filterResult is passed in along with the two fields to offer.
        QueryFilterPopup queryFilterPopup = new QueryFilterPopup(getAppCompat(), items, this.filterResult);
        queryFilterPopup.setOnSelectListener(new QueryFilterPopup.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // Storing the result before querying means a later reload from the error view
                // re-runs this same range.
                filterResult = result;
                presenter.queryCost(filterResult.getStartMonth(), filterResult.getEndMonth());
            }
        });
        queryFilterPopup.show();
    }

    @Override
    public void showError(String title, String message) {
        // The error view is shown first, then its transport writes the given message into that
        // view's message_text label.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageTv = view.findViewById(R.id.message_text);
                messageTv.setText(message);
            }
        });
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void setData(List<GarsaRexArrearsCost> data) {
        // Null or empty lists skip sorting; any exception thrown while sorting is swallowed, and
        // the list is shown in whatever order it then has.
        if (data != null && data.size() > 0) {
            try {

                Collections.sort(data, new MoneyComparator());
            } catch (Exception e) {
            }
        }

        // The total is computed from the same list handed to the adapter, so the rows and the tip
        // text describe the same data.
        adapter.setNewData(data);
        viewBinding.tipView.setTipText(String.format("总欠费：%s", GarsaRexArrearsCost.getTotalMoney(data)));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.statusBar);

        // Reload uses filterResult as it stands, which after a popup choice is the chosen range
        // rather than the default.
        loadService = LoadSir.getDefault().register(viewBinding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.queryCost(filterResult.getStartMonth(), filterResult.getEndMonth());
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexArrearsCostAdapter(new ArrayList<GarsaRexArrearsCost>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // The empty view is shown while the adapter holds no rows, for example after setData
        // receives an empty list.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);

        // 初始化筛选条件
        initDefaultFilter();
        // initDefaultFilter must run before this first query, because filterResult stays null
        // until then.
        presenter.queryCost(filterResult.getStartMonth(), filterResult.getEndMonth());
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        showFilterPopup();
    }

    @Override
    protected PropertyFeeArrearsCostPresenter createPresenter() {
        // The presenter is constructed with this activity, which implements
        // PropertyFeeArrearsCostView.
        return new MonthRangeDetailPresenter(this);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }
}
