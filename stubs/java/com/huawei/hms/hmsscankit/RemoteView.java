package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for the HMS Scan Kit's scanning view (not served). It has no camera and decodes
 * nothing: the text that a run or a test gives in the system property {@value #SCANNED_TEXT}
 * stands for the code in front of the camera. When the view resumes it hands that text, once, to
 * its result callback as the scanned code.
 */
public class RemoteView extends FrameLayout {
    public static final String SCANNED_TEXT = "hms.scan.text";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallBack;
    private boolean lightOn;

    private RemoteView(Activity activity) {
        super(activity);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightVisibleCallBack = callback;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        handler.post(() -> {
            String text = System.getProperty(SCANNED_TEXT);
            if (text != null && resultCallback != null) {
                System.clearProperty(SCANNED_TEXT);
                resultCallback.onResult(new HmsScan[]{new HmsScan(text)});
            }
        });
    }

    public void onPause() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
