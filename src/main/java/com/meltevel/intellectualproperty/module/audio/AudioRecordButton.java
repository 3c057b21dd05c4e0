/*
 * Implements a press-and-hold voice recording button. A long click prepares the recorder. When the
 * recorder calls onRecordStart, the handler shows the dialog, sets isRecording and starts a timer
 * thread. That thread adds 0.1 s to recordTime every 100 ms and posts messages back to the handler
 * for countdown and volume updates, or a timeout. Dragging the finger outside the bounds switches
 * to the cancel state, and releasing it either delivers the file to the finish listener, discards
 * it, or shows a too-short warning. The flags isRecording, recordTime, cancel and vibrated are
 * shared between the timer thread and the handler, and reset clears them after every gesture.
 */
package com.meltevel.intellectualproperty.module.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.storage.AppCacheDir;

public class AudioRecordButton extends AppCompatButton implements AudioRecorder.RecordStartListener {

    /**
     * Kept for string lookups and for getting the vibrator service.
     */
    Context context;
    /**
     * 正常状态
     */
    private static final int STATE_NORMAL = 1;
    /**
     * 录音状态
     */
    private static final int STATE_RECORDING = 2;
    /**
     * 取消状态
     */
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * 当前状态
     */
    private int state = STATE_NORMAL;
    /**
     * 是否正在录音
     */
    private boolean isRecording = false;
    /**
     * 录音时间
     */
    private float recordTime = 0;
    /**
     * 是否已长按
     */
    private boolean longClicked;
    /**
     * 是否取消
     */
    private boolean cancel = false;
    /**
     * 录音最大时长
     */
    private int maxRecordTime = 60;
    /**
     * 提示时长
     */
    private int tip_time = 10;
    /**
     * 录音 Dialog
     */
    private DialogManager dialogManager;
    /**
     * 录音工具类
     */
    private AudioRecorder recorder;
    /**
     * 是否有录音权限
     */
    private boolean hasRecordPermission = true;
    /**
     * 录音计时线程
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // reset sets isRecording to false on the UI side, which ends this loop at its next
            // check.
            while (isRecording) {
                try {
                    // The limit is checked before each sleep. With the default maximum of 60, the
                    // timeout message is sent on the first check after recordTime passes 60, which
                    // takes about 600 ticks.
                    if (recordTime > maxRecordTime) {
                        // Message 4 runs on the handler, and the return ends this thread so no
                        // further updates are posted.
                        handler.sendEmptyMessage(4);
                        return;
                    } else {
                        Thread.sleep(100);
                        // recordTime counts seconds in 0.1 steps, so its precision is limited to
                        // that step plus any float drift.
                        recordTime += 0.1f;
                        // 更新录音 Dialog
                        handler.sendEmptyMessage(273);
                    }
                } catch (InterruptedException e) {
                    // An interrupted sleep is only logged, and the loop keeps running while
                    // isRecording is true.
                    e.printStackTrace();
                }
            }
        }
    };
    private Vibrator vibrator;
    /**
     * The Handler is built without a Looper argument, so it binds to the looper of the thread that
     * creates the button. All dialog work posted from the timer thread therefore runs on that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // For message 273, the countdown is refreshed first, then the recorder's level is
                // passed on. DialogManager maps any level outside 1–5 to 5.
                case 273:// 更新录音 Dialog
                    updateCountdown();
                    dialogManager.updateVolume(recorder.getVoiceLevel(7));
                    break;
                // isRecording must be true before the thread starts, otherwise the loop in
                // timerRunnable would exit immediately.
                case 272:// 开始录音
                    dialogManager.show();
                    isRecording = true;
                    new Thread(timerRunnable).start();
                    break;
                // reset at the end of this case clears longClicked. The ACTION_UP that eventually
                // follows the timeout then takes the short-tap branch and does not finish the
                // recording a second time.
                case 4://  超时自动结束录音
                    cancel = true;
                    dialogManager.dismiss();
                    recorder.release();
                    // 关闭录音，重置录音 button
                    finishListener.onRecordFinished(recordTime, recorder.getCurrentFilePath());
                    reset();
                    break;
                // Message 274 is posted 1300 ms after a too-short release. The check keeps it from
                // closing the dialog of a recording that started in the meantime.
                case 274:// 关闭录音过短提示
                    if (!isRecording) {
                        dialogManager.dismiss();
                    }
                    break;
            }
        }
    };
    private Paint paint;
    /**
     * Read from attribute index 0 of TextViewBorder, with 0 as the default, and drawn as the
     * rounded outline in onDraw.
     */
    private int borderColor;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The TypedArray is recycled in finally so it is returned even if reading the colour
        // throws.
        TypedArray attrArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextViewBorder, 0, 0);
        try {
            borderColor = attrArray.getInteger(0, 0);
        } finally {
            attrArray.recycle();
        }
        // 抗锯齿
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);

        dialogManager = new DialogManager(getContext());

        // Recordings are written under the app's record cache directory, and this button receives
        // the recorder's start callback.
        recorder = AudioRecorder.createRecorder(AppCacheDir.getRecordDir(context).toString());
        recorder.setRecordStartListener(this);

        // 开启录音
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When the permission flag is off, the long click is consumed and nothing is
                // recorded. Otherwise longClicked marks the gesture so that ACTION_UP handles the
                // recording.
                if (hasRecordPermission()) {
                    longClicked = true;
                    recorder.prepareAudio();
                    // isRecording is still false at this point, so only the text changes. The
                    // recording view appears once message 272 has shown the dialog.
                    updateState(STATE_RECORDING);
                    return false;
                } else {
                    return true;
                }
            }
        });
    }

    /**
     * 更新按钮状态
     *
     * @param state 录音按钮状态
     */
    private void updateState(int state) {
        // Repeating the current state does nothing, so the many ACTION_MOVE events in the same
        // zone do not redraw the dialog each time.
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    this.setText(context.getString(R.string.long_click_record));
                    break;
                case STATE_RECORDING:
                    this.setText(R.string.hang_up_finsh);
                    // showRecording only acts once the dialog has been shown through message 272.
                    if (isRecording) {
                        dialogManager.showRecording();
                    }
                    break;
                case STATE_WANT_TO_CANCEL:
                    this.setText(R.string.release_cancel);
                    dialogManager.showCancel();
                    break;
            }
        }
    }

    @Override
    public boolean onPreDraw() {
        return false;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    /**
     * Stores the colour and schedules a redraw so the outline picks it up.
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        this.invalidate();
        this.requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With empty text, nothing is drawn at all, not even the text view's own content, because
        // super.onDraw is skipped.
        if ("".equals(getText().toString())) {
            return;
        } else {
            paint.setColor(borderColor);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // The outline is inset 25 px on each side. For example, a 300×120 view gets a
            // rectangle from (25,25) to (275,95) with corner radius 30.
            RectF rcf = new RectF(25, 25, width - 25, height - 25);
            canvas.drawRoundRect(rcf, 30, 30, paint);
            super.onDraw(canvas);
        }
    }

    boolean vibrated;

    /**
     * The pattern lasts 1 s in total and plays once. It is triggered by updateCountdown at most
     * once per recording.
     */
    private void vibrate2() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {100, 400, 100, 400}; // OFF/ON/OFF/ON
        vibrator.vibrate(pattern, -1);// -1 表示不重复
    }

    /**
     * Called after every release, cancel and timeout. Clearing isRecording also stops the timer
     * thread.
     */
    private void reset() {
        isRecording = false;
        updateState(STATE_NORMAL);
        longClicked = false;
        recordTime = 0;
        cancel = false;
        vibrated = false;
    }

    private void updateCountdown() {
        // The cast truncates. With a maximum of 60 and recordTime 50.5, the countdown is (int) 9.5
        // = 9, which is below tip_time 10, so the text shows 9 seconds and the first such tick
        // vibrates.
        int countdown = (int) (maxRecordTime - recordTime);
        if (countdown < tip_time) {
            if (!vibrated) {
                vibrated = true;
                vibrate2();
            }
            dialogManager.getVoiceText().setText("还可以说" + countdown + "秒  ");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Every branch except the early returns falls through to super.onTouchEvent, so the
        // framework still detects clicks and long clicks.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Move events only change state after recording has actually started, that is
                // after message 272.
                if (isRecording) {
                    if (isOutOfBounds(x, y)) {
                        updateState(STATE_WANT_TO_CANCEL);
                    } else if (!cancel) {
                        updateState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // No long click happened, so this was a short tap and there is nothing to stop.
                if (!longClicked) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // A release before the recorder started, or before 0.8 s, discards the audio and
                // shows the warning. The warning's dialog is then closed by message 274.
                if (!isRecording || recordTime < 0.8f) {
                    dialogManager.showTooShort();
                    recorder.cancel();

                    handler.sendEmptyMessageDelayed(274, 1300);
                } else if (state == STATE_RECORDING) {// 正常录制
                    if (cancel) {
                        return super.onTouchEvent(event);
                    }
                    dialogManager.dismiss();
                    recorder.release();
                    if (finishListener != null) {
                        finishListener.onRecordFinished(recordTime, recorder.getCurrentFilePath());
                    }

                } else if (state == STATE_WANT_TO_CANCEL) {// 取消
                    recorder.cancel();
                    dialogManager.dismiss();
                }
                reset();
                break;
            // A cancelled gesture discards the recording only if a long click had started it.
            // Either way, the state is reset.
            case MotionEvent.ACTION_CANCEL:
                if (longClicked) {
                    recorder.cancel();
                    dialogManager.dismiss();
                }
                reset();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断手指是否移出按钮范围
     */
    private boolean isOutOfBounds(int x, int y) {
        // Horizontally the finger must stay within the width. Vertically there is 50 px of slack:
        // for a height of 120, y = -60 is outside, while y = 165 is still inside.
        return x < 0 || x > getWidth() || y < -50 || y > getHeight() + 50;
    }

    /**
     * Posting message 272 moves the dialog and timer start onto the handler's thread, whatever
     * thread the recorder calls from.
     */
    @Override
    public void onRecordStart() {
        // 开始录音
        handler.sendEmptyMessage(272);
    }

    /**
     * recordTime is in seconds counted in 0.1 steps. filePath is the recorder's current file path.
     */
    public interface AudioFinishRecorderListener {
        void onRecordFinished(float recordTime, String filePath);
    }

    private AudioFinishRecorderListener finishListener;// 录制完成回调接口

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener finishListener) {
        this.finishListener = finishListener;
    }

    public int getBordderColor() {
        return borderColor;
    }

    /**
     * This flag is what the long-click listener checks; the button does not query the system
     * permission itself.
     */
    public void setHasRecordPromission(boolean hasRecordPromission) {
        this.hasRecordPermission = hasRecordPromission;
    }

    public boolean hasRecordPermission() {
        return hasRecordPermission;
    }

    public int getMaxRecordTime() {
        return maxRecordTime;
    }

    /**
     * The timer loop and the countdown read this value on every tick, so a change during a
     * recording takes effect immediately.
     */
    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }
}
