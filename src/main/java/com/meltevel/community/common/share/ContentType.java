/*
 * Kinds of shareable content, each tagged with a fixed numeric code.
 */
package com.meltevel.community.common.share;

/**
 * 分享内容类型
 */
public enum ContentType {
    TEXT(1),
    /**
     * 图片
     */
    IMAGE(2),
    /**
     * 网页
     */
    WEB(3);

    private int code;

    ContentType(int code) {
        this.code = code;
    }
}
