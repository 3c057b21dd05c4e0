/*
 * Confirmation screen after a submit. Its cancel button closes it, and the title bar's right
 * button opens the upload record list.
 */
package com.eltenor.tenement.module.yunshanfu.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.YunshanfuActivityCommitResultBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/ActivityYunShanFuResult")
public class YunShanFuResultActivity extends BaseActivity2<YunshanfuActivityCommitResultBinding> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle("现场照片");
        viewBinding.cancel.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Only finishes this screen, which returns to whatever is below it on the stack.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        ARouter.getInstance().build("/App/ActivityYunShanFuRecord").navigation();
    }
}
