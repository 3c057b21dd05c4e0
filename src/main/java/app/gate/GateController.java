/*
 * Sends a request to open a road gate by packing punitId and channelId into a JSON map and
 * submitting it through MediaUploader under the openRoadGate action, with the caller's callback
 * receiving the outcome.
 */
package app.gate;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import app.media.MediaUploader;

public class GateController {

    private static GateController instance;

    public static GateController getInstance() {
        // Lazily creates one shared instance, locking only when none exists yet.
        if (instance == null) {
            synchronized (GateController.class) {
                if (instance == null) {
                    instance = new GateController();
                }
            }
        }
        return instance;
    }

    public void openRoadGate(Context context, Long punitId, int channelId, MediaUploader.UploadCallback uploadCallback)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("channelId", channelId);
        MediaUploader.getInstance().submitRequest("openRoadGate", JSON.toJSONString(params), uploadCallback);
    }


}
