/*
 * Runs a full-screen photo camera with a watermark panel drawn over the preview, then saves each
 * shot to the album and shows it as a thumbnail. The flow is: a shutter tap plays an optional
 * sound and calls capturePhoto, which asks CameraView for a picture. The CameraEventListener then
 * converts the result to a Bitmap, saveCapturedBitmap writes it, and the handler loads the saved
 * file into the gallery icon. isPortrait is shared between the orientation callback, the
 * first-layout listener, adjustPreviewLayout and saveCapturedBitmap. onBeforeInitView must fill
 * config and remark before onInitView builds the views that read them.
 */
package com.eltenor.tenement.platform.watermark.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.platform.watermark.R;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.eltenor.tenement.platform.watermark.bean.WatermarkModule;
import com.eltenor.tenement.platform.watermark.databinding.WatermarkActivityCamera2Binding;
import com.eltenor.tenement.platform.watermark.ui.popup.WatermarkFlashlightPopupWindow;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Preview;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.FlashlightUtil;
import com.meltevel.community.common.util.UriUtils;
import com.meltevel.community.common.util.BitmapFileUtils;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.BitmapCallback;

import com.meltevel.community.common.camera.MediaResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.view2.BacklogDetailView;
import app.view2.BacklogListView;

import time.countdown.CountdownTimer;

import ld.PreferenceStore;
import ld.WatermarkHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import theme.ThemeSettings;
import media.ImageUtils;
import filename.FileNameUtils;

/**
 * @描述 基于CameraView的自定义相机
 */
@Route(path = "/WaterMark/ActivityCustomCamera")
public class CustomWaterMarkCameraActivity extends BaseActivity2<WatermarkActivityCamera2Binding> implements BacklogDetailView {

    /**
     * Read from the "config" intent extra. It supplies the title, info lines, default remark and
     * the tag that keys the cached remark, and it is forwarded unchanged to the gallery route. It
     * is dereferenced without null checks throughout.
     */
    private WatermarkConfig config;
    /**
     * Starts as the config's remark and is replaced by a non-empty cached remark for the same tag.
     * The input dialog also overwrites it. It is always rendered as the last info line.
     */
    private String remark;

