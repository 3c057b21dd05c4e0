/*
 * Shows user statistics for the filter owned by the parent stats screen. It registers with the
 * parent FragmentCallback, reads the filter through getRequestParams, and asks the presenter for
 * user stats. A LoadService wrapped around the content container switches between loading, error
 * and content states. Results fill five text fields and two bars whose widths come from layout
 * weights. Pull-to-refresh, reload and parent notifications all go through loadStats, and the
 * loading and refreshPending flags keep it to one request at a time.
 */
package com.eltenor.tenement.bundle.dtdm.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessStat;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandUserStat;
import com.eltenor.tenement.bundle.dtdm.R;
import com.eltenor.tenement.bundle.dtdm.databinding.DtdmFragmentStatUserBinding;
import com.meltevel.community.common.loading.callback.Callback;

import errand.view.ErrandUserCountView;
import errand.view.ErrandUserStatView;

import app.fragment.ErrandStatFilter;
import app.fragment.FragmentCallback;
import app.fragment.FragmentUtils;
import app.fragment.RefreshListener;

import ui.presenter.ErrandUserStatPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

/**
 * User statistics fragment.
 */
public class DtdmStatUserFragment extends BaseMvpFragment2<DtdmFragmentStatUserBinding, ErrandUserCountView> implements ErrandUserStatView, RefreshListener {

    /**
     * True from loadStats until finishRefresh. It blocks overlapping requests from
     * pull-to-refresh and reload; a host notification during a load is run after the response.
     */
    private boolean loading;
    /**
     * Set when the parent asks for a refresh during a load. finishRefresh consumes it and starts
     * one more load.
     */
    private boolean refreshPending;
    private LoadService loadService;
    /**
     * Parent callback found at bind time. While it is null, loadStats does nothing because there
     * is no filter.
     */
    private FragmentCallback statController;

    @Override
    public void showUserStat(ErrandUserStat user) {
        finishRefresh();
        // If finishRefresh has just started a deferred load, this response is stale and is
        // dropped; the new response will fill the views.
        if (loading) return;
        if (user == null) {
            resetStats();
            showErrorView("未查询到用户数据");
            return;
        }
        viewBinding.tvActiveUser.setText(ErrandBusinessStat.formatCount(user.getActiveUserCountValue()));
        viewBinding.tvRepurchaseRate.setText(ErrandUserStat.formatRate(user.getRepurchaseRate()));
        viewBinding.tvNewUserRate.setText(ErrandUserStat.formatRate(user.getNewUserRate()));
        viewBinding.tvOldUserRate.setText(ErrandUserStat.formatRate(user.getOldUserRate()));
        // The distribution label shows the same new-user rate as tvNewUserRate.
        viewBinding.tvNewUserDistRate.setText(ErrandUserStat.formatRate(user.getNewUserRate()));
        // Each bar is a filled view plus a rest view whose weights add up to 100, so the filled
        // share equals the parsed rate.
        setRateWeights(viewBinding.vOldUser,
                viewBinding.vOldUserRest,
                ErrandUserStat.parseRateWeight(user.getOldUserRate()));
        setRateWeights(viewBinding.vNewUser,
                viewBinding.vNewUserRest,
                ErrandUserStat.parseRateWeight(user.getNewUserRate()));
        loadService.showSuccess();
    }

    @Override
    public void showUserMessage(String title, String message) {
        finishRefresh();
        if (loading) return;
        // The message path blanks the numbers before showing the message, so no earlier values
        // remain on screen.
        resetStats();
        showErrorView(message);
    }

    @Override
    protected ErrandUserCountView createPresenter() {
        return new ErrandUserStatPresenter(this);
    }

    @Override
    protected void initViews() {
        initViewStyle();
        initViewListener();
        // Binding runs last because loadStats needs the loadService created in initViewStyle.
        bindStatController();
    }


    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);
        loadService = LoadSir.getDefault().register(viewBinding.llContentContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(android.view.View v) {
                loadStats();
            }
        });
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A pull during a load is not queued. The gesture is ended and the running request
                // carries on.
                if (loading) {
                    viewBinding.refreshLayout.finishRefresh(false);
                    return;
                }
                loadStats();
            }
        });
    }

    private void bindStatController() {
        statController = FragmentUtils.findParentCallback(this);
        if (statController != null) {
            // Registering lets filter changes in the parent call onRefresh here.
            statController.addRefreshListener(this);
        }
        loadStats();
    }

    private void loadStats() {
        if (loading) return;
        ErrandStatFilter filter = statController == null ? null : (ErrandStatFilter) statController.getRequestParams();
        // With no parent or no filter, nothing is requested and loading stays false.
        if (filter == null) return;
        loading = true;
        // Old numbers are blanked first, so a failed load never shows values from the previous
        // filter.
        resetStats();
        loadService.showCallback(LoadingCallback.class);
        presenter.loadUserStat(filter.getBeginTime(), filter.getEndTime(), filter.getServiceId());
    }

    private void resetStats() {
        viewBinding.tvActiveUser.setText("-");
        viewBinding.tvRepurchaseRate.setText("-");
        viewBinding.tvNewUserRate.setText("-");
        viewBinding.tvOldUserRate.setText("-");
        viewBinding.tvNewUserDistRate.setText("-");
        setRateWeights(viewBinding.vOldUser, viewBinding.vOldUserRest, 0);
        setRateWeights(viewBinding.vNewUser, viewBinding.vNewUserRest, 0);
    }

    private void setRateWeights(View filledView, View restView, int rate) {
        // Clamps the rate to 0..100. A rate of 37 gives weights 37 and 63, 130 gives 100 and 0,
        // and -5 gives 0 and 100.
        int filledWeight = Math.max(0, Math.min(100, rate));
        setViewWeight(filledView, filledWeight);
        setViewWeight(restView, 100 - filledWeight);
    }

    private void setViewWeight(View view, int weight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Weights apply only inside a LinearLayout; under any other parent the view is left
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) params;
            linearLayoutParams.weight = weight;
            view.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * Called on both the success path and the message path, so loading is always cleared after a
     * response, unless a deferred host refresh starts a new load.
     */
    private void finishRefresh() {
        loading = false;
        viewBinding.refreshLayout.finishRefresh();
        if (refreshPending) {
            refreshPending = false;
            loadStats();
        }
    }

    private void showErrorView(final String message) {
        loadService.showCallback(ErrorCallback.class);
        // The transport writes the message into the error layout's message_text view when that
        // view exists.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View onReloadView) {
                TextView textView = (TextView) onReloadView.findViewById(R.id.message_text);
                if (textView != null) textView.setText(message);
            }
        });
    }

    @Override
    public void onRefresh() {
        if (loading) {
            // A parent change during a load is queued instead of dropped, so the latest filter is
            // still loaded afterwards.
            refreshPending = true;
            return;
        }
        loadStats();
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops the parent from calling onRefresh on a fragment whose views are
        // gone.
        if (statController != null) {
            statController.removeRefreshListener(this);
            statController = null;
        }
        super.onDestroyView();
    }
}
