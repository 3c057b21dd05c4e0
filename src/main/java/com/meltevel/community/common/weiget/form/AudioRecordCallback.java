/*
 * Connects recorder events to one text item. A finished recording stores the file path and length
 * on the item and redraws its audio row. Changes in recording state show or dismiss the
 * container's recording dialog.
 */
package com.meltevel.community.common.weiget.form;

import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;

import java.io.File;

class AudioRecordCallback implements AudioRecorderView.RecordListener {

    final AudioTouchListener touchListener;

    AudioRecordCallback(AudioTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onRecordComplete(String path, int length) {
        // The length becomes the item's count, which refreshAudioRecordItem displays followed by a
        // double quote, e.g. 12".
        touchListener.item.setHasTempFile(true).setFile(new File(path)).setCount(length);
        touchListener.container.refreshAudioRecordItem(touchListener.item, touchListener.rootView);
    }

    @Override
    public void onRecordingStateChanged(boolean recording) {
        if (recording) {
            touchListener.container.showRecordingDialog();
        } else {
            touchListener.container.dismissRecordingDialog();
        }
    }
}
