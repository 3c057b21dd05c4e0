/*
 * Binds the content part of the inventory commit confirmation: a LinearLayout root, also exposed
 * as contentLayout, with label, subtitle and title TextViews found by id. inflate builds the tree
 * from the layout resource and passes the root to bind. bind checks the three ids in a fixed order
 * and throws, naming the first id not found; otherwise it returns a binding holding all of them.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class WorkorderItemInventoryCommitConfirmContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the root view itself, so contentLayout and getRoot() share one object and any change
   * to one shows on the other.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private WorkorderItemInventoryCommitConfirmContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvLabel, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvLabel = tvLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are resolved against a container, and the view stays
    // out of any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attaching happens through addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.workorder_item_inventory_commit_confirm_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderItemInventoryCommitConfirmContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast rather than looked up, so a root that is not a LinearLayout fails here with a
      // ClassCastException before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The order is tv_label, then tv_sub_title, then tv_title. For example, if only tv_sub_title
      // is absent, the loop leaves with id set to R.id.tv_sub_title, and that name appears in the
      // message.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three text views were found; the root is passed both as rootView and
      // as contentLayout.
      return new WorkorderItemInventoryCommitConfirmContentBinding((LinearLayout) rootView,
          contentLayout, tvLabel, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
