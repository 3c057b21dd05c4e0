package com.eltenor.scan.em;

/**
 * FixedAssets is the only constant, and its value is "Asset".
 */
public enum ScanTypeEm {
    FixedAssets("Asset");

    private String value;

    ScanTypeEm(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
