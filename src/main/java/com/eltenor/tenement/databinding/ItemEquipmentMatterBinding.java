/*
 * Binds the item_equipment_matter layout: a RelativeLayout root with an image, a title text, a
 * RadioGroup and two radio buttons looked up by the ids femaleGroupID and maleGroupID. Both
 * inflate overloads end in bind, which resolves the five children by id in order. It either builds
 * the binding or throws naming the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemEquipmentMatterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id femaleGroupID. The radio buttons and radioGroup are kept as separate
   * fields, and bind does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton femaleGroupButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView matterTitleText;

  @NonNull
  public final RadioButton maleGroupButton;

  @NonNull
  public final RadioGroup radioGroup;

  private ItemEquipmentMatterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton femaleGroupButton, @NonNull ImageView itemImage,
      @NonNull TextView matterTitleText, @NonNull RadioButton maleGroupButton,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.femaleGroupButton = femaleGroupButton;
    this.itemImage = itemImage;
    this.matterTitleText = matterTitleText;
    this.maleGroupButton = maleGroupButton;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_equipment_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentMatterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run femaleGroupID, item_img, item_matter_title, maleGroupID, radioGroupID. id
      // is set before each one, so if both radio buttons are absent the message names
      // femaleGroupID.
      id = R.id.femaleGroupID;
      RadioButton femaleGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleGroupButton == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_matter_title;
      TextView matterTitleText = ViewBindings.findChildViewById(rootView, id);
      if (matterTitleText == null) {
        break missingId;
      }

      id = R.id.maleGroupID;
      RadioButton maleGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (maleGroupButton == null) {
        break missingId;
      }

      id = R.id.radioGroupID;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all five children are found, so another root
      // type throws a ClassCastException here.
      return new ItemEquipmentMatterBinding((RelativeLayout) rootView, femaleGroupButton, itemImage,
          matterTitleText, maleGroupButton, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
