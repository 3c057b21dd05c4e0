/*
 * Wraps the item_staff_text layout, whose root is a RelativeLayout, and exposes its check box, two
 * text views and image view as final fields. Callers either inflate through one of the two inflate
 * methods or hand an existing view to bind. In both cases bind resolves all four children once, so
 * later access needs no id lookups.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.meltevel.intellectualproperty.R;

public final class ItemStaffTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFollower;

  @NonNull
  public final TextView itemStaffName;

  @NonNull
  public final TextView itemStaffPhone;

  @NonNull
  public final ImageView rightIv;

  private ItemStaffTextBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFollower,
      @NonNull TextView itemStaffName, @NonNull TextView itemStaffPhone,
      @NonNull ImageView rightIv) {
    this.rootView = rootView;
    this.cbFollower = cbFollower;
    this.itemStaffName = itemStaffName;
    this.itemStaffPhone = itemStaffPhone;
    this.rightIv = rightIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root stays detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_text, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its id and breaks out of this labelled block, which
    // skips the return. Checks run in field order, so if both item_staff_name and item_staff_phone
    // were missing, only item_staff_name would be reported.
    missingId: {
      CheckBox cbFollower = rootView.findViewById(R.id.cb_follower);
      if (cbFollower == null) {
        id = R.id.cb_follower;
        break missingId;
      }

      TextView itemStaffName = rootView.findViewById(R.id.item_staff_name);
      if (itemStaffName == null) {
        id = R.id.item_staff_name;
        break missingId;
      }

      TextView itemStaffPhone = rootView.findViewById(R.id.item_staff_phone);
      if (itemStaffPhone == null) {
        id = R.id.item_staff_phone;
        break missingId;
      }

      ImageView rightIv = rootView.findViewById(R.id.right_iv);
      if (rightIv == null) {
        id = R.id.right_iv;
        break missingId;
      }

      return new ItemStaffTextBinding((RelativeLayout) rootView, cbFollower, itemStaffName,
          itemStaffPhone, rightIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
