/*
 * Shows one grid card per DeviceTypeEm value and routes a tap on a card to that device type's
 * screen. initViewStyle lays out a three-column grid and fills the adapter from
 * DeviceTypeEm.getValues(). initViewListener then attaches the click handler to that adapter, so
 * the two must run in that order. Meter opens the tabbed meter index rather than a flat list.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.widget.divider.GridDividerItemDecoration;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityIndexBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceManageIndexAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 设备主页：ActivityIndex
 *
 */

@Route(path = "/DeviceManage/ActivityIndex")
public class DeviceManageIndexActivity extends BaseActivity2<DeviceManageActivityIndexBinding> {

    /**
     * Set only in initViewStyle and used by initViewListener, so it is null until initViewStyle
     * runs.
     */
    private DeviceManageIndexAdapter adapter;

    private void initViewListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up before the view id is checked, but it is only used once
                // the tap is known to be on cv_container.
                DeviceTypeEm type = (DeviceTypeEm) adapter.getItem(position);
                // Only a tap on the card container navigates. Other child views in the card are
                // ignored here.
                if (view.getId() != R.id.cv_container)
                    return;
                // There is no default branch, so any DeviceTypeEm value without a case, such as
                // MeterCollector, shows a card that does nothing when tapped.
                switch (type) {
                    //门禁列表
                    case Door:
                        ARouter.getInstance().build("/DeviceManage/ActivityDoorList").navigation();
                        break;
                    case Extension:
                        ARouter.getInstance().build("/DeviceManage/ActivityExtensionList").navigation();
                        break;
                    case Patrol:
                        ARouter.getInstance().build("/DeviceManage/ActivityPatrolList").navigation();
                        break;
                    case Meter:
                        // Meter goes to "/DeviceManage/ActivityMeterIndex", the two-tab meter and
                        // collector screen, not to a plain list.
                        ARouter.getInstance().build("/DeviceManage/ActivityMeterIndex").navigation();
                        break;
                    case Ftm:
                        ARouter.getInstance().build("/DeviceManage/ActivityFtmList").navigation();
                        break;
                    case NbIot:
                        ARouter.getInstance().build("/DeviceManage/ActivityNbIotList").navigation();
                        break;
                    case Visitor:
                        ARouter.getInstance().build("/DeviceManage/ActivityVisitorList").navigation();
                        break;
                    case Pcm:
                        ARouter.getInstance().build("/DeviceManage/ActivityPcmList").navigation();
                        break;
                    case ParkChannelCode:
                        ARouter.getInstance().build("/DeviceManage/ActivityParkChannelList").navigation();
                        break;
                    case Alarm:
                        ARouter.getInstance().build("/DeviceManage/ActivityAlarmList").navigation();
                        break;
                    case Ad:
                        ARouter.getInstance().build("/DeviceManage/ActivityAdList").navigation();
                        break;

                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.titleBar);

        // This is a GridLayoutManager with 3 spans. With 11 types, the grid fills four rows of
        // three, three, three and two.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setReverseLayout(false);//是否翻转
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置垂直方向
        // The divider uses the transparent colour resource, so nothing visible is drawn between
        // cards.
        viewBinding.rvMain.addItemDecoration(new GridDividerItemDecoration(
                1, getColorOfRes(R.color.transparent)));
        viewBinding.rvMain.setLayoutManager(layoutManager);
        // The cards appear in the same order as the array returned by getValues().
        adapter = new DeviceManageIndexAdapter(Arrays.asList(DeviceTypeEm.getValues()));
        // bindToRecyclerView sets the adapter on rvMain and also stores the RecyclerView inside
        // the adapter.
        adapter.bindToRecyclerView(viewBinding.rvMain);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViewStyle has to come first because it creates the adapter that initViewListener
        // dereferences.
        initViewStyle();
        initViewListener();
    }
}
