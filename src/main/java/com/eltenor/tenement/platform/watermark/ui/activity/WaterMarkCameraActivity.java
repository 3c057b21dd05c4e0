/*
 * Shows a camera preview with a watermark overlay (title, info lines, remark and time fields) and
 * returns the captured or picked images as this activity's result. onBeforeInitView loads the
 * config from the intent, the module from WatermarkHolder and the stored remark; onInitView then
 * runs initViewStyle, initViewListener and setupCamera in that order. A shutter press leads
 * through takePicture and onPictureTaken to buildCameraResult, which saves the frame. A gallery
 * pick leads to buildWatermarkedResult, which draws the overlay onto each image. Both paths post a
 * message with what -1 to resultHandler, which sets RESULT_OK and finishes. isPortrait and remark
 * are shared: orientation callbacks and the remark dialog change them, and the layout and result
 * code read them.
 */
package com.eltenor.tenement.platform.watermark.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.platform.watermark.R;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.eltenor.tenement.platform.watermark.bean.WatermarkModule;
import com.eltenor.tenement.platform.watermark.databinding.WatermarkActivityCameraBinding;
import com.eltenor.tenement.platform.watermark.ui.popup.WatermarkFlashlightPopupWindow;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.overlay.OverlayLayout;
import com.meltevel.community.common.util.BitmapFileUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.FlashlightUtil;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.UriUtils;
import com.meltevel.community.common.util.ViewBitmapUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.view2.BacklogDetailView;
import app.view2.BacklogListView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.BitmapCallback;

import com.meltevel.community.common.weiget.pictureselector.CompressEngine;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import com.meltevel.community.common.camera.MediaResult;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ld.PreferenceStore;
import ld.WatermarkHolder;

import theme.ThemeSettings;

import file.PathUtils;

import time.countdown.CountdownTimer;

import me.jessyan.autosize.utils.ScreenUtils;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

/**
 * 拍照水印
 */
@Route(path = "/WaterMark/ActivityCamera")
public class WaterMarkCameraActivity extends BaseActivity2<WatermarkActivityCameraBinding> implements BacklogDetailView {

    /**
     * Created in setupCamera and passed this activity, so it is null until onInitView has run;
     * onResume and onDestroy check it for null before use.
     */
    private BacklogListView presenter;
    private WatermarkConfig config;
    private WatermarkModule module;
    /**
     * Starts false and is set true on the overlay's first global layout; after that only
     * onOrientationChanged changes it. When it is false, buildCameraResult rotates the frame and
     * updatePreviewLayout turns the overlay sideways.
     */
    private boolean isPortrait = false;
    /**
     * The overlay's bottom margin as inflated, read once in initViewStyle before
     * updatePreviewLayout changes it. It is reused as the bottom margin in portrait and as the top
     * margin in landscape, so switching back and forth never adds margin twice.
     */
    private int baseBottomMargin = 0;
    /**
     * Starts as config.getRemark() and is replaced by the remark stored for config.getTag() when
     * that is not empty; the remark dialog writes it back under the same tag.
     */
    private String remark;
    /**
     * Created on the first shutter press while the sound setting is on, then reused; onDestroy
     * releases it and sets it to null.
     */
    private MediaActionSound shutterSound;

    /**
     * Does nothing while a capture is already running, or unless the preview is GL_SURFACE. It
     * only requests a snapshot; the image comes back in CameraEventListener.onPictureTaken.
     */
    private void takePicture() {
        if (viewBinding.cameraView.isTakingPicture()) {
            return;
        }
        // 检查 Preview
        if (viewBinding.cameraView.getPreview() != Preview.GL_SURFACE) {
            return;
        }
        // 闪光灯开启时临时切换为常亮，拍照后恢复
        if (viewBinding.cameraView.getFlash() == Flash.ON) {
            viewBinding.cameraView.setFlash(Flash.TORCH);
            // The snapshot request and the return to ON both run in one delayed step, 200 ms after
            // the torch is switched on, so the light has time to come up before the frame is
            // taken.
            ThreadUtils.runDelayed(() -> {
                viewBinding.cameraView.takePictureSnapshot();
                viewBinding.cameraView.setFlash(Flash.ON);
            }, 200L);
        } else {
            viewBinding.cameraView.takePictureSnapshot();
        }
    }

