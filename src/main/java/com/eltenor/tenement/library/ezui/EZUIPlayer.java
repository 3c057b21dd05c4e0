/*
 * Plays Ezviz camera streams inside a layout that holds a ZoomableTextureView and an optional
 * loading view. setUrl parses an ezopen address into serial, channel and live or recording. For
 * recordings it asks the SDK for the files from the begin time to the end of that day and keeps
 * them in playList. onPrepared is posted to the main thread and skipped if the address changed in
 * the meantime. status moves through INIT, START, PLAY, PAUSE and STOP, and startPlay does nothing
 * while status is INIT. releasePlayer clears pending posts and the address.
 */
package com.eltenor.tenement.library.ezui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZRecordFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import player.PlayerError;

/**
 * The Ezviz player view: takes an ezopen address (live "serial/channel[.hd].live" or recordings
 * "serial/channel.rec?begin=yyyyMMddHHmm[&end=...]"), asks the Ezviz SDK for the channel's
 * recordings, and reports its state to the screen through {@link CallBack}. Callbacks arrive on the
 * main thread. The picture itself comes from the SDK (its stand-in here decodes nothing).
 */
public class EZUIPlayer extends RelativeLayout {
    /**
     * Values stored in status. INIT lasts until a posted prepare lands, START means prepared, PLAY
     * and PAUSE mark playback, and STOP follows an error, an explicit stop or running past the
     * last recording.
     */
    public static final int STATUS_INIT = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_STOP = 2;
    public static final int STATUS_PLAY = 3;
    public static final int STATUS_PAUSE = 4;

    private static final Pattern URL = Pattern.compile(
            "ezopen://(?:[^@/]*@)?[^/]+/([^/]+)/(\\d+)\\.(?:hd\\.)?(live|rec)(?:\\?.*)?");

    /** What the player tells its screen. */
    public interface CallBack {
        void onPrepared();

        void onPlayStart();

        void onPlayFinish();

        void onError(PlayerError error);

        void onVideoSizeChanged(int width, int height);

        void onTimeChanged(Calendar calendar);

        default void onPlayStop() {
        }

        /** A recordings address whose day holds no recording. */
        default void onNoRecordFound() {
        }
    }

    /**
     * Every post targets the main looper, and releasePlayer removes everything queued on this
     * handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ZoomableTextureView textureView;
    private View loadingView;
    private CallBack callBack;
    private int status = STATUS_INIT;
    private String url;
    private String serial;
    private int channel;
    private boolean record;
    private Calendar begin;
    /**
     * The SDK's files for the address's day. It is null for live addresses, and setUrl resets it
     * before each new search.
     */
    private List<EZRecordFile> playList;
    private Calendar playTime;

