/*
 * Holds typed references to the views of one inflated screen layout, so callers can read and
 * update them without repeated id lookups. Construction runs one way: either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind looks up every
 * required child by id, throws naming the first absent one, and only then calls the private
 * constructor. No other path creates an instance, so every field of a finished binding refers to a
 * view inside that one tree and is assigned once.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HouseholdActivityMemberInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. Unlike the public fields, it is the view
   * given to bind itself rather than a child found by id.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView faceImage;

  @NonNull
  public final LinearLayout cardNoLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final LinearLayout faceStateLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout houseInfoLayout;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout optContainer;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout updateFaceLayout;

  @NonNull
  public final LinearLayout updateInfoLayout;

  @NonNull
  public final LinearLayout updateValidDateLayout;

  @NonNull
  public final LinearLayout validDateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView faceStateText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView houseInfoText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView validDateText;

  /**
   * Private so that bind is the only caller. Many parameters share a type, so swapping two
   * arguments would still compile but leave fields pointing at the wrong views.
   */
  private HouseholdActivityMemberInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView faceImage, @NonNull LinearLayout cardNoLayout,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout faceLayout, @NonNull LinearLayout faceStateLayout,
      @NonNull LinearLayout genderLayout, @NonNull LinearLayout houseInfoLayout,
      @NonNull LinearLayout mobileLayout, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout optContainer, @NonNull LinearLayout typeLayout,
      @NonNull LinearLayout updateFaceLayout, @NonNull LinearLayout updateInfoLayout,
      @NonNull LinearLayout updateValidDateLayout, @NonNull LinearLayout validDateLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView cardNoText, @NonNull TextView faceStateText, @NonNull TextView genderText,
      @NonNull TextView houseInfoText, @NonNull TextView mobileText, @NonNull TextView nameText,
      @NonNull TextView typeText, @NonNull TextView validDateText) {
    this.rootLayout = rootLayout;
    this.faceImage = faceImage;
    this.cardNoLayout = cardNoLayout;
    this.contentContainer = contentContainer;
    this.deleteLayout = deleteLayout;
    this.faceLayout = faceLayout;
    this.faceStateLayout = faceStateLayout;
    this.genderLayout = genderLayout;
    this.houseInfoLayout = houseInfoLayout;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.optContainer = optContainer;
    this.typeLayout = typeLayout;
    this.updateFaceLayout = updateFaceLayout;
    this.updateInfoLayout = updateInfoLayout;
    this.updateValidDateLayout = updateValidDateLayout;
    this.validDateLayout = validDateLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.cardNoText = cardNoText;
    this.faceStateText = faceStateText;
    this.genderText = genderText;
    this.houseInfoText = houseInfoText;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.typeText = typeText;
    this.validDateText = validDateText;
  }

  /**
   * Returns the root view given to bind, declared as LinearLayout so callers get the whole tree
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflating with a null parent and no attaching. With no parent the inflater has nothing
   * to build layout params for, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static HouseholdActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added through
   * parent.addView; with false, parent may be null.
   */
  @NonNull
  public static HouseholdActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, not the parent.
    // Passing parent still lets the inflater build layout params from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.household_activity_member_info, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root held by the binding is the same new view in both
      // cases; addView places it after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception comes after the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. It needs a LinearLayout root and fails
   * with NullPointerException for a missing child, or ClassCastException for a view of the wrong
   * type.
   */
  @NonNull
  public static HouseholdActivityMemberInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a check breaks out the variable holds the id
    // that was just not found. Checks run in this fixed order and stop at the first gap: if both
    // ll_delete and tv_name are absent, the error names ll_delete only.
    missingId: {
      id = R.id.iv_face;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the variable's type, so a view of another class under iv_face throws
      // ClassCastException instead of breaking out.
      CircleImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.ll_card_no;
      LinearLayout cardNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNoLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.ll_face_state;
      LinearLayout faceStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceStateLayout == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.ll_house_info;
      LinearLayout houseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_opt_container;
      LinearLayout optContainer = ViewBindings.findChildViewById(rootView, id);
      if (optContainer == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_face;
      LinearLayout updateFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateFaceLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_info;
      LinearLayout updateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_valid_date;
      LinearLayout updateValidDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateValidDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_valid_date;
      LinearLayout validDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (validDateLayout == null) {
        break missingId;
      }

      // srl_main and title_bar are also looked up by the other screen bindings. Each bind searches
      // only under its own root, so the shared ids do not clash.
      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView cardNoText = ViewBindings.findChildViewById(rootView, id);
      if (cardNoText == null) {
        break missingId;
      }

      id = R.id.tv_face_state;
      TextView faceStateText = ViewBindings.findChildViewById(rootView, id);
      if (faceStateText == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tv_house_info;
      TextView houseInfoText = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoText == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView validDateText = ViewBindings.findChildViewById(rootView, id);
      if (validDateText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The arguments follow the constructor's
      // parameter order, and the cast throws if the root is not a LinearLayout.
      return new HouseholdActivityMemberInfoBinding((LinearLayout) rootView, faceImage,
          cardNoLayout, contentContainer, deleteLayout, faceLayout, faceStateLayout, genderLayout,
          houseInfoLayout, mobileLayout, nameLayout, optContainer, typeLayout, updateFaceLayout,
          updateInfoLayout, updateValidDateLayout, validDateLayout, refreshLayout, titleBar,
          cardNoText, faceStateText, genderText, houseInfoText, mobileText, nameText, typeText,
          validDateText);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which layout entry is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind true; a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
