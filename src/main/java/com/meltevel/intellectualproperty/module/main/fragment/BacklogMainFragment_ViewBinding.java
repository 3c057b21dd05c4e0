/*
 * Wires BacklogMainFragment's tab layout, pager and no-permission view to its fields, and routes
 * clicks on the search container to onSearchClicked. The base class binding runs first. Unbind
 * clears this class's fields and listener, then hands over to the base unbind.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment_ViewBinding;

public class  BacklogMainFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BacklogMainFragment target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View searchContainer;

    @UiThread
    public BacklogMainFragment_ViewBinding(final BacklogMainFragment target, View source) {
        super(target, source);
        this.target = target;
        target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tabCategory, "field 'tabCategory'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.llNotPermission = Utils.findRequiredView(source, R.id.llNotPermission, "field 'llNotPermission'");
        searchContainer = Utils.findRequiredView(source, R.id.llSearchContainer, "method 'onSearchClicked'");
        // Butter Knife's debouncing listener drops clicks that arrive before its re-enable step,
        // posted to the main thread, has run, so a quick double tap opens search once.
        searchContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BacklogMainFragment target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabCategory = null;
        target.viewPager = null;
        target.llNotPermission = null;

        searchContainer.setOnClickListener(null);
        searchContainer = null;

        super.unbind();
    }
}
