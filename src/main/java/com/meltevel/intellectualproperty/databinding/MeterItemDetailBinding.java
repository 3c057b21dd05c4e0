/*
 * Exposes the two TextViews of the meter_item_detail layout and its LinearLayout root as final
 * fields. The inflate overloads inflate the layout and delegate to bind, which finds readings and
 * then title by ID and passes them to the private constructor. The fields are never null once an
 * instance exists.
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

public final class MeterItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView readings;

  @NonNull
  public final TextView title;

  private MeterItemDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView readings,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.readings = readings;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added through addView only when attachToParent is true; a null
    // parent works only when it is false.
    View root = inflater.inflate(R.layout.meter_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order, so if both views are absent the error names R.id.readings, the
    // first one tried.
    missingId: {
      id = R.id.readings;
      TextView readings = rootView.findViewById(id);
      if (readings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MeterItemDetailBinding((LinearLayout) rootView, readings, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
