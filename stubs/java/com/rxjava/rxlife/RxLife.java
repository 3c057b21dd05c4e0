// Stand-in for RxLife for RxJava 3 (com.rxjava.rxlife.RxLife), a library that no registry serves: only the
// members the program calls, written from its callers.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

/** Ties an Observable to a lifecycle: {@code observable.to(RxLife.to(owner)).subscribe(...)}. */
public final class RxLife {

    private RxLife() {
    }

    /** The subscription made through the returned converter is disposed when {@code owner} is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> to(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
