/*
 * Binds the common_dialog_read_face_acquisition_protocol layout, whose LinearLayout root contains
 * a SmartRefreshLayout and four text views including agree and refuse labels, to final fields.
 * inflate and bind form a single path: the layout is inflated detached, optionally added to a
 * parent, then passed to bind, which either finds all five children or throws. A returned binding
 * therefore always refers to a complete view tree.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonDialogReadFaceAcquisitionProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept private so no binding can be made without bind's presence checks.
   */
  private CommonDialogReadFaceAcquisitionProtocolBinding(@NonNull LinearLayout root,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvAgree, @NonNull TextView tvContent,
      @NonNull TextView tvRefuse, @NonNull TextView tvTitle) {
    this.root = root;
    this.srlMain = srlMain;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogReadFaceAcquisitionProtocolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogReadFaceAcquisitionProtocolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so bind gets the layout's own LinearLayout even when
    // the caller asked for attachment.
    View root = inflater.inflate(R.layout.common_dialog_read_face_acquisition_protocol, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogReadFaceAcquisitionProtocolBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups go srl_main, tv_agree, tv_content, tv_refuse, tv_title; the first absent one stops
    // the search and is the only one named.
    missingId: {
      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonDialogReadFaceAcquisitionProtocolBinding((LinearLayout) rootView, srlMain,
          tvAgree, tvContent, tvRefuse, tvTitle);
    }
    // getResourceName maps the numeric id back to its package:id/entry form, so a missing
    // tv_refuse, for example, appears by name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
