/*
 * Binds fifteen named views of R.layout.activity_meter_record_edit under a NestedScrollView root:
 * two EditTexts, currentReadings and etRemark, plus TextViews, ImageViews and LinearLayout
 * containers. Either inflate overload passes the new tree to bind, which walks the IDs in a fixed
 * order. It calls the private constructor only after all fifteen are found, so a returned instance
 * never has a null field. The field list, the constructor parameters and the arguments in bind
 * share one order, so adding or removing a view means editing all three in step.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityRalmeDexEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as EditText, unlike the other text fields, so callers can use EditText's API on it
   * without a cast.
   */
  @NonNull
  public final EditText currentReadings;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView flashlightImage;

  @NonNull
  public final TextView flashlightLabel;

  @NonNull
  public final LinearLayout flashlightLayout;

  @NonNull
  public final TextView meterDevice;

  @NonNull
  public final LinearLayout meterDeviceLayout;

  @NonNull
  public final TextView preMonthReadings;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeTitle;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type, so swapping two
   * TextView arguments, such as date and meterDevice, would compile and silently bind the wrong
   * views.
   */
  private ActivityRalmeDexEditBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText currentReadings, @NonNull TextView date, @NonNull LinearLayout dateLayout,
      @NonNull EditText etRemark, @NonNull ImageView flashlightImage,
      @NonNull TextView flashlightLabel, @NonNull LinearLayout flashlightLayout,
      @NonNull TextView meterDevice, @NonNull LinearLayout meterDeviceLayout,
      @NonNull TextView preMonthReadings, @NonNull TextView save, @NonNull TextView type,
      @NonNull ImageView typeImage, @NonNull LinearLayout typeLayout,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.currentReadings = currentReadings;
    this.date = date;
    this.dateLayout = dateLayout;
    this.etRemark = etRemark;
    this.flashlightImage = flashlightImage;
    this.flashlightLabel = flashlightLabel;
    this.flashlightLayout = flashlightLayout;
    this.meterDevice = meterDevice;
    this.meterDeviceLayout = meterDeviceLayout;
    this.preMonthReadings = preMonthReadings;
    this.save = save;
    this.type = type;
    this.typeImage = typeImage;
    this.typeLayout = typeLayout;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalmeDexEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalmeDexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the addView below does the attaching, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_meter_record_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalmeDexEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // With fifteen lookups, the error shows only the first miss in alphabetical ID order. If both
    // date and typeTitle are absent, the message names date, and typeTitle is reported only after
    // date is restored.
    missingId: {
      id = R.id.currentReadings;
      // Assigning to an EditText local checks the found view's class. A view with this ID that is
      // a plain TextView throws ClassCastException here rather than taking the missing-view path.
      EditText currentReadings = rootView.findViewById(id);
      if (currentReadings == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.flashlightImage;
      ImageView flashlightImage = rootView.findViewById(id);
      if (flashlightImage == null) {
        break missingId;
      }

      id = R.id.flashlightLabel;
      TextView flashlightLabel = rootView.findViewById(id);
      if (flashlightLabel == null) {
        break missingId;
      }

      id = R.id.flashlightLayout;
      LinearLayout flashlightLayout = rootView.findViewById(id);
      if (flashlightLayout == null) {
        break missingId;
      }

      id = R.id.meterDevice;
      TextView meterDevice = rootView.findViewById(id);
      if (meterDevice == null) {
        break missingId;
      }

      id = R.id.meterDeviceLayout;
      LinearLayout meterDeviceLayout = rootView.findViewById(id);
      if (meterDeviceLayout == null) {
        break missingId;
      }

      id = R.id.preMonthReadings;
      TextView preMonthReadings = rootView.findViewById(id);
      if (preMonthReadings == null) {
        break missingId;
      }

      // save is bound as a TextView, so any view under this ID that is a TextView subclass, such
      // as a Button, also passes.
      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeImage;
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast also requires the root to
      // be a NestedScrollView.
      return new ActivityRalmeDexEditBinding((NestedScrollView) rootView, currentReadings, date,
          dateLayout, etRemark, flashlightImage, flashlightLabel, flashlightLayout, meterDevice,
          meterDeviceLayout, preMonthReadings, save, type, typeImage, typeLayout, typeTitle);
    }
    // The name comes from the resource table, in package:id/name form, for the ID still held in id
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
