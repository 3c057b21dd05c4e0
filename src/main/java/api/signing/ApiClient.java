/*
 * Builds the common signed parameters attached to each request. signRequest fills a fresh map with
 * protocol type, version, a seconds timestamp, a random request id and the current login token,
 * and stores it on the request. It then hashes those fields with the body text through
 * buildSignature and adds the result as "sign", together with the channel and app identity from
 * AppConfig. The class is a lazily created singleton that also holds the Application passed to
 * init.
 */
package api.signing;

import android.app.Application;
import android.text.TextUtils;

import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.meltevel.security.MsnKit;

import app.params.RequestParams;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import request.SignableRequest;

public class ApiClient {
    private static ApiClient instance;
    /**
     * pmanageUrl and apisUrl are concatenated once when this class initializes, so reassigning
     * baseUrl afterwards leaves them unchanged.
     */
    public static String baseUrl = AppConfig.baseUrl;
    public static String pmanageUrl = baseUrl + "/pmanage2/";
    public static String apisUrl = baseUrl + "/apis/";

    private Application application;

    private ApiClient() {
    }

    private final String generateNonce() {
        // A random UUID with its four hyphens removed, which leaves 32 hex characters, used as the
        // per-request reqid.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static ApiClient getInstance() {
        // The second null check inside the class lock stops two threads that both passed the first
        // check from creating two instances.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }


    /**
     * Field order is fixed, for example tp=1&ver=3.0&times=...&reqid=...&token=&data=... . An
     * empty or missing token becomes empty text.
     */
    private final String buildSignature(RequestParams requestParams, String data) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("tp=")
                .append(requestParams.getParams().get("tp"))
                .append("&ver=")
                .append(requestParams.getParams().get("ver"))
                .append("&times=")
                .append(requestParams.getParams().get("times"))
                .append("&reqid=")
                .append(requestParams.getParams().get("reqid"));

        String token = (String) requestParams.getParams().get("token");
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        stringBuffer.append("&token=").append(token).append("&data=").append(data);

        return MsnKit.md5(stringBuffer.toString());
    }


    public final void signRequest(SignableRequest signableRequest, String data) {

        HttpToken token = HttpTokenCompat.get().getHttpToken();

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("tp", "1");
        requestParams.put("ver", "3.0");
        // Seconds, not milliseconds: 12345678 ms becomes "12345" after integer division.
        requestParams.put("times", String.valueOf(System.currentTimeMillis() / 1000));
        requestParams.put("reqid", generateNonce());
        // A null holder and an empty token both store "token" as "", so the field is present in
        // the signed text either way.
        if (token != null && !TextUtils.isEmpty(token.getToken())) {
            requestParams.put("token", token.getToken());
        } else {
            requestParams.put("token", "");
        }
        // The map has to be set before signing, because buildSignature reads the fields back
        // through getParams.
        signableRequest.setParams(requestParams);
        // buildSignature reads only tp, ver, times, reqid and token plus data, so sign, channel
        // and appIden are sent but are not part of the hashed text.
        signableRequest.put("sign", buildSignature(signableRequest.getParams(), data));
        signableRequest.put("channel", AppConfig.channel);
        signableRequest.put("appIden", AppConfig.appIden);

    }


    public void init(Application application) {
        setApplication(application);
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
