/*
 * Holds typed references into the patrol2_sign_result_dialog layout under a LinearLayout root: the
 * imported BottomSubmitLayout, an ImageView, and TextViews for message and title. inflate produces
 * the root and passes it to bind. bind looks up the four children by ID in a fixed order and
 * either builds the binding or throws, naming the first absent ID. The references are final, so
 * one instance stays tied to one inflated view tree.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;

public final class Patrol2SignResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when it is absent its ID is the one reported, whatever else is
   * missing.
   */
  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private Patrol2SignResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull ImageView image,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Patrol2SignResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2SignResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root; attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol2_sign_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2SignResultDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run bottom_submit_layout, image, message, title. If image and message are both
    // absent, bind stops at image: id still holds R.id.image, message is never looked up, and only
    // image is named.
    missingId: {
      id = R.id.bottom_submit_layout;
      // The target type comes from the variable, so a view of another class under this ID throws
      // ClassCastException instead of being reported missing.
      BottomSubmitLayout bottomSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here, and only after all four children were found.
      return new Patrol2SignResultDialogBinding((LinearLayout) rootView, bottomSubmitLayout, image,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
