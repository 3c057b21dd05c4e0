/*
 * Paged list of door channels with pull-to-refresh and load-more, plus entries to the add, search
 * and edit screens. Every load goes through loadData, which marks a request in flight and asks the
 * presenter for page pageNum. refreshState records why the load started, and showDoorChannels uses
 * it to decide whether rows replace or extend the list. On failure, onListFailed winds the page
 * number back, and a FentaToListRefreshEvent restarts the list from page 1.
 */
package com.eltenor.tenement.module.fentato.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.eltenor.tenement.databinding.FentaToActivityListBinding;
import com.eltenor.tenement.module.fentato.adapter.FentaToManageListAdapter;

import app.model.FentaToListRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import contract.DoorChannelListContract;
import contract.DoorChannelListView;

import fentato.FentaToListPresenter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityFentaToList")
public class FentaToManageActivity extends BaseMvpActivity2<FentaToActivityListBinding, DoorChannelListContract> implements DoorChannelListView {

    private FentaToManageListAdapter listAdapter;

    /**
     * INIT is the first load or an event-driven reload, REFRESH is a pull-to-refresh and MORE is a
     * next-page load; it must be set before loadData is called.
     */
    private RefreshState refreshState = RefreshState.INIT;

    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;

    /**
     * Set true by loadData and cleared by either callback. While it is true, refresh and load-more
     * gestures end at once as failed instead of starting a second request.
     */
    private boolean loading = false;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Registered before the first load and unregistered in onDestroy, so refresh events only
        // reach a live screen.
        EventBus.getDefault().register(this);

        listAdapter = new FentaToManageListAdapter(new ArrayList<>(), true);
        listAdapter.bindToRecyclerView(viewBinding.rvMain);

        initViewStyle();
        initViewListener();

        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }


    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.srlMain, true);

        viewBinding.titleBar.setTitle("门禁通道管理");
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvMain.setItemAnimator(null);
        // Load-more starts disabled, and showDoorChannels turns it on once a load returns rows.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
    }

    private void initViewListener() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // For example, after paging up to page 3, a pull-to-refresh sets pageNum to 1,
                    // and a failed refresh puts 3 back.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });

        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the request, and onListFailed takes it back by
                    // one if the load fails.
                    pageNum += 1;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        viewBinding.ivTitleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/App/ActivityFentaToAdd").navigation();
            }
        });

        viewBinding.ivTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/App/ActivityFentaToSearch").navigation();
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FentaTo fentaTo = (FentaTo) adapter.getItem(position);
                if (view.getId() == R.id.btn_edit) {
                    // Passes the whole FentaTo under "data", the key ModifyFentaToActivity
                    // reads.
                    ARouter.getInstance().build("/App/ActivityFentaToModify").withSerializable("data", fentaTo).navigation();
                }
            }
        });
    }

    @Override
    public void showDoorChannels(List<FentaTo> fentaToList) {
        // A null result is treated as an empty list so the size checks below work.
        fentaToList = fentaToList == null ? new ArrayList<>() : fentaToList;

        switch (refreshState) {
            case INIT:
                listAdapter.setNewData(fentaToList);
                listAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
                break;
            case REFRESH:
                listAdapter.setNewData(fentaToList);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                // An empty next page shows the no-more-data footer instead of appending anything.
                if (fentaToList.size() > 0) {
                    listAdapter.addData(fentaToList);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Load-more is turned off only when an INIT or REFRESH load comes back empty. For example,
        // 0 rows on the first load disables it, while 5 rows on a later refresh turns it back on.
        if (refreshState != RefreshState.MORE && fentaToList.size() == 0) {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }

        loading = false;
    }



    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFentaToManageListRefreshEvent(FentaToListRefreshEvent event) {
        pageNum = 1;
        // INIT makes the new rows replace the list. This path does not check loading, so it starts
        // a request even while another is in flight.
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void onListFailed(String code, String errorMsg) {
        showToast(errorMsg);
        // A failed INIT load leaves pageNum and the list unchanged and only clears loading.
        if (refreshState == RefreshState.MORE) {
            pageNum -= 1;
            viewBinding.srlMain.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            pageNum = pageNumBeforeRefresh;
            viewBinding.srlMain.finishRefresh(false);
        }
        loading = false;
    }

    @Override
    protected DoorChannelListContract createPresenter() {
        return new FentaToListPresenter(this);
    }

    public void loadData(boolean show) {
        loading = true;
        // No keyword is given here, unlike the search screen; show is passed through, true for
        // INIT loads and false for gestures.
        presenter.loadDoorChannels(pageNum, "", show);
    }
}
