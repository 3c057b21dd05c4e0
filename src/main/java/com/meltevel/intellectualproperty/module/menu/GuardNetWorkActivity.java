/*
 * Hosts two tabs for setting up a guard device's network, a Wi-Fi fragment and a wired IP
 * fragment, switched through a radio group. initView stores the optional "mac" extra, decides from
 * the user's role whether the wired tab is forced visible, builds the tabs and picks up fragments
 * restored by the FragmentManager; initData then shows the selected tab. switchTab hides whatever
 * fragments exist, adds or shows the chosen one and records the choice under "TAB_KEY". Fragments
 * are created lazily and reused, so each tab holds at most one instance.
 */
package com.meltevel.intellectualproperty.module.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.menu.setip.SetGuardIPAdressFragment;
import com.meltevel.intellectualproperty.module.menu.wifi.GuardWifiFragment;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.SpUtils;

@Route(path = "/Common/GuardNetWork")
public class GuardNetWorkActivity extends AppActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title_radioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.right_text)
    TextView rightText;

    // 选项卡标题
    private static final String[] tabTitles = new String[]{"无线wifi", "有线网络"};
    /**
     * Index of the checked tab, written by onCheckedChanged and read by initData.
     */
    private int selectedTab;//当前tab选中的项
    private boolean ethernetVisible;

    /**
     * Fragment管理器
     */
    private FragmentManager fragmentManager;
    private GuardWifiFragment wifiFragment;
    private SetGuardIPAdressFragment ipFragment;

    public static int timeoutSeconds = 15;
    /**
     * Static, so when a launch carries no "mac" extra the value from an earlier launch stays.
     */
    public static String deviceMac = "";

    /**
     * Index 0 gives the left label vouch_left_no and the right vouch_left; index 2 gives both
     * vouch_left; any other index, such as 1, reverses the first case.
     */
    private void updateTabBackground(int index) {
        if (index == 0) {
            leftText.setBackgroundResource(R.drawable.vouch_left_no);
            rightText.setBackgroundResource(R.drawable.vouch_left);
        } else if (index == 2) {
            leftText.setBackgroundResource(R.drawable.vouch_left);
            rightText.setBackgroundResource(R.drawable.vouch_left);
        } else {
            leftText.setBackgroundResource(R.drawable.vouch_left);
            rightText.setBackgroundResource(R.drawable.vouch_left_no);
        }
    }

    private void initTabs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < tabTitles.length; i++) {
            final RadioButton tabButton = (RadioButton) inflater.inflate(R.layout.radio_button_vouch, tabRadioGroup, false);
            tabButton.setText(tabTitles[i]);
            tabRadioGroup.addView(tabButton);
            // Only the second button is forced visible, and only when ethernetVisible is set;
            // otherwise it keeps the visibility from radio_button_vouch.
            if (ethernetVisible && i == 1) {
                tabButton.setVisibility(View.VISIBLE);
            }
        }
        // The first button is checked before the listener is attached, so this does not call
        // switchTab while fragmentManager is still unset.
        if (tabTitles.length > 0) {
            RadioButton home = (RadioButton) tabRadioGroup.getChildAt(0);
            home.setChecked(true);
        }
        tabRadioGroup.setOnCheckedChangeListener(this);
    }


    /**
     * 隐藏已添加的Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {

        // Hiding both existing fragments first leaves only the one shown or added below visible.
        if (wifiFragment != null) {
            transaction.hide(wifiFragment);
        }
        if (ipFragment != null) {
            transaction.hide(ipFragment);
        }

    }
    private void switchTab(int checkId) {

        updateTabBackground(checkId);
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        hideFragments(transaction);

        switch (checkId) {

            case 0://第一个项无线wifi
                if (wifiFragment == null) {
                    wifiFragment = new GuardWifiFragment();
                    transaction.add(R.id.work_frame, wifiFragment);
                } else {
                    transaction.show(wifiFragment);
                }
                // The stored value is the tab index plus one: 1 for Wi-Fi here, 2 for wired below.
                SpUtils.put(getApplicationContext(), "TAB_KEY", 1);
                break;
            case 1://第2个项有线网络
                if (ipFragment == null) {
                    ipFragment = new SetGuardIPAdressFragment();
                    transaction.add(R.id.work_frame, ipFragment);
                } else {
                    transaction.show(ipFragment);
                }
                SpUtils.put(getApplicationContext(), "TAB_KEY", 2);
                break;


        }
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The id argument is ignored; the tab index is the position of the checked child. If none
        // is checked, selectedTab is left at the last index and no switch happens.
        int size = radioGroup.getChildCount();
        for (int j = 0; j < size; j++) {
            selectedTab = j;
            if (((RadioButton) radioGroup.getChildAt(j)).isChecked()) {
                switchTab(selectedTab);
                break;
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_network;
    }

    @Override
    public void initView() {
        if(getIntent().hasExtra("mac")){
            deviceMac = getIntent().getStringExtra("mac");
            LogUtils.d("设备SN ----------> " + deviceMac);
        }
        setTitleCenterText(getString(R.string.guard_network));
        UserBean user = App.get().getUser();
        // Roles "1", "2", "3" and "88" keep ethernetVisible false and hide the title's right item;
        // any other role, null included, sets it true.
        if (!"1".equals(user.getPmRole()) && !"2".equals(user.getPmRole()) && !"3".equals(user.getPmRole()) && !"88".equals(user.getPmRole())) {
            ethernetVisible = true;
        } else {
            setTitleRightVisibility(View.INVISIBLE);
        }
        initTabs();
        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager still holds the earlier fragments; reusing them
        // stops switchTab from adding a duplicate.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored instanceof GuardWifiFragment) {
                wifiFragment = (GuardWifiFragment) restored;
            } else if (restored instanceof SetGuardIPAdressFragment) {
                ipFragment = (SetGuardIPAdressFragment) restored;
            }
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.title_right_iv})
    public void onClick(View view) {

        if (view.getId() == R.id.title_left_iv) {

            onBackPressed();
        }
    }

    @Override
    public void initData() {

        // Relies on initView having assigned fragmentManager; selectedTab is 0 unless a check
        // change already set it, so Wi-Fi shows first.
        switchTab(selectedTab);
    }
}
