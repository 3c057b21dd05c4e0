/*
 * Uploads a face picture as a file part and parses the response into UserFace.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.user.UserFace;

import java.io.File;

public class FaceUploadApi {

    /**
     * The picture goes under the part name file, together with peopleId, and CommonHeaderProvider
     * is attached.
     */
    public static io.reactivex.rxjava3.core.Observable<UserFace> uploadFacePic(LifecycleOwner owner, Integer peopleId, File picFile) {
        return request.ApiClient
                .create("uploadFacePic")
                .config(new config.CommonHeaderProvider())
                .add("peopleId", peopleId)
                .addFile("file", picFile)
                .parse(UserFace.class);
    }

    /**
     * Sends only the picture, under the part name face, with DefaultRequestConfig and no person
     * id.
     */
    public static io.reactivex.rxjava3.core.Observable<UserFace> uploadPmFacePic(LifecycleOwner owner, File picFile) {
        return request
                .ApiClient
                .create("uploadPmFacePic")
                .config(new config.DefaultRequestConfig())
                .addFile("face", picFile)
                .parse(UserFace.class);
    }
}
