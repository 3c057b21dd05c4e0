/*
 * Lists the devices bound to the account and deletes one by serial number, both through
 * request.ApiClient with CommonHeaderProvider.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.menu.LoginDevice;

import java.util.List;

public class LoginDeviceApi {

    /**
     * sn is the only field. The response body comes back as a raw String.
     */
    public static io.reactivex.rxjava3.core.Observable<String> deleteBindDevice(LifecycleOwner owner, String sn) {
        return request.ApiClient
                .create("deleteBindDevice")
                .config(new config.CommonHeaderProvider())
                .add("sn", sn)
                .parse(String.class);
    }

    /**
     * Sends no fields and parses the response into a list of LoginDevice.
     */
    public static io.reactivex.rxjava3.core.Observable<List<LoginDevice>> getBindDevices(LifecycleOwner owner) {
        return request.ApiClient
                .create("findBindDevice")
                .config(new config.CommonHeaderProvider())
                .parseList(LoginDevice.class);
    }
}
