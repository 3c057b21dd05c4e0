package com.eltenor.tenement.base.architecture.widget;

import android.content.Context;

import com.meltevel.community.common.weiget.RecyclerViewDivider;

/**
 * The list divider under the base package's name: the same divider as RecyclerViewDivider.
 */
public class RecycleViewDivider extends RecyclerViewDivider {

    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        super(context, orientation, drawableId);
    }
}
