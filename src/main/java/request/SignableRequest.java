package request;

import java.util.Map;

import app.params.RequestParams;

/**
 * A request whose parameters a config signs (api.signing.ApiClient.signRequest): the signer sets
 * the signed fields, reads them back to build the signature, then puts the unsigned ones.
 */
public interface SignableRequest {

    void setParams(Map<String, Object> params);

    void put(String key, Object value);

    RequestParams getParams();
}
