package com.ocrgroup.camera;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;

/**
 * Stand-in for the ID-card OCR SDK's camera preview (not served). There is no camera here: once
 * attached it reports no preview size (null), and it delivers no frames and takes no picture.
 */
public class CommonCameraView extends FrameLayout {

    public interface OnCameraSizeListener {
        void onCameraSize(int[] previewSize);
    }

    public interface OnPreviewFrameListener {
        void onPreviewFrame(byte[] data);
    }

    private OnCameraSizeListener sizeListener;

    public CommonCameraView(Context context, int screenWidth, int screenHeight, int mode, int cameraId) {
        super(context);
    }

    public void setOnCameraSizeListener(OnCameraSizeListener listener) {
        sizeListener = listener;
    }

    public void setOnPreviewFrameListener(OnPreviewFrameListener listener) {
    }

    public void setTakePicture(Camera.PictureCallback callback) {
    }

    public void autoFocus() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sizeListener != null) {
            post(() -> sizeListener.onCameraSize(null));
        }
    }
}
