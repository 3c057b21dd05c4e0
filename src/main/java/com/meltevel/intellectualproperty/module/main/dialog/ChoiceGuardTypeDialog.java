/*
 * A Dialog subclass that only passes its Context to the platform Dialog; its nested Builder just
 * keeps the Context it receives.
 */
package com.meltevel.intellectualproperty.module.main.dialog;

import android.app.Dialog;
import android.content.Context;

public class ChoiceGuardTypeDialog extends Dialog {
    public ChoiceGuardTypeDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;


        public Builder(Context context) {
            this.context = context;
        }

    }

}
