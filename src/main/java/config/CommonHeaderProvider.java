package config;

import api.signing.ApiClient;
import request.SignableRequest;

/**
 * The common request config: every request built with it carries the signing fields (tp, ver,
 * times, reqid, token, sign) and the app's channel and appIden.
 */
public class CommonHeaderProvider {

    /**
     * Called once per request, after all its parameters are known; data is their JSON text.
     */
    public void apply(SignableRequest request, String data) {
        ApiClient.getInstance().signRequest(request, data);
    }
}
