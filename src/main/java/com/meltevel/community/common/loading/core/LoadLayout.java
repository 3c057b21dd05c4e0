/*
 * Stands in the registered view's place and switches between its state views. Child 0 is always
 * the success view. At most one other child, the current state's view, sits above it and is
 * replaced on each switch. Callbacks are stored per class, and showCallback works only for a class
 * added earlier. showCallback moves work to the main thread when it is called from another thread.
 * Before a new state view is attached, the state shown before receives onDetach. After the new
 * view is added, it receives onAttach.
 */
package com.meltevel.community.common.loading.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/** The frame that takes the registered view's place and shows one state at a time. */
public class LoadLayout extends FrameLayout {

    /**
     * Holds one callback per class; the first one added for a class is kept.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    /**
     * preCallback is the state last actually shown, and curCallback is the state last requested.
     */
    private Class<? extends Callback> preCallback;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /**
     * The success view is added first, which makes it child 0, and it stays hidden until it is
     * shown. preCallback stays null, so the first showCallback with SuccessCallback still runs.
     */
    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        // Each layout gets its own copy. Its root view starts null, so the view is inflated on
        // first show with this layout's context and reload listener.
        Callback copy = callback.copy();
        copy.setCallback(null, getContext(), onReloadListener);
        addCallback(copy);
    }

    public void addCallback(Callback callback) {
        // A second callback of the same class is ignored.
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback);
        }
    }

    public void showCallback(final Class<? extends Callback> callback) {
        // The existence check runs on the calling thread, so an unknown class throws there even
        // when the switch itself is posted.
        checkCallbackExist(callback);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showCallbackView(callback);
                }
            });
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (preCallback != null) {
            // Showing the current state again does nothing, which also avoids a second onAttach.
            if (preCallback == status) {
                return;
            }
            callbacks.get(preCallback).onDetach();
        }
        // keep the success view (child 0), drop the state view shown before
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        for (Class<? extends Callback> key : callbacks.keySet()) {
            if (key == status) {
                SuccessCallback successCallback = (SuccessCallback) callbacks.get(SuccessCallback.class);
                if (key == SuccessCallback.class) {
                    successCallback.show();
                } else {
                    Callback shown = callbacks.get(key);
                    // A state that reports its success view as visible is laid over the content,
                    // leaving the content visible. Any other state hides the content.
                    if (shown.getSuccessVisible()) {
                        successCallback.show();
                    } else {
                        successCallback.hide();
                    }
                    View rootView = shown.getRootView();
                    addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    shown.onAttach(getContext(), rootView);
                }
                preCallback = status;
            }
        }
        curCallback = status;
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport == null) {
            return;
        }
        checkCallbackExist(callback);
        // The state's root view is inflated now if it has not been shown yet, so the transport can
        // change it before it appears.
        transport.order(getContext(), callbacks.get(callback).getRootView());
    }

    private void checkCallbackExist(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
    }
}
