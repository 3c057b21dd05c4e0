package door;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import request.ApiClient;

/**
 * Opens the door of the door station that is calling (video-intercom and RTC call screens).
 */
public class DoorApi {

    public static Observable<String> openDoor(LifecycleOwner owner, String sn, String mobile) {
        return ApiClient.create("openDoor")
                .add("sn", sn)
                .add("mobile", mobile)
                .parse(String.class);
    }
}
