package com.meltevel.community.common.weiget.form;

import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;

import java.io.File;

/**
 * Sends recorder events back to the container for the item and view held by its
 * AudioTouchListener.
 */
class AudioRecordCallback implements AudioRecorderView.RecordListener {

    final AudioTouchListener l;

    AudioRecordCallback(AudioTouchListener l) {
        this.l = l;
    }

    @Override
    public void onRecordComplete(String path, int length) {
        // The length is stored as the count that refreshAudioRecordItem shows.
        l.item.setHasTempFile(true).setFile(new File(path)).setCount(length);
        l.container.refreshAudioRecordItem(l.item, l.rootView);
    }

    @Override
    public void onRecordingStateChanged(boolean recording) {
        // The dialog is shown for as long as recording is in progress.
        if (recording) {
            l.container.showRecordingDialog();
        } else {
            l.container.dismissRecordingDialog();
        }
    }
}
