/*
 * Gets a face photo, either as a camera snapshot or as one image picked from the album, and passes
 * its file path on. If peopleId is non-zero, it opens the face result route with the path and an
 * upload flag. Otherwise it posts a CHOOSE_FACE_SUCCESS event and returns the path under "faceUrl"
 * with result code 106. photoTaken switches the screen between capture controls and confirm/retake
 * controls. Handler message 1 sets it once the snapshot has been saved to disk, and onResume and
 * retake clear it again.
 */
package com.eltenor.tenement.module.intoface.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import org.greenrobot.eventbus.EventBus;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.databinding.ActivityIntoFaceCameraBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Preview;
import com.meltevel.community.common.util.BitmapFileUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;

import file.PathUtils;
import picker.PhotoPicker;

@Route(path = "/App/ActivityIntoFaceCamera")
public class IntoFaceCameraActivity extends BaseActivity2<ActivityIntoFaceCameraBinding> {

    /**
     * A missing extra gives 0, which selects the event-and-result path in returnFacePath.
     */
    private int peopleId;
    private String picState;

    /**
     * Empty or null means there is no saved photo, so the confirm button does nothing.
     */
    private String photoPath;
    private boolean photoTaken;

    private final MediaActionSound mediaActionSound = new MediaActionSound();

    /**
     * Message 1 arrives after the snapshot file is written. It switches the screen to
     * confirm/retake mode on this handler's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                photoTaken = true;
                updatePreviewVisibility();
            }
        }
    };

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        peopleId = getIntent().getIntExtra("peopleId", 0);
        picState = getIntent().getStringExtra("picState");

        //标题
        viewBinding.titleCenterText.setText(getString(R.string.into_face_start_title));
        viewBinding.titleRightText.setText(getString(R.string.photo_album));

        //相机初始化
        viewBinding.cameraView.setLifecycleOwner(this);
        // The listener saves each snapshot and reports camera errors.
        viewBinding.cameraView.addCameraListener(new CameraEventListener());
        updatePreviewVisibility();
        initStatusBar();
        viewBinding.titleLeftImage.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                onBackPressed();
            }
        });
        viewBinding.titleRightText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Limits the album picker to a single photo, in a 4-column grid with no camera
                // tile. The choice comes back through onActivityResult under
                // PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setGridColumnCount(4)
                        .setShowCamera(false)
                        .start(IntoFaceCameraActivity.this);
            }
        });

        viewBinding.cameraImage.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The shutter sound plays before takePhoto's checks, so it plays even when the
                // capture is skipped.
                mediaActionSound.play(MediaActionSound.SHUTTER_CLICK);
                takePhoto();
            }
        });
        viewBinding.changeCameraImage.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                startCamera();
            }
        });
        viewBinding.okLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!StringUtils.isEmpty(photoPath)) {
                    returnFacePath(photoPath);
                }
            }
        });
        viewBinding.refreshLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The camera was closed after the last save, so it is reopened here before the
                // state goes back to capture mode.
                viewBinding.cameraView.open();
                photoPath = "";
                photoTaken = false;
                updatePreviewVisibility();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            // Only the first selected path is used, converted to an absolute path.
            ArrayList<String> photoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photoPaths != null && photoPaths.size() > 0) {
                File file = new File(photoPaths.get(0));
                returnFacePath(file.getAbsolutePath());
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen drops any unconfirmed photo and shows the capture controls
        // again.
        photoPath = "";
        photoTaken = false;
        updatePreviewVisibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes a pending message 1 so it is not handled after the views are gone. The
            // shutter sound is then released.
            handler.removeCallbacksAndMessages(null);
        }
        mediaActionSound.release();
    }

    private void initStatusBar() {
        StatusBarUtils.fitStatusBar(this, findViewById(R.id.base_relative));
    }

    private void takePhoto() {
        // Skips the call while a capture is still running, and takes no picture unless the preview
        // is GL_SURFACE.
        if (viewBinding.cameraView.isTakingPicture()) {
            return;
        }
        if (viewBinding.cameraView.getPreview() != Preview.GL_SURFACE) {
            return;
        }
        viewBinding.cameraView.takePictureSnapshot();
    }

    private void updatePreviewVisibility() {
        // true shows cameraOptLayout (confirm/retake) and hides cameraPicLayout. false does the
        // reverse.
        if (photoTaken) {
            viewBinding.cameraOptLayout.setVisibility(View.VISIBLE);
            viewBinding.cameraPicLayout.setVisibility(View.GONE);
        } else {
            viewBinding.cameraOptLayout.setVisibility(View.GONE);
            viewBinding.cameraPicLayout.setVisibility(View.VISIBLE);
        }
    }

    private void returnFacePath(String faceUrl) {
        // A non-zero peopleId forwards the path to the face result screen. Otherwise the path goes
        // out both as an event and as result 106.
        if (peopleId != 0) {
            ARouter.getInstance()
                    .build("/App/ActivityIntoFaceResult")
                    .withInt("peopleId", peopleId)
                    .withString("picState", picState)
                    .withBoolean("initUpload", true)
                    .withString("imagePath", faceUrl)
                    .navigation(getActivity());
            finish();
        } else {
            EventBus.getDefault().post(new BaseEvent(Event.CHOOSE_FACE_SUCCESS, faceUrl));
            Intent intent = new Intent();
            intent.putExtra("faceUrl", faceUrl);
            setResult(106, intent);
            finish();
        }
    }

    private class CameraEventListener extends CameraListener {

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            // Any camera error shows the same short failure toast.
            ToastUtils.showShort("拍摄失败");
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            super.onCameraOpened(options);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult frame) {
            super.onPictureTaken(frame);
            // Pictures delivered while video is recording are ignored.
            if (viewBinding.cameraView.isTakingVideo()) {
                return;
            }
            //使用Bitmap
            frame.toBitmap(1000, 1000, new BitmapCallback() {
                @Override
                public void onBitmapReady(android.graphics.Bitmap bitmap) {
                    photoPath = PathUtils.getDefaultDir(IntoFaceCameraActivity.this).getAbsolutePath() + "/face_" + System.currentTimeMillis() + ".jpg";
                    BitmapFileUtils.save(bitmap, photoPath, android.graphics.Bitmap.CompressFormat.JPEG, true);
                    //保存完以后
                    handler.sendEmptyMessage(1);
                    viewBinding.cameraView.close();
                }
            });
            if (frame.isSnapshot()) {
                // Decodes only the image bounds
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(frame.getData(), 0, frame.getData().length, options);
            }
        }
    }

    /**
     * Switches between front and back cameras, except while a picture or video is being taken.
     */
    private void startCamera() {
        if (viewBinding.cameraView.isTakingPicture()) {
            return;
        }
        if (viewBinding.cameraView.isTakingVideo()) {
            return;
        }

        viewBinding.cameraView.toggleFacing();
    }

}
