/*
 * Shows a recording indicator while a hold-to-record button is pressed, and runs an AudioRecorder
 * from that button's touch events. The host forwards each touch to onTouch with a RecordListener.
 * ACTION_DOWN starts recording, and moving above the button's top edge switches the hint and icon.
 * ACTION_UP either cancels, when the finger is above that edge, or stops and reports the file path
 * and duration. A screen-dim wake lock is acquired in startRecording and released on stop, cancel
 * or a failed start; the view becomes visible in startRecording and is hidden again in those same
 * cases.
 */
package com.meltevel.community.common.weiget.audiorecord;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.community.R;
import com.meltevel.community.common.util.StringUtils;

import audiorecorder.AudioRecorder;

/**
 * Recording indicator driven by the touch events of a record button.
 */
public class AudioRecorderView extends RelativeLayout {

    private AudioRecorder recorder;
    private ImageView moveUpIcon;
    private ImageView recordingIcon;
    private TextView hintText;

    /* Used to keep the application awake while we are recording */
    private PowerManager.WakeLock wakeLock;
    /**
     * Read from the maxTime attribute with a default of 60, and replaceable through setMaxTime.
     */
    private int maxTime;
    private String releaseToCancelText;
    private String moveUpToCancelText;

    public AudioRecorderView(Context context) {
        this(context, null);
    }

    public AudioRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.audiorecord_view, this);

        moveUpIcon = (ImageView) this.findViewById(R.id.moveUp);
        // The recording drawable is cast to AnimationDrawable; its animation starts here and is
        // stopped in onDetachedFromWindow.
        recordingIcon = (ImageView) this.findViewById(R.id.recording);
        ((AnimationDrawable) recordingIcon.getDrawable()).start();
        hintText = (TextView) this.findViewById(R.id.text);
        recorder = new AudioRecorder(null);

        // Screen-dim wake lock acquired in startRecording and released in stopRecording or
        // cancelRecording, so the screen stays on while the button is held.
        wakeLock = ((PowerManager) getContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "voice");

        // Attribute values override the defaults: maxTime falls back to 60, and each hint text
        // falls back to its string resource when missing or empty. The TypedArray is recycled once
        // everything is read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AudioRecorderView, defStyle, 0);
        maxTime = typedArray.getInteger(R.styleable.AudioRecorderView_maxTime, 60);
        releaseToCancelText = typedArray.getString(R.styleable.AudioRecorderView_releaseToCancelText);
        if(StringUtils.isEmpty(releaseToCancelText))
            releaseToCancelText = getContext().getString(R.string.audio_record_release_to_cancel);

        moveUpToCancelText = typedArray.getString(R.styleable.AudioRecorderView_moveUpToCancelText);
        if(StringUtils.isEmpty(moveUpToCancelText))
            moveUpToCancelText = getContext().getString(R.string.audio_record_move_up_cancel);
        typedArray.recycle();

    }

    /**
     * Releases the wake lock first, so it is freed even if the recorder throws. The view is hidden
     * only when the recorder reports it was recording, and any exception from the recorder is
     * swallowed.
     */
    public void cancelRecording() {
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        try {
            if (recorder.isRecording()) {
                recorder.cancel();
                this.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true for down, up and move so the caller keeps receiving the gesture. Any other
     * action, such as ACTION_CANCEL, falls out of the switch, cancels the recording and returns
     * false.
     */
    public boolean onTouch(View v, MotionEvent event, RecordListener listener) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (listener != null) {
                    listener.onRecordingStateChanged(true);
                }
                // startRecording catches its own exceptions, so this catch only clears the pressed
                // state when one of the earlier steps fails. startRecording also replaces the hint
                // just set with moveUpToCancelText.
                try {
                    hintText.setText(releaseToCancelText);
                    moveUpIcon.setVisibility(View.GONE);
                    recordingIcon.setVisibility(View.VISIBLE);
                    v.setPressed(true);
                    startRecording();
                } catch (Exception e) {
                    v.setPressed(false);
                }
                return true;
            }

            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (listener != null)
                    listener.onRecordingStateChanged(false);
                // A negative y means the finger was released above the view's top edge, which
                // discards the recording instead of stopping and reporting it.
                if (event.getY() < 0) {
                    cancelRecording();
                } else {
                    try {
                        int time = stopRecording();
                        // A duration of 0 or less produces no onRecordComplete call, so the
                        // listener then only sees onRecordingStateChanged(false).
                        if (time > 0) {
                            if (listener != null)
                                listener.onRecordComplete(recorder.getAudioFile().getAbsolutePath(), time);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return true;

            case MotionEvent.ACTION_MOVE: {
                // Above the top edge, the cancel hint and move-up icon are shown; back inside, the
                // recording icon and the other hint are restored.
                if (event.getY() < 0) {
                    hintText.setText(moveUpToCancelText);
                    moveUpIcon.setVisibility(View.VISIBLE);
                    recordingIcon.setVisibility(View.GONE);
                } else {
                    hintText.setText(releaseToCancelText);
                    moveUpIcon.setVisibility(View.GONE);
                    recordingIcon.setVisibility(View.VISIBLE);
                }
                return true;
            }
        }

        cancelRecording();
        return false;
    }

    /**
     * On any failure the lock is released before the recorder is cancelled and the view hidden, so
     * a failed start does not keep the wake lock.
     */
    public void startRecording() {

        try {
            wakeLock.acquire();
            this.setVisibility(View.VISIBLE);
            hintText.setText(moveUpToCancelText);
            recorder.start();

        } catch (Exception e) {
            e.printStackTrace();

            if (wakeLock.isHeld())
                wakeLock.release();
            if (recorder != null)
                recorder.cancel();

            this.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the view and releases the wake lock before stopping, then returns the recorder's
     * duration, which onTouch reports only when it is positive. An exception from stop reaches the
     * caller.
     */
    public int stopRecording() {

        this.setVisibility(View.INVISIBLE);

        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        return recorder.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recordingIcon != null) {
            ((AnimationDrawable) recordingIcon.getDrawable()).stop();
        }
    }

    /**
     * Passed straight to the recorder; onTouch later reads the resulting path through
     * recorder.getAudioFile().
     */
    public void setAudioFileDir(String fileDir) {
        recorder.setFileDir(fileDir);
    }

    public void setAudioFileName(String fileName) {
        recorder.setFileName(fileName);
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * Callbacks from onTouch: onRecordingStateChanged fires on press and release, and
     * onRecordComplete receives the absolute file path and the positive duration from
     * stopRecording.
     */
    public interface RecordListener {
        void onRecordingStateChanged(boolean recording);

        void onRecordComplete(String fileName, int time);
    }
}
