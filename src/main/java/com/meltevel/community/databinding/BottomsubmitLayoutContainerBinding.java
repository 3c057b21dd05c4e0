/*
 * Wraps the bottomsubmit_layout_container layout, whose root LinearLayout is the only view
 * exposed. Binding needs no child lookups and only checks and casts the root.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

import java.util.Objects;

public final class BottomsubmitLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BottomsubmitLayoutContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsubmitLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsubmitLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the add happens here rather than in
    // the inflater.
    View root = inflater.inflate(R.layout.bottomsubmit_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsubmitLayoutContainerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast; a root
    // of another type throws ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");

    return new BottomsubmitLayoutContainerBinding((LinearLayout) rootView);
  }
}
