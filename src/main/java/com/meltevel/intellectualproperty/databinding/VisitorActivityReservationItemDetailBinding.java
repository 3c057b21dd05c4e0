/*
 * Binds the views of the visitor_activity_reservation_item_detail layout to typed final fields for
 * the screen that shows one reservation. The inflate overloads turn that layout into a view tree
 * and pass its root to bind. bind finds every required child by ID and hands them to the private
 * constructor, which is the only place the fields are set. Nothing here changes after
 * construction, and getRoot returns the root bind was given. Callers with an already inflated tree
 * can call bind directly, provided the root is a RelativeLayout holding all the IDs.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public final class VisitorActivityReservationItemDetailBinding implements ViewBinding {
  /**
   * The root passed to bind. It is exposed only through getRoot, so callers add or display the
   * whole tree through that method.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as TextView rather than Button, so the view under R.id.btnAccept only has to be a
   * TextView or a subclass such as Button. refuseButton and selectImageButton follow the same
   * rule.
   */
  @NonNull
  public final TextView acceptButton;

  /**
   * R.id.btnCall must resolve to an ImageView or a subclass, or the typed assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ImageView callButton;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView selectImageButton;

  @NonNull
  public final LinearLayout carPlateLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * Held as a plain View, so bind accepts any view class under R.id.progressMain; callers needing
   * a specific type must cast.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView carPlateText;

  @NonNull
  public final TextView personCountText;

  @NonNull
  public final TextView punitNameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView subscribeTimeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Also a plain View, so the layout may use any view class for R.id.vStateLabel without breaking
   * bind.
   */
  @NonNull
  public final View stateLabelView;

  private VisitorActivityReservationItemDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView acceptButton, @NonNull ImageView callButton,
      @NonNull TextView refuseButton, @NonNull TextView selectImageButton,
      @NonNull LinearLayout carPlateLayout, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout operationLayout, @NonNull LinearLayout remarkLayout,
      @NonNull View progressMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView carPlateText, @NonNull TextView personCountText,
      @NonNull TextView punitNameText, @NonNull TextView remarkText, @NonNull TextView stateText,
      @NonNull TextView subscribeTimeText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView typeText, @NonNull View stateLabelView) {
    this.rootLayout = rootLayout;
    this.acceptButton = acceptButton;
    this.callButton = callButton;
    this.refuseButton = refuseButton;
    this.selectImageButton = selectImageButton;
    this.carPlateLayout = carPlateLayout;
    this.containerLayout = containerLayout;
    this.operationLayout = operationLayout;
    this.remarkLayout = remarkLayout;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.carPlateText = carPlateText;
    this.personCountText = personCountText;
    this.punitNameText = punitNameText;
    this.remarkText = remarkText;
    this.stateText = stateText;
    this.subscribeTimeText = subscribeTimeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.stateLabelView = stateLabelView;
  }

  /**
   * Returns the same object bind received as rootView, now typed as the RelativeLayout it was cast
   * to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so the root receives no container layout params and remains detached until
   * the caller adds it.
   */
  @NonNull
  public static VisitorActivityReservationItemDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the method calls addView on it.
   */
  @NonNull
  public static VisitorActivityReservationItemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's root instead of parent, which bind
    // needs; parent, if present, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_item_detail, parent, false);
    if (attachToParent) {
      // Attaching afterwards gives the same tree as attaching during inflation, while root keeps
      // referring to the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the subtree under rootView looking up every required ID, and throws on the first absent
   * one. If a layout change removes one of these views, the failure appears here rather than later
   * at use.
   */
  @NonNull
  public static VisitorActivityReservationItemDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out to report its ID.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the ID that was last tried.
    missingId: {
      id = R.id.btnAccept;
      TextView acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView refuseButton = rootView.findViewById(id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView selectImageButton = rootView.findViewById(id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.llCarPlate;
      LinearLayout carPlateLayout = rootView.findViewById(id);
      if (carPlateLayout == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      // This ID name also appears in the check screen's binding. Each lookup searches only this
      // rootView's subtree, so the two layouts do not interfere.
      id = R.id.progressMain;
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView carPlateText = rootView.findViewById(id);
      if (carPlateText == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView personCountText = rootView.findViewById(id);
      if (personCountText == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView punitNameText = rootView.findViewById(id);
      if (punitNameText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTime;
      TextView subscribeTimeText = rootView.findViewById(id);
      if (subscribeTimeText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View stateLabelView = rootView.findViewById(id);
      if (stateLabelView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws a
      // ClassCastException here after all lookups succeed.
      return new VisitorActivityReservationItemDetailBinding((RelativeLayout) rootView, acceptButton,
          callButton, refuseButton, selectImageButton, carPlateLayout, containerLayout,
          operationLayout, remarkLayout, progressMain, refreshLayout, carPlateText,
          personCountText, punitNameText, remarkText, stateText, subscribeTimeText, timeText,
          titleText, typeText, stateLabelView);
    }
    // The resource name comes back as package:type/entry, so a missing R.id.btnAccept would be
    // reported with :id/btnAccept after the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
