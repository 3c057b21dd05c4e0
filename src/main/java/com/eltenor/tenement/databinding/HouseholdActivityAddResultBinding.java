/*
 * Binds the household add result screen layout, a LinearLayout root with a title bar, an image,
 * status and message texts and a confirm text. inflate creates the tree and passes it to bind.
 * bind finds the five children by id in a fixed order and builds the binding, or throws naming the
 * first missing id.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class HouseholdActivityAddResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView statusTv;

  /**
   * TitleBar is the app's own widget class, and the element under title_bar must be an instance of
   * it for the assignment in bind to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  private HouseholdActivityAddResultBinding(@NonNull LinearLayout root,
      @NonNull TextView confirmTv, @NonNull ImageView imageView, @NonNull TextView messageTv,
      @NonNull TextView statusTv, @NonNull TitleBar titleBar) {
    this.root = root;
    this.confirmTv = confirmTv;
    this.imageView = imageView;
    this.messageTv = messageTv;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseholdActivityAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdActivityAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and addView below does the
    // attaching, so bind receives the result screen and not parent.
    View root = inflater.inflate(R.layout.household_activity_add_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdActivityAddResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: confirm, image, message and status resolve into
      // confirmTv, imageView, messageTv and statusTv.
      id = R.id.confirm;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new HouseholdActivityAddResultBinding((LinearLayout) rootView, confirmTv, imageView,
          messageTv, statusTv, titleBar);
    }
    // This point is reached only after a break. For example, when status is absent, id holds
    // R.id.status and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
