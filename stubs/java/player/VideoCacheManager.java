package player;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the HoloSens video SDK's player (not served by any registry; the cameras can't be
 * had): it takes a stream address and a channel, hands back a handle for the stream and keeps
 * whether that stream plays. It decodes no video.
 */
public final class VideoCacheManager {
    private static Context context;
    private static int nextHandle = 1;
    private static final Map<Integer, String> PLAYING = new HashMap<>();

    private VideoCacheManager() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    /** Starts the stream; null when the SDK was not set up or there is no address. */
    public static Integer play(String url, int streamType, int channel) {
        if (context == null || url == null || url.isEmpty()) {
            return null;
        }
        int handle = nextHandle++;
        PLAYING.put(handle, url + "#" + channel);
        return handle;
    }

    public static void stop(Integer handle) {
        if (handle != null) {
            PLAYING.remove(handle);
        }
    }

    public static void release() {
        PLAYING.clear();
        context = null;
    }

    /** The streams that play now, each "url#channel". */
    public static Collection<String> getStreams() {
        return new ArrayList<>(PLAYING.values());
    }
}
