package com.videogo.openapi;

import android.app.Application;

import com.videogo.openapi.bean.EZRecordFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Ezviz open SDK (not served by any registry; the cameras and their cloud can't
 * be had). It keeps the app key and access token the app hands it, and the recordings of each
 * camera channel that a run or a test sets with {@link #setRecordFiles}; it decodes no video.
 */
public class EZOpenSDK {
    private static EZOpenSDK instance;
    private static final Map<String, List<EZRecordFile>> RECORDS = new HashMap<>();

    private final String appKey;
    private String accessToken;

    private EZOpenSDK(String appKey) {
        this.appKey = appKey;
    }

    public static boolean initLib(Application application, String appKey) {
        instance = new EZOpenSDK(appKey);
        return appKey != null && !appKey.isEmpty();
    }

    /** Null until {@link #initLib} ran. */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** The recordings of a channel that overlap [begin, end), oldest first. */
    public List<EZRecordFile> searchRecordFile(String deviceSerial, int channelNo, long begin, long end) {
        List<EZRecordFile> found = new ArrayList<>();
        List<EZRecordFile> all = RECORDS.get(deviceSerial + "/" + channelNo);
        if (all != null) {
            for (EZRecordFile file : all) {
                if (file.getEndTime() > begin && file.getStartTime() < end) {
                    found.add(file);
                }
            }
        }
        return found;
    }

    /** The recordings that a camera channel holds (set by a run or a test). */
    public static void setRecordFiles(String deviceSerial, int channelNo, List<EZRecordFile> files) {
        RECORDS.put(deviceSerial + "/" + channelNo, new ArrayList<>(files));
    }
}
