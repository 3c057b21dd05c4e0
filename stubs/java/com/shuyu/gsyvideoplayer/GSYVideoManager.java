/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves. It takes the stream
 * address and reports play state to its callbacks; it decodes and shows no video.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private GSYVideoManager() {
    }

    /** Leaves the full-screen copy of a player if one is shown; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof GSYBaseVideoPlayer) {
                GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) content.getChildAt(i);
                if (full.isFullscreenCopy()) {
                    full.quitFullscreen();
                    return true;
                }
            }
        }
        return false;
    }
}
