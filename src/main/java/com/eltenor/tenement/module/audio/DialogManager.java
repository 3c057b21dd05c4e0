/*
 * Manages the recording popup: showDialog builds a new Dialog from the dialog_manager layout each
 * time, keeps references to its volume and cancel panels, and places it near the top of the
 * screen. showRecording, showCancel and showTooShort switch which panel is visible, and
 * updateVolume swaps the volume image. Each of these does nothing unless the dialog is showing.
 * dismissDialog closes it and drops the Dialog, so later calls are ignored until showDialog runs
 * again.
 */
package com.eltenor.tenement.module.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.tenement.R;

/**
 * 对话框管理
 *
 */

public class DialogManager
{
	private Dialog dialog;
	private RelativeLayout volumeLayout;
	private TextView volumeText;
	private Context context;

	private TextView cancelText;
	private RelativeLayout cancelLayout;

	public DialogManager(Context context)
	{
		this.context = context;
	}
	/**
	 * Returns the text view of the most recently built dialog, or null before the first
	 * showDialog.
	 */
	public TextView getVolumeText(){
		return volumeText;
	}

	/**
	 * 显示录音
	 */
	public void showDialog()
	{
		dialog = new Dialog(context, R.style.Theme_audioDialog);

		View view = LayoutInflater.from(context).inflate(R.layout.dialog_manager,
				null);
		dialog.setContentView(view);

		volumeLayout =  view
				.findViewById(R.id.dm_rl_bg);

		volumeText = view
				.findViewById(R.id.dm_tv_txt);

		cancelLayout = view
				.findViewById(R.id.dm_rl_bg2);

		cancelText = view
				.findViewById(R.id.dm_tv_txt2);


		// Must follow dialog creation, because setDialogPosition reads the window of this.dialog.
		setDialogPosition();

		dialog.show();

	}

	/**
	 * 正在录音
	 */
	public void showRecording()
	{
		if(dialog!=null&&dialog.isShowing()){

			volumeLayout.setVisibility(View.VISIBLE);
			volumeText.setVisibility(View.VISIBLE);
			cancelLayout.setVisibility(View.GONE);
			cancelText.setVisibility(View.GONE);
			volumeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_voice_1));
			volumeText.setText(R.string.up_for_cancel);
		}


	}

	public void showTooShort(){

		if(dialog!=null&&dialog.isShowing()){

			cancelLayout.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			volumeLayout.setVisibility(View.GONE);
			volumeText.setVisibility(View.GONE);
			cancelLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_gantanhao));
			cancelText.setText(R.string.time_too_short);
		}
	}


	public void updateVolume(int level)
	{
		// Levels outside 1..5 are drawn as 5, so AudioRecordButton's levels 6 and 7 also show the
		// fifth image.
		if(level <= 0 || level >=6){
			level = 5;
		}

		if(dialog!=null&&dialog.isShowing())
        {

	        // 设置音量图片
	        int resId = context.getResources().getIdentifier(
	                "yuyin_voice_" + level, "drawable", context.getPackageName());

			volumeLayout.setBackgroundResource(resId);

        }

	}

	public void setDialogPosition() {
		int screenHeight = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.TOP;
		// Offset from the top by one tenth of the screen height, for example 192 px on a 1920 px
		// display.
		lp.y = screenHeight/10;// 新位置Y坐标
		dialogWindow.setAttributes(lp);
	}

	public void showCancel(){
		if(dialog!=null&&dialog.isShowing())
        {
			volumeLayout.setVisibility(View.GONE);
			volumeText.setVisibility(View.GONE);
			cancelLayout.setVisibility(View.VISIBLE);
			cancelText.setVisibility(View.VISIBLE);
			cancelLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_cancel));
			cancelText.setText(R.string.want_to_cancle);
			cancelText.setBackgroundColor(context.getResources().getColor(R.color.colorRedBg));
        }
	}
	/**
	 * 隐藏对话框
	 */
	public void dismissDialog()
	{
		if (dialog != null && dialog.isShowing()){
			dialog.dismiss();
			dialog = null;
		}
	}

}
