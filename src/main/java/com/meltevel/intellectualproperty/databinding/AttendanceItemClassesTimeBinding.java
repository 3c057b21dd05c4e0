/*
 * Binds the attendance_item_classes_time layout, a LinearLayout root with two text views, into one
 * object with typed fields. Both inflate overloads create the root detached, attach it only on
 * request, and finish in bind. bind looks up the two texts and throws a NullPointerException
 * naming the first absent id.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class AttendanceItemClassesTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classesInfoText;

  @NonNull
  public final TextView clockInfoText;

  private AttendanceItemClassesTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classesInfoText, @NonNull TextView clockInfoText) {
    this.rootView = rootView;
    this.classesInfoText = classesInfoText;
    this.clockInfoText = clockInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceItemClassesTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceItemClassesTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand afterwards.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.attendance_item_classes_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceItemClassesTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids tv_classes_info and tv_clock_info differ in form from the field names. An
      // error from this method names the layout id, not the field.
      id = R.id.tv_classes_info;
      TextView classesInfoText = (TextView) rootView.findViewById(id);
      if (classesInfoText == null) {
        break missingId;
      }

      id = R.id.tv_clock_info;
      TextView clockInfoText = (TextView) rootView.findViewById(id);
      if (clockInfoText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout. It runs only after both lookups have succeeded.
      return new AttendanceItemClassesTimeBinding((LinearLayout) rootView, classesInfoText,
          clockInfoText);
    }
    // id holds the id of whichever lookup failed, so the message names that view. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
