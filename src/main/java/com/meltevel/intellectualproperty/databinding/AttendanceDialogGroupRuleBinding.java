/*
 * Binds the attendance_dialog_group_rule layout into one object with typed fields. The layout is a
 * LinearLayout root with a close image, a time info section, a late info section, a clock address
 * section, a location RecyclerView and a separate text view for the empty location case. Either
 * inflate overload creates the root detached, attaches it only on request, and passes it to bind.
 * bind looks up all eight children in a fixed order and throws a NullPointerException naming the
 * first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class AttendanceDialogGroupRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clockAddressLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout lateInfoLayout;

  @NonNull
  public final TextView lateInfoText;

  @NonNull
  public final RecyclerView locationRecycler;

  @NonNull
  public final LinearLayout timeInfoLayout;

  @NonNull
  public final TextView timeInfoText;

  @NonNull
  public final TextView locationEmptyText;

  /**
   * bind calls this constructor only after every lookup has returned a non-null view. Every field
   * is therefore non-null once an instance exists.
   */
  private AttendanceDialogGroupRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clockAddressLayout, @NonNull ImageView closeImage,
      @NonNull LinearLayout lateInfoLayout, @NonNull TextView lateInfoText,
      @NonNull RecyclerView locationRecycler, @NonNull LinearLayout timeInfoLayout,
      @NonNull TextView timeInfoText, @NonNull TextView locationEmptyText) {
    this.rootView = rootView;
    this.clockAddressLayout = clockAddressLayout;
    this.closeImage = closeImage;
    this.lateInfoLayout = lateInfoLayout;
    this.lateInfoText = lateInfoText;
    this.locationRecycler = locationRecycler;
    this.timeInfoLayout = timeInfoLayout;
    this.timeInfoText = timeInfoText;
    this.locationEmptyText = locationEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceDialogGroupRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceDialogGroupRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent is applied by hand afterwards. A
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.attendance_dialog_group_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceDialogGroupRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each section layout and its text are looked up as separate views. A layout that drops
      // either one fails here even if the other is present.
      id = R.id.clock_address_layout;
      LinearLayout clockAddressLayout = (LinearLayout) rootView.findViewById(id);
      if (clockAddressLayout == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.late_info_layout;
      LinearLayout lateInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (lateInfoLayout == null) {
        break missingId;
      }

      id = R.id.late_info_text;
      TextView lateInfoText = (TextView) rootView.findViewById(id);
      if (lateInfoText == null) {
        break missingId;
      }

      // The cast must match the view class in the layout. A view with this id that is not a
      // RecyclerView throws ClassCastException here rather than the NullPointerException below.
      id = R.id.location_recycler;
      RecyclerView locationRecycler = (RecyclerView) rootView.findViewById(id);
      if (locationRecycler == null) {
        break missingId;
      }

      id = R.id.time_info_layout;
      LinearLayout timeInfoLayout = (LinearLayout) rootView.findViewById(id);
      if (timeInfoLayout == null) {
        break missingId;
      }

      id = R.id.time_info_text;
      TextView timeInfoText = (TextView) rootView.findViewById(id);
      if (timeInfoText == null) {
        break missingId;
      }

      // The layout id tv_location_empty differs in form from the field name. The error message
      // reports the layout id, so a failure at this step names tv_location_empty, not
      // locationEmptyText.
      id = R.id.tv_location_empty;
      TextView locationEmptyText = (TextView) rootView.findViewById(id);
      if (locationEmptyText == null) {
        break missingId;
      }

      return new AttendanceDialogGroupRuleBinding((LinearLayout) rootView, clockAddressLayout,
          closeImage, lateInfoLayout, lateInfoText, locationRecycler, timeInfoLayout,
          timeInfoText, locationEmptyText);
    }
    // id still holds the id from the failed lookup, so the message names that view's full resource
    // name. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
