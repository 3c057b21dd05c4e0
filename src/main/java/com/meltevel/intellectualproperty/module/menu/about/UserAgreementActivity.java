/*
 * Screen that shows the user agreement. It inflates the activity_useragreement layout and sets its
 * title from the useragreement string, with no view setup or listeners of its own.
 */
package com.meltevel.intellectualproperty.module.menu.about;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;

public class UserAgreementActivity extends AppActivity {
    public static String className = "com.meltevel.intellectualproperty.module.menu.about.UserAgreementActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_useragreement;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.useragreement));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }
}
