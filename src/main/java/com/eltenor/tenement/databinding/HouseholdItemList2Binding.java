/*
 * Holds typed references to one inflated layout rooted at a ShadowFrameLayout, with a
 * CircleImageView, a LinearLayout and five TextViews inside it. It follows the same
 * inflate-then-bind path as the screen bindings: bind finds each view by id, throws naming the
 * first one absent, and only then builds the binding. Here the root cast and getRoot use
 * ShadowFrameLayout rather than LinearLayout.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HouseholdItemList2Binding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot typed as ShadowFrameLayout.
   */
  @NonNull
  private final ShadowFrameLayout rootLayout;

  @NonNull
  public final CircleImageView faceImage;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView validDateText;

  private HouseholdItemList2Binding(@NonNull ShadowFrameLayout rootLayout,
      @NonNull CircleImageView faceImage, @NonNull LinearLayout itemContainer,
      @NonNull TextView mobileText, @NonNull TextView nameText, @NonNull TextView stateText,
      @NonNull TextView typeText, @NonNull TextView validDateText) {
    this.rootLayout = rootLayout;
    this.faceImage = faceImage;
    this.itemContainer = itemContainer;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.stateText = stateText;
    this.typeText = typeText;
    this.validDateText = validDateText;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HouseholdItemList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When one such layout is made for each child of a container, pass that container with
   * attachToParent false. This gives the root matching layout params and leaves adding it to the
   * caller.
   */
  @NonNull
  public static HouseholdItemList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.household_item_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdItemList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first gap in this order: with face and valid_date both absent, only face
    // is named in the error.
    missingId: {
      id = R.id.face;
      // The result is cast to CircleImageView on assignment, so a plain ImageView under face
      // throws ClassCastException instead of reaching the null check.
      CircleImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.valid_date;
      TextView validDateText = ViewBindings.findChildViewById(rootView, id);
      if (validDateText == null) {
        break missingId;
      }

      // Casts the root to ShadowFrameLayout; binding a tree with any other root type throws
      // ClassCastException here.
      return new HouseholdItemList2Binding((ShadowFrameLayout) rootView, faceImage, itemContainer,
          mobileText, nameText, stateText, typeText, validDateText);
    }
    // getResourceName gives the missing id as package:type/entry, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
