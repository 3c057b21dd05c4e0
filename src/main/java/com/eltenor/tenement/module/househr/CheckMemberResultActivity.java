/*
 * A result screen whose only action is a close control that finishes it; ChannelListActivity opens
 * it after a member update succeeds.
 */
package com.eltenor.tenement.module.househr;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.ActivityMemberRegCommitResultBinding;

@Route(path = "/App/ActivityHouseHrCheckMemberResult")
public class CheckMemberResultActivity extends BaseActivity2<ActivityMemberRegCommitResultBinding> {
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.closeText.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }
}
