/*
 * Holds typed references to the views of the visitor_activity_reservation_item_detail layout,
 * giving callers direct fields for its buttons, text views and containers. inflate builds the tree
 * from that layout and passes the root to bind. bind looks up all twenty-one child ids one after
 * another and constructs the object only when each lookup has returned a view. The first id not
 * found stops construction with a NullPointerException that carries the id's resource name. The
 * root must be a LinearLayout, and getRoot hands that same view back.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned exactly once in the private constructor, so a binding's view
 * references stay fixed for its lifetime.
 */
public final class VisitorActivityReservationItemDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its LinearLayout type matches the cast performed
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  /**
   * Unlike btnAccept and btnRefuse, this one is looked up as an ImageView, so the view with the
   * btnCall id must be an ImageView or the lookup's checked cast fails.
   */
  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView btnSelectImage;

  @NonNull
  public final LinearLayout llCarPlate;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Typed as plain View, so whatever widget carries the progressMain id is accepted.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Populated from the title_bar resource id, not an id spelled like the field.
   */
  @NonNull
  public final TitleBar titleBar;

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
  public final TextView tvSubscribeTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Also typed as plain View, so the vStateLabel id may sit on a view of any class.
   */
  @NonNull
  public final View vStateLabel;

  /**
   * Private so that bind, after its null checks, is the only caller; every argument is therefore a
   * view found under the root.
   */
  private VisitorActivityReservationItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAccept, @NonNull ImageView btnCall, @NonNull TextView btnRefuse,
      @NonNull TextView btnSelectImage, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull View progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvCarPlate, @NonNull TextView tvPersonCount,
      @NonNull TextView tvPunitName, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvSubscribeTime, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCall = btnCall;
    this.btnRefuse = btnRefuse;
    this.btnSelectImage = btnSelectImage;
    this.llCarPlate = llCarPlate;
    this.llContainer = llContainer;
    this.llOperation = llOperation;
    this.llRemark = llRemark;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCarPlate = tvCarPlate;
    this.tvPersonCount = tvPersonCount;
    this.tvPunitName = tvPunitName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvSubscribeTime = tvSubscribeTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vStateLabel = vStateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since construction, typed as LinearLayout to satisfy ViewBinding with
    // a narrower type.
    return rootView;
  }

  @NonNull
  public static VisitorActivityReservationItemDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityReservationItemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself; a non-null
    // parent only contributes layout params at this point.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_item_detail, parent, false);
    // Attaching happens only on request and needs a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Building the binding after any attach means bind sees the full subtree either way; a missing
    // child throws from bind.
    return bind(root);
  }

  @NonNull
  public static VisitorActivityReservationItemDetailBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the order written, and each sets id first, so a break leaves id on the first
    // missing view; for example, if btnAccept and btnCall exist but btnRefuse does not, id ends as
    // R.id.btnRefuse and the remaining eighteen lookups are skipped.
    missingId: {
      id = R.id.btnAccept;
      // Each local's declared type adds a checked cast, so a view found with the right id but the
      // wrong class throws ClassCastException rather than breaking out.
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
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

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tvSubscribeTime;
      TextView tvSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTime == null) {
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

      // The root view itself must be a LinearLayout or this cast throws ClassCastException, even
      // though every child lookup has already passed.
      return new VisitorActivityReservationItemDetailBinding((LinearLayout) rootView, btnAccept,
          btnCall, btnRefuse, btnSelectImage, llCarPlate, llContainer, llOperation, llRemark,
          progressMain, refreshLayout, titleBar, tvCarPlate, tvPersonCount, tvPunitName, tvRemark,
          tvState, tvSubscribeTime, tvTime, tvTitle, tvType, vStateLabel);
    }
    // Only a break reaches this point; getResourceName renders the numeric id as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so bind and both inflate
    // overloads never hand back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
