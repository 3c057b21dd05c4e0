/*
 * Binds the attendance_item_calendar_clock layout into one object with typed fields: a
 * LinearLayout root holding a divider view and three text views for a clock entry's time, state
 * and type. The inflate overloads create the root detached, attach it only when asked, then call
 * bind. bind looks up the four children in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class AttendanceItemCalendarClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView clockTimeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView typeText;

  private AttendanceItemCalendarClockBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView clockTimeText, @NonNull TextView stateText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clockTimeText = clockTimeText;
    this.stateText = stateText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceItemCalendarClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceItemCalendarClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added separately below.
    // attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.attendance_item_calendar_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceItemCalendarClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      // The result is not cast because the field is a plain View. Any view type carrying
      // bottom_divider is accepted, unlike the three text lookups that follow.
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.clock_time_text;
      TextView clockTimeText = (TextView) rootView.findViewById(id);
      if (clockTimeText == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout. It runs only after all four lookups have succeeded.
      return new AttendanceItemCalendarClockBinding((LinearLayout) rootView, bottomDivider,
          clockTimeText, stateText, typeText);
    }
    // Example: if state_text is missing, id is R.id.state_text here and the message ends with its
    // full resource name. getResourceName throws Resources.NotFoundException instead for an id
    // these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
