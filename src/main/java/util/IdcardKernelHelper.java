package util;

import android.content.Context;

import com.eltenor.tenement.platform.idcard.bean.IdcardKeyDatas;
import com.ocrgroup.SIDCard.SIDCardAPI;

import java.util.HashMap;

/**
 * Sets up the ID-card OCR engine and reads its fields into the result map the screens hand back.
 */
public class IdcardKernelHelper {

    /** Points the engine at the app's files folder, where the models and licence are copied. */
    public static void configure(Context context, SIDCardAPI api) {
        api.SIDCardSetDataPath(context.getFilesDir().getAbsolutePath());
    }

    /**
     * The fields of the last recognition under the keys of {@link IdcardKeyDatas}: the portrait
     * side (type 1) or the emblem side. A failed recognition gives only "ocrError".
     */
    public static HashMap<String, String> buildResultMap(int recogCode, int recogType, String error, SIDCardAPI api) {
        HashMap<String, String> result = new HashMap<>();
        if (recogCode != 0) {
            result.put("ocrError", error);
            return result;
        }
        String[] keys = recogType == 1 ? IdcardKeyDatas.FRONT_KEY : IdcardKeyDatas.SIDE_KEY;
        for (int i = 0; i < keys.length; i++) {
            result.put(keys[i], api.SIDCardGetResult(i));
        }
        return result;
    }
}
