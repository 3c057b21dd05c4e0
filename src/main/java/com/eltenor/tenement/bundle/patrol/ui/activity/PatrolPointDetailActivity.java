/*
 * Shows one patrol point as three tab pages, each fragment built with the same point id and patrol
 * type read from the intent. onBeforeInitView stores the intent extras, and onInitView then builds
 * the pager, click handlers and title from them, so the extras must be read first. The task icon
 * is shown only for a positive record id and opens the task detail screen. The work-order icon
 * needs the device info that setDeviceInfo stores from outside this class, and turns it into a
 * patrol info passed to the work-order edit screen.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderPatrolInfo;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivityPointDetailBinding;
import com.eltenor.tenement.bundle.patrol.ui.fragment.PatrolPointDetailInfoFragment;
import com.eltenor.tenement.bundle.patrol.ui.fragment.PatrolPointDetailRecordFragment;
import com.eltenor.tenement.bundle.patrol.ui.fragment.PatrolPointDetailWorkOrderFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

@Route(path = "/Patrol/ActivityPointDetail")
public class PatrolPointDetailActivity extends BaseActivity2<PatrolActivityPointDetailBinding> {
    private String name;
    private Long pointId;
    private Long recordId;
    private Integer patrolType;

    private FragmentPagerItemAdapter pagerAdapter;

    private PatrolDeviceInfo deviceInfo;

    private void initViewListener() {
        viewBinding.taskIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recordId is narrowed to int; this screen reads its type from the "patrolType"
                // extra but passes it on under "type".
                ARouter.getInstance()
                        .build("/Patrol/ActivityTaskDetail")
                        .withInt("id", recordId.intValue())
                        .withString("name", name)
                        .withInt("type", patrolType)
                        .navigation();
            }
        });

        viewBinding.workOrderIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deviceInfo stays null until setDeviceInfo is called, so tapping before then only
                // shows a toast.
                if (deviceInfo == null) {
                    showToast("未获取到巡航点信息");
                    return;
                }
                WorkOrderPatrolInfo patrolInfo = new WorkOrderPatrolInfo();
                // The point's serial string, its name as address and the patrol type as serial
                // type describe the point to the work-order screen.
                patrolInfo.setSn(deviceInfo.getSnStr());
                patrolInfo.setSnType(patrolType);
                patrolInfo.setAddr(deviceInfo.getName());
                ARouter.getInstance().build("/App/ActivityWorkOrderEdit")
                        .withInt("type", 1)
                        .withParcelable("patrolInfo", patrolInfo)
                        .navigation();
            }
        });
    }

    private void initViewStyle() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        creator.add("基本信息", PatrolPointDetailInfoFragment.class,
                PatrolPointDetailInfoFragment.createArgs(pointId.intValue(), patrolType));
        creator.add("检查记录", PatrolPointDetailRecordFragment.class,
                PatrolPointDetailRecordFragment.createArgs(pointId.intValue(), patrolType));
        creator.add("提单记录", PatrolPointDetailWorkOrderFragment.class,
                PatrolPointDetailWorkOrderFragment.newArguments(pointId.intValue(), patrolType));

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        // Keeping as many offscreen pages as there are tabs retains all three fragments instead of
        // rebuilding them on each swipe.
        viewBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewBinding.categoryTabs.setViewPager(viewBinding.viewPager);

        // Runs after setViewPager, which creates the tab views that updateTabStyle reads, so the
        // first tab starts styled as selected.
        updateTabStyle(0);
    }

    /**
     * Bolds and colours the selected tab and resets every other one. For position 1 with three
     * tabs, tab 1 gets colorPrimary and fake bold, while tabs 0 and 2 get item_title and normal
     * weight. A position at or past the tab count changes nothing.
     */
    private void updateTabStyle(int position) {
        if (pagerAdapter.getCount() <= position) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView textView = (TextView) viewBinding.categoryTabs.getTabAt(i);
            textView.getPaint().setFakeBoldText((i == position));
            textView.setTextColor(ContextCompat.getColor(getActivity(), (i == position) ? R.color.colorPrimary : R.color.item_title));
        }
    }


    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        name = getIntent().getStringExtra("name");
        // Missing ids default to 0; a record id of 0 hides the task icon in onInitView.
        pointId = getIntent().getLongExtra("id", 0L);
        recordId = getIntent().getLongExtra("recordId", 0L);
        patrolType = getIntent().getIntExtra("patrolType", PatrolTypeEm.Patrol.value);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();

        getTitleBar().setTitle(name);

        // Hiding the icon also keeps its click handler, which navigates with recordId, from being
        // reachable without a record.
        if (recordId != null && recordId > 0) {
            viewBinding.taskIcon.setVisibility(View.VISIBLE);
        } else {
            viewBinding.taskIcon.setVisibility(View.GONE);
        }
    }


    public void setDeviceInfo(PatrolDeviceInfo patrolDeviceInfo) {
        this.deviceInfo = patrolDeviceInfo;
    }
}
