package com.huawei.hms.ml.scan;

/**
 * Stand-in for the HMS Scan Kit (not served): the code formats that callers name.
 */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
