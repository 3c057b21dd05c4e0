/*
 * Confirmation screen shown after a payment, holding the job id from the "jobId" extra. The right
 * title button opens PeldaLinDetailsActivity for that job. The back icon closes the job and
 * payment screens beneath it through ActivityStack and then finishes itself.
 */
package com.meltevel.intellectualproperty.module.job.payjob;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.module.job.jobdeal.CompleteJobActivity;
import com.meltevel.intellectualproperty.module.job.jobdeal.JobDetailActivity;

public class PayFeeSucActivity extends AppActivity {

    private ImageView backIcon;
    private TextView payMoneyView;
    private ImageView successIcon;
    /**
     * initData replaces the empty default with the extra, which is null when the extra is missing;
     * that value is forwarded unchanged to the detail screen.
     */
    private String jobId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_payfeesuc;
    }

    @Override
    public void initView() {
        setTitleText("收款成功");
        successIcon = (ImageView) findViewById(R.id.iv_suc);
        payMoneyView = (TextView) findViewById(R.id.pay_money);
        backIcon = (ImageView) findViewById(R.id.title_left_iv);
        setRightText("费用明细");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        jobId = intent.getStringExtra("jobId");
    }

    @Override
    public void initListener() {

        //收费明细
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayFeeSucActivity.this, PeldaLinDetailsActivity.class);
                intent.putExtra("jobId", jobId);
                startActivity(intent);
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing these four screens by class, and then this one, lets the back icon
                // leave the whole job and payment flow at once rather than stepping back through
                // it.
                ActivityStack.getInstance().finishActivity(CompleteJobActivity.class);
                ActivityStack.getInstance().finishActivity(JobDetailActivity.class);
                ActivityStack.getInstance().finishActivity(PayQRCodeActivity.class);
                ActivityStack.getInstance().finishActivity(PaySheetActivity.class);
                finish();
            }
        });
    }

}
