/*
 * Wraps an inflated dialog header so callers get the root LinearLayout and the title TextView as
 * typed fields. Callers either inflate the layout, which then hands the new tree to bind, or call
 * bind on a view already inflated from it. Both paths end in the private constructor, which only
 * stores the references.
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

public final class LayoutDialogCenterItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView titleView;

  private LayoutDialogCenterItemHeaderBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDialogCenterItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCenterItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters for the root. Attaching is done
    // separately by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_center_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCenterItemHeaderBinding bind(@NonNull View rootView) {
    // The header container is the root itself, so headerContainer and getRoot() return the same
    // object. A root of another type fails here with ClassCastException.
    LinearLayout headerContainer = (LinearLayout) rootView;

    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title);
    // A missing title is reported by its resource name in a NullPointerException, so no binding is
    // ever built with a null field.
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutDialogCenterItemHeaderBinding((LinearLayout) rootView, headerContainer,
        titleView);
  }
}
