/*
 * Binds the datetimesheet_layout layout, a LinearLayout holding two pickers of the app's own
 * NumberPicker widget, to typed fields. inflate creates the view tree and hands its root to bind.
 * bind requires both pickers and throws a NullPointerException naming the first missing id.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;
import com.meltevel.community.common.weiget.numberpicker.NumberPicker;

public final class DatetimesheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.numberPicker1; secondPicker is found under numberPicker2.
   */
  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final NumberPicker secondPicker;

  private DatetimesheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker firstPicker, @NonNull NumberPicker secondPicker) {
    this.rootView = rootView;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimesheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimesheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root; when attachToParent is true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.datetimesheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimesheetLayoutBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.numberPicker1;
      // The lookup casts to the app's NumberPicker class, not the platform one; another view class
      // under this id throws ClassCastException.
      NumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException even after both pickers are
      // found.
      return new DatetimesheetLayoutBinding((LinearLayout) rootView, firstPicker, secondPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
