/*
 * Shown after a work order is submitted. Its confirm button opens the backlog list and closes this
 * screen.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.WorkorderActivityCommitResultBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/ActivityWorkOrderResult")
public class WorkOrderResultActivity extends BaseActivity2<WorkorderActivityCommitResultBinding> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The backlog screen opens first, then finish() takes this page off the back
                // stack.
                ARouter.getInstance().build("/App/ActivityWorkOrderBacklogList").navigation();
                finish();
            }
        });
    }
}
