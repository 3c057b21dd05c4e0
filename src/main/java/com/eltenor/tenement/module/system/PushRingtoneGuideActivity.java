/*
 * Shows a checklist of device settings that push ringtone alerts depend on, one inflated row per
 * entry in REQUIRED_ITEMS with a divider between rows. Each row's button opens the matching system
 * settings page through PushRingtonePermissionHelper, and refreshUi asks the helper for every
 * item's grant state again, here and in onResume, then updates the rows, the counters, the
 * progress bar and the primary button. itemViews and itemGranted run parallel to REQUIRED_ITEMS by
 * index; buildItemList fills the first and refreshUi the second. The primary button is enabled
 * only when every required, supported item is granted, and it records the guide as finished, while
 * skip records a skip; both then close the screen.
 */
package com.eltenor.tenement.module.system;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.ActivityPushRingtoneGuideBinding;
import com.eltenor.tenement.utils.PushRingtoneGuidePrefs;
import com.eltenor.tenement.utils.PushRingtonePermissionHelper;
import com.meltevel.community.common.util.ViewUtils;

@Route(path = "/App/ActivityCommonPushRingtoneGuide")
public class PushRingtoneGuideActivity extends BaseActivity2<ActivityPushRingtoneGuideBinding> {

    /**
     * The order here fixes the row order on screen and the index into itemViews and itemGranted;
     * whether an item blocks the primary button comes from its own required flag, not from being
     * listed here.
     */
    private static final PushRingtonePermissionHelper.Item[] REQUIRED_ITEMS = new PushRingtonePermissionHelper.Item[]{
            PushRingtonePermissionHelper.Item.NOTIFICATION,
            PushRingtonePermissionHelper.Item.BATTERY,
            PushRingtonePermissionHelper.Item.AUTO_START,
            PushRingtonePermissionHelper.Item.BACKGROUND,
            PushRingtonePermissionHelper.Item.LOCK_SCREEN,
    };

    /**
     * Filled once by buildItemList; entries stay null until then, which updateStatusView
     * tolerates.
     */
    private final View[] itemViews = new View[REQUIRED_ITEMS.length];
    /**
     * Snapshot written by each refreshUi loop and read by allRequiredItemsGranted, so it is only
     * as fresh as the last refresh.
     */
    private final boolean[] itemGranted = new boolean[REQUIRED_ITEMS.length];

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle("消息铃声设置");

        // Rows must exist before refreshUi writes their status, so this call comes first.
        buildItemList();

        initViewListener();

        refreshUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Changes made on a system settings page do not call back into this screen, so grants are
        // read again whenever the user returns to it.
        refreshUi();
    }

    private void initViewListener() {
        viewBinding.btnPrimary.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Reachable only while refreshUi has left btnPrimary enabled.
                PushRingtoneGuidePrefs.setRingtoneGuideFinished(true);
                finish();
            }
        });
        viewBinding.btnSkip.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Unlike the primary button, skip is never disabled, so the user can leave with
                // required items still missing.
                PushRingtoneGuidePrefs.markRingtoneGuideSkipped();
                finish();
            }
        });
    }

    private void buildItemList() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Clears earlier rows and dividers so a repeated call does not append duplicates.
        viewBinding.llPermissionList.removeAllViews();

        for (int i = 0; i < REQUIRED_ITEMS.length; i++) {
            final PushRingtonePermissionHelper.Item item = REQUIRED_ITEMS[i];
            View view = inflater.inflate(R.layout.item_push_ringtone_guide_permission, viewBinding.llPermissionList, false);
            bindItemView(view, item, i);
            viewBinding.llPermissionList.addView(view);
            // Dividers sit between rows in llPermissionList, so a child index there is not the
            // item index; keeping the row reference here avoids that mismatch.
            itemViews[i] = view;

            // Dividers go only between rows: five items give four dividers and none after the last
            // row.
            if (i < REQUIRED_ITEMS.length - 1) {
                View divider = new View(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                lp.leftMargin = dpToPx(64);
                lp.rightMargin = dpToPx(12);
                divider.setLayoutParams(lp);
                divider.setBackgroundColor(ContextCompat.getColor(this, R.color.push_ringtone_guide_divider));
                viewBinding.llPermissionList.addView(divider);
            }
        }
    }

    private void bindItemView(View view, final PushRingtonePermissionHelper.Item item, int index) {
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        TextView tvRequiredBadge = view.findViewById(R.id.tvRequiredBadge);
        View flIcon = view.findViewById(R.id.flIcon);
        TextView btnGoSetting = view.findViewById(R.id.btnGoSetting);

        // The badge follows the item's own required flag, independent of whether the device
        // supports it.
        tvRequiredBadge.setVisibility(item.required ? View.VISIBLE : View.GONE);

        // Only these five cases set text and icon; any other item would keep the layout's default
        // content.
        switch (item) {
            case NOTIFICATION:
                tvTitle.setText("通知权限");
                tvDesc.setText("允许应用发送通知，才能展示推送横幅与锁屏提醒");
                ivIcon.setImageResource(R.drawable.ic_push_ringtone_guide_notification);
                setIconTintRes(flIcon, R.color.push_ringtone_guide_primary_light);
                break;
            case BATTERY:
                tvTitle.setText("忽略电池优化");
                tvDesc.setText("避免系统深度休眠后杀掉后台，导致无法响铃");
                ivIcon.setImageResource(R.drawable.ic_push_ringtone_guide_battery);
                setIconTintRes(flIcon, R.color.push_ringtone_guide_success_light);
                break;
            case AUTO_START:
                tvTitle.setText("自启动");
                tvDesc.setText("允许应用自启动，保持消息通道可用");
                ivIcon.setImageResource(R.drawable.ic_push_ringtone_guide_autostart);
                setIconTintHex(flIcon, "#FFF4E5");
                break;
            case BACKGROUND:
                tvTitle.setText("后台运行无限制");
                tvDesc.setText("减少后台被清理，锁屏时仍可收到在线推送");
                ivIcon.setImageResource(R.drawable.ic_push_ringtone_guide_background);
                setIconTintHex(flIcon, "#F3E8FF");
                break;
            case LOCK_SCREEN:
                tvTitle.setText("锁屏显示通知");
                tvDesc.setText("锁屏状态下可见通知内容与提醒");
                ivIcon.setImageResource(R.drawable.ic_push_ringtone_guide_lockscreen);
                setIconTintHex(flIcon, "#E0F7FA");
                break;
            default:
                break;
        }

        btnGoSetting.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // item is the final parameter captured by this listener, so each row opens the
                // settings page for its own item.
                PushRingtonePermissionHelper.openItemSettings(PushRingtoneGuideActivity.this, item);
            }
        });
    }

    private void refreshUi() {
        int completed = 0;
        boolean allRequiredDone = true;

        for (int i = 0; i < REQUIRED_ITEMS.length; i++) {
            PushRingtonePermissionHelper.Item item = REQUIRED_ITEMS[i];
            boolean granted = isItemGranted(item);
            itemGranted[i] = granted;
            if (granted) {
                completed++;
            }
            // Unsupported items never block the button, even when not granted, but still count
            // toward completed if the helper reports them granted.
            if (item.required && PushRingtonePermissionHelper.isItemSupported(item) && !granted) {
                allRequiredDone = false;
            }
            updateStatusView(itemViews[i], granted);
        }

        // The denominator is the full array length, so unsupported items stay in the total, for
        // example 3 of 5.
        viewBinding.tvCompletedCount.setText("已完成 " + completed + "/" + REQUIRED_ITEMS.length);
        viewBinding.tvProgress.setText("进度 " + completed + "/" + REQUIRED_ITEMS.length);
        // The bar receives the raw completed count, not a percentage.
        viewBinding.progressBar.setProgress(completed);

        // Both enabled branches show the same text and differ only in background; the success
        // background applies when the itemGranted snapshot also confirms every required, supported
        // item.
        if (allRequiredDone && allRequiredItemsGranted()) {
            viewBinding.btnPrimary.setEnabled(true);
            viewBinding.btnPrimary.setBackgroundResource(R.drawable.bg_push_ringtone_guide_btn_success);
            viewBinding.btnPrimary.setText("开始使用");
        } else if (allRequiredDone) {
            viewBinding.btnPrimary.setEnabled(true);
            viewBinding.btnPrimary.setBackgroundResource(R.drawable.bg_push_ringtone_guide_btn_primary);
            viewBinding.btnPrimary.setText("开始使用");
        } else {
            // Disabled until every required, supported item is granted, which blocks the finished
            // flag from being saved early.
            viewBinding.btnPrimary.setEnabled(false);
            viewBinding.btnPrimary.setBackgroundResource(R.drawable.bg_push_ringtone_guide_btn_disabled);
            viewBinding.btnPrimary.setText("请先完成必需设置");
        }
    }

    /**
     * Skips optional and unsupported items and reads the itemGranted snapshot rather than asking
     * the helper again; with no required items it returns true.
     */
    private boolean allRequiredItemsGranted() {
        for (int i = 0; i < REQUIRED_ITEMS.length; i++) {
            if (!REQUIRED_ITEMS[i].required) {
                continue;
            }
            if (!PushRingtonePermissionHelper.isItemSupported(REQUIRED_ITEMS[i])) {
                continue;
            }
            if (!itemGranted[i]) {
                return false;
            }
        }
        return true;
    }

    private boolean isItemGranted(PushRingtonePermissionHelper.Item item) {
        if (PushRingtonePermissionHelper.isItemSupported(item)) {
            return PushRingtonePermissionHelper.isItemGranted(this, item);
        }
        return PushRingtonePermissionHelper.isItemGranted(this, item);
    }

    /**
     * A granted row shows the done marker and hides its settings button, and the reverse when not
     * granted.
     */
    private void updateStatusView(View view, boolean granted) {
        if (view == null) {
            return;
        }
        View llStatusDone = view.findViewById(R.id.llStatusDone);
        TextView btnGoSetting = view.findViewById(R.id.btnGoSetting);
        if (granted) {
            llStatusDone.setVisibility(View.VISIBLE);
            btnGoSetting.setVisibility(View.GONE);
        } else {
            llStatusDone.setVisibility(View.GONE);
            btnGoSetting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Setting the circle drawable first gives the row a fresh background, which is then tinted
     * with a color resource.
     */
    private void setIconTintRes(View flIcon, int colorRes) {
        flIcon.setBackgroundResource(R.drawable.bg_push_ringtone_guide_icon_circle);
        Drawable drawable = flIcon.getBackground();
        drawable.setTint(ContextCompat.getColor(this, colorRes));
    }

    private void setIconTintHex(View flIcon, String colorHex) {
        flIcon.setBackgroundResource(R.drawable.bg_push_ringtone_guide_icon_circle);
        Drawable drawable = flIcon.getBackground();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the
        // callers pass #RRGGBB literals.
        drawable.setTint(Color.parseColor(colorHex));
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 12dp at density 1.75 gives 21.0 +
     * 0.5, cast to 21, and 1dp at density 1.5 gives 1.5 + 0.5, cast to 2.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }
}
