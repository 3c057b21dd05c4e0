/*
 * Inflates or binds device_manage_activity_edit and exposes 38 typed child views under a
 * LinearLayout root: three EditTexts, ten LinearLayouts, six ShadowLinearLayouts, one
 * SmartRefreshLayout, two SwitchViews, a TitleBar, fourteen TextViews and a plain View. Both
 * inflate overloads build the tree and pass it to bind. bind checks every id in a fixed order and
 * constructs the holder only when all 38 are present. The instance holds nothing but these final
 * references, so callers reach the views through the fields and use getRoot for the tree itself.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.device.manage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeviceManageActivityEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind stores the same view it searched, so every
   * field below lies inside this tree.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field is final and non-null because bind fails before construction if any id is
   * absent, so code using a built instance needs no null checks on these views.
   */
  @NonNull
  public final EditText etCollectorIotCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPosition;

  /**
   * The ten LinearLayout fields are assigned as LinearLayout in bind, so a view with the matching
   * id but an unrelated class throws ClassCastException there instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llCollectorIotCardNo;

  @NonNull
  public final LinearLayout llExtensionRoom;

  @NonNull
  public final LinearLayout llMeterCollector;

  @NonNull
  public final LinearLayout llMeterRoom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llSn;

  @NonNull
  public final LinearLayout llType;

  /**
   * bind assigns these six to ShadowLinearLayout, so the views carrying the sll_ ids must be that
   * class or a subclass.
   */
  @NonNull
  public final ShadowLinearLayout sllCollector;

  @NonNull
  public final ShadowLinearLayout sllDoor;

  @NonNull
  public final ShadowLinearLayout sllExtension;

  @NonNull
  public final ShadowLinearLayout sllMeter;

  @NonNull
  public final ShadowLinearLayout sllPatrolBottom;

  @NonNull
  public final ShadowLinearLayout sllPatrolTop;

  /**
   * The holder sets no listeners or state on this or any other view; it only stores the reference
   * bind found.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final SwitchView svPhotoNeed;

  /**
   * Field names follow the resource ids with underscores turned into camel case, e.g.
   * sv_priority_call_extension becomes svPriorityCallExtension and tv_extension_room_label becomes
   * tvExtensionRoomLabel.
   */
  @NonNull
  public final SwitchView svPriorityCallExtension;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The TextView fields include value and label pairs such as tvChannel and tvChannelLabel. Each
   * view in a pair is looked up by its own id, and either one missing aborts bind.
   */
  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelLabel;

  @NonNull
  public final TextView tvExtensionRoom;

  @NonNull
  public final TextView tvExtensionRoomLabel;

  @NonNull
  public final TextView tvMeterCollector;

  @NonNull
  public final TextView tvMeterCollectorLabel;

  @NonNull
  public final TextView tvMeterRoom;

  @NonNull
  public final TextView tvMeterRoomLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnLabel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so a view of any class with id v_name_divider satisfies bind.
   */
  @NonNull
  public final View vNameDivider;

  /**
   * Takes the root first and then the 38 children in the order bind finds them. Many parameters
   * share a type, so swapping two same-typed arguments would still compile but wire the wrong
   * views to the fields.
   */
  private DeviceManageActivityEditBinding(@NonNull LinearLayout root,
      @NonNull EditText etCollectorIotCardNo, @NonNull EditText etName, @NonNull EditText etPosition,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llCollectorIotCardNo,
      @NonNull LinearLayout llExtensionRoom, @NonNull LinearLayout llMeterCollector,
      @NonNull LinearLayout llMeterRoom, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llRegion, @NonNull LinearLayout llSn,
      @NonNull LinearLayout llType, @NonNull ShadowLinearLayout sllCollector,
      @NonNull ShadowLinearLayout sllDoor, @NonNull ShadowLinearLayout sllExtension,
      @NonNull ShadowLinearLayout sllMeter, @NonNull ShadowLinearLayout sllPatrolBottom,
      @NonNull ShadowLinearLayout sllPatrolTop, @NonNull SmartRefreshLayout srlMain,
      @NonNull SwitchView svPhotoNeed, @NonNull SwitchView svPriorityCallExtension,
      @NonNull TitleBar titleBar, @NonNull TextView tvChannel, @NonNull TextView tvChannelLabel,
      @NonNull TextView tvExtensionRoom, @NonNull TextView tvExtensionRoomLabel,
      @NonNull TextView tvMeterCollector, @NonNull TextView tvMeterCollectorLabel,
      @NonNull TextView tvMeterRoom, @NonNull TextView tvMeterRoomLabel,
      @NonNull TextView tvNameLabel, @NonNull TextView tvRegion, @NonNull TextView tvSn,
      @NonNull TextView tvSnLabel, @NonNull TextView tvSubmit, @NonNull TextView tvType,
      @NonNull View vNameDivider) {
    this.root = root;
    this.etCollectorIotCardNo = etCollectorIotCardNo;
    this.etName = etName;
    this.etPosition = etPosition;
    this.llChannel = llChannel;
    this.llCollectorIotCardNo = llCollectorIotCardNo;
    this.llExtensionRoom = llExtensionRoom;
    this.llMeterCollector = llMeterCollector;
    this.llMeterRoom = llMeterRoom;
    this.llName = llName;
    this.llPosition = llPosition;
    this.llRegion = llRegion;
    this.llSn = llSn;
    this.llType = llType;
    this.sllCollector = sllCollector;
    this.sllDoor = sllDoor;
    this.sllExtension = sllExtension;
    this.sllMeter = sllMeter;
    this.sllPatrolBottom = sllPatrolBottom;
    this.sllPatrolTop = sllPatrolTop;
    this.srlMain = srlMain;
    this.svPhotoNeed = svPhotoNeed;
    this.svPriorityCallExtension = svPriorityCallExtension;
    this.titleBar = titleBar;
    this.tvChannel = tvChannel;
    this.tvChannelLabel = tvChannelLabel;
    this.tvExtensionRoom = tvExtensionRoom;
    this.tvExtensionRoomLabel = tvExtensionRoomLabel;
    this.tvMeterCollector = tvMeterCollector;
    this.tvMeterCollectorLabel = tvMeterCollectorLabel;
    this.tvMeterRoom = tvMeterRoom;
    this.tvMeterRoomLabel = tvMeterRoomLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvRegion = tvRegion;
    this.tvSn = tvSn;
    this.tvSnLabel = tvSnLabel;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.vNameDivider = vNameDivider;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the inflater builds no LayoutParams for the root and the returned view
   * stays detached.
   */
  @NonNull
  public static DeviceManageActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. A non-null parent still lets the inflater build
    // LayoutParams, and addView below attaches the root only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_manage_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error names that view.
    int id;
    missingId: {
      // id is set before each lookup, so at any break it holds the id that failed. For example, if
      // only et_position is missing, the first two lookups pass and the error names et_position.
      id = R.id.et_collector_iot_card_no;
      EditText etCollectorIotCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCollectorIotCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, so when several views are missing only
      // the earliest in this order is reported; a later one shows up only once the earlier ones
      // exist.
      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_collector_iot_card_no;
      LinearLayout llCollectorIotCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llCollectorIotCardNo == null) {
        break missingId;
      }

      id = R.id.ll_extension_room;
      LinearLayout llExtensionRoom = ViewBindings.findChildViewById(rootView, id);
      if (llExtensionRoom == null) {
        break missingId;
      }

      id = R.id.ll_meter_collector;
      LinearLayout llMeterCollector = ViewBindings.findChildViewById(rootView, id);
      if (llMeterCollector == null) {
        break missingId;
      }

      id = R.id.ll_meter_room;
      LinearLayout llMeterRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMeterRoom == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.ll_sn;
      LinearLayout llSn = ViewBindings.findChildViewById(rootView, id);
      if (llSn == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.sll_collector;
      ShadowLinearLayout sllCollector = ViewBindings.findChildViewById(rootView, id);
      if (sllCollector == null) {
        break missingId;
      }

      id = R.id.sll_door;
      ShadowLinearLayout sllDoor = ViewBindings.findChildViewById(rootView, id);
      if (sllDoor == null) {
        break missingId;
      }

      id = R.id.sll_extension;
      ShadowLinearLayout sllExtension = ViewBindings.findChildViewById(rootView, id);
      if (sllExtension == null) {
        break missingId;
      }

      id = R.id.sll_meter;
      ShadowLinearLayout sllMeter = ViewBindings.findChildViewById(rootView, id);
      if (sllMeter == null) {
        break missingId;
      }

      id = R.id.sll_patrol_bottom;
      ShadowLinearLayout sllPatrolBottom = ViewBindings.findChildViewById(rootView, id);
      if (sllPatrolBottom == null) {
        break missingId;
      }

      id = R.id.sll_patrol_top;
      ShadowLinearLayout sllPatrolTop = ViewBindings.findChildViewById(rootView, id);
      if (sllPatrolTop == null) {
        break missingId;
      }

      // findChildViewById searches below the root, in the root's children and their descendants,
      // not the root view itself, so srl_main must be on a view inside the tree.
      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.sv_photo_need;
      SwitchView svPhotoNeed = ViewBindings.findChildViewById(rootView, id);
      if (svPhotoNeed == null) {
        break missingId;
      }

      id = R.id.sv_priority_call_extension;
      SwitchView svPriorityCallExtension = ViewBindings.findChildViewById(rootView, id);
      if (svPriorityCallExtension == null) {
        break missingId;
      }

      // Twenty-two lookups come before this one, so a missing title_bar is reported only when all
      // of those views exist.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_label;
      TextView tvChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelLabel == null) {
        break missingId;
      }

      id = R.id.tv_extension_room;
      TextView tvExtensionRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionRoom == null) {
        break missingId;
      }

      id = R.id.tv_extension_room_label;
      TextView tvExtensionRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionRoomLabel == null) {
        break missingId;
      }

      id = R.id.tv_meter_collector;
      TextView tvMeterCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterCollector == null) {
        break missingId;
      }

      id = R.id.tv_meter_collector_label;
      TextView tvMeterCollectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterCollectorLabel == null) {
        break missingId;
      }

      id = R.id.tv_meter_room;
      TextView tvMeterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterRoom == null) {
        break missingId;
      }

      id = R.id.tv_meter_room_label;
      TextView tvMeterRoomLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterRoomLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_label;
      TextView tvSnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSnLabel == null) {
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

      // This is the last lookup. A null here still breaks out, so the constructor below runs only
      // with 38 non-null references, matching the @NonNull fields.
      id = R.id.v_name_divider;
      View vNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (vNameDivider == null) {
        break missingId;
      }

      // The root cast happens only after all lookups; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new DeviceManageActivityEditBinding((LinearLayout) rootView, etCollectorIotCardNo,
          etName, etPosition, llChannel, llCollectorIotCardNo, llExtensionRoom, llMeterCollector,
          llMeterRoom, llName, llPosition, llRegion, llSn, llType, sllCollector, sllDoor,
          sllExtension, sllMeter, sllPatrolBottom, sllPatrolTop, srlMain, svPhotoNeed,
          svPriorityCallExtension, titleBar, tvChannel, tvChannelLabel, tvExtensionRoom,
          tvExtensionRoomLabel, tvMeterCollector, tvMeterCollectorLabel, tvMeterRoom,
          tvMeterRoomLabel, tvNameLabel, tvRegion, tvSn, tvSnLabel, tvSubmit, tvType, vNameDivider);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id as
    // declared in resources rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
