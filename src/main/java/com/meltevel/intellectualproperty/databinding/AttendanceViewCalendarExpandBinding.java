/*
 * Binds the attendance_view_calendar_expand layout into one object with typed fields. The layout
 * is a LinearLayout root that doubles as the container, and it holds an expand mode image. inflate
 * builds the root detached, attaches it only on request, and passes it to bind. bind takes the
 * root itself as the container and requires expand_mode_image, throwing a NullPointerException
 * that names the id when the image is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class AttendanceViewCalendarExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView expandModeImage;

  private AttendanceViewCalendarExpandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView expandModeImage) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.expandModeImage = expandModeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceViewCalendarExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceViewCalendarExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.attendance_view_calendar_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * containerLayout and getRoot are the same object, so anything set on one shows on the other.
   * The root cast runs before the lookup, so a root that is not a LinearLayout throws
   * ClassCastException even when the image exists.
   */
  @NonNull
  public static AttendanceViewCalendarExpandBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the container view.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.expand_mode_image;
      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // reaching the missing-view message below.
      ImageView expandModeImage = (ImageView) rootView.findViewById(id);
      if (expandModeImage == null) {
        break missingId;
      }

      return new AttendanceViewCalendarExpandBinding((LinearLayout) rootView, containerLayout,
          expandModeImage);
    }
    // id is R.id.expand_mode_image here, the only lookup. The message ends with that id's full
    // resource name, and getResourceName throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
