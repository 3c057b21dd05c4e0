/*
 * Inflates the activity_device_meter_debug layout and binds nine required children to public
 * fields: six TextViews, a FrameLayout, an ImageView and a nested RelativeLayout. bind looks up
 * each id in field order, breaks out at the first one that is missing and throws a
 * NullPointerException naming it. The private constructor runs only after all nine are found.
 * getRoot returns the RelativeLayout passed to bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityDeviceMeterDebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.btnCommit and typed as TextView, so a Button in the layout still binds, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TextView optRightButton;

  @NonNull
  public final FrameLayout photoEmptyLayout;

  @NonNull
  public final ImageView photoImage;

  /**
   * Bound from R.id.rlOpt. This is a nested RelativeLayout, separate from the root, which is a
   * RelativeLayout as well.
   */
  @NonNull
  public final RelativeLayout optLayout;

  @NonNull
  public final TextView burNameText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView snText;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityDeviceMeterDebugBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitButton, @NonNull TextView optRightButton,
      @NonNull FrameLayout photoEmptyLayout, @NonNull ImageView photoImage,
      @NonNull RelativeLayout optLayout, @NonNull TextView burNameText, @NonNull TextView labelText,
      @NonNull TextView nameText, @NonNull TextView snText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.optRightButton = optRightButton;
    this.photoEmptyLayout = photoEmptyLayout;
    this.photoImage = photoImage;
    this.optLayout = optLayout;
    this.burNameText = burNameText;
    this.labelText = labelText;
    this.nameText = nameText;
    this.snText = snText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMeterDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMeterDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here. Attaching is left to
    // addView, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_device_meter_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMeterDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked from btnCommit first to tvSn last. If both ivPhoto and tvSn were missing,
    // the message would name only ivPhoto, because the block breaks at the first failure.
    missingId: {
      id = R.id.btnCommit;
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.btnOptRight;
      TextView optRightButton = rootView.findViewById(id);
      if (optRightButton == null) {
        break missingId;
      }

      id = R.id.flPhotoEmpty;
      FrameLayout photoEmptyLayout = rootView.findViewById(id);
      if (photoEmptyLayout == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.rlOpt;
      RelativeLayout optLayout = rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.tvBurName;
      TextView burNameText = rootView.findViewById(id);
      if (burNameText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView snText = rootView.findViewById(id);
      if (snText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityDeviceMeterDebugBinding((RelativeLayout) rootView, commitButton,
          optRightButton, photoEmptyLayout, photoImage, optLayout, burNameText, labelText, nameText,
          snText);
    }
    // Turns the failed int id back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
