/*
 * Connects the views of the member-check layout to typed fields, so screen code can reach each one
 * directly instead of searching the tree. There are two ways in: a caller inflates the layout
 * through one of the two inflate methods, or hands an already built tree to bind. Both ways end in
 * bind, which looks up all 57 child ids in a fixed order. It builds the binding only when every
 * lookup succeeds and otherwise throws naming the first id it could not find. Once built, the
 * binding holds no state beyond these fixed references.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final and
 * set exactly once, so a binding keeps pointing at the same view objects for as long as a caller
 * holds it, even if the tree is later changed.
 */
public final class CommonActivityMemberCheckBinding implements ViewBinding {
  /**
   * This is the tree's top view, which bind casts to LinearLayout and getRoot returns. It is
   * private, so callers reach it through getRoot rather than the field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this reference is never null on a built binding, because bind
   * throws before construction if the lookup for its id returned null.
   */
  @NonNull
  public final TextView commit;

  /**
   * The lookup for this field uses the id cv_idcard_container, whose spelling differs from the
   * field name; the type is the project's ShadowFrameLayout rather than a framework class.
   */
  @NonNull
  public final ShadowFrameLayout cvIdcardContainer;

  /**
   * These six EditText references come first in bind's lookup order after commit and
   * cvIdcardContainer, so a layout missing one of them is reported before any ImageView or
   * LinearLayout gaps.
   */
  @NonNull
  public final EditText etBirthPlace;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etEngLastName;

  @NonNull
  public final EditText etEngName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * There are thirteen ImageView references here, each bound to the id of the same name, in the
   * same order bind looks them up.
   */
  @NonNull
  public final ImageView ivBirthdayArrow;

  @NonNull
  public final ImageView ivCardTypeArrow;

  @NonNull
  public final ImageView ivCheckInTimeArrow;

  @NonNull
  public final ImageView ivComeTimeArrow;

  @NonNull
  public final ImageView ivGenderArrow;

  @NonNull
  public final ImageView ivHouseSepStateArrow;

  @NonNull
  public final ImageView ivHouseTypeArrow;

  @NonNull
  public final ImageView ivInfoContainerVisible;

  @NonNull
  public final ImageView ivNationArrow;

  @NonNull
  public final ImageView ivNationalityArrow;

  @NonNull
  public final ImageView ivPeopleCategoryArrow;

  @NonNull
  public final ImageView ivPeopleTypeArrow;

  @NonNull
  public final ImageView ivVisaValidPeriodArrow;

  /**
   * There are nineteen LinearLayout references, some of them containers and some of them rows.
   * Only llIdcardContent uses an id spelled with underscores, ll_idcard_content.
   */
  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llCheckInTime;

  @NonNull
  public final LinearLayout llComeTime;

  @NonNull
  public final LinearLayout llComeTimeContainer;

  @NonNull
  public final LinearLayout llEngNameContainer;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHouseSepState;

  @NonNull
  public final LinearLayout llHouseSepStateContainer;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llIdcardContent;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llInfoContainerVisible;

  @NonNull
  public final LinearLayout llNation;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final LinearLayout llPeopleCategory;

  @NonNull
  public final LinearLayout llPeopleType;

  @NonNull
  public final LinearLayout llVisaValidPeriod;

  @NonNull
  public final LinearLayout llVisaValidPeriodContainer;

  /**
   * The lookup for this field expects a FrameLayout; if the view carrying this id has another
   * type, the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final FrameLayout requiredView;

  /**
   * This field is bound from the id title_bar and typed as the project's TitleBar widget.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * There are fifteen TextView references, looked up last in bind. Two of them, tvIdcardLabel and
   * tvIdcardUpdate, come from underscore-style ids.
   */
  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvComeTime;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHouseSepState;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvIdcardLabel;

  @NonNull
  public final TextView tvIdcardUpdate;

  @NonNull
  public final TextView tvInfoContainerVisible;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPeopleCategory;

  @NonNull
  public final TextView tvPeopleType;

  @NonNull
  public final TextView tvVisaValidPeriod;

