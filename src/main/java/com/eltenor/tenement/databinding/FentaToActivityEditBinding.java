/*
 * Binds the door_channel_activity_edit layout to thirteen typed views, among them the app's
 * SwitchView and TitleBar and a SmartRefreshLayout. inflate builds the tree and hands its root to
 * bind, which searches each id in field order from et_name to v_name_divider. The first miss stops
 * the search and throws a NullPointerException carrying that id's resource name; when all are
 * found, a new instance keeps them in public final fields for the screen code to read.
 */
package com.eltenor.tenement.databinding;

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

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind since the constructor is private, so no field can be null
 * afterwards.
 */
public final class FentaToActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llBueInfo;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final SwitchView svPublicChannel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBueInfo;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view class with the v_name_divider id passes bind without a
   * narrowing cast.
   */
  @NonNull
  public final View vNameDivider;

  /**
   * Arguments follow the lookup order in bind; several share a type, so swapping two would still
   * compile but attach fields to the wrong views.
   */
  private FentaToActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull LinearLayout llBueInfo, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llName, @NonNull LinearLayout llType,
      @NonNull SmartRefreshLayout srlMain, @NonNull SwitchView svPublicChannel,
      @NonNull TitleBar titleBar, @NonNull TextView tvBueInfo, @NonNull TextView tvNameLabel,
      @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull View vNameDivider) {
    this.rootView = rootView;
    this.etName = etName;
    this.llBueInfo = llBueInfo;
    this.llChannel = llChannel;
    this.llName = llName;
    this.llType = llType;
    this.srlMain = srlMain;
    this.svPublicChannel = svPublicChannel;
    this.titleBar = titleBar;
    this.tvBueInfo = tvBueInfo;
    this.tvNameLabel = tvNameLabel;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.vNameDivider = vNameDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FentaToActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FentaToActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root, which bind expects, and
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.door_channel_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FentaToActivityEditBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_bue_info;
      LinearLayout llBueInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBueInfo == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // srl_main and title_bar are also bound by FentaToActivityListBinding; each bind
      // searches only under its own rootView, so sharing the ids across layouts does not mix them.
      id = R.id.srl_main;
      // The found view is cast to SmartRefreshLayout by this assignment, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view message.
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.sv_public_channel;
      SwitchView svPublicChannel = ViewBindings.findChildViewById(rootView, id);
      if (svPublicChannel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bue_info;
      TextView tvBueInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBueInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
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

      id = R.id.v_name_divider;
      View vNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (vNameDivider == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all thirteen lookups, so a root of another type
      // fails here with ClassCastException.
      return new FentaToActivityEditBinding((LinearLayout) rootView, etName, llBueInfo,
          llChannel, llName, llType, srlMain, svPublicChannel, titleBar, tvBueInfo, tvNameLabel,
          tvSubmit, tvType, vNameDivider);
    }
    // Example: if sv_public_channel is missing, the six earlier lookups through srl_main
    // succeeded, id holds R.id.sv_public_channel, the six later ids are never searched, and the
    // message ends in id/sv_public_channel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
