/*
 * Binds the backlog item layout, whose root is a ShadowLinearLayout from the app's widget package;
 * it exposes no child views, so bind only checks and casts the root.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;

import java.util.Objects;

public final class WorkbenchItemBacklogBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  private WorkbenchItemBacklogBinding(@NonNull ShadowLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach steps as the other bindings: parent supplies layout parameters
    // only, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.workbench_item_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemBacklogBinding bind(@NonNull View rootView) {
    // requireNonNull throws NullPointerException with the message "rootView" on null; a non-null
    // root of another type fails the next cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new WorkbenchItemBacklogBinding((ShadowLinearLayout) rootView);
  }
}
