/*
 * Shows arrears grouped by cost item for a month range and lets the user change the range in a
 * filter popup. The queryFilter field is shared by the first load, the reload button and the
 * popup, so all of them query the range that is current. The presenter calls back showLoading,
 * showContent, showError and showData. Those calls switch the LoadService state and fill the list
 * and the total tip. Incoming rows are sorted with ArrearsComparator before display.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.core.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.common.QueryFilterResult;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsCost;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityArrearsCostBinding;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsCostPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsCostView;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.ArrearsCostPresenterImpl;
import com.meltevel.intellectualproperty.module.common.popup.QueryFilterPopupWindow;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexArrearsCostAdapter;
import com.meltevel.intellectualproperty.utils.ArrearsComparator;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/GarsaRex/ArrearsCost")
public class GarsaRexArrearsCostActivity extends BaseActivity2<GarsarexActivityArrearsCostBinding> implements ArrearsCostView {

    private GarsaRexArrearsCostAdapter adapter;
    private ArrearsCostPresenter presenter;
    private LoadService loadService;
    /**
     * Set by initDefaultFilter before the first load and replaced by each popup selection. It must
     * not be null before any presenter call reads it.
     */
    private QueryFilterResult queryFilter;

    /**
     * The default range runs from the same instant one year ago to now. For example, if it is now
     * the 15th of a month, the start is the 15th of that month a year earlier.
     */
    private void initDefaultFilter() {
        queryFilter = new QueryFilterResult();
        Date endDate = new Date();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        Calendar startCalendar = Calendar.getInstance();
        // Both calendars start from one Date so the two ends are exactly one year apart.
        startCalendar.setTime(endDate);

        //前一年
        startCalendar.add(Calendar.YEAR, -1);

        queryFilter.setStartMonth(startCalendar.getTime());
        queryFilter.setEndMonth(endCalendar.getTime());
    }

    private void showFilterPopup() {
        // LinkedHashSet keeps insertion order, so the popup lists StartMonth before EndMonth.
        Set<QueryFilterItem> items = new LinkedHashSet<>();
        items.add(QueryFilterItem.StartMonth);
        items.add(QueryFilterItem.EndMonth);
        QueryFilterPopupWindow pop = new QueryFilterPopupWindow(getAppCompatActivity(), items, queryFilter);
        // The popup is 80% of the screen width. On a 1080-pixel-wide screen that is 864 pixels.
        pop.setWidth((int) (ScreenUtil.getScreenWidth() * 0.8f));
        pop.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
        pop.setOnSelectListener(new QueryFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // The popup's result becomes the new filter, so later reloads also use this range.
                queryFilter = result;
                presenter.loadArrearsCost(queryFilter.getStartMonth(), queryFilter.getEndMonth());
            }
        });

        pop.showPopupWindow();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.init(this.getContext(), binding.refreshLayout);
        // The reload listener reads queryFilter when it fires, so it always retries with the
        // latest range.
        loadService = LoadingManager.getInstance().register(binding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadArrearsCost(queryFilter.getStartMonth(), queryFilter.getEndMonth());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivityContext(),
                0,
                R.drawable.divider));
        binding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexArrearsCostAdapter(new ArrayList<GarsaRexArrearsCost>());
        adapter.bindToRecyclerView(binding.recyclerView);
        // The empty-data layout is shown when setNewData receives an empty list.
        adapter.setEmptyView(R.layout.data_empty_view, binding.recyclerView);

        //初始化默认filter
        initDefaultFilter();

        // The presenter is created only after loadService and adapter exist, because its callbacks
        // use both.
        presenter = new ArrearsCostPresenterImpl(this);
        presenter.loadArrearsCost(queryFilter.getStartMonth(), queryFilter.getEndMonth());
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showError(String errorMsg, String exceptionMsg) {
        // Only exceptionMsg is shown. errorMsg is not used here.
        final String message = exceptionMsg;
        loadService.showCallback(ErrorCallback.class);
        // The converter fills message_text in the error layout with the captured message.
        loadService.setCallBack(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                TextView tv = view.findViewById(R.id.message_text);
                tv.setText(message);
            }
        });
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if onViewReady never ran, so it is checked before being released.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The title bar's right button opens the range filter.
        showFilterPopup();
    }

    @Override
    public void showData(List<GarsaRexArrearsCost> datas) {
        // Sorting is skipped for a null or empty list. The list is then passed unchanged to
        // setNewData and the total calculation.
        if (datas != null && datas.size() > 0) {
            Collections.sort(datas, new ArrearsComparator());
        }
        adapter.setNewData(datas);
        // The tip shows the summed arrears of the shown rows, computed by
        // GarsaRexArrearsCostDetail's sibling helper GarsaRexArrearsCost.getTotalMoney.
        binding.tipView.setTipText(String.format("总欠费：%s", GarsaRexArrearsCost.getTotalMoney(datas)));
    }
}