    /**
     * Created in initCameraState with this activity as its view. The null checks in onResume and
     * onDestroy cover the time before it exists.
     */
    private BacklogListView presenter;
    /**
     * Taken from the WatermarkHolder singleton. It may be null, which updateTitle checks before
     * using it.
     */
    private WatermarkModule module;
    // 是否竖屏状态
    private boolean isPortrait = false;
    /**
     * Captured once from the layout params in initViewStyle, before adjustPreviewLayout changes
     * them. Portrait reuses it as the bottom margin and landscape as the top margin, so the panel
     * keeps the same gap from its anchor edge.
     */
    private int defaultBottomMargin = 0;
    /**
     * Created lazily on the first shutter tap that has sound enabled, and released and cleared in
     * onDestroy.
     */
    private MediaActionSound shutterSound;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. The
     * only message it handles, what == -1, carries the MediaResult of a saved photo; any other
     * what value is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1: {
                    // The cast relies on the sole sender, onBitmapReady, always putting a
                    // MediaResult in obj.
                    MediaResult mediaResult = (MediaResult) msg.obj;
                    loadThumbnail(new File(mediaResult.getPath()));
                    break;
                }
            }
        }
    };

    /**
     * This view callback shows a toast and reveals the time-error label. Nothing in this class
     * hides the label again.
     */
    @Override
    public void showCompleted() {
        showToast("无法获取到网络时间");
        viewBinding.tvTimeError.setVisibility(View.VISIBLE);
    }

    /**
     * Pairs with the camera_in transition set in onBeforeInitView, so every exit path, including
     * the back icon, slides the screen out the same way.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.none, R.anim.camera_out);
    }

    /**
     * Forces fontScale back to 1.0 so sp-sized text renders at its unscaled size whatever the
     * system font setting is. For example, a system scale of 1.3 is reset to 1.0 and the resources
     * are updated in place. Later calls then see 1.0 and skip the update.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Fills the time, date and third label of the watermark. Only the time label is made visible
     * here.
     */
    @Override
    public void showDetail(String time, String day, String module) {
        viewBinding.tvWatermarkTime.setVisibility(View.VISIBLE);
        viewBinding.tvWatermarkTime.setText(time);
        viewBinding.tvWatermarkDate.setText(day);
        viewBinding.tvWatermarkDay.setText(module);
    }

    @Override
    protected void onBeforeInitView(@Nullable Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        overridePendingTransition(R.anim.camera_in, R.anim.none);

        // The caller must pass a WatermarkConfig under "config", because the next lines
        // dereference it directly.
        config = getIntent().getParcelableExtra("config");
        module = WatermarkHolder.getInstance().getModule();
        remark = config.getRemark();
        // A non-empty cached remark for this config's tag wins over the config's own remark. An
        // empty or missing cache keeps the config value.
        String remarkCache = PreferenceStore.getInstance().getRemark(config.getTag());
        if (!StringUtils.isEmpty(remarkCache)) {
            remark = remarkCache;
        }
    }

    /**
     * The order matters. initViewStyle records the default margin and schedules the first layout
     * pass, initViewListener binds the camera and controls, and initCameraState then reads config
     * and module, which must already be set.
     */
    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {
        initViewStyle();

        initViewListener();

        initCameraState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (handler != null) {
            // Drops any pending thumbnail message, so loadThumbnail cannot run against views of a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (shutterSound != null) {
            shutterSound.release();
            shutterSound = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.refreshList();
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
     * Ignores the tap while a picture is still being taken or when the preview is not a GL
     * surface. Because of this, a tap can play the shutter sound without producing a photo.
     */
    private void capturePhoto() {
        if (viewBinding.cameraView.isTakingPicture()) {
            return;
        }

        if (viewBinding.cameraView.getPreview() != Preview.GL_SURFACE) {
            return;
        }

        // 闪光灯为开启状态时, 先切换为常亮再拍摄, 之后恢复为开启
        if (viewBinding.cameraView.getFlash() == Flash.ON) {
            // With flash ON, the torch is lit first and the shot is requested 200 ms later. Flash
            // is set back to ON right after takePicture is requested, not after the picture
            // arrives.
            viewBinding.cameraView.setFlash(Flash.TORCH);
            ThreadUtils.runDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBinding.cameraView.takePicture();
                    viewBinding.cameraView.setFlash(Flash.ON);
                }
            }, 200L);
        } else {
            // OFF, AUTO and TORCH capture at once with the current flash mode.
            viewBinding.cameraView.takePicture();
        }
    }

    /**
     * 保存拍摄后的图片
     *
     * @return 保存后的图片信息
     */
    private MediaResult saveCapturedBitmap(@Nullable Bitmap originalBitmap) {
        // The only caller returns early on a null bitmap, so originalBitmap is used here without a
        // check. Portrait keeps the frame as taken; landscape rotates it by -90 degrees about its
        // centre.
        Bitmap bitmap;
        if (isPortrait) {
            bitmap = originalBitmap;
        } else {
            bitmap = BitmapFileUtils.rotate(originalBitmap, -90, originalBitmap.getWidth() / 2.0F, originalBitmap.getHeight() / 2.0F, true);
        }

        String fileName = FileNameUtils.generateFileName();
        // Saved as a quality-100 JPEG under a freshly generated file name.
        File savedFile = ImageUtils.saveBitmapToAlbum(bitmap, "", Bitmap.CompressFormat.JPEG, 100, fileName, false);

        MediaResult mediaResult = new MediaResult();
        mediaResult.setUri(UriUtils.fromFile(savedFile));
        mediaResult.setPath(savedFile.getAbsolutePath());
        // Width, height and size are read from the bitmap before it is recycled. The size is
        // getByteCount, which is the in-memory pixel byte count and not the file size on disk.
        mediaResult.setWidth(bitmap.getWidth());
        mediaResult.setHeight(bitmap.getHeight());
        mediaResult.setSize(bitmap.getByteCount());

        // In portrait the recycled bitmap is the one passed in, so callers must not use it after
        // this method returns.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return mediaResult;
    }

    private void initCameraState() {
        // The presenter is created here and not earlier, so onResume before this point skips the
        // refresh.
        presenter = new CountdownTimer(this);

        updateTitle();

        // The last flash choice is stored as an enum ordinal. The default of -1 matches no Flash
        // value, so the camera keeps its own mode. A stored TORCH is turned into OFF, so reopening
        // the screen never starts with the torch lit.
        int flashType = AppUtil.getDefaultKv().getInt("recentFlashlightStatus", -1);
        if (flashType == Flash.TORCH.ordinal()) {
            flashType = Flash.OFF.ordinal();
        }

        // Maps the stored ordinal back to its enum value, which depends on Flash keeping the same
        // declaration order.
        for (Flash flash : Flash.values()) {
            if (flash.ordinal() == flashType) {
                viewBinding.cameraView.setFlash(flash);
                break;
            }
        }
        updateFlashIcon();
        updateSoundIcon();
    }

    /**
     * 根据横竖屏调整水印布局的位置与旋转
     */
    private void adjustPreviewLayout() {
        // UNSPECIFIED measure specs give the panel's natural size regardless of its parent, which
        // the landscape translation needs.
        viewBinding.clWatermark.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = viewBinding.clWatermark.getMeasuredWidth();// 界面宽度
        int height = viewBinding.clWatermark.getMeasuredHeight();// 界面高度

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.clWatermark.getLayoutParams();

        // Portrait anchors the panel at the bottom-left with no rotation.
        if (isPortrait) {
            params.gravity = Gravity.START | Gravity.BOTTOM;
            params.bottomMargin = defaultBottomMargin;
            params.topMargin = 0;
            viewBinding.clWatermark.setRotation(0);
            viewBinding.clWatermark.setPivotX(0f);
            viewBinding.clWatermark.setPivotY(height);
            viewBinding.clWatermark.setTranslationX(0);
            viewBinding.clWatermark.setTranslationY(0);
        } else {
            params.gravity = Gravity.START | Gravity.TOP;
            params.bottomMargin = 0;
            params.topMargin = defaultBottomMargin;
            // Android rotation is clockwise. A 90-degree turn about the top-left corner swings the
            // panel to the left of x = 0, for example to x = -200..0 for a measured height of 200
            // px. A translation by that height brings it back to 0..200 along the left edge.
            viewBinding.clWatermark.setRotation(90f);
            viewBinding.clWatermark.setPivotX(0);
            viewBinding.clWatermark.setPivotY(0);
            viewBinding.clWatermark.setTranslationX(height);
            viewBinding.clWatermark.setTranslationY(0);
        }
        // Reapplying the params triggers a new layout with the changed gravity and margins.
        viewBinding.clWatermark.setLayoutParams(params);
    }

    /**
     * When the flashlight is unsupported, the button is hidden and the icon is left untouched.
     * Otherwise each of the four Flash modes gets its own icon.
     */
    private void updateFlashIcon() {
        if (FlashlightUtil.isSupported()) {
            viewBinding.ivSwitchFlashlight.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivSwitchFlashlight.setVisibility(View.GONE);
            return;
        }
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

    /**
     * The title comes from the config first, then from the module, and is otherwise empty. The
     * header background is only touched when the module provides a non-empty colour value;
     * otherwise it keeps the layout default.
     */
    private void updateTitle() {
        String title = "";
        if (!StringUtils.isEmpty(config.getTitle())) {
            title = config.getTitle();
        } else if (module != null && !StringUtils.isEmpty(module.getTitle())) {
            title = module.getTitle();
        }
        viewBinding.tvWatermarkTitle.setText(title);

        if (module != null && !StringUtils.isEmpty(module.getTitleBackgroundColor())) {
            if (module.getTitleBackgroundColor().matches("")) {
                viewBinding.llWatermarkHead.setBackgroundColor(Color.parseColor(module.getTitleBackgroundColor()));
            } else {
                viewBinding.llWatermarkHead.setBackgroundColor(getColorOfRes(R.color.colorPrimary));
            }
        }
        updateInfoText();
    }

    /**
     * Config info items come first and the remark is added last, joined by newlines. For example,
     * items ["A", "B"] with remark "C" give "A\nB\nC". With no items and no remark, the view is
     * hidden.
     */
    private void updateInfoText() {
        List<String> list = new ArrayList<>();
        if (ListUtils.isNotEmpty(config.getInfoItems())) {
            list.addAll(config.getInfoItems());
        }

        if (!StringUtils.isEmpty(remark)) {
            list.add("" + remark);
        }

        String result = "";
        if (ListUtils.isNotEmpty(list)) {
            result = StringUtils.join(list, "\n");
        }

        if (!StringUtils.isEmpty(result)) {
            viewBinding.tvWatermarkItems.setVisibility(View.VISIBLE);
            viewBinding.tvWatermarkItems.setText(result);
        } else {
            viewBinding.tvWatermarkItems.setVisibility(View.GONE);
        }
    }

    /**
     * The same preference gates the shutter sound in the ivCamera click handler.
     */
    private void updateSoundIcon() {
        if (PreferenceStore.getInstance().isTakeSound()) {
            viewBinding.ivSwitchTakeSound.setImageResource(R.mipmap.watermark_ic_take_sound_on);
        } else {
            viewBinding.ivSwitchTakeSound.setImageResource(R.mipmap.watermark_ic_take_sound_off);
        }
    }

    /**
     * Loads the saved file as a 35 dp square, centre-cropped thumbnail.
     */
    private void loadThumbnail(File file) {
        Glide.with(getViewContext())
                .load(file)
                .centerCrop()
                .override(DensityUtils.dp2px(35), DensityUtils.dp2px(35))
                .into(viewBinding.ivGallery);
    }

    private void initViewListener() {
        // Binding to the activity lifecycle lets CameraView open and close the camera along with
        // this screen.
        viewBinding.cameraView.setLifecycleOwner(this);
        viewBinding.cameraView.addCameraListener(new CameraEventListener());
        // 返回
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 闪光灯
        viewBinding.ivSwitchFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup calls applyFlash with the chosen mode. updateFlashColors runs after
                // showing it, so the current mode is highlighted.
                WatermarkFlashlightPopupWindow flashlightPopupWindow = new WatermarkFlashlightPopupWindow(getAppCompat(), flash -> applyFlash(flash));
                flashlightPopupWindow.setOffsetY(DensityUtils.dp2px(8));
                flashlightPopupWindow.showPopupWindow(viewBinding.llTitle);
                flashlightPopupWindow.updateFlashColors(viewBinding.cameraView.getFlash());
            }

            private void applyFlash(Flash flash) {
                viewBinding.cameraView.setFlash(flash);
                // The ordinal is persisted for initCameraState on the next launch. TORCH is stored
                // as is and only downgraded when it is read back.
                AppUtil.getDefaultKv().putInt("recentFlashlightStatus", flash.ordinal());
                updateFlashIcon();
            }
        });
        // 拍摄声音
        viewBinding.ivSwitchTakeSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored preference. The next shutter tap reads it again, so the change
                // takes effect immediately.
                boolean isOn = PreferenceStore.getInstance().isTakeSound();
                PreferenceStore.getInstance().setTakeSound(!isOn);
                updateSoundIcon();
            }
        });
        viewBinding.ivSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching cameras is refused while a picture or video capture is in progress.
                if (viewBinding.cameraView.isTakingPicture() || viewBinding.cameraView.isTakingVideo()) {
                    return;
                }
                viewBinding.cameraView.toggleFacing();
            }
        });
        // 抓拍
        viewBinding.ivCamera.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (PreferenceStore.getInstance().isTakeSound()) {
                    //播放系统拍照的声音
                    if (shutterSound == null) {
                        shutterSound = new MediaActionSound();
                    }
                    shutterSound.play(MediaActionSound.SHUTTER_CLICK);
                }
                capturePhoto();
            }
        });
        // 导航到相册
        viewBinding.llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery route with the same config this screen was launched with.
                ARouter.getInstance()
                        .build("/WaterMark/ActivityCustomGallery")
                        .withParcelable("config", config)
                        .navigation();
            }
        });
        // 备注
        viewBinding.llRemarkEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is prefilled with the current remark. An empty or null input is
                // stored as "", which clears the remark line and the cached value for this tag.
                InputDialog.build(ThemeSettings.getDialogStyle())
                        .setTitle("")
                        .setMessage(null)
                        .setCancelable(true)
                        .setInputText(remark)
                        .setOkButton("", new OnInputDialogButtonClickListener<InputDialog>() {
                            @Override
                            public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                                if (StringUtils.isEmpty(inputStr)) {
                                    inputStr = "";
                                }
                                remark = inputStr;
                                updateInfoText();
                                PreferenceStore.getInstance().setRemark(config.getTag(), remark);
                                return false;
                            }
                        })
                        .setCancelButton("")
                        .show();
            }
        });
    }

    private void initViewStyle() {
        // 向内缩进状态栏, 防止内容渗入状态栏
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.llTitle);

        ViewUtils.applyClickEffect(viewBinding.ivBack);
        ViewUtils.applyClickEffect(viewBinding.ivSwitchFlashlight);
        ViewUtils.applyClickEffect(viewBinding.ivSwitchCamera);
        ViewUtils.applyClickEffect(viewBinding.ivCamera);
        ViewUtils.applyClickEffect(viewBinding.llGallery);
        ViewUtils.applyClickEffect(viewBinding.llRemarkEdit);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewBinding.clWatermark.getLayoutParams();
        // Read before any call to adjustPreviewLayout, so it holds the margin from the layout
        // file.
        defaultBottomMargin = params.bottomMargin;
        viewBinding.clWatermark.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first global layout, so the block below runs
                // exactly once. Older SDKs only offer the deprecated removal method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    viewBinding.clWatermark.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                else
                    viewBinding.clWatermark.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The panel is treated as portrait until the first orientation callback says
                // otherwise, and is placed once it has real dimensions.
                isPortrait = true;
                adjustPreviewLayout();
            }
        });
    }

    /**
     * Camera回调
     */
    private class CameraEventListener extends CameraListener {

        /**
         * Camera errors only produce a toast; nothing here retries or closes the screen.
         */
        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            showToast("");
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

            new StringBuilder().append(orientation).append("");
            // 0 and 180 count as portrait and 90 and 270 as landscape. Any other value leaves
            // isPortrait and the panel unchanged. For example, 270 sets landscape, rotates the
            // panel, and makes later saves rotate the photo by -90 degrees.
            if (0 == orientation || 180 == orientation) {
                isPortrait = true;
                adjustPreviewLayout();
            } else if (90 == orientation || 270 == orientation) {
                isPortrait = false;
                adjustPreviewLayout();
            }
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);

            // Results that arrive while a video is recording are ignored, so no overlay, save or
            // thumbnail happens for them.
            if (viewBinding.cameraView.isTakingVideo()) {
                return;
            }

            viewBinding.vTakeFlash.setVisibility(View.VISIBLE);
            // A white-flash overlay fades from alpha 1 to 0 over 250 ms. On the end it is hidden
            // and reset to alpha 1, so the next capture starts fully opaque.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewBinding.vTakeFlash, "alpha", 1f, 0f);
            objectAnimator.setDuration(250);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    viewBinding.vTakeFlash.setVisibility(View.GONE);
                    viewBinding.vTakeFlash.setAlpha(1);
                }
            });
            objectAnimator.start();

            // 将拍摄结果转为Bitmap后保存
            result.toBitmap(new BitmapCallback() {
                @Override
                public void onBitmapReady(@Nullable Bitmap bitmap) {
                    // A failed conversion saves nothing and leaves the previous thumbnail in
                    // place.
                    if (bitmap == null) {
                        return;
                    }
                    // The file is written first, and only then is the message posted. The
                    // thumbnail therefore loads on the handler's thread from a file that already
                    // exists.
                    MediaResult mediaResult = saveCapturedBitmap(bitmap);
                    // 保存好图片后再显示
                    Message message = new Message();
                    message.what = -1;
                    message.obj = mediaResult;
                    handler.sendMessage(message);
                }
            });

            if (result.isSnapshot()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                final Bitmap preview = BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length, options);
            }
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }
    }
}
