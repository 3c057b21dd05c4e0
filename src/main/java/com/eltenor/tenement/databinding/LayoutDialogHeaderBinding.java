/*
 * Gives typed access to a dialog header layout: its root LinearLayout, which doubles as
 * headerContainer, and the title TextView. inflate builds the tree and forwards it to bind. bind
 * checks the title view and either builds the binding through the private constructor or throws,
 * so callers never receive a null title.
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

public final class LayoutDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView titleView;

  private LayoutDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent provide layout parameters without adding the view. The
    // following addView attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHeaderBinding bind(@NonNull View rootView) {
    // headerContainer is the root cast once more, so it and getRoot() are one object. A root that
    // is not a LinearLayout throws ClassCastException before the title lookup.
    LinearLayout headerContainer = (LinearLayout) rootView;

    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title);
    // If no view with the title id exists under the root, its resource name goes into the
    // NullPointerException message.
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutDialogHeaderBinding((LinearLayout) rootView, headerContainer, titleView);
  }
}
