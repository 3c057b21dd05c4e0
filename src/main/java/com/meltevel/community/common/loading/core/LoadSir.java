/*
 * Creates LoadService instances from a set of state callbacks. getDefault lazily builds one shared
 * instance, and commit replaces that instance's set. build gives a separate instance that leaves
 * the shared one untouched. register reads the set at the moment it is called.
 */
package com.meltevel.community.common.loading.core;

import android.view.View;

import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a view for state switching. The app sets the common states once
 * ({@code LoadSir.beginBuilder().addCallback(..).commit()}); a screen that needs its own set builds a
 * private one ({@code new LoadSir.Builder().addCallback(..).build().register(view)}).
 */
public class LoadSir {

    /**
     * Marked volatile so the double-checked creation in getDefault publishes a fully built
     * instance.
     */
    private static volatile LoadSir loadSir;
    private Builder builder;

    /**
     * The shared instance is created once, on first use. Until a commit happens, its builder is
     * empty.
     */
    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public LoadService register(View target) {
        return register(target, null);
    }

    /**
     * Each call builds a new service, and the callbacks are copied for that view. A later commit
     * therefore changes only views registered after it.
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(target, onReloadListener, builder);
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Callbacks are kept in the order they were added, duplicates included. A LoadLayout keeps
         * only the first callback of each class.
         */
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        /** Makes this set the one of {@link #getDefault()}. */
        public void commit() {
            // Replaces the shared instance's builder. Views registered earlier keep the states
            // they were given.
            getDefault().setBuilder(this);
        }

        /**
         * The new instance is not the shared one, so getDefault is unaffected.
         */
        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
