/*
 * Process-wide wrapper around one MediaRecorder that writes microphone audio with the AAC encoder
 * into a fixed file under the directory given to the first getInstance call. startRecording
 * replaces any running recorder and, on success, notifies the registered OnRecordStartListener.
 * stopRecording finalizes and releases the MediaRecorder, and cancel also deletes the file and
 * clears outputPath. getAmplitudeLevel turns the current peak amplitude into a small integer level
 * for display.
 */
package com.eltenor.tenement.module.audio;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 录音控制者
 */
public class AudioRecorder {

    private MediaRecorder mediaRecorder;
    private String saveDir;
    private boolean recording;
    private String outputPath;
    public OnRecordStartListener listener;

    public interface OnRecordStartListener {
        void onRecordStart();
    }

    private static AudioRecorder instance;

    private AudioRecorder(String dir) {
        saveDir = dir;
    }

    /**
     * Double-checked creation: later calls return the existing instance and ignore their dir
     * argument.
     */
    public static AudioRecorder getInstance(String dir) {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(dir);
                }
            }
        }
        return instance;
    }

    /**
     * After this getOutputPath returns null until the next start.
     */
    public void cancel() {
        stopRecording();
        if (outputPath != null) {
            File file = new File(outputPath);
            file.delete();
            outputPath = null;
        }
    }

    public String getOutputPath() {
        return outputPath;
    }

    /**
     * 获取音量大小
     *
     * @param maxLevel
     * @return
     */
    public int getAmplitudeLevel(int maxLevel) {
        int baseLevel = 1;
        if (recording) {
            try {
                // getMaxAmplitude gives the peak since the previous call, 0..32767, so with
                // maxLevel 7 an amplitude of 16384 yields 7*16384/32768+1 = 4 and the maximum
                // yields 7; any exception from the read leaves the level at 1.
                baseLevel = maxLevel * mediaRecorder.getMaxAmplitude() / 32768 + 1; // [1-maxLevel]
            } catch (Exception e) {
            }
        }
        return baseLevel;
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        try {
            recording = false;
            // 创建文件夹
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // 创建音频文件
            File file = new File(dir, getFileName());
            outputPath = file.getAbsolutePath();
            // 创建MediaRecorder
            stopRecording();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 麦克风
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.prepare();
            mediaRecorder.start();
            // 准备结束
            recording = true;
            if (listener != null) {
                listener.onRecordStart();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
            // On a start failure the partial file is deleted and the listener is not called.
            cancel();
        } catch (IOException e) {
            e.printStackTrace();
            cancel();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setOnInfoListener(null);
            mediaRecorder.setPreviewDisplay(null);
            // MediaRecorder.stop throws a RuntimeException when called too soon after start; it is
            // swallowed so release below always runs.
            mediaRecorder.stop();
        } catch (IllegalStateException e) {
            String stackTrace = Log.getStackTraceString(e);
            stackTrace += "123";
        } catch (RuntimeException e) {
            String stackTrace = Log.getStackTraceString(e);
            stackTrace += "123";
        } catch (Exception e) {
            String stackTrace = Log.getStackTraceString(e);
            stackTrace += "123";
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }

    /**
     * 录音文件的名称
     */
    private String getFileName() {
        return "jobSound.wav";
    }


    public void setListener(OnRecordStartListener listener) {
        this.listener = listener;

    }
}
