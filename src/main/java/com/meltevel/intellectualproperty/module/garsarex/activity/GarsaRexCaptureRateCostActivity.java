/*
 * Shows the collection rate for each fee item over a month range, highest rate first. The rows sit
 * between a fixed header row and a summary footer row whose rate comes from
 * GarsaRexCaptureRateCost.getAvgRate. The presenter is created last in onViewReady and answers
 * through the CaptureRateCostView callbacks: showLoading, hideLoading and showError switch the
 * loading service around the list, and showData fills the adapter and the footer. The first load,
 * the filter popup and the error screen's reload all call presenter.loadData with the start and
 * end months held in queryFilter. Tapping a row opens a dialog with that fee's detail.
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
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexCaptureRateCost;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityCaptureRateCostBinding;
import com.meltevel.intellectualproperty.databinding.GarsarexViewCostFooterBinding;
import com.meltevel.intellectualproperty.databinding.GarsarexViewCostHeaderBinding;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.CaptureRateCostPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.CaptureRateCostView;
import com.meltevel.intellectualproperty.mvp.garsarex.dialog.GarsaRexCostDetailDialog;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.CaptureRateCostPresenterImpl;
import com.meltevel.intellectualproperty.module.common.popup.QueryFilterPopupWindow;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexCaptureRateCostAdapter;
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
 * Describe: 收费项目收缴率
 */

@Route(path = "/GarsaRex/CaptureRateCost")
public class GarsaRexCaptureRateCostActivity extends BaseActivity2<GarsarexActivityCaptureRateCostBinding>
        implements CaptureRateCostView {

    private CaptureRateCostPresenter presenter;
    private GarsaRexCaptureRateCostAdapter adapter;
    /**
     * Kept as a field because showData rewrites the footer rate on every load; the header binding
     * is needed only once and stays local.
     */
    private GarsarexViewCostFooterBinding footerBinding;
    private LoadService loadService;
    private QueryFilterResult queryFilter;

    /**
     * Needs adapter to exist already; the footer shows the placeholder rate "-" until the first
     * data arrives.
     */
    private void addFooter() {
        View footerView = getLayoutInflater().inflate(R.layout.garsarex_view_cost_footer, null);
        footerBinding = GarsarexViewCostFooterBinding.bind(footerView);

        footerBinding.nameText.setText("汇总");
        footerBinding.rateText.setText("-");

        adapter.e0(footerView);

    }

    /**
     * The header labels are fixed text for the name and rate columns.
     */
    private void addHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.garsarex_view_cost_header, null);
        GarsarexViewCostHeaderBinding headerBinding = GarsarexViewCostHeaderBinding.bind(headerView);

        headerBinding.nameText.setText("费用项");
        headerBinding.rateText.setText("收缴率");

        adapter.h0(headerView);
    }

    /**
     * Both calendars start from one Date, so the end month is exactly one year after the start
     * month.
     */
    private void initDefaultQuery() {
        queryFilter = new QueryFilterResult();

        Date today = new Date();

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(today);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(today);

        // default range: from one year ago until today
        startCal.add(Calendar.YEAR, -1);

        queryFilter.setStartMonth(startCal.getTime());
        queryFilter.setEndMonth(endCal.getTime());

    }

    /**
     * Offers only start and end months; this screen has no room filter.
     */
    private void showFilterPopup() {

        Set<QueryFilterItem> filterItems = new LinkedHashSet<>();

        filterItems.add(QueryFilterItem.StartMonth);
        filterItems.add(QueryFilterItem.EndMonth);

        QueryFilterPopupWindow filterPopupWindow = new QueryFilterPopupWindow(getAppCompatActivity(), filterItems, queryFilter);
        filterPopupWindow.setWidth((int) (ScreenUtil.getScreenWidth() * 0.8f));
        filterPopupWindow.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
        filterPopupWindow.setOnSelectListener(new QueryFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // Replaces the filter and requests at once; the error screen's reload later reuses
                // this same filter.
                queryFilter = result;
                presenter.loadData(queryFilter.getStartMonth(), queryFilter.getEndMonth());
            }
        });

        filterPopupWindow.showPopupWindow();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void hideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void showData(List<GarsaRexCaptureRateCost> costs) {

        // Sorting is skipped for null or empty input, but that input still reaches setNewData and
        // getAvgRate.
        if (costs != null && costs.size() > 0) {

            // highest rate first, missing rates count as 0
            Collections.sort(costs, new Comparator<GarsaRexCaptureRateCost>() {
                @Override
                public int compare(GarsaRexCaptureRateCost o1, GarsaRexCaptureRateCost o2) {
                    Double r1 = o1.getRate();
                    Double r2 = o2.getRate();

                    if(r1 == null)
                        r1 = 0.0;

                    if(r2 == null)
                        r2 = 0.0;

                    // Returning 1 when r1 is smaller puts the larger rate first; equality is
                    // tested with doubleValue because == on two Double objects compares
                    // references.
                    if (r1 < r2)
                        return 1;
                    else if (r1.doubleValue() == r2.doubleValue())
                        return 0;
                    else
                        return -1;
                }
            });
        }
        adapter.setNewData(costs);
        // Recomputed from the full list on every load, so the footer follows the rows just shown.
        footerBinding.rateText.setText(GarsaRexCaptureRateCost.getAvgRate(costs));
    }

    @Override
    public void showError(String code, final String message) {
        // The error screen shows the failure message in message_text, and its reload repeats the
        // request.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        RefreshConfig.applyRefreshStyle(getContext(), binding.refreshLayout);

        // Registered on recyclerView, so the loading and error views cover only the list.
        loadService = LoadingManager.getDefault().register(binding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reads queryFilter when the reload runs, so it uses whichever range was chosen
                // last.
                presenter.loadData(queryFilter.getStartMonth(), queryFilter.getEndMonth());
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        binding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexCaptureRateCostAdapter(new ArrayList<GarsaRexCaptureRateCost>());
        // Only the row container opens the detail dialog, which is titled with the fee name and
        // filled from toCostDetailItem.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() != R.id.container)
                    return;

                GarsaRexCaptureRateCost rateCost = (GarsaRexCaptureRateCost) adapter.getItem(position);
                GarsaRexCostDetailDialog costDetailDialog = new GarsaRexCostDetailDialog(getAppCompatActivity(),
                        rateCost.getFeeName(), rateCost.toCostDetailItem());
                costDetailDialog.show();
            }
        });
        adapter.o(binding.recyclerView);

        // The footer must exist before any showData call, because showData writes into
        // footerBinding.
        addHeader();
        addFooter();

        // queryFilter and presenter must be set before the first loadData; the presenter comes
        // last, so its callbacks find loadService, adapter and footerBinding ready.
        initDefaultQuery();

        presenter = new CaptureRateCostPresenterImpl(this);
        presenter.loadData(queryFilter.getStartMonth(), queryFilter.getEndMonth());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before onViewReady has created the presenter.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        showFilterPopup();
    }
}
