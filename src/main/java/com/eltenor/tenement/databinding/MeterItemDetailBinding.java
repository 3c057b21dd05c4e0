/*
 * Binds a meter detail item layout whose LinearLayout root holds a title label and a readings
 * label. inflate creates the tree without attaching it unless asked to, then passes the root to
 * bind, which checks that both labels exist before building the object.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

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
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; it is attached in the next step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.meter_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterItemDetailBinding bind(@NonNull View rootView) {
    // Each step records the id before its lookup, so the failure message names the missing view.
    int id;
    missingId: {
      // readings is checked before title, so if both are absent the exception names readings.
      id = R.id.readings;
      TextView readings = ViewBindings.findChildViewById(rootView, id);
      if (readings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both labels are known to be non-null here; the cast still requires the root to be a
      // LinearLayout.
      return new MeterItemDetailBinding((LinearLayout) rootView, readings, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
