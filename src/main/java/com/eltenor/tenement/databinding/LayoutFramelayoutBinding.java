/*
 * Wraps a layout_framelayout tree whose root is itself the only referenced view, so getRoot and
 * frameLayout return the same FrameLayout. inflate builds the tree and passes it to bind, and bind
 * only checks for null and casts, with no child lookups.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

import java.util.Objects;

public final class LayoutFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private LayoutFramelayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFramelayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying the message "rootView", before
    // the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException; no id check happens in this binding.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new LayoutFramelayoutBinding((FrameLayout) rootView, frameLayout);
  }
}
