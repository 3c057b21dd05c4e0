/*
 * Wraps the item_repair_details layout: a LinearLayout root with one image view and two text
 * views, found in the order item_msg_img, item_msg_text, item_msg_time. inflate creates the view
 * tree, and bind returns the binding or throws for the first absent id.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemRepairDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView; a view of another type under item_msg_img fails the cast on assignment in
   * bind instead of being stored.
   */
  @NonNull
  public final ImageView itemMsgImg;

  @NonNull
  public final TextView itemMsgText;

  @NonNull
  public final TextView itemMsgTime;

  /**
   * Private, so the three children passed in have already been null-checked by bind.
   */
  private ItemRepairDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemMsgImg,
      @NonNull TextView itemMsgText, @NonNull TextView itemMsgTime) {
    this.rootView = rootView;
    this.itemMsgImg = itemMsgImg;
    this.itemMsgText = itemMsgText;
    this.itemMsgTime = itemMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // The view is inflated with the parent for layout params but not attached; the attachToRoot
    // check that follows does that step explicitly.
    View root = layoutInflater.inflate(R.layout.item_repair_details, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its id and breaks out. For example, with only
    // item_msg_time missing, the first two lookups succeed and the message names item_msg_time.
    missingId: {
      ImageView itemMsgImg = rootView.findViewById(R.id.item_msg_img);
      if (itemMsgImg == null) {
        id = R.id.item_msg_img;
        break missingId;
      }

      TextView itemMsgText = rootView.findViewById(R.id.item_msg_text);
      if (itemMsgText == null) {
        id = R.id.item_msg_text;
        break missingId;
      }

      TextView itemMsgTime = rootView.findViewById(R.id.item_msg_time);
      if (itemMsgTime == null) {
        id = R.id.item_msg_time;
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all three children are found.
      return new ItemRepairDetailsBinding((LinearLayout) rootView, itemMsgImg, itemMsgText,
          itemMsgTime);
    }
    // Builds the exception text from the resource name of the recorded id, so the failure names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
