/*
 * Lets a reviewer pass or reject a work order. Two toggle texts set checkStatus ("0" for pass, "1"
 * for reject) and restyle each other, and submit sends jobId, checkType, checkStatus and the
 * trimmed description to the presenter. onBeforeInitView reads jobId, punitId and checkType from
 * intent extras before the views are set up. On success the activity posts a PaySuccessEvent,
 * closes the work-order detail and group-list screens held in ActivityStack, and opens a result
 * page. Returning from that page with RESULT_OK reopens the detail screen for this order, and the
 * review screen then finishes in every case.
 */
package com.eltenor.tenement.module.job.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.databinding.ActivityCheckjobBinding;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.ActivityStack;

import app.job.view.StatusView;
import app.job.view.WorkOrderMaterialView;

import app.peldalin.OperationPresenter;

import app.model.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.core.LogisticsCenter;

@Route(path = "/App/ActivityJobCheck")
public class CheckJobActivity extends BaseMvpActivity2<ActivityCheckjobBinding, WorkOrderMaterialView> implements StatusView {
    private String jobId = "";
    private Long punitId;
    /**
     * Defaults to 0 and is overwritten from the "checkType" extra.
     */
    private Integer checkType = 0;
    /**
     * Starts as "0", so pass is preselected, which matches the styling applied in initViewStyle.
     */
    private String checkStatus = "0";

    private void initViewListener() {
        viewBinding.passText.setOnClickListener(this::onPassClick);
        viewBinding.noPassText.setOnClickListener(this::onNoPassClick);

        viewBinding.commitButton.setOnClickListener(this::onSubmitClick);
    }

    private void initViewStyle() {
        getTitleBar().setTitle("工单审核");

        viewBinding.passText.setBackgroundResource(R.drawable.app_bt_selector);
        viewBinding.passText.setTextColor(Color.WHITE);
        viewBinding.noPassText.setBackgroundResource(R.drawable.bg_corners3_white);
        viewBinding.noPassText.setTextColor(Color.BLACK);
    }

    /**
     * Swaps the two styles so that only the chosen option shows the highlighted selector
     * background.
     */
    private void onPassClick(View v) {
        checkStatus = "0";
        viewBinding.noPassText.setBackgroundResource(R.drawable.bg_corners3_white);
        viewBinding.noPassText.setTextColor(Color.BLACK);
        viewBinding.passText.setBackgroundResource(R.drawable.app_bt_selector);
        viewBinding.passText.setTextColor(Color.WHITE);
    }

    private void onNoPassClick(View v) {
        checkStatus = "1";
        viewBinding.noPassText.setBackgroundResource(R.drawable.app_bt_selector);
        viewBinding.noPassText.setTextColor(Color.WHITE);
        viewBinding.passText.setBackgroundResource(R.drawable.bg_corners3_white);
        viewBinding.passText.setTextColor(Color.BLACK);
    }

    private void onSubmitClick(View v) {
        if (checkStatus.equals("")) {
            showToast("请选择审核状态");
            return;
        }

        // The description is trimmed, so input made only of whitespace is sent as an empty string.
        presenter.showMaterialDetail(jobId, checkType, checkStatus, viewBinding.descEdit.getText().toString().trim());
    }

    @Override
    public void onCheckSuccess(String message) {
        // Broadcasts on the default EventBus before the earlier screens are closed and the result
        // page opens.
        EventBus.getDefault().post(new PaySuccessEvent());
        ActivityStack.finishActivity(WorkOrderDetailActivity.class);
        ActivityStack.finishActivity(WorkGroupList2Activity.class);

        showResultPage("工单审核", "操作成功", "");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("jobId");
        // getLongExtra always returns a value, so a missing extra leaves punitId at 0 rather than
        // null.
        punitId = getIntent().getLongExtra("punitId", 0L);
        checkType = getIntent().getIntExtra("checkType", 0);
    }

    @Override
    protected WorkOrderMaterialView createPresenter() {
        return new OperationPresenter(this);
    }

    public void showResultPage(String title, String label, final String message) {
        // The route is resolved by hand with LogisticsCenter.completion so its target class and
        // extras can be put into a plain Intent. That Intent is started through
        // ActivityResultHelper, which hands the result code to the callback below.
        Postcard postcard = ARouter.getInstance().build("/Architecture/ActivitySuccessResult")
                .withString("title", title)
                .withString("label", label)
                .withString("message", message)
                .withBoolean("optVisible", true)
                .withString("optText", "查看详情");

        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // jobId is parsed as a long for the detail route; for example "1024" becomes
                // 1024L, and a missing punitId is sent as 0.
                if (resultCode == RESULT_OK) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", Long.parseLong(jobId))
                            .withLong("punitId", punitId != null ? punitId : 0L)
                            .navigation();
                }

                // Runs for every result code, including a cancel, so this screen always closes
                // after the result page.
                finish();
            }
        });
    }

    @Override
    public void showCheckError(String errorMessage) {
        showToast(errorMessage);
    }
}
