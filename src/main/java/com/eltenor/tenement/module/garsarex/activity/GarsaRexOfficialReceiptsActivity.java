/*
 * Shows received-payment statistics per date for a chosen period in a RecyclerView, with a fixed
 * header row and a footer holding the total. initContent builds the list and its LoadSir wrapper,
 * adds header and footer, sets a filter of type Day for today and requests statistics. The
 * presenter answers through showLoading, showStatistics or showStatisticsError, and showContent.
 * The right title button opens a QueryFilterPopup for date type, start and end. A selection
 * replaces the filter, updates the query text and requests again. Tapping a row's container opens
 * CostDetailDialog with that row's date and detail items.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.PeriodStatPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.common.QueryDateTypeEm;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexStatistics;
import com.eltenor.tenement.databinding.GarsarexActivityOfficialReceiptsBinding;
import com.eltenor.tenement.databinding.GarsarexViewCostFooterBinding;
import com.eltenor.tenement.databinding.GarsarexViewCostHeaderBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexOfficialReceiptsAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.garsarex.dialog.CostDetailDialog;

import app.queryfilter.QueryFilterPopup;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.PropertyFeeOfficialReceiptsPresenter;
import contract.PropertyFeeOfficialReceiptsView;

@Route(path = "/App/ActivityGarsaRexOfficialReceipts")
public class GarsaRexOfficialReceiptsActivity extends BaseMvpActivity2<GarsarexActivityOfficialReceiptsBinding, PropertyFeeOfficialReceiptsPresenter> implements PropertyFeeOfficialReceiptsView {

    private GarsaRexOfficialReceiptsAdapter receiptsAdapter;
    private QueryFilterResult filter;
    private LoadService loadService;
    /**
     * Kept so showStatistics can write the total; addFooterView creates it before the first
     * request.
     */
    private GarsarexViewCostFooterBinding footerBinding;

    private void addFooterView() {
        // 汇总
        View view = getLayoutInflater().inflate(R.layout.garsarex_view_cost_footer, null);
        footerBinding = GarsarexViewCostFooterBinding.bind(view);
        footerBinding.leftLabelText.setText("汇总");
        // Placeholder total shown until the first statistics arrive.
        footerBinding.rightLabelText.setText("-");
        receiptsAdapter.setFooterView(view);
    }

    private void addHeaderView() {
        // 日期 实收
        View view = getLayoutInflater().inflate(R.layout.garsarex_view_cost_header, null);
        GarsarexViewCostHeaderBinding headerBinding = GarsarexViewCostHeaderBinding.bind(view);
        headerBinding.leftLabelText.setText("日期");
        headerBinding.rightLabelText.setText("实收");
        receiptsAdapter.setHeaderView(view);
    }

    private void initFilter() {
        // The default query covers today only: Day type with start and end both set to the current
        // time.
        filter = new QueryFilterResult();
        filter.setQueryDateType(QueryDateTypeEm.Day);
        filter.setQueryStartDate(new Date());
        filter.setQueryEndDate(new Date());
        updateFilterText();
    }

    /**
     * 更新查询条件到标题
     */
    private void updateFilterText() {
        // With no filter or no date type the query line is cleared instead of formatted.
        if (filter != null && filter.getQueryDateType() != null) {
            viewBinding.queryText.setText(String.format("当前查询：%s(%s)", filter.getQueryDateStr(), filter.getQueryDateType().getDescs()));
        } else {
            viewBinding.queryText.setText("");
        }
    }

    /**
     * 显示查询过滤对话框
     */
    private void showFilterDialog() {
        // LinkedHashSet keeps the insertion order, so the popup is given date type, start date and
        // end date in that order.
        Set<QueryFilterItem> queryFilterItemSet = new LinkedHashSet<>();
        queryFilterItemSet.add(QueryFilterItem.QueryDateType);
        queryFilterItemSet.add(QueryFilterItem.QueryStartDate);
        queryFilterItemSet.add(QueryFilterItem.QueryEndDate);
        // 全局筛选
        QueryFilterPopup filterPopup = new QueryFilterPopup(getAppCompat(),queryFilterItemSet ,filter);
        filterPopup.setOnSelectListener(new QueryFilterPopup.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // The popup's result replaces the filter, so the reload listener also uses the new
                // period afterwards.
                filter = result;
                updateFilterText();
                presenter.getStatistics(filter.getQueryDateType(), filter.getQueryStartDate(), filter.getQueryEndDate());
            }
        });
        filterPopup.show();
    }

    @Override
    public void showLoading() {
        this.loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showStatistics(List<GarsaRexStatistics> list) {
        // Replaces all rows. The header and footer views stay attached to the adapter.
        receiptsAdapter.setNewData(list);

        // 更新总汇
        footerBinding.rightLabelText.setText(GarsaRexStatistics.getTotalMoney(list));

    }

    @Override
    public void showStatisticsError(String code, final String message) {
        // Switches the list area to the error layout, and the Transport writes the presenter's
        // message into its message_text view.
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
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleBar);

        // Only the RecyclerView is wrapped, so the title bar and query text stay visible on the
        // loading and error pages. Reload repeats the request with the current filter.
        loadService = LoadSir.getDefault().register(viewBinding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getStatistics(filter.getQueryDateType(), filter.getQueryStartDate(), filter.getQueryEndDate());
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);

        receiptsAdapter = new GarsaRexOfficialReceiptsAdapter(new ArrayList<GarsaRexStatistics>());
        receiptsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.container) {
                    GarsaRexStatistics feeStatistics = (GarsaRexStatistics) adapter.getItem(position);
                    // The dialog gets the row's date string as its title text and the row's items
                    // from toCostDetailItem.
                    CostDetailDialog detailDialog = new CostDetailDialog(getAppCompat(), feeStatistics.getDateStr(), feeStatistics.toCostDetailItem());
                    detailDialog.show();
                }
            }
        });
        receiptsAdapter.bindToRecyclerView(viewBinding.recyclerView);

        addHeaderView();
        // The footer has to exist before the first request, because showStatistics writes the
        // total into footerBinding.
        addFooterView();
        // 初始化日期
        initFilter();
        // 加载数据
        presenter.getStatistics(filter.getQueryDateType(), filter.getQueryStartDate(), filter.getQueryEndDate());
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        showFilterDialog();
    }

    @Override
    protected PropertyFeeOfficialReceiptsPresenter createPresenter() {
        return new PeriodStatPresenter(this);
    }

}
