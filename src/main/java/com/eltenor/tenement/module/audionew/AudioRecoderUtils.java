/*
 * Recording helper that makes sure its save directory exists and, while a MediaRecorder is set,
 * polls its peak amplitude every 100 ms on the handler's thread. Each reading is reported in
 * decibels, with the milliseconds elapsed since startTime, to an OnAudioStatusListener.
 */
package com.eltenor.tenement.module.audionew;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

import p3.FileDirHelper;

/**
 * 说明: 录音工具
 */
public class AudioRecoderUtils {


    private MediaRecorder recorder;

    private final String tag = "fan";

    private long startTime = 0L;
    private OnAudioStatusListener statusListener;
    private final Handler handler;


    public AudioRecoderUtils(Context context) {
        // Appends a slash so saveDir ends with a separator.
        this(FileDirHelper.getFileDir(context).getAbsolutePath() + "/");
    }


    public AudioRecoderUtils(String dir) {
        // Bound to the looper of the constructing thread, where amplitudeTask later runs.
        handler = new Handler();
        // 录音文件保存的路径
        File file = new File(dir);
        // 如果文件夹不存在，则创建多层目录文件夹
        if (!file.exists()) {
            file.mkdirs();
        }
        saveDir = dir;
    }

    private String saveDir;


    /**
     * 音量状态更新监听
     */
    public interface OnAudioStatusListener {
        void onStatusUpdate(double maxVolume, long time);
    }

    private Runnable amplitudeTask = new Runnable() {
        @Override
        public void run() {
            pollAmplitude();
        }
    };
    private int amplitudeDivisor = 1;
    private int pollIntervalMs = 100;

    private void pollAmplitude() {
        // Polling stops on the first tick that finds no recorder, since no further post is made.
        if (recorder == null) {
            return;
        }
        // With divisor 1 an amplitude of 1000 gives 20*log10(1000) = 60 dB; a ratio of 1 or less
        // reports nothing, but polling continues.
        double ratio = (double) recorder.getMaxAmplitude() / amplitudeDivisor;
        double db = 0;// 分贝
        if (ratio > 1) {
            db = 20 * Math.log10(ratio);
            if (null != statusListener) {
                statusListener.onStatusUpdate(db, (System.currentTimeMillis() - startTime));
            }
        }
        handler.postDelayed(amplitudeTask, pollIntervalMs);
    }


    public void setOnAudioStatusUpdateListener(OnAudioStatusListener listener) {
        statusListener = listener;
    }


}
