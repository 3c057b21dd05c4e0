/*
 * A press-and-hold voice recording button. A long press asks the shared AudioRecorder to start;
 * when it reports success through onRecordStart, a message on the main-thread handler shows the
 * DialogManager dialog, sets recording and starts a background timer that posts a tick every 100
 * ms. Touch moves switch between the recording prompt and the release-to-cancel prompt. On release
 * the clip is rejected as too short, discarded, or stopped and passed with its length and file
 * path to OnAudioFinishListener. Reaching maxRecordTime stops and delivers the clip without a
 * release, and the button also draws an inset rounded border in borderColor.
 */
package com.eltenor.tenement.module.audio;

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

import com.eltenor.tenement.R;

import p3.FileDirHelper;

public class AudioRecordButton extends AppCompatButton implements AudioRecorder.OnRecordStartListener {

    private Paint paint;
    /**
     * Button stage: 1 idle with the hold-to-talk text, 2 recording with the release-to-finish
     * text, 3 finger moved out so a release cancels; updateState only acts when the stage changes.
     */
    private int state = 1;

    private int borderColor;
    private boolean longClickTriggered;  //是否长摁触发
    private DialogManager dialogManager;
    private AudioRecorder recorder;// 录音控制者
    private boolean recording = false; // 是否录音中
    private float recordTime = 0f; // 录音时间
    private Vibrator vibrator;
    private OnAudioFinishListener finishListener;
    /**
     * In seconds; the timer posts message 4 once recordTime exceeds it.
     */
    private int maxRecordTime = 60;    //设置录音最大时间，超出自动结束并回调
    Context context;
    private boolean hasRecordPermission = true;

    public interface OnAudioFinishListener {
        void onFinish(float time, String path);
    }

    /**
     * Runs on its own thread while recording is true: each pass sleeps 100 ms, adds 0.1 s to
     * recordTime and posts 273, and once recordTime passes maxRecordTime it posts 4 and leaves the
     * loop.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            while (recording) {
                try {
                    if (recordTime > maxRecordTime) {
                        handler.sendEmptyMessage(4);
                        break;
                    }
                    Thread.sleep(100);
                    recordTime += 0.1f;
                    // set record time
                    handler.sendEmptyMessage(273);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    //录音是否结束
    private boolean recordEnded = false;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 272:
                    dialogManager.showDialog();
                    recording = true;
                    new Thread(timerRunnable).start();
                    break;
                case 273://倒计时显示
                    updateCountdownText();

                    // Scales the current amplitude into 1..7; DialogManager.updateVolume draws 6
                    // and 7 as 5.
                    dialogManager.updateVolume(recorder.getAmplitudeLevel(7));
                    break;
                case 4://超过最大录音时间，自动发送录音

                    // Max-length path: the clip is stopped and delivered here, then resetRecording
                    // returns the button to idle; the timer thread has already left its loop after
                    // posting 4.
                    recordEnded = true;
                    dialogManager.dismissDialog();
                    recorder.stopRecording();

                    //发送录音数据
                    finishListener.onFinish(recordTime, recorder.getOutputPath());

                    resetRecording();
                    break;
                case 274://关闭录音过短提示
                    // Posted 1300 ms after a too-short release; skipped if a new recording has
                    // started meanwhile, so that recording's dialog stays open.
                    if (!recording) dialogManager.dismissDialog();
                    break;
            }
        }
    };

    public int getMaxRecordTime() {
        return maxRecordTime;
    }

    @Override
    public boolean onPreDraw() {
        return false;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    /**
     * Seconds left at which the countdown text and vibration begin.
     */
    private int countdownTime = 10;


    /**
     * Makes the countdown vibration fire only once per recording; cleared by resetRecording.
     */
    boolean hasVibrated;