  /**
   * The constructor takes the root and then the 57 children in exactly the order bind passes them.
   * Reordering parameters of the same type, for example two TextViews, would compile and silently
   * swap fields.
   */
  private CommonActivityMemberCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull ShadowFrameLayout cvIdcardContainer, @NonNull EditText etBirthPlace,
      @NonNull EditText etCardNo, @NonNull EditText etEngLastName, @NonNull EditText etEngName,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull ImageView ivBirthdayArrow,
      @NonNull ImageView ivCardTypeArrow, @NonNull ImageView ivCheckInTimeArrow,
      @NonNull ImageView ivComeTimeArrow, @NonNull ImageView ivGenderArrow,
      @NonNull ImageView ivHouseSepStateArrow, @NonNull ImageView ivHouseTypeArrow,
      @NonNull ImageView ivInfoContainerVisible, @NonNull ImageView ivNationArrow,
      @NonNull ImageView ivNationalityArrow, @NonNull ImageView ivPeopleCategoryArrow,
      @NonNull ImageView ivPeopleTypeArrow, @NonNull ImageView ivVisaValidPeriodArrow,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCardType,
      @NonNull LinearLayout llCheckInTime, @NonNull LinearLayout llComeTime,
      @NonNull LinearLayout llComeTimeContainer, @NonNull LinearLayout llEngNameContainer,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llHouseSepState,
      @NonNull LinearLayout llHouseSepStateContainer, @NonNull LinearLayout llHouseType,
      @NonNull LinearLayout llIdcardContent, @NonNull LinearLayout llInfoContainer,
      @NonNull LinearLayout llInfoContainerVisible, @NonNull LinearLayout llNation,
      @NonNull LinearLayout llNationality, @NonNull LinearLayout llPeopleCategory,
      @NonNull LinearLayout llPeopleType, @NonNull LinearLayout llVisaValidPeriod,
      @NonNull LinearLayout llVisaValidPeriodContainer, @NonNull FrameLayout requiredView,
      @NonNull TitleBar titleBar, @NonNull TextView tvBirthday, @NonNull TextView tvCardType,
      @NonNull TextView tvCheckInTime, @NonNull TextView tvComeTime, @NonNull TextView tvGender,
      @NonNull TextView tvHouseSepState, @NonNull TextView tvHouseType,
      @NonNull TextView tvIdcardLabel, @NonNull TextView tvIdcardUpdate,
      @NonNull TextView tvInfoContainerVisible, @NonNull TextView tvNation,
      @NonNull TextView tvNationality, @NonNull TextView tvPeopleCategory,
      @NonNull TextView tvPeopleType, @NonNull TextView tvVisaValidPeriod) {
    // Each field is assigned straight from its parameter, with no null checks here, because bind
    // has already rejected any missing view.
    this.rootView = rootView;
    this.commit = commit;
    this.cvIdcardContainer = cvIdcardContainer;
    this.etBirthPlace = etBirthPlace;
    this.etCardNo = etCardNo;
    this.etEngLastName = etEngLastName;
    this.etEngName = etEngName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBirthdayArrow = ivBirthdayArrow;
    this.ivCardTypeArrow = ivCardTypeArrow;
    this.ivCheckInTimeArrow = ivCheckInTimeArrow;
    this.ivComeTimeArrow = ivComeTimeArrow;
    this.ivGenderArrow = ivGenderArrow;
    this.ivHouseSepStateArrow = ivHouseSepStateArrow;
    this.ivHouseTypeArrow = ivHouseTypeArrow;
    this.ivInfoContainerVisible = ivInfoContainerVisible;
    this.ivNationArrow = ivNationArrow;
    this.ivNationalityArrow = ivNationalityArrow;
    this.ivPeopleCategoryArrow = ivPeopleCategoryArrow;
    this.ivPeopleTypeArrow = ivPeopleTypeArrow;
    this.ivVisaValidPeriodArrow = ivVisaValidPeriodArrow;
    this.llBirthday = llBirthday;
    this.llCardType = llCardType;
    this.llCheckInTime = llCheckInTime;
    this.llComeTime = llComeTime;
    this.llComeTimeContainer = llComeTimeContainer;
    this.llEngNameContainer = llEngNameContainer;
    this.llGender = llGender;
    this.llHouseSepState = llHouseSepState;
    this.llHouseSepStateContainer = llHouseSepStateContainer;
    this.llHouseType = llHouseType;
    this.llIdcardContent = llIdcardContent;
    this.llInfoContainer = llInfoContainer;
    this.llInfoContainerVisible = llInfoContainerVisible;
    this.llNation = llNation;
    this.llNationality = llNationality;
    this.llPeopleCategory = llPeopleCategory;
    this.llPeopleType = llPeopleType;
    this.llVisaValidPeriod = llVisaValidPeriod;
    this.llVisaValidPeriodContainer = llVisaValidPeriodContainer;
    this.requiredView = requiredView;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvCheckInTime = tvCheckInTime;
    this.tvComeTime = tvComeTime;
    this.tvGender = tvGender;
    this.tvHouseSepState = tvHouseSepState;
    this.tvHouseType = tvHouseType;
    this.tvIdcardLabel = tvIdcardLabel;
    this.tvIdcardUpdate = tvIdcardUpdate;
    this.tvInfoContainerVisible = tvInfoContainerVisible;
    this.tvNation = tvNation;
    this.tvNationality = tvNationality;
    this.tvPeopleCategory = tvPeopleCategory;
    this.tvPeopleType = tvPeopleType;
    this.tvVisaValidPeriod = tvVisaValidPeriod;
  }

  /**
   * getRoot satisfies ViewBinding, so an activity can pass the result to setContentView. It is
   * narrowed to LinearLayout because bind has already cast the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This passes no parent and false, so the root is created without parent layout params and is
   * left unattached; the caller must add it to a window or container itself.
   */
  @NonNull
  public static CommonActivityMemberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The precondition is that parent must be non-null whenever attachToParent is true, because the
   * parent.addView call would otherwise throw NullPointerException.
   */
  @NonNull
  public static CommonActivityMemberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when the caller asked to
    // attach. Passing parent still lets LayoutInflater give the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.common_activity_member_check, parent, false);
    // Attaching happens here, after inflation, so the returned binding's root is the inflated
    // LinearLayout itself and not the parent, which inflating with attach true would have
    // returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout missing any required id fails here with the
    // same exception.
    return bind(root);
  }

  /**
   * The rootView must be a LinearLayout holding all 57 ids; a null lookup throws
   * NullPointerException, a view of the wrong type throws ClassCastException, and a wrong root
   * type throws at the final cast.
   */
  @NonNull
  public static CommonActivityMemberCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump to the error code below with a single break,
    // leaving id set to the view that was missing. Falling off the end is impossible, because the
    // block always either breaks or returns.
    missingId: {
      // The id is stored before each lookup so that, after a break, it names exactly the view that
      // failed and not an earlier one.
      id = R.id.commit;
      // findChildViewById is generic, so the TextView cast happens at this assignment. If the view
      // with this id is, say, an ImageView, a ClassCastException is thrown here rather than a null
      // being returned.
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.cv_idcard_container;
      ShadowFrameLayout cvIdcardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvIdcardContainer == null) {
        break missingId;
      }

      id = R.id.etBirthPlace;
      EditText etBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (etBirthPlace == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etEngLastName;
      EditText etEngLastName = ViewBindings.findChildViewById(rootView, id);
      if (etEngLastName == null) {
        break missingId;
      }

      id = R.id.etEngName;
      EditText etEngName = ViewBindings.findChildViewById(rootView, id);
      if (etEngName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBirthdayArrow;
      ImageView ivBirthdayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayArrow == null) {
        break missingId;
      }

      id = R.id.ivCardTypeArrow;
      ImageView ivCardTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivCheckInTimeArrow;
      ImageView ivCheckInTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInTimeArrow == null) {
        break missingId;
      }

      id = R.id.ivComeTimeArrow;
      ImageView ivComeTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivComeTimeArrow == null) {
        break missingId;
      }

      id = R.id.ivGenderArrow;
      ImageView ivGenderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderArrow == null) {
        break missingId;
      }

      id = R.id.ivHouseSepStateArrow;
      ImageView ivHouseSepStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseSepStateArrow == null) {
        break missingId;
      }

      id = R.id.ivHouseTypeArrow;
      ImageView ivHouseTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivInfoContainerVisible;
      ImageView ivInfoContainerVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.ivNationArrow;
      ImageView ivNationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNationArrow == null) {
        break missingId;
      }

      id = R.id.ivNationalityArrow;
      ImageView ivNationalityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalityArrow == null) {
        break missingId;
      }

      id = R.id.ivPeopleCategoryArrow;
      ImageView ivPeopleCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleCategoryArrow == null) {
        break missingId;
      }

      id = R.id.ivPeopleTypeArrow;
      ImageView ivPeopleTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivVisaValidPeriodArrow;
      ImageView ivVisaValidPeriodArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaValidPeriodArrow == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llCardType;
      LinearLayout llCardType = ViewBindings.findChildViewById(rootView, id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.llCheckInTime;
      LinearLayout llCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInTime == null) {
        break missingId;
      }

      id = R.id.llComeTime;
      LinearLayout llComeTime = ViewBindings.findChildViewById(rootView, id);
      if (llComeTime == null) {
        break missingId;
      }

      id = R.id.llComeTimeContainer;
      LinearLayout llComeTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llComeTimeContainer == null) {
        break missingId;
      }

      id = R.id.llEngNameContainer;
      LinearLayout llEngNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEngNameContainer == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llHouseSepState;
      LinearLayout llHouseSepState = ViewBindings.findChildViewById(rootView, id);
      if (llHouseSepState == null) {
        break missingId;
      }

      id = R.id.llHouseSepStateContainer;
      LinearLayout llHouseSepStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseSepStateContainer == null) {
        break missingId;
      }

      id = R.id.llHouseType;
      LinearLayout llHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.ll_idcard_content;
      LinearLayout llIdcardContent = ViewBindings.findChildViewById(rootView, id);
      if (llIdcardContent == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.llInfoContainerVisible;
      LinearLayout llInfoContainerVisible = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.llNation;
      LinearLayout llNation = ViewBindings.findChildViewById(rootView, id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.llNationality;
      LinearLayout llNationality = ViewBindings.findChildViewById(rootView, id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.llPeopleCategory;
      LinearLayout llPeopleCategory = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleCategory == null) {
        break missingId;
      }

      id = R.id.llPeopleType;
      LinearLayout llPeopleType = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleType == null) {
        break missingId;
      }

      id = R.id.llVisaValidPeriod;
      LinearLayout llVisaValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llVisaValidPeriod == null) {
        break missingId;
      }

      id = R.id.llVisaValidPeriodContainer;
      LinearLayout llVisaValidPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVisaValidPeriodContainer == null) {
        break missingId;
      }

      id = R.id.requiredView;
      FrameLayout requiredView = ViewBindings.findChildViewById(rootView, id);
      if (requiredView == null) {
        break missingId;
      }

      // The resource id here is title_bar while the field is titleBar; renaming either the layout
      // id or this constant breaks the lookup.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextView tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvComeTime;
      TextView tvComeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComeTime == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHouseSepState;
      TextView tvHouseSepState = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseSepState == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_idcard_label;
      TextView tvIdcardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardLabel == null) {
        break missingId;
      }

      id = R.id.tv_idcard_update;
      TextView tvIdcardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardUpdate == null) {
        break missingId;
      }

      id = R.id.tvInfoContainerVisible;
      TextView tvInfoContainerVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvPeopleCategory;
      TextView tvPeopleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCategory == null) {
        break missingId;
      }

      id = R.id.tvPeopleType;
      TextView tvPeopleType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleType == null) {
        break missingId;
      }

      id = R.id.tvVisaValidPeriod;
      TextView tvVisaValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaValidPeriod == null) {
        break missingId;
      }

      // This is reached only when all 57 lookups were non-null. The cast of rootView to
      // LinearLayout is not checked earlier, so a tree whose top view has another type fails here
      // even when every child is present.
      return new CommonActivityMemberCheckBinding((LinearLayout) rootView, commit, cvIdcardContainer,
          etBirthPlace, etCardNo, etEngLastName, etEngName, etMobile, etName, ivBirthdayArrow,
          ivCardTypeArrow, ivCheckInTimeArrow, ivComeTimeArrow, ivGenderArrow, ivHouseSepStateArrow,
          ivHouseTypeArrow, ivInfoContainerVisible, ivNationArrow, ivNationalityArrow,
          ivPeopleCategoryArrow, ivPeopleTypeArrow, ivVisaValidPeriodArrow, llBirthday, llCardType,
          llCheckInTime, llComeTime, llComeTimeContainer, llEngNameContainer, llGender,
          llHouseSepState, llHouseSepStateContainer, llHouseType, llIdcardContent, llInfoContainer,
          llInfoContainerVisible, llNation, llNationality, llPeopleCategory, llPeopleType,
          llVisaValidPeriod, llVisaValidPeriodContainer, requiredView, titleBar, tvBirthday,
          tvCardType, tvCheckInTime, tvComeTime, tvGender, tvHouseSepState, tvHouseType,
          tvIdcardLabel, tvIdcardUpdate, tvInfoContainerVisible, tvNation, tvNationality,
          tvPeopleCategory, tvPeopleType, tvVisaValidPeriod);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // etMobile is absent, id still holds R.id.etMobile at this point, and the name ends in
    // id/etMobile.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the readable resource name, so the
    // message points to the missing layout entry instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
