/*
 * Builds a lazy Observable that fetches the URL once subscribed, running on an io thread with the
 * shared OkHttpClient. It writes the response body to the given path and emits that path on the
 * Android main thread. Any failure reaches the subscriber as an error.
 */
package com.eltenor.tenement.rxhttp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file to a local path with the client that ApiAppLike sets:
 * {@code DownloadRequest.create(url).saveTo(path)} gives the saved path, on the main thread.
 */
public class DownloadRequest {

    /**
     * Shared by every request; setHttpClient replaces it, and a request reads it only when its
     * Observable is subscribed.
     */
    private static OkHttpClient httpClient = new OkHttpClient();

    private final String url;

    private DownloadRequest(String url) {
        this.url = url;
    }

    /**
     * debug is accepted for the caller's sake; nothing is logged.
     */
    public static void setHttpClient(OkHttpClient client, boolean debug) {
        httpClient = client;
    }

    public static DownloadRequest create(String url) {
        return new DownloadRequest(url);
    }

    public Observable<String> saveTo(String localPath) {
        return Observable.fromCallable(() -> {
            try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status or a missing body ends the download with an IOException naming
                // the status code, e.g. "HTTP 404".
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                File file = new File(localPath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                try (InputStream in = response.body().byteStream()) {
                    // Overwrites any file already at the path; the response is closed by the outer
                    // try.
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return localPath;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
