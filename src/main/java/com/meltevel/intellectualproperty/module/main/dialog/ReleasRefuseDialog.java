/*
 * A Dialog whose constructor just forwards the Context to the platform Dialog; the inner Builder
 * stores a Context and exposes a Handler.
 */
package com.meltevel.intellectualproperty.module.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * 拒绝响应
 */

public class ReleasRefuseDialog extends Dialog {

    public ReleasRefuseDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        /**
         * The no-argument Handler constructor binds to the Looper of the thread that builds the
         * Builder, which must have one; messages get only default handling.
         */
        public Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };


        public Builder(Context context) {
            this.context = context;
        }

    }
}
