package com.meltevel.community.common.camera;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo a camera screen hands back under the extra "result": its file, uri, size in pixels and
 * bytes. Its file is one path, read as the path or the real path; a list of them goes as a
 * Serializable extra (the uri stays behind).
 */
public class MediaResult implements Parcelable, java.io.Serializable {

    private String path;
    private transient Uri uri;
    private int width;
    private int height;
    private long size;

    public MediaResult() {
    }

    protected MediaResult(Parcel in) {
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaResult> CREATOR = new Creator<MediaResult>() {
        @Override
        public MediaResult createFromParcel(Parcel in) {
            return new MediaResult(in);
        }

        @Override
        public MediaResult[] newArray(int size) {
            return new MediaResult[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return path;
    }

    public void setRealPath(String realPath) {
        this.path = realPath;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
