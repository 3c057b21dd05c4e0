/*
 * Lists feedback records page by page with pull-to-refresh and load-more, and opens the detail
 * screen when a row's container is tapped. Loads go through a RecordPresenter, which answers with
 * onRecordListLoaded or onRecordListFailed. Three fields carry state between a request and its
 * reply: page is the page asked for, refreshState marks the load as first, refresh or further
 * page, and isLoading blocks a second request while one is pending. The reply handlers read
 * refreshState to choose between replacing and appending rows, and a failed further page rolls
 * page back.
 */
package com.meltevel.intellectualproperty.module.feedback.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.feedback.FeedbackRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.FeedbackActivityRecordBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.feedback.contract.RecordPresenter;
import com.meltevel.intellectualproperty.mvp.feedback.contract.RecordView;
import com.meltevel.intellectualproperty.mvp.feedback.presenter.RecordPresenterImpl;
import com.meltevel.intellectualproperty.module.feedback.adapter.FeedbackRecordAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 改进建议记录
 */
@Route(path = "/Common/FeedbackList")
public class FeedbackRecordListActivity extends BaseActivity2<FeedbackActivityRecordBinding> implements RecordView {

    private RecordPresenter presenter;
    private FeedbackRecordAdapter adapter;

    /**
     * Set before each request and read when the reply arrives, so it must be assigned before
     * loadRecords is called.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 1-based. Refresh resets it to 1, and load-more increments it before the request.
     */
    private int page = 1;
    /**
     * Raised in loadRecords and cleared in both reply handlers. While it is true, a refresh or
     * load-more gesture passes false to the refresh layout instead of starting another request.
     */
    private boolean isLoading = false;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        RefreshConfig.initRefreshLayout(FeedbackRecordListActivity.this, binding.refreshLayout, true);
        binding.refreshLayout.H(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and passes showLoading false, unlike the first
                // load.
                if (!isLoading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadRecords(false);
                } else {
                    binding.refreshLayout.t(false);
                }
            }
        });
        binding.refreshLayout.G(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // The page advances before the request, so the failure handler has to undo it.
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    loadRecords(false);
                } else {
                    binding.refreshLayout.o(false);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(
                getContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.divider_transparent));
        binding.recyclerView.setItemAnimator(null);

        adapter = new FeedbackRecordAdapter(new ArrayList<>());
        // Only child clicks on llContainer navigate. The record is cast to Serializable and sent
        // under the key data.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FeedbackRecord item = (FeedbackRecord) adapter.getItem(position);
            if (view.getId() == R.id.llContainer) {
                ARouter.getInstance()
                        .build("/Common/FeedbackDetail")
                        .withSerializable("data", (Serializable) item)
                        .navigation();
            }
        });
        adapter.o(binding.recyclerView);

        binding.refreshLayout.B(false);
        binding.refreshLayout.a(false);

        presenter = new RecordPresenterImpl(this);

        // The state is reset before the first load so its reply is handled as INIT. INIT is the
        // only branch that hands the data_empty_view layout to the adapter.
        page = 1;
        refreshState = RefreshStateEm.INIT;

        loadRecords(true);
    }


    /**
     * All three request paths go through here, so isLoading is raised before every presenter call.
     */
    private void loadRecords(boolean showLoading) {
        isLoading = true;
        presenter.getRecordList(showLoading, page);
    }

    @Override
    public void onRecordListLoaded(List<FeedbackRecord> records) {
        // A null list is treated as empty so the size checks below cannot fail.
        if (records == null) records = new ArrayList<>();

        // INIT and REFRESH replace the rows with this page. MORE appends only when the page has
        // rows; otherwise it makes a different refresh-layout call.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(records);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(records);
                binding.refreshLayout.q();
                break;
            case MORE:
                if (records.size() > 0) {
                    adapter.h(records);
                    binding.refreshLayout.l();
                } else {
                    binding.refreshLayout.p();
                }
                break;
        }

        // For a first load or refresh, an empty result passes false to both layout calls, the same
        // as at startup. Any other outcome, including an empty further page, passes true.
        if (refreshState != RefreshStateEm.MORE && records.size() == 0) {
            binding.refreshLayout.B(false);
            binding.refreshLayout.a(false);
        } else {
            binding.refreshLayout.B(true);
            binding.refreshLayout.a(true);
        }

        isLoading = false;
    }

    @Override
    public void onRecordListFailed(String code, String msg) {
        // The error text is shown in every case, and isLoading is cleared so a later gesture can
        // retry.
        showMessage(msg);
        isLoading = false;
        switch (refreshState) {
            case INIT:
                break;
            case REFRESH:
                binding.refreshLayout.t(false);
                break;
            case MORE:
                // Undoes the increment from onLoadMore. For example, a failed request for page 3
                // returns page to 2, so the next load-more asks for 3 again.
                page--;
                binding.refreshLayout.o(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onViewReady created the presenter.
        if (presenter != null) presenter.onDestroy();
    }

    /**
     * Lets the presenter use this activity as its Context and as its lifecycle owner.
     */
    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }


    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Presenter errors go to a toast, while load failures use showMessage.
     */
    @Override
    public void showError(String errorMsg) {
        showToastMessage(errorMsg);
    }

}
