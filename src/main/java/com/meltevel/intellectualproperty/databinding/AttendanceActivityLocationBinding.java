/*
 * Binds the views of the attendance_activity_location layout into one object with typed fields: a
 * LinearLayout root holding a map view and a title bar. Callers can use either inflate overload,
 * and both end in bind, or they can pass an already inflated root straight to bind. bind resolves
 * each child by id before it builds the instance. If a view is missing, it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class AttendanceActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TitleBar titleBar;

  private AttendanceActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MapView bmapView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params, but attaching is left
    // to the next step. This means that passing attachToParent as true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.attendance_activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmap_view;
      MapView bmapView = (MapView) rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout. It runs only after both lookups have succeeded.
      return new AttendanceActivityLocationBinding((LinearLayout) rootView, bmapView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
