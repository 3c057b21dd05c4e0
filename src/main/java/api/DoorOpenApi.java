/*
 * Sends three door requests: fetching the authorised doors, a remote open, and an open-log upload.
 * Each method chains fields on request.ApiClient and returns an Observable of the parsed result.
 * Only the first method attaches CommonHeaderProvider; the other two pass their identifiers as
 * plain fields.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;

import java.util.List;

public class DoorOpenApi {

    /**
     * 获取已经认证了的 门禁信息
     */
    public static io.reactivex.rxjava3.core.Observable<List<AuthDoor>> getAuthDoors(LifecycleOwner owner) {
        // Sends no fields and parses the response into a list of AuthDoor.
        return request.ApiClient
                .create("getPmAuthDDoor")
                .config(new config.CommonHeaderProvider())
                .parseList(AuthDoor.class);
    }

    /**
     * 远程开门
     */
    public static io.reactivex.rxjava3.core.Observable<String> remoteOpenDoor(LifecycleOwner owner, Long punitId, String bleMac, String mobile, int seq) {
        // Every argument is added unconditionally, and seq is passed through exactly as given. No
        // header config is attached.
        return request.ApiClient
                .create("openDoorRemote")
                .add("punitId", punitId)
                .add("bleMac", bleMac)
                .add("mobile", mobile)
                .add("seq", seq)
                .parse(String.class);
    }

    /**
     * The openTime value is sent as the caller's raw long, with no unit conversion here. Unlike
     * remoteOpenDoor, no punitId is included.
     */
    public static io.reactivex.rxjava3.core.Observable<String> uploadOpenLog(LifecycleOwner owner, String bleMac, String mobile, int openType, int ioType, int openStatus, long openTime) {
        return request.ApiClient
                .create("uploadOpenLog")
                .add("bleMac", bleMac)
                .add("mobile", mobile)
                .add("openType", openType)
                .add("ioType", ioType)
                .add("openStatus", openStatus)
                .add("openTime", openTime)
                .parse(String.class);
    }

}
