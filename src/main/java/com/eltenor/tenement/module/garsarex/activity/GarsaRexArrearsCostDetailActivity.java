/*
 * Lists the arrears cost-item details for one house, identified by burId and named by houseName
 * from the launching intent. The amounts come from dataMap, also an intent extra, keyed by the
 * string form of each detail's id. The presenter loads the detail rows for burId. setData then
 * merges in the amounts, sorts the rows with MoneyComparator and shows the total. Loading, error
 * and content states are switched through LoadService.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.StatusListPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.architecture.utils.MoneyComparator;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsCostDetail;
import com.eltenor.tenement.databinding.GarsarexActivityArrearsCostDetailBinding;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexArrearsCostDetailAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.PropertyFeeArrearsCostDetailPresenter;
import contract.PropertyFeeArrearsCostDetailView;

@Route(path = "/App/ActivityGarsaRexArrearsCostDetail")
public class GarsaRexArrearsCostDetailActivity extends BaseMvpActivity2<GarsarexActivityArrearsCostDetailBinding, PropertyFeeArrearsCostDetailPresenter> implements PropertyFeeArrearsCostDetailView {

    private LoadService loadService;
    private GarsaRexArrearsCostDetailAdapter adapter;
    private Map<String, Object> dataMap;
    /**
     * Set to -1 when the intent has no burId extra, and passed unchanged to every loadDetails
     * call.
     */
    private Integer burId;
    private String houseName;

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showError(String title, String message) {
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageTv = view.findViewById(R.id.message_text);
                messageTv.setText(message);
            }
        });
    }

    @Override
    public void setData(List<GarsaRexArrearsCostDetail> data) {
        // Amounts are filled from dataMap and sorted whenever the list has at least one item.
        if (data != null && !data.isEmpty()) {
            for (GarsaRexArrearsCostDetail item : data) {
                String id = String.valueOf(item.getId());
                Double money = KeyboardUtil.toDouble(dataMap.get(id));
                if (money == null) {
                    money = 0D;
                }

                // Amounts are written before the sort and the total below, so MoneyComparator and
                // getTotalMoney both see the merged values.
                item.setMoney(money);
            }

            try {

                // Sorting failures are swallowed, and the rows keep whatever order they were left
                // in.
                Collections.sort(data, new MoneyComparator());
            } catch (Exception e) {
            }
        }

        adapter.setNewData(data);
        viewBinding.tipView.setTipText(String.format("总欠费：%s", GarsaRexArrearsCostDetail.getTotalMoney(data)));
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Read once here; burId and dataMap then feed every later load and every setData call.
        burId = getIntent().getIntExtra("burId", -1);
        // 房间名称
        houseName = getIntent().getStringExtra("houseName");
        // 欠费账单
        dataMap = (Map<String, Object>) getIntent().getSerializableExtra("dataMap");

        // 标题
        viewBinding.titleBar.setTitle(houseName + "费用项明细");
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.statusBar);

        loadService = LoadSir.getDefault().register(viewBinding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload repeats the same load for the burId read from the intent.
                presenter.loadDetails(burId);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexArrearsCostDetailAdapter(new ArrayList<GarsaRexArrearsCostDetail>());
        // No empty view is set on this adapter, unlike the cost list screen.
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Runs after dataMap is read, since setData looks amounts up in it.
        presenter.loadDetails(burId);
    }

    @Override
    protected PropertyFeeArrearsCostDetailPresenter createPresenter() {
        // The presenter is constructed with this activity, which implements
        // PropertyFeeArrearsCostDetailView.
        return new StatusListPresenter(this);
    }
}
