/*
 * Binds R.layout.workorder_activity_inventory_commit: the inflate overloads inflate that layout
 * and pass its root to bind, which looks up thirteen child views by id in a fixed order. Each
 * lookup result is null-checked; only after all succeed does bind call the private constructor, so
 * every public field is non-null and final. If any lookup fails, the block is left early and a
 * NullPointerException names the missing id. The root view itself must be a LinearLayout for the
 * final cast.
 */
package com.eltenor.tenement.databinding;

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

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WorkorderActivityInventoryCommitBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feeContainer;

  @NonNull
  public final LinearLayout feeEdit;

  @NonNull
  public final LinearLayout materialImport;

  @NonNull
  public final LinearLayout materialMoneyLayout;

  @NonNull
  public final RecyclerView fee;

  @NonNull
  public final RecyclerView material;

  /**
   * ShadowLinearLayout is the project's own widget from its shadow package, looked up under
   * sll_fee_container and sll_material_container.
   */
  @NonNull
  public final ShadowLinearLayout shadowFeeContainer;

  @NonNull
  public final ShadowLinearLayout shadowMaterialContainer;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Field names differ from ids by prefix: tv_material_money becomes materialMoneyText,
   * ll_material_money materialMoneyLayout, tv_skip skip.
   */
  @NonNull
  public final TextView materialMoneyText;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView submit;

  /**
   * Private, so instances exist only after bind's null checks.
   */
  private WorkorderActivityInventoryCommitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feeContainer, @NonNull LinearLayout feeEdit,
      @NonNull LinearLayout materialImport, @NonNull LinearLayout materialMoneyLayout,
      @NonNull RecyclerView fee, @NonNull RecyclerView material,
      @NonNull ShadowLinearLayout shadowFeeContainer,
      @NonNull ShadowLinearLayout shadowMaterialContainer, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView materialMoneyText, @NonNull TextView skip,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.feeContainer = feeContainer;
    this.feeEdit = feeEdit;
    this.materialImport = materialImport;
    this.materialMoneyLayout = materialMoneyLayout;
    this.fee = fee;
    this.material = material;
    this.shadowFeeContainer = shadowFeeContainer;
    this.shadowMaterialContainer = shadowMaterialContainer;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.materialMoneyText = materialMoneyText;
    this.skip = skip;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivityInventoryCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_* attributes are not applied against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityInventoryCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs; with true,
    // LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.workorder_activity_inventory_commit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated and externally inflated trees go through the same checks.
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityInventoryCommitBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break from this block jumps to the throw; id still holds the id whose lookup returned
    // null.
    missingId: {
      // Checks run in this order; if both ll_fee_container and tv_submit are missing, only
      // ll_fee_container is reported.
      id = R.id.ll_fee_container;
      // findChildViewById returns null when rootView has no child with this id; a child of the
      // wrong class fails with ClassCastException at the assignment instead.
      LinearLayout feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.ll_fee_edit;
      LinearLayout feeEdit = ViewBindings.findChildViewById(rootView, id);
      if (feeEdit == null) {
        break missingId;
      }

      id = R.id.ll_material_import;
      LinearLayout materialImport = ViewBindings.findChildViewById(rootView, id);
      if (materialImport == null) {
        break missingId;
      }

      id = R.id.ll_material_money;
      LinearLayout materialMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialMoneyLayout == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      RecyclerView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
        break missingId;
      }

      // The shadow containers are bound separately from the plain ll_ containers above, so a
      // layout needs both sets of ids.
      id = R.id.sll_fee_container;
      ShadowLinearLayout shadowFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowFeeContainer == null) {
        break missingId;
      }

      id = R.id.sll_material_container;
      ShadowLinearLayout shadowMaterialContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowMaterialContainer == null) {
        break missingId;
      }

      // srl_main and title_bar are id names shared with the other bindings here.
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

      id = R.id.tv_material_money;
      TextView materialMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (materialMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new WorkorderActivityInventoryCommitBinding((LinearLayout) rootView, feeContainer,
          feeEdit, materialImport, materialMoneyLayout, fee, material, shadowFeeContainer,
          shadowMaterialContainer, srlMain, titleBar, materialMoneyText, skip, submit);
    }
    // getResourceName gives a readable name such as package:id/tv_skip for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix joined with that name, so the failing view can be
    // found in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
