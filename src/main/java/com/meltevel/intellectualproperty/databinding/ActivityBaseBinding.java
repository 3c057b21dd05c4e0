/*
 * Holds the views of the activity_base layout: a LinearLayout root plus thirteen children found by
 * id, among them a Spinner and several text and image views. Both inflate overloads build the tree
 * and pass its root to bind. bind searches the ids in a fixed order and calls the private
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first absent id. rootLayout is not searched for; it is the root itself.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseCenterLl;

  /**
   * Same reference as rootView, so rootLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout baseRelative;

  @NonNull
  public final TextView close;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final Spinner spRepair;

  @NonNull
  public final LinearLayout titleCenterLayout;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final ImageView titleRightIv;

  @NonNull
  public final LinearLayout titleRightLayout;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final ImageView titleRightTwoIv;

  @NonNull
  public final TextView tvSelectInput;

  /**
   * Argument order must match the call at the end of bind, which passes the root twice, as
   * rootView and as rootLayout.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseCenterLl,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout baseRelative,
      @NonNull TextView close, @NonNull RelativeLayout leftLayout, @NonNull Spinner spRepair,
      @NonNull LinearLayout titleCenterLayout, @NonNull TextView titleCenterTv,
      @NonNull ImageView titleLeftIv, @NonNull ImageView titleRightIv,
      @NonNull LinearLayout titleRightLayout, @NonNull TextView titleRightTv,
      @NonNull ImageView titleRightTwoIv, @NonNull TextView tvSelectInput) {
    this.rootView = rootView;
    this.baseCenterLl = baseCenterLl;
    this.rootLayout = rootLayout;
    this.baseRelative = baseRelative;
    this.close = close;
    this.leftLayout = leftLayout;
    this.spRepair = spRepair;
    this.titleCenterLayout = titleCenterLayout;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftIv = titleLeftIv;
    this.titleRightIv = titleRightIv;
    this.titleRightLayout = titleRightLayout;
    this.titleRightTv = titleRightTv;
    this.titleRightTwoIv = titleRightTwoIv;
    this.tvSelectInput = tvSelectInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root is returned; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found. For
    // example, if base_center_ll, base_relative and close are found but leftLayout is not, id is
    // R.id.leftLayout and the nine later lookups never run.
    missingId: {
      id = R.id.base_center_ll;
      LinearLayout baseCenterLl = rootView.findViewById(id);
      if (baseCenterLl == null) {
        break missingId;
      }

      // The root is cast, not searched, and this happens mid-block. A root that is not a
      // LinearLayout throws ClassCastException here, after base_center_ll was found but before any
      // other lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.base_relative;
      RelativeLayout baseRelative = rootView.findViewById(id);
      if (baseRelative == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.sp_repair;
      Spinner spRepair = rootView.findViewById(id);
      if (spRepair == null) {
        break missingId;
      }

      id = R.id.titleCenterLayout;
      LinearLayout titleCenterLayout = rootView.findViewById(id);
      if (titleCenterLayout == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = rootView.findViewById(id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_iv;
      ImageView titleLeftIv = rootView.findViewById(id);
      if (titleLeftIv == null) {
        break missingId;
      }

      id = R.id.title_right_iv;
      ImageView titleRightIv = rootView.findViewById(id);
      if (titleRightIv == null) {
        break missingId;
      }

      id = R.id.titleRightLayout;
      LinearLayout titleRightLayout = rootView.findViewById(id);
      if (titleRightLayout == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_right_two_iv;
      ImageView titleRightTwoIv = rootView.findViewById(id);
      if (titleRightTwoIv == null) {
        break missingId;
      }

      id = R.id.tv_select_input;
      TextView tvSelectInput = rootView.findViewById(id);
      if (tvSelectInput == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityBaseBinding((LinearLayout) rootView, baseCenterLl, rootLayout,
          baseRelative, close, leftLayout, spRepair, titleCenterLayout, titleCenterTv,
          titleLeftIv, titleRightIv, titleRightLayout, titleRightTv, titleRightTwoIv,
          tvSelectInput);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
