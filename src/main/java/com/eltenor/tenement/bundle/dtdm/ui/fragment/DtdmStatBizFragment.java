/*
 * Shows errand business statistics: core metrics with trend labels, plus an order summary with a
 * distribution list. Each section is visible only if the account holds its permission. A parent
 * FragmentCallback supplies the ErrandStatFilter and signals refreshes; pull-to-refresh and the
 * status layout's reload also call loadStats. loadStats sets loadingInProgress, blanks every
 * value, shows the loading state and calls the presenter. The presenter answers through
 * showBusinessStat or showStatMessage, which clear the flag, end the refresh and then bind data or
 * show the error state.
 */
package com.eltenor.tenement.bundle.dtdm.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessCoreMetric;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessOrderSummary;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessStat;
import com.eltenor.tenement.bundle.dtdm.R;
import com.eltenor.tenement.bundle.dtdm.databinding.DtdmFragmentStatBizBinding;
import com.eltenor.tenement.bundle.dtdm.ui.adapter.DtdmStatOrderDistAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import app.account.AccountConfigHolder;
import app.fragment.ErrandStatFilter;
import app.fragment.FragmentCallback;
import app.fragment.FragmentUtils;
import app.fragment.RefreshListener;
import errand.view.ErrandBusinessStatView;
import errand.view.ErrandCountView;

import ui.presenter.ErrandBusinessStatPresenter;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.meltevel.community.common.loading.core.LoadSir;

/**
 * 经营数据
 */
