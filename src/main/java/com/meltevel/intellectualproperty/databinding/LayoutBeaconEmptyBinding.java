/*
 * Holds the RelativeLayout root of an inflated layout_beacon_empty layout and five children found
 * by id, among them an ImageView and an inner LinearLayout. Every instance comes from bind,
 * reached directly or through the inflate overloads, and the fields are final.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class LayoutBeaconEmptyBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private LayoutBeaconEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView close, @NonNull LinearLayout contentLayout, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.contentLayout = contentLayout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeaconEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so afterwards when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutBeaconEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_beacon_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeaconEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run button, close, contentLayout, message, title; the first one that returns null
      // is the id named in the error.
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // This view must be a LinearLayout in the layout, since the result of findViewById is
      // assigned to that type and any other class fails with ClassCastException.
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so an absent id is reported before a
      // wrong root type raises ClassCastException.
      return new LayoutBeaconEmptyBinding((RelativeLayout) rootView, button, close, contentLayout,
          message, title);
    }
    // getResourceName yields the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
