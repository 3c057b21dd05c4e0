/*
 * Binds one option row layout to an ImageView icon and a TextView title inside a LinearLayout
 * root. The root is exposed twice, through getRoot() and as contentLayout, which point at the same
 * object. bind resolves the two children by id and throws, naming the missing id, if either is
 * absent.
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

public final class WorkorderItemDetailOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private WorkorderItemDetailOptBinding(@NonNull LinearLayout rootView,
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
  public static WorkorderItemDetailOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row. A RecyclerView adapter would normally use the three-argument form
    // with attach false, so the row receives the list's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderItemDetailOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so that inflate returns the layout's own root even when the
    // caller asks for attaching; the addView below handles that case and needs a non-null parent.
    View root = inflater.inflate(R.layout.workorder_item_detail_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderItemDetailOptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_icon is checked before tv_title, so a layout missing both reports iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is done here because the root is always present. A non-LinearLayout root fails
      // with a ClassCastException, not with the missing-id exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes ivIcon before contentLayout, unlike the field order, so the
      // arguments are passed in that order.
      return new WorkorderItemDetailOptBinding((LinearLayout) rootView, ivIcon, contentLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
