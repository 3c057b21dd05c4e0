/*
 * Glide data fetcher that downloads a GlideUrl with OkHttp and hands the body stream back
 * asynchronously. loadData builds the request with the URL's headers, stores Glide's callback and
 * enqueues the call; OkHttp then calls onResponse or onFailure, which report to that callback.
 * cancel aborts the in-flight call, and cleanup closes the stream and body and drops the callback.
 */
package okhttp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

/**
 * 通过网络请求加载 url 对应的 {@link InputStream}.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback { // 加载流数据,就是加载原始数据
  private static final String TAG = "OkHttpFetcher";
  private final Call.Factory callFactory; // 创建 Call 的入口，通过它可以构建出 Call
  private final GlideUrl glideUrl;
  private InputStream stream;
  private ResponseBody responseBody;
  private DataFetcher.DataCallback<? super InputStream> callback;
  /**
   * Volatile because cancel may run on a different thread from loadData, which assigns it.
   */
  private volatile Call call;

  public OkHttpStreamFetcher(Call.Factory client, GlideUrl glideUrl) {
    this.callFactory = client;
    this.glideUrl = glideUrl;
  }

  @Override
  @NonNull
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public void cleanup() { // 清除
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
      // Ignored
    }
    if (responseBody !=null) {
      responseBody.close();
    }
    callback = null;
  }

  @Override
  public void cancel() {
    // Reading the field once into a local keeps the null check and the cancel on the same Call.
    Call local = call;
    if (local != null) {
      local.cancel(); // 取消网络请求
    }
  }

  /**
   * 加载数据
   */
  @Override
  public void loadData(@NonNull Priority priority, @NonNull final DataFetcher.DataCallback<? super InputStream> callback) {
    // 创建 Request，并加上请求头
    Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
    for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
      String key = headerEntry.getKey();
      requestBuilder.addHeader(key, headerEntry.getValue());
    }
    z:
    {
    }
    Request request = requestBuilder.build();
    // Stored before enqueue, since the response callbacks read this field and may run as soon as
    // the call is queued.
    this.callback = callback;
    call = callFactory.newCall(request); // 根据 Request 创建出一个 Call

    call.enqueue(this); // 异步发送请求
  }

  @Override
  public void onResponse(@NonNull Call call, @NonNull Response response) {
    responseBody = response.body();
    if (response.isSuccessful()) {
      // checkNotNull throws if the successful response has no body; the byte stream is wrapped
      // together with the declared content length.
      long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
      stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength); // 得到输入流
      // 把流回调回去
      callback.onDataReady(stream);
    } else {
      // Non-2xx responses fail with the status message and code; the body stays in the field so
      // cleanup can close it.
      callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }
  }

  @Override
  public void onFailure(@NonNull Call call, @NonNull IOException e) {
    Log.isLoggable(TAG, Log.DEBUG);

    callback.onLoadFailed(e);
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    return DataSource.REMOTE; // 数据来自网络
  }
}
