/*
 * Gives typed access to the root LinearLayout and six views of the
 * device_manage_activity_park_channel layout, so callers reach each view without doing their own
 * lookups. Both inflate overloads pass the inflated root to bind, which can also be called on a
 * view tree that is already inflated. bind finds every view before it calls the private
 * constructor, so an instance never holds a missing view.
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

public final class DeviceManageActivityParkChannelBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPunit;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPunitName;

  private DeviceManageActivityParkChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPunit, @NonNull LinearLayout llScan, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvPunitName) {
    this.rootView = rootView;
    this.llPunit = llPunit;
    this.llScan = llScan;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvPunitName = tvPunitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageActivityParkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityParkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes its layout params from the
    // parent while the inflater still returns the layout's own root, which bind needs. Attaching
    // is then done by hand, and attachToParent true requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.device_manage_activity_park_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityParkChannelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and falls through to the
    // throw with id still holding that lookup's resource. Lookups run in the order shown, so with
    // ll_punit and ll_scan found but rv_main absent, the message names rv_main.
    missingId: {
      id = R.id.ll_punit;
      LinearLayout llPunit = ViewBindings.findChildViewById(rootView, id);
      if (llPunit == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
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

      id = R.id.tv_punit_name;
      TextView tvPunitName = ViewBindings.findChildViewById(rootView, id);
      if (tvPunitName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new DeviceManageActivityParkChannelBinding((LinearLayout) rootView, llPunit, llScan,
          rvMain, srlMain, titleBar, tvPunitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
