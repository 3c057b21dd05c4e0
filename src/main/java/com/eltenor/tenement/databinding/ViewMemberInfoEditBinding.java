/*
 * Binds the view_member_info_edit layout, rooted at a LinearLayout, to typed references for
 * twenty-nine child views: three EditTexts, one ImageView, fourteen LinearLayouts, one
 * ShadowLinearLayout and ten TextViews. Most names share a stem across a LinearLayout and an
 * EditText or TextView, such as birthdayLayout and birthdayText. inflate creates the view tree and
 * passes it to bind. bind finds every child by id in one fixed order and raises an exception
 * naming the first id it cannot find, so a returned instance never holds a null view.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;

public final class ViewMemberInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields, from ids starting with et_, are the only views here typed as
   * EditText. Every other value view is a plain TextView.
   */
  @NonNull
  public final EditText birthPlaceEdit;

  @NonNull
  public final EditText engLastNameEdit;

  @NonNull
  public final EditText engNameEdit;

  /**
   * Bound to id ivInfoContainerVisible. This field and the two views bound to
   * llInfoContainerVisible and tvInfoContainerVisible use camel-case ids, unlike the snake-case
   * ids of every other child.
   */
  @NonNull
  public final ImageView infoContainerVisibleIcon;

  /**
   * The LinearLayout fields from here to visaValidPeriodLayout come from ll_ ids or
   * llInfoContainerVisible. There are fourteen of them, with the ShadowLinearLayout infoContainer
   * placed among them.
   */
  @NonNull
  public final LinearLayout birthPlaceLayout;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final LinearLayout checkInTimeLayout;

  @NonNull
  public final LinearLayout comeTimeLayout;

  @NonNull
  public final LinearLayout engLastNameLayout;

  @NonNull
  public final LinearLayout engNameLayout;

  @NonNull
  public final LinearLayout houseSepStateLayout;

  /**
   * Comes from ll_house_sep_state_container. That is a different id from houseSepStateLayout's
   * ll_house_sep_state, so the two fields refer to separate views.
   */
  @NonNull
  public final LinearLayout houseSepStateContainer;

  @NonNull
  public final LinearLayout houseTypeLayout;

  /**
   * Bound to ll_info_container, whose snake-case id is distinct from the camel-case
   * llInfoContainerVisible bound to infoContainerVisibleLayout.
   */
  @NonNull
  public final ShadowLinearLayout infoContainer;

  @NonNull
  public final LinearLayout infoContainerVisibleLayout;

  @NonNull
  public final LinearLayout nationLayout;

  @NonNull
  public final LinearLayout nationalityLayout;

  @NonNull
  public final LinearLayout peopleCategoryLayout;

  @NonNull
  public final LinearLayout visaValidPeriodLayout;

  /**
   * The ten TextViews start here. Each is bound to a tv_ id or to tvInfoContainerVisible, and each
   * has a stem that matches one of the LinearLayout fields above.
   */
  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView checkInTimeText;

  @NonNull
  public final TextView comeTimeText;

  @NonNull
  public final TextView houseSepStateText;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final TextView infoContainerVisibleText;

  @NonNull
  public final TextView nationText;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final TextView peopleCategoryText;

  @NonNull
  public final TextView visaValidPeriodText;

  /**
   * Takes the root and then the twenty-nine children in the same order bind finds them and passes
   * them here. Keep the field list, these parameters and the call in bind in step when adding a
   * view. Many neighbouring parameters share a type, so a swapped pair would still compile but
   * bind the wrong views.
   */
  private ViewMemberInfoEditBinding(@NonNull LinearLayout rootView, @NonNull EditText birthPlaceEdit,
      @NonNull EditText engLastNameEdit, @NonNull EditText engNameEdit,
      @NonNull ImageView infoContainerVisibleIcon, @NonNull LinearLayout birthPlaceLayout,
      @NonNull LinearLayout birthdayLayout, @NonNull LinearLayout checkInTimeLayout,
      @NonNull LinearLayout comeTimeLayout, @NonNull LinearLayout engLastNameLayout,
      @NonNull LinearLayout engNameLayout, @NonNull LinearLayout houseSepStateLayout,
      @NonNull LinearLayout houseSepStateContainer, @NonNull LinearLayout houseTypeLayout,
      @NonNull ShadowLinearLayout infoContainer,
      @NonNull LinearLayout infoContainerVisibleLayout, @NonNull LinearLayout nationLayout,
      @NonNull LinearLayout nationalityLayout, @NonNull LinearLayout peopleCategoryLayout,
      @NonNull LinearLayout visaValidPeriodLayout, @NonNull TextView birthdayText,
      @NonNull TextView checkInTimeText, @NonNull TextView comeTimeText,
      @NonNull TextView houseSepStateText, @NonNull TextView houseTypeText,
      @NonNull TextView infoContainerVisibleText, @NonNull TextView nationText,
      @NonNull TextView nationalityText, @NonNull TextView peopleCategoryText,
      @NonNull TextView visaValidPeriodText) {
    this.rootView = rootView;
    this.birthPlaceEdit = birthPlaceEdit;
    this.engLastNameEdit = engLastNameEdit;
    this.engNameEdit = engNameEdit;
    this.infoContainerVisibleIcon = infoContainerVisibleIcon;
    this.birthPlaceLayout = birthPlaceLayout;
    this.birthdayLayout = birthdayLayout;
    this.checkInTimeLayout = checkInTimeLayout;
    this.comeTimeLayout = comeTimeLayout;
    this.engLastNameLayout = engLastNameLayout;
    this.engNameLayout = engNameLayout;
    this.houseSepStateLayout = houseSepStateLayout;
    this.houseSepStateContainer = houseSepStateContainer;
    this.houseTypeLayout = houseTypeLayout;
    this.infoContainer = infoContainer;
    this.infoContainerVisibleLayout = infoContainerVisibleLayout;
    this.nationLayout = nationLayout;
    this.nationalityLayout = nationalityLayout;
    this.peopleCategoryLayout = peopleCategoryLayout;
    this.visaValidPeriodLayout = visaValidPeriodLayout;
    this.birthdayText = birthdayText;
    this.checkInTimeText = checkInTimeText;
    this.comeTimeText = comeTimeText;
    this.houseSepStateText = houseSepStateText;
    this.houseTypeText = houseTypeText;
    this.infoContainerVisibleText = infoContainerVisibleText;
    this.nationText = nationText;
    this.nationalityText = nationalityText;
    this.peopleCategoryText = peopleCategoryText;
    this.visaValidPeriodText = visaValidPeriodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root in the layout cannot be turned into layout
   * params, because LayoutInflater needs a parent to build them.
   */
  @NonNull
  public static ViewMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so bind always receives the inflated root rather than the parent, which inflate would
    // return if attachToRoot were true.
    View root = inflater.inflate(R.layout.view_member_info_edit, parent, false);
    // Only attachToParent is checked, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-nine lookups run in the order of the fields. The first id with no matching view ends
    // the block, skips every later lookup and leaves id set to that missing view.
    missingId: {
      id = R.id.et_birth_place;
      EditText birthPlaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceEdit == null) {
        break missingId;
      }

      id = R.id.et_eng_last_name;
      EditText engLastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (engLastNameEdit == null) {
        break missingId;
      }

      id = R.id.et_eng_name;
      EditText engNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (engNameEdit == null) {
        break missingId;
      }

      id = R.id.ivInfoContainerVisible;
      ImageView infoContainerVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerVisibleIcon == null) {
        break missingId;
      }

      id = R.id.ll_birth_place;
      LinearLayout birthPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceLayout == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.ll_check_in_time;
      LinearLayout checkInTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_come_time;
      LinearLayout comeTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (comeTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_eng_last_name;
      LinearLayout engLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (engLastNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_eng_name;
      LinearLayout engNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (engNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_house_sep_state;
      LinearLayout houseSepStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseSepStateLayout == null) {
        break missingId;
      }

      id = R.id.ll_house_sep_state_container;
      LinearLayout houseSepStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseSepStateContainer == null) {
        break missingId;
      }

      id = R.id.ll_house_type;
      LinearLayout houseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_container;
      // The result is assigned to a ShadowLinearLayout variable, so the cast happens here. A view
      // of another class under ll_info_container throws ClassCastException instead of the
      // missing-view error.
      ShadowLinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.llInfoContainerVisible;
      LinearLayout infoContainerVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerVisibleLayout == null) {
        break missingId;
      }

      id = R.id.ll_nation;
      LinearLayout nationLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationLayout == null) {
        break missingId;
      }

      id = R.id.ll_nationality;
      LinearLayout nationalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLayout == null) {
        break missingId;
      }

      id = R.id.ll_people_category;
      LinearLayout peopleCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleCategoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_visa_valid_period;
      LinearLayout visaValidPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (visaValidPeriodLayout == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tv_check_in_time;
      TextView checkInTimeText = ViewBindings.findChildViewById(rootView, id);
      if (checkInTimeText == null) {
        break missingId;
      }

      id = R.id.tv_come_time;
      TextView comeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (comeTimeText == null) {
        break missingId;
      }

      id = R.id.tv_house_sep_state;
      TextView houseSepStateText = ViewBindings.findChildViewById(rootView, id);
      if (houseSepStateText == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView houseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeText == null) {
        break missingId;
      }

      id = R.id.tvInfoContainerVisible;
      TextView infoContainerVisibleText = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerVisibleText == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView nationText = ViewBindings.findChildViewById(rootView, id);
      if (nationText == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView nationalityText = ViewBindings.findChildViewById(rootView, id);
      if (nationalityText == null) {
        break missingId;
      }

      id = R.id.tv_people_category;
      TextView peopleCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (peopleCategoryText == null) {
        break missingId;
      }

      id = R.id.tv_visa_valid_period;
      TextView visaValidPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (visaValidPeriodText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of the wrong type
      // therefore throws ClassCastException, and only when all twenty-nine children are present.
      return new ViewMemberInfoEditBinding((LinearLayout) rootView, birthPlaceEdit, engLastNameEdit,
          engNameEdit, infoContainerVisibleIcon, birthPlaceLayout, birthdayLayout, checkInTimeLayout,
          comeTimeLayout, engLastNameLayout, engNameLayout, houseSepStateLayout,
          houseSepStateContainer, houseTypeLayout, infoContainer, infoContainerVisibleLayout,
          nationLayout, nationalityLayout, peopleCategoryLayout, visaValidPeriodLayout,
          birthdayText, checkInTimeText, comeTimeText, houseSepStateText, houseTypeText,
          infoContainerVisibleText, nationText, nationalityText, peopleCategoryText,
          visaValidPeriodText);
    }
    // For example, if only tv_nation were absent, every earlier lookup succeeds, id holds
    // R.id.tv_nation and the message ends in id/tv_nation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