    /**
     * The caller passes a non-null bitmap, because onBitmapReady returns early on null. The frame
     * is saved as it is, turned -90 degrees about its centre when not in portrait. It is written
     * as a JPEG to the configured directory, or to the default one when none is set, and copied to
     * the album if the config asks. The bitmap is recycled before the method returns, so the
     * caller must not touch it afterwards.
     */
    private MediaResult buildCameraResult(@Nullable Bitmap bitmap) {
        // 非竖屏时旋转图片
        if (!isPortrait) {
            bitmap = BitmapFileUtils.rotate(bitmap,
                    // 逆时针旋转
                    -90,
                    bitmap.getWidth() / 2f,
                    bitmap.getHeight() / 2f,
                    // 是否回收
                    true);
        }

        // 存储
        final String savePath;
        if (StringUtils.isEmpty(config.getSavePath())) {
            savePath = PathUtils.getDefaultDir(getContext()).getAbsolutePath();
        } else {
            savePath = config.getSavePath();
        }

        // The file name is the current time in milliseconds plus ".jpg", for example
        // 1700000000000.jpg.
        File destFile = new File(savePath, System.currentTimeMillis() + ".jpg");
        BitmapFileUtils.save(bitmap, destFile, Bitmap.CompressFormat.JPEG);

        // 存到相册
        if (config.isCameraSave2Album()) {
            BitmapFileUtils.saveToAlbum(bitmap, Bitmap.CompressFormat.JPEG);
        }

        MediaResult result = new MediaResult();
        result.setUri(UriUtils.fromFile(destFile));
        result.setPath(destFile.getAbsolutePath());

        result.setWidth(bitmap.getWidth());
        result.setHeight(bitmap.getHeight());
        // The size is the bitmap's in-memory pixel byte count, not the JPEG file's length. A 1080
        // x 1920 bitmap at 4 bytes per pixel gives 8,294,400.
        result.setSize(bitmap.getByteCount());

        // Width, height and size were read above, so the pixels can be freed now; the result keeps
        // only the numbers and the file location.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * Used for gallery images. It scales the image to the screen width, snapshots the live overlay
     * view, and shrinks that snapshot if it is larger than the image. The overlay is drawn at its
     * left margin, 25 dp above the bottom, and the composite is saved as a JPEG. Both intermediate
     * bitmaps are recycled here.
     */
    private MediaResult buildWatermarkedResult(@Nullable Bitmap bitmap) {
        int[] screenSize = ScreenUtils.getScreenSize(getContext());
        int screenWidth = screenSize[0];
        double scale = screenWidth / (double) bitmap.getWidth();
        // Despite its name, this is the image height after scaling to screen width. A 1080 px wide
        // screen and a 3000 x 4000 image give scale 0.36 and a height of 1440.
        int screenHeight = (int) (bitmap.getHeight() * scale);

        // 将图片缩放到屏幕宽度
        Bitmap cacheBitmap = BitmapFileUtils.scale(bitmap, screenWidth, screenHeight, true);

        // The overlay is captured at its on-screen pixel size, which already fits the image at
        // screen width, as the preview shows it.
        Bitmap captureBitmap = ViewBitmapUtils.captureView(viewBinding.clWatermark);

        // Only leftMargin is read from these params; it becomes the overlay's x position in the
        // composite, matching where the preview shows it.
        OverlayLayout.LayoutParams layoutParams = (OverlayLayout.LayoutParams) viewBinding.clWatermark.getLayoutParams();

        // If the overlay exceeds the image, it is fitted with its aspect ratio kept. Width
        // is checked first and gets 40% of the image width; only otherwise is height capped at
        // 50%. For example, a 1080 px wide image and a 1200 x 400 overlay give 432 x 144. The
        // height is not checked again after the width branch.
        if (captureBitmap.getWidth() > screenWidth || captureBitmap.getHeight() > screenHeight) {
            int targetWith = 0;
            int targetHeight = 0;
            if (captureBitmap.getWidth() > screenWidth) {
                targetWith = (int) (0.4f * screenWidth);
                targetHeight = (targetWith * captureBitmap.getHeight()) / captureBitmap.getWidth();
            } else if (captureBitmap.getHeight() > screenHeight) {
                targetHeight = (int) (0.5f * screenHeight);
                targetWith = (targetHeight * captureBitmap.getWidth()) / captureBitmap.getHeight();
            }

            captureBitmap = BitmapFileUtils.scale(captureBitmap, targetWith, targetHeight, true);
        }

        // y is the scaled height minus the overlay height minus 25 dp. With the 1440 px image, a
        // 144 px overlay and a density of 3 (75 px), the overlay starts at y = 1221.
        Bitmap resultBitmap = BitmapFileUtils.addWatermark(cacheBitmap, captureBitmap, layoutParams.leftMargin, screenHeight - captureBitmap.getHeight() - DensityUtils.dp2px(25), 255, true);
        // The overlay bitmap has been drawn into resultBitmap and is no longer needed.
        if (!captureBitmap.isRecycled()) {
            captureBitmap.recycle();
        }

        // 存储
        final String savePath;
        if (StringUtils.isEmpty(config.getSavePath())) {
            savePath = PathUtils.getDefaultDir(getContext()).getAbsolutePath();
        } else {
            savePath = config.getSavePath();
        }

        // The composite goes to the same directory rule and millisecond file name as camera shots.
        // Unlike buildCameraResult, no album copy is made here.
        File destFile = new File(savePath, System.currentTimeMillis() + ".jpg");
        BitmapFileUtils.save(resultBitmap, destFile, Bitmap.CompressFormat.JPEG);

        MediaResult result = new MediaResult();
        result.setUri(UriUtils.fromFile(destFile));
        result.setPath(destFile.getAbsolutePath());

        result.setWidth(resultBitmap.getWidth());
        result.setHeight(resultBitmap.getHeight());
        result.setSize(resultBitmap.getByteCount());

        // The dimensions come from the composite, which is screen width wide, not from the picked
        // file.
        if (!resultBitmap.isRecycled()) {
            resultBitmap.recycle();
        }
        return result;
    }

    /**
     * Both result paths send their list here rather than setting the result directly, so setResult
     * and finish run on this handler's looper. That looper belongs to the thread that constructs
     * the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == -1 carries a result; any other message is ignored.
            if (msg.what != -1) {
                return;
            }
            // The list must have at least one item. In multiple mode the whole list is put under
            // "result" as a Serializable; otherwise only its first MediaResult is put there as a
            // Parcelable.
            List<MediaResult> resultList = (List<MediaResult>) msg.obj;
            Intent intent = new Intent();
            if (config.isMultiple()) {
                intent.putExtra("result", (Serializable) resultList);
            } else {
                intent.putExtra("result", (Parcelable) resultList.get(0));
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Reads the last flash mode saved by applyFlash under "recentFlashlightStatus". A saved TORCH
     * is turned into OFF, so the torch does not come on when the screen opens. With the default -1
     * no ordinal matches, and the camera's flash is left as it was. The stored value is an enum
     * ordinal, so it depends on the order of Flash's constants.
     */
    private void setupCamera() {
        presenter = new CountdownTimer(this);

        updateTitle();

        int recentFlashStatus = AppUtil.getDefaultKv().getInt("recentFlashlightStatus", -1);
        if (recentFlashStatus == Flash.TORCH.ordinal()) {
            recentFlashStatus = Flash.OFF.ordinal();
        }
        for (Flash item : Flash.values()) {
            if (item.ordinal() == recentFlashStatus) {
                viewBinding.cameraView.setFlash(item);
                break;
            }
        }

        // Run after the flash is restored, so the icon shows the restored mode.
        updateFlashIcon();
        updateSoundIcon();
    }

    /**
     * Measures the overlay with no constraints to get its natural size. In portrait it sits at
     * bottom-start with no rotation. In landscape it is rotated 90 degrees clockwise around its
     * top-left corner, which puts it at x from -height to 0, and is then shifted right by its
     * height. For example, a 600 x 200 overlay ends up covering x 0 to 200 and y from topMargin to
     * topMargin + 600.
     */
    private void updatePreviewLayout() {
        // 调整水印位置
        viewBinding.clWatermark.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int viewWidth = viewBinding.clWatermark.getMeasuredWidth();
        int viewHeight = viewBinding.clWatermark.getMeasuredHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) viewBinding.clWatermark.getLayoutParams();
        if (isPortrait) {
            FrameLayout.LayoutParams lp2 = lp;
            lp2.gravity = Gravity.START | Gravity.BOTTOM;
            lp2.bottomMargin = baseBottomMargin;
            lp2.topMargin = 0;

            viewBinding.clWatermark.setRotation(0);
            viewBinding.clWatermark.setPivotX(0);
            viewBinding.clWatermark.setPivotY(viewHeight);

            viewBinding.clWatermark.setTranslationX(0);
            viewBinding.clWatermark.setTranslationY(0);
        } else {
            FrameLayout.LayoutParams lp2 = lp;
            lp2.gravity = Gravity.START | Gravity.TOP;
            lp2.bottomMargin = 0;
            lp2.topMargin = baseBottomMargin;

            viewBinding.clWatermark.setRotation(90);
            viewBinding.clWatermark.setPivotX(0);
            viewBinding.clWatermark.setPivotY(0);

            viewBinding.clWatermark.setTranslationX(viewHeight);
            viewBinding.clWatermark.setTranslationY(0);
        }

        // Setting the params again, after changing them in place, makes the overlay lay out with
        // the new gravity and margins.
        viewBinding.clWatermark.setLayoutParams(lp);
    }

