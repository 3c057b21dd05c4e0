/*
 * Shows the submission result after a household member is added. On confirm it opens the
 * "/IntoFace/Start" route with this member's peopleId and picState "0", then closes itself.
 */
package com.meltevel.intellectualproperty.module.household.activity;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

@Route(path = "/HouseHold/AddResult")
public class HouseHold2AddResultActivity extends AppActivity {


    private int peopleId;

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitleCenterText("提交结果");
    }

    @Override
    public void initData() {
        // Defaults to 0 when the caller passed no peopleId. That 0 is then forwarded unchanged on
        // confirm.
        peopleId = getIntent().getIntExtra("peopleId", 0);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.household_activity_add_result;
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        ARouter.c().build("/IntoFace/Start")
                .withInt("peopleId", peopleId)
                .withString("picState", String.valueOf(0))
                .navigation(getActivity());
        finish();
    }
}
