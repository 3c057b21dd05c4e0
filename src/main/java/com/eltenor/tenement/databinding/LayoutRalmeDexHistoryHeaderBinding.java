/*
 * Wraps the layout_meter_record_history_header tree, exposing only its LinearLayout root with no
 * child references. inflate builds that layout and passes it to bind, which checks for null and
 * casts without any id lookups.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

import java.util.Objects;

public final class LayoutRalmeDexHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private LayoutRalmeDexHistoryHeaderBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutRalmeDexHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRalmeDexHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is layout_meter_record_history_header. bind accepts any
    // LinearLayout, whichever layout produced it.
    View root = inflater.inflate(R.layout.layout_meter_record_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRalmeDexHistoryHeaderBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView"; a root that is not a
    // LinearLayout throws ClassCastException on the cast that follows.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout rootLayout = (LinearLayout) rootView;

    return new LayoutRalmeDexHistoryHeaderBinding(rootLayout);
  }
}
