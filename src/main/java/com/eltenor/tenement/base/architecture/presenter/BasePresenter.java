package com.eltenor.tenement.base.architecture.presenter;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * MVP presenter base: holds its view until the screen is destroyed. Results that arrive after
 * that are dropped, through {@link #ifViewAttached}.
 *
 * @param <V> the screen's view interface
 */
public class BasePresenter<V extends BaseView> implements Destroyable {

    /**
     * Work done on the view only while it is attached.
     */
    public interface ViewAction<V> {
        void run(V view) throws Throwable;
    }

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void ifViewAttached(ViewAction<V> action) {
        V v = view;
        if (v == null) {
            return;
        }
        try {
            action.run(v);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * true when the device has a network; otherwise the view shows "net_unavailable" and the
     * caller sends nothing.
     */
    protected boolean checkNetState() {
        if (com.meltevel.community.common.util.NetworkUtils.isConnected()) {
            return true;
        }
        ifViewAttached(v -> v.onShowToast(v.getViewContext().getString(com.eltenor.tenement.R.string.net_unavailable)));
        return false;
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
