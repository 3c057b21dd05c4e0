/*
 * Models call extra data deserialised with fastjson: a list of video-stream entries under the JSON
 * key vsparams. Each entry pairs a mode string with a ModeParam block of connection settings.
 * VsMode.getHost picks which URL in that block applies for the mode, so callers get one address
 * without inspecting the mode themselves.
 */
package com.meltevel.call.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.meltevel.call.vsmode.VsModeTypeEnum;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class CallExtraInfo {
    /**
     * Maps the lowercase JSON key vsparams onto this camel-case field.
     */
    @JSONField(name = "vsparams")
    private List<VsMode> vsParams;

    public List<VsMode> getVsParams() {
        return vsParams;
    }

    public void setVsParams(List<VsMode> vsParams) {
        this.vsParams = vsParams;
    }

    public static class VsMode {
        String mode;
        ModeParam params;

        /**
         * Resolves the mode through VsModeTypeEnum.fromValue; when that yields null but playUrl is
         * non-empty, the entry is treated as EZUI, otherwise "" is returned. Example: fromValue
         * gives null, playUrl and vzServerUrl both set, so the EZUI branch returns playUrl. VZ and
         * VZS read vzServerUrl, EZUI and NVR read playUrl, and any other type falls through to "".
         * params must be set whenever the type is null or one of those four, since it is read
         * without a check.
         */
        public String getHost() {
            VsModeTypeEnum type = VsModeTypeEnum.fromValue(mode);
            if (type == null && !StringUtils.isEmpty(params.getPlayUrl()))
                type = VsModeTypeEnum.EZUI;
            // Needed because switching on a null enum throws NullPointerException.
            if (type == null)
                return "";
            switch (type) {
                case VZ:
                case VZS:
                    return params.getVzServerUrl();
                case EZUI:
                case NVR:
                    return params.getPlayUrl();
            }
            return "";
        }

        public String getMode() {
            return mode;
        }

        public ModeParam getParams() {
            return params;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setParams(ModeParam params) {
            this.params = params;
        }
    }

    /**
     * Fields are package-private with no annotations, so fastjson fills them through the matching
     * setters by property name.
     */
    public static class ModeParam {
        String dname;
        String accessToken;
        String appKey;
        String appSecret;
        String playUrl;
        String rtsp;
        String sn;
        String vzServerUrl;

        public String getAccessToken() {
            return accessToken;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getDname() {
            return dname;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getRtsp() {
            return rtsp;
        }

        public String getSn() {
            return sn;
        }

        public String getVzServerUrl() {
            return vzServerUrl;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setRtsp(String rtsp) {
            this.rtsp = rtsp;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setVzServerUrl(String vzServerUrl) {
            this.vzServerUrl = vzServerUrl;
        }
    }
}
