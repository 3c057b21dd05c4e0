package app.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One static player shared by all callers. Starting a new clip stops and replaces the current one.
 */
public class AudioPlayer {
    private static MediaPlayer mediaPlayer;

    public static void play(String path, MediaPlayer.OnCompletionListener callback) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // A reused player must return to idle before setDataSource will accept a new path.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(callback);
            mediaPlayer.setDataSource(path);
            // prepare() is synchronous and blocks the calling thread until the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
            // On any setup failure the clip never starts, so the completion callback is
            // invoked here to let the caller leave its playing state.
            e.printStackTrace();
            if (callback != null) callback.onCompletion(mediaPlayer);
        } catch (SecurityException e) {
            e.printStackTrace();
            if (callback != null) callback.onCompletion(mediaPlayer);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (callback != null) callback.onCompletion(mediaPlayer);
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) callback.onCompletion(mediaPlayer);
        }
    }

    /** Stops the clip that is playing, if any; the player stays ready for the next one. */
    public static void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so the next play builds a fresh player.
            mediaPlayer = null;
        }
    }
}
