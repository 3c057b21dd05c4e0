/*
 * Holds the views of the item_choose_channel layout: two ImageViews, checked and ivPark, and a
 * TextView, label, under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind finds each child by id in a fixed order and builds the holder only when all three
 * exist; otherwise it throws, naming the first missing id.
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

public final class ItemChooseChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  /**
   * The root LinearLayout under a second name; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivPark;

  @NonNull
  public final TextView label;

  private ItemChooseChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull LinearLayout layout, @NonNull ImageView ivPark, @NonNull TextView label) {
    this.rootView = rootView;
    this.checked = checked;
    this.layout = layout;
    this.ivPark = ivPark;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent alone decides whether addView runs, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Order matters for errors: checked, ivPark and label are tried in that sequence, so with
    // ivPark and label both absent the message names ivPark.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a non-LinearLayout root throws ClassCastException
      // only once checked has been found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ivPark;
      ImageView ivPark = ViewBindings.findChildViewById(rootView, id);
      if (ivPark == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemChooseChannelBinding((LinearLayout) rootView, checked, layout, ivPark, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
