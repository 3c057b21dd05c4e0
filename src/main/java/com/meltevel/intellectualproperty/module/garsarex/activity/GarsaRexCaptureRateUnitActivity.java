/*
 * Shows collection rates per unit for a month range and an optional unit, both held in
 * filterResult. The range defaults to the year up to now, and the unit is chosen in a filter
 * popup. onViewReady sets up the loading service, adapter, header, footer and filter, then creates
 * the presenter and requests rates with the unit's buId and bueId, or -1 for each when no unit is
 * set. The list arrives in showUnitList, which sorts it by rate, highest first, before display and
 * fills two footer averages. Reload and filter selection both rebuild the ids from filterResult
 * and request again.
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
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexCaptureRateUnit;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityCaptureRateUnitBinding;
import com.meltevel.intellectualproperty.databinding.GarsarexViewUnitCostFooterBinding;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexCaptureRateUnitPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexCaptureRateUnitView;
import com.meltevel.intellectualproperty.mvp.garsarex.dialog.GarsaRexCostDetailDialog;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.GarsaRexCaptureRateUnitPresenterImpl;
import com.meltevel.intellectualproperty.module.common.popup.QueryFilterPopupWindow;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexCaptureRateUnitAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 描述：收缴率户汇总界面
 */
@Route(path = "/GarsaRex/CaptureRateUnit")
public class GarsaRexCaptureRateUnitActivity extends BaseActivity2<GarsarexActivityCaptureRateUnitBinding> implements GarsaRexCaptureRateUnitView{
    /**
     * Created in initRecyclerView before initHeader and initFooter call into it, so that order in
     * onViewReady must be kept.
     */
    private GarsaRexCaptureRateUnitAdapter adapter;

    /**
     * Kept as a field so showUnitList can replace both footer placeholders with averages after
     * each load.
     */
    private GarsarexViewUnitCostFooterBinding footerBinding;

    private GarsaRexCaptureRateUnitPresenter presenter;