    /**
     * The button is hidden when FlashlightUtil reports no flash. Otherwise each of the four modes
     * gets its own icon; any other mode leaves the current icon as it is.
     */
    private void updateFlashIcon() {
        if (!FlashlightUtil.isSupported()) {
            viewBinding.ivSwitchFlashlight.setVisibility(View.GONE);
        } else {
            viewBinding.ivSwitchFlashlight.setVisibility(View.VISIBLE);

            Flash flash = viewBinding.cameraView.getFlash();
            if (flash == Flash.OFF) {
                viewBinding.ivSwitchFlashlight.setImageResource(R.mipmap.watermark_ic_flashlight_off);
            } else if (flash == Flash.AUTO) {
                viewBinding.ivSwitchFlashlight.setImageResource(R.mipmap.watermark_ic_flashlight_auto);
            } else if (flash == Flash.ON) {
                viewBinding.ivSwitchFlashlight.setImageResource(R.mipmap.watermark_ic_flashlight_on);
            } else if (flash == Flash.TORCH) {
                viewBinding.ivSwitchFlashlight.setImageResource(R.mipmap.watermark_ic_flashlight_torch);
            }
        }
    }

    /**
     * The title comes from the config first, then the module, and is otherwise empty. The header
     * colour is changed only when the module has a colour: a "#RRGGBB" or "#RGB" value is used,
     * and any other value falls back to colorPrimary. With no module or no colour, the header
     * keeps its layout background.
     */
    private void updateTitle() {
        String title;
        if (!StringUtils.isEmpty(config.getTitle())) {
            title = config.getTitle();
        } else if (module != null && !StringUtils.isEmpty(module.getTitle())) {
            title = module.getTitle();
        } else {
            title = "";
        }

        viewBinding.tvWatermarkTitle.setText(title);

        if (module != null && !StringUtils.isEmpty(module.getTitleBackgroundColor())) {
            if (module.getTitleBackgroundColor().matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")) {
                // Color.parseColor takes no three-digit form: "#F80" is given as "#FF8800".
                viewBinding.llWatermarkHead.setBackgroundColor(Color.parseColor(module.getTitleBackgroundColor().replaceAll("^#(.)(.)(.)$", "#$1$1$2$2$3$3")));
            } else {
                viewBinding.llWatermarkHead.setBackgroundColor(getColorOfRes(R.color.colorPrimary));
            }
        }

        updateInfoText();
    }

