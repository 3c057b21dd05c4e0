/*
 * Binds the item_repair_details layout, a LinearLayout root with an ImageView and two TextViews
 * found by item_msg_img, item_msg_text and item_msg_time. Callers inflate through an inflate
 * overload or pass an existing view to bind. bind checks the three in that order and throws when
 * one is absent.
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

public final class ItemRepairDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * msgImg, msgText and msgTime come from item_msg_img, item_msg_text and item_msg_time.
   */
  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgTime;

  private ItemRepairDetailsBinding(@NonNull LinearLayout root, @NonNull ImageView msgImg,
      @NonNull TextView msgText, @NonNull TextView msgTime) {
    this.root = root;
    this.msgImg = msgImg;
    this.msgText = msgText;
    this.msgTime = msgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; addView attaches, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_repair_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the view being sought, so a break reports that one. If item_msg_text and
    // item_msg_time are both missing, the message names item_msg_text.
    missingId: {
      id = R.id.item_msg_img;
      ImageView msgImg = ViewBindings.findChildViewById(rootView, id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.item_msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a non-LinearLayout root throws
      // ClassCastException.
      return new ItemRepairDetailsBinding((LinearLayout) rootView, msgImg, msgText, msgTime);
    }
    // The exception message ends with the resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
