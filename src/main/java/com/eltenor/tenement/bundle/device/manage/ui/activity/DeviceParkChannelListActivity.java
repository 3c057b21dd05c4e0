/*
 * Shows the punit name of the logged-in user at the top of a park-channel screen that has a
 * pull-to-refresh layout and a scan row. onInitView styles the views, attaches the click and
 * refresh listeners, runs initData, and then reads the user from UserManager and writes the name
 * into tvPunitName.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityParkChannelBinding;
import com.meltevel.community.common.util.ViewUtils;

import app.user.UserManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/DeviceManage/ActivityParkChannelList")
public class DeviceParkChannelListActivity extends BaseActivity2<DeviceManageActivityParkChannelBinding> {
    /**
     * Stays null when UserManager returns no user; showPunitName then passes null to the TextView,
     * which shows it as empty text.
     */
    private String punitName;

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain, false);
        // Gives the scan row the shared press effect.
        ViewUtils.applyClickEffect(viewBinding.llScan);
    }

    private void initViewListener() {
        viewBinding.llPunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewBinding.llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void initData() {
    }

    private void showPunitName() {
        viewBinding.tvPunitName.setText(punitName);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        initData();

        // Read after the listeners are set, and the name is shown whether or not a user was found.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            punitName = user.getPunitName();
        }
        showPunitName();
    }
}
