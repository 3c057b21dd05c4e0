/*
 * Holds typed, non-null references to the views of the household_activity_edit layout, so an
 * activity can reach its inputs, labels, switch, title bar and refresh layout without repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads, which hand
 * the inflated root to bind, or passes an already inflated root straight to bind. bind resolves
 * every required ID below that root and builds the instance through the private constructor. It
 * throws as soon as one ID cannot be found, so a returned binding never has a null field. The root
 * view itself must be a FrameLayout.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each field is assigned once in the constructor and never changes. The only way to obtain an
 * instance is through bind, either directly or via inflate.
 */
public final class HouseholdActivityEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fixes its type as FrameLayout. It is the view
   * passed to bind, cast to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns this from the lookup of cv_idcard_container, so the view in the layout under that
   * ID must be a ShadowFrameLayout. With any other type, the assignment in bind throws
   * ClassCastException. The same holds for every other field and its declared type.
   */
  @NonNull
  public final ShadowFrameLayout idcardContainer;

  @NonNull
  public final EditText cardNoInput;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout cardNoLayout;

  @NonNull
  public final LinearLayout cardTypeLayout;

  @NonNull
  public final LinearLayout dchLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout idcardContentLayout;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * For most views the field name differs from its layout ID (nameInput comes from et_name, for
   * example), so the mapping lives only in bind. This field and requiredView keep their ID names
   * unchanged.
   */
  @NonNull
  public final FrameLayout memberInfoEditContainer;

  @NonNull
  public final FrameLayout requiredView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final SwitchView pushMasterSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView cardNoLabel;

  @NonNull
  public final TextView cardTypeText;

  @NonNull
  public final TextView cardTypeLabel;

  @NonNull
  public final TextView dchText;

  @NonNull
  public final TextView dchLabel;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView idcardLabel;

  @NonNull
  public final TextView idcardUpdateText;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeLabel;

  /**
   * Only bind calls this, and only after checking that every argument is non-null. The argument
   * order must match the return statement in bind: many parameters share a type, so a swap would
   * still compile but wire the wrong view to a field.
   */
  private HouseholdActivityEditBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowFrameLayout idcardContainer, @NonNull EditText cardNoInput,
      @NonNull EditText mobileInput, @NonNull EditText nameInput, @NonNull LinearLayout cardNoLayout,
      @NonNull LinearLayout cardTypeLayout, @NonNull LinearLayout dchLayout,
      @NonNull LinearLayout genderLayout, @NonNull LinearLayout idcardContentLayout,
      @NonNull LinearLayout mobileLayout, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout typeLayout, @NonNull FrameLayout memberInfoEditContainer,
      @NonNull FrameLayout requiredView, @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull SwitchView pushMasterSwitch, @NonNull TitleBar titleBar,
      @NonNull TextView cardNoLabel, @NonNull TextView cardTypeText, @NonNull TextView cardTypeLabel,
      @NonNull TextView dchText, @NonNull TextView dchLabel, @NonNull TextView genderText,
      @NonNull TextView genderLabel, @NonNull TextView idcardLabel,
      @NonNull TextView idcardUpdateText, @NonNull TextView mobileLabel,
      @NonNull TextView nameLabel, @NonNull TextView submitText, @NonNull TextView typeText,
      @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.idcardContainer = idcardContainer;
    this.cardNoInput = cardNoInput;
    this.mobileInput = mobileInput;
    this.nameInput = nameInput;
    this.cardNoLayout = cardNoLayout;
    this.cardTypeLayout = cardTypeLayout;
    this.dchLayout = dchLayout;
    this.genderLayout = genderLayout;
    this.idcardContentLayout = idcardContentLayout;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.typeLayout = typeLayout;
    this.memberInfoEditContainer = memberInfoEditContainer;
    this.requiredView = requiredView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.pushMasterSwitch = pushMasterSwitch;
    this.titleBar = titleBar;
    this.cardNoLabel = cardNoLabel;
    this.cardTypeText = cardTypeText;
    this.cardTypeLabel = cardTypeLabel;
    this.dchText = dchText;
    this.dchLabel = dchLabel;
    this.genderText = genderText;
    this.genderLabel = genderLabel;
    this.idcardLabel = idcardLabel;
    this.idcardUpdateText = idcardUpdateText;
    this.mobileLabel = mobileLabel;
    this.nameLabel = nameLabel;
    this.submitText = submitText;
    this.typeText = typeText;
    this.typeLabel = typeLabel;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to FrameLayout through a covariant
   * override of the ViewBinding method.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static HouseholdActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. Here parent only supplies
    // layout params, and the returned View is the layout root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.household_activity_edit, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 31 required views in a fixed order and fails on the first absent one. Views after
   * that one are never searched.
   */
  @NonNull
  public static HouseholdActivityEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID that failed. Reaching the return inside the block means every lookup
    // succeeded, so the code after the block runs only on failure.
    missingId: {
      // Each step stores the ID in id before the lookup, which lets the error message name the
      // right view. Example: if cv_idcard_container and et_card_no are found but et_mobile is not,
      // the break leaves id equal to R.id.et_mobile, and the remaining lookups are skipped.
      id = R.id.cv_idcard_container;
      ShadowFrameLayout idcardContainer = ViewBindings.findChildViewById(rootView, id);
      if (idcardContainer == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      EditText cardNoInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNoInput == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ll_card_no;
      LinearLayout cardNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNoLayout == null) {
        break missingId;
      }

      id = R.id.ll_card_type;
      LinearLayout cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_dch;
      LinearLayout dchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dchLayout == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.ll_idcard_content;
      LinearLayout idcardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idcardContentLayout == null) {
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

      id = R.id.ll_type;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.memberInfoEditContainer;
      FrameLayout memberInfoEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoEditContainer == null) {
        break missingId;
      }

      id = R.id.requiredView;
      FrameLayout requiredView = ViewBindings.findChildViewById(rootView, id);
      if (requiredView == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_push_master;
      SwitchView pushMasterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushMasterSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_no_label;
      TextView cardNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNoLabel == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView cardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeText == null) {
        break missingId;
      }

      id = R.id.tv_card_type_label;
      TextView cardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_dch;
      TextView dchText = ViewBindings.findChildViewById(rootView, id);
      if (dchText == null) {
        break missingId;
      }

      id = R.id.tv_dch_label;
      TextView dchLabel = ViewBindings.findChildViewById(rootView, id);
      if (dchLabel == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.tv_idcard_label;
      TextView idcardLabel = ViewBindings.findChildViewById(rootView, id);
      if (idcardLabel == null) {
        break missingId;
      }

      id = R.id.tv_idcard_update;
      TextView idcardUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (idcardUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_mobile_label;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other root type makes bind throw
      // ClassCastException here, even though every lookup succeeded.
      return new HouseholdActivityEditBinding((FrameLayout) rootView, idcardContainer, cardNoInput,
          mobileInput, nameInput, cardNoLayout, cardTypeLayout, dchLayout, genderLayout,
          idcardContentLayout, mobileLayout, nameLayout, typeLayout, memberInfoEditContainer,
          requiredView, mainRefreshLayout, pushMasterSwitch, titleBar, cardNoLabel, cardTypeText,
          cardTypeLabel, dchText, dchLabel, genderText, genderLabel, idcardLabel, idcardUpdateText,
          mobileLabel, nameLabel, submitText, typeText, typeLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so in the example
    // above the name ends in id/et_mobile. Only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with a null field, is what keeps the NonNull
    // annotations on the public fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
