/*
 * Value object with final fields for a source's url, length and mime type; toString wraps url and
 * mime in single quotes.
 */
package app.proxy;

import androidx.annotation.NonNull;

public class SourceInfo {
    public final String url;
    public final long length;
    public final String mime;

    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @NonNull
    @Override
    public String toString() {
        return "SourceInfo{" + "url='" + url + '\'' + ", length=" + length + ", mime='" + mime + '\'' +
               '}';
    }
}
