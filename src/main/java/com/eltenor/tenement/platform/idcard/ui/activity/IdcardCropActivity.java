/*
 * Shows an image, whose file path arrives in the "imgpath" extra, at full-screen size in a
 * TouchImageView so the user can turn it a quarter turn either way. It then saves the view's
 * bitmap and returns the saved path under the same "imgpath" extra with RESULT_OK. onInitView
 * first resolves a StringProvider through ARouter, then builds the image view, then places the tip
 * and control layouts, then wires the clicks. The placement step needs screenHeight, which
 * setupImageView sets, and the save click needs both imageView and serviceMain.
 */
package com.eltenor.tenement.platform.idcard.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.platform.idcard.databinding.IdcardActivityCropBinding;
import com.eltenor.tenement.platform.idcard.ui.widget.TouchImageView;
import com.meltevel.community.common.util.ScreenUtils2;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.route.StringProvider;

import util.IdcardImageUtils;

/**
 * 图片裁切
 *
 */

@Route(path = "/Idcard/ActivityCrop")
public class IdcardCropActivity extends BaseActivity2<IdcardActivityCropBinding> {
    /**
     * Both are filled in setupImageView and then reused as decode limits, as the image view's size
     * and as the base for the layout margins.
     */
    private int  screenWidth;//屏幕宽度
    private int  screenHeight;//屏幕高度
    private TouchImageView imageView;
    /**
     * Resolved in onInitView from the "/Idcard/ServiceMain" route; only its getKey() value is
     * used, as an argument to saveBitmap.
     */
    public StringProvider serviceMain;

    /**
     * 事件绑定
     */
    private void initViewListener() {

        // Reads the bitmap only when the button is clicked, so any turns made before saving are
        // whatever getBitmap() returns at that moment.
        viewBinding.saveButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                IdcardImageUtils imageUtils = new IdcardImageUtils();
                String savePath = imageUtils.saveBitmap(imageView.getBitmap(),
                        serviceMain.getKey(),"IDcard");
                Intent intent = new Intent();
                intent.putExtra("imgpath", savePath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        viewBinding.leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left and right apply -90 and +90 to the same view, so one press of each brings
                // the image back to where it started.
                imageView.rotate(-90);
            }
        });
        viewBinding.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.rotate(90);
            }
        });

        viewBinding.titleLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.cancelTipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the tip layout; nothing here shows it again.
                viewBinding.tipLayout.setVisibility(View.GONE);
            }
        });
    }


    private void setupImageView() {
        StatusBarUtils.fitStatusBar(this, viewBinding.headerLayout);
        screenWidth= ScreenUtils2.getScreenWidth();
        screenHeight = ScreenUtils2.getScreenHeight();

        String pathString = getIntent().getStringExtra("imgpath");
        // The screen size caps the decode so a large photo is loaded at reduced size instead of
        // full resolution.
        Bitmap bitmap = decodeSampledBitmap(pathString, screenWidth, screenHeight);
        // The image view is given exactly the screen's width and height inside cropImageLayout.
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(screenWidth,screenHeight);
        imageView = new TouchImageView(this, bitmap);
        viewBinding.cropImageLayout.addView(imageView, params);
    }

    /**
     * 根据屏幕大小调整页面元素
     */
    private void adjustLayoutMargins() {
        // 提示文字
        RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) viewBinding.tipTextView.getLayoutParams();
        // Truncating cast: on a 2000 px tall screen this gives a top margin of 1300 px, and the
        // control row below uses the same value.
        textLayoutParams.topMargin = (int) (screenHeight * 0.65);
        viewBinding.tipTextView.setLayoutParams(textLayoutParams);
        // Forces the tip text upright whatever rotation it had before.
        viewBinding.tipTextView.setRotation(0);
        // 操作按钮
        RelativeLayout.LayoutParams controlLayoutParams = (RelativeLayout.LayoutParams) viewBinding.rationLayout.getLayoutParams();
        controlLayoutParams.topMargin = (int) (screenHeight * 0.65);
        viewBinding.rationLayout.setLayoutParams(controlLayoutParams);
        // 提示布局
        FrameLayout.LayoutParams cancelParams = (FrameLayout.LayoutParams) viewBinding.tipLayout.getLayoutParams();
        // On a 2000 px tall screen this gives a top margin of 140 px.
        cancelParams.topMargin = (int) (screenHeight * 0.07);
        viewBinding.tipLayout.setLayoutParams(cancelParams);
    }

    /**
     * 按屏幕尺寸采样加载图片
     */
    public Bitmap decodeSampledBitmap(String pathName, int maxWidth, int maxHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, BitmapFactory fills outWidth and outHeight and returns no bitmap, so
        // no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        // The sample size is computed from the decoded bounds against the given limits.
        options.inSampleSize = IdcardImageUtils.calculateInSampleSize(options, maxWidth, maxHeight);

        // Must be cleared, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;

        // ARGB_8888 keeps 4 bytes per pixel, which is why the sample size matters for memory.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = true;

        // BitmapFactory returns null when the file cannot be decoded, and that null is passed
        // straight to TouchImageView.
        return BitmapFactory.decodeFile(pathName, options);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The provider is fetched before anything else so the save handler can use it.
        serviceMain= (StringProvider) ARouter.getInstance().build("/Idcard/ServiceMain").navigation();

        setupImageView();
        adjustLayoutMargins();
        initViewListener();
    }

}