public class DtdmStatBizFragment extends BaseMvpFragment2<DtdmFragmentStatBizBinding, ErrandCountView>
        implements ErrandBusinessStatView, RefreshListener {

    /**
     * Created in initViewStyle; its rows are replaced wholesale by bindOrderSummary.
     */
    private DtdmStatOrderDistAdapter orderDistAdapter;

    /**
     * Parent callback found in initStatSource, possibly null; while null, loadStats has no filter
     * and sends no request.
     */
    private FragmentCallback statSource;

    /**
     * Wraps llContentContainer and switches it between the loading, error and success states.
     */
    private LoadService statusHolder;

    /**
     * True from the moment a request is sent until either presenter callback runs; blocks
     * overlapping requests.
     */
    private boolean loadingInProgress;

    /**
     * Read once in initViews and used only for section visibility; data is still bound into a
     * hidden section.
     */
    private boolean hasCorePermission;

    private boolean hasOrderPermission;

    /**
     * The label is always made visible, even for a null rate. Up and down directions get the trend
     * colours; any other direction value falls back to the neutral item_label colour.
     */
    private void setChainRateText(TextView tv, String rate) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(ErrandBusinessCoreMetric.formatChainRate(rate));
        int direction = ErrandBusinessCoreMetric.resolveChainDirection(rate);
        int colorRes;
        if (direction == ErrandBusinessCoreMetric.CHAIN_UP) {
            colorRes = R.color.dtdm_color_trend_up;
        } else if (direction == ErrandBusinessCoreMetric.CHAIN_DOWN) {
            colorRes = R.color.dtdm_color_trend_down;
        } else {
            colorRes = R.color.item_label;
        }
        tv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private void loadPermissions() {
        // A missing auth config leaves both flags false, so both sections are hidden.
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        hasCorePermission = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageBizCore);
        hasOrderPermission = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageBizOrder);
    }

    private void bindCoreMetric(ErrandBusinessCoreMetric c) {
        // Null metrics get the same placeholders as the first half of resetStatValues, with each
        // trend label passed a null rate.
        if (c == null) {
            viewBinding.tvPayCount.setText("-");
            viewBinding.tvGmv.setText("-");
            viewBinding.tvIncome.setText("-");
            viewBinding.tvPayRate.setText("-");
            viewBinding.tvFinishRate.setText("-");
            viewBinding.tvAvgPrice.setText("-");
            setChainRateText(viewBinding.tvPayCountTrend, null);
            setChainRateText(viewBinding.tvGmvTrend, null);
            setChainRateText(viewBinding.tvIncomeTrend, null);
            setChainRateText(viewBinding.tvPayRateTrend, null);
            setChainRateText(viewBinding.tvFinishRateTrend, null);
            setChainRateText(viewBinding.tvAvgPriceTrend, null);
            return;
        }
        viewBinding.tvPayCount.setText(ErrandBusinessStat.formatCount(c.getPayCountValue()));
        viewBinding.tvGmv.setText(ErrandBusinessStat.formatMoney(c.getGmv()));
        viewBinding.tvIncome.setText(ErrandBusinessStat.formatMoney(c.getRealIncome()));
        viewBinding.tvPayRate.setText(ErrandBusinessStat.formatRate(c.getPayConvertRate()));
        viewBinding.tvFinishRate.setText(ErrandBusinessStat.formatRate(c.getEndConvertRate()));
        viewBinding.tvAvgPrice.setText(ErrandBusinessStat.formatMoney(c.getAvgPayMoney()));

        // 环比
        setChainRateText(viewBinding.tvPayCountTrend, c.getPayCountChainRate());
        setChainRateText(viewBinding.tvGmvTrend, c.getGmvChainRate());
        setChainRateText(viewBinding.tvIncomeTrend, c.getRealIncomeChainRate());
        setChainRateText(viewBinding.tvPayRateTrend, c.getPayConvertChainRate());
        setChainRateText(viewBinding.tvFinishRateTrend, c.getEndConvertChainRate());
        setChainRateText(viewBinding.tvAvgPriceTrend, c.getAvgPayMoneyChainRate());
    }

    private void bindOrderSummary(ErrandBusinessOrderSummary o) {
        // A null summary shows dashes and an empty list, letting the adapter fall back to the
        // empty view set in initViewStyle.
        if (o == null) {
            viewBinding.tvFinished.setText("-");
            viewBinding.tvOngoing.setText("-");
            viewBinding.tvWaitReceive.setText("-");
            viewBinding.tvClosed.setText("-");
            orderDistAdapter.setNewData(new ArrayList<>());
            return;
        }
        viewBinding.tvFinished.setText(ErrandBusinessStat.formatCount(o.getEndCountValue()));
        viewBinding.tvOngoing.setText(ErrandBusinessStat.formatCount(o.getServicingCountValue()));
        viewBinding.tvWaitReceive.setText(ErrandBusinessStat.formatCount(o.getWaitReceiveCount()));
        viewBinding.tvClosed.setText(ErrandBusinessStat.formatCount(o.getCloseCountValue()));

        // A null or empty list is swapped for a new empty list, so the adapter never receives
        // null.
        if (ListUtils.isNotEmpty(o.getList())) {
            orderDistAdapter.setNewData(o.getList());
        } else {
            orderDistAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Shows the error state, then the Transport sets the tip on the view's message_text. If that
     * view is absent, the layout's own text stays.
     */
    private void showErrorMessage(String msgTips) {
        statusHolder.showCallback(ErrorCallback.class);
        statusHolder.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                if (textView != null) {
                    textView.setText(msgTips);
                }
            }
        });
    }

    /**
     * Leaves the order distribution rows as they are; only bindOrderSummary replaces them.
     */
    private void resetStatValues() {
        viewBinding.tvPayCount.setText("-");
        viewBinding.tvGmv.setText("-");
        viewBinding.tvIncome.setText("-");
        viewBinding.tvPayRate.setText("-");
        viewBinding.tvFinishRate.setText("-");
        viewBinding.tvAvgPrice.setText("-");
        setChainRateText(viewBinding.tvPayCountTrend, null);
        setChainRateText(viewBinding.tvGmvTrend, null);
        setChainRateText(viewBinding.tvIncomeTrend, null);
        setChainRateText(viewBinding.tvPayRateTrend, null);
        setChainRateText(viewBinding.tvFinishRateTrend, null);
        setChainRateText(viewBinding.tvAvgPriceTrend, null);
        viewBinding.tvFinished.setText("-");
        viewBinding.tvOngoing.setText("-");
        viewBinding.tvWaitReceive.setText("-");
        viewBinding.tvClosed.setText("-");
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull during a running request is ended at once as failed. The running request
                // still calls finishLoading when it answers.
                if (loadingInProgress) {
                    viewBinding.refreshLayout.finishRefresh(false);
                    return;
                }
                loadStats();
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);

        // Reload from the error view retries with whatever filter the parent currently returns.
        statusHolder = LoadSir.getDefault().register(viewBinding.llContentContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadStats();
            }
        });

        viewBinding.llCoreMetric.setVisibility(hasCorePermission ? View.VISIBLE : View.GONE);
        viewBinding.llOrderSummary.setVisibility(hasOrderPermission ? View.VISIBLE : View.GONE);

        viewBinding.rvOrderDist.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvOrderDist.addItemDecoration(new RecyclerViewDivider(getAppCompat(), LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_transparent));
        viewBinding.rvOrderDist.setNestedScrollingEnabled(false);
        // No item animator, since every update replaces all rows at once.
        viewBinding.rvOrderDist.setItemAnimator(null);
        orderDistAdapter = new DtdmStatOrderDistAdapter(new ArrayList<>());
        orderDistAdapter.bindToRecyclerView(viewBinding.rvOrderDist);
        orderDistAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvOrderDist);
    }

    /**
     * Permissions must be read before initViewStyle sets visibility. statusHolder and the adapter
     * must exist before initStatSource triggers the first load and its callbacks.
     */
    @Override
    protected void initViews() {
        loadPermissions();
        initViewStyle();
        initViewListener();
        initStatSource();
    }

    /**
     * Runs first in both presenter callbacks, so the flag clears on errors as well as on data.
     */
    private void finishLoading() {
        loadingInProgress = false;
        viewBinding.refreshLayout.finishRefresh();
    }

    private void initStatSource() {
        // Registers for parent refreshes before the first load.
        statSource = FragmentUtils.findParentCallback(this);
        if (statSource != null) {
            statSource.addRefreshListener(this);
        }
        loadStats();
    }

    @Override
    public void onRefresh() {
        loadStats();
    }

    /**
     * Example: with a filter, the flag becomes true, values show "-", the spinner appears and the
     * presenter is asked. showBusinessStat later clears the flag and binds the results.
     */
    private void loadStats() {
        if (loadingInProgress) {
            return;
        }
        ErrandStatFilter filter = statSource == null ? null : (ErrandStatFilter) statSource.getRequestParams();
        // Without a filter the refresh ends as failed. The flag stays false and the status layout
        // is left unchanged.
        if (filter == null) {
            viewBinding.refreshLayout.finishRefresh(false);
            return;
        }
        loadingInProgress = true;
        // Blanks old numbers so stale values are not shown beside the spinner.
        resetStatValues();
        statusHolder.showCallback(LoadingCallback.class);
        presenter.loadBusinessStat(filter.getBeginTime(), filter.getEndTime(), filter.getServiceId());
    }

    @Override
    protected ErrandCountView createPresenter() {
        return new ErrandBusinessStatPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters so the parent cannot call loadStats after the view binding is gone.
        if (statSource != null) {
            statSource.removeRefreshListener(this);
            statSource = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showStatMessage(String tipsCode, String msgTips) {
        // Error path: clears the loading flag, blanks all values and shows the tip in the error
        // state.
        finishLoading();
        resetStatValues();
        showErrorMessage(msgTips);
    }

    @Override
    public void showBusinessStat(ErrandBusinessStat stat) {
        finishLoading();
        // A null result is treated as an error with a fixed no-data message. Otherwise each
        // section binder handles its own null part, then success is shown.
        if (stat == null) {
            resetStatValues();
            showErrorMessage("未查询到经营数据");
            return;
        }
        bindCoreMetric(stat.getCoreMetric());
        bindOrderSummary(stat.getOrderSummary());
        statusHolder.showSuccess();
    }
}
