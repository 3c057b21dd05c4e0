/*
 * Shows the device list as five swipeable tabs (door, extension, patrol, meter, FTM), each backed
 * by its own fragment, and sends the title bar's add and search buttons to the screen for
 * whichever tab is current. initData works out the write permission once, shows or hides the add
 * button from it, creates the permission requester and then builds the pages. The tab index is the
 * only link between the page order in initPages and the switch cases in initListener, so the two
 * must stay in the same order.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.permission.PermissionRequester;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.module.device.fragment.DeviceDoorFragment;
import com.meltevel.intellectualproperty.module.device.fragment.DeviceExtensionFragment;
import com.meltevel.intellectualproperty.module.device.fragment.DeviceFtmFragment;
import com.meltevel.intellectualproperty.module.device.fragment.DeviceMeterFragment;
import com.meltevel.intellectualproperty.module.device.fragment.DevicePatrolFragment;

@Route(path = "/Device/Index")
public class DeviceActivity extends AppActivity {

    @BindView(R.id.tabCategory)
    SmartTabLayout mTabCategory;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Built in initPages; updateTabColors reads its page count, so it must exist before the first
     * tab highlight is applied.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    private PermissionRequester permissionRequester;

    /**
     * Computed once in initData and never refreshed afterward; it controls whether the add button
     * is visible and is passed on to every search screen.
     */
    private boolean hasDeviceWritePermission;

    /**
     * The order pages are added here fixes tab indices 0 to 4, which both click handlers in
     * initListener switch on, so adding or reordering a page means changing those cases too.
     */
    private void initPages() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        creator.add(getString(R.string.device_door), DeviceDoorFragment.class, DeviceDoorFragment.newArguments());
        creator.add(getString(R.string.device_extension), DeviceExtensionFragment.class, DeviceExtensionFragment.newArguments());
        creator.add(getString(R.string.device_patrol), DevicePatrolFragment.class, DevicePatrolFragment.newBundle());
        creator.add(getString(R.string.device_meter), DeviceMeterFragment.class, DeviceMeterFragment.createArguments());
        creator.add(getString(R.string.device_ftm), DeviceFtmFragment.class, DeviceFtmFragment.createArguments());
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        // A limit equal to the page count (5) keeps every tab's fragment alive while switching, so
        // a tab is not rebuilt when the user comes back to it.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the bold and color highlight in step with swipes as well as tab taps.
                updateTabColors(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Links the tab strip to the pager so tapping a tab changes the page; the tab views
        // created here are the ones updateTabColors casts to TextView.
        mTabCategory.setViewPager(mViewPager);
        // The page listener does not fire for the page shown at start, so the first tab is
        // highlighted here by hand.
        updateTabColors(0);
    }

    /**
     * With no auth config loaded the user is treated as allowed; otherwise the answer comes from
     * the WorkOrderEdit permission.
     */
    private boolean checkWritePermission() {
        AuthConfig config = AuthManager.getInstance().getAuthConfig();
        if (config == null) {
            return true;
        }
        return config.hasPermission(AuthConstant.WorkOrderEdit);
    }

    /**
     * Bolds and colors the tab at selectedPos and resets every other tab; a position at or past
     * the page count, such as 5 with five pages, returns without changing anything.
     */
    private void updateTabColors(int selectedPos) {
        if (pagerAdapter.getCount() <= selectedPos) {
            return;
        }

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Every tab view must be a TextView, or this cast throws.
            TextView textView = ((TextView) mTabCategory.getTabAt(i));
            textView.getPaint().setFakeBoldText(i == selectedPos);
            textView.setTextColor(ContextCompat.getColor(getActivity(), i == selectedPos ? R.color.colorPrimary : R.color.item_title));
        }
    }

    /**
     * Returns the flag set in initData, which is false until initData has run.
     */
    public boolean isWritePermissionGranted() {
        return hasDeviceWritePermission;
    }

    @Override
    public void initData() {
        hasDeviceWritePermission = checkWritePermission();
        // Users without write permission get the add button hidden, so they cannot reach the add
        // screen from here.
        mTitleRightLayout.findViewById(R.id.add).setVisibility(hasDeviceWritePermission ? View.VISIBLE : View.GONE);

        permissionRequester = new PermissionRequester(getAppCompatActivity());
        initPages();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device;
    }

    @Override
    public void initListener() {
        // The type starts as door, so a page index outside 0 to 4 opens the door form.
        mTitleRightLayout.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int type = DeviceTypeEm.Door.getValue();
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        type = DeviceTypeEm.Door.getValue();
                        break;
                    case 1:
                        type = DeviceTypeEm.Extension.getValue();
                        break;
                    case 2:
                        type = DeviceTypeEm.Patrol.getValue();
                        break;
                    case 3:
                        type = DeviceTypeEm.Meter.getValue();
                        break;
                    case 4:
                        type = DeviceTypeEm.Ftm.getValue();
                        break;
                }

                // DeviceAddActivity reads this int from its type extra to decide which form
                // groups, checks and save call to use.
                ARouter.getInstance()
                        .build("/Device/Add")
                        .withInt("type", type)
                        .navigation();
            }
        });

        mTitleRightLayout.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab opens its own search screen and passes the permission flag from
                // initData; an index outside 0 to 4 does nothing.
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        ARouter.getInstance()
                                .build("/Device/DoorSearch")
                                .withBoolean("hasDeviceWritePermission", hasDeviceWritePermission)
                                .navigation();
                        break;
                    case 1:
                        ARouter.getInstance()
                                .build("/Device/ExtensionSearch")
                                .withBoolean("hasDeviceWritePermission", hasDeviceWritePermission)
                                .navigation();
                        break;
                    case 2:
                        ARouter.getInstance()
                                .build("/Device/PatrolSearch")
                                .withBoolean("hasDeviceWritePermission", hasDeviceWritePermission)
                                .navigation();
                        break;
                    case 3:
                        ARouter.getInstance()
                                .build("/Device/MeterSearch")
                                .withBoolean("hasDeviceWritePermission", hasDeviceWritePermission)
                                .navigation();
                        break;
                    case 4:
                        ARouter.getInstance()
                                .build("/Device/FtmSearch")
                                .withBoolean("hasDeviceWritePermission", hasDeviceWritePermission)
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitleCenterText(getString(R.string.device_list));
        // Adds the title-bar header; initData and initListener later look up the add and search
        // views inside mTitleRightLayout.
        addTitleRightView(R.layout.device_layout_list_header);
    }

    /**
     * Returns the requester created in initData, or null if called before initData.
     */
    public PermissionRequester getPermissionRequester() {
        return permissionRequester;
    }

}
