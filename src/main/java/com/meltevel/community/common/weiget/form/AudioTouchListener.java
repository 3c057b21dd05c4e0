/*
 * Routes touches on a text item's record area to the container's shared recorder. Each touch first
 * needs a bound activity and the RECORD_AUDIO permission. The recorder is built lazily and given a
 * callback that reports results back to this item and its root view.
 */
package com.meltevel.community.common.weiget.form;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;

import form.TextFormItem;

class AudioTouchListener implements View.OnTouchListener {
    final TextFormItem item;
    final View rootView;
    final FormContainer container;

    AudioTouchListener(FormContainer container, TextFormItem item, View rootView) {
        this.container = container;
        this.item = item;
        this.rootView = rootView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Recording is refused until bindActivity has stored an activity; the touch is then not
        // consumed.
        if (container.activity == null) {
            LogUtils.e(FormContainer.TAG, "build()\u53c2\u6570\u91cc\u7684AppCompat\u4e0d\u80fd\u4e3a\u7a7a!!");
            return false;
        }
        // The permission is checked on every touch, so revoking it mid-session blocks the next
        // press.
        int result = ContextCompat.checkSelfPermission(container.getContext(), Manifest.permission.RECORD_AUDIO);
        if (result != PackageManager.PERMISSION_GRANTED) {
            if (container.audioRecordPermissionListener != null) {
                // The listener is told about each denied touch, and the event is left unconsumed.
                container.audioRecordPermissionListener.onAudioPermissionDenied();
            }
            return false;
        }

        // A recorder exists only between the first permitted touch and the dismissal of the
        // recording dialog. The cache dir and maxRecordTime are applied only at creation, so
        // changing maxRecordTime affects the next recorder.
        if (container.audioRecorderView == null) {
            container.audioRecorderView = new AudioRecorderView(container.getContext());
            container.audioRecorderView.setAudioFileDir(container.getAudioCacheDir(container.getContext()).getAbsolutePath());
            container.audioRecorderView.setMaxTime(container.maxRecordTime);
        }
        // A new callback wraps this listener for each event, and the recorder's own return value
        // decides whether the touch is consumed.
        return container.audioRecorderView.onTouch(v, event, new AudioRecordCallback(this));
    }
}