    /**
     * Registered in initRefresh and used by the loading, content and error callbacks to switch the
     * registered view between those states.
     */
    private LoadService loadService;
    // 筛选条件
    private QueryFilterResult filterResult;

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showUnitList(List<GarsaRexCaptureRateUnit> list) {
        // Sorting is skipped for a null or empty list; the adapter and footer still receive that
        // same value.
        if (list != null && list.size() > 0) {
            // Sorts the presenter's list in place, so the adapter gets the reordered list itself.
            Collections.sort(list, new Comparator<GarsaRexCaptureRateUnit>() {

                @Override
                public int compare(GarsaRexCaptureRateUnit o1,
                                   GarsaRexCaptureRateUnit o2) {
                    Double v1 = o1.getRate();
                    Double v2 = o2.getRate();
                    // A missing rate ranks as 0, so it sorts below any positive rate.
                    if(v1 == null) v1 = 0d;
                    if(v2 == null) v2 = 0d;

                    // Returning 1 when the first rate is smaller gives descending order; for
                    // example, rates 0.8, null and 0.95 come out as 0.95, 0.8, null.
                    if (v1 < v2) {
                        return 1;
                    } else if (v1.equals(v2)) {
                        // Equal rates return 0, and Collections.sort is stable, so ties keep the
                        // order the presenter gave.
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }

        adapter.setNewData(list);

        // Both footer texts change from "-" to averages over the whole list: c gets getAvgBurRate
        // and d gets getAvgRate.
        footerBinding.c.setText(GarsaRexCaptureRateUnit.getAvgBurRate(list));
        footerBinding.d.setText(GarsaRexCaptureRateUnit.getAvgRate(list));
    }

    @Override
    public void showError(String errorCode, final String message) {
        // The error state is shown, then converted so its message_text view shows this call's
        // message; each call installs a fresh converter.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // initFilter must run before the ids below are read, and the adapter must exist before
        // initHeader and initFooter.
        initRefresh();

        initRecyclerView();

        initHeader();
        initFooter();

        initFilter();

        presenter = new GarsaRexCaptureRateUnitPresenterImpl(this);

        // With no unit selected, both ids fall back to -1. The same derivation appears in the
        // reload listener and the filter callback, so all three must change together.
        Integer buId = filterResult.getUnit() != null ? filterResult.getUnit().getBuId() : -1;
        Integer bueId = filterResult.getUnit() != null ? filterResult.getUnit().getBueId() : -1;

        presenter.loadUnitRates(filterResult.getStartMonth(), filterResult.getEndMonth(), buId, bueId);
    }

    private void initRefresh(){
        RefreshConfig.init(getContext(), binding.d);
        // The listener reads presenter and filterResult only when a reload fires; both are
        // assigned later in onViewReady, before the first request.
        loadService = LoadingManager.getInstance().register(binding.c, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                Integer buId = filterResult.getUnit() != null ? filterResult.getUnit().getBuId() : -1;
                Integer bueId = filterResult.getUnit() != null ? filterResult.getUnit().getBueId() : -1;

                presenter.loadUnitRates(filterResult.getStartMonth(), filterResult.getEndMonth(), buId, bueId);
            }
        });
    }

    private void initRecyclerView(){
        binding.c.setLayoutManager(new LinearLayoutManager(this));
        binding.c.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                R.drawable.divider));
        binding.c.setItemAnimator(null);

        adapter = new GarsaRexCaptureRateUnitAdapter(new ArrayList<GarsaRexCaptureRateUnit>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Only taps on a child with the container id open a dialog; other child ids do
                    // nothing.
                    case R.id.container:
                        GarsaRexCaptureRateUnit item = (GarsaRexCaptureRateUnit) adapter.getItem(position);

                        // The dialog is titled with the unit's name and given the unit's cost
                        // entries from toCostDetailItem.
                        GarsaRexCostDetailDialog dialog = new GarsaRexCostDetailDialog(getAppCompatActivity(), item.getName(), item.toCostDetailItem());
                        dialog.show();

                        break;
                }
            }
        });

        adapter.o(binding.c);
    }

    /**
     * 描述：初始化List的Footer
     */
    private void initFooter(){
        View v = getLayoutInflater().inflate(R.layout.garsarex_view_unit_cost_footer, null);
        footerBinding = GarsarexViewUnitCostFooterBinding.bind(v);
        // Both values show "-" until showUnitList supplies the two averages.
        footerBinding.c.setText("-");
        footerBinding.d.setText("-");
        adapter.e0(v);
    }

    /**
     * 描述：初始化List的Header
     */
    private void initHeader(){
        // The header layout is inflated and handed to the adapter as is; this method sets no text
        // on it.
        View v = getLayoutInflater().inflate(R.layout.garsarex_view_unit_cost_header, null);
        adapter.h0(v);
    }

    /**
     * 描述：初始化筛选
     */
    private void initFilter(){
        // A new filter object replaces any earlier one and sets only the two months here.
        filterResult = new QueryFilterResult();
        Date now = new Date();

        Calendar startMonth = Calendar.getInstance();
        startMonth.setTime(now);

        Calendar endMonth = Calendar.getInstance();
        endMonth.setTime(now);

        // Only the start moves back one year, and both ends keep the current day and time. A run
        // in month M of year Y asks for month M of year Y-1 through month M of year Y.
        startMonth.add(Calendar.YEAR, -1);

        filterResult.setStartMonth(startMonth.getTime());
        filterResult.setEndMonth(endMonth.getTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if the activity is destroyed before onViewReady creates it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        showFilterPopup();
    }

    /**
     * 描述：显示筛选项
     */
    private void showFilterPopup(){
        // Insertion order is kept: start month, end month, then unit. That third item is what lets
        // the popup change the unit behind buId and bueId.
        Set<QueryFilterItem> set = new LinkedHashSet<>();
        set.add(QueryFilterItem.StartMonth);
        set.add(QueryFilterItem.EndMonth);
        set.add(QueryFilterItem.Unit);

        QueryFilterPopupWindow window = new QueryFilterPopupWindow(getAppCompatActivity(),
                set,
                filterResult);
        // The popup takes 80% of the screen width, truncated by the cast; 1079 px gives 863.
        int width = (int) (ScreenUtil.getScreenWidth() * 0.8f);
        window.setWidth(width);
        window.setPopupGravity(Gravity.RIGHT | Gravity.TOP);

        window.setOnSelectListener(new QueryFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // The selected result replaces the stored filter, so later reloads and the next
                // popup use the new range and unit.
                filterResult = result;
                Integer buId = filterResult.getUnit() != null ? filterResult.getUnit().getBuId() : -1;
                Integer bueId = filterResult.getUnit() != null ? filterResult.getUnit().getBueId() : -1;

                presenter.loadUnitRates(filterResult.getStartMonth(), filterResult.getEndMonth(), buId, bueId);
            }
        });
        window.showPopupWindow();
    }
}
