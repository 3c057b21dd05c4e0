/*
 * Binds the views of layout memberreg_activity_item_detail, whose LinearLayout root holds a title
 * bar, a refresh layout, a progress view and rows of buttons, containers and labels. inflate
 * inflates the layout and hands the root to bind, which looks up nineteen required children by id
 * and passes them to the private constructor; bind also accepts a root inflated elsewhere. The
 * result only holds final references, so callers read views from its public fields and the root
 * from getRoot. Field names differ from the layout ids: acceptButton, for example, holds the view
 * with id btnAccept.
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

public final class MemberregActivityItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id btnAccept and typed as TextView, so only TextView methods are available without
   * a cast.
   */
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout formTypeLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * Bound from id progressMain and typed only as View; callers that need a specific widget type
   * must cast it.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from id title_bar, the one id in this layout written with an underscore.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView formTypeText;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final TextView punitNameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Bound from id vStateLabel as a plain View.
   */
  @NonNull
  public final View stateLabelView;

  /**
   * Private, so instances come only from bind, which passes a view only after finding it; each
   * field is assigned once here and, being final, never changes.
   */
  private MemberregActivityItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptButton, @NonNull ImageView callButton,
      @NonNull TextView refuseButton, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout formTypeLayout, @NonNull LinearLayout operationLayout,
      @NonNull LinearLayout remarkLayout, @NonNull View progressView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView formTypeText, @NonNull TextView houseNameText,
      @NonNull TextView punitNameText, @NonNull TextView remarkText, @NonNull TextView stateText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView typeText,
      @NonNull View stateLabelView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.callButton = callButton;
    this.refuseButton = refuseButton;
    this.containerLayout = containerLayout;
    this.formTypeLayout = formTypeLayout;
    this.operationLayout = operationLayout;
    this.remarkLayout = remarkLayout;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.formTypeText = formTypeText;
    this.houseNameText = houseNameText;
    this.punitNameText = punitNameText;
    this.remarkText = remarkText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.stateLabelView = stateLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MemberregActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberregActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false delays attaching
    // until the addView call below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.memberreg_activity_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing, throwing a
   * NullPointerException whose message carries that id's resource name. For example, a layout that
   * has btnAccept but lacks btnCall sets id to R.id.btnCall, skips the other seventeen lookups and
   * reports btnCall. No partly bound object is ever returned.
   */
  @NonNull
  public static MemberregActivityItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView btnAccept = ViewBindings.findChildViewById(rootView, R.id.btnAccept);
      if (btnAccept == null) {
        id = R.id.btnAccept;
        break missingId;
      }

      ImageView btnCall = ViewBindings.findChildViewById(rootView, R.id.btnCall);
      if (btnCall == null) {
        id = R.id.btnCall;
        break missingId;
      }

      TextView btnRefuse = ViewBindings.findChildViewById(rootView, R.id.btnRefuse);
      if (btnRefuse == null) {
        id = R.id.btnRefuse;
        break missingId;
      }

      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        id = R.id.llContainer;
        break missingId;
      }

      LinearLayout llFormType = ViewBindings.findChildViewById(rootView, R.id.llFormType);
      if (llFormType == null) {
        id = R.id.llFormType;
        break missingId;
      }

      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, R.id.llOperation);
      if (llOperation == null) {
        id = R.id.llOperation;
        break missingId;
      }

      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, R.id.llRemark);
      if (llRemark == null) {
        id = R.id.llRemark;
        break missingId;
      }

      // Looked up as a plain View, so a widget of any type with this id passes the check.
      View progressMain = ViewBindings.findChildViewById(rootView, R.id.progressMain);
      if (progressMain == null) {
        id = R.id.progressMain;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }

      TextView tvFormType = ViewBindings.findChildViewById(rootView, R.id.tvFormType);
      if (tvFormType == null) {
        id = R.id.tvFormType;
        break missingId;
      }

      TextView tvHouseName = ViewBindings.findChildViewById(rootView, R.id.tvHouseName);
      if (tvHouseName == null) {
        id = R.id.tvHouseName;
        break missingId;
      }

      TextView tvPunitName = ViewBindings.findChildViewById(rootView, R.id.tvPunitName);
      if (tvPunitName == null) {
        id = R.id.tvPunitName;
        break missingId;
      }

      TextView tvRemark = ViewBindings.findChildViewById(rootView, R.id.tvRemark);
      if (tvRemark == null) {
        id = R.id.tvRemark;
        break missingId;
      }

      TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (tvState == null) {
        id = R.id.tvState;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        id = R.id.tvType;
        break missingId;
      }

      View vStateLabel = ViewBindings.findChildViewById(rootView, R.id.vStateLabel);
      if (vStateLabel == null) {
        id = R.id.vStateLabel;
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new MemberregActivityItemDetailBinding((LinearLayout) rootView, btnAccept, btnCall,
          btnRefuse, llContainer, llFormType, llOperation, llRemark, progressMain, refreshLayout,
          titleBar, tvFormType, tvHouseName, tvPunitName, tvRemark, tvState, tvTime, tvTitle, tvType,
          vStateLabel);
    }
    // This point is reached only through a break, so id is always assigned; getResourceName turns
    // it into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
