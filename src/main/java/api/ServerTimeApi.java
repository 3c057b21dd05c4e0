package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.platform.user.bean.ServerCurrentTimestamp;

import config.DefaultRequestConfig;
import io.reactivex.rxjava3.core.Observable;
import request.ApiClient;

/**
 * The server's clock, for the time stamped on watermark photos. The method name is taken from its
 * result type.
 */
public class ServerTimeApi {

    public static Observable<ServerCurrentTimestamp> requestServerTimestamp(LifecycleOwner owner) {
        return ApiClient.create("getServerCurrentTimestamp")
                .config(new DefaultRequestConfig())
                .parse(ServerCurrentTimestamp.class);
    }
}
