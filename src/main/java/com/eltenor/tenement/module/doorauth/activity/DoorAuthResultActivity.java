/*
 * Confirmation screen shown after door authorizations are submitted. Its selectRecord button opens
 * the authorized list at /App/ActivityDoorAuthList and finishes this screen, so going back from
 * the list does not return here.
 */
package com.eltenor.tenement.module.doorauth.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.DoorauthActivityCommitResultBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/ActivityDoorAuthResult")
public class DoorAuthResultActivity extends BaseActivity2<DoorauthActivityCommitResultBinding> {

    private void onBackToListClick(View v) {
        ARouter.getInstance().build("/App/ActivityDoorAuthList").navigation();
        finish();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.selectRecord.setOnClickListener(v -> onBackToListClick(v));
    }
}
