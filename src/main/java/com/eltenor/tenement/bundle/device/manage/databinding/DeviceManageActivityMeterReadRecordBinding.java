/*
 * Binds the layout device_manage_activity_meter_read_record, a LinearLayout root with three
 * required children: a recycler view, a refresh layout and a title bar. inflate creates the tree,
 * and bind checks it and wraps it.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.device.manage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeviceManageActivityMeterReadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private: instances come only from bind, after each of the three views has passed its null
   * check.
   */
  private DeviceManageActivityMeterReadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageActivityMeterReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityMeterReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root keeps the parent's layout params. Attaching is left to addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_activity_meter_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityMeterReadRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it names the view being searched when a null result
    // breaks out of the block.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after rv_main, srl_main and title_bar are all found;
      // any other root type throws ClassCastException.
      return new DeviceManageActivityMeterReadRecordBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, titleBar);
    }
    // The message is the fixed prefix plus the resource name, for example one ending in id/rv_main
    // when the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
