/*
 * Confirmation screen shown after a member is saved. It keeps the new person's id and, when
 * confirm is tapped, opens IntoFaceStartActivity with that id and picState "0", then closes
 * itself.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.module.intoFace.activity.IntoFaceStartActivity;

public class HouseHold2AddResultActivity extends AppActivity {

    private int peopleId;

    @Override
    public int getLayoutId() {
        return R.layout.household_activity_add_result;
    }

    @Override
    public void initViews() {
        setTitleText("提交结果");
    }

    @Override
    public void initData() {
        // Defaults to 0 when the launching intent has no "peopleId" extra.
        peopleId = getIntent().getIntExtra("peopleId", 0);
    }

    @Override
    public void onDataEmpty() {

    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        Intent intent = new Intent(this, IntoFaceStartActivity.class);
        intent.putExtra("peopleId", peopleId);
        intent.putExtra("picState", String.valueOf(0));
        startActivity(intent);
        finish();
    }
}
