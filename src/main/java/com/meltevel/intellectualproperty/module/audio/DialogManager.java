/*
 * Shows the floating recording dialog and switches its content between a voice panel and a warning
 * panel. show builds a new Dialog and looks up fresh view references each time. Every state method
 * checks that the dialog exists and is showing, so calls made before show or after dismiss are
 * ignored. dismiss drops the Dialog, so the next show starts from a clean layout.
 */
package com.meltevel.intellectualproperty.module.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;

public class DialogManager {
    private Dialog dialog;
    private TextView voiceText;
    private TextView warnText;
    private RelativeLayout voiceLayout;
    private RelativeLayout warnLayout;
    private Context context;

    public DialogManager(Context context) {
        this.context = context;
    }

    public void show() {
        // Each call replaces the dialog and view fields. show should therefore only follow a
        // dismiss, otherwise the earlier dialog is no longer referenced here.
        dialog = new Dialog(context, R.style.Theme_audioDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_manager, null);
        dialog.setContentView(view);
        voiceLayout = (RelativeLayout) view.findViewById(R.id.dm_rl_bg);
        voiceText = (TextView) view.findViewById(R.id.dm_tv_txt);
        warnLayout = (RelativeLayout) view.findViewById(R.id.dm_rl_bg2);
        warnText = (TextView) view.findViewById(R.id.dm_tv_txt2);
        adjustPosition();
        dialog.show();
    }


    // 调整位置
    public void adjustPosition() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.y = height/10;
        window.setAttributes(lp);
    }

    /**
     * 根据音量等级更新录音图标
     */
    public void updateVolume(int level) {
        // Levels 1–5 are kept, and anything at or below 0 or at or above 6 becomes 5. The drawable
        // is looked up by the name yuyin_voice_<level>.
        if (level <= 0 || level >= 6) {
            level = 5;
        }
        if (dialog != null && dialog.isShowing()) {
            int resId = context.getResources().getIdentifier("yuyin_voice_" + level, "drawable", context.getPackageName());
            voiceLayout.setBackgroundResource(resId);
        }
    }

    /**
     * 上滑状态
     */
    public void showCancel() {
        // Hides the voice panel and shows the warning panel with the cancel icon, text and red
        // background.
        if (dialog != null && dialog.isShowing()) {
            voiceLayout.setVisibility(View.GONE);
            voiceText.setVisibility(View.GONE);
            warnLayout.setVisibility(View.VISIBLE);
            warnText.setVisibility(View.VISIBLE);
            warnLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_cancel));
            warnText.setText(R.string.want_to_cancle);
            warnText.setBackgroundColor(context.getResources().getColor(R.color.colorRedBg));
        }
    }

    /**
     * 录音状态、上滑可取消录音提示
     */
    public void showRecording() {
        if (dialog != null && dialog.isShowing()) {
            voiceLayout.setVisibility(View.VISIBLE);
            voiceText.setVisibility(View.VISIBLE);
            warnLayout.setVisibility(View.GONE);
            warnText.setVisibility(View.GONE);
            // Resets the icon to level 1 until the next volume update replaces it.
            voiceLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_voice_1));
            voiceText.setText(R.string.up_for_cancel);
        }
    }

    /**
     * 录制时间太短或者其他异常情况提示显示的内的布局
     */
    public void showTooShort() {
        if (dialog != null && dialog.isShowing()) {
            warnLayout.setVisibility(View.VISIBLE);
            warnText.setVisibility(View.VISIBLE);
            voiceLayout.setVisibility(View.GONE);
            voiceText.setVisibility(View.GONE);
            warnLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_gantanhao));
            warnText.setText(R.string.time_too_short);
        }
    }

    /**
     * 隐藏 dialog
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the field makes the guarded methods no-ops and makes show build a new
            // dialog.
            dialog = null;
        }
    }

    /**
     * 提示还可以说的时间
     */
    public TextView getVoiceText() {
        return voiceText;
    }

}
