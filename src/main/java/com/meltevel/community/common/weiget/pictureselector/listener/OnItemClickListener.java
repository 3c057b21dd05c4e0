package com.meltevel.community.common.weiget.pictureselector.listener;

import android.view.View;

/** A tap on an image of a picture grid. */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
