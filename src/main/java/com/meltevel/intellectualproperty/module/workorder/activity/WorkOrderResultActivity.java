/*
 * Shows the outcome page after a work order is submitted: it sets its title, and the confirm
 * button opens the work order list route and closes this page.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

/**
 * 功能描述：工单提交结果界面
 */
@Route(path = "/WorkOrder/Result")
public class WorkOrderResultActivity extends AppActivity {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitleCenterText("提交结果");
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.workorder_activity_commit_result;
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        // Finishing after navigating takes this result page off the back stack, so pressing back
        // from the list does not return here.
        ARouter.getInstance().build("/WorkOrder/List").navigation();
        finish();
    }
}
