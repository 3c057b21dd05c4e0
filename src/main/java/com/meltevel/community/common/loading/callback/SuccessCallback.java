/*
 * Wraps the registered content view itself as a state. show and hide switch it between VISIBLE and
 * INVISIBLE, so hidden content keeps its space in the layout.
 */
package com.meltevel.community.common.loading.callback;

import android.content.Context;
import android.view.View;

/** The state that shows the registered content view itself. */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        // No layout is needed, because the root view given to the constructor is already set and
        // getRootView never inflates it.
        return 0;
    }

    public void show() {
        getRootView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        getRootView().setVisibility(View.INVISIBLE);
    }
}
