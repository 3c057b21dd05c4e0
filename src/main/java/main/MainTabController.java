/*
 * Drives a bottom tab bar: it binds click handlers on the tab views and keeps one lazily created
 * fragment per content tab, showing only the selected one inside R.id.fragment_content. The
 * constructor recovers fragments the FragmentManager restored by tag, then initialize binds the
 * layout and listeners. switchTab and setUnreadCount both touch the binding, so initialize must
 * have run first. switchTab hides every known fragment, records the new tab, restyles icons and
 * labels, then shows or adds the target in one transaction. The photo tab never switches content;
 * it requests storage and camera permissions and opens a watermark camera screen filled from the
 * current user.
 */
package main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.message.ui.fragment.MessageListFragment;
import com.eltenor.tenement.databinding.MainViewTabBinding;
import com.eltenor.tenement.module.main.dialog.MainShortCutDialog;
import com.eltenor.tenement.module.main.fragment.MineMainFragment;
import com.eltenor.tenement.module.main.fragment.WorkBenchMainFragment;
import com.eltenor.tenement.module.main.tab.MainTab;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.eltenor.tenement.platform.watermark.bean.WatermarkModule;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import app.user.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import ld.WatermarkHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页标签控制器 - 管理底部标签的点击事件和Fragment切换
 */
public class MainTabController {

    /**
     * Host activity; its FragmentManager holds the tab fragments and its resources supply the
     * strings and colors.
     */
    private AppCompatActivity activity;
    private View rootView;
    /**
     * Null until initialize runs; every method that touches views dereferences it.
     */
    private MainViewTabBinding binding;

    /**
     * Looked up once through ARouter by route path and cast; only the photo tab uses it, on every
     * click.
     */
    private PermissionService permissionService;

    // Fragment引用
    private WorkBenchMainFragment workBenchFragment;
    /**
     * Each fragment reference stays null until its tab is first selected or it is recovered from
     * saved state in the constructor.
     */
    private MessageListFragment messageFragment;
    private MineMainFragment mineFragment;

    /**
     * Starts null, so the first switchTab call always passes the equality check, even for
     * WorkBench.
     */
    private MainTab currentTab;

    public MainTabController(AppCompatActivity activity, View rootView, Bundle savedInstanceState) {
        this.activity = activity;
        this.rootView = rootView;

        // 恢复已保存的Fragment
        if (savedInstanceState != null) {
            // When the activity is recreated, the FragmentManager re-adds earlier fragments
            // itself. Looking them up by the same tags switchTab uses keeps later selections from
            // adding a second copy. A tag that is not found leaves the field null, so that tab is
            // created on demand.
            workBenchFragment = (WorkBenchMainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainTab.WorkBench.getTag());
            messageFragment = (MessageListFragment) activity.getSupportFragmentManager().findFragmentByTag(MainTab.Message.getTag());
            mineFragment = (MineMainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainTab.Mine.getTag());
        }

        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    /**
     * 绑定事件
     */
    private void bindClickListeners() {
        // The WorkBench, Message and Mine tabs share TabClickListener, which routes into
        // switchTab; the photo tab gets its own handler because it opens a camera instead of a
        // fragment.
        binding.llTabWorkBench.setOnClickListener(new TabClickListener(MainTab.WorkBench));
        binding.llTabPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for storage and camera permissions in one request, with the dialog texts in
                // PermissionExtra; showWatermarkCamera is passed in PermissionExtra as the action
                // for the service to run.
                permissionService.requestPermissions(activity,
                        new PermissionExtra(activity.getString(R.string.request_permission), activity.getString(R.string.permission_c_photo_info), activity.getString(R.string.permission_c_photo_confirm),
                                () -> showWatermarkCamera()),
                        new PermissionItem(activity.getString(R.string.permission_item_storage_title), activity.getString(R.string.permission_item_storage_label),
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}),
                        new PermissionItem(activity.getString(R.string.permission_item_camera_title), activity.getString(R.string.permission_item_camera_label),
                                new String[]{android.Manifest.permission.CAMERA})
                );
            }

