/*
 * Holds typed references to the views of one room selection list item: a title, an icon, an info
 * block, and arrears and meter frames with a meter text. bind looks them up by id below the root
 * and fails with a NullPointerException naming the first missing one. The inflate overloads
 * inflate the item layout and then call bind.
 */
package com.eltenor.tenement.platform.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.room.R;

public final class RoomItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flArrears;

  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final FrameLayout flMeter;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not looked up by id: it is the same object as rootView, so it exposes the root under a second
   * name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvMeterText;

  @NonNull
  public final TextView tvTitle;

  private RoomItemSelectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flArrears,
      @NonNull LinearLayout flInfo, @NonNull FrameLayout flMeter, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvMeterText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flArrears = flArrears;
    this.flInfo = flInfo;
    this.flMeter = flMeter;
    this.ivIcon = ivIcon;
    this.rootContainer = rootContainer;
    this.tvMeterText = tvMeterText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated item root rather than the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup so that a break leaves it naming the absent view.
    missingId: {
      id = R.id.fl_arrears;
      FrameLayout flArrears = ViewBindings.findChildViewById(rootView, id);
      if (flArrears == null) {
        break missingId;
      }

      id = R.id.fl_info;
      LinearLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.fl_meter;
      FrameLayout flMeter = ViewBindings.findChildViewById(rootView, id);
      if (flMeter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even if later views are also missing.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_meter_text;
      TextView tvMeterText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RoomItemSelectBinding((LinearLayout) rootView, flArrears, flInfo, flMeter, ivIcon,
          rootContainer, tvMeterText, tvTitle);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
