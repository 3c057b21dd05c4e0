/*
 * Shows the charge detail rows for one record identified by the burId extra, with the owner's name
 * and amount above the list. onViewReady reads the launch extras, prepares the list and presenter,
 * fills the owner fields, and asks the presenter for details using burId and isPay. The presenter
 * reports back through showChargeDetails, showError, hideLoadingDialog and showToast. The
 * right-hand action opens the ArrearsRemark route for the same burId.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexChargeDetail;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexQueryActivityDetailBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexDetailPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexDetailView;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.GarsaRexDetailPresenterImpl;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexChargeDetailAdapter;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：缴费明细界面
 */
@Route(path = "/GarsaRex/Detail")
public class GarsaRexDetailActivity extends BaseActivity2<GarsarexQueryActivityDetailBinding> implements GarsaRexDetailView {

    private GarsaRexChargeDetailAdapter adapter;

    private GarsaRexDetailPresenter presenter;

    /**
     * These launch extras are read once in onViewReady; absent values default to false, -1 and 0,
     * and to null for the strings.
     */
    private boolean isPay;
    private Integer burId;
    private String houseName;
    private String peopleName;
    private Double money;

    // 当前刷新的状态模式
    private RefreshStateEm refreshState = RefreshStateEm.INIT;

    @Override
    public void showChargeDetails(List<GarsaRexChargeDetail> list) {
        // A null list becomes an empty one, so the count below reads 0 and the adapter is given a
        // list.
        if(list == null){
            list = new ArrayList<>();
        }

        // The title joins the house name with the row count; for example, "A-101" with 3 rows
        // gives "A-101明细(3条)".
        binding.i.u(
                String.format("%s明细(%d条)", houseName, list.size()));

        // Any state other than INIT leaves the rows untouched. This code only ever sets INIT.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // R.layout.data_empty_view is passed to the adapter after the data, and only in
                // the INIT case.
                adapter.b0(R.layout.data_empty_view);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String errorCode, String message) {
        showMessage(message);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        showToastMessage(message);
    }

    private void showOwnerInfo() {
        binding.e.setText(peopleName);
        binding.c.setText(MoneyUtils.format(money, true));
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        isPay = getIntent().getBooleanExtra("isPay", false);
        // getIntExtra returns a primitive, and boxing it means burId is never null; it is -1 when
        // the extra is missing.
        burId = getIntent().getIntExtra("burId", -1);
        houseName = getIntent().getStringExtra("houseName");
        peopleName = getIntent().getStringExtra("peopleName");
        money = getIntent().getDoubleExtra("money", 0d);

        RefreshConfig.init(this, binding.g);

        binding.f.setLayoutManager(new LinearLayoutManager(this));
        binding.f.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_transparent));
        binding.f.setItemAnimator(null);

        adapter = new GarsaRexChargeDetailAdapter(new ArrayList<GarsaRexChargeDetail>());
        adapter.o(binding.f);

        presenter = new GarsaRexDetailPresenterImpl(this);

        // The owner fields come from the extras, so they are filled before the details request is
        // sent.
        showOwnerInfo();

        // Set before loadData so the first response is handled as the initial load.
        refreshState = RefreshStateEm.INIT;

        loadData();
    }

    private void loadData() {
        presenter.loadChargeDetails(burId, isPay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // burId is unboxed for withInt, so the remark screen receives the same id used for the
        // detail request.
        ARouter.getInstance().build("/GarsaRex/ArrearsRemark")
                .withInt("burId", burId)
                .navigation();
    }

    /**
     * The activity serves as both the context and the lifecycle owner returned by these two view
     * methods.
     */
    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

}
