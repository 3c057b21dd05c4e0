/*
 * Binds the common_popup_time layout and exposes seventeen of its children as public final fields:
 * five ImageViews, one plain View, eight LinearLayouts and three TextViews. Both inflate overloads
 * end in bind. bind looks each child up by id in a fixed order and stops at the first one missing,
 * so a constructed instance has every field set. The root LinearLayout stays private behind
 * getRoot, and callers holding an already inflated tree call bind directly.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;

public final class CommonPopupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to iv_custom_check; each of the five ImageView fields here maps to one iv_*_check id.
   */
  @NonNull
  public final ImageView customCheck;

  @NonNull
  public final ImageView last30DaysCheck;

  @NonNull
  public final ImageView last7DaysCheck;

  @NonNull
  public final ImageView todayCheck;

  @NonNull
  public final ImageView yesterdayCheck;

  /**
   * Typed as plain View, so whatever widget carries the id line_custom_time satisfies the lookup
   * without a cast.
   */
  @NonNull
  public final View customTimeLine;

  /**
   * The eight public LinearLayout fields map to the ll_* ids; the root is a separate LinearLayout
   * reached only through getRoot.
   */
  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout customEndTimeLayout;

  @NonNull
  public final LinearLayout customStartTimeLayout;

  @NonNull
  public final LinearLayout customTimeLayout;

  @NonNull
  public final LinearLayout last30DaysLayout;

  @NonNull
  public final LinearLayout last7DaysLayout;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final LinearLayout yesterdayLayout;

  /**
   * The three TextView fields map to tv_custom_confirm, tv_custom_end_time and
   * tv_custom_start_time.
   */
  @NonNull
  public final TextView customConfirmText;

  @NonNull
  public final TextView customEndTimeText;

  @NonNull
  public final TextView customStartTimeText;

  /**
   * Only bind calls this, after every lookup has returned non-null. Arguments follow the field
   * order, so adding a view means changing this parameter list, the assignments and the call in
   * bind together.
   */
  private CommonPopupTimeBinding(@NonNull LinearLayout root, @NonNull ImageView customCheck,
      @NonNull ImageView last30DaysCheck, @NonNull ImageView last7DaysCheck,
      @NonNull ImageView todayCheck, @NonNull ImageView yesterdayCheck,
      @NonNull View customTimeLine, @NonNull LinearLayout customLayout,
      @NonNull LinearLayout customEndTimeLayout, @NonNull LinearLayout customStartTimeLayout,
      @NonNull LinearLayout customTimeLayout, @NonNull LinearLayout last30DaysLayout,
      @NonNull LinearLayout last7DaysLayout, @NonNull LinearLayout todayLayout,
      @NonNull LinearLayout yesterdayLayout, @NonNull TextView customConfirmText,
      @NonNull TextView customEndTimeText, @NonNull TextView customStartTimeText) {
    this.root = root;
    this.customCheck = customCheck;
    this.last30DaysCheck = last30DaysCheck;
    this.last7DaysCheck = last7DaysCheck;
    this.todayCheck = todayCheck;
    this.yesterdayCheck = yesterdayCheck;
    this.customTimeLine = customTimeLine;
    this.customLayout = customLayout;
    this.customEndTimeLayout = customEndTimeLayout;
    this.customStartTimeLayout = customStartTimeLayout;
    this.customTimeLayout = customTimeLayout;
    this.last30DaysLayout = last30DaysLayout;
    this.last7DaysLayout = last7DaysLayout;
    this.todayLayout = todayLayout;
    this.yesterdayLayout = yesterdayLayout;
    this.customConfirmText = customConfirmText;
    this.customEndTimeText = customEndTimeText;
    this.customStartTimeText = customStartTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonPopupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below when attachToParent is
    // true, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.common_popup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupTimeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    // The order of lookups decides which id is reported. With ll_today and tv_custom_confirm both
    // absent, ll_today is named because it is checked earlier.
    missingId: {
      id = R.id.iv_custom_check;
      ImageView customCheck = ViewBindings.findChildViewById(rootView, id);
      if (customCheck == null) {
        break missingId;
      }

      id = R.id.iv_last_30_days_check;
      ImageView last30DaysCheck = ViewBindings.findChildViewById(rootView, id);
      if (last30DaysCheck == null) {
        break missingId;
      }

      id = R.id.iv_last_7_days_check;
      ImageView last7DaysCheck = ViewBindings.findChildViewById(rootView, id);
      if (last7DaysCheck == null) {
        break missingId;
      }

      id = R.id.iv_today_check;
      ImageView todayCheck = ViewBindings.findChildViewById(rootView, id);
      if (todayCheck == null) {
        break missingId;
      }

      id = R.id.iv_yesterday_check;
      ImageView yesterdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayCheck == null) {
        break missingId;
      }

      id = R.id.line_custom_time;
      // The generic lookup infers View from the variable type, so no specific widget class is
      // required for this id.
      View customTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (customTimeLine == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.ll_custom_end_time;
      LinearLayout customEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_custom_start_time;
      LinearLayout customStartTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_custom_time;
      LinearLayout customTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_last_30_days;
      LinearLayout last30DaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (last30DaysLayout == null) {
        break missingId;
      }

      id = R.id.ll_last_7_days;
      LinearLayout last7DaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (last7DaysLayout == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.ll_yesterday;
      LinearLayout yesterdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayLayout == null) {
        break missingId;
      }

      id = R.id.tv_custom_confirm;
      TextView customConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (customConfirmText == null) {
        break missingId;
      }

      id = R.id.tv_custom_end_time;
      TextView customEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (customEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_custom_start_time;
      TextView customStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (customStartTimeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new CommonPopupTimeBinding((LinearLayout) rootView, customCheck, last30DaysCheck,
          last7DaysCheck, todayCheck, yesterdayCheck, customTimeLine, customLayout,
          customEndTimeLayout, customStartTimeLayout, customTimeLayout, last30DaysLayout,
          last7DaysLayout, todayLayout, yesterdayLayout, customConfirmText, customEndTimeText,
          customStartTimeText);
    }
    // id still holds the lookup that failed, so the resource name in the message, of the form
    // package:id/entry, points at that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
