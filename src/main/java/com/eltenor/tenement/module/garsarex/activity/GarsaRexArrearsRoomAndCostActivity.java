/*
 * Shows a paged list of rooms in arrears with their fee items, filtered by a month range and an
 * optional room. Each request goes through loadData with the current pageNum, and refreshState
 * records whether it is the first load, a pull-to-refresh or a load-more. The presenter answers
 * through showArrearsRoomAndCostList or showArrearsError, and both branch on refreshState to
 * replace rows, append rows or roll pageNum back. The requesting flag stays set from loadData
 * until one of those callbacks runs, and refresh, load-more and filter selection do nothing new
 * while it is set. Tapping a row's call button dials its mobile number, and tapping the row opens
 * the cost detail route.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.ArrearsCostPresenter;
import app.queryfilter.QueryFilterPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoomAndCost;
import com.eltenor.tenement.databinding.GarsarexActivityArrearsRoomBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexArrearsRoomAndCostAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.IntentUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.IArrearsRoomAndCostPresenter;
import contract.IArrearsRoomAndCostView;

/**
 * 欠费-房屋与费用项
 */
@Route(path = "/App/ActivityGarsaRexArrearsRoomAndCost")
public class GarsaRexArrearsRoomAndCostActivity
        extends BaseMvpActivity2<GarsarexActivityArrearsRoomBinding, IArrearsRoomAndCostPresenter>
        implements IArrearsRoomAndCostView {

    /**
     * Created empty in initContent; INIT and REFRESH replace its rows, and MORE appends to them.
     */
    private GarsaRexArrearsRoomAndCostAdapter roomCostAdapter;
    /**
     * Built by initDefaultFilter and replaced by each popup selection; loadData reads it on every
     * request.
     */
    private QueryFilterResult queryFilter;
    /**
     * Wraps refreshLayout, so its loading, error and success states cover the whole list area.
     */
    private LoadService loadService;

    /**
     * Must be set before loadData, because the list and error callbacks decide what to do with the
     * response by reading it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page requested next, starting at 1; load-more raises it before the request, and errors roll
     * it back.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * True from loadData until a list or error callback arrives.
     */
    private boolean requesting = false;

    @Override
    protected IArrearsRoomAndCostPresenter createPresenter() {
        return new ArrearsCostPresenter(this);
    }

    /**
     * Defaults to the twelve months ending now: the end is the current moment and the start is the
     * same moment one year earlier. No room is set, so loadData sends -1 for all three room ids.
     */
    private void initDefaultFilter() {
        queryFilter = new QueryFilterResult();
        Date now = new Date();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(now);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(now);
        startCalendar.add(Calendar.YEAR, -1);
        queryFilter.setStartMonth(startCalendar.getTime());
        queryFilter.setEndMonth(endCalendar.getTime());
    }

    private void initLoadService() {
        // Reload on the error screen starts over from page one as an INIT load, showing the
        // loading dialog.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
    }

    private void loadData(boolean showDialog) {
        // When no room is selected, all three ids fall back to -1.
        Integer buId = queryFilter.getRoom() != null ? queryFilter.getRoom().getBuId() : -1;
        Integer bueId = queryFilter.getRoom() != null ? queryFilter.getRoom().getBueId() : -1;
        Integer burId = queryFilter.getRoom() != null ? queryFilter.getRoom().getBurId() : -1;
        // Set before the presenter call so a callback made during that call can still clear it.
        requesting = true;
        presenter.getArrearsRoomAndCostList(pageNum,
                showDialog,
                queryFilter.getStartMonth(),
                queryFilter.getEndMonth(),
                buId,
                bueId,
                burId);
    }

    private void showFilterDialog() {
        // LinkedHashSet keeps the three items in the order they are added here.
        Set<QueryFilterItem> items = new LinkedHashSet<>();
        items.add(QueryFilterItem.StartMonth);
        items.add(QueryFilterItem.EndMonth);
        items.add(QueryFilterItem.Room);
        QueryFilterPopup popup = new QueryFilterPopup(
                getAppCompat(),
                items,
                queryFilter);
        popup.setOnSelectListener(new QueryFilterPopup.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // A selection made while a request is running is dropped, and the old filter
                // stays.
                if (requesting) return;
                queryFilter = result;
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
        popup.show();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (requesting) {
                    // Ends the pull gesture as failed at once, without starting a second request.
                    viewBinding.refreshLayout.finishRefresh(false);
                } else {
                    // Saved so a failed refresh can put the page back. For example, after pages 1
                    // to 3 pageNum is 3; the refresh asks for page 1, and on failure pageNum
                    // returns to 3, so the next load-more asks for page 4 after the old rows.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (requesting) {
                    viewBinding.refreshLayout.finishLoadMore(false);
                } else {
                    // Raised before the request; showArrearsError lowers it again on failure.
                    ++pageNum;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        // Removes item change animations.
        viewBinding.recyclerView.setItemAnimator(null);

        roomCostAdapter = new GarsaRexArrearsRoomAndCostAdapter(new ArrayList<>());
        roomCostAdapter.bindToRecyclerView(viewBinding.recyclerView);
        roomCostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GarsaRexArrearsRoomAndCost data = (GarsaRexArrearsRoomAndCost) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.btnCall) {
                    startActivity(IntentUtils.getDialIntent(data.getMobile()));
                } else if (id == R.id.ll_container) {
                    // Opens the detail screen with the row's house name, burId and dataMap. The
                    // cast needs getDataMap's object to be Serializable.
                    ARouter.getInstance().build("/App/ActivityGarsaRexArrearsCostDetail")
                            .withString("houseName", data.getHouseInfo())
                            .withInt("burId", data.getBurId())
                            .withSerializable("dataMap", (Serializable) data.getDataMap())
                            .navigation();
                }
            }
        });

        // Both gestures stay off until the first list arrives; showArrearsRoomAndCostList turns
        // them on when there is data.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        // loadService must exist before loadData, because the presenter may call
        // showArrearsLoading. The filter must exist because loadData reads it.
        initLoadService();
        initDefaultFilter();
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        showFilterDialog();
    }

    @Override
    public void showArrearsLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showArrearsRoomAndCostList(List<GarsaRexArrearsRoomAndCost> dataList) {
        // A null response is handled as an empty page.
        if (null == dataList) dataList = new ArrayList<>();

        switch (refreshState) {
            case INIT:
                roomCostAdapter.setNewData(dataList);
                // The empty view is set only on the first load, so an empty refresh reuses it.
                roomCostAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                roomCostAdapter.setNewData(dataList);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page on load-more marks the end of the data. pageNum keeps its raised
                // value.
                if (dataList.size() > 0) {
                    roomCostAdapter.addData(dataList);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // An empty result from INIT or REFRESH turns both gestures off. An empty MORE page leaves
        // them on, because the earlier rows are still shown.
        if (refreshState != RefreshState.MORE && dataList.size() == 0) {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }

        // The list layer is shown even for an empty first load, so the adapter's empty view can be
        // seen.
        loadService.showSuccess();
        requesting = false;
    }

    @Override
    public void showArrearsError(String code, final String message) {
        // Cleared first, so a new request may start whichever branch runs.
        requesting = false;
        switch (refreshState) {
            case INIT:
                // On the first load there are no rows to keep, so a full-screen error carrying the
                // server message replaces the list. Its reload goes through onReload.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View onView) {
                        TextView textView = onView.findViewById(R.id.message_text);
                        textView.setText(message);
                    }
                });
                break;
            case REFRESH:
                // Keeps the old rows paged correctly by restoring the page count saved in
                // onRefresh.
                pageNum = pageNumBeforeRefresh;
                showToast(message);
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                showToast(message);
                // Undoes the increment made in onLoadMore, so retrying asks for the same page.
                --pageNum;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }
    }
}
