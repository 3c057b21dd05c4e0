// Stand-in for RxLife for RxJava 3 (com.rxjava.rxlife.ObservableLife), a library that no registry serves: only
// the members the program calls, written from its callers.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * An Observable bound to a LifecycleOwner (made by {@link RxLife#to}): each subscribe disposes its
 * subscription when the owner reaches ON_DESTROY, and does not subscribe at all once it is destroyed.
 */
public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public Disposable subscribe() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return Disposable.disposed();
        }
        LifecycleEventObserver[] observer = new LifecycleEventObserver[1];
        Action removeObserver = () -> onMain(() -> {
            if (observer[0] != null) {
                owner.getLifecycle().removeObserver(observer[0]);
            }
        });
        Disposable disposable = upstream
                .doFinally(removeObserver)
                .subscribe(onNext, onError, onComplete);
        observer[0] = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        };
        if (!disposable.isDisposed()) {
            onMain(() -> owner.getLifecycle().addObserver(observer[0]));
        }
        return disposable;
    }

    /** Lifecycle observers are added and removed on the main thread. */
    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
