/*
 * Hosts two settings fragments, a wifi page and an IP address page, in work_frame. It switches
 * between them with radio buttons built from NETWORK_TYPE_NAMES, where a button's index is its tab
 * number. onInitView reads the optional device id, sets restrictedRole from the user's pmRole,
 * builds the tabs, picks up fragments the manager already holds after recreation, and shows
 * selectedTab. Every switch goes through showTab, which restyles the header, hides both fragments,
 * adds or shows the chosen one in one transaction, and stores the tab under TAB_KEY.
 */
package com.eltenor.tenement.module.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.user.UserManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.base.architecture.utils.SpUtil;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.ActivityNetworkBinding;
import com.eltenor.tenement.module.menu.setip.SetGuardIPAdressFragment;
import com.eltenor.tenement.module.menu.wifi.GuardWifiFragment;

/**
 * 门禁网络设置的Activity
 */

@Route(path = "/App/ActivityCommonGuardNetWork")
public class GuardNetWorkActivity extends BaseActivity2<ActivityNetworkBinding> implements RadioGroup.OnCheckedChangeListener {
    private GuardWifiFragment wifiFragment;

    private SetGuardIPAdressFragment ipFragment;

    private FragmentManager fragmentManager;

    private int selectedTab;
    /**
     * Static, so it outlives this activity: it is overwritten only when the launching intent
     * carries a "mac" extra, otherwise the previous value stays.
     */
    public static String deviceSn = "";
    public static int defaultTimeout = 15;

    private static final String[] NETWORK_TYPE_NAMES = {
            "无线wifi",
            "有线网络"
    };

    private boolean restrictedRole;

    private void initTabs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Buttons are added in array order, so child index i of titleRadioGroup stands for tab i.
        for (int i = 0; i < NETWORK_TYPE_NAMES.length; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.radio_button_vouch, viewBinding.titleRadioGroup, false);
            radioButton.setText(NETWORK_TYPE_NAMES[i]);
            viewBinding.titleRadioGroup.addView(radioButton);
            // For restricted roles only the second button's visibility is touched, and it is set
            // to VISIBLE.
            if (restrictedRole) {
                if (i == 1) {
                    radioButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // The listener is attached only after the first button is checked, so this initial check
        // does not reach showTab while fragmentManager is still unset; onInitView shows the first
        // tab itself.
        if (NETWORK_TYPE_NAMES.length > 0) {
            ((RadioButton) viewBinding.titleRadioGroup.getChildAt(0)).setChecked(true);
        }
        viewBinding.titleRadioGroup.setOnCheckedChangeListener(this);
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (wifiFragment != null) {
            transaction.hide(wifiFragment);
        }
        if (ipFragment != null) {
            transaction.hide(ipFragment);
        }
    }

    private void showTab(int tab) {
        updateTabBackground(tab);
        // Both fragments are hidden first, so only the chosen one is visible after commit,
        // whichever one was showing before.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (tab) {
            case 0: {
                // Each fragment is created and added only once; later switches just show the
                // existing instance, which keeps its state.
                if (wifiFragment == null) {
                    wifiFragment = new GuardWifiFragment();
                    transaction.add(R.id.work_frame, wifiFragment);
                } else {
                    transaction.show(wifiFragment);
                }
                // The stored value is the tab index plus one: wifi stores 1 and IP stores 2.
                SpUtil.putInt(getApplicationContext(), "TAB_KEY", 1);
            }
            break;
            case 1: {
                if (ipFragment == null) {
                    ipFragment = new SetGuardIPAdressFragment();
                    transaction.add(R.id.work_frame, ipFragment);
                } else {
                    transaction.show(ipFragment);
                }
                SpUtil.putInt(getApplicationContext(), "TAB_KEY", 2);
            }
            break;
        }
        transaction.commit();
    }

    private void updateTabBackground(int tab) {
        // Tabs 0 and 1 give the two header views mirrored backgrounds, while index 2 gives both
        // views the same one.
        if(tab == 0) {
            viewBinding.leftText.setBackgroundResource(R.drawable.vouch_left_no);
            viewBinding.rightText.setBackgroundResource(R.drawable.vouch_left);
        }else if(tab == 2) {
            viewBinding.leftText.setBackgroundResource(R.drawable.vouch_left);
            viewBinding.rightText.setBackgroundResource(R.drawable.vouch_left);
        }else{
            viewBinding.leftText.setBackgroundResource(R.drawable.vouch_left);
            viewBinding.rightText.setBackgroundResource(R.drawable.vouch_left_no);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id i is ignored; the index of the first checked child becomes selectedTab.
        // If no child is checked, selectedTab ends at the last index and no tab is shown.
        int count = radioGroup.getChildCount();
        for (int p = 0; p < count; p++) {
            selectedTab = p;
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(selectedTab);
            if (radioButton.isChecked()) {
                showTab(selectedTab);
                break;
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getIntent().hasExtra("mac")) {
            deviceSn = getIntent().getStringExtra("mac"); //查某个设备
            DebugLog.log("设备SN ----------> " + deviceSn);
        }
        getTitleBar().setTitle(getString(R.string.guard_network));

        User user = UserManager.getInstance().getUser();
        // 角色 1、2、3、88 以外的用户
        if (user.getPmRole() != 1 && user.getPmRole() != 2 && user.getPmRole() != 3 && user.getPmRole() != 88) {
            restrictedRole = true;
        } else {
            restrictedRole = false;
        }
        initTabs();

        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragments; reusing them stops
        // showTab from adding a second copy to work_frame.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof GuardWifiFragment) {
                wifiFragment = (GuardWifiFragment) restored;
            } else if (restored instanceof SetGuardIPAdressFragment) {
                ipFragment = (SetGuardIPAdressFragment) restored;
            }
        }
        // selectedTab is still 0 on a new instance, so the wifi tab is shown first, matching the
        // button checked in initTabs.
        showTab(selectedTab);
    }

}
