/*
 * Binds R.layout.workorder_activity_inventory: inflate produces the layout root and hands it to
 * bind, which looks up two LinearLayout containers, three RecyclerViews, the refresh layout and
 * the title bar by id, in that order. Only when each lookup succeeds is the private constructor
 * called, so the final fields are set once and are non-null. The first missing id stops the
 * lookups and is reported by name in a thrown exception.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *  工单清单
 */
public final class WorkorderActivityInventoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feeContainer;

  @NonNull
  public final LinearLayout materialContainer;

  /**
   * The three RecyclerViews come from rv_fee, rv_info and rv_material; the rv_ prefix is dropped
   * in the field names.
   */
  @NonNull
  public final RecyclerView fee;

  @NonNull
  public final RecyclerView info;

  @NonNull
  public final RecyclerView material;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private: bind is the only caller and has checked each argument.
   */
  private WorkorderActivityInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feeContainer, @NonNull LinearLayout materialContainer,
      @NonNull RecyclerView fee, @NonNull RecyclerView info, @NonNull RecyclerView material,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.feeContainer = feeContainer;
    this.materialContainer = materialContainer;
    this.fee = fee;
    this.info = info;
    this.material = material;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_* attributes are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; a true flag here would make
    // LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.workorder_activity_inventory, parent, false);
    // Attaching after inflation means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityInventoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labelled block: a break lands on the throw with id still set to the lookup that failed.
    missingId: {
      // Lookup order decides which id is reported when several are missing; ll_fee_container is
      // checked first.
      id = R.id.ll_fee_container;
      LinearLayout feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.ll_material_container;
      LinearLayout materialContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialContainer == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      RecyclerView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      // rv_info has no container view looked up here, unlike the fee and material lists.
      id = R.id.rv_info;
      RecyclerView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WorkorderActivityInventoryBinding((LinearLayout) rootView, feeContainer,
          materialContainer, fee, info, material, srlMain, titleBar);
    }
    // Resource name of the failed id, such as package:id/rv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
