package com.eltenor.tenement.platform.scan.em;

/**
 * The "type" of a scanned JSON code: a fixed asset tag or a web-console login.
 */
public enum ScanTypeEm {
    FixedAssets("Asset"),
    CloudLogin("CloudLogin");

    private String value;

    ScanTypeEm(String value) {
        this.value = value;
    }

    public String getType() {
        return value;
    }
}
