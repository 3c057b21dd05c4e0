package com.eltenor.tenement.platform.monitoring.bo;

/**
 * Reply of the Ezviz open API capture request (api/lapp/device/capture): code "200" is success,
 * data holds the address of the captured picture.
 */
public class RequestDeviceImageBO {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200 && data != null;
    }

    public static class Data {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
