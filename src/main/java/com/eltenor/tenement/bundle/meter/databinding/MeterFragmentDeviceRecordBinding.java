/*
 * Binds a list screen made of a RecyclerView and a SmartRefreshLayout under a LinearLayout root.
 * inflate builds meter_fragment_device_record and bind resolves rv_main, then srl_main, throwing a
 * NullPointerException that names the first one not found.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.bundle.meter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the meter_fragment_device_record layout (one meter type's meter list).
 */
public final class MeterFragmentDeviceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  private MeterFragmentDeviceRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterFragmentDeviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterFragmentDeviceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container with attachToParent false gives the root the container's layout params
    // without attaching it; true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.meter_fragment_device_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterFragmentDeviceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported id: if both views are absent, only rv_main is named,
    // because the break skips the srl_main search.
    missingId: {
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

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new MeterFragmentDeviceRecordBinding((LinearLayout) rootView, rvMain, srlMain);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
