/*
 * Uploads media items with request parameters to a server as a multipart request, or sends the
 * parameters alone. uploadAndSubmit numbers the items, puts empty cache files in place of missing
 * ones and compresses the images that ask for it. It then passes the list to submitItems, which
 * builds one file part per item and reports the parsed response to the callback on the Android
 * main thread. The single shared instance comes from getInstance and keeps no per-request state.
 */
package app.media;

import android.content.Context;

import com.eltenor.tenement.base.architecture.bean.ResponseBean;
import com.meltevel.community.common.util.AppBootstrap;
import com.meltevel.community.common.util.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import config.AboutConfig;
import request.ApiClient;
import net.quavotia.NetErrorHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import upload.FilePart;

@Deprecated
public class MediaUploader {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static MediaUploader mMediaUploader;

    private MediaUploader() {

    }

    /**
     * Creates the instance on the first call. It checks again inside the class lock, so two
     * threads that both pass the first null check still build only one.
     */
    public static MediaUploader getInstance() {
        if (mMediaUploader == null) {
            synchronized (MediaUploader.class) {
                if (mMediaUploader == null) {
                    mMediaUploader = new MediaUploader();
                }
            }
        }
        return mMediaUploader;
    }

    /**
     * 提交图片及音频：需要时先压缩图片，然后连同文件提交服务器
     *
     * @param url      请求网络地址
     * @param params   请求网络参数
     * @param items    需要提交的图片及音频
     * @param callback 回调
     */
    public void uploadAndSubmit(final String url, final String params, final List<MediaItem> items, final UploadCallback callback) {
        // A null or empty list skips all preparation and goes straight to submitItems, which then
        // sends the parameters with no files.
        if (items != null && !items.isEmpty()) {
            final List<MediaItem> compressItems = new ArrayList<>();
            int index = 1;
            for (MediaItem item : items) {
                // Numbers items from 1 in list order, so three items get 1, 2 and 3.
                // MediaItem.equals matches an Integer against this number.
                item.setIndex(index++);
                boolean placeholder = false;
                File file = new File(item.getLocalPath());
                // A missing local file is replaced by an empty placeholder of the item's type. The
                // placeholder flag keeps that item out of compression.
                if (!file.exists()) {
                    file = getPlaceholderFile(AppBootstrap.getContext(), item);
                    placeholder = true;
                    // getPlaceholderFile returns null for an item that is neither image nor audio,
                    // or when it fails. The path then stays unchanged and the item is skipped
                    // below.
                    if (file != null) {
                        item.setLocalPath(file.getAbsolutePath());
                    }
                }
                // Only images get their path rewritten or compressed below. Audio keeps its
                // original path unless a placeholder was made above.
                if (file == null || !item.isImage()) {
                    continue;
                }
                // Images flagged for compression are collected here and keep their current path
                // until compression returns.
                if (item.isCompress() && !placeholder) {
                    compressItems.add(item);
                    continue;
                }
                // Uncompressed images, placeholders included, take the absolute form of their
                // file's path.
                item.setLocalPath(file.getAbsolutePath());
            }
            // With nothing to compress, the list is submitted at once. Otherwise submission waits
            // for the compressor's callback.
            if (compressItems.size() > 0) {
                final ArrayList<File> compressFiles = new ArrayList<>();
                for (MediaItem item : compressItems) {
                    compressFiles.add(new File(item.getLocalPath()));
                }
                new ImageCompressor(AppBootstrap.getContext(), AboutConfig.getCompressDir(), new ImageCompressor.CompressListener() {
                    @Override
                    public void onSuccess(ArrayList<File> compressed) {
                        // Results are paired with compressItems by position: the i-th compressed
                        // file becomes the path of the i-th collected item.
                        for (int i = 0; i < compressed.size(); i++) {
                            MediaItem result = compressItems.get(i);
                            result.setLocalPath(compressed.get(i).getAbsolutePath());
                        }
                        for (MediaItem item : compressItems) {
                            int index = items.indexOf(item.getIndex());
                            if (index != -1) {
                                items.set(index, item);
                            }
                        }
                        // Submits the whole original list, compressed and uncompressed items
                        // alike.
                        submitItems(url, params, items, callback);
                    }

                    @Override
                    public void onFailure() {
                        // A compression failure ends the upload without sending any request, and
                        // the code argument is empty.
                        if (callback != null) {
                            callback.onFailure("", "处理图片失败", "");
                        }
                    }
                }).compress(compressFiles);
            } else {
                submitItems(url, params, items, callback);
            }
            return;
        }
        submitItems(url, params, items, callback);
    }

