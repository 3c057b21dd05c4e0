/*
 * Result page shown after site photos are uploaded. It sets its title and adds a right-hand header
 * button labelled for upload records, which opens the record route. Pressing cancel closes the
 * page.
 */
package com.meltevel.intellectualproperty.module.yunshanfu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

@Route(path = "/YunShanFu/Result")
public class YunShanFuResultActivity extends AppActivity {

    @Override
    public void initListener() {
        // This lookup needs the header view that initView adds. If initListener ran first,
        // findViewById would return null and this call would throw.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/YunShanFu/Record").navigation();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleCenterText("现场照片");
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        TextView info = mTitleRightLayout.findViewById(R.id.info);
        info.setText("上传记录");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.yunshanfu_activity_commit_result;
    }

    /**
     * Cancel only closes this page and navigates nowhere else.
     */
    @OnClick(R.id.cancel)
    public void onViewClicked() {
        finish();
    }

}
