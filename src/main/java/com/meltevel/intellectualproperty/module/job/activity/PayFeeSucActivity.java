/*
 * Shows the payment-success page for a job. Its right title text opens the job's fee detail, and
 * its back icon closes the job screens of the payment flow along with this page. jobId is read
 * from the intent in initData and the views are looked up in initView; initListener uses both.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

/**
 * <p>类说明：收费成功页</p>
 */
@Route(path = "/Job/PayFeeSuccess")
public class PayFeeSucActivity extends AppActivity {

    /**
     * Overwritten in initData with the jobId extra, which is null when the intent lacks it.
     */
    private String jobId = "";
    private ImageView successIcon;
    private TextView payMoneyText;
    private ImageView backIcon;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_payfeesuc;
    }

    @Override
    public void initData() {
        jobId =getIntent().getStringExtra("jobId");
    }

    @Override
    public void initListener() {
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转费用明细页面

                ARouter.getInstance().build("/Job/FeeDetail").withString("jobId", jobId).navigation();
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listed activity is finished by class through ActivityUtils before this page
                // closes itself.
                ActivityUtils.finishActivity(CompleteJob2Activity.class);
                ActivityUtils.finishActivity(JobDetailActivity.class);
                ActivityUtils.finishActivity(PayQRCodeActivity.class);
                ActivityUtils.finishActivity(PaySheetActivity.class);
                PayFeeSucActivity.this.finish();
            }
        });

    }

    @Override
    public void initView() {
        setTitleCenterText("收款成功");
        successIcon = (ImageView) findViewById(R.id.iv_suc);
        payMoneyText = (TextView) findViewById(R.id.pay_money);
        // initListener sets a listener on backIcon, so this lookup has to happen before
        // initListener runs.
        backIcon = (ImageView) findViewById(R.id.title_left_iv);
        setTitleRightText("费用明细");
    }
}
