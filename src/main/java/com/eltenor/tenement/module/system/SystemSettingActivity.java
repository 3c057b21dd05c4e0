/*
 * Shows a settings screen with two buttons that open the device's own settings pages for this app.
 * The first button opens a vendor permission editor for this package, but only on one specific
 * device brand. The second button opens a vendor security center's auto-start management screen by
 * naming its component explicitly. onInitView fills the texts first and then wires up the buttons.
 */
package com.eltenor.tenement.module.system;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.ActivitySystemSettingBinding;

import config.AboutConfig;

@Route(path = "/App/ActivityCommonSystemSetting")
public class SystemSettingActivity extends BaseActivity2<ActivitySystemSettingBinding> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initView();
        initListener();
    }

    public void initListener() {
        viewBinding.goInBackgroundStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String brand = Build.BRAND;
                // The brand test is an exact, case-sensitive match on Build.BRAND, so on any other
                // brand, or when BRAND is null, the click does nothing.
                if (brand != null && brand.equals("Xiaomi")) {
                    Intent localIntent = new Intent();
                    localIntent.setAction("miui.intent.action.APP_PERM_EDITOR");
                    localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    localIntent.putExtra("extra_pkgname", getPackageName());
                    startActivity(localIntent);
                }
            }
        });

        viewBinding.goInAutoStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent appLauchIntent = new Intent();
                appLauchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // No brand check guards this launch, unlike the other button, so startActivity
                // runs here on every device.
                appLauchIntent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                startActivity(appLauchIntent);
            }
        });
    }

    public void initView() {
        getTitleBar().setTitle("通话设置");
        // Both texts are format resources that receive the app name from AboutConfig as their
        // argument.
        viewBinding.tip.setText(getString(R.string.system_setting_tip, AboutConfig.APP_NAME));
        viewBinding.goInAutoStart.setText(getString(R.string.go_in_auto_start, AboutConfig.APP_NAME));
    }
}
