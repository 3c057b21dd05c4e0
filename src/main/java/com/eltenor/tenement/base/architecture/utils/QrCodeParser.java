/*
 * Decides whether scanned QR text names a device of the expected kind and passes the verdict and
 * the extracted fields to a callback. JSON content is checked by its type key against the
 * requested device kind, with sn, and sometimes the m field, copied into the result. JSON without
 * a type key is accepted only for doors and patrol. Text that fails JSON parsing is accepted as a
 * bare serial number for any device kind. With a null callback nothing happens; otherwise every
 * branch calls the callback once.
 */
package com.eltenor.tenement.base.architecture.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceQRCodeResult;

public class QrCodeParser {

    public static void parseDeviceQrCode(DeviceTypeEm deviceTypeEm, String content, ParseCallback callback) {
        if (callback == null) {
            return;
        }
        DeviceQRCodeResult codeResult = new DeviceQRCodeResult();
        // Empty content is rejected with an empty result.
        if (StringUtils.isEmpty(content)) {
            callback.onResult(false, codeResult);
            return;
        }
        try {
            JSONObject jsonObject = JSON.parseObject(content);
            boolean hasTypeKey = jsonObject.containsKey("type");
            boolean hasSnKey = jsonObject.containsKey("sn");
            // JSON with neither key is rejected; when only sn is present, the device kind alone
            // decides.
            if (hasTypeKey || hasSnKey) {
                String sn = jsonObject.getString("sn");
                if (hasTypeKey) {
                    String type = jsonObject.getString("type");
                    // The type is recorded even when the scan is rejected, so callers can read it
                    // from a failed result.
                    codeResult.setType(type);
                    // Extensions accept only type IN and also record the model from m. Any other
                    // type, or another requested kind, falls through to the branches below. sn is
                    // null when that key is missing.
                    if (deviceTypeEm == DeviceTypeEm.Extension && type.equals("IN")) {
                        String model = jsonObject.getString("m");
                        codeResult.setModel(model);
                        codeResult.setSn(sn);
                        callback.onResult(true, codeResult);
                    } else if (deviceTypeEm == DeviceTypeEm.Door) {
                        if (type.equals("EN") || type.equals("CH")) {
                            codeResult.setSn(sn);
                            callback.onResult(true, codeResult);
                        } else {
                            callback.onResult(false, codeResult);
                        }
                    } else if (deviceTypeEm == DeviceTypeEm.Parking) {
                        if (type.equals("NONV")) {
                            String model = jsonObject.getString("m");
                            codeResult.setModel(model);
                            codeResult.setSn(sn);
                            callback.onResult(true, codeResult);
                        } else {
                            callback.onResult(false, codeResult);
                        }
                    } else {
                        callback.onResult(false, codeResult);
                    }
                } else {
                    if (deviceTypeEm == DeviceTypeEm.Door) {
                        codeResult.setSn(sn);
                        callback.onResult(true, codeResult);
                    } else if (deviceTypeEm == DeviceTypeEm.Patrol) {
                        codeResult.setSn(sn);
                        callback.onResult(true, codeResult);
                    } else {
                        callback.onResult(false, codeResult);
                    }
                }
            } else {
                callback.onResult(false, codeResult);
            }
        } catch (JSONException e) {
            // 非JSON内容时整体作为序列号
            codeResult.setSn(content);
            // Text that fastjson cannot parse is taken whole as the serial number and accepted,
            // whatever device kind was requested.
            callback.onResult(true, codeResult);
        }
    }

    public interface ParseCallback {
        /**
         * isSupport says whether the code fits the requested device kind; result carries whatever
         * fields were filled before that decision.
         */
        void onResult(boolean isSupport, DeviceQRCodeResult result);
    }
}
