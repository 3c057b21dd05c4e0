/*
 * Binds the views of a BacklogContainerFragment to its fields and clears them again, under Butter
 * Knife's Unbinder contract. The constructor finds each view inside the given source view and
 * assigns it to the fragment. Unbind nulls the same fields so the fragment stops holding its
 * views. The binding holds the fragment only until unbind, and a second unbind call throws.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.progress.DotProgressBar;

public class BacklogContainerFragment_ViewBinding implements Unbinder {
    private BacklogContainerFragment target;

    /**
     * A missing id makes the lookup throw with the quoted field name. The AsType lookups also
     * check the view's class, while llContainer stays a plain View.
     */
    @UiThread
    public BacklogContainerFragment_ViewBinding(BacklogContainerFragment target, View source) {
        this.target = target;

        target.llContainer = Utils.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.progressState = Utils.findRequiredViewAsType(source, R.id.progressState, "field 'progressState'", DotProgressBar.class);
        target.tabState = Utils.findRequiredViewAsType(source, R.id.tabState, "field 'tabState'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
        target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BacklogContainerFragment target = this.target;
        // Target is nulled before the fields are cleared, so any later unbind stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
        target.progressState = null;
        target.tabState = null;
        target.viewPager = null;
        target.rvMain = null;
        target.srlMain = null;
        target.progressMain = null;
    }
}
