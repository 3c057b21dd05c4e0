/*
 * Binds the layout device_manage_activity_nbiot_edit, a form on a LinearLayout root with twenty
 * required children: five text inputs, six row layouts, a refresh layout, a switch, a title bar
 * and six text views. inflate builds the tree and hands the root to bind. bind resolves each child
 * by id in alphabetical id order and either builds the binding or throws for the first view it
 * cannot find. The private constructor stores every view as a final public field.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.device.manage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeviceManageActivityNbiotEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not follow the ids letter for letter: bind maps et_imsi to imsiEdit,
   * ll_custom_scene to customSceneLayout and sv_imei_crop to imeiCropSwitch, so search by id in
   * bind when tracing a view.
   */
  @NonNull
  public final EditText imsiEdit;

  @NonNull
  public final EditText installationAddressEdit;

  @NonNull
  public final EditText modelEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final LinearLayout customSceneLayout;

  @NonNull
  public final LinearLayout groupLayout;

  /**
   * imeiLayout and imeiCropLayout are separate rows, bound from ll_imei and ll_imei_crop. The view
   * with id sv_imei_crop is a third, separate field.
   */
  @NonNull
  public final LinearLayout imeiLayout;

  @NonNull
  public final LinearLayout imeiCropLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchView imeiCropSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView customSceneText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView imeiText;

  /**
   * Bound from tv_imsi_label, which is distinct from imsiEdit, the input bound from et_imsi.
   */
  @NonNull
  public final TextView imsiLabelText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView typeText;

  /**
   * The root and twenty views are passed by position. The order here must match the call in bind,
   * because several adjacent parameters share a type and a swap would still compile.
   */
  private DeviceManageActivityNbiotEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText imsiEdit, @NonNull EditText installationAddressEdit,
      @NonNull EditText modelEdit, @NonNull EditText nameEdit, @NonNull EditText remarkEdit,
      @NonNull LinearLayout customSceneLayout, @NonNull LinearLayout groupLayout,
      @NonNull LinearLayout imeiLayout, @NonNull LinearLayout imeiCropLayout,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout typeLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitchView imeiCropSwitch,
      @NonNull TitleBar titleBar, @NonNull TextView customSceneText, @NonNull TextView groupText,
      @NonNull TextView imeiText, @NonNull TextView imsiLabelText, @NonNull TextView submitText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.imsiEdit = imsiEdit;
    this.installationAddressEdit = installationAddressEdit;
    this.modelEdit = modelEdit;
    this.nameEdit = nameEdit;
    this.remarkEdit = remarkEdit;
    this.customSceneLayout = customSceneLayout;
    this.groupLayout = groupLayout;
    this.imeiLayout = imeiLayout;
    this.imeiCropLayout = imeiCropLayout;
    this.nameLayout = nameLayout;
    this.typeLayout = typeLayout;
    this.refreshLayout = refreshLayout;
    this.imeiCropSwitch = imeiCropSwitch;
    this.titleBar = titleBar;
    this.customSceneText = customSceneText;
    this.groupText = groupText;
    this.imeiText = imeiText;
    this.imsiLabelText = imsiLabelText;
    this.submitText = submitText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageActivityNbiotEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityNbiotEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is a separate addView step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_activity_nbiot_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityNbiotEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up and is rewritten before each of the twenty lookups, so after a
    // break it names the first absent view.
    int id;
    missingId: {
      // Example: if et_model is missing, et_imsi and et_installation_address are found, the break
      // happens at the third lookup, and the seventeen later ids are never tried.
      id = R.id.et_imsi;
      EditText imsiEdit = ViewBindings.findChildViewById(rootView, id);
      if (imsiEdit == null) {
        break missingId;
      }

      id = R.id.et_installation_address;
      EditText installationAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (installationAddressEdit == null) {
        break missingId;
      }

      id = R.id.et_model;
      EditText modelEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.ll_custom_scene;
      LinearLayout customSceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (customSceneLayout == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.ll_imei;
      LinearLayout imeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiLayout == null) {
        break missingId;
      }

      // ll_imei_crop is looked up after ll_imei, so when both are absent the error names ll_imei.
      id = R.id.ll_imei_crop;
      LinearLayout imeiCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiCropLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The SwitchView type is enforced only by the assignment from the generic lookup, so a view
      // with this id of another type throws ClassCastException here.
      id = R.id.sv_imei_crop;
      SwitchView imeiCropSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imeiCropSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_scene;
      TextView customSceneText = ViewBindings.findChildViewById(rootView, id);
      if (customSceneText == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView imeiText = ViewBindings.findChildViewById(rootView, id);
      if (imeiText == null) {
        break missingId;
      }

      id = R.id.tv_imsi_label;
      TextView imsiLabelText = ViewBindings.findChildViewById(rootView, id);
      if (imsiLabelText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Constructed only after all twenty lookups succeed; the root must be a LinearLayout or the
      // cast throws.
      return new DeviceManageActivityNbiotEditBinding((LinearLayout) rootView, imsiEdit,
          installationAddressEdit, modelEdit, nameEdit, remarkEdit, customSceneLayout, groupLayout,
          imeiLayout, imeiCropLayout, nameLayout, typeLayout, refreshLayout, imeiCropSwitch,
          titleBar, customSceneText, groupText, imeiText, imsiLabelText, submitText, typeText);
    }
    // The resource name turns the int into a readable form such as package:id/et_model, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
