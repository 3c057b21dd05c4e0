/*
 * Binds the activity_base layout, whose root is a LinearLayout. inflate produces the view tree,
 * and bind resolves thirteen child views by ID in a fixed order. It stops at the first one not
 * found and throws a NullPointerException that names it. The root itself is exposed twice, as root
 * and as baseLayout. The constructor only stores the results in final fields, so a binding exists
 * only when every lookup succeeded.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * Same object as root, exposed as a public field. bind fills it by casting rootView rather than
   * by an ID lookup.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final RelativeLayout baseRelative;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final Spinner repairSpinner;

  @NonNull
  public final LinearLayout titleCenterLayout;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final LinearLayout titleRightLayout;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final ImageView titleRightTwoImage;

  @NonNull
  public final TextView selectInputText;

  /**
   * Takes the root and every resolved child in the order bind finds them. Nothing is checked here,
   * since bind only calls it after all lookups returned non-null.
   */
  private ActivityBaseBinding(@NonNull LinearLayout root, @NonNull LinearLayout centerLayout,
      @NonNull LinearLayout baseLayout, @NonNull RelativeLayout baseRelative,
      @NonNull TextView closeText, @NonNull RelativeLayout leftLayout,
      @NonNull Spinner repairSpinner, @NonNull LinearLayout titleCenterLayout,
      @NonNull TextView titleCenterText, @NonNull ImageView titleLeftImage,
      @NonNull ImageView titleRightImage, @NonNull LinearLayout titleRightLayout,
      @NonNull TextView titleRightText, @NonNull ImageView titleRightTwoImage,
      @NonNull TextView selectInputText) {
    this.root = root;
    this.centerLayout = centerLayout;
    this.baseLayout = baseLayout;
    this.baseRelative = baseRelative;
    this.closeText = closeText;
    this.leftLayout = leftLayout;
    this.repairSpinner = repairSpinner;
    this.titleCenterLayout = titleCenterLayout;
    this.titleCenterText = titleCenterText;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
    this.titleRightLayout = titleRightLayout;
    this.titleRightText = titleRightText;
    this.titleRightTwoImage = titleRightTwoImage;
    this.selectInputText = selectInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own LinearLayout, not
    // parent, and that is what bind casts. The explicit addView then attaches it, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the ID that failed. For
    // example, if sp_repair is absent, the checks stop there and the message names sp_repair, even
    // if later views are absent too.
    int id;
    missingId: {
      id = R.id.base_center_ll;
      // findChildViewById searches beneath rootView and returns null when no view has the ID,
      // which triggers the break.
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the inflated root is not a LinearLayout. It runs
      // after the first lookup, so a missing base_center_ll is reported first.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.base_relative;
      RelativeLayout baseRelative = ViewBindings.findChildViewById(rootView, id);
      if (baseRelative == null) {
        break missingId;
      }

      id = R.id.close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.sp_repair;
      Spinner repairSpinner = ViewBindings.findChildViewById(rootView, id);
      if (repairSpinner == null) {
        break missingId;
      }

      id = R.id.titleCenterLayout;
      LinearLayout titleCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterLayout == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterText = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterText == null) {
        break missingId;
      }

      id = R.id.title_left_iv;
      ImageView titleLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImage == null) {
        break missingId;
      }

      id = R.id.title_right_iv;
      ImageView titleRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImage == null) {
        break missingId;
      }

      id = R.id.titleRightLayout;
      LinearLayout titleRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRightLayout == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.title_right_two_iv;
      ImageView titleRightTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (titleRightTwoImage == null) {
        break missingId;
      }

      id = R.id.tv_select_input;
      TextView selectInputText = ViewBindings.findChildViewById(rootView, id);
      if (selectInputText == null) {
        break missingId;
      }

      // The root is cast again here for the private root field; it is the same view as baseLayout.
      return new ActivityBaseBinding((LinearLayout) rootView, centerLayout, baseLayout,
          baseRelative, closeText, leftLayout, repairSpinner, titleCenterLayout, titleCenterText,
          titleLeftImage, titleRightImage, titleRightLayout, titleRightText, titleRightTwoImage,
          selectInputText);
    }
    // Reached only through a break. getResourceName converts the failing int ID into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
