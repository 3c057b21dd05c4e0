/*
 * Binds the "more" variant of the option row: a LinearLayout root, which also serves as
 * contentLayout, with an ImageView icon and a TextView title found by id. inflate builds the tree
 * from its own layout resource and passes the root to bind. bind looks up iv_icon and then
 * tv_title, and throws on the first one absent.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class WorkorderItemDetailOptMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view; changing it, for example its padding or click listener,
   * changes the row's root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private WorkorderItemDetailOptMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout contentLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderItemDetailOptMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout params from the layout resource are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderItemDetailOptMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create layout params of the parent's type while leaving
    // the view unattached. attachToParent true then adds it, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.workorder_item_detail_opt_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderItemDetailOptMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a layout that has tv_title but no iv_icon stops at the first check, and the
    // message names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Casting rather than looking up means contentLayout can never be the cause of the
      // missing-id exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order (root, icon, content layout, title), which
      // differs from the field declaration order.
      return new WorkorderItemDetailOptMoreBinding((LinearLayout) rootView, ivIcon, contentLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
