/*
 * Holds typed references to the views of the item_complaint_info layout: one image, one
 * RelativeLayout and six text views, with container being the root LinearLayout itself. The
 * inflate overloads inflate that layout and pass the root to bind, and bind can also be called on
 * a root inflated elsewhere. bind resolves each ID beneath the root in order. It either returns a
 * holder with every field set or throws for the first ID it cannot find, so a returned holder
 * never has a null field.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemComplaintInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView complaintOrRepairImage;

  @NonNull
  public final RelativeLayout linLayout;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dealWithText;

  @NonNull
  public final TextView malfuncPictureText;

  @NonNull
  public final TextView managerDealText;

  @NonNull
  public final TextView timeText;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored field is non-null and
   * stays fixed for the life of the holder.
   */
  private ItemComplaintInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView complaintOrRepairImage,
      @NonNull RelativeLayout linLayout, @NonNull TextView callText,
      @NonNull TextView contentText, @NonNull TextView dealWithText,
      @NonNull TextView malfuncPictureText, @NonNull TextView managerDealText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.container = container;
    this.complaintOrRepairImage = complaintOrRepairImage;
    this.linLayout = linLayout;
    this.callText = callText;
    this.contentText = contentText;
    this.dealWithText = dealWithText;
    this.malfuncPictureText = malfuncPictureText;
    this.managerDealText = managerDealText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from its XML, so whoever adds it to
    // a ViewGroup must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout parameters of the
    // parent's type. addView below then attaches the view with those parameters, and it does so
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_complaint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check happens.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.iv_complaintOrRepair;
      ImageView complaintOrRepairImage = rootView.findViewById(id);
      if (complaintOrRepairImage == null) {
        break missingId;
      }

      id = R.id.lin;
      RelativeLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView callText = rootView.findViewById(id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_dealWith;
      TextView dealWithText = rootView.findViewById(id);
      if (dealWithText == null) {
        break missingId;
      }

      id = R.id.tv_malfunc_picture;
      TextView malfuncPictureText = rootView.findViewById(id);
      if (malfuncPictureText == null) {
        break missingId;
      }

      id = R.id.tv_manager_deal;
      TextView managerDealText = rootView.findViewById(id);
      if (managerDealText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemComplaintInfoBinding((LinearLayout) rootView, container,
          complaintOrRepairImage, linLayout, callText, contentText, dealWithText,
          malfuncPictureText, managerDealText, timeText);
    }
    // For example, if tv_dealWith and tv_time are both absent, the block breaks at tv_dealWith, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