    public EZUIPlayer(Context context) {
        this(context, null);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new ZoomableTextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setLoadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScaleChangeListener(ZoomableTextureView.ScaleChangeListener listener) {
        textureView.setOnScaleChangeListener(listener);
    }

    public void setOnVideoClickListener(View.OnClickListener listener) {
        textureView.setOnClickListener(listener);
    }

    public int getStatus() {
        return status;
    }

    /** The recordings of the address's day (null for a live address). */
    public List<EZRecordFile> getPlayList() {
        return playList;
    }

    /** The position that the recordings play at, or null. */
    public Calendar getOSDTime() {
        return playTime;
    }

    /** A new address: the player stops, reads it and reports onPrepared (or the error). */
    public void setUrl(String url) {
        this.url = url;
        // Reset before parsing, so startPlay stays a no-op until the new address is prepared.
        status = STATUS_INIT;
        playList = null;
        showLoading(true);
        Matcher m = url == null ? null : URL.matcher(url);
        // A null address or one that does not match the pattern goes to fail with code UE007, and
        // nothing more is read.
        if (m == null || !m.matches()) {
            fail("UE007");
            return;
        }
        serial = m.group(1);
        channel = Integer.parseInt(m.group(2));
        record = "rec".equals(m.group(3));
        if (!record) {
            prepared();
            return;
        }
        // Without a begin parameter, the search starts at the current time.
        begin = Calendar.getInstance();
        String beginText = Uri.parse(url.replace("ezopen://", "http://")).getQueryParameter("begin");
        if (beginText != null) {
            try {
                // begin must be twelve digits from year to minute; text that this format cannot
                // parse fails with code UE006.
                begin.setTime(new SimpleDateFormat("yyyyMMddHHmm").parse(beginText));
            } catch (ParseException e) {
                fail("UE006");
                return;
            }
        }
        // The search end is local midnight after begin. A begin at 10:30 gives an end at 00:00 of
        // the next day, so only that day's files are returned.
        Calendar dayEnd = (Calendar) begin.clone();
        dayEnd.set(Calendar.HOUR_OF_DAY, 0);
        dayEnd.set(Calendar.MINUTE, 0);
        dayEnd.set(Calendar.SECOND, 0);
        dayEnd.set(Calendar.MILLISECOND, 0);
        dayEnd.add(Calendar.DATE, 1);
        EZOpenSDK sdk = EZOpenSDK.getInstance();
        if (sdk == null) {
            fail("UE006");
            return;
        }
        // The search runs synchronously on the calling thread, and its result replaces playList.
        playList = sdk.searchRecordFile(serial, channel, begin.getTimeInMillis(), dayEnd.getTimeInMillis());
        // An empty day reports onNoRecordFound instead of onPrepared. status stays INIT, so later
        // startPlay calls are ignored.
        if (playList.isEmpty()) {
            main.post(() -> {
                showLoading(false);
                if (callBack != null) {
                    callBack.onNoRecordFound();
                }
            });
            return;
        }
        prepared();
    }

    /** Live: plays the channel. Recordings: plays from the address's begin. */
    public void startPlay() {
        // INIT means not yet prepared or already released, and serial is null after releasePlayer.
        if (status == STATUS_INIT || serial == null) {
            return;
        }
        if (record) {
            startPlay(begin);
            return;
        }
        playing();
    }

    /** Plays the recordings from the given time (the first recording after it, if none holds it). */
    public void startPlay(Calendar time) {
        // Live addresses, a missing list or a null time make this a no-op.
        if (!record || playList == null || time == null) {
            return;
        }
        // Files are scanned in list order, and the first whose end lies after the time wins. With
        // files 09:00–10:00 and 11:00–12:00, a time of 10:30 starts at 11:00, and a time of 09:30
        // starts at 09:30.
        for (EZRecordFile file : playList) {
            if (file.getEndTime() > time.getTimeInMillis()) {
                playTime = Calendar.getInstance();
                playTime.setTimeInMillis(Math.max(time.getTimeInMillis(), file.getStartTime()));
                playing();
                // A copy is posted so that later changes to playTime do not alter what the
                // callback receives.
                Calendar at = (Calendar) playTime.clone();
                main.post(() -> {
                    if (callBack != null) {
                        callBack.onTimeChanged(at);
                    }
                });
                return;
            }
        }
        // No file ends after the given time, so playback is over: status becomes STOP and
        // onPlayFinish is posted.
        status = STATUS_STOP;
        main.post(() -> {
            if (callBack != null) {
                callBack.onPlayFinish();
            }
        });
    }

    public void seekPlayback(Calendar time) {
        startPlay(time);
    }

    public void stopPlay() {
        // Only a playing or paused player stops. onPlayStop runs directly on the caller's thread
        // rather than being posted.
        if (status == STATUS_PLAY || status == STATUS_PAUSE) {
            status = STATUS_STOP;
            if (callBack != null) {
                callBack.onPlayStop();
            }
        }
    }

    public void pausePlay() {
        if (status == STATUS_PLAY) {
            status = STATUS_PAUSE;
        }
    }

    public void resumePlay() {
        if (status == STATUS_PAUSE) {
            playing();
        }
    }

    public void releasePlayer() {
        // Drops every queued callback post, so none reaches the callback after release.
        main.removeCallbacksAndMessages(null);
        status = STATUS_INIT;
        url = null;
        serial = null;
    }

    /** A height of 0 keeps the picture's 16:9 at the given width. */
    public void setSurfaceSize(int width, int height) {
        // Does nothing before the view has layout params, such as before it is added to a parent.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = width;
        // A height of 0 means 16:9 from the width: a width of 1080 gives 1080*9/16 = 607 after
        // integer division.
        lp.height = height == 0 ? width * 9 / 16 : height;
        setLayoutParams(lp);
    }

    /** Whether two times (epoch milliseconds) fall on the same day. */
    public static boolean isSameDay(long a, long b) {
        // Uses the default time zone and compares year and day of year, so 23:59 and 00:01 of the
        // next day count as different days.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    private void prepared() {
        // Captures the address so that a post landing after another setUrl or a release is dropped
        // and leaves status untouched.
        String preparedUrl = url;
        main.post(() -> {
            if (preparedUrl == null || !preparedUrl.equals(url)) {
                return;
            }
            status = STATUS_START;
            if (callBack != null) {
                callBack.onPrepared();
            }
        });
    }

    private void playing() {
        // Unlike the posted callbacks, onPlayStart runs synchronously on the caller's thread.
        status = STATUS_PLAY;
        showLoading(false);
        if (callBack != null) {
            callBack.onPlayStart();
        }
    }

    private void fail(String code) {
        // status changes immediately, while onError reaches the callback only when the post runs.
        status = STATUS_STOP;
        main.post(() -> {
            showLoading(false);
            if (callBack != null) {
                callBack.onError(new PlayerError(code));
            }
        });
    }

    private void showLoading(boolean show) {
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
