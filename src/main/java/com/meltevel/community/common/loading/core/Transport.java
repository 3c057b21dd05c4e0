package com.meltevel.community.common.loading.core;

import android.content.Context;
import android.view.View;

/** Changes a state view (its texts, images) before or while it is shown. */
public interface Transport {
    void order(Context context, View view);
}
