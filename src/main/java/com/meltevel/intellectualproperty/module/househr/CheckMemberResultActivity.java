/*
 * Shows the submission result screen. On confirm it opens the channel list route with type 2 and
 * the same peopleId and punitId it was started with, then closes itself.
 */
package com.meltevel.intellectualproperty.module.househr;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

@Route(path = "/HouseHr/CheckMemberResult")
public class CheckMemberResultActivity extends AppActivity
{

    private int peopleId;
    private String punitId;

    @Override
    public void initData()
    {
        // peopleId falls back to -1 when the extra is absent, and punitId is then null; both are
        // forwarded unchanged.
        peopleId = getIntent().getIntExtra("peopleId",-1);
        punitId = getIntent().getStringExtra("punitId");
    }

    @Override
    public void initView()
    {
        setTitleCenterText("提交结果");
    }

    @Override
    public void initListener()
    {

    }

    @OnClick(R.id.confirm)
    public void onViewClicked()
    {
        ARouter.getInstance().build("/HouseHr/ChannelList").withInt("type",2).withInt("peopleId",peopleId).withString("punitId",punitId).navigation();
        finish();
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.activity_member_reg_commit_result;
    }
}
