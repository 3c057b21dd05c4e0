/*
 * Fetches a list of strings from the accept-images endpoint and uploads image files to another
 * endpoint as a multipart request under the files field. Both requests are configured with
 * CommonHeaderProvider.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.List;

import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class UpayImageApi {

    /**
     * Sends no parameters besides the header config and parses each list item as a String.
     */
    public static Observable<List<String>> getUpayAcceptImages(LifecycleOwner owner) {
        return ApiClient.create("getUpayAccpetImgages")
                .config(new CommonHeaderProvider())
                .parseList(String.class);
    }

    /**
     * It is the only call here that observes on the main thread, so its results arrive there.
     */
    public static Observable<String> uploadUpayAcceptImages(LifecycleOwner owner, List<File> imageList) {
        // Every file in imageList goes under the shared files key, which is marked as a file field
        // before multipart() is applied.
        return ApiClient.create("uploadUpayAccpetImgages")
                .config(new CommonHeaderProvider())
                .markFile("files")
                .addFiles("files",imageList)
                .multipart()
                .parse(String.class)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
