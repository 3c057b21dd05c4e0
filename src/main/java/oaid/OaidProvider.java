/*
 * Supplies the device OAID for a context. It returns null when the context is null or tracking is
 * limited, and it logs whether retrieval is supported.
 */
package oaid;

import android.content.Context;

import device.callback.IdentifierCallback;
import device.identifier.IdentifierUtil;
import log.LogUtils;

public class OaidProvider implements IdentifierCallback {
    @Override
    public String getOaid(Context context) {
        if (context == null) return null;

        boolean isSupported = !IdentifierUtil.isTrackingLimited(context);
        LogUtils.log("getOAID", "isSupported", isSupported);
        if (!isSupported) return null;

        return IdentifierUtil.getOaid(context);
    }
}
