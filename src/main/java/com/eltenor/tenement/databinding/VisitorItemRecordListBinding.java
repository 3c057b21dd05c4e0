/*
 * Binds the visitor_item_record_list layout, whose root is a CardView, and keeps typed references
 * to its fourteen child views. inflate creates the views and passes the root to bind, and bind can
 * also be called on a root inflated elsewhere. bind searches each child id in a fixed order. Once
 * all are found it builds the instance through the private constructor; otherwise it names the
 * first missing id in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class VisitorItemRecordListBinding implements ViewBinding {
  /**
   * The card root returned by getRoot. bind sets it by casting the given view, so it is that same
   * object.
   */
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final ImageView btnCall;

  /**
   * Typed as a TextView, so the layout must declare a TextView or subclass under btnSelectImage;
   * btnCall, in contrast, is an ImageView.
   */
  @NonNull
  public final TextView btnSelectImage;

  @NonNull
  public final LinearLayout llCarPlate;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPunitName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any view class under vStateLabel binds; it is the one lookup here that
   * cannot fail on type.
   */
  @NonNull
  public final View vStateLabel;

  /**
   * Called only from bind, with every argument already checked for null. Parameters share types,
   * so their order must match that call exactly.
   */
  private VisitorItemRecordListBinding(@NonNull CardView rootCard, @NonNull ImageView btnCall,
      @NonNull TextView btnSelectImage, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llRemark,
      @NonNull TextView tvCarPlate, @NonNull TextView tvPersonCount, @NonNull TextView tvPunitName,
      @NonNull TextView tvRemark, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vStateLabel) {
    this.rootCard = rootCard;
    this.btnCall = btnCall;
    this.btnSelectImage = btnSelectImage;
    this.llCarPlate = llCarPlate;
    this.llContainer = llContainer;
    this.llRemark = llRemark;
    this.tvCarPlate = tvCarPlate;
    this.tvPersonCount = tvPersonCount;
    this.tvPunitName = tvPunitName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vStateLabel = vStateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static VisitorItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so root is the inflated card rather than parent, then attaches it
   * by hand when asked. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static VisitorItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.visitor_item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorItemRecordListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // id is updated before each search, so breaking out leaves it on the missing view. With
    // btnCall present and btnSelectImage absent, the message names btnSelectImage and the other
    // twelve ids are never searched.
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.llCarPlate;
      LinearLayout llCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (llCarPlate == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = ViewBindings.findChildViewById(rootView, id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vStateLabel == null) {
        break missingId;
      }

      // The CardView cast of rootView comes after all fourteen lookups, so a wrong root type
      // surfaces as ClassCastException only once every child was found.
      return new VisitorItemRecordListBinding((CardView) rootView, btnCall, btnSelectImage,
          llCarPlate, llContainer, llRemark, tvCarPlate, tvPersonCount, tvPunitName, tvRemark,
          tvState, tvTime, tvTitle, tvType, vStateLabel);
    }
    // getResourceName expands the stored id into its full resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
