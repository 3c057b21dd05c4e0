/*
 * Binds the picker_activity_photo_picker layout, pairing its LinearLayout root with the
 * FrameLayout whose id is container. Whether reached through inflate or called directly, bind
 * performs the only lookup. It throws a NullPointerException with the resource name when that
 * FrameLayout is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class PickerActivityPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout container;

  private PickerActivityPhotoPickerBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent supplies layout params, and the later addView
    // attaches only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_activity_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top-level type fails here.
      return new PickerActivityPhotoPickerBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
