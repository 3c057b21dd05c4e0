/*
 * Callback interface that receives a single Uri through onUri.
 */
package com.eltenor.tenement.platform.call.ry.util;

import android.net.Uri;

public interface UriCallback {
    void onUri(Uri uri);
}
