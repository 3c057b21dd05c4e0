/*
 * Builds a non-cancellable dialog with a centred spinner above a message. The Builder creates the
 * dialog once and hands back the same instance on every later call.
 */
package com.eltenor.tenement.weiget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog with a spinner and a message (shown while a door controller is being set up).
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Cached after the first getDialog call, so later setMessage calls do not change its text.
         */
        private ProgressDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** The dialog, built on first use. */
        public ProgressDialog getDialog() {
            if (dialog == null) {
                dialog = new ProgressDialog(context);
                LinearLayout content = new LinearLayout(context);
                content.setOrientation(LinearLayout.VERTICAL);
                content.setGravity(Gravity.CENTER);
                // Converts 24dp of padding to pixels, e.g. 72px at density 3.
                int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
                content.setPadding(padding, padding, padding, padding);
                content.addView(new ProgressBar(context));
                TextView text = new TextView(context);
                text.setText(message);
                content.addView(text);
                dialog.setContentView(content);
                // The back key and outside touches cannot dismiss it; the caller must dismiss it.
                dialog.setCancelable(false);
            }
            return dialog;
        }
    }
}
