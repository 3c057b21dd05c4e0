/*
 * A popup window that shows the agree-confirmation layout. It supplies a custom show animation
 * assembled through the popup library's animation builder chain, and uses the default dismiss
 * behaviour.
 */
package com.meltevel.intellectualproperty.module.common.popup;

import android.content.Context;
import android.view.animation.Animation;

import com.meltevel.intellectualproperty.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.a;
import razerdp.util.animation.c_2;

public class AgreeConfirmPopupWindow extends BasePopupWindow {

    public AgreeConfirmPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.common_popup_agree_confirm);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return c_2.a()
                .b(new a().l(0).n(1))
                .g();
    }
}
