/*
 * Binds the commit confirmation divider layout, which has no named children, so the binding holds
 * only the root view. inflate creates the view from its layout resource, attaches it if asked, and
 * passes it to bind. bind only checks the root for null before wrapping it.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

public final class WorkorderItemInventoryCommitConfirmDividerBinding implements ViewBinding {
  /**
   * Typed as plain View, so the layout's root may be any widget class; nothing is cast.
   */
  @NonNull
  private final View rootView;

  private WorkorderItemInventoryCommitConfirmDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the divider gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call; the addView below attaches the divider when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.workorder_item_inventory_commit_confirm_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmDividerBinding bind(@NonNull View rootView) {
    // An explicit check is made because there are no child lookups that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id checks follow, so any non-null view, whatever layout it came from, yields a binding.
    return new WorkorderItemInventoryCommitConfirmDividerBinding(rootView);
  }
}
