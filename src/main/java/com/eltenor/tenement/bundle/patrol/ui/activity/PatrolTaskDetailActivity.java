/*
 * Shows one patrol task record as four tab pages and offers remark, sign-in, scan and supervise
 * actions on it. onInitView reads the unit and record ids and creates a PatrolTaskDetailPresenter
 * with this activity as its view. It then builds the pages and click handlers, so the presenter
 * and ids exist before any button can be tapped. Remark and supervise input goes to the presenter,
 * whose success callbacks reload the matching page by index; sign-in and scan first go through the
 * permission service. updateTask, called from outside, stores the loaded task, takes its plan name
 * for the right-button navigation and shows the supervise button only for a head.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.patrol2.PatrolSignChannelEm;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivityTaskDetailBinding;
import com.eltenor.tenement.bundle.patrol.ui.fragment.PatrolTaskDetailInfoFragment;
import com.eltenor.tenement.bundle.patrol.ui.fragment.PatrolTaskDetailNoteFragment;
import com.eltenor.tenement.bundle.patrol.ui.fragment.PatrolTaskDetailRecordFragment;
import com.eltenor.tenement.bundle.patrol.ui.fragment.PatrolTaskDetailSuperviseFragment;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import app.account.AccountConfigHolder;
import app.patrol.view.PatrolRecordUpdateView;
import app.patrol.view.PatrolTaskListView;
import com.meltevel.community.common.dialog.DialogHelper;
import app.model.LongHolder;
import com.meltevel.community.common.dialog.listener.InputConfirmListener;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import presenter.PatrolTaskDetailPresenter;
import app.user.UserManager;

@Route(path = "/Patrol/ActivityTaskDetail")
public class PatrolTaskDetailActivity extends BaseActivity2<PatrolActivityTaskDetailBinding> implements PatrolTaskListView {
    private String name;
    private int recordId;
    private int type;
    private boolean isHead;
    /**
     * Unit id; it defaults to the signed-in user's unit when the caller gives none, and is passed
     * with recordId to every page and presenter call.
     */
    private Long punitId;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Presenter seen through its update interface; created in onInitView and released in
     * onDestroy.
     */
    private PatrolRecordUpdateView recordUpdateView;
    private PermissionService permissionService;
    /**
     * Null until updateTask is called; getPatrolTask returns it as stored.
     */
    private PatrolTask patrolTask;

    private void initViewListener() {
        viewBinding.remarkText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                DialogHelper.showInputDialog(getAppCompat(), "填写备注", true, "请输入备注", new InputConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        // A remark goes through addRecordNote. The supervise dialog below uses
                        // superviseRecord with the same unit and record ids.
                        recordUpdateView.addRecordNote(punitId, recordId, content);
                    }
                });
            }
        });

        viewBinding.signText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                PermissionItem[] items;
                // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist as runtime permissions only from
                // Android 12 (API 31), so they are requested just there; older versions get the
                // same list without that item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    items = new PermissionItem[]{
                            new PermissionItem(getString(R.string.permission_item_get_location_title), getString(R.string.permission_item_get_location_label),
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),
                            new PermissionItem(getString(R.string.permission_item_open_gps_title),getString(R.string.permission_item_open_gps_label),
                                    new String[]{"PERMISSION_GPS"}),
                            new PermissionItem(getString(R.string.permission_item_ble_connect_title), getString(R.string.permission_item_ble_connect_label),
                                    new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}),
                            new PermissionItem(getString(R.string.permission_item_open_bluetooth_title), getString(R.string.permission_item_open_bluetooth_label),
                                    new String[]{"PERMISSION_BLUETOOTH"})
                    };
                } else {
                    items = new PermissionItem[]{
                            new PermissionItem(getString(R.string.permission_item_get_location_title), getString(R.string.permission_item_get_location_label),
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),
                            new PermissionItem(getString(R.string.permission_item_open_gps_title),getString(R.string.permission_item_open_gps_label),
                                    new String[]{"PERMISSION_GPS"}),
                            new PermissionItem(getString(R.string.permission_item_open_bluetooth_title), getString(R.string.permission_item_open_bluetooth_label),
                                    new String[]{"PERMISSION_BLUETOOTH"})
                    };
                }

                // navigateToSign is handed to the service inside the PermissionExtra together with
                // the prompt texts and the item list.
                permissionService.requestPermissions((AppCompatActivity) getActivity(),
                        new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_patrol_sign_info),
                                getString(R.string.permission_patrol_sign_confirm), () -> navigateToSign()), items);
            }

            private void navigateToSign() {
                // Offline signing only when there is no network and the offline permission is granted
                PatrolSignTypeEm signType = PatrolSignTypeEm.OnlinePatrol;
                if (!NetworkUtils.isConnected() && AccountConfigHolder.getInstance().getAuthConfig()
                        .hasPermission(AuthConstant.Patrol_Offline)) {
                    signType = PatrolSignTypeEm.OfflinePatrol;
                }
                // The sign screen receives only the sign type and the window channel, not this
                // record's ids.
                ARouter.getInstance().build("/Patrol/ActivitySign")
                        .withInt("signType", signType.getValue())
                        .withInt("channel", PatrolSignChannelEm.Window.getValue())
                        .navigation();
            }
        });

        viewBinding.scanText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Scanning needs only the camera permission; navigateToScan is passed in the
                // PermissionExtra the same way as for signing.
                permissionService.requestPermissions((AppCompatActivity) getActivity(),
                        new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_qrcode_scan_info),
                                getString(R.string.permission_qrcode_scan_confirm), () -> navigateToScan()),
                        new PermissionItem(getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}));
            }

            private void navigateToScan() {
                ARouter.getInstance().build("/Scan/ActivityMain").navigation();
            }
        });

        viewBinding.superviseText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                DialogHelper.showInputDialog(getAppCompat(), "请输入备注", true, "", new InputConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        recordUpdateView.superviseRecord(punitId, recordId, content);
                    }
                });
            }
        });
    }


    private void initViewStyle() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        // The tab order must not change. showNoteAdded casts page 2 to the note fragment, and
        // showRecordSupervised casts page 3 to the supervise fragment.
        creator.add("任务详情", PatrolTaskDetailInfoFragment.class, PatrolTaskDetailInfoFragment.newArguments(punitId, recordId));
        creator.add("完成情况", PatrolTaskDetailRecordFragment.class, PatrolTaskDetailRecordFragment.newArguments(punitId, recordId));
        creator.add("追记情况", PatrolTaskDetailNoteFragment.class, PatrolTaskDetailNoteFragment.newArguments(punitId, recordId));
        creator.add("督办情况", PatrolTaskDetailSuperviseFragment.class, PatrolTaskDetailSuperviseFragment.newArguments(punitId, recordId));

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        // Retaining all four pages offscreen keeps the fragments that showNoteAdded and
        // showRecordSupervised fetch through getPage alive while another tab is shown.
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

        viewBinding.tabCategory.setViewPager(viewBinding.viewPager);

        // Styles the first tab as selected once setViewPager has created the tab views.
        updateTabStyle(0);
    }

    /**
     * Restyles all tabs for the selected position: that tab gets fake bold and colorPrimary, and
     * every other tab gets normal weight and item_title. For position 3 the supervise tab is
     * highlighted and tabs 0 to 2 are plain. A position at or past the tab count returns without
     * changes.
     */
    private void updateTabStyle(int position) {
        if (pagerAdapter.getCount() <= position) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView textView = (TextView) viewBinding.tabCategory.getTabAt(i);
            textView.getPaint().setFakeBoldText((i == position));
            textView.setTextColor(ContextCompat.getColor(getActivity(), (i == position) ? R.color.colorPrimary : R.color.item_title));
        }
    }

    @Override
    public void showRecordSupervised() {
        showSuccess("提交成功");
        // Page 3 is the supervise tab in the order set by initViewStyle; reloadData refreshes that
        // page after a successful submission.
        PatrolTaskDetailSuperviseFragment superviseFragment = (PatrolTaskDetailSuperviseFragment) pagerAdapter.getPage(3);
        superviseFragment.reloadData();
    }

    /**
     * Both error callbacks ignore errCode and show only the message.
     */
    @Override
    public void showTaskError(String errCode, String msg) {
        showError(msg);
    }

    @Override
    public void showTaskFailure(String errCode, String msg) {
        showError(msg);
    }

    @Override
    public void showNoteAdded() {
        showSuccess("提交成功");
        // Page 2 is the note tab; a successful remark reloads it.
        PatrolTaskDetailNoteFragment noteFragment = (PatrolTaskDetailNoteFragment) pagerAdapter.getPage(2);
        noteFragment.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers a destroy that happens before onInitView has created the presenter.
        if (recordUpdateView != null) {
            recordUpdateView.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The permission service is looked up by route path and cast; the sign and scan handlers
        // use it, so it is set before initViewListener runs.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        // The default is the signed-in user's unit, so a caller that omits the extra works on that
        // unit.
        punitId = getIntent().getLongExtra("punitId", UserManager.getInstance().getUser().getPunitId());
        recordId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        isHead = getIntent().getBooleanExtra("isHead", false);

        // Created before initViewListener so the remark and supervise handlers always have a
        // presenter to call.
        recordUpdateView = new PatrolTaskDetailPresenter(this);

        // initViewStyle reads punitId and recordId for the page arguments, so the extras above
        // must be read first.
        initViewStyle();

        initViewListener();

        // Only an explicit unit that differs from the user's own is broadcast as a LongHolder on
        // the default EventBus; a missing extra or the same unit posts nothing.
        if (getIntent().hasExtra("punitId") && !punitId.equals(UserManager.getInstance().getUser().getPunitId())) {
            EventBus.getDefault().post(new LongHolder(punitId));
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // name may already be the plan name set by updateTask rather than the intent's name extra.
        ARouter.getInstance()
                .build("/App/ActivityWorkOrderPatrolTaskList")
                .withLong("punitId", punitId)
                .withInt("recordId", recordId)
                .withString("name", name)
                .navigation();
    }

    public PatrolTask getPatrolTask() {
        return patrolTask;
    }

    /**
     * A null task is stored as is but leaves the name and the supervise button unchanged.
     */
    public void updateTask(PatrolTask patrolTask) {
        this.patrolTask = patrolTask;
        if (patrolTask != null) {
            this.name = patrolTask.getPlanName();
            // The supervise button is visible only when the loaded task reports isHead; otherwise
            // it is hidden.
            viewBinding.superviseText.setVisibility(this.patrolTask.isHead() ? View.VISIBLE : View.GONE);
        }
    }
}
