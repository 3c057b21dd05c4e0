/*
 * Watches a MediaRecorder's loudness: while a recorder is set, it reads the peak amplitude every
 * pollInterval milliseconds on a Handler, turns it into decibels and passes the value to the
 * listener with the time since startTime. pollTask and sampleAmplitude call each other through the
 * Handler. The loop stops once recorder is null. The constructors only make sure the save
 * directory exists and remember its path.
 */
package com.meltevel.intellectualproperty.module.audionew;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import com.meltevel.intellectualproperty.file.AppCacheDir;

import java.io.File;

public class AudioRecoderUtils {

    private final String tag="fan";
    private MediaRecorder recorder;
    private String savePath;
    private final Handler handler=new Handler();
    private AudioLevelListener listener;
    private long startTime;
    /**
     * Runs sampleAmplitude, which posts this same Runnable again, so one post keeps the polling
     * going.
     */
    private Runnable pollTask=new Runnable() {
        @Override
        public void run() {
            sampleAmplitude();
        }
    };
    private int amplitudeScale=1;
    private int pollInterval=100;

    public AudioRecoderUtils(Context context){
        // Uses the app cache directory with a trailing "/" so that a file name can be appended to
        // savePath directly.
        this(AppCacheDir.getCacheDir(context).getAbsolutePath() + "/");
    }

    private void sampleAmplitude() {
        if(recorder != null) {
            // Converts the peak amplitude to decibels and reports it, then polls again
            double amp = (double) recorder.getMaxAmplitude() / amplitudeScale;
            // Only amplitudes above 1 are reported, because log10 gives 0 or less for them; for
            // example 1000 becomes 20 * 3 = 60 dB.
            if(amp > 1) {
                double volume = 20 * Math.log10(amp);
                if(listener != null)
                    listener.onLevelChanged(volume, System.currentTimeMillis() - startTime);
            }
            // The next poll is scheduled even when nothing was reported, but only while recorder
            // is non-null.
            handler.postDelayed(pollTask, pollInterval);
        }
    }

    public interface AudioLevelListener {
        void onLevelChanged(double volume, long elapsedTime);
    }

    public void setOnAudioStatusUpdateListener(AudioLevelListener listener) {
        this.listener = listener;
    }


    public AudioRecoderUtils(String savePath){
        File file=new File(savePath);
        // mkdirs also creates missing parent directories; its result is not checked.
        if(!file.exists()){
            file.mkdirs();
        }
        this.savePath=savePath;
    }
}
