/*
 * Binds the item_staff_text layout, a RelativeLayout root holding a CheckBox, two TextViews and an
 * ImageView. The inflate overloads create the tree and call bind. bind finds the four children in
 * declared order and stops at the first one that is absent. The resulting instance exposes the
 * views as final public fields for the caller to fill or listen on.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemStaffTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox followerCheckBox;

  @NonNull
  public final TextView staffNameText;

  @NonNull
  public final TextView staffPhoneText;

  @NonNull
  public final ImageView rightIcon;

  private ItemStaffTextBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox followerCheckBox,
      @NonNull TextView staffNameText, @NonNull TextView staffPhoneText,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.followerCheckBox = followerCheckBox;
    this.staffNameText = staffNameText;
    this.staffPhoneText = staffPhoneText;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffTextBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root's layout attributes are not turned into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root. Attaching afterward with
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_staff_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are
      // missing. Here cb_follower is checked first and right_iv last.
      id = R.id.cb_follower;
      CheckBox followerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (followerCheckBox == null) {
        break missingId;
      }

      id = R.id.item_staff_name;
      TextView staffNameText = ViewBindings.findChildViewById(rootView, id);
      if (staffNameText == null) {
        break missingId;
      }

      id = R.id.item_staff_phone;
      TextView staffPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (staffPhoneText == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Passing a view of another type throws
      // ClassCastException here, not the missing-view exception.
      return new ItemStaffTextBinding((RelativeLayout) rootView, followerCheckBox, staffNameText,
          staffPhoneText, rightIcon);
    }
    // This line runs only when a break leaves the labelled block, because the block otherwise ends
    // in a return. id then still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
