/*
 * Binds a layout whose root is a single FrameLayout with no required children. The frame is
 * exposed both through getRoot() and as facilitySignFrame. inflate creates the view and passes it
 * to bind, which only checks for null and casts.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

public final class LayoutDialogFacilitySignFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout facilitySignFrame;

  private LayoutDialogFacilitySignFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout facilitySignFrame) {
    this.rootView = rootView;
    this.facilitySignFrame = facilitySignFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFacilitySignFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFacilitySignFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent's layout parameters and added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_facility_sign_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFacilitySignFrameBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check and the cast below are the only ways bind can
    // fail. A null root yields a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The frame field is the root view itself, not a child, so both fields refer to the same
    // object.
    FrameLayout facilitySignFrame = (FrameLayout) rootView;

    return new LayoutDialogFacilitySignFrameBinding((FrameLayout) rootView, facilitySignFrame);
  }
}
