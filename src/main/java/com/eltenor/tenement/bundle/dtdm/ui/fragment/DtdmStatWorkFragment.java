/*
 * Shows work statistics for the filter held by a parent callback: four summary texts and a list.
 * The statistics come from a presenter, and the fragment tracks the state of each query. initViews
 * sets up the views, registers with the parent and runs the first query through loadStats.
 * loadStats reads the filter, sets loading, blanks the texts, shows the loading layer and calls
 * the presenter. The presenter answers through showHandlerStat or showHandlerMessage; both clear
 * loading first. They may then send one deferred query instead of drawing the answer. While
 * loading is true, no second query starts. A parent refresh that arrives during a query is kept in
 * refreshPending, while a user pull during a query is dropped.
 */
package com.eltenor.tenement.bundle.dtdm.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandHandlerStat;
import com.eltenor.tenement.bundle.dtdm.R;
import com.eltenor.tenement.bundle.dtdm.databinding.DtdmFragmentStatWorkBinding;
import com.eltenor.tenement.bundle.dtdm.ui.adapter.DtdmStatHandlerAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ListUtils;

import errand.view.ErrandHandlerCountView;
import errand.view.ErrandHandlerStatView;

import app.fragment.FragmentUtils;
import app.fragment.FragmentCallback;
import app.fragment.RefreshListener;
import app.fragment.ErrandStatFilter;

import ui.presenter.ErrandHandlerStatPresenter;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

public class DtdmStatWorkFragment extends BaseMvpFragment2<DtdmFragmentStatWorkBinding, ErrandHandlerCountView> implements ErrandHandlerStatView, RefreshListener {

    /**
     * Wraps llContentContainer and switches it between the loading, error and content states; a
     * tap on reload runs loadStats.
     */
    private LoadService statusLayout;
    private DtdmStatHandlerAdapter statAdapter;
    /**
     * Parent callback that supplies the filter and the refresh signals; null when no parent
     * provides one, and then loadStats does nothing.
     */
    private FragmentCallback dataProvider;
    /**
     * True from the moment a query is sent until finishRefresh runs in either presenter answer.
     */
    private boolean loading;
    /**
     * Set when the parent signals a refresh while a query is in flight, so that a new query is
     * sent once the running one has answered.
     */
    private boolean refreshPending;

    @Override
    protected ErrandHandlerCountView createPresenter() {
        return new ErrandHandlerStatPresenter(this);
    }

    @Override
    protected void initViews() {
        // initViewStyle must run before initPresenter, because the first loadStats already uses
        // statusLayout and the stat text views.
        initViewStyle();
        initViewListener();
        initPresenter();
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);
        statusLayout = LoadSir.getDefault().register(viewBinding.llContentContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadStats();
            }
        });
        viewBinding.rvHandler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvHandler.setNestedScrollingEnabled(false);
        viewBinding.rvHandler.setItemAnimator(null);
        statAdapter = new DtdmStatHandlerAdapter(new ArrayList<>());
        statAdapter.bindToRecyclerView(viewBinding.rvHandler);
        // Shown whenever the adapter holds no rows, for example after showHandlerStat passes an
        // empty list.
        statAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvHandler);
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull during a running query ends the pull as failed and is not queued, unlike
                // the parent's onRefresh.
                if (loading) {
                    viewBinding.refreshLayout.finishRefresh(false);
                    return;
                }
                loadStats();
            }
        });
    }

    private void initPresenter() {
        // Registering makes the parent call onRefresh on this fragment; the registration is undone
        // in onDestroyView.
        dataProvider = FragmentUtils.findParentCallback(this);
        if (dataProvider != null) {
            dataProvider.addRefreshListener(this);
        }
        // With no parent or no filter this returns without showing the loading layer, so the
        // content stays as it was.
        loadStats();
    }

    @Override
    public void onRefresh() {
        if (loading) {
            // The signal is deferred rather than dropped; one of the presenter answers picks it up
            // through reloadIfRefreshPending.
            refreshPending = true;
            return;
        }
        loadStats();
    }

    /**
     * Runs right after finishRefresh has cleared loading. It returns true only when a new query
     * was actually sent, so that the caller skips drawing the now outdated answer. The flag is
     * cleared first, so several signals during one query cause only one extra query.
     */
    private boolean reloadIfRefreshPending() {
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        if (dataProvider == null || dataProvider.getRequestParams() == null) {
            return false;
        }
        loadStats();
        return true;
    }

    private void loadStats() {
        if (loading) {
            return;
        }
        // The parent's request params must be an ErrandStatFilter or null; a null filter ends the
        // call with nothing changed.
        ErrandStatFilter filter = dataProvider == null ? null : (ErrandStatFilter) dataProvider.getRequestParams();
        if (filter == null) {
            return;
        }
        // Set before the presenter call, so any loadStats or pull that arrives before the answer
        // is turned away.
        loading = true;
        resetStatValues();
        statusLayout.showCallback(LoadingCallback.class);
        presenter.loadHandlerStat(
                filter.getBeginTime(),
                filter.getEndTime(),
                filter.getServiceId());
    }

    private void resetStatValues() {
        // "-" marks a value that is unknown, both while a query runs and after it fails.
        viewBinding.tvFinishRatio.setText("-");
        viewBinding.tvCloseRatio.setText("-");
        viewBinding.tvPayAccept.setText("-");
        viewBinding.tvFullLink.setText("-");
    }

    private void finishRefresh() {
        // Must clear loading before reloadIfRefreshPending, or the deferred loadStats would return
        // at once.
        loading = false;
        viewBinding.refreshLayout.finishRefresh();
    }

    private void showErrorMessage(String msg) {
        statusLayout.showCallback(ErrorCallback.class);
        // The transport writes msg into the error view's message_text; if that view is missing,
        // the default text stays.
        statusLayout.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView message = view.findViewById(R.id.message_text);
                if (message == null) {
                    return;
                }
                message.setText(msg);
            }
        });
    }

    @Override
    public void showHandlerStat(ErrandHandlerStat stat) {
        finishRefresh();
        if (reloadIfRefreshPending()) {
            return;
        }
        // A null result counts as a failure: the texts stay blank and a fixed message is shown.
        if (stat == null) {
            resetStatValues();
            showErrorMessage("未查询到人效数据");
            return;
        }
        viewBinding.tvFinishRatio.setText(ErrandHandlerStat.formatRate(stat.getEndRate()));
        viewBinding.tvCloseRatio.setText(ErrandHandlerStat.formatRate(stat.getCloseRate()));
        viewBinding.tvPayAccept.setText(ErrandHandlerStat.formatMinutes(stat.getPayToHandleAvgMin()));
        viewBinding.tvFullLink.setText(ErrandHandlerStat.formatMinutes(stat.getFullLinkAvgMin()));
        // A null or empty list becomes a fresh empty list, so the adapter clears its old rows and
        // shows the empty view.
        if (ListUtils.isNotEmpty(stat.getList())) {
            statAdapter.setNewData(stat.getList());
        } else {
            statAdapter.setNewData(new ArrayList<>());
        }
        statusLayout.showSuccess();
    }

    @Override
    public void showHandlerMessage(String msg, String detailMsg) {
        finishRefresh();
        if (reloadIfRefreshPending()) {
            return;
        }
        resetStatValues();
        // Only detailMsg reaches the error view.
        showErrorMessage(detailMsg);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so the parent no longer calls onRefresh on it;
        // clearing the field also makes any later loadStats do nothing.
        if (dataProvider != null) {
            dataProvider.removeRefreshListener(this);
            dataProvider = null;
        }
        super.onDestroyView();
    }
}
