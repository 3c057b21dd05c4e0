/*
 * Holds one media attachment to upload: a type code, a url, a local file path, a compress flag and
 * a position index. The uploader reads these fields and rewrites the path and index while it
 * prepares an upload.
 */
package app.media;

import java.io.File;

@Deprecated
public class MediaItem {

    private int type;

    private String url;

    private String localPath;

    private boolean compress;

    private int index;

    public static MediaItem fromFile(int type, String url, File localFile) {
        // A null file gives an empty path rather than null, and compress is always false here.
        return create(type, url, localFile != null ? localFile.getAbsolutePath() : "", false);
    }

    public static MediaItem create(int type, String url, String localPath, boolean compress) {
        return new MediaItem(type, url, localPath, compress);
    }

    public MediaItem(int type, String url, String localPath, boolean compress) {
        this.type = type;
        this.url = url;
        this.localPath = localPath;
        this.compress = compress;
    }

    public MediaItem() {

    }


    public String getLocalPath() {
        return localPath;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        // An Integer argument is equal when it matches index, so index 2 equals Integer 2. Any
        // other argument falls back to identity equality.
        if (o instanceof Integer) {
            Integer index = (Integer) o;
            return index == this.index;
        }
        return super.equals(o);
    }

    public boolean isCompress() {
        return compress;
    }

    // 类型 1：图片
    public boolean isImage() {
        return type == 1;
    }

    // 类型 2：音频
    public boolean isAudio() {
        return type == 2;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
