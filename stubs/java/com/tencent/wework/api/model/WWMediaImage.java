/*
 * Stand-in for the WeCom (WeWork) share SDK's image message, which no registry serves.
 */
package com.tencent.wework.api.model;

import android.content.Intent;

public class WWMediaImage extends WWBaseMessage {
    public byte[] thumbData;
    public byte[] fileData;
    public String fileName;

    @Override
    public void fill(Intent intent) {
        intent.setType("image/jpeg").putExtra("thumbData", thumbData)
                .putExtra("fileData", fileData).putExtra("fileName", fileName);
    }
}
