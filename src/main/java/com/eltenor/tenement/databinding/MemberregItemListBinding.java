/*
 * Binds layout memberreg_item_list, whose root is a CardView. Its bind looks up the same button,
 * container, label and state-view ids as MemberregActivityItemDetailBinding but no title bar,
 * refresh layout or progress view. inflate inflates the layout and passes the root to bind, which
 * resolves sixteen children by id and hands them to the private constructor. Callers read views
 * from public final fields whose names differ from the ids, such as containerLayout for
 * llContainer.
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

public final class MemberregItemListBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind needs the root it is given to be
   * one.
   */
  @NonNull
  private final CardView rootView;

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
   * Bound from id vStateLabel as a plain View; callers must cast to use any narrower type.
   */
  @NonNull
  public final View stateLabelView;

  /**
   * Private, so every instance comes from bind after all sixteen children were found.
   */
  private MemberregItemListBinding(@NonNull CardView rootView, @NonNull TextView acceptButton,
      @NonNull ImageView callButton, @NonNull TextView refuseButton,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout formTypeLayout,
      @NonNull LinearLayout operationLayout, @NonNull LinearLayout remarkLayout,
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

  /**
   * Returns CardView in place of ViewBinding's View, so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberregItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberregItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false delays attaching until the addView call
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.memberreg_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sixteen children in a fixed order and throws a NullPointerException naming the
   * first missing id. For example, a root whose only missing child is tvRemark passes the first
   * ten checks, sets id to R.id.tvRemark and throws before tvState is looked up.
   */
  @NonNull
  public static MemberregItemListBinding bind(@NonNull View rootView) {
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

      // Accepted as any View type, so only the presence of the id is checked.
      View vStateLabel = ViewBindings.findChildViewById(rootView, R.id.vStateLabel);
      if (vStateLabel == null) {
        id = R.id.vStateLabel;
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after every child was
      // found.
      return new MemberregItemListBinding((CardView) rootView, btnAccept, btnCall, btnRefuse,
          llContainer, llFormType, llOperation, llRemark, tvFormType, tvHouseName, tvPunitName,
          tvRemark, tvState, tvTime, tvTitle, tvType, vStateLabel);
    }
    // This point is reached only through a break, so id is always assigned; getResourceName turns
    // it into the qualified name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
