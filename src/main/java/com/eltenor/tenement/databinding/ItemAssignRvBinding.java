/*
 * Wraps the item_assign_rv layout. The layout is a RelativeLayout row showing a staff name and
 * phone number, plus a choice image inside a choice container. inflate builds the row and passes
 * its root to bind, which finds the four children by id and stores them with the root. Callers
 * fill the two texts and use ivChoice and layoutChoice to show or take a selection; getRoot
 * returns the row for placement in a list.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemAssignRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemStaffName;

  @NonNull
  public final TextView itemStaffPhone;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final LinearLayout layoutChoice;

  private ItemAssignRvBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemStaffName,
      @NonNull TextView itemStaffPhone, @NonNull ImageView ivChoice,
      @NonNull LinearLayout layoutChoice) {
    this.rootView = rootView;
    this.itemStaffName = itemStaffName;
    this.itemStaffPhone = itemStaffPhone;
    this.ivChoice = ivChoice;
    this.layoutChoice = layoutChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_assign_rv, parent, false);
    // addView performs the attaching; passing true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run name, phone, choice image, then choice layout; if both item_staff_phone and
    // iv_choice are missing, the exception names item_staff_phone.
    missingId: {
      id = R.id.item_staff_name;
      TextView itemStaffName = ViewBindings.findChildViewById(rootView, id);
      if (itemStaffName == null) {
        break missingId;
      }

      id = R.id.item_staff_phone;
      TextView itemStaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemStaffPhone == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.layout_choice;
      LinearLayout layoutChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice == null) {
        break missingId;
      }

      // Every child was found; the cast requires the root to be a RelativeLayout.
      return new ItemAssignRvBinding((RelativeLayout) rootView, itemStaffName, itemStaffPhone,
          ivChoice, layoutChoice);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
