/*
 * Binds the attendance_view_marker_popup layout into one object with typed fields: a LinearLayout
 * root holding an address text view and a navigation layout. The inflate overloads build the root
 * detached, attach it only when asked, and then call bind. bind looks up the address text first
 * and the navigation layout second. It builds the binding only when both exist and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class AttendanceViewMarkerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout navigationLayout;

  private AttendanceViewMarkerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull LinearLayout navigationLayout) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.navigationLayout = navigationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceViewMarkerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceViewMarkerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand afterwards.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.attendance_view_marker_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceViewMarkerPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The address text is checked first, so a layout missing both views reports address_text and
      // never reaches navigation_layout.
      id = R.id.address_text;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = (LinearLayout) rootView.findViewById(id);
      if (navigationLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout. It runs only after both lookups have succeeded.
      return new AttendanceViewMarkerPopupBinding((LinearLayout) rootView, addressText,
          navigationLayout);
    }
    // Example: if navigation_layout is missing, id is R.id.navigation_layout here and the message
    // ends with <package>:id/navigation_layout. getResourceName throws Resources.NotFoundException
    // instead for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
