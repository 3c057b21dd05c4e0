/*
 * A process-wide flag that tells whether a call screen is open; the call screens set it when they
 * open and clear it when they close.
 */
package com.eltenor.tenement.platform.call.ry.util;

/**
 * Whether a door-station call screen is open.
 */
public class CallStateManager {

    private static final CallStateManager INSTANCE = new CallStateManager();

    /**
     * Volatile, so a read from any thread sees the latest value set.
     */
    private volatile boolean calling;

    public static CallStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isCalling() {
        return calling;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
    }
}
