/*
 * Binds a LinearLayout layout and exposes seventeen child views by id: five image views, one plain
 * view, eight linear layouts and three text views. Each inflate overload loads the layout and
 * hands the root to bind. bind looks up every id in a fixed order and returns only once all of
 * them are found; otherwise it throws a NullPointerException naming the first id that is missing.
 * Callers reach the children only through these final fields, so a new id in the layout needs a
 * field, a constructor parameter and a lookup step here.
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

public final class CommonPopupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image views are grouped first, in alphabetical order of their ids.
   */
  @NonNull
  public final ImageView ivCustomCheck;

  @NonNull
  public final ImageView ivLast30DaysCheck;

  @NonNull
  public final ImageView ivLast7DaysCheck;

  @NonNull
  public final ImageView ivTodayCheck;

  @NonNull
  public final ImageView ivYesterdayCheck;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View lineCustomTime;

  /**
   * The eight linear layouts follow, again in alphabetical order of id.
   */
  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llCustomEndTime;

  @NonNull
  public final LinearLayout llCustomStartTime;

  @NonNull
  public final LinearLayout llCustomTime;

  @NonNull
  public final LinearLayout llLast30Days;

  @NonNull
  public final LinearLayout llLast7Days;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llYesterday;

  /**
   * The last three are text views.
   */
  @NonNull
  public final TextView tvCustomConfirm;

  @NonNull
  public final TextView tvCustomEndTime;

  @NonNull
  public final TextView tvCustomStartTime;

  /**
   * Parameters follow the same order as the lookups in bind. Keep the two in step when adding a
   * view.
   */
  private CommonPopupTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCustomCheck,
      @NonNull ImageView ivLast30DaysCheck, @NonNull ImageView ivLast7DaysCheck,
      @NonNull ImageView ivTodayCheck, @NonNull ImageView ivYesterdayCheck,
      @NonNull View lineCustomTime, @NonNull LinearLayout llCustom,
      @NonNull LinearLayout llCustomEndTime, @NonNull LinearLayout llCustomStartTime,
      @NonNull LinearLayout llCustomTime, @NonNull LinearLayout llLast30Days,
      @NonNull LinearLayout llLast7Days, @NonNull LinearLayout llToday,
      @NonNull LinearLayout llYesterday, @NonNull TextView tvCustomConfirm,
      @NonNull TextView tvCustomEndTime, @NonNull TextView tvCustomStartTime) {
    this.rootView = rootView;
    this.ivCustomCheck = ivCustomCheck;
    this.ivLast30DaysCheck = ivLast30DaysCheck;
    this.ivLast7DaysCheck = ivLast7DaysCheck;
    this.ivTodayCheck = ivTodayCheck;
    this.ivYesterdayCheck = ivYesterdayCheck;
    this.lineCustomTime = lineCustomTime;
    this.llCustom = llCustom;
    this.llCustomEndTime = llCustomEndTime;
    this.llCustomStartTime = llCustomStartTime;
    this.llCustomTime = llCustomTime;
    this.llLast30Days = llLast30Days;
    this.llLast7Days = llLast7Days;
    this.llToday = llToday;
    this.llYesterday = llYesterday;
    this.tvCustomConfirm = tvCustomConfirm;
    this.tvCustomEndTime = tvCustomEndTime;
    this.tvCustomStartTime = tvCustomStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.common_popup_time, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupTimeBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_custom_check;
      ImageView ivCustomCheck = rootView.findViewById(id);
      if (ivCustomCheck == null) {
        break missingId;
      }

      // The ids run in alphabetical order, so the 30-day id comes before the 7-day one, because
      // '3' sorts before '7'.
      id = R.id.iv_last_30_days_check;
      ImageView ivLast30DaysCheck = rootView.findViewById(id);
      if (ivLast30DaysCheck == null) {
        break missingId;
      }

      id = R.id.iv_last_7_days_check;
      ImageView ivLast7DaysCheck = rootView.findViewById(id);
      if (ivLast7DaysCheck == null) {
        break missingId;
      }

      id = R.id.iv_today_check;
      ImageView ivTodayCheck = rootView.findViewById(id);
      if (ivTodayCheck == null) {
        break missingId;
      }

      id = R.id.iv_yesterday_check;
      ImageView ivYesterdayCheck = rootView.findViewById(id);
      if (ivYesterdayCheck == null) {
        break missingId;
      }

      // The cast is only to View, so this step fails only when the id is missing.
      id = R.id.line_custom_time;
      View lineCustomTime = rootView.findViewById(id);
      if (lineCustomTime == null) {
        break missingId;
      }

      // This check and the ones after it also require each view to be a LinearLayout. A different
      // class under the id throws a ClassCastException instead of the missing-id error.
      id = R.id.ll_custom;
      LinearLayout llCustom = rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_custom_end_time;
      LinearLayout llCustomEndTime = rootView.findViewById(id);
      if (llCustomEndTime == null) {
        break missingId;
      }

      id = R.id.ll_custom_start_time;
      LinearLayout llCustomStartTime = rootView.findViewById(id);
      if (llCustomStartTime == null) {
        break missingId;
      }

      id = R.id.ll_custom_time;
      LinearLayout llCustomTime = rootView.findViewById(id);
      if (llCustomTime == null) {
        break missingId;
      }

      id = R.id.ll_last_30_days;
      LinearLayout llLast30Days = rootView.findViewById(id);
      if (llLast30Days == null) {
        break missingId;
      }

      id = R.id.ll_last_7_days;
      LinearLayout llLast7Days = rootView.findViewById(id);
      if (llLast7Days == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = rootView.findViewById(id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_yesterday;
      LinearLayout llYesterday = rootView.findViewById(id);
      if (llYesterday == null) {
        break missingId;
      }

      id = R.id.tv_custom_confirm;
      TextView tvCustomConfirm = rootView.findViewById(id);
      if (tvCustomConfirm == null) {
        break missingId;
      }

      id = R.id.tv_custom_end_time;
      TextView tvCustomEndTime = rootView.findViewById(id);
      if (tvCustomEndTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_start_time;
      TextView tvCustomStartTime = rootView.findViewById(id);
      if (tvCustomStartTime == null) {
        break missingId;
      }

      // Reaching this line means all seventeen ids were found. The final cast to LinearLayout can
      // still throw a ClassCastException.
      return new CommonPopupTimeBinding((LinearLayout) rootView, ivCustomCheck, ivLast30DaysCheck,
          ivLast7DaysCheck, ivTodayCheck, ivYesterdayCheck, lineCustomTime, llCustom,
          llCustomEndTime, llCustomStartTime, llCustomTime, llLast30Days, llLast7Days, llToday,
          llYesterday, tvCustomConfirm, tvCustomEndTime, tvCustomStartTime);
    }
    // Only the first missing id is reported. If both ll_today and tv_custom_confirm are absent,
    // the message names ll_today, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
