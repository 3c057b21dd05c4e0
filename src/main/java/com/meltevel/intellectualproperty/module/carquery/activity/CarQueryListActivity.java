/*
 * Shows the car records, a page at a time, in a pull-to-refresh list filled by a
 * CarQueryPresenter. Before each request the activity sets refreshState to the kind of load (first
 * load, refresh or load-more). showList and showError read it to decide whether to replace data,
 * append it or roll back the page number. The loading flag blocks overlapping requests.
 * onViewReady builds the adapter and the loading view before it creates the presenter and sends
 * the first request, because the callbacks use all of them.
 */
package com.meltevel.intellectualproperty.module.carquery.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.carquery.CarInfo;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.CarqueryListActivityBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.carquery.contract.CarQueryPresenter;
import com.meltevel.intellectualproperty.mvp.carquery.contract.CarQueryView;
import com.meltevel.intellectualproperty.mvp.carquery.presenter.CarQueryPresenterImpl;
import com.meltevel.intellectualproperty.module.carquery.adapter.CarQueryListAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.community.app.loading.LoadingManager;
import com.meltevel.community.common.loading.core.LoadService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/CarQuery/List")
public class CarQueryListActivity extends BaseActivity2<CarqueryListActivityBinding> implements CarQueryView {

    private CarQueryPresenter presenter;

    private CarQueryListAdapter adapter;
    private LoadService loadingService;


    /**
     * Must be set before requestData, since the presenter's callbacks use it to tell what kind of
     * response arrived.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;

    private int page = 1;
    /**
     * Page saved when a refresh starts, so a failed refresh can restore it: page 3, refresh sets
     * 1, an error puts back 3.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True from requestData until showList or showError runs. The refresh and load-more listeners
     * refuse to start while it is set.
     */
    private boolean loading = false;


    private void initLoadingView() {
        loadingService = LoadingManager.getInstance().bind(mBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reloading from the error view restarts at page 1 as a first load, so success
                // replaces the list and another failure shows the error view again.
                page = 1;
                refreshState = RefreshStateEm.INIT;
                requestData(true);
            }
        });
    }


    private void requestData(boolean showLoading) {
        loading = true;
        // The list screen always sends an empty keyword; only the first load asks the presenter to
        // show loading.
        presenter.loadData(page, "", showLoading);
    }

    @Override
    public void showList(List<CarInfo> data) {
        if (null == data) {
            // A null result is treated as an empty page, so the size checks below stay safe.
            data = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(data);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(data);
                mBinding.refreshLayout.q();
                break;
            case MORE:
                // An empty page in load-more mode adds nothing to the adapter.
                if( data.size() > 0 ) {
                    adapter.addData(data);
                    mBinding.refreshLayout.l();
                }else {
                    //已加载完
                    mBinding.refreshLayout.p();
                }
                break;
            default:
                break;
        }

        // B and a get false only when a first load or refresh returns no rows; any load-more
        // response, even an empty one, passes true.
        if( refreshState != RefreshStateEm.MORE && data.size() == 0) {
            mBinding.refreshLayout.B(false);
            mBinding.refreshLayout.a(false);
        }else {
            mBinding.refreshLayout.B(true);
            mBinding.refreshLayout.a(true);
        }

        loadingService.showSuccess();
        loading = false;
    }

    @Override
    public void showError(String tag, String errorMsg) {
        showMessage(errorMsg);
        loading = false;

        switch (refreshState) {
            case INIT:
                loadingService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                // Rolls the page back so the next attempt asks for the same page again. For
                // example, if loading more fails for page 4, page goes back to 3 and the next
                // load-more requests 4 again.
                page = pageBeforeRefresh;
                mBinding.refreshLayout.t(false);
                break;
            case MORE:
                page--;
                mBinding.refreshLayout.o(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        RefreshConfig.setup(this, mBinding.refreshLayout, true);

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Page 1 is requested without showing the loading view, since the pull gesture
                    // already gives feedback.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    requestData(false);
                } else {
                    mBinding.refreshLayout.t(false);
                }
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is raised before the request; showError lowers it again on failure.
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    requestData(false);
                } else {
                    mBinding.refreshLayout.o(false);
                }
            }
        });


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        // With no item animator, setNewData and addData update rows without change animations.
        mBinding.recyclerView.setItemAnimator(null);

        adapter = new CarQueryListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(mBinding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarInfo info = (CarInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.call_image:
                        // Dials the record's mobile number.
                        startActivity(IntentUtils.getCallIntent(info.getMobile()));
                        break;
                    default:
                        break;
                }
            }
        });

        // Both flags start false; showList sets them once the first response arrives.
        mBinding.refreshLayout.B(false);
        mBinding.refreshLayout.a(false);

        initLoadingView();

        // Created only after the adapter and loadingService exist, since its responses go straight
        // into showList, showError and showLoading.
        presenter = new CarQueryPresenterImpl(this);

        page = 1;
        refreshState = RefreshStateEm.INIT;
        requestData(true);
    }

    @Override
    public void showLoading() {
        // Covers the refresh layout with the loading view that initLoadingView bound to it.
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in onViewReady, so it is null-checked here.
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onRightClick(View item) {
        super.onRightClick(item);
        // The title bar's right button opens the search screen by its route.
        ARouter.getInstance().build("/CarQuery/Search").navigation();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
