package com.meltevel.community.common.weiget.pictureselector;

import android.content.Context;

import com.luck.picture.lib.style.PictureSelectorStyle;

/** The picture selector's look: the library's default style. */
public final class SelectorStyleFactory {

    private SelectorStyleFactory() {
    }

    public static PictureSelectorStyle create(Context context) {
        return new PictureSelectorStyle();
    }
}
