/*
 * Shared holder for one animated GIF drawable: showGif loads a GIF resource into an image view,
 * and start, stop and release act on the last loaded drawable.
 */
package app.widget2;

import com.meltevel.community.common.util.AppBootstrap;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifPlayer {

    private static GifPlayer instance;

    private GifPlayer() {

    }

    /**
     * Creation is locked on every call, so only one instance is ever made.
     */
    public static GifPlayer getInstance() {
        synchronized (GifPlayer.class) {
            if (instance == null) {
                instance = new GifPlayer();
            }
        }
        return instance;
    }

    //图片播放器
    GifDrawable drawable;
    GifImageView gifView;

    public void release() {
        stop();
        drawable = null;
        gifView = null;
    }

    public void showGif(GifImageView imgView, int resId) {
        try {
            // If loading fails, the trace is printed and the earlier drawable stays current.
            drawable = new GifDrawable(AppBootstrap.getApp().getResources(), resId);
            imgView.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //开始播放
    public void start() {
        if (drawable != null) {
            drawable.start();
        }
    }

    //停止播放
    public void stop() {
        if (drawable != null) {
            drawable.stop();
        }
    }
}
