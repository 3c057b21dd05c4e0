package api;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.feedback.FeedbackRecord;

import java.io.File;
import java.util.List;

public class FeedbackApi {

    public static io.reactivex.rxjava3.core.Observable<String> submitFeedback(
            LifecycleOwner owner,
            Long ruid,
            Long punitId,
            String content,
            List<File> files
    ) {
        // markFile and addFiles both name "files" before multipart() is called. Device model,
        // brand, SDK level and app version are read at build time, and the SDK level is converted
        // to a string.
        return request.ApiClient
                .create("feedBackNew")
                .markFile("files")
                .addFiles("files", files)
                .multipart()
                .add("ruid", ruid)
                .add("punitId", punitId)
                .add("content", content)
                .add("phoneSysModel", Build.MODEL)
                .add("phoneSysVer", String.valueOf(Build.VERSION.SDK_INT))
                .add("phoneModel", Build.BRAND)
                .add("appVer", com.meltevel.community.common.util.AppUtils.getAppVersionName())
                .parse(String.class);
    }

    /**
     * page is the only parameter added.
     */
    public static io.reactivex.rxjava3.core.Observable<List<FeedbackRecord>> getFeedbackList(LifecycleOwner owner, Integer page) {
        return request.ApiClient
                .create("getFeedBackListByPmuid")
                .config(new config.CommonHeaderProvider())
                .add("page", page)
                .parseList(FeedbackRecord.class);
    }
}
