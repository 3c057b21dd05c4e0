/*
 * Shows a paged, pull-to-refresh list of cars whose pages come from the presenter, and fills the
 * rows according to which kind of load asked for them. Each of the three load paths (first load or
 * error reload, pull-down refresh, load-more) sets pageIndex and refreshState before calling
 * loadCarList. The presenter answers through showCars on success or showUnbindResult on failure,
 * and both read refreshState to decide whether to replace rows, append them or roll the page back.
 * isLoading is set for each request and cleared in both callbacks, so a gesture made while a
 * request is pending is finished as failed at once. initViewStyle must run before
 * initViewListener, because the listener setup uses carAdapter, which is created there.
 */
package com.eltenor.tenement.module.carquery.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.carquery.CarInfo;
import com.eltenor.tenement.base.bean.entity.carquery.CarPoolInfo;
import com.eltenor.tenement.databinding.CarqueryListActivityBinding;
import com.eltenor.tenement.module.carquery.adapter.CarQueryListAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import app.carquery.view.CarQueryDetailView;
import app.carquery.view.CarQueryView;
import app.carquery.ui.CarQueryDialog;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.core.LoadSir;
import com.meltevel.community.common.loading.core.LoadService;
import app.loading.LoadingPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityCarQueryList")
public class CarQueryListActivity extends BaseMvpActivity2<CarqueryListActivityBinding, CarQueryDetailView> implements CarQueryView {

    /**
     * Wraps refreshLayout and switches it between the loading, error and content layers; showCars
     * and the failure path decide which layer shows.
     */
    private LoadService loadService;

    private CarQueryListAdapter carAdapter;

    /**
     * Tells which load the pending request belongs to, so the shared callbacks know whether to
     * replace rows, append them or roll back.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * One-based page sent to the presenter, e.g. after a first load and two load-mores it holds 3.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;

    /**
     * True from loadCarList until showCars or showUnbindResult runs, and it blocks overlapping
     * requests.
     */
    private boolean isLoading = false;

    @Override
    protected CarQueryDetailView createPresenter() {
        return new LoadingPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        reloadData();
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh during a pending request would overwrite pageIndex and refreshState
                // that the pending reply still needs.
                if (!isLoading) {
                    // Saved so that a failed refresh can restore it, e.g. with page 3 reached, a
                    // failed refresh sets pageIndex back to 3 so the next load-more asks for page
                    // 4.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadCarList(false);
                } else {
                    // Finishing as failed stops the header spinner, since no request will come
                    // back to finish it.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!isLoading) {
                    // The page is advanced before the request and is stepped back in
                    // showUnbindResult if the request fails.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadCarList(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        // The adapter registers clicks only for call_image and ll_car_info, so these are the only
        // ids that reach this switch.
        carAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarInfo item = (CarInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.call_image:
                        startActivity(IntentUtils.getCallIntent(item.getMobile()));
                        break;
                    case R.id.ll_car_info:
                        // Sends the row's pool id to the presenter and leaves the reply to the
                        // presenter.
                        presenter.showSelectedId(item.getCardPoolId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);
        //界面UI
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider_transparent));
        // With no item animator, setNewData and addData redraw rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        carAdapter = new CarQueryListAdapter(new ArrayList<CarInfo>());
        carAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Both gestures stay off until showCars receives a non-empty first page, so an empty or
        // failed first load cannot be pulled.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Tapping the error layer restarts from page 1 as a forced load, the same as reloadData.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadCarList(true);
            }
        });
    }

    private void reloadData() {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadCarList(true);
    }

    private void loadCarList(boolean isForceLoad) {
        isLoading = true;
        // The keyword is always empty on this screen; isForceLoad is true only for the first load
        // and error reloads.
        presenter.showRecordStatus(pageIndex, "", isForceLoad);
    }

    @Override
    public void showBindSuccess(String accessToken, String number) {
        showToast(number);
    }

    @Override
    public void showEmpty() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showCarPools(List<CarPoolInfo> pools) {
        CarQueryDialog dialog = new CarQueryDialog(getAppCompat(), "车位列表", pools);
        dialog.showDialog();
    }

    @Override
    public void showCars(List<CarInfo> cars) {
        // A null reply is turned into an empty list so the size checks below cannot throw.
        if (cars == null) {
            cars = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                carAdapter.setNewData(cars);
                carAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                carAdapter.setNewData(cars);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page marks the end: the footer shows no more data, and no rows are
                // added.
                if (cars.size() > 0) {
                    carAdapter.addData(cars);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // Example: a first load with zero cars turns both gestures off and leaves the empty view;
        // an empty MORE page keeps them on.
        if (refreshState != RefreshState.MORE && cars.size() == 0) {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }
        // Done for every load kind, so the loading or error layer is hidden once data arrives.
        loadService.showSuccess();
        isLoading = false;
    }

    /**
     * Runs when a page request fails: it shows the message, clears isLoading and undoes the page
     * change for the kind of load that failed.
     */
    @Override
    public void showUnbindResult(String accessToken, String number) {
        showToast(number);
        isLoading = false;
        switch (refreshState) {
            case INIT:
                // Only a failed first load replaces the list with the error layer; a failed
                // gesture keeps the rows already shown.
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Example: a load-more from page 2 asked for page 3 and failed, so pageIndex
                // returns to 2 and the next try asks for page 3 again.
                pageIndex--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The title bar's right button opens the search screen through its route path.
        ARouter.getInstance().build("/App/ActivityCarQuerySearch").navigation();
    }
}
