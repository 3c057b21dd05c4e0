/*
 * Lists the platforms a share sheet can offer, each pairing a label string resource with an icon
 * resource that ShareDialog shows on its button.
 */
package com.eltenor.tenement.base.architecture.share;

import com.eltenor.tenement.base.architecture.R;

public enum SharePlatformType {
    ShortMessage(R.string.short_message, R.mipmap.ic_share_short_message),
    WeChat(R.string.wechat, R.mipmap.ic_share_wechat),
    WeWork(R.string.wework, R.mipmap.ic_share_wework);

    private int nameRes;
    private int iconRes;

    private SharePlatformType(int nameRes, int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

}
