/*
 * Binds a layout of five LoopView wheels, whose ids name year, month, day, hour and minute, under
 * a LinearLayout root. inflate loads R.layout.layout_wheel_date and calls bind. bind resolves the
 * wheels in the order day, hour, minute, month, year, which is alphabetical by id, not year to
 * minute. The first wheel that cannot be found ends the block and its resource name goes into a
 * NullPointerException, so a partial binding is never returned.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.weigan.loopview.LoopView;

public final class LayoutWheelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView daywheel;

  @NonNull
  public final LoopView hourwheel;

  @NonNull
  public final LoopView minutewheel;

  @NonNull
  public final LoopView monthwheel;

  @NonNull
  public final LoopView yearwheel;

  private LayoutWheelDateBinding(@NonNull LinearLayout rootView, @NonNull LoopView daywheel,
      @NonNull LoopView hourwheel, @NonNull LoopView minutewheel, @NonNull LoopView monthwheel,
      @NonNull LoopView yearwheel) {
    this.rootView = rootView;
    this.daywheel = daywheel;
    this.hourwheel = hourwheel;
    this.minutewheel = minutewheel;
    this.monthwheel = monthwheel;
    this.yearwheel = yearwheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps a single code path, but it also means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wheel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelDateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.daywheel;
      // id is assigned before each lookup, not after, so at any break it already holds the failing
      // wheel's id; moving the assignment would report the wrong view.
      LoopView daywheel = ViewBindings.findChildViewById(rootView, id);
      if (daywheel == null) {
        break missingId;
      }

      id = R.id.hourwheel;
      LoopView hourwheel = ViewBindings.findChildViewById(rootView, id);
      if (hourwheel == null) {
        break missingId;
      }

      id = R.id.minutewheel;
      LoopView minutewheel = ViewBindings.findChildViewById(rootView, id);
      if (minutewheel == null) {
        break missingId;
      }

      id = R.id.monthwheel;
      LoopView monthwheel = ViewBindings.findChildViewById(rootView, id);
      if (monthwheel == null) {
        break missingId;
      }

      id = R.id.yearwheel;
      LoopView yearwheel = ViewBindings.findChildViewById(rootView, id);
      if (yearwheel == null) {
        break missingId;
      }

      return new LayoutWheelDateBinding((LinearLayout) rootView, daywheel, hourwheel, minutewheel,
          monthwheel, yearwheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with monthwheel and yearwheel both absent, day, hour and minute succeed and the
    // break happens at monthwheel, so the message names R.id.monthwheel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
