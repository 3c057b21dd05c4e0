/*
 * Confirms that a member was added. It reads the new peopleId, defaulting to 0, and on confirm
 * opens the face-entry start screen for that person, then finishes so that going back skips this
 * screen.
 */
package com.eltenor.tenement.module.household.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.HouseholdActivityAddResultBinding;

@Route(path = "/App/ActivityHouseHoldAddResult")
public class HouseHoldAddResultActivity extends BaseActivity2<HouseholdActivityAddResultBinding> {
    private int peopleId;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        peopleId=getIntent().getIntExtra("peopleId",0);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        viewBinding.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // picState is passed as the string "0", not as an int extra.
                ARouter.getInstance().build("/App/ActivityIntoFaceStart")
                        .withInt("peopleId",peopleId)
                        .withString("picState",String.valueOf(0))
                        .navigation(getActivity());
                finish();

            }
        });

    }

}
