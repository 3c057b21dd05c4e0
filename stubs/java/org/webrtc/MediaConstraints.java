/*
 * Keeps mandatory pairs only, WebRTC's also optional.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WebRTC's offer/answer constraints: name-value pairs. */
public class MediaConstraints {

    public static class KeyValuePair {
        public final String key;
        public final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
