package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for the HMS Scan Kit (not served): receives the codes a {@link RemoteView} read.
 */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
