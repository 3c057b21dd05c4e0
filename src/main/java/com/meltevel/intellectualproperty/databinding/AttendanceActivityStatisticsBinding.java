/*
 * Binds the attendance_activity_statistics layout into one object with typed fields. The layout is
 * a LinearLayout root holding a title bar, two month images and eight text views for monthly
 * figures. inflate builds the layout detached, optionally adds it to the parent, then hands the
 * root to bind. bind looks up all eleven children by id and builds the binding only when every one
 * was found, so a caller never receives a partly filled object.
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
import com.meltevel.widget.titlebar.TitleBar;

public final class AttendanceActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absenteeismText;

  @NonNull
  public final TextView attendanceDayText;

  @NonNull
  public final TextView avgWorkingHoursText;

  @NonNull
  public final TextView currentMonthText;

  @NonNull
  public final TextView lateText;

  @NonNull
  public final TextView leaveEarlyText;

  @NonNull
  public final ImageView nextMonthImage;

  @NonNull
  public final TextView notClockInText;

  @NonNull
  public final ImageView preMonthImage;

  @NonNull
  public final TextView restDayText;

  @NonNull
  public final TitleBar titleBar;

  private AttendanceActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView absenteeismText, @NonNull TextView attendanceDayText,
      @NonNull TextView avgWorkingHoursText, @NonNull TextView currentMonthText,
      @NonNull TextView lateText, @NonNull TextView leaveEarlyText,
      @NonNull ImageView nextMonthImage, @NonNull TextView notClockInText,
      @NonNull ImageView preMonthImage, @NonNull TextView restDayText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.absenteeismText = absenteeismText;
    this.attendanceDayText = attendanceDayText;
    this.avgWorkingHoursText = avgWorkingHoursText;
    this.currentMonthText = currentMonthText;
    this.lateText = lateText;
    this.leaveEarlyText = leaveEarlyText;
    this.nextMonthImage = nextMonthImage;
    this.notClockInText = notClockInText;
    this.preMonthImage = preMonthImage;
    this.restDayText = restDayText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent. The caller must
   * attach or place the returned root itself.
   */
  @NonNull
  public static AttendanceActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToParent is applied by hand
    // afterwards. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.attendance_activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityStatisticsBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup. When a lookup fails and break leaves the block,
    // the code after it knows which view was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // order is reported.
      id = R.id.absenteeism_text;
      TextView absenteeismText = (TextView) rootView.findViewById(id);
      if (absenteeismText == null) {
        break missingId;
      }

      id = R.id.attendance_day_text;
      TextView attendanceDayText = (TextView) rootView.findViewById(id);
      if (attendanceDayText == null) {
        break missingId;
      }

      id = R.id.avg_working_hours_text;
      TextView avgWorkingHoursText = (TextView) rootView.findViewById(id);
      if (avgWorkingHoursText == null) {
        break missingId;
      }

      id = R.id.current_month_text;
      TextView currentMonthText = (TextView) rootView.findViewById(id);
      if (currentMonthText == null) {
        break missingId;
      }

      id = R.id.late_text;
      TextView lateText = (TextView) rootView.findViewById(id);
      if (lateText == null) {
        break missingId;
      }

      id = R.id.leave_early_text;
      TextView leaveEarlyText = (TextView) rootView.findViewById(id);
      if (leaveEarlyText == null) {
        break missingId;
      }

      // A view carrying this id but of a different class throws ClassCastException at the cast.
      // That happens before the null check, so the missing-view message below is not produced in
      // that case.
      id = R.id.next_month_image;
      ImageView nextMonthImage = (ImageView) rootView.findViewById(id);
      if (nextMonthImage == null) {
        break missingId;
      }

      id = R.id.not_clock_int_text;
      TextView notClockInText = (TextView) rootView.findViewById(id);
      if (notClockInText == null) {
        break missingId;
      }

      id = R.id.pre_month_image;
      ImageView preMonthImage = (ImageView) rootView.findViewById(id);
      if (preMonthImage == null) {
        break missingId;
      }

      id = R.id.rest_day_text;
      TextView restDayText = (TextView) rootView.findViewById(id);
      if (restDayText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout. It runs only after all eleven lookups have succeeded.
      return new AttendanceActivityStatisticsBinding((LinearLayout) rootView, absenteeismText,
          attendanceDayText, avgWorkingHoursText, currentMonthText, lateText, leaveEarlyText,
          nextMonthImage, notClockInText, preMonthImage, restDayText, titleBar);
    }
    // Example: if late_text is absent but the four views before it were found, id is
    // R.id.late_text here. The message is the fixed prefix followed by the full resource name, in
    // the form <package>:id/late_text. getResourceName throws Resources.NotFoundException instead
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
