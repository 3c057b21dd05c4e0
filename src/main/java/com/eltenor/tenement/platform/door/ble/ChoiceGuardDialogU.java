package com.eltenor.tenement.platform.door.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * The dialog for choosing one of several doors found nearby.
 */
public class ChoiceGuardDialogU {

    /**
     * Holds a context and a message. setMessage looks up a string resource through that context and
     * returns this for chaining.
     */
    public static class Builder {
        private String message;
        private Context context;
        /**
         * Does nothing beyond the default Handler behaviour.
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


        /**
         * Set the Dialog message from a string resource
         *
         * @return this builder
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }


    }
}
