/*
 * Stand-in for the WeCom (WeWork) share SDK's link message, which no registry serves.
 */
package com.tencent.wework.api.model;

import android.content.Intent;

public class WWMediaLink extends WWBaseMessage {
    public String webpageUrl;
    public String title;
    public String description;
    public byte[] thumbData;

    @Override
    public void fill(Intent intent) {
        intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, webpageUrl)
                .putExtra(Intent.EXTRA_TITLE, title).putExtra("description", description)
                .putExtra("thumbData", thumbData);
    }
}
