/*
 * Gives typed access to the views of the item_complaint_info layout: a LinearLayout root, an
 * ImageView, a nested RelativeLayout lin and six TextViews. The inflate overloads create the tree
 * and hand it to bind. bind casts the root, then looks up the eight children one by one, stopping
 * at the first that is absent and throwing an exception that names it. When all are present they
 * are stored in public final fields.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemComplaintInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under another name; getRoot() returns the same object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivComplaintOrRepair;

  /**
   * Unlike layout, this is a separate child found by id, typed as RelativeLayout by the assignment
   * in bind.
   */
  @NonNull
  public final RelativeLayout lin;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDealWith;

  @NonNull
  public final TextView tvMalfuncPicture;

  @NonNull
  public final TextView tvManagerDeal;

  @NonNull
  public final TextView tvTime;

  private ItemComplaintInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView ivComplaintOrRepair, @NonNull RelativeLayout lin, @NonNull TextView tvCall,
      @NonNull TextView tvContent, @NonNull TextView tvDealWith,
      @NonNull TextView tvMalfuncPicture, @NonNull TextView tvManagerDeal,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivComplaintOrRepair = ivComplaintOrRepair;
    this.lin = lin;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvDealWith = tvDealWith;
    this.tvMalfuncPicture = tvMalfuncPicture;
    this.tvManagerDeal = tvManagerDeal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params that match parent without
   * adding it; attaching follows only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static ItemComplaintInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.iv_complaintOrRepair;
      ImageView ivComplaintOrRepair = ViewBindings.findChildViewById(rootView, id);
      if (ivComplaintOrRepair == null) {
        break missingId;
      }

      id = R.id.lin;
      // The generic lookup returns whatever type the assignment asks for, so a view with id lin
      // that is not a RelativeLayout throws ClassCastException instead of reaching the
      // missing-view path.
      RelativeLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Lookups follow a fixed order: e.g. with tv_dealWith and tv_time both missing, the first
      // four succeed, the break fires at tv_dealWith and the message names it; tv_time is never
      // checked.
      id = R.id.tv_dealWith;
      TextView tvDealWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealWith == null) {
        break missingId;
      }

      id = R.id.tv_malfunc_picture;
      TextView tvMalfuncPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvMalfuncPicture == null) {
        break missingId;
      }

      id = R.id.tv_manager_deal;
      TextView tvManagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerDeal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemComplaintInfoBinding((LinearLayout) rootView, layout, ivComplaintOrRepair, lin,
          tvCall, tvContent, tvDealWith, tvMalfuncPicture, tvManagerDeal, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
