/*
 * Binds the bottomsubmit_layout_bg layout, a LinearLayout root holding two plain Views under
 * bottom_view and header_view, to typed fields. inflate creates the tree and hands its root to
 * bind, which requires both children and names the first missing one in a NullPointerException.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;

public final class BottomsubmitLayoutBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup; headerView likewise.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View headerView;

  private BottomsubmitLayoutBgBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull View headerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsubmitLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsubmitLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind always gets the inflated root, not the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottomsubmit_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsubmitLayoutBgBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // bottom_view is checked before header_view, so if both are absent only bottom_view is
      // named.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure is a root that is not a
      // LinearLayout, which throws ClassCastException.
      return new BottomsubmitLayoutBgBinding((LinearLayout) rootView, bottomView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
