/*
 * Sends an upload record made of the type, the relative path and the file id through
 * MonitoringApi.saveAccessToken, bound to the owner's lifecycle. A null owner skips the call
 * entirely, and both result handlers ignore what they receive.
 */
package upload;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import api.MonitoringApi;

/**
 * <p>
 * 文件上传帮助
 * </p>
 */
public final class UploadHelper {
    public static void uploadFile(LifecycleOwner owner, int uploadType, String fileRelativePath, long fileId) {
        if(owner == null) return;

        MonitoringApi.saveAccessToken(owner, uploadType, fileRelativePath, fileId)
                .to(RxLife.to(owner))
                .subscribe(UploadHelper::onUploadSuccess, UploadHelper::onUploadError);
    }

    private static void onUploadSuccess(String pass) throws Throwable {

    }

    private static void onUploadError(Throwable error)  throws Throwable {

    }
}
