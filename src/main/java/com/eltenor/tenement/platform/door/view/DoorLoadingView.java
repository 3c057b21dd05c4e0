/*
 * A loading panel showing a title, either an animated GIF or a static image, a tip and an info
 * line, optional help and retry buttons, and an embedded CountDownView. bindContent fills all of
 * it in one call, showCountDown starts or hides the countdown, and resetAll stops both the timer
 * and the GIF.
 */
package com.eltenor.tenement.platform.door.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.tenement.patform.door.R;

import pl.droidsonroids.gif.GifImageView;

import app.widget2.GifPlayer;

public class DoorLoadingView extends RelativeLayout {
    private TextView title;
    private GifImageView gifView;
    private ImageView loadingImg;
    private TextView loadingTip;
    private TextView loadingInfo;

    private TextView againView;
    private ImageView helpView;
    public CountDownView countDown;

    public DoorLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.m_view_open_door_loading, this);
        title = findViewById(R.id.title);
        gifView = findViewById(R.id.gif_view);
        loadingImg = findViewById(R.id.loading_img);
        loadingTip = findViewById(R.id.loading_tip);
        loadingInfo = findViewById(R.id.loading_info);
        countDown = findViewById(R.id.count_down);
        helpView = findViewById(R.id.help);
        againView = findViewById(R.id.again);
    }

    /**
     * resId is used only when isGif is true and imgId only when it is false. An empty loadTitle
     * keeps the title already shown, while tip and info are always overwritten. A null help or
     * again listener leaves that button as it was, so a button shown by an earlier call stays
     * visible with its old listener.
     */
    public void bindContent(String loadTitle, boolean isGif, int resId, int imgId, String tip, String info, OnClickListener onClickHelpListener, OnClickListener onClickAgainListener) {
        if (!TextUtils.isEmpty(loadTitle)) {
            title.setText(loadTitle);
        }
        if (isGif) {
            gifView.setVisibility(VISIBLE);
            loadingImg.setVisibility(GONE);
            // The GIF is bound to gifView through the GifPlayer from getInstance() before start()
            // is called.
            GifPlayer.getInstance().showGif(gifView, resId);
            GifPlayer.getInstance().start();
        } else {
            gifView.setVisibility(GONE);
            loadingImg.setVisibility(VISIBLE);
            loadingImg.setImageResource(imgId);
            // Releasing the player here stops a GIF left running by an earlier call that took the
            // animated branch.
            stopLoading();
        }

        loadingTip.setText(tip);
        loadingInfo.setText(info);

        if (onClickHelpListener != null) {
            showHelp(onClickHelpListener);
        }

        if (onClickAgainListener != null) {
            showAgain(onClickAgainListener);
        }

    }

    /**
     * countDownTime is in seconds and goes to CountDownView.startCountDown; hiding cancels the
     * timer so no finish callback fires later.
     */
    public void showCountDown(boolean isShowCountDown, int countDownTime, String tip, CountDownView.TimeFinishListener timeFinishListener) {
        if (isShowCountDown) {
            countDown.setVisibility(VISIBLE);
            countDown.setTimeTip(tip);
            countDown.setTimeFinishListener(timeFinishListener);
            startCountDown(countDownTime);
        } else {
            countDown.cancelTimer();
            countDown.setVisibility(GONE);
        }
    }

    public void stopLoading() {
        GifPlayer.getInstance().release();
    }

    public void startCountDown(int countDownTime) {
        countDown.startCountDown(countDownTime);
    }

    /**
     * Stops the timer and releases the GIF player but leaves every view's visibility and text as
     * they are.
     */
    public void resetAll() {
        countDown.cancelTimer();
        stopLoading();
    }

    public void setLoadingInfo(String s) {
        loadingInfo.setText(s);
    }

    public void setLoadingTip(String tip) {
        loadingTip.setText(tip);
    }

    public void showAgain(OnClickListener listener) {
        againView.setVisibility(VISIBLE);
        againView.setOnClickListener(listener);
    }

    public void showHelp(OnClickListener listener) {
        helpView.setVisibility(VISIBLE);
        helpView.setOnClickListener(listener);
    }
}
