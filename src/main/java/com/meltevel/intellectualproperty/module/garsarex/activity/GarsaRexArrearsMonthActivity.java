/*
 * Shows arrears totals month by month for a date range that starts as the last year and can be
 * changed from a filter popup. onViewReady sets up the refresh layout, a loading service over the
 * loading layout and the list adapter, fills the default filter, and then creates the presenter
 * and asks for the first load. The presenter reports back through showMonthLoading,
 * showArrearsMonths, showMonthContent and showMonthError. The queryFilter field is read by the
 * first load, the reload listener and the popup, so every request uses the latest range.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.ui.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.common.QueryFilterResult;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsMonth;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityArrearsMonthBinding;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsMonthPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsMonthView;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.ArrearsMonthPresenterImpl;
import com.meltevel.intellectualproperty.module.common.popup.QueryFilterPopupWindow;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexArrearsMonthAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/GarsaRex/ArrearsMonth")
public class GarsaRexArrearsMonthActivity extends BaseActivity2<GarsarexActivityArrearsMonthBinding>
        implements ArrearsMonthView {
    private ArrearsMonthPresenter presenter;
    private GarsaRexArrearsMonthAdapter adapter;
    /**
     * Current month range. A popup selection replaces the whole object rather than changing it in
     * place.
     */
    private QueryFilterResult queryFilter;

    private LoadService loadService;

    /**
     * Must run before any loadArrearsMonths call, because each call reads queryFilter without a
     * null check.
     */
    private void initDefaultFilter() {
        queryFilter = new QueryFilterResult();

        // Both ends come from one instant, so they are exactly one calendar year apart; a "now" in
        // month M of year Y gives a start in month M of year Y-1.
        Date now = new Date();
        Calendar start = Calendar.getInstance();
        start.setTime(now);
        Calendar end = Calendar.getInstance();
        end.setTime(now);
        // Only the start moves; the end stays at now. Calendar.add keeps the date valid, so the
        // 29th of February becomes the 28th.
        start.add(Calendar.YEAR, -1);

        queryFilter.setStartMonth(start.getTime());
        queryFilter.setEndMonth(end.getTime());
    }

    private void showFilterPopup() {
        // A LinkedHashSet keeps insertion order, so start month comes before end month. Only these
        // two items are offered on this screen.
        Set<QueryFilterItem> filters = new LinkedHashSet<>();
        filters.add(QueryFilterItem.StartMonth);
        filters.add(QueryFilterItem.EndMonth);

        QueryFilterPopupWindow popupWindow = new QueryFilterPopupWindow(getAppCompatActivity(), filters, queryFilter);

        // Popup width is 80% of the screen, cut to an int; a 1080 px wide screen gives 864.
        popupWindow.setWidth((int) (ScreenUtil.getScreenWidth() * 0.8f));
        popupWindow.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
        popupWindow.setOnSelectListener(new QueryFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult res) {
                // The chosen range replaces the field first, so later reloads reuse it, and then a
                // load starts at once. This screen does not check for a request already in flight.
                queryFilter = res;

                presenter.loadArrearsMonths(queryFilter.getStartMonth(), queryFilter.getEndMonth());
            }
        });
        popupWindow.showPopupWindow();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.setupBasic(getContext(), binding.refreshLayout);

        // A reload repeats the request with whatever range queryFilter holds at that moment.
        loadService = LoadingManager.getDefault().register(binding.loadingLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadArrearsMonths(queryFilter.getStartMonth(), queryFilter.getEndMonth());
            }
        });

        //列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), 0, R.drawable.divider));
        // With no item animator, replacing the whole list does not animate rows.
        binding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexArrearsMonthAdapter(new ArrayList<>());
        adapter.o(binding.recyclerView);
        // The shared empty layout is used when the adapter's data is empty.
        adapter.setEmptyView(R.layout.data_empty_view, binding.recyclerView);

        //初始化过滤条件
        initDefaultFilter();

        // 加载欠费列表
        presenter = new ArrearsMonthPresenterImpl(this);
        // The presenter is created after the default filter, because this first load reads both
        // months from it.
        presenter.loadArrearsMonths(queryFilter.getStartMonth(), queryFilter.getEndMonth());
    }

    @Override
    public void showArrearsMonths(List<GarsaRexArrearsMonth> data) {
        //设置列表数据
        adapter.setNewData(data);
        // The total is recomputed from each new list as a whole, not added to the previous one.
        binding.tipView.setTipText(String.format("", GarsaRexArrearsMonth.getTotalMoney(data)));
    }

    @Override
    public void showMonthLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showMonthContent() {
        loadService.showSuccess();
    }

    @Override
    public void showMonthError(String title, String message) {
        loadService.showCallback(ErrorCallback.class);
        // The converter writes the presenter's message into the error layout's message_text view.
        // The title is not used.
        loadService.setCallback(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                TextView tv = view.findViewById(R.id.message_text);
                tv.setText(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter can be null if the activity is destroyed before onViewReady has run.
        if (null != presenter) presenter.onDestroy();
    }

    /**
     * The title bar's right action opens the month filter.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        showFilterPopup();
    }

}
