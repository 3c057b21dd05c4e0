/*
 * ButterKnife binder for BaseFragment. The constructor finds each title-bar view and the center
 * container in the source tree, assigns them to the fragment's fields, and routes clicks on the
 * left icon, right icon and right text to target.onClick. unbind reverses this by clearing the
 * fields and click listeners; BaseFragment calls it from onDestroyView.
 */
package com.meltevel.intellectualproperty.base.fragment;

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

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  private View titleLeftView;

  private View titleRightView;

  private View titleRightTextView;

  @UiThread
  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "field 'mTitleLeftIv' and method 'onClick'");
    target.mTitleLeftIv = Utils.castView(view, R.id.title_left_iv, "field 'mTitleLeftIv'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener suppresses a second click that arrives before the first
    // has finished dispatching; onClick then applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleCenterTv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'mTitleCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onClick'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBaseCenterLl = Utils.findRequiredViewAsType(source, R.id.base_center_ll, "field 'mBaseCenterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv' and method 'onClick'");
    target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseRelative = Utils.findRequiredViewAsType(source, R.id.base_relative, "field 'baseRelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftIv = null;
    target.mTitleCenterTv = null;
    target.mTitleRightIv = null;
    target.mBaseCenterLl = null;
    target.mTitleRightTv = null;
    target.baseRelative = null;

    // The retained views are needed only to detach their listeners, so the references are dropped
    // right after.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