            // Builds the watermark info lines from the logged-in user and the optional
            // WatermarkModule, then routes to the custom camera screen with the config as a
            // Parcelable extra named config.
            private void showWatermarkCamera() {
                User user = UserManager.getInstance().getUser();
                // Without a logged-in user there is nothing to stamp, so the camera is not opened.
                if (user == null) {
                    return;
                }

                WatermarkModule watermarkModule = WatermarkHolder.getInstance().getModule();
                String projectName = StringUtils.isEmpty(user.getPunitName()) ? "无" : user.getPunitName();
                // Company name prefers the module value, then the user's company, then the
                // placeholder 无; for example, a module with an empty company name and a user
                // company X gives the line 企业: X.
                String companyName = watermarkModule != null ? watermarkModule.getCompanyNameStr() : "";
                if (StringUtils.isEmpty(companyName)) {
                    companyName = StringUtils.isEmpty(user.getCompanyName()) ? "无" : user.getCompanyName();
                }
                String photoName = StringUtils.isEmpty(user.getRealName()) ? "无" : user.getRealName();
                String depName = StringUtils.isEmpty(user.getDepName()) ? "无" : user.getDepName();
                // Three lines in fixed order: project, company, then photographer and department
                // joined by " | ", as in 拍照人: <name> | <department>; any empty user field shows as
                // 无.
                List<String> infoList = new ArrayList<>();
                infoList.add("项目: " + projectName);
                infoList.add("企业: " + companyName);
                infoList.add("拍照人: " + photoName + " | " + depName);
                // Remark stays empty without a module; title falls back to 工作记录 when the module is
                // missing or its title is empty.
                String remark = watermarkModule != null ? watermarkModule.getRemark() : "";
                String title = (watermarkModule == null || StringUtils.isEmpty(watermarkModule.getTitle())) ? "工作记录" : watermarkModule.getTitle();

                // 构建相机配置
                WatermarkConfig customConfig = new WatermarkConfig.Builder()
                        .withTag("custom")
                        .withTitle(title)
                        .withMultiple(true)
                        .withInfoItems(infoList)
                        .withRemark(remark)
                        .withSupportGallery(false)
                        .withGalleryMaxCount(9)
                        .build();
                // 打开自定义拍照界面
                ARouter.getInstance()
                        .build("/WaterMark/ActivityCustomCamera")
                        .withParcelable("config", customConfig)
                        .navigation();
            }
        });
        binding.llTabMessage.setOnClickListener(new TabClickListener(MainTab.Message));
        binding.llTabMine.setOnClickListener(new TabClickListener(MainTab.Mine));
        // Each click opens a new MainShortCutDialog.
        binding.tvMainShortCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MainShortCutDialog(activity).show();
            }
        });
    }

    private void initViews() {
        // Only click feedback is applied here; the listeners themselves come from
        // bindClickListeners.
        ViewUtils.applyClickEffect(binding.tvMainShortCut);
        ViewUtils.applyClickEffect(binding.llTabWorkBench);
        ViewUtils.applyClickEffect(binding.llTabPhoto);
        ViewUtils.applyClickEffect(binding.llTabMessage);
        ViewUtils.applyClickEffect(binding.llTabMine);
    }

    /**
     * 初始化标签控制器
     */
    public void initialize() {
        // Binding has to happen before initViews and bindClickListeners, since both dereference
        // it.
        binding = MainViewTabBinding.bind(rootView);
        initViews();
        bindClickListeners();
        // Labels come from MainTab, including Photo, which has a label but no fragment.
        binding.tvTabWorkBench.setText(MainTab.WorkBench.getTabText());
        binding.tvTabPhoto.setText(MainTab.Photo.getTabText());
        binding.tvTabMessage.setText(MainTab.Message.getTabText());
        binding.tvTabMine.setText(MainTab.Mine.getTabText());
    }

    /**
     * Holds one target tab per view, so the three content tabs share a single click path into
     * switchTab.
     */
    private class TabClickListener implements View.OnClickListener {
        private MainTab tab;

        public TabClickListener(MainTab tab) {
            this.tab = tab;
        }

        @Override
        public void onClick(View v) {
            switchTab(tab);
        }
    }

    /**
     * 切换标签页
     *
     * @param mainTab 目标标签
     */
    public void switchTab(MainTab mainTab) {
        // Tapping the active tab again starts no transaction and no restyle.
        if (currentTab == mainTab) {
            return;
        }

        // 隐藏所有Fragment
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first leaves at most one visible after the commit,
        // whichever tab was shown before.
        if (workBenchFragment != null) {
            transaction.hide(workBenchFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }

        // 更新当前标签
        currentTab = mainTab;

        // 更新标签样式
        updateTabStyles();

        // 显示目标Fragment
        switch (currentTab) {
            // A fragment is created and added under its tab tag only on first selection; later
            // selections just show it, so its state survives tab changes. The constructor recovers
            // it by this same tag.
            case WorkBench:
                if (workBenchFragment == null) {
                    workBenchFragment = new WorkBenchMainFragment();
                    transaction.add(R.id.fragment_content, workBenchFragment, MainTab.WorkBench.getTag());
                } else {
                    transaction.show(workBenchFragment);
                }
                break;
            case Message:
                if (messageFragment == null) {
                    messageFragment = new MessageListFragment();
                    transaction.add(R.id.fragment_content, messageFragment, MainTab.Message.getTag());
                } else {
                    transaction.show(messageFragment);
                }
                break;
            case Mine:
                if (mineFragment == null) {
                    mineFragment = new MineMainFragment();
                    transaction.add(R.id.fragment_content, mineFragment, MainTab.Mine.getTag());
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state; a change made then may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 更新标签样式
     */
    private void updateTabStyles() {
        // The photo icon is always reset to normal because that tab is never the selected one. The
        // chosen tab gets its selected icon and a base_color label, and the other two get normal
        // icons and item_label.
        binding.ivTabPhoto.setImageResource(MainTab.Photo.getNormalRes());
        // Relies on switchTab having set currentTab just before; a null value here would throw in
        // the switch.
        switch (currentTab) {
            case WorkBench:
                binding.ivTabWorkBench.setImageResource(MainTab.WorkBench.getSelectedRes());
                binding.ivTabMessage.setImageResource(MainTab.Message.getNormalRes());
                binding.ivTabMine.setImageResource(MainTab.Mine.getNormalRes());
                binding.tvTabWorkBench.setTextColor(ContextCompat.getColor(activity, R.color.base_color));
                binding.tvTabMessage.setTextColor(ContextCompat.getColor(activity, R.color.item_label));
                binding.tvTabMine.setTextColor(ContextCompat.getColor(activity, R.color.item_label));
                break;
            case Message:
                binding.ivTabWorkBench.setImageResource(MainTab.WorkBench.getNormalRes());
                binding.ivTabMessage.setImageResource(MainTab.Message.getSelectedRes());
                binding.ivTabMine.setImageResource(MainTab.Mine.getNormalRes());
                binding.tvTabWorkBench.setTextColor(ContextCompat.getColor(activity, R.color.item_label));
                binding.tvTabMessage.setTextColor(ContextCompat.getColor(activity, R.color.base_color));
                binding.tvTabMine.setTextColor(ContextCompat.getColor(activity, R.color.item_label));
                break;
            case Mine:
                binding.ivTabWorkBench.setImageResource(MainTab.WorkBench.getNormalRes());
                binding.ivTabMessage.setImageResource(MainTab.Message.getNormalRes());
                binding.ivTabMine.setImageResource(MainTab.Mine.getSelectedRes());
                binding.tvTabWorkBench.setTextColor(ContextCompat.getColor(activity, R.color.item_label));
                binding.tvTabMessage.setTextColor(ContextCompat.getColor(activity, R.color.item_label));
                binding.tvTabMine.setTextColor(ContextCompat.getColor(activity, R.color.base_color));
                break;
        }
    }

    /**
     * 设置消息未读数
     *
     * @param unreadCount 未读数
     */
    public void setUnreadCount(Integer unreadCount) {
        // Null or negative hides the badge. 1 to 999 shows the number and anything above 999 shows
        // "..."; for example, 1000 gives "...". Zero is first made visible and then hidden again,
        // so it ends up gone.
        if (unreadCount == null ||
                unreadCount < 0) {
            binding.tvMessageBadge.setVisibility(View.GONE);
        } else {
            binding.tvMessageBadge.setVisibility(View.VISIBLE);
            if (unreadCount > 999) {
                binding.tvMessageBadge.setText("...");
            } else if (unreadCount > 0) {
                binding.tvMessageBadge.setText("" + unreadCount);
            } else {
                binding.tvMessageBadge.setVisibility(View.GONE);
            }
        }
    }
}