    /**
     * 更新按钮状态
     *
     * @param state
     */
    private void updateState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case 1:
                    //长按说话按钮
                    this.setText(context.getString(R.string.long_click_record));
                    break;
                case 2:
                    this.setText(R.string.hang_up_finsh);
                    // On the long-press path this runs before message 272 is handled, so recording
                    // is still false and showRecording is skipped; it applies when a move brings
                    // the finger back from state 3.
                    if (recording) {
                        dialogManager.showRecording();
                    }
                    break;
                case 3:
                    this.setText(R.string.release_cancel);
                    dialogManager.showCancel();
                    break;
            }
        }
    }


    private void vibrate() {
        // 从系统服务中获取 Vibrator 实例
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 等待 100ms，振动 400ms，重复两次，不循环
        long[] pattern = {100, 400, 100, 400};
        // Repeat index -1 plays the pattern once without looping.
        vibrator.vibrate(pattern, -1);
    }


    /**
     * Returns every per-recording flag to its starting value; called after each release, cancel
     * and max-length stop so the next long press starts clean.
     */
    private void resetRecording() {
        // 重置录音状态
        recording = false;
        updateState(1);
        longClickTriggered = false;
        recordTime = 0f;
        recordEnded = false;
        hasVibrated = false;
    }

    //更新文字内容，更新倒计时文本
    private void updateCountdownText() {
        // The cast truncates: with maxRecordTime 60 and recordTime 50.5 this gives 9, which is
        // below 10, so the text shows 9 seconds and the vibration fires; at recordTime 50.0 it
        // gives 10 and nothing is shown.
        int remainingTime = (int) (maxRecordTime - recordTime);

        if (remainingTime < countdownTime) {
            if (!hasVibrated) {
                hasVibrated = true;
                // 开始震动
                vibrate();
            }
            dialogManager.getVolumeText().setText("还可以说" + remainingTime + "秒  ");

        }
    }

    /**
     * 触点是否滑出按钮范围（滑出则取消录音）
     *
     * @param x
     * @param y
     * @return
     */
    private boolean isOutOfBounds(int x, int y) {
        // The horizontal limit is the button's own edges, while 50 px of slack is allowed above
        // and below before the touch counts as out.
        if (x < 0 || x > getWidth() || y < -50 || y > getHeight() + 50) {
            return true;
        }
        return false;
    }

    /**
     * 2.录音监听
     */
    @Override
    public void onRecordStart() {
        // Called from AudioRecorder.startRecording after the MediaRecorder has started; posting
        // 272 defers the dialog and timer start to the handler.
        handler.sendEmptyMessage(272);
    }

    public AudioRecordButton(final Context context, AttributeSet attrs) {
        super(context, attrs);


        this.context = context;

        // Reads the first attribute of the TextViewBorder styleable as the border color, 0 when
        // absent; recycle in finally releases the TypedArray even if reading fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TextViewBorder,
                0, 0);

        try {
            borderColor = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }

        //画笔边框
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        //画笔宽度
        paint.setStrokeWidth(3);
        //画笔抗锯齿
        paint.setAntiAlias(true);
        /**
         * 2.初始化录音Dialog
         */
        dialogManager = new DialogManager(getContext());
        // 3.初始化录音控制者
        recorder = AudioRecorder.getInstance(FileDirHelper.getFileDir(context).toString());
        recorder.setListener(this);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Without permission the long press is consumed and nothing records, so a later
                // ACTION_UP sees longClickTriggered false and is handled as a plain click.
                if (isHasRecordPermission()) {
                    longClickTriggered = true;
                    // 按下的同时已经在录制音频了
                    recorder.startRecording();
                    updateState(2);
                    return false;
                }

                return true;
            }
        });
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    public int getBordderColor() {
        return borderColor;
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // With empty text nothing is drawn, neither the border nor the button's own content.
        if (getText().toString().length() == 0) {
            return;
        }

        paint.setColor(borderColor);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int m = 25;
        int r = 30;
        // The border is inset 25 px from every edge with a 30 px corner radius, so a 300 x 120
        // view gets a frame from (25,25) to (275,95).
        RectF f = new RectF(m, m, width - m, height - m);
        canvas.drawRoundRect(f, r, r, paint);

        super.onDraw(canvas);
    }


    /**
     * 录音完成后的回调
     *
     * @param finishListener
     */

    //Audio Finish Recorder Listener
    public void setAudioFinishRecorderListener(OnAudioFinishListener finishListener) {
        this.finishListener = finishListener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * 获得当前状态
         */
        int action = event.getAction();// 当前事件
        int x = (int) event.getX();
        int y = (int) event.getY();


        switch (action) {

            case MotionEvent.ACTION_MOVE:
                // 滑动
                if (recording) {
                    if (isOutOfBounds(x, y)) {
                        // 取消
                        updateState(3);
                    } else {
                        if (!recordEnded) {   //如果录音没有结束，能往上滑
                            updateState(2);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release before any long press is an ordinary click: state is reset and the
                // event goes to the superclass unchanged.
                if (!longClickTriggered) {
                    //普通点击时间内回收
                    resetRecording();
                    return super.onTouchEvent(event);
                }
                // Too short covers both a long press whose start never reached message 272 and a
                // recording under 0.8 s; cancel discards the file and message 274 closes the
                // notice later.
                if (!recording || recordTime < 0.8f) {
                    dialogManager.showTooShort();
                    recorder.cancel();
                    handler.sendEmptyMessageDelayed(274, 1300);
                } else {
                    if (state == 2) {
                        if (recordEnded) {
                            return super.onTouchEvent(event);
                        } else {
                            // Stopping first finalizes the file before its path and length are
                            // reported.
                            dialogManager.dismissDialog();
                            recorder.stopRecording();

                            if (finishListener != null) {
                                finishListener.onFinish(recordTime, recorder.getOutputPath());
                            }
                        }
                    } else if (state == 3) {
                        // Released while out of bounds: cancel stops the recorder and deletes the
                        // file, and nothing is reported.
                        recorder.cancel();
                        dialogManager.dismissDialog();
                    }
                }
                resetRecording();
                break;
            case MotionEvent.ACTION_CANCEL:
                // When the system cancels the gesture, a recording started by the long press is
                // discarded.
                if (longClickTriggered) {
                    recorder.cancel();
                    dialogManager.dismissDialog();
                }
                resetRecording();
                break;

        }
        return super.onTouchEvent(event);
    }

    public boolean isHasRecordPermission() {
        return hasRecordPermission;
    }

    public void setHasRecordPromission(boolean hasPermission) {
        this.hasRecordPermission = hasPermission;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        this.invalidate();
        requestLayout();
    }
}
