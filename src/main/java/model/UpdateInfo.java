package model;

/**
 * A new app version offered by the server: its name, release note, download address and whether
 * the update is forced.
 */
public class UpdateInfo {

    private final String versionName;
    private final String note;
    private final String downloadUrl;
    private final boolean forceUpdate;

    public UpdateInfo(String versionName, String note, String downloadUrl, boolean forceUpdate) {
        this.versionName = versionName;
        this.note = note;
        this.downloadUrl = downloadUrl;
        this.forceUpdate = forceUpdate;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getNote() {
        return note;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
