/*
 * Connects the four bound view fields of AddVisitorActivity to views in the layout, after the base
 * binding has handled its own fields. unbind clears the fields again.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.widget.progress.DotProgressBar;

public class AddVisitorActivity_ViewBinding extends AppActivity_ViewBinding {
    private AddVisitorActivity target;

    @UiThread
    public AddVisitorActivity_ViewBinding(AddVisitorActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is absent or the view has another type. The text names
        // the field for that error message.
        target.tabRegisterType = Utils.findRequiredViewAsType(source, R.id.tabRegisterType, "field 'tabRegisterType'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    }

    @Override
    public void unbind() {
        AddVisitorActivity target = this.target;
        // A second unbind is rejected; target is cleared first so that this check catches the
        // repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabRegisterType = null;
        target.viewPager = null;
        target.llContainer = null;
        target.progressMain = null;

        // This class's fields are cleared before the base class releases its own.
        super.unbind();
    }
}