    /**
     * Builds one FilePart per non-null item from its url and local path, named after the last
     * segment of the path, so /cache/empty.png gives empty.png. It then sends the parameters and
     * files as a multipart upload.
     */
    private void submitItems(String url, String params, List<MediaItem> items, final UploadCallback callback) {

        List<FilePart> files = new ArrayList<>();
        if (items != null) {
            for (MediaItem item : items) {
                if (item == null) {
                    continue;
                }
                FilePart body = new FilePart(item.getUrl(), item.getLocalPath());
                String path = item.getLocalPath();
                body.setFileName(new File(path).getName());
                files.add(body);
            }
        }
        // Results are observed on the Android main thread, so the callback methods run there.
        ApiClient.create(url)
                .params(params)
                .addFiles(files)
                .multipart()
                .upload()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    // Without a callback the response is dropped.
                    if (callback == null) {
                        return;
                    }
                    // An exception from parsing, or from the callback itself, becomes onFailure
                    // with an empty code and the exception message.
                    try {
                        ResponseBean bean = ResponseBean.get(response);
                        // 状态码 88 也按成功处理
                        if (bean.isSuccess() || bean.getStatusCode() == 88) {
                            callback.onSuccess(bean.getData());
                        } else {
                            // A failure reported by the server passes the status code as text, the
                            // server message, and the raw response as notice.
                            callback.onFailure(String.valueOf(bean.getStatusCode()), bean.getMessage(), response);
                        }
                    } catch (Exception e) {
                        callback.onFailure("", e.getMessage(), "");
                    }
                }, (throwable) -> {
                    if (callback == null) {
                        return;
                    }
                    // Transport errors pass NetErrorHelper's description as the code and its
                    // message as msg.
                    callback.onFailure(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable), "");
                });
    }

    /**
     * Picks the empty image or audio file by type. Any other type yields null, and so does an
     * exception, which is printed.
     */
    private File getPlaceholderFile(Context context, MediaItem item) {
        try {
            if (item.isImage()) {
                return getEmptyImageFile(context);
            } else if (item.isAudio()) {
                return getEmptyAudioFile(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the shared empty.png in the app cache directory, creating a zero-length file only if
     * it is absent. The File is returned even if creation failed.
     */
    public File getEmptyImageFile(Context context) {
        File file = new File(context.getCacheDir(), "empty.png");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Works as getEmptyImageFile does, but for empty.wav.
     */
    public File getEmptyAudioFile(Context context) {
        File file = new File(context.getCacheDir(), "empty.wav");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 提交数据：提交服务器
     *
     * @param url      请求网络地址
     * @param params   请求网络参数
     * @param callback 回调
     */
    public void submitRequest(String url, String params, final UploadCallback callback) {

        // Handles the response as submitItems does, but the request carries only the parameters,
        // with no files and no multipart call.
        ApiClient.create(url)
                .params(params)
                .upload()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    if (callback == null) {
                        return;
                    }
                    try {
                        ResponseBean bean = ResponseBean.get(response);
                        // 状态码 88 也按成功处理
                        if (bean.isSuccess() || bean.getStatusCode() == 88) {
                            callback.onSuccess(bean.getData());
                        } else {
                            callback.onFailure(String.valueOf(bean.getStatusCode()), bean.getMessage(), response);
                        }
                    } catch (Exception e) {
                        callback.onFailure("", e.getMessage(), "");
                    }
                }, (throwable) -> {
                    if (callback == null) {
                        return;
                    }
                    callback.onFailure(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable), "");
                });
    }

    /**
     * 提交单个文件
     */
    public void uploadSingle(String url, String params, MediaItem item, UploadCallback callback) {
        // Wraps the item in a one-element list so it goes through the same numbering, placeholder
        // and compression steps.
        List<MediaItem> items = new ArrayList<>();
        items.add(item);
        uploadAndSubmit(url, params, items, callback);
    }

    @Deprecated
    public interface UploadCallback {
        void onSuccess(String result);

        void onFailure(String code, String msg, String notice);
    }
}
