/*
 * Sets up state switching for one view. The constructor moves the target out of its parent into a
 * new LoadLayout, which then takes the target's exact place. Next, each callback of the builder is
 * copied into that layout. Finally, the builder's default state is shown, or the content when
 * there is no default. The remaining methods pass state changes on to the layout.
 */
package com.meltevel.community.common.loading.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;

import java.util.List;

/** What {@link LoadSir#register} hands back: switches the registered view between its states. */
public class LoadService {

    private final LoadLayout loadLayout;

    LoadService(View target, Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        Context context = target.getContext();
        // The target's parent is cast to ViewGroup, and it may be null if the target is not
        // attached yet.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = 0;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            // The index and layout params are kept, so the LoadLayout takes the same position and
            // size as the target.
            index = parent.indexOfChild(target);
            parent.removeView(target);
        }
        loadLayout = new LoadLayout(context, onReloadListener);
        // This runs only after the target has left its parent, because a view cannot be added to a
        // second parent.
        loadLayout.setupSuccessLayout(new SuccessCallback(target, context, onReloadListener));
        // Without a parent, the LoadLayout is left unattached, and the caller reaches it through
        // getLoadLayout.
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        List<Callback> callbacks = builder.getCallbacks();
        for (Callback callback : callbacks) {
            loadLayout.setupCallback(callback);
        }
        Class<? extends Callback> defaultCallback = builder.getDefaultCallback();
        if (defaultCallback != null) {
            // An unknown default class throws IllegalArgumentException while the service is still
            // being built.
            loadLayout.showCallback(defaultCallback);
        } else {
            loadLayout.showCallback(SuccessCallback.class);
        }
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    /** Lets the caller change the view of a state (e.g. the error text) */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}
