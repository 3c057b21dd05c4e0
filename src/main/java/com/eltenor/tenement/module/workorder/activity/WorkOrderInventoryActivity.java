/*
 * Shows a read-only inventory for one work order. The punit and work order ids come from the
 * launching intent, the presenter is asked to load the inventory, and its showInventory callback
 * fills three lists: summary rows, fee rows and materials. A LoadService wrapped around the main
 * refresh layout switches between the loading, error and success pages. Its reload listener
 * repeats the same load with the stored ids. onBeforeInitView has to run before initContent,
 * because the first load uses the ids it sets.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventory;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryItem;
import com.eltenor.tenement.databinding.WorkorderActivityInventoryBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderInventoryAdapter;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderInventoryMaterialAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.LoadSir;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import workorder.WorkOrderAssignView;
import workorder.WorkOrderInventoryView;

import app.workorder.presenter.WorkOrderInventoryPresenter;

/**
 * Reached through ARouter at this path; callers pass punitId and workOrderId as long extras.
 */
@Route(path = "/App/ActivityWorkOrderInventory")
public class WorkOrderInventoryActivity extends BaseMvpActivity2<WorkorderActivityInventoryBinding, WorkOrderAssignView> implements WorkOrderInventoryView {

    /**
     * Created in initViewStyle, so showLoadingPage, showInventory and showInventoryError all
     * depend on initContent having run first.
     */
    private LoadService loadService;

    private WorkOrderInventoryAdapter itemAdapter;
    private WorkOrderInventoryAdapter feeAdapter;
    private WorkOrderInventoryMaterialAdapter materialAdapter;

    /**
     * Filled in onBeforeInitView; a missing extra becomes 0 and is still passed to the presenter.
     */
    private Long punitId, workOrderId;

    private void initViewStyle() {

        StatusBarUtils.fitStatusBar(getContext(), viewBinding.srlMain);
        // LoadSir takes over srlMain's content area; a tap on a failure page calls onReload, which
        // requests the inventory again for the same pair of ids.
        loadService = LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadInventory(punitId, workOrderId);
            }
        });

        viewBinding.info.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.info.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // Item animations are off in all three lists, so setNewData swaps whole lists without
        // animating rows.
        viewBinding.info.setItemAnimator(null);
        itemAdapter = new WorkOrderInventoryAdapter(new ArrayList<>());
        itemAdapter.bindToRecyclerView(viewBinding.info);

        viewBinding.fee.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.fee.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.fee.setItemAnimator(null);
        // Fee rows use the same adapter type as the summary rows, fed from the list that
        // WorkOrderInventory.Fee.getItemList builds.
        feeAdapter = new WorkOrderInventoryAdapter(new ArrayList<>());
        feeAdapter.bindToRecyclerView(viewBinding.fee);

        viewBinding.material.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.material.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.material.setItemAnimator(null);
        materialAdapter = new WorkOrderInventoryMaterialAdapter(new ArrayList<>());
        materialAdapter.bindToRecyclerView(viewBinding.material);

    }


    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        // First load; the result arrives later through showInventory or showInventoryError.
        presenter.loadInventory(punitId, workOrderId);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // getLongExtra returns a primitive, which is boxed into the Long field; 0 when the extra
        // is absent.
        punitId = getIntent().getLongExtra("punitId", 0);
        workOrderId = getIntent().getLongExtra("workOrderId", 0);
    }

    @Override
    protected WorkOrderAssignView createPresenter() {
        // The presenter gets this activity as its view so it can call back showInventory and
        // showInventoryError.
        return new WorkOrderInventoryPresenter(this);
    }

    @Override
    public void showInventory(WorkOrderInventory inventory) {

        // The order number and submit time rows are added for every inventory; the remark row only
        // appears when the remark is non-empty.
        List<WorkOrderInventoryItem> items = new ArrayList<>();
        items.add(new WorkOrderInventoryItem("工单编号", inventory.getNo()));
        items.add(new WorkOrderInventoryItem("申请时间", inventory.getSubmitDateStr()));

        if (!StringUtils.isEmpty(inventory.getFeeRemark())) {
            items.add(new WorkOrderInventoryItem("备注", inventory.getFeeRemark()));
        }

        if (inventory.getDetail() != null) {

            WorkOrderInventory.Detail detail = inventory.getDetail();

            // The total is shown only when it is positive, so null or 0 adds no row; e.g. 0.0 is
            // skipped, while 35.5 is formatted by AppUtil.formatMoneyDouble.
            if (detail.getTotalFee() != null && detail.getTotalFee() > 0) {
                items.add(new WorkOrderInventoryItem("总计金额", AppUtil.formatMoneyDouble(detail.getTotalFee(), true), true));
            }
            if (detail.getPayState() != null) {
                // The payment state row appears whenever a state exists; its text comes from
                // isPay(), not from the raw state value.
                items.add(new WorkOrderInventoryItem("支付状态", detail.isPay() ? "已支付" : "未支付"));
            }
            // The payment time row needs a positive timestamp; null or 0 adds nothing.
            if (detail.getPayTime() != null && detail.getPayTime() > 0) {
                items.add(new WorkOrderInventoryItem("支付时间", detail.getPayTimeStr()));
            }

        }

        // setNewData replaces each list's contents. showSuccess runs last, so the content page
        // appears only after all three lists are filled.
        itemAdapter.setNewData(items);
        feeAdapter.setNewData(WorkOrderInventory.Fee.getItemList(inventory.getFeeList()));
        materialAdapter.setNewData(inventory.getMaterialList());
        loadService.showSuccess();

    }

    @Override
    public void showInventoryError(String title, final String message) {

        // The error page is shown first. The Transport then writes the message into that page's
        // message_text view.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {

            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(message);
            }

        });


    }



}
