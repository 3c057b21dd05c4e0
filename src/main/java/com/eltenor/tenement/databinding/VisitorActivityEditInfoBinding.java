/*
 * Binds the visitor_activity_edit_info layout: a LinearLayout root holding twenty-one required
 * descendants, among them text and edit fields, two SwitchViews, a refresh layout, a scroll view,
 * a title bar, seven LinearLayout rows and a divider. inflate creates the tree and hands it to
 * bind. bind finds each descendant by ID in a fixed order and constructs the binding only when all
 * twenty-one are present. Callers then reach every view through the public final fields instead of
 * repeated lookups.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.meltevel.community.common.weiget.vehicle.view.InputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityEditInfoBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout, exposed only through getRoot. Every public field below is
   * a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final LinearLayout llCarChannel;

  @NonNull
  public final LinearLayout llCarChargeContainer;

  @NonNull
  public final LinearLayout llCarContainer;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llChargeContainer;

  @NonNull
  public final LinearLayout llOutConfirm;

  @NonNull
  public final LinearLayout llVisitorType;

  @NonNull
  public final SwitchView outConfirm;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchView switchCharge;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCarChannel;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvVisitorType;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vCarChannelDivider;

  /**
   * Private, so bind is its only caller. It receives arguments in field order, and each one has
   * already been checked non-null.
   */
  private VisitorActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView carType,
      @NonNull TextView commit, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull InputView inputView, @NonNull LinearLayout llCarChannel,
      @NonNull LinearLayout llCarChargeContainer, @NonNull LinearLayout llCarContainer,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llChargeContainer,
      @NonNull LinearLayout llOutConfirm, @NonNull LinearLayout llVisitorType,
      @NonNull SwitchView outConfirm, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScrollView scrollView, @NonNull SwitchView switchCharge,
      @NonNull TitleBar titleBar, @NonNull TextView tvCarChannel, @NonNull TextView tvCarType,
      @NonNull TextView tvVisitorType, @NonNull View vCarChannelDivider) {
    this.rootView = rootView;
    this.carType = carType;
    this.commit = commit;
    this.etMobile = etMobile;
    this.etName = etName;
    this.inputView = inputView;
    this.llCarChannel = llCarChannel;
    this.llCarChargeContainer = llCarChargeContainer;
    this.llCarContainer = llCarContainer;
    this.llCarType = llCarType;
    this.llChargeContainer = llChargeContainer;
    this.llOutConfirm = llOutConfirm;
    this.llVisitorType = llVisitorType;
    this.outConfirm = outConfirm;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.switchCharge = switchCharge;
    this.titleBar = titleBar;
    this.tvCarChannel = tvCarChannel;
    this.tvCarType = tvCarType;
    this.tvVisitorType = tvVisitorType;
    this.vCarChannelDivider = vCarChannelDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller is responsible for placing getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new LinearLayout instead of the parent, so bind always
    // receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.visitor_activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityEditInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in this fixed order and id is reassigned before each one. For example, if
    // carType, commit and etMobile are found but etName is not, id equals R.id.etName when the
    // break leaves the block, and the sixteen later lookups never run.
    missingId: {
      id = R.id.carType;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // Field names are camelCase while several IDs use underscores, so ll_car_channel is stored
      // as llCarChannel. Renaming an ID in the layout means changing the matching R.id reference
      // here.
      id = R.id.ll_car_channel;
      LinearLayout llCarChannel = ViewBindings.findChildViewById(rootView, id);
      if (llCarChannel == null) {
        break missingId;
      }

      id = R.id.ll_car_charge_container;
      LinearLayout llCarChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCarChargeContainer == null) {
        break missingId;
      }

      id = R.id.ll_car_container;
      LinearLayout llCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCarContainer == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_charge_container;
      LinearLayout llChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChargeContainer == null) {
        break missingId;
      }

      id = R.id.llOutConfirm;
      LinearLayout llOutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llOutConfirm == null) {
        break missingId;
      }

      id = R.id.llVisitorType;
      LinearLayout llVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorType == null) {
        break missingId;
      }

      id = R.id.outConfirm;
      // The generic return of findChildViewById is cast on assignment. A view with this ID but a
      // different class therefore fails with ClassCastException, not with the missing-view error.
      SwitchView outConfirm = ViewBindings.findChildViewById(rootView, id);
      if (outConfirm == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_charge;
      SwitchView switchCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchCharge == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_car_channel;
      TextView tvCarChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarChannel == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvVisitorType;
      TextView tvVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorType == null) {
        break missingId;
      }

      id = R.id.v_car_channel_divider;
      View vCarChannelDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCarChannelDivider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as seven LinearLayouts and five TextViews, so a swap would still compile and bind the
      // wrong view to a field. The root cast assumes a LinearLayout root.
      return new VisitorActivityEditInfoBinding((LinearLayout) rootView, carType, commit, etMobile,
          etName, inputView, llCarChannel, llCarChargeContainer, llCarContainer, llCarType,
          llChargeContainer, llOutConfirm, llVisitorType, outConfirm, refreshLayout, scrollView,
          switchCharge, titleBar, tvCarChannel, tvCarType, tvVisitorType, vCarChannelDivider);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
