/*
 * Shows a paged list of rooms with unpaid charges for a month range and an optional room. Data
 * comes from ArrearsRoomPresenter, which answers through the ArrearsRoomView callbacks
 * showLoading, showData and showError. The fields page, refreshState and requesting are shared
 * state. Every entry point (first load, loader-screen reload, pull to refresh, load more, filter
 * choice) sets page and refreshState before calling loadData. The callbacks then read refreshState
 * to decide whether to replace the list, append to it or roll back. requesting is set by loadData
 * and cleared by both callbacks, so refresh, load-more and filter actions made while a request is
 * outstanding are turned away.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.core.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.common.QueryFilterResult;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsRoomAndCost;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityArrearsRoomBinding;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsRoomPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsRoomView;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.ArrearsRoomPresenterImpl;
import com.meltevel.intellectualproperty.module.common.popup.QueryFilterPopupWindow;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexArrearsRoomAndCostAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Describe: 欠费房屋及费用明细
 */

@Route(path = "/GarsaRex/ArrearsRoomAndCost")
public class GarsaRexArrearsRoomAndCostActivity extends BaseActivity2<GarsarexActivityArrearsRoomBinding>
        implements ArrearsRoomView {

    /**
     * Created in onViewReady only after the load service and filter exist, and told to tear down
     * in onDestroy.
     */
    private ArrearsRoomPresenter presenter;
    private GarsaRexArrearsRoomAndCostAdapter adapter;
    private LoadService loadService;
    /**
     * Holds the current month range and optional room; the popup's result replaces it as a whole
     * rather than editing it in place.
     */
    private QueryFilterResult queryFilter;
    /**
     * Tells showData and showError which kind of request an answer belongs to: INIT works with the
     * full-screen loading and error views, while REFRESH and MORE work with the refresh layout.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page sent to the presenter; it is reset to 1 for INIT and REFRESH, incremented for
     * MORE, and decremented again if that page fails.
     */
    private int page = 1;
    /**
     * True from loadData until showData or showError runs; the refresh, load-more and filter
     * handlers check it so they never start a second request on top of one in flight.
     */
    private boolean requesting = false;

    /**
     * Builds the first filter with no room; both calendars start from one Date, so the end month
     * is exactly one year after the start month.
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
     * Wraps refreshLayout in the loading and error screen; its reload action starts over at page 1
     * as an INIT load, so success replaces the list and failure shows the error screen again.
     */
    private void initLoadService() {
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
            }
        });
    }

    /**
     * Sends one request for the current page and filter; autoRefresh is true for first loads,
     * reloads and filter changes, and false for gestures on the refresh layout, and the presenter
     * receives it unchanged.
     */
    private void loadData(boolean autoRefresh) {

        // -1 is sent for all three ids when no room is chosen; with a room, each of its ids is
        // converted with intValue.
        Integer buId = -1;
        Integer bueId = -1;
        Integer burId = -1;

        if(queryFilter.getRoom() != null){
            buId = queryFilter.getRoom().getBuId().intValue();
            bueId = queryFilter.getRoom().getBueId().intValue();
            burId = queryFilter.getRoom().getBurId().intValue();
        }

        // Set before the call so that a callback arriving before presenter.load returns still
        // clears it afterwards.
        requesting = true;
        presenter.load(
                page,
                autoRefresh,
                queryFilter.getStartMonth(),
                queryFilter.getEndMonth(),
                buId,
                bueId,
                burId
        );
    }

    /**
     * Offers start month, end month and room; LinkedHashSet keeps the order they are added in.
     */
    private void showFilterPopup() {

        Set<QueryFilterItem> filterItems = new LinkedHashSet<>();

        filterItems.add(QueryFilterItem.StartMonth);
        filterItems.add(QueryFilterItem.EndMonth);
        filterItems.add(QueryFilterItem.Room);

        QueryFilterPopupWindow filterPopupWindow = new QueryFilterPopupWindow(getAppCompatActivity(), filterItems, queryFilter);
        // Width is 80 percent of the screen, truncated to int; for example, a 1080 px screen gives
        // 864.
        filterPopupWindow.setWidth((int) (ScreenUtil.getScreenWidth() * 0.8f));
        filterPopupWindow.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
        filterPopupWindow.setOnSelectListener(new QueryFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // A choice made while a request is outstanding is dropped, and queryFilter keeps
                // its old value.
                if (requesting)
                    return;

                // A new filter always restarts as an INIT load, so its result replaces the list
                // and a failure shows the full-screen error rather than a message.
                queryFilter = result;
                page = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
            }
        });

        filterPopupWindow.showPopupWindow();
    }


    /**
     * Clears requesting first, then handles the failure according to the kind of request that
     * failed.
     */
    @Override
    public void showError(String code, final String message) {

        requesting = false;

        switch (refreshState) {

            // A failed first load shows the error screen, with the failure message written into
            // its message_text view.
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new ConvertCallback() {
                    @Override
                    public void convert(Context context, View view) {
                        TextView messageText = view.findViewById(R.id.message_text);
                        messageText.setText(message);
                    }
                });
                break;
            case REFRESH:
                showMessage(message);
                binding.refreshLayout.t(false);
                break;
            case MORE:
                // Rolls back the increment made by the load-more handler, so the next attempt asks
                // for the same page. For example, if page 3 fails, page drops back to 2 and the
                // next swipe requests 3 again.
                page--;
                showMessage(message);
                binding.refreshLayout.o(false);
                break;
        }
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        RefreshConfig.applyRefreshConfig(this, binding.refreshLayout, true);

        binding.refreshLayout.H(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While another request runs, the gesture is answered with t(false), the same call
                // showError uses for a failed refresh, and nothing is sent.
                if (requesting) {
                    binding.refreshLayout.t(false);
                    return;
                }
                // Refresh restarts at page 1 but leaves the current list on screen until showData
                // replaces it.
                page = 1;
                refreshState = RefreshStateEm.REFRESH;

                loadData(false);
            }

        });

        binding.refreshLayout.G(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (requesting) {
                    binding.refreshLayout.o(false);
                    return;
                }
                // Advances page before sending; showError undoes this if that page fails.
                page++;
                refreshState = RefreshStateEm.MORE;

                loadData(false);

            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        binding.recyclerView.setItemAnimator(null);

        // Starts empty; items arrive only through showData.
        adapter = new GarsaRexArrearsRoomAndCostAdapter(new ArrayList<GarsaRexArrearsRoomAndCost>());
        adapter.o(binding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetched before the id check, because both handled child views act on the same
                // item.
                GarsaRexArrearsRoomAndCost roomAndCost = (GarsaRexArrearsRoomAndCost) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.btnCall:
                        // Opens the dial intent built from the item's mobile number.
                        startActivity(IntentUtils.dialIntent(roomAndCost.getMobile()));
                        break;
                    case R.id.ll_container:
                        // Opens the detail screen with the house name, room id and the item's data
                        // map; the cast requires the map to be Serializable, or it throws
                        // ClassCastException.
                        ARouter.getInstance().build("/GarsaRex/ArrearsCostDetail")
                                .withString("houseName", roomAndCost.getHouseInfo())
                                .withInt("burId", roomAndCost.getBurId())
                                .withSerializable("dataMap", (Serializable) roomAndCost.getDataMap())
                                .navigation();
                        break;
                }
            }
        });

        // The same two calls are repeated with true in showData once data or a load-more answer
        // arrives.
        binding.refreshLayout.B(false);
        binding.refreshLayout.a(false);

        initLoadService();
        initDefaultQuery();

        presenter = new ArrearsRoomPresenterImpl(this);

        page = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void showData(List<GarsaRexArrearsRoomAndCost> roomAndCosts) {

        // A null result from the presenter is treated as an empty page.
        if (roomAndCosts == null)
            roomAndCosts = new ArrayList<>();

        switch (refreshState) {

            // A first load replaces the whole list.
            case INIT:
                adapter.setNewData(roomAndCosts);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(roomAndCosts);
                binding.refreshLayout.q();
                break;
            case MORE:
                // An empty page during load more takes the p() branch and appends nothing; a
                // non-empty page is added after the existing items.
                if (roomAndCosts.size() > 0) {
                    adapter.h(roomAndCosts);
                    binding.refreshLayout.l();
                } else
                    binding.refreshLayout.p();

                break;
        }

        // Both flags become true after any load-more answer or any non-empty page, and false only
        // for an empty INIT or REFRESH result; for example, a refresh that returns 0 rooms sets
        // both to false, as onViewReady does.
        if (refreshState == RefreshStateEm.MORE || roomAndCosts.size() > 0) {
            binding.refreshLayout.B(true);
            binding.refreshLayout.a(true);
        } else {
            binding.refreshLayout.B(false);
            binding.refreshLayout.a(false);
        }

        // requesting is cleared last, after the adapter and layout are updated.
        loadService.showSuccess();
        requesting = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter can still be null if the activity is destroyed before onViewReady has run.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        showFilterPopup();
    }

}
