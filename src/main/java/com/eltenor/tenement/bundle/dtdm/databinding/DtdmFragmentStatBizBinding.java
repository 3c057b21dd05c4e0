/*
 * Binds the dtdm_fragment_stat_biz layout, whose root is a SmartRefreshLayout, to typed references
 * for three LinearLayouts, one RecyclerView and sixteen TextViews. inflate inflates the layout and
 * forwards the root to bind, and bind can also be called on an existing tree. bind runs twenty
 * child lookups in a fixed order and throws on the first one that fails, so the private
 * constructor only ever receives found views. The root is exposed twice, as getRoot() and as the
 * refreshLayout field, and both hold the same instance.
 */
package com.eltenor.tenement.bundle.dtdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.dtdm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DtdmFragmentStatBizBinding implements ViewBinding {
    /**
     * Same instance as refreshLayout; kept private and returned by getRoot() to satisfy
     * ViewBinding.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout llContentContainer;

    @NonNull
    public final LinearLayout llCoreMetric;

    @NonNull
    public final LinearLayout llOrderSummary;

    /**
     * Only located by bind. Nothing here sets an adapter or layout manager, so the caller must set
     * both before any items can show.
     */
    @NonNull
    public final RecyclerView rvOrderDist;

    /**
     * Not looked up by id. bind assigns the cast root view here, so this field can never be
     * reported missing and always equals getRoot().
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAvgPrice;

    /**
     * Each Trend TextView is its own required id, so bind fails when a value view is present but
     * its Trend view is not.
     */
    @NonNull
    public final TextView tvAvgPriceTrend;

    @NonNull
    public final TextView tvClosed;

    @NonNull
    public final TextView tvFinishRate;

    @NonNull
    public final TextView tvFinishRateTrend;

    @NonNull
    public final TextView tvFinished;

    @NonNull
    public final TextView tvGmv;

    @NonNull
    public final TextView tvGmvTrend;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIncomeTrend;

    @NonNull
    public final TextView tvOngoing;

    @NonNull
    public final TextView tvPayCount;

    @NonNull
    public final TextView tvPayCountTrend;

    @NonNull
    public final TextView tvPayRate;

    @NonNull
    public final TextView tvPayRateTrend;

    @NonNull
    public final TextView tvWaitReceive;

    /**
     * Stores references without checks; bind is the only caller and has already rejected any
     * missing view.
     */
    private DtdmFragmentStatBizBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout llContentContainer, @NonNull LinearLayout llCoreMetric,
            @NonNull LinearLayout llOrderSummary, @NonNull RecyclerView rvOrderDist,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAvgPrice,
            @NonNull TextView tvAvgPriceTrend, @NonNull TextView tvClosed,
            @NonNull TextView tvFinishRate, @NonNull TextView tvFinishRateTrend,
            @NonNull TextView tvFinished, @NonNull TextView tvGmv, @NonNull TextView tvGmvTrend,
            @NonNull TextView tvIncome, @NonNull TextView tvIncomeTrend,
            @NonNull TextView tvOngoing, @NonNull TextView tvPayCount,
            @NonNull TextView tvPayCountTrend, @NonNull TextView tvPayRate,
            @NonNull TextView tvPayRateTrend, @NonNull TextView tvWaitReceive) {
        this.rootView = rootView;
        this.llContentContainer = llContentContainer;
        this.llCoreMetric = llCoreMetric;
        this.llOrderSummary = llOrderSummary;
        this.rvOrderDist = rvOrderDist;
        this.refreshLayout = refreshLayout;
        this.tvAvgPrice = tvAvgPrice;
        this.tvAvgPriceTrend = tvAvgPriceTrend;
        this.tvClosed = tvClosed;
        this.tvFinishRate = tvFinishRate;
        this.tvFinishRateTrend = tvFinishRateTrend;
        this.tvFinished = tvFinished;
        this.tvGmv = tvGmv;
        this.tvGmvTrend = tvGmvTrend;
        this.tvIncome = tvIncome;
        this.tvIncomeTrend = tvIncomeTrend;
        this.tvOngoing = tvOngoing;
        this.tvPayCount = tvPayCount;
        this.tvPayCountTrend = tvPayCountTrend;
        this.tvPayRate = tvPayRate;
        this.tvPayRateTrend = tvPayRateTrend;
        this.tvWaitReceive = tvWaitReceive;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
     * layout params; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static DtdmFragmentStatBizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdmFragmentStatBizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so parent serves only to build the root's layout params;
        // attaching, if requested, is done explicitly by the addView below.
        View root = inflater.inflate(R.layout.dtdm_fragment_stat_biz, parent, false);
        // An attachToParent of true with a null parent fails at the addView call, so a parent is
        // required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the field declaration order, with refreshLayout skipped, and the first null
     * result breaks out of the labelled block. For example, if tv_gmv is absent, the first ten
     * lookups succeed, the eleventh breaks, the remaining nine never run, and the exception names
     * tv_gmv.
     */
    @NonNull
    public static DtdmFragmentStatBizBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Assigning id before each lookup is what lets the code after the block report which
            // view was missing.
            id = R.id.ll_content_container;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContentContainer == null) {
                break missingId;
            }

            id = R.id.ll_core_metric;
            LinearLayout llCoreMetric = ViewBindings.findChildViewById(rootView, id);
            if (llCoreMetric == null) {
                break missingId;
            }

            id = R.id.ll_order_summary;
            LinearLayout llOrderSummary = ViewBindings.findChildViewById(rootView, id);
            if (llOrderSummary == null) {
                break missingId;
            }

            id = R.id.rv_order_dist;
            RecyclerView rvOrderDist = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderDist == null) {
                break missingId;
            }

            // The cast runs after the first four lookups. A root that is not a SmartRefreshLayout
            // throws ClassCastException here before any TextView is checked, while a missing view
            // among those first four still produces the NullPointerException below.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_avg_price;
            TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgPrice == null) {
                break missingId;
            }

            id = R.id.tv_avg_price_trend;
            TextView tvAvgPriceTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgPriceTrend == null) {
                break missingId;
            }

            id = R.id.tv_closed;
            TextView tvClosed = ViewBindings.findChildViewById(rootView, id);
            if (tvClosed == null) {
                break missingId;
            }

            id = R.id.tv_finish_rate;
            TextView tvFinishRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishRate == null) {
                break missingId;
            }

            id = R.id.tv_finish_rate_trend;
            TextView tvFinishRateTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishRateTrend == null) {
                break missingId;
            }

            id = R.id.tv_finished;
            TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
            if (tvFinished == null) {
                break missingId;
            }

            id = R.id.tv_gmv;
            TextView tvGmv = ViewBindings.findChildViewById(rootView, id);
            if (tvGmv == null) {
                break missingId;
            }

            id = R.id.tv_gmv_trend;
            TextView tvGmvTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvGmvTrend == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_income_trend;
            TextView tvIncomeTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeTrend == null) {
                break missingId;
            }

            id = R.id.tv_ongoing;
            TextView tvOngoing = ViewBindings.findChildViewById(rootView, id);
            if (tvOngoing == null) {
                break missingId;
            }

            id = R.id.tv_pay_count;
            TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayCount == null) {
                break missingId;
            }

            id = R.id.tv_pay_count_trend;
            TextView tvPayCountTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvPayCountTrend == null) {
                break missingId;
            }

            id = R.id.tv_pay_rate;
            TextView tvPayRate = ViewBindings.findChildViewById(rootView, id);
            if (tvPayRate == null) {
                break missingId;
            }

            id = R.id.tv_pay_rate_trend;
            TextView tvPayRateTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvPayRateTrend == null) {
                break missingId;
            }

            id = R.id.tv_wait_receive;
            TextView tvWaitReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitReceive == null) {
                break missingId;
            }

            // The same root object is passed as rootView and as refreshLayout, so getRoot() and
            // the field cannot diverge.
            return new DtdmFragmentStatBizBinding((SmartRefreshLayout) rootView, llContentContainer,
                    llCoreMetric, llOrderSummary, rvOrderDist, refreshLayout, tvAvgPrice,
                    tvAvgPriceTrend, tvClosed, tvFinishRate, tvFinishRateTrend, tvFinished, tvGmv,
                    tvGmvTrend, tvIncome, tvIncomeTrend, tvOngoing, tvPayCount, tvPayCountTrend,
                    tvPayRate, tvPayRateTrend, tvWaitReceive);
        }
        // Reached only through a break. getResourceName converts the numeric id into its
        // package:type/entry name for the message, and the unchecked NullPointerException makes an
        // incomplete layout fail at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
