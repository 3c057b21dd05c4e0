/*
 * Hosts the message module's main screen at the /Message/ActivityMain route. On setup it resolves
 * the fragment registered at /Message/FragmentList through ARouter and puts it into fl_container,
 * replacing whatever was there.
 */
package com.eltenor.tenement.bundle.message.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.message.R;
import com.eltenor.tenement.bundle.message.databinding.MessageActivityMainBinding;

@Route(path = "/Message/ActivityMain")
public class MessageMainActivity extends BaseActivity2<MessageActivityMainBinding> {
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, (Fragment) ARouter.getInstance().build("/Message/FragmentList").navigation())
                .commit();
    }
}
