/*
 * Parses a JSON response string into status code, message, data string and the whole JSONObject,
 * with isSuccess treating code 0 as success.
 */
package com.eltenor.tenement.base.architecture.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseBean {
    public static ResponseBean get(String result) {
        ResponseBean bean = new ResponseBean();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optInt yields 0 when ecode is missing or not numeric, so such a response counts as
            // success; optString yields an empty string for a missing field and the JSON text for
            // an object or array.
            bean.setStatusCode(jsonObject.optInt("ecode"));
            bean.setMessage(jsonObject.optString("msg"));
            bean.setData(jsonObject.optString("data"));
            bean.setJsonObj(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed input gets code 1 so isSuccess is false; message, data and jsonObj stay
            // null.
            bean.setStatusCode(1);
        }
        return bean;
    }


    private int statusCode;
    private String message;
    private String data;
    private JSONObject jsonObj;

    public String getData() {
        return data;
    }

    public JSONObject getJsonObj() {
        return jsonObj;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }


    public void setData(String data) {
        this.data = data;
    }

    public void setJsonObj(JSONObject jsonObj) {
        this.jsonObj = jsonObj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
