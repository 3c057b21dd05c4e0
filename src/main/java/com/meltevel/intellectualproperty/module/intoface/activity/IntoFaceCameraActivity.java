/*
 * Takes a face photo with a CameraView preview, or one image from the photo picker, and passes its
 * file path on. The capture button plays a shutter sound and calls capturePhoto. The listener's
 * onPictureTaken scales the picture, writes it as a JPEG to the app cache directory and sends
 * message 1 to uiHandler. The handler sets faceSaved and switches to the result layout. Confirm
 * hands facePath to finishWithFace, which opens the result page or returns the path to the caller.
 * facePath and faceSaved are shared by the callback, the handler, the buttons and onResume, which
 * clears them.
 */
package com.meltevel.intellectualproperty.module.intoface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Preview;
import com.meltevel.community.base.toast.ToastUtil;
import com.meltevel.community.common.util.BitmapUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.databinding.ActivityIntoFaceCameraBinding;
import com.meltevel.intellectualproperty.module.photo.PhotoPicker;
import com.meltevel.intellectualproperty.storage.AppCacheDir;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸信息采集页面
 */
@Route(path = "/IntoFace/Camera")
public class IntoFaceCameraActivity extends BaseActivity2<ActivityIntoFaceCameraBinding> {
    /**
     * Read from the intent with a default of 0. Zero makes finishWithFace return the path to the
     * caller instead of opening the result page.
     */
    private int peopleId;
    /**
     * Only passed through unchanged to the result page.
     */
    private String picState;
    /**
     * True once the captured JPEG is on disk; updatePreview uses it to choose the visible layout.
     * Retake and onResume set it back to false.
     */
    private boolean faceSaved;
    /**
     * Absolute path of the last saved JPEG. An empty string means nothing is saved, and confirm
     * then does nothing.
     */
    private String facePath;
    /**
     * Released in onDestroy, so it must not be played after that.
     */
    private MediaActionSound shutterSound = new MediaActionSound();
    // Message 1 is sent once the captured face has been written to disk
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored.
            if (msg.what == 1) {
                faceSaved = true;
                updatePreview();
            }
        }
    };

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        peopleId = getIntent().getIntExtra("peopleId", 0);
        picState = getIntent().getStringExtra("picState");
        binding.titleText.setText(getString(R.string.into_face_start_title));
        binding.albumText.setText(getString(R.string.photo_album));
        // Binds the camera to this activity's lifecycle, so the library opens and closes it along
        // with the activity.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.j(new CameraEventListener());
        // faceSaved is still false here, so the capture layout is shown first.
        updatePreview();
        applySystemBars();
        binding.backButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        binding.albumText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Allows one photo and hides the camera tile; the picked path comes back through
                // onActivityResult with request code 233.
                PhotoPicker.builder().setPhotoCount(1).setGridColumnCount(4).setShowCamera(false).start(IntoFaceCameraActivity.this);
            }
        });
        binding.captureButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The sound plays before capturePhoto's checks, so it is heard even when no
                // picture is taken.
                shutterSound.play(MediaActionSound.SHUTTER_CLICK);
                capturePhoto();
            }
        });
        binding.recordButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                startRecording();
            }
        });
        binding.confirmButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Does nothing until onBitmapReady has set a path; retake and onResume clear it
                // again.
                if (!StringUtils2.isEmpty(facePath)) {
                    finishWithFace(facePath);
                }
            }
        });
        binding.retakeButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The camera is closed after each save in onBitmapReady, so retake reopens it and
                // clears the saved state to bring back the capture layout.
                binding.cameraView.open();
                facePath = "";
                faceSaved = false;
                updatePreview();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the picker's request. A picked image skips the preview step and goes straight to
        // finishWithFace.
        if (resultCode == RESULT_OK && requestCode == 233) {
            ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (list != null && list.size() > 0) {
                // Only the first entry is used, because the picker was limited to one photo.
                String url = list.get(0);
                File file = new File(url);
                finishWithFace(file.getAbsolutePath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // Drops any pending message 1 so the handler does not change views after the activity
            // is destroyed.
            uiHandler.removeCallbacksAndMessages(null);
        }
        shutterSound.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen discards any capture that was not confirmed and shows the
        // capture layout again.
        facePath = "";
        faceSaved = false;
        updatePreview();
    }

    private void applySystemBars() {
        StatusBarUtils.setupTitleBar(this, findViewById(R.id.base_relative));
    }

    private void capturePhoto() {
        if (binding.cameraView.w()) return;
        // A capture is only requested when the preview type is GL_SURFACE; otherwise the tap is
        // silently ignored.
        if (binding.cameraView.getPreview() != Preview.GL_SURFACE) return;
        binding.cameraView.E();
    }

    /**
     * Exactly one of the two layouts is visible at a time, chosen by faceSaved.
     */
    private void updatePreview() {
        if (faceSaved) {
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.captureLayout.setVisibility(View.GONE);
        } else {
            binding.resultLayout.setVisibility(View.GONE);
            binding.captureLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-zero peopleId opens /IntoFace/Result with initUpload true, so that page uploads the
     * image at once. With peopleId 0 the path is posted as CHOOSE_FACE_SUCCESS and also returned
     * as extra faceUrl with result code 106. For example, IntoFaceResultActivity starts this page
     * with request 100 and no peopleId, so it takes the second branch and reads faceUrl back. Both
     * branches finish this activity.
     */
    private void finishWithFace(String path) {
        if (peopleId != 0) {
            ARouter.getInstance().build("/IntoFace/Result")
                    .withInt("peopleId", peopleId)
                    .withString("picState", picState)
                    .withBoolean("initUpload", true)
                    .withString("imagePath", path)
                    .navigation(getActivity());
            finish();
        } else {
            EventBus.getDefault().post(new BaseEvent(Event.CHOOSE_FACE_SUCCESS, path));
            Intent intent = new Intent();
            intent.putExtra("faceUrl", path);
            setResult(106, intent);
            finish();
        }
    }

    private void startRecording() {
        if (!binding.cameraView.w() && !binding.cameraView.x()) {
            binding.cameraView.F();
        }
    }

    /**
     * Camera errors show a toast. onPictureTaken does the saving, and every other override only
     * delegates to the superclass.
     */
    private class CameraEventListener extends CameraListener {
        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            ToastUtil.show("拍摄失败");
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            super.onCameraOpened(options);
        }

        @Override
        public void f(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.f(newValue, bounds, fingers);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult picture) {
            super.onPictureTaken(picture);
            if (binding.cameraView.x()) {
                return;
            }
            // The picture is scaled to fit within 1000 by 1000 pixels. The save runs in the
            // callback once the bitmap is ready.
            picture.toBitmap(1000, 1000, new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    // The current time in milliseconds is part of the name, so each capture writes
                    // a new file such as face_<millis>.jpg in the cache directory.
                    facePath = AppCacheDir.getDir(IntoFaceCameraActivity.this).getAbsolutePath() + "/face_" + System.currentTimeMillis() + ".jpg";
                    BitmapUtil.save(bitmap, facePath, Bitmap.CompressFormat.JPEG, true);
                    // The layout switch goes through uiHandler, which was created without an
                    // explicit looper on the thread that built the activity. The camera is then
                    // closed while the result is shown, and retake reopens it.
                    uiHandler.sendEmptyMessage(1);
                    binding.cameraView.close();
                }
            });
            if (picture.isSnapshot()) {
                // Reads only the bounds of the snapshot data
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(picture.getData(), 0, picture.getData().length, options);
            }
        }

        @Override
        public void j() {
            super.j();
        }

        @Override
        public void k() {
            super.k();
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
        }

        @Override
        public void m(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.m(newValue, bounds, fingers);
        }
    }
}
