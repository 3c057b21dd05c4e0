/*
 * Base for presenters that send a command through the shared BLE manager and wait for a reply
 * message, adding a reply timeout on the main thread. writeTimeout writes the data and, after a
 * successful write, schedules onMsgNotifyTimeout five seconds later on a main-looper Handler.
 * Subclasses call onMsgNotifyReceived when a reply arrives to cancel the timer, and they override
 * onMsgNotifyTimeout to report failure, calling super first. A single Runnable field holds the
 * pending timer, which onDestroy removes.
 */
package com.eltenor.tenement.platform.ble.me202.domain.presenter;

import android.os.Handler;
import android.os.Looper;

import com.eltenor.tenement.platform.ble.me202.domain.proxy.Me202BleManager;
import com.eltenor.tenement.platform.ble.me202.em.Me202CmdType;
import com.eltenor.tenement.platform.comm.exception.BleException;

import app.ble.BleWriteCallback;

public class MsgPresenter {

    /**
     * Milliseconds from a successful write until onMsgNotifyTimeout fires; 5000 is five seconds.
     */
    private static final long MSG_NOTIFY_TIMEOUT = 5000;

    /**
     * Bound to the main looper, so the timeout runs on the main thread whichever thread delivered
     * the write result.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the most recently scheduled timeout; it is replaced on each successful writeTimeout
     * and never set back to null.
     */
    private Runnable writeTimeoutRunnable;


    public void onDestroy() {
        if (writeTimeoutRunnable != null) {
            handler.removeCallbacks(writeTimeoutRunnable);
        }
    }

    protected void onMsgNotifyReceived() {
        if (writeTimeoutRunnable != null) {
            handler.removeCallbacks(writeTimeoutRunnable);
        }
    }

    protected void onMsgNotifyTimeout(Me202CmdType cmdType) {
        if (writeTimeoutRunnable != null) {
            handler.removeCallbacks(writeTimeoutRunnable);
        }
    }

    /**
     * A plain write with no reply timer that only forwards results to callback, which may be null.
     */
    protected void write(byte[] data, BleWriteCallback callback) {
        Me202BleManager.getInstance().write(data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (callback != null) {
                    callback.onWriteSuccess(current, total, justWrite);
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (callback != null) {
                    callback.onWriteFailure(exception);
                }
            }
        });
    }

    // Writes the data and, once written, waits for the device's reply; without one, onMsgNotifyTimeout is called
    protected void writeTimeout(Me202CmdType cmdType, byte[] data, BleWriteCallback callback) {
        // Clears every pending timeout of this presenter, so a new command cancels the wait for
        // any earlier one.
        handler.removeCallbacksAndMessages(null);
        Me202BleManager.getInstance().write(data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // Cleared again because another writeTimeout may have scheduled a timer between
                // this write starting and succeeding; this leaves only this command's timeout
                // pending.
                handler.removeCallbacksAndMessages(null);
                writeTimeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        onMsgNotifyTimeout(cmdType);
                    }
                };
                // The timer starts only on success. A failed write schedules nothing and only
                // forwards the failure.
                handler.postDelayed(writeTimeoutRunnable, MSG_NOTIFY_TIMEOUT);
                if (callback != null) {
                    callback.onWriteSuccess(current, total, justWrite);
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (callback != null) {
                    callback.onWriteFailure(exception);
                }
            }
        });
    }
}
