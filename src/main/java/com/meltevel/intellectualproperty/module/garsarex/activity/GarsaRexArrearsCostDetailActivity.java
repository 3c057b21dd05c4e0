/*
 * Shows the cost-item breakdown for one building unit (burId) passed in the intent. The presenter
 * loads the items. Each item's amount is then taken from the "dataMap" extra, matched by item id.
 * Items are sorted with ArrearsComparator, and their total is shown in a tip. LoadService shows
 * the loading, error and content states, and its reload button repeats the same burId query.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.core.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsCostDetail;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityArrearsCostDetailBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsCostDetailPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsCostDetailView;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.ArrearsCostDetailPresenterImpl;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexArrearsCostDetailAdapter;
import com.meltevel.intellectualproperty.utils.ArrearsComparator;
import com.meltevel.intellectualproperty.utils.NumberParser;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@Route(path = "/GarsaRex/ArrearsCostDetail")
public class GarsaRexArrearsCostDetailActivity extends BaseActivity2<GarsarexActivityArrearsCostDetailBinding>
        implements ArrearsCostDetailView {
    private GarsaRexArrearsCostDetailAdapter adapter;
    private ArrearsCostDetailPresenter presenter;
    private LoadService loadService;
    /**
     * Becomes -1 when the intent has no "burId" extra. That value is still sent to the presenter.
     */
    private Integer burId;
    private String houseName;
    /**
     * Maps item ids, as strings, to amounts. showData reads it, so it must be set in onViewReady
     * before the first load returns.
     */
    private Map<String, Object> dataMap;

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showError(String errorMsg, String exceptionMsg) {
        final String message = exceptionMsg;
        loadService.showCallback(ErrorCallback.class);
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
    public void showData(List<GarsaRexArrearsCostDetail> datas) {
        if (datas != null && datas.size() > 0) {
            for (GarsaRexArrearsCostDetail data : datas) {
                // The map keys are strings, so the numeric id is converted before the lookup. An
                // id of 12 is looked up as "12".
                String key = String.valueOf(data.getId());
                Double money = NumberParser.toDouble(dataMap.get(key));
                // A missing key or an unparsable value gives 0. For example, an item whose id is
                // absent from the map shows 0 and adds nothing to the total.
                if (money == null) {
                    money = 0d;
                }
                data.setMoney(money);
            }
            // Sorting happens after the amounts are filled in, so the comparator sees the map's
            // values.
            Collections.sort(datas, new ArrearsComparator());
        }
        adapter.setNewData(datas);
        binding.tipView.setTipText(String.format("总欠费：%s", GarsaRexArrearsCostDetail.getTotalMoney(datas)));
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        burId = getIntent().getIntExtra("burId", -1);
        houseName = getIntent().getStringExtra("houseName");
        // This is an unchecked cast of the serializable extra. A missing extra leaves dataMap
        // null.
        dataMap = (Map<String, Object>) getIntent().getSerializableExtra("dataMap");
        // Prefixes the title with the house name. A missing name appears as "null".
        binding.titleBar.setTitle(houseName + "费用项明细");

        RefreshConfig.init(this.getContext(), binding.refreshLayout);
        loadService = LoadingManager.getInstance().register(binding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retries with the same burId read at start-up.
                presenter.loadArrearsCostDetail(burId);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivityContext(),
                0,
                R.drawable.divider));
        binding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexArrearsCostDetailAdapter(new ArrayList<GarsaRexArrearsCostDetail>());
        adapter.bindToRecyclerView(binding.recyclerView);

        presenter = new ArrearsCostDetailPresenterImpl(this);
        // The first load runs last, after loadService, adapter and dataMap are all in place for
        // the callbacks.
        presenter.loadArrearsCostDetail(burId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onViewReady may not have run, so presenter is checked for null before releasing it.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
