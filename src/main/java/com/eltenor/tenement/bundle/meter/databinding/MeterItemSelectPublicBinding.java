/*
 * Wraps one inflated meter_item_select_public layout and gives callers typed references to its
 * child views, so they need no findViewById calls of their own. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child once and stops at the first one it cannot find, naming it by
 * resource name. Otherwise it builds a holder whose final fields never change afterwards.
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

public final class MeterItemSelectPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDisable;

  /**
   * This is the same object as the root view: bind fills it by casting rootView itself, not by
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivMeterStatus;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvIden;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private MeterItemSelectPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDisable, @NonNull ConstraintLayout constraintRoot,
      @NonNull ImageView ivDeviceType, @NonNull ImageView ivMeterStatus,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llDeviceType, @NonNull TextView tvArea,
      @NonNull TextView tvCount, @NonNull TextView tvDeviceType, @NonNull TextView tvIden,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flDisable = flDisable;
    this.constraintRoot = constraintRoot;
    this.ivDeviceType = ivDeviceType;
    this.ivMeterStatus = ivMeterStatus;
    this.llCount = llCount;
    this.llDeviceType = llDeviceType;
    this.tvArea = tvArea;
    this.tvCount = tvCount;
    this.tvDeviceType = tvDeviceType;
    this.tvIden = tvIden;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterItemSelectPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent, while parent still supplies layout params during inflation. When attachToParent is
   * true, parent must be non-null, because the view is then added to it by hand.
   */
  @NonNull
  public static MeterItemSelectPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meter_item_select_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Children are checked in a fixed order, and the first
   * absent one ends the bind with a NullPointerException.
   */
  @NonNull
  public static MeterItemSelectPublicBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the labelled block is left by break it still
    // holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_disable;
      FrameLayout flDisable = ViewBindings.findChildViewById(rootView, id);
      if (flDisable == null) {
        break missingId;
      }

      // The root is cast here, not looked up. If fl_disable is found but the root is of another
      // type, this line throws ClassCastException before any later child is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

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

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // This is reached only when all eleven looked-up children were found. The root goes in
      // twice, as rootView and as constraintRoot.
      return new MeterItemSelectPublicBinding((ConstraintLayout) rootView, flDisable,
          constraintRoot, ivDeviceType, ivMeterStatus, llCount, llDeviceType, tvArea, tvCount,
          tvDeviceType, tvIden, tvLocation, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
