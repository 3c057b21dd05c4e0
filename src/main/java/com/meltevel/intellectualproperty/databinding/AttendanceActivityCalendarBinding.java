/*
 * Holds typed references to eleven views inside an attendance_activity_calendar layout whose root
 * is a LinearLayout. Either inflate method creates the view tree and passes it to bind, which
 * looks up each id in a fixed order and throws on the first missing view. Only a full set of
 * lookups reaches the private constructor, so every public field of a returned object refers to a
 * view in the tree. The binding stores nothing beyond these final references.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

/**
 * Objects exist only through bind, which guarantees the non-null fields before construction.
 */
public final class AttendanceActivityCalendarBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a LinearLayout causes a
   * ClassCastException once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of snake-case ids, so this field is filled from
   * R.id.calendar_month_text; renaming the id in the layout breaks the lookup.
   */
  @NonNull
  public final TextView calendarMonthText;

  /**
   * The imported CalendarView is the com.haibin.calendarview class, not the platform
   * android.widget.CalendarView, so the element with this id must be that library's view.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView clockInfoRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statisticsDateLayout;

  @NonNull
  public final TextView statisticsDateText;

  /**
   * R.id.title_bar and R.id.refresh_layout are also looked up by the clock screen's binding; the
   * lookups do not conflict because each searches only its own root.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCalendarRule;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvLate;

  @NonNull
  public final TextView tvLeave;

  /**
   * Arguments are positional and seven are TextViews, so this order must match the call in bind
   * exactly.
   */
  private AttendanceActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarMonthText, @NonNull CalendarView calendarView,
      @NonNull RecyclerView clockInfoRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout statisticsDateLayout, @NonNull TextView statisticsDateText,
      @NonNull TitleBar titleBar, @NonNull TextView tvCalendarRule, @NonNull TextView tvDuty,
      @NonNull TextView tvLate, @NonNull TextView tvLeave) {
    this.rootView = rootView;
    this.calendarMonthText = calendarMonthText;
    this.calendarView = calendarView;
    this.clockInfoRecycler = clockInfoRecycler;
    this.refreshLayout = refreshLayout;
    this.statisticsDateLayout = statisticsDateLayout;
    this.statisticsDateText = statisticsDateText;
    this.titleBar = titleBar;
    this.tvCalendarRule = tvCalendarRule;
    this.tvDuty = tvDuty;
    this.tvLate = tvLate;
    this.tvLeave = tvLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still taking layout parameters from parent;
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.attendance_activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every step sets id before searching, so the break leaves the missing view's id in place.
    // Example: if calendar_month_text and calendarView are present but clock_info_recycler is
    // absent, the exception text ends with "<package>:id/clock_info_recycler".
    missingId: {
      id = R.id.calendar_month_text;
      TextView calendarMonthText = rootView.findViewById(id);
      if (calendarMonthText == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clock_info_recycler;
      RecyclerView clockInfoRecycler = rootView.findViewById(id);
      if (clockInfoRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statistics_date_layout;
      LinearLayout statisticsDateLayout = rootView.findViewById(id);
      if (statisticsDateLayout == null) {
        break missingId;
      }

      id = R.id.statistics_date_text;
      TextView statisticsDateText = rootView.findViewById(id);
      if (statisticsDateText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_calendar_rule;
      TextView tvCalendarRule = rootView.findViewById(id);
      if (tvCalendarRule == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_late;
      TextView tvLate = rootView.findViewById(id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new AttendanceActivityCalendarBinding((LinearLayout) rootView, calendarMonthText,
          calendarView, clockInfoRecycler, refreshLayout, statisticsDateLayout, statisticsDateText,
          titleBar, tvCalendarRule, tvDuty, tvLate, tvLeave);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
