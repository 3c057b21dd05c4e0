/*
 * Shows the charge records for one house record, identified by an id passed in the launching
 * Intent along with a flag, the house name, a person name and an amount. initContent reads those
 * extras, fills the header from them, and asks the presenter for the records. Results come back
 * through onRecordsLoaded, which also puts the record count in the title, or through
 * onRecordsError, which only shows a toast. The right title-bar button opens the remark screen for
 * the same id.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.RecordListPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexChargeDetail;
import com.eltenor.tenement.databinding.GarsarexQueryActivityDetailBinding;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexChargeDetailAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import contract.RecordListContract;
import contract.RecordListView;

/**
 * 收费明细
 */
@Route(path = "/App/ActivityGarsaRexDetail")
public class GarsaRexDetailActivity extends BaseMvpActivity2<GarsarexQueryActivityDetailBinding, RecordListContract>
        implements RecordListView {

    private GarsaRexChargeDetailAdapter adapter;

    private boolean isPay;
    /**
     * Boxed, but filled from getIntExtra with a default of -1, so it is never null; it is used for
     * both the load and the remark navigation.
     */
    private Integer burId;
    private String houseName;
    private String peopleName;
    private Double money;

    /**
     * onRecordsLoaded only acts in the INIT state, which is the only state this class ever sets.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * The header comes entirely from Intent extras, so it is filled before any records arrive.
     */
    private void fillHeader() {
        viewBinding.peopleNameText.setText(peopleName);
        viewBinding.moneyText.setText(AppUtil.formatMoneyDouble(money, true));
    }

    private void loadDetails() {
        presenter.loadRecords(burId, isPay);
    }

    @Override
    protected RecordListContract createPresenter() {
        return new RecordListPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Missing extras fall back to false, -1, null for the two strings, and 0.00 for the
        // amount.
        isPay = getIntent().getBooleanExtra("isPay", false);
        burId = getIntent().getIntExtra("burId", -1);
        houseName = getIntent().getStringExtra("houseName");
        peopleName = getIntent().getStringExtra("peopleName");
        money = getIntent().getDoubleExtra("money", 0.00);

        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexChargeDetailAdapter(new ArrayList<GarsaRexChargeDetail>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // The header is filled and the state set to INIT before the load, so the result is handled
        // by the INIT branch.
        fillHeader();
        refreshState = RefreshState.INIT;
        loadDetails();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // Opens the remark screen by route path, passing the same burId used to load the records.
        ARouter.getInstance()
                .build("/App/ActivityGarsaRexArrearsRemark")
                .withInt("burId", burId)
                .navigation();
    }

    @Override
    public void onRecordsLoaded(List<GarsaRexChargeDetail> data) {
        // A null result is treated as an empty list, so the title count reads 0 and the empty view
        // can appear.
        if (data == null) {
            data = new ArrayList<>();
        }

        // For example, houseName "A-101" with 5 records gives the title "A-101明细(5条)".
        viewBinding.titleBar.setTitle(String.format("%s明细(%d条)", houseName, data.size()));

        switch (refreshState) {
            case INIT : {
                adapter.setNewData(data);

                // The empty view is set after the data, and it shows whenever the list is empty.
                adapter.setEmptyView(R.layout.data_empty_view);
            }
            break;
        }
    }

    @Override
    public void onRecordsError(String code, String message) {
        showToast(message);
    }
}
