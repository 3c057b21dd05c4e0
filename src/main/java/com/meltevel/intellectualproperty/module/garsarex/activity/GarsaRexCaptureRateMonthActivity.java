/*
 * Shows collection rates grouped by month for a month range held in filterResult. The range starts
 * as the year up to now and can be changed from a filter popup. onViewReady builds the loading
 * service, the adapter, its header and footer and the default filter, then creates the presenter
 * and asks it for that range. The presenter answers through showLoading, showContent,
 * showMonthList or showError. The reload listener and the popup's select listener both reread
 * filterResult and call loadMonthlyRates again, so that field supplies the range for every
 * request.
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
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexCaptureRateMonth;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityCaptureRateMonthBinding;
import com.meltevel.intellectualproperty.databinding.GarsarexViewCostFooterBinding;
import com.meltevel.intellectualproperty.databinding.GarsarexViewCostHeaderBinding;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexCaptureRateMonthPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexCaptureRateMonthView;
import com.meltevel.intellectualproperty.mvp.garsarex.dialog.GarsaRexCostDetailDialog;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.GarsaRexCaptureRateMonthPresenterImpl;
import com.meltevel.intellectualproperty.module.common.popup.QueryFilterPopupWindow;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexCaptureRateMonthAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 描述：收缴率月汇总界面
 */
@Route(path = "/GarsaRex/CaptureRateMonth")
public class GarsaRexCaptureRateMonthActivity extends BaseActivity2<GarsarexActivityCaptureRateMonthBinding> implements GarsaRexCaptureRateMonthView{
    /**
     * Holds the rows. It is created in initRecyclerView, and both initHeader and initFooter call
     * into it, so it must exist before they run.
     */
    private GarsaRexCaptureRateMonthAdapter adapter;

    /**
     * Kept as a field so showMonthList can overwrite the footer's summary text after each load.
     */
    private GarsarexViewCostFooterBinding footerBinding;

    private GarsaRexCaptureRateMonthPresenter presenter;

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
    public void showMonthList(List<GarsaRexCaptureRateMonth> list) {
        // Replaces all rows with the latest list rather than appending, so after a filter change
        // only the new range is shown.
        adapter.setNewData(list);
        // The footer text changes from the "-" placeholder set in initFooter to the average that
        // getAvgRate computes from the whole list.
        footerBinding.d.setText(GarsaRexCaptureRateMonth.getAvgRate(list));
    }

    @Override
    public void showError(String errorCode, final String message) {
        // The error state is shown first, then converted so its message_text view carries the
        // presenter's message; each call installs a new converter holding that call's message.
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
        // Order matters: initHeader and initFooter use the adapter made in initRecyclerView, and
        // initFilter must set filterResult before the first loadMonthlyRates call.
        initRefresh();

        initRecyclerView();

        initHeader();
        initFooter();

        initFilter();

        presenter = new GarsaRexCaptureRateMonthPresenterImpl(this);

        presenter.loadMonthlyRates(filterResult.getStartMonth(), filterResult.getEndMonth());
    }

    private void initRefresh(){
        RefreshConfig.init(getContext(), binding.d);
        // The listener reads presenter and filterResult only when a reload fires. Both are
        // assigned later in onViewReady, before the first request.
        loadService = LoadingManager.getInstance().register(binding.c, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadMonthlyRates(filterResult.getStartMonth(), filterResult.getEndMonth());
            }
        });
    }

    private void initRecyclerView(){
        binding.c.setLayoutManager(new LinearLayoutManager(this));
        binding.c.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                R.drawable.divider));
        binding.c.setItemAnimator(null);

        adapter = new GarsaRexCaptureRateMonthAdapter(new ArrayList<GarsaRexCaptureRateMonth>());
        // Only a tap on a child whose id is container opens a dialog; other child ids fall through
        // the switch and do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.container:
                        GarsaRexCaptureRateMonth item = (GarsaRexCaptureRateMonth) adapter.getItem(position);

                        // The dialog is titled with the row's period string and given the row's
                        // cost entries as built by toCostDetailItem.
                        GarsaRexCostDetailDialog dialog = new GarsaRexCostDetailDialog(getAppCompatActivity(), item.getPeriodStr(), item.toCostDetailItem());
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
        View v = getLayoutInflater().inflate(R.layout.garsarex_view_cost_footer, null);
        footerBinding = GarsarexViewCostFooterBinding.bind(v);
        // The label reads "汇总" (summary), and the value stays "-" until showMonthList supplies the
        // average.
        footerBinding.c.setText("汇总");
        footerBinding.d.setText("-");
        adapter.e0(v);
    }

    /**
     * 描述：初始化List的Header
     */
    private void initHeader(){
        View v = getLayoutInflater().inflate(R.layout.garsarex_view_cost_header, null);
        GarsarexViewCostHeaderBinding headerBinding = GarsarexViewCostHeaderBinding.bind(v);
        // Column titles for the list: "日期" (date) over the periods and "收缴率" (collection rate)
        // over the rates.
        headerBinding.c.setText("日期");
        headerBinding.d.setText("收缴率");
        adapter.h0(v);
    }

    /**
     * 描述：初始化筛选
     */
    private void initFilter(){
        // A new filter object replaces any earlier one, so calling this again resets the range to
        // its default.
        filterResult = new QueryFilterResult();
        Date now = new Date();

        Calendar startMonth = Calendar.getInstance();
        startMonth.setTime(now);

        Calendar endMonth = Calendar.getInstance();
        endMonth.setTime(now);

        // Only the start moves back one year, and both ends keep the current day and time. A run
        // in month M of year Y therefore asks for month M of year Y-1 through month M of year Y.
        startMonth.add(Calendar.YEAR, -1);

        filterResult.setStartMonth(startMonth.getTime());
        filterResult.setEndMonth(endMonth.getTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if the activity is destroyed before onViewReady reaches its
        // creation.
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
        // LinkedHashSet keeps insertion order, so the popup receives the start month before the
        // end month, with no duplicates.
        Set<QueryFilterItem> set = new LinkedHashSet<>();
        set.add(QueryFilterItem.StartMonth);
        set.add(QueryFilterItem.EndMonth);

        QueryFilterPopupWindow window = new QueryFilterPopupWindow(getAppCompatActivity(),
                set,
                filterResult);
        // The popup takes 80% of the screen width, truncated by the cast; for example, 1079 px
        // gives 863.2, which becomes 863.
        int width = (int) (ScreenUtil.getScreenWidth() * 0.8f);
        window.setWidth(width);
        window.setPopupGravity(Gravity.RIGHT | Gravity.TOP);

        window.setOnSelectListener(new QueryFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // The chosen result replaces the stored filter, so later reloads and the next
                // popup start from this range.
                filterResult = result;
                presenter.loadMonthlyRates(filterResult.getStartMonth(), filterResult.getEndMonth());
            }
        });
        window.showPopupWindow();
    }
}
