/*
 * Shows the fee breakdown of one work order. jobId comes from intent extras, and initContent
 * builds the list and then asks the presenter for the fees. showFeeList fills the header fields
 * and rows, while showFeeMessage shows the presenter's message as a toast. feeDetails is shared
 * with the adapter, so it is refilled in place and then notified.
 */
package com.eltenor.tenement.module.job.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.job.PeldaLinDetailBean;
import com.eltenor.tenement.base.bean.entity.job.PeldaLinListBean;
import com.eltenor.tenement.databinding.ActivityJobfeedetailBinding;
import com.eltenor.tenement.module.job.adapter.PeldaLinDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import app.job.view.PeldaLinView;
import app.job.view.MessageView;

import app.peldalin.PeldaLinPresenter;

/**
 * 工单费用详情
 */
@Route(path = "/App/ActivityPeldaLinDetail")
public class PeldaLinDetailsActivity extends BaseMvpActivity2<ActivityJobfeedetailBinding, MessageView> implements PeldaLinView {
    private String jobId;
    private final List<PeldaLinDetailBean> feeDetails = new ArrayList<>();
    private PeldaLinDetailAdapter feeDetailAdapter;

    private void initViewStyle() {
        getTitleBar().setTitle("工单费用详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        feeDetailAdapter = new PeldaLinDetailAdapter(this, feeDetails);
        viewBinding.recyclerView.setAdapter(feeDetailAdapter);
    }

    private void loadFeeDetail() {
        // Called once from initContent, after the adapter is in place.
        presenter.showMessage(jobId);
    }

    @Override
    public void showFeeMessage(String message) {
        showToast(message);
    }

    @Override
    public void showFeeList(PeldaLinListBean data) {
        viewBinding.jobIdText.setText(data.getJobNo());
        // submitDate arrives as a numeric string that is parsed to a long and then formatted; for
        // example "123456" becomes 123456L.
        viewBinding.applyTimeText.setText(StringUtils.formatTime(Long.parseLong(data.getSubmitDate())));
        viewBinding.totalCostText.setText("\u00a5" + data.getTotalMoney());

        feeDetails.clear();
        // Clearing first means a repeated reply replaces the rows instead of adding to them.
        feeDetails.addAll(data.getDetail());
        feeDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        loadFeeDetail();
    }

    @Override
    protected MessageView createPresenter() {
        return new PeldaLinPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("jobId");
    }
}
