/*
 * Binds the time picker layout, a FrameLayout root holding a LinearLayout and five WheelViews for
 * year, month, day, hour and minute, to typed fields. inflate builds the view tree and passes its
 * root to bind. bind resolves all six children and either returns a complete binding or throws, so
 * no field of a constructed binding is null.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;
import com.meltevel.community.common.weiget.date.wheel.WheelView;

public final class TimepickerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout linearWheel;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  private TimepickerLayoutBinding(@NonNull FrameLayout root, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout linearWheel, @NonNull WheelView minute,
      @NonNull WheelView month, @NonNull WheelView year) {
    this.root = root;
    this.day = day;
    this.hour = hour;
    this.linearWheel = linearWheel;
    this.minute = minute;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so addView below performs any attaching. attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.timepicker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimepickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order day, hour, linear_wheel, minute, month, year, and the first null
    // ends the block. If both minute and year are missing, the message names only minute.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.linear_wheel;
      LinearLayout linearWheel = ViewBindings.findChildViewById(rootView, id);
      if (linearWheel == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise it throws
      // ClassCastException. The wheels are searched anywhere below the root, so they need not be
      // its direct children.
      return new TimepickerLayoutBinding((FrameLayout) rootView, day, hour, linearWheel, minute,
          month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
