/*
 * Fills the About screen from AboutConfig: title, logo, app name, QR hint text, service phone, ICP
 * number and a QR code of the download address. The version shown is read at runtime through
 * AppUtils instead. The agreement, privacy and ICP rows each open the ActivityWebEx route with a
 * url extra. onInitView applies the click effects first, then the listeners, then the data.
 */
package com.eltenor.tenement.module.menu.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.AboutActivityBinding;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import config.AboutConfig;

/**
 * 关于
 */
@Route(path = "/App/ActivityCommonAboutUs")
public class AboutActivity extends BaseActivity2<AboutActivityBinding>{

    //初始化监听器
    private void initViewListener(){
        viewBinding.userAgreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/App/ActivityWebEx")
                        .withString("url", AboutConfig.USER_AGREEMENT_URL)
                        .navigation();
            }
        });
        viewBinding.privacyAgreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/App/ActivityWebEx")
                        .withString("url", AboutConfig.PRIVACY_POLICY_URL)
                        .navigation();
            }
        });
        viewBinding.appInternetCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two rows, this one opens a fixed address instead of an
                // AboutConfig value, and initViewStyle gives it no click effect.
                ARouter.getInstance().build("/App/ActivityWebEx")
                        .withString("url", "https://beian.miit.gov.cn/")
                        .navigation();
            }
        });
    }

    //初始化View样式
    private void initViewStyle(){
        ViewUtils.applyClickEffect(viewBinding.userAgreeLayout);
        ViewUtils.applyClickEffect(viewBinding.privacyAgreeLayout);
    }

    private void initViewData(){
        getTitleBar().setTitle(String.format("关于%s", AboutConfig.APP_NAME));

        //APP Logo
        viewBinding.appLogo.setImageResource(AboutConfig.getLogoRes());
        //APP名称
        viewBinding.appName.setText(AboutConfig.APP_NAME);
        //APP 版本
        viewBinding.appVersion.setText(String.format("版本 %s", AppUtils.getAppVersionName()));
        //扫描二维码 文字提示
        viewBinding.appQrcodeInfo.setText(String.format("扫描二维码，您的朋友也可下载%sAPP", AboutConfig.APP_NAME));

        //客服电话
        String serviceMobile = AboutConfig.KEFU_MOBILE;
        // An empty service number removes its line from the layout with GONE.
        if(!StringUtils.isEmpty(serviceMobile)){
            viewBinding.serviceMobile.setText(String.format("客服电话：%s", serviceMobile));
            viewBinding.serviceMobile.setVisibility(View.VISIBLE);
        } else {
            viewBinding.serviceMobile.setVisibility(View.GONE);
        }

        //ICP 备案号
        String internetCode = AboutConfig.icpNumber;
        // An empty ICP number hides the row with INVISIBLE, which keeps its space in the layout,
        // unlike the service line above.
        if(!StringUtils.isEmpty(internetCode)){
            viewBinding.appInternetCodeText.setText(String.format("备案号：%s", internetCode));
            viewBinding.appInternetCodeLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.appInternetCodeLayout.setVisibility(View.INVISIBLE);
        }

        // The QR code is square, 130dp on each side converted to pixels for the current screen
        // density, drawn in black on white.
        int qrWidth = DensityUtils.dp2px(130f);
        int qrHeight = qrWidth;
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .create();

        // If encoding fails, the exception is only printed and appQrcode keeps whatever image the
        // layout gave it; the rest of the screen is already filled by this point.
        try {
            // HMS 自带的构建二维码功能
            Bitmap bitmap = ScanUtil.buildBitmap(AboutConfig.downloadUrl, HmsScanBase.QRCODE_SCAN_TYPE,
                    qrWidth, qrHeight, options);
            viewBinding.appQrcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        initViewData();
    }
}
