package com.huawei.hms.ml.scan;

/**
 * Stand-in for the HMS Scan Kit (not served): one read code, holding its text.
 */
public class HmsScan extends HmsScanBase {
    public static final int ARTICLE_NUMBER_FORM = 1001;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
