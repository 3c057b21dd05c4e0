/*
 * Binds the device_manage_activity_patrol_set_tx layout to five typed view fields plus its
 * LinearLayout root. Callers either use one of the two inflate methods or pass an existing root to
 * bind, and both routes end in bind. bind checks all five ids before it builds the object, so any
 * binding a caller holds has every field set. A missing id stops construction and raises a
 * NullPointerException that carries that id's resource name.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.device.manage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeviceManageActivityPatrolSetTxBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentTxPower;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDistance;

  private DeviceManageActivityPatrolSetTxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentTxPower, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.llCurrentTxPower = llCurrentTxPower;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageActivityPatrolSetTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityPatrolSetTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so the returned view is the
    // layout's root and not the parent. It is added to the parent only when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_activity_patrol_set_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityPatrolSetTxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the code after this block, where id still holds
    // the failing resource. For example, if ll_current_tx_power and rv_main are found but srl_main
    // is not, the message names srl_main and title_bar and tv_distance are never looked up.
    missingId: {
      id = R.id.ll_current_tx_power;
      LinearLayout llCurrentTxPower = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTxPower == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new DeviceManageActivityPatrolSetTxBinding((LinearLayout) rootView, llCurrentTxPower,
          rvMain, srlMain, titleBar, tvDistance);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
