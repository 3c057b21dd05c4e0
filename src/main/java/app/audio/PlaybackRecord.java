/*
 * Holds one audio clip's record id, path, seconds count and played and playing flags. Only playing
 * can be read back, while toString prints all five fields under labels such as second and
 * isPlayed.
 */
package app.audio;

public class PlaybackRecord {
    private String recordId;
    private String path;
    private int seconds;
    private boolean played;
    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public String toString() {
        return "Record{" +
                "id='" + recordId + '\'' +
                ", path='" + path + '\'' +
                ", second=" + seconds +
                ", isPlayed=" + played +
                ", isPlaying=" + playing +
                '}';
    }
}
