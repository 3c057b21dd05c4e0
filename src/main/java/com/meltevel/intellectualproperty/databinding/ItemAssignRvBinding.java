/*
 * Wraps the item_assign_rv layout: a RelativeLayout root holding two text views, an image view and
 * a LinearLayout. bind looks the four up in field order and builds the instance only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.meltevel.intellectualproperty.R;

public final class ItemAssignRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under item_staff_name; staffPhone likewise maps to item_staff_phone.
   */
  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView staffPhone;

  @NonNull
  public final ImageView ivChoice;

  /**
   * A child found under the id layout_choice, distinct from the root RelativeLayout.
   */
  @NonNull
  public final LinearLayout layoutChoice;

  private ItemAssignRvBinding(@NonNull RelativeLayout rootView, @NonNull TextView staffName,
      @NonNull TextView staffPhone, @NonNull ImageView ivChoice,
      @NonNull LinearLayout layoutChoice) {
    this.rootView = rootView;
    this.staffName = staffName;
    this.staffPhone = staffPhone;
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
    // The parent only shapes the layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assign_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_staff_name;
      TextView staffName = (TextView) rootView.findViewById(id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.item_staff_phone;
      TextView staffPhone = (TextView) rootView.findViewById(id);
      if (staffPhone == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      ImageView ivChoice = (ImageView) rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      // This lookup comes last, so if both iv_choice and layout_choice are missing, the exception
      // names iv_choice.
      id = R.id.layout_choice;
      // A view with this id that is not a LinearLayout makes this cast throw ClassCastException
      // instead of the missing-view exception.
      LinearLayout layoutChoice = (LinearLayout) rootView.findViewById(id);
      if (layoutChoice == null) {
        break missingId;
      }

      return new ItemAssignRvBinding((RelativeLayout) rootView, staffName, staffPhone, ivChoice,
          layoutChoice);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
