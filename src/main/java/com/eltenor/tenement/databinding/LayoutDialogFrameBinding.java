/*
 * Binds a dialog frame layout whose root FrameLayout is also its only exposed view, dialogFrame.
 * inflate produces the view and bind wraps it after a null check and a cast, with no child
 * lookups.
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

public final class LayoutDialogFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogFrame;

  private LayoutDialogFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogFrame) {
    this.rootView = rootView;
    this.dialogFrame = dialogFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached but with parent's layout parameters. It is attached through
    // addView only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFrameBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView", before
    // any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dialogFrame is the root cast to FrameLayout, not a looked-up child, so it equals getRoot().
    // Another root type throws ClassCastException.
    FrameLayout dialogFrame = (FrameLayout) rootView;

    return new LayoutDialogFrameBinding((FrameLayout) rootView, dialogFrame);
  }
}
