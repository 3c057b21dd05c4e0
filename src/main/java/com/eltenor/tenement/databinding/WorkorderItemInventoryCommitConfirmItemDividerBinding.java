/*
 * Binds the per-item divider layout of the commit confirmation, a layout with no named children.
 * The binding keeps only its root view. inflate builds the root and attaches it when asked, then
 * bind wraps the root after a null check. Nothing is cast or looked up, so any layout root type
 * works.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

public final class WorkorderItemInventoryCommitConfirmItemDividerBinding implements ViewBinding {
  /**
   * Declared as plain View, so getRoot() gives callers no type-specific methods and the layout
   * root may be of any class.
   */
  @NonNull
  private final View rootView;

  private WorkorderItemInventoryCommitConfirmItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmItemDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params until the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmItemDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the addView below does the attaching,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.workorder_item_inventory_commit_confirm_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmItemDividerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would be stored silently, since no child lookup exists to
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Wraps the root as is, with no lookups, so the binding never throws a missing-view exception.
    return new WorkorderItemInventoryCommitConfirmItemDividerBinding(rootView);
  }
}
