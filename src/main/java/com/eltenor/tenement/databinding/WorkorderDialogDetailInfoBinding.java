/*
 * Wraps the inflated workorder_dialog_detail_info layout and gives typed references to its views,
 * so callers don't repeat lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind finds each of the seventeen required child views by id, in a fixed order, and
 * builds the binding only when all of them exist. The first absent id ends the search, and bind
 * throws a NullPointerException naming that id's resource. The root must be a LinearLayout for the
 * final cast to succeed.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.R;

/**
 * Binding of layout workorder_dialog_detail_info (written from its callers).
 */
public final class WorkorderDialogDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which returns
   * it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvJobNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvBusiName;

  @NonNull
  public final TextView tvSubmitName;

  /**
   * Typed as a LinearLayout, so the view with id ll_tel must really be one. Otherwise the
   * assignment inside bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordChannel;

  @NonNull
  public final TextView tvDispatchType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAccompany;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null
   * once a binding exists.
   */
  private WorkorderDialogDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvJobNo, @NonNull TextView tvState, @NonNull TextView tvUnitName, @NonNull TextView tvBusiName, @NonNull TextView tvSubmitName, @NonNull LinearLayout llTel, @NonNull TextView tvTel, @NonNull ImageView ivCall, @NonNull TextView tvSubmitDate, @NonNull TextView tvRecordName, @NonNull TextView tvRecordChannel, @NonNull TextView tvDispatchType, @NonNull TextView tvContent, @NonNull TextView tvAddress, @NonNull TextView tvTime, @NonNull TextView tvAccompany) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvJobNo = tvJobNo;
    this.tvState = tvState;
    this.tvUnitName = tvUnitName;
    this.tvBusiName = tvBusiName;
    this.tvSubmitName = tvSubmitName;
    this.llTel = llTel;
    this.tvTel = tvTel;
    this.ivCall = ivCall;
    this.tvSubmitDate = tvSubmitDate;
    this.tvRecordName = tvRecordName;
    this.tvRecordChannel = tvRecordChannel;
    this.tvDispatchType = tvDispatchType;
    this.tvContent = tvContent;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvAccompany = tvAccompany;
  }

  /**
   * Returns the same root instance that bind received on every call, never a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. Because no parent is given, the inflater ignores
   * the XML root's layout_* attributes until the view is added somewhere.
   */
  @NonNull
  public static WorkorderDialogDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static WorkorderDialogDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies the root's layout params. Attaching by hand below means bind always gets the layout
    // root; the inflater's own attach would return the parent instead.
    View root = inflater.inflate(R.layout.workorder_dialog_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderDialogDetailInfoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the id of exactly the view that
    // was missing.
    int id;
    // Labelled block. Any failed lookup breaks out to the throw below, and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tv_job_no;
      TextView tvJobNo = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNo == null) {
        break missingId;
      }
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }
      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }
      id = R.id.tv_busi_name;
      TextView tvBusiName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiName == null) {
        break missingId;
      }
      id = R.id.tv_submit_name;
      TextView tvSubmitName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitName == null) {
        break missingId;
      }
      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }
      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }
      id = R.id.tv_submit_date;
      TextView tvSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDate == null) {
        break missingId;
      }
      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }
      id = R.id.tv_record_channel;
      TextView tvRecordChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordChannel == null) {
        break missingId;
      }
      id = R.id.tv_dispatch_type;
      TextView tvDispatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchType == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_accompany;
      TextView tvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompany == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root view throws
      // ClassCastException here.
      return new WorkorderDialogDetailInfoBinding((LinearLayout) rootView, ivClose, tvJobNo, tvState, tvUnitName, tvBusiName, tvSubmitName, llTel, tvTel, ivCall, tvSubmitDate, tvRecordName, tvRecordChannel, tvDispatchType, tvContent, tvAddress, tvTime, tvAccompany);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.eltenor.tenement:id/tv_tel for a missing tv_tel, and that string goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