    /**
     * Puts the config's info items first, then a remark line when the remark is set, joined by
     * newlines. For example, items ["A", "B"] and remark "x" show three lines ending in "备注：x".
     * With nothing to show, the view is hidden and takes no space.
     */
    private void updateInfoText() {
        List<String> itemList = new ArrayList<>();
        if (ListUtils.isNotEmpty(config.getInfoItems())) {
            itemList.addAll(config.getInfoItems());
        }
        if (!StringUtils.isEmpty(remark)) {
            itemList.add("备注：" + remark);
        }

        String info = ListUtils.isNotEmpty(itemList) ? StringUtils.join(itemList, "\n") :  "";

        if (!StringUtils.isEmpty(info)) {
            viewBinding.tvWatermarkItems.setVisibility(View.VISIBLE);
            viewBinding.tvWatermarkItems.setText(info);
        } else {
            viewBinding.tvWatermarkItems.setVisibility(View.GONE);
        }
    }

    /**
     * The icon always reflects PreferenceStore's take-sound flag, so it must be called again after
     * that flag changes.
     */
    private void updateSoundIcon() {
        if (PreferenceStore.getInstance().isTakeSound()) {
            viewBinding.ivSwitchTakeSound.setImageResource(R.mipmap.watermark_ic_take_sound_on);
        } else {
            viewBinding.ivSwitchTakeSound.setImageResource(R.mipmap.watermark_ic_take_sound_off);
        }
    }

