/*
 * Shows a tappable playback control for one recorded audio clip. setAudioUrl reveals or hides the
 * clip layout, and a tap on that layout calls togglePlay, which starts or stops AudioPlayer and
 * drives the Lottie animation. The PlayState field holds whether this view thinks it is playing.
 * The callback given to AudioPlayer.play clears that flag and rewinds the animation.
 */
package com.meltevel.community.common.weiget.audiorecord;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevel.community.R;
import com.meltevel.community.common.util.StringUtils;

import app.audio.AudioPlayer;
import app.audio.PlayState;

public class AudioRecordReadView extends FrameLayout {

    private String audioUrl;
    private LottieAnimationView animView;
    private TextView timeView;
    private LinearLayout layout;
    /**
     * Playing flag that togglePlay reads to choose between stopping and starting, and that
     * resetProgress clears.
     */
    private final PlayState state = new PlayState();

    public AudioRecordReadView(Context context) {
        super(context);
        initView(context);
    }

    public AudioRecordReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioRecordReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view and starts it hidden, with the animation rewound to frame
     * 0 and the time label invisible, until setAudioUrl supplies a non-empty URL.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.audiorecord_read_view, this);
        layout = findViewById(R.id.audio_record_resource_layout);
        animView = findViewById(R.id.audio_record_resource_anim);
        timeView = findViewById(R.id.audio_record_resource_time);

        layout.setVisibility(GONE);
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        animView.pauseAnimation();
        animView.cancelAnimation();
        animView.setProgress(0);
        timeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Passed as the AudioPlayer.play callback; it ignores the MediaPlayer, marks playback stopped
     * and rewinds the animation, so the next tap starts playing again.
     */
    private void resetProgress(MediaPlayer mediaPlayer) {
        state.setPlaying(false);
        animView.cancelAnimation();
        animView.setProgress(0);
    }

    /**
     * Returns this so calls can be chained; a null or empty URL hides the control, and togglePlay
     * then returns without doing anything.
     */
    public AudioRecordReadView setAudioUrl(String url) {
        this.audioUrl = url;
        if (!StringUtils.isEmpty(url)) {
            layout.setVisibility(VISIBLE);
            animView.cancelAnimation();
            animView.setProgress(0);
        } else {
            layout.setVisibility(GONE);
        }
        return this;
    }

    public void togglePlay() {
        if (StringUtils.isEmpty(audioUrl))
            return;

        state.setEnabled(true);

        animView.playAnimation();

        // 音频播放
        if (state.isPlaying()) {
            state.setPlaying(false);
            AudioPlayer.stop();

            animView.cancelAnimation();
            animView.setProgress(0);
        } else {
            state.setPlaying(true);
            AudioPlayer.stop();

            AudioPlayer.play(audioUrl, mediaPlayer -> AudioRecordReadView.this.resetProgress(mediaPlayer));
        }

    }
}
