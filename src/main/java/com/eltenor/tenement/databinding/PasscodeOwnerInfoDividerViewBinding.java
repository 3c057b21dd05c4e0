/*
 * Wraps the passcode_owner_info_divider_view layout, whose FrameLayout root has no bound children,
 * so the binding carries only the root.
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

import java.util.Objects;

public final class PasscodeOwnerInfoDividerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PasscodeOwnerInfoDividerViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeOwnerInfoDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeOwnerInfoDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a non-null parent only shapes the root's layout params, and attaching
    // follows by hand.
    View root = inflater.inflate(R.layout.passcode_owner_info_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeOwnerInfoDividerViewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only checks are this null test and the FrameLayout cast
    // below. The null test throws a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    return new PasscodeOwnerInfoDividerViewBinding((FrameLayout) rootView);
  }
}
