package com.meltevel.intellectualproperty.module.system;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.config.AppConfig2;
import com.meltevel.intellectualproperty.utils.DeviceUtils;

/**
 * Settings screen whose buttons open system pages for background start and auto start.
 */
@Route(path = "/Common/SystemSetting")
public class SystemSettingActivity extends AppActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.goInBackgroundStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String brand = DeviceUtils.getBrand();
                // The brand must match exactly and brand may be null. On any other brand the click
                // does nothing.
                if (brand != null && brand.equals("Xiaomi")) {
                    Intent localIntent = new Intent();
                    // This is a vendor-specific action, and the target page reads the package name
                    // from extra_pkgname to pick this app.
                    localIntent.setAction("miui.intent.action.APP_PERM_EDITOR");
                    localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    localIntent.putExtra("extra_pkgname", getPackageName());
                    startActivity(localIntent);
                }
            }
        });

        findViewById(R.id.goInAutoStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens an explicit component in another package. NEW_TASK is added because that
                // activity belongs to a different app.
                Intent appLauchIntent = new Intent();
                appLauchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appLauchIntent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                startActivity(appLauchIntent);
            }
        });
    }

    @Override
    public void initView() {
        setTitleCenterText("通话设置");
        ((TextView)findViewById(R.id.tip)).setText(getString(R.string.system_setting_tip, AppConfig2.appName));
        ((TextView)findViewById(R.id.goInAutoStart)).setText(getString(R.string.go_in_auto_start, AppConfig2.appName));
    }
}
