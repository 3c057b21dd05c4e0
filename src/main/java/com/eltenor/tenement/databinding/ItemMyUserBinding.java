/*
 * Inflates or wraps the item_my_user layout and keeps typed references to its child views under a
 * RelativeLayout root. Six children are found by ID in a fixed order, and bind throws on the first
 * missing one. The container field is not looked up at all: it is the root view itself, so
 * container and getRoot() return the same object.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemMyUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the same view as root, since bind assigns the cast root view to it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View buttomView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View topView;

  private ItemMyUserBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull View buttomView, @NonNull ImageView leftIv, @NonNull TextView nameTv,
      @NonNull ImageView rightIv, @NonNull TextView rightTv, @NonNull View topView) {
    this.root = root;
    this.container = container;
    this.buttomView = buttomView;
    this.leftIv = leftIv;
    this.nameTv = nameTv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached view with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container needs no lookup because it is the root; this cast runs first and throws
      // ClassCastException before any ID is checked if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // id tracks the view being searched for, so a break names the first one absent; e.g. if
      // buttom_view and left_iv resolve but name_tv does not, the exception names name_tv and the
      // last three are skipped.
      id = R.id.buttom_view;
      View buttomView = ViewBindings.findChildViewById(rootView, id);
      if (buttomView == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast again here and passed as both root and container, so both constructor
      // arguments refer to one view.
      return new ItemMyUserBinding((RelativeLayout) rootView, container, buttomView, leftIv, nameTv,
          rightIv, rightTv, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