    private void initViewListener() {
        // Binding the camera to this activity's lifecycle lets the camera view open and close
        // itself as the activity resumes and pauses.
        viewBinding.cameraView.setLifecycleOwner(this);
        viewBinding.cameraView.addCameraListener(new CameraEventListener());

        viewBinding.ivBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        viewBinding.ivSwitchFlashlight.setOnClickListener(new android.view.View.OnClickListener() {
            // Saves the chosen mode's ordinal so that setupCamera restores it the next time the
            // screen opens, then refreshes the icon.
            private void applyFlash(Flash flash) {
                viewBinding.cameraView.setFlash(flash);
                AppUtil.getDefaultKv().putInt("recentFlashlightStatus", flash.ordinal());

                updateFlashIcon();
            }

            @Override
            public void onClick(android.view.View v) {
                WatermarkFlashlightPopupWindow popup = new WatermarkFlashlightPopupWindow(getAppCompat(), flash -> {
                    applyFlash(flash);
                });
                popup.setOffsetY(DensityUtils.dp2px(8));
                popup.showPopupWindow(viewBinding.llTitle);

                // Passes the current mode to the popup after it is shown.
                popup.updateFlashColors(viewBinding.cameraView.getFlash());
            }
        });

        viewBinding.ivSwitchTakeSound.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Flips the stored sound setting. The shutter handler reads it on every press, so
                // the change applies to the next shot.
                boolean open = PreferenceStore.getInstance().isTakeSound();
                PreferenceStore.getInstance().setTakeSound(!open);
                updateSoundIcon();
            }
        });

        viewBinding.ivSwitchCamera.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(android.view.View v) {
                // Switching cameras in the middle of a capture is refused.
                if (viewBinding.cameraView.isTakingPicture() || viewBinding.cameraView.isTakingVideo()) {
                    return;
                }

                viewBinding.cameraView.toggleFacing();
            }
        });


        viewBinding.ivCamera.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(android.view.View v) {
                // The click sound is played before takePicture, which may still return without
                // taking a picture.
                if (PreferenceStore.getInstance().isTakeSound()) {
                    if (shutterSound == null) {
                        shutterSound = new MediaActionSound();
                    }
                    shutterSound.play(MediaActionSound.SHUTTER_CLICK);
                }
                takePicture();
            }
        });


        viewBinding.llGallery.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(android.view.View v) {
                // The maximum pick count comes from the config and the minimum is 1. Single or
                // multiple selection follows config.isMultiple(), which is also what resultHandler
                // uses to decide how to pack the result.
                PictureSelector.create(WaterMarkCameraActivity.this.getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngineFactory.create())
                        .setCompressEngine(new CompressEngine())
                        .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                        .setRecyclerAnimationMode(2)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(config.getGalleryMaxCount())
                        .setMinSelectNum(1)
                        .setImageSpanCount(4)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setSelectionMode(config.isMultiple() ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                        .isPreviewImage(true)
                        .isDisplayCamera(false)
                        .isGif(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // An empty pick returns here, and the activity stays open.
                                if (ListUtils.isEmpty(result)) {
                                    return;
                                }

                                List<MediaResult> resultList = new ArrayList<>();
                                for (LocalMedia item : result) {
                                    // A compressed copy is used when one exists; otherwise the
                                    // original path is used.
                                    String path = item.getRealPath();
                                    if (!StringUtils.isEmpty(item.getCompressPath())) {
                                        path = item.getCompressPath();
                                    }

                                    Bitmap bitmap = BitmapFileUtils.getBitmap(new File(path));

                                    // Each picked image is drawn with the overlay as it is on
                                    // screen at this moment, one image after another in this
                                    // callback.
                                    resultList.add(buildWatermarkedResult(bitmap));
                                }

                                Message msg = new Message();
                                msg.what = -1;
                                msg.obj = resultList;
                                resultHandler.sendMessage(msg);

                                // The camera is closed here, after the result message has been
                                // sent.
                                viewBinding.cameraView.close();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        viewBinding.llRemarkEdit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                InputDialog.build(ThemeSettings.getDialogStyle())
                        .setTitle("编辑备注")
                        .setMessage(null)
                        .setCancelable(true)
                        .setInputText(remark)
                        .setOkButton("确定", new OnInputDialogButtonClickListener<InputDialog>() {
                            @Override
                            public boolean onClick(InputDialog dialog, View view, String text) {
                                // A null input is stored as an empty string, which clears the
                                // remark line.
                                text = StringUtils.isEmpty(text) ? "" : text;

                                remark = text;
                                updateInfoText();
                                // Saved under the config's tag, so opening the screen again with
                                // the same tag restores this remark in onBeforeInitView.
                                PreferenceStore.getInstance().setRemark(config.getTag(), remark);

                                return false;
                            }
                        })
                        .setCancelButton("取消")
                        .show();
            }
        });
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        overridePendingTransition(R.anim.camera_in, R.anim.none);

        config = getIntent().getParcelableExtra("config");
        module = WatermarkHolder.getInstance().getModule();

        remark = config.getRemark();
        String recentRemark = PreferenceStore.getInstance().getRemark(config.getTag());
        if (!StringUtils.isEmpty(recentRemark)) {
            remark = recentRemark;
        }
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    /**
     * Reads baseBottomMargin before any layout change. It then waits for the overlay's first
     * global layout, once it has real content, to apply the portrait position. The gallery entry
     * is shown only when the config allows it.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.llTitle);

        ViewUtils.applyClickEffect(viewBinding.ivBack);
        ViewUtils.applyClickEffect(viewBinding.ivSwitchFlashlight);
        ViewUtils.applyClickEffect(viewBinding.ivSwitchCamera);

        ViewUtils.applyClickEffect(viewBinding.ivCamera);
        ViewUtils.applyClickEffect(viewBinding.llGallery);
        ViewUtils.applyClickEffect(viewBinding.llRemarkEdit);

        viewBinding.llGallery.setVisibility(config.isSupportGallery() ? View.VISIBLE : View.GONE);

        baseBottomMargin = ((FrameLayout.LayoutParams) viewBinding.clWatermark.getLayoutParams()).bottomMargin;
        viewBinding.clWatermark.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener inside its own callback makes this first-layout step run
                // once. removeOnGlobalLayoutListener exists only from API 16, so the older method
                // name is used below that.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    viewBinding.clWatermark.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    viewBinding.clWatermark.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // The screen is treated as portrait until the camera reports an orientation.
                isPortrait = true;
                updatePreviewLayout();
            }
        });
    }

    /**
     * Of these callbacks, only errors, orientation changes and taken pictures do any work; the
     * rest just call the base class.
     */
    private class CameraEventListener extends CameraListener {
        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);

            showToast("拍摄失败");
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            super.onCameraOpened(options);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);

            // Only the four exact right angles change the layout; 0 and 180 count as portrait, 90
            // and 270 as landscape, and any other value leaves the state as it is.
            switch (orientation) {
                case 0:
                case 180:
                    isPortrait = true;
                    updatePreviewLayout();
                    break;
                case 90:
                case 270:
                    isPortrait = false;
                    updatePreviewLayout();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);

            // A picture that arrives while video is recording is ignored.
            if (viewBinding.cameraView.isTakingVideo()) {
                return;
            }

            // The bitmap is delivered asynchronously. A null bitmap shows the error toast and
            // leaves the activity open; otherwise a one-item list goes to resultHandler.
            result.toBitmap(new BitmapCallback() {
                @Override
                public void onBitmapReady(@Nullable Bitmap bitmap) {
                    if (bitmap == null) {
                        showToast("拍摄失败");
                        return;
                    }
                    MediaResult mediaResult = buildCameraResult(bitmap);

                    List<MediaResult> resultList = new ArrayList<>();
                    resultList.add(mediaResult);

                    Message msg = new Message();
                    msg.what = -1;
                    msg.obj = resultList;
                    resultHandler.sendMessage(msg);
                    viewBinding.cameraView.close();
                }
            });

            if (result.isSnapshot()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length, options);
            }
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        setupCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (presenter != null) {
            // The presenter is refreshed on each resume, once it exists.
            presenter.refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }

        if (shutterSound != null) {
            shutterSound.release();
            shutterSound = null;
        }

        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();//禁止app字体大小跟随系统字体大小调节
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.none, R.anim.camera_out);
    }

    @Override
    public void showDetail(String title, String start, String end) {
        viewBinding.tvWatermarkTime.setVisibility(View.VISIBLE);
        viewBinding.tvWatermarkTime.setText(title);
        viewBinding.tvWatermarkDate.setText(start);
        viewBinding.tvWatermarkDay.setText(end);
    }

    @Override
    public void showCompleted() {
        showToast("无法获取到网络时间");

        viewBinding.tvTimeError.setVisibility(View.VISIBLE);
    }
}
