/*
 * Wraps the device_manage_activity_set_sn layout, exposing its LinearLayout root and eight views
 * with their concrete classes: a ClearEditText, three ShadowLinearLayout containers, a plain
 * LinearLayout and others. Inflation and the binding of an existing tree both go through bind.
 * bind looks up all eight ids in a fixed order and builds the object only when every one is found.
 * At the first absent id it throws a NullPointerException naming that id, so a constructed
 * instance never has a null field.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.device.manage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeviceManageActivitySetSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSn;

  /**
   * llBle, llInput and llScan are typed ShadowLinearLayout, while llInputContainer is a plain
   * LinearLayout. The views in the layout must match these classes for bind to succeed.
   */
  @NonNull
  public final ShadowLinearLayout llBle;

  @NonNull
  public final ShadowLinearLayout llInput;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final ShadowLinearLayout llScan;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSaveInput;

  private DeviceManageActivitySetSnBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSn, @NonNull ShadowLinearLayout llBle,
      @NonNull ShadowLinearLayout llInput, @NonNull LinearLayout llInputContainer,
      @NonNull ShadowLinearLayout llScan, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvSaveInput) {
    this.rootView = rootView;
    this.etSn = etSn;
    this.llBle = llBle;
    this.llInput = llInput;
    this.llInputContainer = llInputContainer;
    this.llScan = llScan;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvSaveInput = tvSaveInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageActivitySetSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivitySetSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout's root
    // for bind. attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_activity_set_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivitySetSnBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to the failing resource. For example, with
    // et_sn through ll_input_container found but ll_scan absent, the message names ll_scan, and
    // srl_main, title_bar and tv_save_input are not searched.
    missingId: {
      id = R.id.et_sn;
      ClearEditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.ll_ble;
      // The generic lookup takes its type from the local variable. A view with this id that is not
      // a ShadowLinearLayout therefore fails with ClassCastException here instead of reaching the
      // null check.
      ShadowLinearLayout llBle = ViewBindings.findChildViewById(rootView, id);
      if (llBle == null) {
        break missingId;
      }

      id = R.id.ll_input;
      ShadowLinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      ShadowLinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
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

      id = R.id.tv_save_input;
      TextView tvSaveInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInput == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DeviceManageActivitySetSnBinding((LinearLayout) rootView, etSn, llBle, llInput,
          llInputContainer, llScan, srlMain, titleBar, tvSaveInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
