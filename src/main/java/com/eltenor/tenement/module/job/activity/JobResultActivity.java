/*
 * Shows a result message from the "label" and "message" extras. Its button opens the work-order
 * detail screen for the order id in the extras and then closes this screen. When the screen is set
 * up it finishes any open WorkOrderDetailActivity, so the detail screen opened from here is the
 * only one.
 */
package com.eltenor.tenement.module.job.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.JobActivityResultBinding;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;
import com.meltevel.community.common.util.ActivityStack;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/ActivityJobResult")
public class JobResultActivity extends BaseActivity2<JobActivityResultBinding> {
    private Long workOrderId;
    private Long punitId;

    private void onViewDetailClick(View v) {
        Postcard postcard = ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                .withLong("workOrderId", workOrderId);
        // punitId is sent only when it is positive. A missing extra reads as 0 and is therefore
        // left out.
        if (punitId != null && punitId > 0) {
            postcard.withLong("punitId", punitId);
        }
        postcard.navigation();

        finish();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // Both ids read 0 when their extra is absent.
        workOrderId = getIntent().getLongExtra("workOrderId", 0);
        punitId = getIntent().getLongExtra("punitId", 0);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        ActivityStack.finishActivity(WorkOrderDetailActivity.class);

        viewBinding.labelText.setText(getIntent().getStringExtra("label"));
        viewBinding.messageText.setText(getIntent().getStringExtra("message"));
        viewBinding.selectDetailButton.setOnClickListener(this::onViewDetailClick);
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }
}
