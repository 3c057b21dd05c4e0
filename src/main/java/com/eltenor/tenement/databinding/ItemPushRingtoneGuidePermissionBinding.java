/*
 * Binds the item_push_ringtone_guide_permission layout, a LinearLayout root with seven required
 * children: four TextViews, a FrameLayout, an ImageView and a LinearLayout. bind looks them up in
 * the order btnGoSetting, flIcon, ivIcon, llStatusDone, tvDesc, tvRequiredBadge, tvTitle, and it
 * builds the instance only after all seven are found. Both inflate overloads feed the inflated
 * root into bind. The first absent child ends binding with an exception that names it.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemPushRingtoneGuidePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to the TextView with ID btnGoSetting.
   */
  @NonNull
  public final TextView goSetting;

  /**
   * iconFrame comes from flIcon and icon from ivIcon.
   */
  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView icon;

  /**
   * statusDone is the LinearLayout with ID llStatusDone. desc, requiredBadge and title come from
   * tvDesc, tvRequiredBadge and tvTitle.
   */
  @NonNull
  public final LinearLayout statusDone;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView requiredBadge;

  @NonNull
  public final TextView title;

  private ItemPushRingtoneGuidePermissionBinding(@NonNull LinearLayout root,
      @NonNull TextView goSetting, @NonNull FrameLayout iconFrame, @NonNull ImageView icon,
      @NonNull LinearLayout statusDone, @NonNull TextView desc, @NonNull TextView requiredBadge,
      @NonNull TextView title) {
    this.root = root;
    this.goSetting = goSetting;
    this.iconFrame = iconFrame;
    this.icon = icon;
    this.statusDone = statusDone;
    this.desc = desc;
    this.requiredBadge = requiredBadge;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPushRingtoneGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushRingtoneGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root fitting layout params, while attachment is done by
    // addView, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.item_push_ringtone_guide_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushRingtoneGuidePermissionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Because id is reassigned before every search, a break leaves it on the first missing view.
    // With both ivIcon and tvTitle absent, the message names ivIcon, since ivIcon is searched
    // first.
    missingId: {
      id = R.id.btnGoSetting;
      TextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.flIcon;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llStatusDone;
      LinearLayout statusDone = ViewBindings.findChildViewById(rootView, id);
      if (statusDone == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvRequiredBadge;
      TextView requiredBadge = ViewBindings.findChildViewById(rootView, id);
      if (requiredBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemPushRingtoneGuidePermissionBinding((LinearLayout) rootView, goSetting,
          iconFrame, icon, statusDone, desc, requiredBadge, title);
    }
    // The resource name, of the form package:id/entry, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
