/*
 * Confirms a received payment for the job named in the "jobId" extra. The title bar's right action
 * opens the fee detail route for that job. The left action closes the completion, detail, QR-code
 * and pay-sheet screens held in ActivityStack, then finishes this screen, which returns past the
 * whole payment flow.
 */
package com.eltenor.tenement.module.job.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.ActivityPayfeesucBinding;
import com.eltenor.tenement.module.workorder.activity.WorkOrderCompleteActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;
import com.meltevel.community.common.util.ActivityStack;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/ActivityJobPayFeeSuccess")
public class PayFeeSucActivity extends BaseActivity2<ActivityPayfeesucBinding> {
    private String jobId = "";

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("jobId");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle("收款成功");
        getTitleBar().setRightTitle("费用明细");
    }

    @Override
    public void onLeftClick(View v) {
        ActivityStack.finishActivity(WorkOrderCompleteActivity.class);
        ActivityStack.finishActivity(WorkOrderDetailActivity.class);
        ActivityStack.finishActivity(PayQRCodeActivity.class);
        ActivityStack.finishActivity(PaySheetActivity.class);

        finish();
    }

    @Override
    public void onRightClick(View v) {
        // jobId is passed on as read, so it is null if the launching intent had no such extra.
        ARouter.getInstance().build("/App/ActivityPeldaLinDetail").withString("jobId", jobId).navigation();
    }
}
