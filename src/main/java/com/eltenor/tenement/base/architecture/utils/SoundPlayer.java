/*
 * Plays a raw sound resource through one shared MediaPlayer. Each new play releases the previous
 * player first, and a sound that finishes releases itself.
 */
package com.eltenor.tenement.base.architecture.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the short prompt sounds (sign-in result, check finished), one at a time.
 */
public final class SoundPlayer {

    private static final SoundPlayer INSTANCE = new SoundPlayer();

    private MediaPlayer player;

    private SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void play(Context context, int rawRes) {
        // Stops and frees any sound still playing, so at most one player is held at a time.
        release();
        // create returns null when the resource cannot be prepared, and then nothing plays.
        player = MediaPlayer.create(context.getApplicationContext(), rawRes);
        if (player != null) {
            // The player is released after playback ends, so it is not held until the next call.
            player.setOnCompletionListener(mp -> release());
            player.start();
        }
    }

    private synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
