/*
 * Binds R.layout.meter_activity_init, whose root RelativeLayout is itself the contentLayout view.
 * No child lookups are needed, and both fields refer to the same object.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.bundle.meter.R;

public final class MeterActivityInitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  private MeterActivityInitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meter_activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterActivityInitBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // the binding would hold nulls despite its annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as contentLayout, so getRoot() == contentLayout holds for every instance. A
    // root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    return new MeterActivityInitBinding((RelativeLayout) rootView, contentLayout);
  }
}
