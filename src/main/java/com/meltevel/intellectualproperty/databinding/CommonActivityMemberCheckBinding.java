/*
 * Binds the member-check screen's layout to typed view references so callers reach each view
 * through a final field instead of repeated lookups. Either inflate overload inflates
 * R.layout.common_activity_member_check and hands the resulting root to bind, which resolves every
 * required ID beneath that root in a fixed order. If any lookup comes back null, bind throws
 * instead of building the object, so a returned instance always has every field set. The private
 * constructor is reached only from bind, and getRoot returns the same RelativeLayout that bind
 * received.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class CommonActivityMemberCheckBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to RelativeLayout; it stays private so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Every public field is final and assigned once in the constructor, and bind only constructs
   * after each lookup succeeded, so none of these fields is null on a returned binding.
   */
  @NonNull
  public final TextView commit;

  /**
   * Field names differ from the layout IDs they come from: this one is filled from
   * R.id.etBirthPlace, so the mapping between a field and its XML ID has to be read from bind.
   */
  @NonNull
  public final EditText birthPlaceInput;

  @NonNull
  public final EditText cardNoInput;

  @NonNull
  public final EditText engLastNameInput;

  @NonNull
  public final EditText engNameInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final EditText nameInput;

  /**
   * The ImageView fields are filled from the iv-prefixed IDs; infoContainerVisibleIcon, for
   * example, comes from R.id.ivInfoContainerVisible, not from an ID ending in Arrow.
   */
  @NonNull
  public final ImageView birthdayArrow;

  @NonNull
  public final ImageView cardTypeArrow;

  @NonNull
  public final ImageView checkInTimeArrow;

  @NonNull
  public final ImageView comeTimeArrow;

  @NonNull
  public final ImageView genderArrow;

  @NonNull
  public final ImageView houseSepStateArrow;

  @NonNull
  public final ImageView houseTypeArrow;

  @NonNull
  public final ImageView infoContainerVisibleIcon;

  @NonNull
  public final ImageView nationArrow;

  @NonNull
  public final ImageView nationalityArrow;

  @NonNull
  public final ImageView peopleCategoryArrow;

  @NonNull
  public final ImageView peopleTypeArrow;

  @NonNull
  public final ImageView visaValidPeriodArrow;

  /**
   * The LinearLayout fields are filled from the ll-prefixed IDs; the Row and Container pairs, such
   * as comeTimeRow and comeTimeContainer, are two distinct views, R.id.llComeTime and
   * R.id.llComeTimeContainer.
   */
  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final LinearLayout cardTypeRow;

  @NonNull
  public final LinearLayout checkInTimeRow;

  @NonNull
  public final LinearLayout comeTimeRow;

  @NonNull
  public final LinearLayout comeTimeContainer;

  @NonNull
  public final LinearLayout engNameContainer;

  @NonNull
  public final LinearLayout genderRow;

  @NonNull
  public final LinearLayout houseSepStateRow;

  @NonNull
  public final LinearLayout houseSepStateContainer;

  @NonNull
  public final LinearLayout houseTypeRow;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout infoContainerVisibleRow;

  @NonNull
  public final LinearLayout nationRow;

  @NonNull
  public final LinearLayout nationalityRow;

  @NonNull
  public final LinearLayout peopleCategoryRow;

  @NonNull
  public final LinearLayout peopleTypeRow;

  @NonNull
  public final LinearLayout visaValidPeriodRow;

  @NonNull
  public final LinearLayout visaValidPeriodContainer;

  /**
   * The only FrameLayout in the binding; bind looks it up by R.id.requiredView, and a missing one
   * fails the whole bind like any other view.
   */
  @NonNull
  public final FrameLayout requiredView;

  /**
   * The TextView fields below are filled from the tv-prefixed IDs, e.g. birthdayText from
   * R.id.tvBirthday.
   */
  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView checkInTimeText;

  @NonNull
  public final TextView comeTimeText;

  @NonNull
  public final TextView genderText;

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
  public final TextView peopleTypeText;

  @NonNull
  public final TextView visaValidPeriodText;

  /**
   * Parameters are positional and many share a type, such as six EditText arguments in a row, so
   * swapping two of them in the call from bind still compiles but wires views to the wrong fields;
   * the order here and in that call must stay aligned.
   */
  private CommonActivityMemberCheckBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView commit, @NonNull EditText birthPlaceInput, @NonNull EditText cardNoInput,
      @NonNull EditText engLastNameInput, @NonNull EditText engNameInput,
      @NonNull EditText mobileInput, @NonNull EditText nameInput, @NonNull ImageView birthdayArrow,
      @NonNull ImageView cardTypeArrow, @NonNull ImageView checkInTimeArrow,
      @NonNull ImageView comeTimeArrow, @NonNull ImageView genderArrow,
      @NonNull ImageView houseSepStateArrow, @NonNull ImageView houseTypeArrow,
      @NonNull ImageView infoContainerVisibleIcon, @NonNull ImageView nationArrow,
      @NonNull ImageView nationalityArrow, @NonNull ImageView peopleCategoryArrow,
      @NonNull ImageView peopleTypeArrow, @NonNull ImageView visaValidPeriodArrow,
      @NonNull LinearLayout birthdayRow, @NonNull LinearLayout cardTypeRow,
      @NonNull LinearLayout checkInTimeRow, @NonNull LinearLayout comeTimeRow,
      @NonNull LinearLayout comeTimeContainer, @NonNull LinearLayout engNameContainer,
      @NonNull LinearLayout genderRow, @NonNull LinearLayout houseSepStateRow,
      @NonNull LinearLayout houseSepStateContainer, @NonNull LinearLayout houseTypeRow,
      @NonNull LinearLayout infoContainer, @NonNull LinearLayout infoContainerVisibleRow,
      @NonNull LinearLayout nationRow, @NonNull LinearLayout nationalityRow,
      @NonNull LinearLayout peopleCategoryRow, @NonNull LinearLayout peopleTypeRow,
      @NonNull LinearLayout visaValidPeriodRow, @NonNull LinearLayout visaValidPeriodContainer,
      @NonNull FrameLayout requiredView, @NonNull TextView birthdayText,
      @NonNull TextView cardTypeText, @NonNull TextView checkInTimeText,
      @NonNull TextView comeTimeText, @NonNull TextView genderText,
      @NonNull TextView houseSepStateText, @NonNull TextView houseTypeText,
      @NonNull TextView infoContainerVisibleText, @NonNull TextView nationText,
      @NonNull TextView nationalityText, @NonNull TextView peopleCategoryText,
      @NonNull TextView peopleTypeText, @NonNull TextView visaValidPeriodText) {
    this.rootLayout = rootLayout;
    this.commit = commit;
    this.birthPlaceInput = birthPlaceInput;
    this.cardNoInput = cardNoInput;
    this.engLastNameInput = engLastNameInput;
    this.engNameInput = engNameInput;
    this.mobileInput = mobileInput;
    this.nameInput = nameInput;
    this.birthdayArrow = birthdayArrow;
    this.cardTypeArrow = cardTypeArrow;
    this.checkInTimeArrow = checkInTimeArrow;
    this.comeTimeArrow = comeTimeArrow;
    this.genderArrow = genderArrow;
    this.houseSepStateArrow = houseSepStateArrow;
    this.houseTypeArrow = houseTypeArrow;
    this.infoContainerVisibleIcon = infoContainerVisibleIcon;
    this.nationArrow = nationArrow;
    this.nationalityArrow = nationalityArrow;
    this.peopleCategoryArrow = peopleCategoryArrow;
    this.peopleTypeArrow = peopleTypeArrow;
    this.visaValidPeriodArrow = visaValidPeriodArrow;
    this.birthdayRow = birthdayRow;
    this.cardTypeRow = cardTypeRow;
    this.checkInTimeRow = checkInTimeRow;
    this.comeTimeRow = comeTimeRow;
    this.comeTimeContainer = comeTimeContainer;
    this.engNameContainer = engNameContainer;
    this.genderRow = genderRow;
    this.houseSepStateRow = houseSepStateRow;
    this.houseSepStateContainer = houseSepStateContainer;
    this.houseTypeRow = houseTypeRow;
    this.infoContainer = infoContainer;
    this.infoContainerVisibleRow = infoContainerVisibleRow;
    this.nationRow = nationRow;
    this.nationalityRow = nationalityRow;
    this.peopleCategoryRow = peopleCategoryRow;
    this.peopleTypeRow = peopleTypeRow;
    this.visaValidPeriodRow = visaValidPeriodRow;
    this.visaValidPeriodContainer = visaValidPeriodContainer;
    this.requiredView = requiredView;
    this.birthdayText = birthdayText;
    this.cardTypeText = cardTypeText;
    this.checkInTimeText = checkInTimeText;
    this.comeTimeText = comeTimeText;
    this.genderText = genderText;
    this.houseSepStateText = houseSepStateText;
    this.houseTypeText = houseTypeText;
    this.infoContainerVisibleText = infoContainerVisibleText;
    this.nationText = nationText;
    this.nationalityText = nationalityText;
    this.peopleCategoryText = peopleCategoryText;
    this.peopleTypeText = peopleTypeText;
    this.visaValidPeriodText = visaValidPeriodText;
  }

  /**
   * Returns the exact RelativeLayout that bind received, which is the view callers attach or show.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent to build LayoutParams
   * from and the root element's layout_ attributes are not applied to it.
   */
  @NonNull
  public static CommonActivityMemberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static CommonActivityMemberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned root
    // is the layout's own top view rather than the parent; bind relies on that because it casts
    // the view it gets to RelativeLayout.
    View root = inflater.inflate(R.layout.common_activity_member_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout: findViewById searches it and its descendants,
   * and the final cast to RelativeLayout throws ClassCastException for any other view type.
   */
  @NonNull
  public static CommonActivityMemberCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit to the error path below; the
    // block's only normal way out is the return, so reaching the code after it always means a view
    // was missing.
    missingId: {
      // id is set before each lookup and is left unchanged by a break, so after leaving the block
      // it still names the ID that failed; if, say, every view up to R.id.etMobile is present but
      // that one is not, the loop stops there and the message names etMobile even if later IDs are
      // also missing.
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing ID is reported; reordering these
      // blocks changes which ID a broken layout reports but not whether bind succeeds.
      id = R.id.etBirthPlace;
      EditText birthPlaceInput = rootView.findViewById(id);
      if (birthPlaceInput == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText cardNoInput = rootView.findViewById(id);
      if (cardNoInput == null) {
        break missingId;
      }

      id = R.id.etEngLastName;
      EditText engLastNameInput = rootView.findViewById(id);
      if (engLastNameInput == null) {
        break missingId;
      }

      id = R.id.etEngName;
      EditText engNameInput = rootView.findViewById(id);
      if (engNameInput == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ivBirthdayArrow;
      ImageView birthdayArrow = rootView.findViewById(id);
      if (birthdayArrow == null) {
        break missingId;
      }

      id = R.id.ivCardTypeArrow;
      ImageView cardTypeArrow = rootView.findViewById(id);
      if (cardTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivCheckInTimeArrow;
      ImageView checkInTimeArrow = rootView.findViewById(id);
      if (checkInTimeArrow == null) {
        break missingId;
      }

      id = R.id.ivComeTimeArrow;
      ImageView comeTimeArrow = rootView.findViewById(id);
      if (comeTimeArrow == null) {
        break missingId;
      }

      id = R.id.ivGenderArrow;
      ImageView genderArrow = rootView.findViewById(id);
      if (genderArrow == null) {
        break missingId;
      }

      id = R.id.ivHouseSepStateArrow;
      ImageView houseSepStateArrow = rootView.findViewById(id);
      if (houseSepStateArrow == null) {
        break missingId;
      }

      id = R.id.ivHouseTypeArrow;
      ImageView houseTypeArrow = rootView.findViewById(id);
      if (houseTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivInfoContainerVisible;
      ImageView infoContainerVisibleIcon = rootView.findViewById(id);
      if (infoContainerVisibleIcon == null) {
        break missingId;
      }

      id = R.id.ivNationArrow;
      ImageView nationArrow = rootView.findViewById(id);
      if (nationArrow == null) {
        break missingId;
      }

      id = R.id.ivNationalityArrow;
      ImageView nationalityArrow = rootView.findViewById(id);
      if (nationalityArrow == null) {
        break missingId;
      }

      id = R.id.ivPeopleCategoryArrow;
      ImageView peopleCategoryArrow = rootView.findViewById(id);
      if (peopleCategoryArrow == null) {
        break missingId;
      }

      id = R.id.ivPeopleTypeArrow;
      ImageView peopleTypeArrow = rootView.findViewById(id);
      if (peopleTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivVisaValidPeriodArrow;
      ImageView visaValidPeriodArrow = rootView.findViewById(id);
      if (visaValidPeriodArrow == null) {
        break missingId;
      }

      // From here the LinearLayouts are resolved; each is checked the same way, so a layout
      // lacking any row or container fails the whole bind rather than leaving one field null.
      id = R.id.llBirthday;
      LinearLayout birthdayRow = rootView.findViewById(id);
      if (birthdayRow == null) {
        break missingId;
      }

      id = R.id.llCardType;
      LinearLayout cardTypeRow = rootView.findViewById(id);
      if (cardTypeRow == null) {
        break missingId;
      }

      id = R.id.llCheckInTime;
      LinearLayout checkInTimeRow = rootView.findViewById(id);
      if (checkInTimeRow == null) {
        break missingId;
      }

      id = R.id.llComeTime;
      LinearLayout comeTimeRow = rootView.findViewById(id);
      if (comeTimeRow == null) {
        break missingId;
      }

      id = R.id.llComeTimeContainer;
      LinearLayout comeTimeContainer = rootView.findViewById(id);
      if (comeTimeContainer == null) {
        break missingId;
      }

      id = R.id.llEngNameContainer;
      LinearLayout engNameContainer = rootView.findViewById(id);
      if (engNameContainer == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout genderRow = rootView.findViewById(id);
      if (genderRow == null) {
        break missingId;
      }

      id = R.id.llHouseSepState;
      LinearLayout houseSepStateRow = rootView.findViewById(id);
      if (houseSepStateRow == null) {
        break missingId;
      }

      id = R.id.llHouseSepStateContainer;
      LinearLayout houseSepStateContainer = rootView.findViewById(id);
      if (houseSepStateContainer == null) {
        break missingId;
      }

      id = R.id.llHouseType;
      LinearLayout houseTypeRow = rootView.findViewById(id);
      if (houseTypeRow == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.llInfoContainerVisible;
      LinearLayout infoContainerVisibleRow = rootView.findViewById(id);
      if (infoContainerVisibleRow == null) {
        break missingId;
      }

      id = R.id.llNation;
      LinearLayout nationRow = rootView.findViewById(id);
      if (nationRow == null) {
        break missingId;
      }

      id = R.id.llNationality;
      LinearLayout nationalityRow = rootView.findViewById(id);
      if (nationalityRow == null) {
        break missingId;
      }

      id = R.id.llPeopleCategory;
      LinearLayout peopleCategoryRow = rootView.findViewById(id);
      if (peopleCategoryRow == null) {
        break missingId;
      }

      id = R.id.llPeopleType;
      LinearLayout peopleTypeRow = rootView.findViewById(id);
      if (peopleTypeRow == null) {
        break missingId;
      }

      id = R.id.llVisaValidPeriod;
      LinearLayout visaValidPeriodRow = rootView.findViewById(id);
      if (visaValidPeriodRow == null) {
        break missingId;
      }

      id = R.id.llVisaValidPeriodContainer;
      LinearLayout visaValidPeriodContainer = rootView.findViewById(id);
      if (visaValidPeriodContainer == null) {
        break missingId;
      }

      // The FrameLayout lookup casts by assignment type: findViewById returns whatever view has
      // this ID, so a view of another class under R.id.requiredView would fail with
      // ClassCastException here rather than through the missing-ID path.
      id = R.id.requiredView;
      FrameLayout requiredView = rootView.findViewById(id);
      if (requiredView == null) {
        break missingId;
      }

      // TextViews are resolved last; they are the final checks before construction, so a binding
      // is only built once all fifty-three child lookups have returned non-null.
      id = R.id.tvBirthday;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView cardTypeText = rootView.findViewById(id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextView checkInTimeText = rootView.findViewById(id);
      if (checkInTimeText == null) {
        break missingId;
      }

      id = R.id.tvComeTime;
      TextView comeTimeText = rootView.findViewById(id);
      if (comeTimeText == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tvHouseSepState;
      TextView houseSepStateText = rootView.findViewById(id);
      if (houseSepStateText == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextView houseTypeText = rootView.findViewById(id);
      if (houseTypeText == null) {
        break missingId;
      }

      id = R.id.tvInfoContainerVisible;
      TextView infoContainerVisibleText = rootView.findViewById(id);
      if (infoContainerVisibleText == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView nationText = rootView.findViewById(id);
      if (nationText == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView nationalityText = rootView.findViewById(id);
      if (nationalityText == null) {
        break missingId;
      }

      id = R.id.tvPeopleCategory;
      TextView peopleCategoryText = rootView.findViewById(id);
      if (peopleCategoryText == null) {
        break missingId;
      }

      id = R.id.tvPeopleType;
      TextView peopleTypeText = rootView.findViewById(id);
      if (peopleTypeText == null) {
        break missingId;
      }

      id = R.id.tvVisaValidPeriod;
      TextView visaValidPeriodText = rootView.findViewById(id);
      if (visaValidPeriodText == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, which is why bind needs the layout's top view
      // and not one of its children.
      return new CommonActivityMemberCheckBinding((RelativeLayout) rootView, commit, birthPlaceInput,
          cardNoInput, engLastNameInput, engNameInput, mobileInput, nameInput, birthdayArrow,
          cardTypeArrow, checkInTimeArrow, comeTimeArrow, genderArrow, houseSepStateArrow,
          houseTypeArrow, infoContainerVisibleIcon, nationArrow, nationalityArrow,
          peopleCategoryArrow, peopleTypeArrow, visaValidPeriodArrow, birthdayRow, cardTypeRow,
          checkInTimeRow, comeTimeRow, comeTimeContainer, engNameContainer, genderRow,
          houseSepStateRow, houseSepStateContainer, houseTypeRow, infoContainer,
          infoContainerVisibleRow, nationRow, nationalityRow, peopleCategoryRow, peopleTypeRow,
          visaValidPeriodRow, visaValidPeriodContainer, requiredView, birthdayText, cardTypeText,
          checkInTimeText, comeTimeText, genderText, houseSepStateText, houseTypeText,
          infoContainerVisibleText, nationText, nationalityText, peopleCategoryText, peopleTypeText,
          visaValidPeriodText);
    }
    // Turns the numeric ID kept in id into its full resource name so the error message says which
    // view is absent instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the guarantee that any binding a caller
    // receives has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
