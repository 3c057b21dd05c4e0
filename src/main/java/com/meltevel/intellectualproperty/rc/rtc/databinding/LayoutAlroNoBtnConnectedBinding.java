/*
 * Binds R.layout.layout_rong_call_btn_connected, a LinearLayout root holding LinearLayouts and
 * ImageViews, to public final fields. inflate produces the view tree, and bind resolves the
 * children by ID, so a caller can also bind a view inflated elsewhere. A missing child stops
 * binding with a NullPointerException that names its resource ID. Nothing is stored until all five
 * lookups succeed.
 */
package com.meltevel.intellectualproperty.rc.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.rc.rtc.R;

public final class LayoutAlroNoBtnConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match their IDs exactly: handFreeImage comes from R.id.handFreeImage.
   */
  @NonNull
  public final ImageView handFreeImage;

  @NonNull
  public final LinearLayout handFreeLayout;

  /**
   * Found through R.id.hangupLayout, the same ID that LayoutAlroNoBtnIncomingBinding reads into
   * incomingHangupLayout. Each binding searches only under the root of its own layout.
   */
  @NonNull
  public final LinearLayout hangupLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final LinearLayout muteLayout;

  private LayoutAlroNoBtnConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView handFreeImage, @NonNull LinearLayout handFreeLayout,
      @NonNull LinearLayout hangupLayout, @NonNull ImageView muteImage,
      @NonNull LinearLayout muteLayout) {
    this.rootView = rootView;
    this.handFreeImage = handFreeImage;
    this.handFreeLayout = handFreeLayout;
    this.hangupLayout = hangupLayout;
    this.muteImage = muteImage;
    this.muteLayout = muteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlroNoBtnConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlroNoBtnConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rong_call_btn_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlroNoBtnConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent view. For example, with muteImage missing, the first three lookups
    // pass, id is left at R.id.muteImage, and muteLayout is never searched for.
    missingId: {
      id = R.id.handFreeImage;
      ImageView handFreeImage = rootView.findViewById(id);
      if (handFreeImage == null) {
        break missingId;
      }

      id = R.id.handFreeLayout;
      LinearLayout handFreeLayout = rootView.findViewById(id);
      if (handFreeLayout == null) {
        break missingId;
      }

      id = R.id.hangupLayout;
      LinearLayout hangupLayout = rootView.findViewById(id);
      if (hangupLayout == null) {
        break missingId;
      }

      id = R.id.muteImage;
      ImageView muteImage = rootView.findViewById(id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.muteLayout;
      LinearLayout muteLayout = rootView.findViewById(id);
      if (muteLayout == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root of the wrong class shows up as
      // a ClassCastException only when all IDs exist.
      return new LayoutAlroNoBtnConnectedBinding((LinearLayout) rootView, handFreeImage,
          handFreeLayout, hangupLayout, muteImage, muteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
