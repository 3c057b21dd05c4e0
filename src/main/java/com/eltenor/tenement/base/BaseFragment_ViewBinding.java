/*
 * Binds BaseFragment's title-bar views. The constructor looks up each view in source, casts it and
 * stores it into the target's fields. For the three clickable views it installs a debouncing
 * listener that forwards to target.onClick, and keeps those views so unbind can detach them later.
 * unbind nulls the target's fields and listeners and may run only once per binding.
 */
package com.eltenor.tenement.base;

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

import com.eltenor.tenement.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  /**
   * Held only so unbind can remove the click listeners it installed.
   */
  private View titleLeftView;
  private View titleRightView;
  private View titleRightTextView;

  @UiThread
  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "field 'mTitleLeftIv' and method 'onClick'");
    target.mTitleLeftIv = Utils.castView(view, R.id.title_left_iv, "field 'mTitleLeftIv'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener drops repeat clicks before delegating, ahead of
    // BaseFragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleCenterTv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'mTitleCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onClick'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Overwrites the container BaseFragment already looked up manually; it is the same id and so
    // the same view.
    target.mBaseCenterLl = Utils.findRequiredViewAsType(source, R.id.base_center_ll, "field 'mBaseCenterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv' and method 'onClick'");
    target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseRelative = Utils.findRequiredViewAsType(source, R.id.base_relative, "field 'baseRelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftIv = null;
    target.mTitleCenterTv = null;
    target.mTitleRightIv = null;
    target.mBaseCenterLl = null;
    target.mTitleRightTv = null;
    target.baseRelative = null;

    // Clearing listeners drops the anonymous classes' references to the fragment held by the
    // views.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
  }
}
