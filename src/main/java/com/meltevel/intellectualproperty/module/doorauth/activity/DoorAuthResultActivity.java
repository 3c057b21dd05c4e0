/*
 * Shows the submission result after a door authorization. Its only action, on the selectRecord
 * view, opens the authorization record list and closes this screen; it loads no data of its own.
 */
package com.meltevel.intellectualproperty.module.doorauth.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

@Route(path = "/DoorAuth/Result")
public class DoorAuthResultActivity extends AppActivity {

    @Override
    public void initView() {
        setTitleCenterText("提交结果");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.doorauth_activity_commit_result;
    }

    @OnClick(R.id.selectRecord)
    public void onViewClicked() {
        ARouter.getInstance().build("/DoorAuth/List").navigation();
        // Finishing here keeps the result screen out of the back stack once the record list is
        // open.
        finish();
    }
}
