/*
 * Binds AppActivity's title-bar views from a root view and wires the clickable ones back to its
 * onClick. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. The left icon, right icon and right text also get debouncing listeners,
 * and those views are kept so unbind() can detach the listeners. unbind() nulls every field the
 * constructor set and may be called only once.
 */
package com.meltevel.intellectualproperty.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class AppActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null value marks the bindings as already cleared.
     */
    private AppActivity target;

    /**
     * These three views are held only so unbind() can remove their click listeners.
     */
    private View titleLeftView;
    private View titleRightIvView;
    private View titleRightTvView;

    @UiThread
    public AppActivity_ViewBinding(AppActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source and uses the description
        // string in its message, so every id looked up here must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "field 'mTitleLeftIv' and method 'onClick'");
        target.mTitleLeftIv = Utils.castView(view, R.id.title_left_iv, "field 'mTitleLeftIv'", ImageView.class);
        titleLeftView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to
        // onClick, which applies its own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The ids come from two R classes: close and base_layout come from the base module, the
        // rest from the app module.
        target.mCloseText = Utils.findRequiredViewAsType(source, com.meltevel.intellectualproperty.base.R.id.close, "field 'mCloseText'", TextView.class);
        target.mTitleCenterTv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'mTitleCenterTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onClick'");
        target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        titleRightIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mBaseCenterLl = Utils.findRequiredViewAsType(source, R.id.base_center_ll, "field 'mBaseCenterLl'", LinearLayout.class);
        target.base_relative = Utils.findRequiredViewAsType(source, R.id.base_relative, "field 'base_relative'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv' and method 'onClick'");
        target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
        titleRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTitleCenterLayout = Utils.findRequiredViewAsType(source, R.id.titleCenterLayout, "field 'mTitleCenterLayout'", LinearLayout.class);
        target.mTitleRightLayout = Utils.findRequiredViewAsType(source, R.id.titleRightLayout, "field 'mTitleRightLayout'", LinearLayout.class);
        target.baseLayout = Utils.findRequiredViewAsType(source, com.meltevel.intellectualproperty.base.R.id.base_layout, "field 'baseLayout'", LinearLayout.class);
        // mTitleRightTwoIv is bound but gets no click listener.
        target.mTitleRightTwoIv = Utils.findRequiredViewAsType(source, R.id.title_right_two_iv, "field 'mTitleRightTwoIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppActivity target = this.target;
        // A second unbind() fails fast instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLeftIv = null;
        target.mCloseText = null;
        target.mTitleCenterTv = null;
        target.mTitleRightIv = null;
        target.mBaseCenterLl = null;
        target.base_relative = null;
        target.mTitleRightTv = null;
        target.mTitleCenterLayout = null;
        target.mTitleRightLayout = null;
        target.baseLayout = null;
        target.mTitleRightTwoIv = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightIvView.setOnClickListener(null);
        titleRightIvView = null;
        titleRightTvView.setOnClickListener(null);
        titleRightTvView = null;
    }
}
