/*
 * Shows the outcome of a job submission: the label and message extras fill two text views, and the
 * id and punitId extras are kept for the detail button. The close button and the detail button
 * both finish the screen, and the detail button first routes to /Job/Detail. initView also closes
 * any open JobDetailActivity, so a detail opened from here is a new one.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

@Route(path = "/Job/Result")
public class JobResultActivity extends AppActivity {
    @BindView(R.id.label_text)
    TextView labelText;
    @BindView(R.id.message_text)
    TextView messageText;
    private String id;
    private String punitId;

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        punitId = getIntent().getStringExtra("punitId");
        labelText.setText(getIntent().getStringExtra("label"));
        messageText.setText(getIntent().getStringExtra("message"));
    }

    @Override
    public void initListener() {
        mCloseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitleCenterText("提交结果");
        setCloseVisible(true);
        setTitleLeftVisibility(View.GONE);
        ActivityUtils.finishActivity(JobDetailActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.job_activity_result;
    }


    @OnClick(R.id.select_detail_button)
    public void onViewClicked() {
        // The id is sent under the key "Id". punitId is added only when it is non-empty, so a
        // missing unit id leaves that extra out.
        Postcard postcard = ARouter.getInstance().build("/Job/Detail")
                .withString("Id", id);
        if (!StringUtils2.isEmpty(punitId)) {
            postcard.withString("punitId", punitId);
        }
        postcard.navigation();
        finish();
    }
}
