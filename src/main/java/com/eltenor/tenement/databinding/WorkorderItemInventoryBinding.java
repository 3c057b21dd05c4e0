/*
 * Binds the inventory item layout: a LinearLayout root, exposed also as contentLayout, with a
 * content TextView and a title TextView found by id. inflate builds the view tree and passes its
 * root to bind. bind looks up tv_content before tv_title and throws on the first one absent.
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

public final class WorkorderItemInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind casts the root instead of looking up a child, so this field
   * is never missing.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WorkorderItemInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the returned root is the layout's own root; the
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.workorder_item_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderItemInventoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first and outside the lookup chain, so a root of the wrong type throws a
      // ClassCastException, not the missing-id exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // tv_content is checked before tv_title, so a layout lacking both reports tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the same root object twice: once as rootView and once as
      // contentLayout.
      return new WorkorderItemInventoryBinding((LinearLayout) rootView, contentLayout, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
