/*
 * Stand-in for the WeCom (WeWork) share SDK's text message, which no registry serves.
 */
package com.tencent.wework.api.model;

import android.content.Intent;

public class WWMediaText extends WWBaseMessage {
    public String text;

    @Override
    public void fill(Intent intent) {
        intent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
