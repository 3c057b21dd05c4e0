/*
 * Holds typed references to the views of the R.layout.meter_activity_device_edit tree so callers
 * use fields instead of repeated id lookups. Both inflate overloads create the tree and pass its
 * root to bind. bind can also be called on its own to wrap a root that is already inflated. bind
 * resolves every required id under that root, and only when all succeed does it call the private
 * constructor, which just stores the references. A layout that lacks any listed id, or whose root
 * is not a LinearLayout, makes bind throw, so no half-filled instance is returned.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.meter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeterActivityDeviceEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from the bind lookup of the
   * matching snake-case id, here R.id.cl_opt. The non-null annotation holds because bind throws
   * before construction whenever a lookup fails.
   */
  @NonNull
  public final ConstraintLayout clOpt;

  /**
   * The EditText fields map one to one to the ids et_area through et_remark. Their declared type
   * is checked only when the result of findChildViewById is assigned in bind, so a layout element
   * of an incompatible type fails there with ClassCastException.
   */
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etIden;

  @NonNull
  public final EditText etInitialValue;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMaximumValue;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final EditText etRemark;

  /**
   * The ids ll_area through ll_type are looked up as LinearLayout, so each of those elements must
   * be a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llIden;

  @NonNull
  public final LinearLayout llInitialValue;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMaximumValue;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed as ShadowLinearLayout, so the sll_room element has to be that class or a subclass; a
   * plain LinearLayout with this id would fail the assignment in bind.
   */
  @NonNull
  public final ShadowLinearLayout sllRoom;

  /**
   * Typed as SmartRefreshLayout, so the srl_main element must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvIdenLabel;

  @NonNull
  public final TextView tvInitialValueLabel;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvMaximumValueLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvRateLabel;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomLabel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Private, so bind is the only way to get an instance. It performs no checks of its own and
   * relies on bind having resolved every argument.
   */
  private MeterActivityDeviceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOpt, @NonNull EditText etArea, @NonNull EditText etIden,
      @NonNull EditText etInitialValue, @NonNull EditText etLocation,
      @NonNull EditText etMaximumValue, @NonNull EditText etName, @NonNull EditText etRate,
      @NonNull EditText etRemark, @NonNull LinearLayout llArea, @NonNull LinearLayout llIden,
      @NonNull LinearLayout llInitialValue, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMaximumValue, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llRemark, @NonNull LinearLayout llRoom,
      @NonNull LinearLayout llType, @NonNull ShadowLinearLayout sllRoom,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvAreaLabel, @NonNull TextView tvIdenLabel,
      @NonNull TextView tvInitialValueLabel, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvMaximumValueLabel, @NonNull TextView tvNameLabel,
      @NonNull TextView tvRateLabel, @NonNull TextView tvRoom, @NonNull TextView tvRoomLabel,
      @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull TextView tvTypeLabel) {
    this.rootView = rootView;
    this.clOpt = clOpt;
    this.etArea = etArea;
    this.etIden = etIden;
    this.etInitialValue = etInitialValue;
    this.etLocation = etLocation;
    this.etMaximumValue = etMaximumValue;
    this.etName = etName;
    this.etRate = etRate;
    this.etRemark = etRemark;
    this.llArea = llArea;
    this.llIden = llIden;
    this.llInitialValue = llInitialValue;
    this.llLocation = llLocation;
    this.llMaximumValue = llMaximumValue;
    this.llName = llName;
    this.llRate = llRate;
    this.llRemark = llRemark;
    this.llRoom = llRoom;
    this.llType = llType;
    this.sllRoom = sllRoom;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvAreaLabel = tvAreaLabel;
    this.tvIdenLabel = tvIdenLabel;
    this.tvInitialValueLabel = tvInitialValueLabel;
    this.tvLocationLabel = tvLocationLabel;
    this.tvMaximumValueLabel = tvMaximumValueLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvRateLabel = tvRateLabel;
    this.tvRoom = tvRoom;
    this.tvRoomLabel = tvRoomLabel;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  /**
   * Returns the exact view passed to bind, not a copy or wrapper, so for inflate results it is the
   * newly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root element's layout_ attributes
   * are not turned into LayoutParams, and the view stays detached until the caller adds or sets
   * it.
   */
  @NonNull
  public static MeterActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than parent.
    // When parent is given, it only provides the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.meter_activity_device_edit, parent, false);
    // Attaching is done by hand after inflation, so passing true requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself: rootView must already contain every listed id below it, whether it
   * came from inflate or from an existing hierarchy.
   */
  @NonNull
  public static MeterActivityDeviceEditBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    // Normal completion returns from inside the block, so reaching the code after it always means
    // some lookup returned null.
    missingId: {
      // Lookups run in alphabetical order of id name, from cl_opt to tv_type_label, so when
      // several views are missing the error names the first in that order.
      id = R.id.cl_opt;
      ConstraintLayout clOpt = ViewBindings.findChildViewById(rootView, id);
      if (clOpt == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_iden;
      EditText etIden = ViewBindings.findChildViewById(rootView, id);
      if (etIden == null) {
        break missingId;
      }

      id = R.id.et_initial_value;
      EditText etInitialValue = ViewBindings.findChildViewById(rootView, id);
      if (etInitialValue == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_maximum_value;
      EditText etMaximumValue = ViewBindings.findChildViewById(rootView, id);
      if (etMaximumValue == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // id is assigned before each lookup because the failure path reads it. If et_rate is absent,
      // id still holds R.id.et_rate when the break runs, and the message names et_rate.
      id = R.id.et_rate;
      EditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_iden;
      LinearLayout llIden = ViewBindings.findChildViewById(rootView, id);
      if (llIden == null) {
        break missingId;
      }

      id = R.id.ll_initial_value;
      LinearLayout llInitialValue = ViewBindings.findChildViewById(rootView, id);
      if (llInitialValue == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_maximum_value;
      LinearLayout llMaximumValue = ViewBindings.findChildViewById(rootView, id);
      if (llMaximumValue == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.sll_room;
      ShadowLinearLayout sllRoom = ViewBindings.findChildViewById(rootView, id);
      if (sllRoom == null) {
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

      id = R.id.tv_area_label;
      TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_iden_label;
      TextView tvIdenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdenLabel == null) {
        break missingId;
      }

      id = R.id.tv_initial_value_label;
      TextView tvInitialValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_maximum_value_label;
      TextView tvMaximumValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_rate_label;
      TextView tvRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_label;
      TextView tvRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, which getRoot's return
      // type depends on. Any other root type throws ClassCastException here, after all lookups
      // have passed.
      return new MeterActivityDeviceEditBinding((LinearLayout) rootView, clOpt, etArea, etIden,
          etInitialValue, etLocation, etMaximumValue, etName, etRate, etRemark, llArea, llIden,
          llInitialValue, llLocation, llMaximumValue, llName, llRate, llRemark, llRoom, llType,
          sllRoom, srlMain, titleBar, tvAreaLabel, tvIdenLabel, tvInitialValueLabel,
          tvLocationLabel, tvMaximumValueLabel, tvNameLabel, tvRateLabel, tvRoom, tvRoomLabel,
          tvSubmit, tvType, tvTypeLabel);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // shows id/et_rate with its package prefix instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, and the exception reaches the caller of bind, or of
    // inflate, unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
