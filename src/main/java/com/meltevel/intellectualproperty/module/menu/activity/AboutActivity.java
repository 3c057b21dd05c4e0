/*
 * Shows the about screen: app name, a version label, a QR code built from a configured URL, and
 * two rows that open the user and privacy agreements through the "/Web/Ex" route. initView fills
 * in the text, initData renders the QR bitmap, and onClick, which ButterKnife wires to both
 * agreement rows, navigates with the matching URL as the "url" extra.
 */
package com.meltevel.intellectualproperty.module.menu.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.DensityUtil;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.config.AppConfig2;
import com.meltevel.intellectualproperty.utils.QrCodeUtils;

@Route(path = "/Common/AboutUs")
public class AboutActivity extends AppActivity
{
	@BindView(R.id.appName)
	TextView mAppNameText;
	@BindView(R.id.versionName)
	TextView mVersionNameText;
	@BindView(R.id.ivQRCode)
	ImageView ivQRCode;

	@Override
	public int getContentLayoutId()
	{
		return R.layout.activity_about;
	}

	@Override
	public void initData()
	{
		setTitleCenterText(getString(R.string.about_our));
		// The QR bitmap is square, 220dp converted to pixels on each side, for example 660 by 660
		// px at a density of 3.0.
		int pxInt = DensityUtil.dp2px(220.0F);
		Bitmap bitmap = QrCodeUtils.createQrBitmap(AppConfig2.qrCodeUrl, pxInt, pxInt);
		ivQRCode.setImageBitmap(bitmap);
	}

	@Override
	public void initListener()
	{

	}

	@Override
	public void initView()
	{
		mAppNameText.setText(AppConfig2.appName);
		// The version name returned by AppUtils replaces %s after the fixed label text.
		mVersionNameText.setText(String.format("版本 %s", AppUtils.getVersionName()));
	}

	@Override
	@OnClick({R.id.llUserAgree, R.id.llPrivacyAgree})
	public void onClick(View view)
	{
		// The base class handles the click first, and only the two agreement rows act here; any
		// other id falls through the switch and does nothing.
		super.onClick(view);
		switch (view.getId())
		{
			case R.id.llUserAgree:
				ARouter.getInstance().build("/Web/Ex")
					.withString("url", AppConfig2.userAgreeUrl)
					.navigation();
			break;
			case R.id.llPrivacyAgree:
				ARouter.getInstance().build("/Web/Ex")
					.withString("url", AppConfig2.privacyAgreeUrl)
					.navigation();
			break;
		}
	}


}
