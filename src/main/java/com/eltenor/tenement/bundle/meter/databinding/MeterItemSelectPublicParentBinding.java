/*
 * Wraps one inflated meter_item_select_public_parent layout and gives callers typed references to
 * its children. Its root is a LinearLayout, and the item's ConstraintLayout is a child looked up
 * as cl_item rather than being the root. It adds fl_parent_device and has no count views. The
 * inflate overloads end in bind, which reports the first missing child by resource name, or else
 * builds a holder with final fields.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.meter.R;

public final class MeterItemSelectPublicParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found under the LinearLayout root as a child with id cl_item. It is a different
   * object from getRoot().
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flDisable;

  @NonNull
  public final FrameLayout flParentDevice;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivMeterStatus;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvIden;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private MeterItemSelectPublicParentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout flDisable,
      @NonNull FrameLayout flParentDevice, @NonNull ImageView ivDeviceType,
      @NonNull ImageView ivMeterStatus, @NonNull LinearLayout llDeviceType, @NonNull TextView tvArea,
      @NonNull TextView tvDeviceType, @NonNull TextView tvIden, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flDisable = flDisable;
    this.flParentDevice = flParentDevice;
    this.ivDeviceType = ivDeviceType;
    this.ivMeterStatus = ivMeterStatus;
    this.llDeviceType = llDeviceType;
    this.tvArea = tvArea;
    this.tvDeviceType = tvDeviceType;
    this.tvIden = tvIden;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterItemSelectPublicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the returned view is the layout root, not parent. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MeterItemSelectPublicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meter_item_select_public_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order cl_item through tv_title, and the first absent one ends the
   * bind with a NullPointerException. The root is only cast at construction, so a non-LinearLayout
   * root with every child present throws ClassCastException there.
   */
  @NonNull
  public static MeterItemSelectPublicParentBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break the message can name exactly the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.fl_disable;
      FrameLayout flDisable = ViewBindings.findChildViewById(rootView, id);
      if (flDisable == null) {
        break missingId;
      }

      id = R.id.fl_parent_device;
      FrameLayout flParentDevice = ViewBindings.findChildViewById(rootView, id);
      if (flParentDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_meter_status;
      ImageView ivMeterStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMeterStatus == null) {
        break missingId;
      }

      id = R.id.ll_device_type;
      LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_iden;
      TextView tvIden = ViewBindings.findChildViewById(rootView, id);
      if (tvIden == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. Here the root is cast to
      // LinearLayout to match getRoot's return type.
      return new MeterItemSelectPublicParentBinding((LinearLayout) rootView, clItem, flDisable,
          flParentDevice, ivDeviceType, ivMeterStatus, llDeviceType, tvArea, tvDeviceType, tvIden,
          tvLocation, tvTitle);
    }
    // The numeric id is turned into its package:type/entry name. For example, a missing
    // fl_parent_device gives a message ending in id/fl_parent_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
