/*
 * Wraps a linear layout that has no children bound by ID, so the only reference exposed is the
 * root through getRoot(). bind just checks for null and casts, and the inflate overloads create
 * the tree and pass it to bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class LayoutRalmeDexHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRalmeDexHistoryHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRalmeDexHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRalmeDexHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the view bound is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_meter_record_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRalmeDexHistoryHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only checks. A root that
    // is not a LinearLayout throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRalmeDexHistoryHeaderBinding((LinearLayout) rootView);
  }
}
