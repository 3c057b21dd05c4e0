/*
 * Binds the init layout, whose only bound view is its RelativeLayout root. inflate builds the tree
 * from patrol_activity_init and calls bind. bind needs no child lookups, so it checks only that
 * the root is non-null and of the right type.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolActivityInitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  private PatrolActivityInitBinding(@NonNull RelativeLayout rootView,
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
  public static PatrolActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child ID can fail here, so the explicit null check is the only guard against a null root.
   */
  @NonNull
  public static PatrolActivityInitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the root itself, so contentLayout and getRoot return the same object. A
    // root that is not a RelativeLayout throws ClassCastException at this cast.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    return new PatrolActivityInitBinding((RelativeLayout) rootView, contentLayout);
  }
}
