/*
 * Holds typed references to twenty-eight views inside an attendance_activity_clock layout whose
 * root is a LinearLayout. Both inflate methods create the view tree and pass it to bind, which
 * looks up each view by id once, in a fixed order, and throws a NullPointerException naming the
 * first id that is absent. Only when all twenty-eight lookups succeed does bind call the private
 * constructor, so every public field of a returned object refers to a view in that tree. The
 * fields are final and public, so callers read and change the views directly; the binding keeps no
 * state of its own beyond these references.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class AttendanceActivityClockBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a tree with another root type
   * throws ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classesContainer;

  @NonNull
  public final ImageView classesLabelImage;

  @NonNull
  public final LinearLayout classesLabelLayout;

  @NonNull
  public final TextView classesLabelText;

  @NonNull
  public final RecyclerView classesTimeRecycler;

  @NonNull
  public final TextView classesTypeText;

  @NonNull
  public final TextView clockAddressText;

  /**
   * Both this field and clockSuccessCard are CardViews found by separate ids, so the layout must
   * give each of them its own id for the two lookups to return different views.
   */
  @NonNull
  public final CardView clockCard;

  @NonNull
  public final LinearLayout clockCommitLayout;

  @NonNull
  public final TextView clockCommitText;

  @NonNull
  public final LinearLayout clockContainer;

  @NonNull
  public final LinearLayout clockInfoLayout;

  @NonNull
  public final TextView clockSuccessAddressText;

  @NonNull
  public final CardView clockSuccessCard;

  @NonNull
  public final FrameLayout clockSuccessLogoLayout;

  /**
   * The one field typed as LottieAnimationView, from the imported Lottie library; the element with
   * this id must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView clockSuccessLogoLottie;

  @NonNull
  public final TextView clockSuccessStateText;

  @NonNull
  public final TextView clockSuccessTimeText;

  @NonNull
  public final TextView clockTimeText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final LinearLayout inRangeContainer;

  @NonNull
  public final LinearLayout llGroupRule;

  @NonNull
  public final TextView nameText;

  /**
   * Unlike the other fields, this name does not follow its id: it is filled from
   * R.id.out_range_container, so a search for the field name will not find the id in the layout.
   */
  @NonNull
  public final LinearLayout outOfRangeContainer;

  /**
   * R.id.refresh_layout and R.id.title_bar are also used by the calendar screen's binding; sharing
   * ids is fine because each bind searches only below the root it receives.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the androidx NestedScrollView, so the layout element must be that class rather than
   * the platform ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView toResultText;

  /**
   * All twenty-eight parameters are positional and many share a type, such as the thirteen
   * TextViews; swapping two of them in the call in bind still compiles but binds the wrong views,
   * so this order and the argument order below must stay aligned.
   */
  private AttendanceActivityClockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classesContainer, @NonNull ImageView classesLabelImage,
      @NonNull LinearLayout classesLabelLayout, @NonNull TextView classesLabelText,
      @NonNull RecyclerView classesTimeRecycler, @NonNull TextView classesTypeText,
      @NonNull TextView clockAddressText, @NonNull CardView clockCard,
      @NonNull LinearLayout clockCommitLayout, @NonNull TextView clockCommitText,
      @NonNull LinearLayout clockContainer, @NonNull LinearLayout clockInfoLayout,
      @NonNull TextView clockSuccessAddressText, @NonNull CardView clockSuccessCard,
      @NonNull FrameLayout clockSuccessLogoLayout,
      @NonNull LottieAnimationView clockSuccessLogoLottie,
      @NonNull TextView clockSuccessStateText, @NonNull TextView clockSuccessTimeText,
      @NonNull TextView clockTimeText, @NonNull TextView groupText,
      @NonNull LinearLayout inRangeContainer, @NonNull LinearLayout llGroupRule,
      @NonNull TextView nameText, @NonNull LinearLayout outOfRangeContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView toResultText) {
    this.rootView = rootView;
    this.classesContainer = classesContainer;
    this.classesLabelImage = classesLabelImage;
    this.classesLabelLayout = classesLabelLayout;
    this.classesLabelText = classesLabelText;
    this.classesTimeRecycler = classesTimeRecycler;
    this.classesTypeText = classesTypeText;
    this.clockAddressText = clockAddressText;
    this.clockCard = clockCard;
    this.clockCommitLayout = clockCommitLayout;
    this.clockCommitText = clockCommitText;
    this.clockContainer = clockContainer;
    this.clockInfoLayout = clockInfoLayout;
    this.clockSuccessAddressText = clockSuccessAddressText;
    this.clockSuccessCard = clockSuccessCard;
    this.clockSuccessLogoLayout = clockSuccessLogoLayout;
    this.clockSuccessLogoLottie = clockSuccessLogoLottie;
    this.clockSuccessStateText = clockSuccessStateText;
    this.clockSuccessTimeText = clockSuccessTimeText;
    this.clockTimeText = clockTimeText;
    this.groupText = groupText;
    this.inRangeContainer = inRangeContainer;
    this.llGroupRule = llGroupRule;
    this.nameText = nameText;
    this.outOfRangeContainer = outOfRangeContainer;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.toResultText = toResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container against which to resolve the layout root's
    // size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so parent is used only to build layout
    // parameters and the addView below performs the single attach; when attachToParent is true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.attendance_activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityClockBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is written before each findViewById call, so a break leaves it holding the id that came
    // back null, and lookups after that point are never run. When several views are missing, only
    // the first in this order is reported. Example: if the first six lookups succeed but
    // clock_address_text is absent, id is R.id.clock_address_text and the exception text ends with
    // "<package>:id/clock_address_text".
    missingId: {
      id = R.id.classes_container;
      LinearLayout classesContainer = rootView.findViewById(id);
      if (classesContainer == null) {
        break missingId;
      }

      id = R.id.classes_label_image;
      ImageView classesLabelImage = rootView.findViewById(id);
      if (classesLabelImage == null) {
        break missingId;
      }

      id = R.id.classes_label_layout;
      LinearLayout classesLabelLayout = rootView.findViewById(id);
      if (classesLabelLayout == null) {
        break missingId;
      }

      id = R.id.classes_label_text;
      TextView classesLabelText = rootView.findViewById(id);
      if (classesLabelText == null) {
        break missingId;
      }

      id = R.id.classes_time_recycler;
      RecyclerView classesTimeRecycler = rootView.findViewById(id);
      if (classesTimeRecycler == null) {
        break missingId;
      }

      id = R.id.classes_type_text;
      TextView classesTypeText = rootView.findViewById(id);
      if (classesTypeText == null) {
        break missingId;
      }

      id = R.id.clock_address_text;
      TextView clockAddressText = rootView.findViewById(id);
      if (clockAddressText == null) {
        break missingId;
      }

      id = R.id.clock_card;
      CardView clockCard = rootView.findViewById(id);
      if (clockCard == null) {
        break missingId;
      }

      id = R.id.clock_commit_layout;
      LinearLayout clockCommitLayout = rootView.findViewById(id);
      if (clockCommitLayout == null) {
        break missingId;
      }

      id = R.id.clock_commit_text;
      TextView clockCommitText = rootView.findViewById(id);
      if (clockCommitText == null) {
        break missingId;
      }

      id = R.id.clock_container;
      LinearLayout clockContainer = rootView.findViewById(id);
      if (clockContainer == null) {
        break missingId;
      }

      id = R.id.clock_info_layout;
      LinearLayout clockInfoLayout = rootView.findViewById(id);
      if (clockInfoLayout == null) {
        break missingId;
      }

      id = R.id.clock_success_address_text;
      TextView clockSuccessAddressText = rootView.findViewById(id);
      if (clockSuccessAddressText == null) {
        break missingId;
      }

      id = R.id.clock_success_card;
      CardView clockSuccessCard = rootView.findViewById(id);
      if (clockSuccessCard == null) {
        break missingId;
      }

      id = R.id.clock_success_logo_layout;
      FrameLayout clockSuccessLogoLayout = rootView.findViewById(id);
      if (clockSuccessLogoLayout == null) {
        break missingId;
      }

      id = R.id.clock_success_logo_lottie;
      LottieAnimationView clockSuccessLogoLottie = rootView.findViewById(id);
      if (clockSuccessLogoLottie == null) {
        break missingId;
      }

      id = R.id.clock_success_state_text;
      TextView clockSuccessStateText = rootView.findViewById(id);
      if (clockSuccessStateText == null) {
        break missingId;
      }

      id = R.id.clock_success_time_text;
      TextView clockSuccessTimeText = rootView.findViewById(id);
      if (clockSuccessTimeText == null) {
        break missingId;
      }

      id = R.id.clock_time_text;
      TextView clockTimeText = rootView.findViewById(id);
      if (clockTimeText == null) {
        break missingId;
      }

      id = R.id.group_text;
      TextView groupText = rootView.findViewById(id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.in_range_container;
      LinearLayout inRangeContainer = rootView.findViewById(id);
      if (inRangeContainer == null) {
        break missingId;
      }

      id = R.id.ll_group_rule;
      LinearLayout llGroupRule = rootView.findViewById(id);
      if (llGroupRule == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // This is the id that fills outOfRangeContainer, so renaming it in the layout requires
      // changing this line, not a line named after the field.
      id = R.id.out_range_container;
      LinearLayout outOfRangeContainer = rootView.findViewById(id);
      if (outOfRangeContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_result_text;
      TextView toResultText = rootView.findViewById(id);
      if (toResultText == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned views.
      return new AttendanceActivityClockBinding((LinearLayout) rootView, classesContainer,
          classesLabelImage, classesLabelLayout, classesLabelText, classesTimeRecycler,
          classesTypeText, clockAddressText, clockCard, clockCommitLayout, clockCommitText,
          clockContainer, clockInfoLayout, clockSuccessAddressText, clockSuccessCard,
          clockSuccessLogoLayout, clockSuccessLogoLottie, clockSuccessStateText,
          clockSuccessTimeText, clockTimeText, groupText, inRangeContainer, llGroupRule, nameText,
          outOfRangeContainer, refreshLayout, scrollView, titleBar, toResultText);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, which is easier to
    // match to the layout file than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
