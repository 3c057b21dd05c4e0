/*
 * Binds the record list activity's view fields to views found by id in the given source view, and
 * clears them again on unbind.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.widget.progress.DotProgressBar;

public class VisitorRecordListActivity_ViewBinding extends AppActivity_ViewBinding {
    private VisitorRecordListActivity activity;

    @UiThread
    public VisitorRecordListActivity_ViewBinding(VisitorRecordListActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        // Each lookup is required: a missing id, or a view of the wrong class for the typed
        // lookups, fails with an error naming the field given in the string.
        activity.llContainer = Utils.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        activity.progressState = Utils.findRequiredViewAsType(source, R.id.progressState, "field 'progressState'",
                DotProgressBar.class);
        activity.tabState = Utils.findRequiredViewAsType(source, R.id.tabState, "field 'tabState'",
                SmartTabLayout.class);
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                ViewPager.class);
        activity.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'",
                RecyclerView.class);
        activity.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'",
                SmartRefreshLayout.class);
        activity.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'",
                DotProgressBar.class);
    }

    @Override
    public void unbind() {
        // The target is copied and the reference nulled first, so a second unbind finds null and
        // throws instead of clearing twice.
        VisitorRecordListActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.llContainer = null;
        target.progressState = null;
        target.tabState = null;
        target.viewPager = null;
        target.rvMain = null;
        target.srlMain = null;
        target.progressMain = null;
        // The base class's bindings are released after this class's own fields.
        super.unbind();
    }
}
