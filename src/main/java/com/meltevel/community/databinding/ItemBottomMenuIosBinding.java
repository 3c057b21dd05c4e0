/*
 * Binds the item_bottom_menu_ios layout, a LinearLayout root with one TextView under ID text;
 * inflate builds it and bind checks that view before returning.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

/**
 * A view binding class for the layout 'item_bottom_menu_ios.xml'
 */
public final class ItemBottomMenuIosBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  public final @NonNull TextView text;

  private ItemBottomMenuIosBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemBottomMenuIosBinding bind(@NonNull View rootView) {
    int id;
    // If no view with ID text exists, the break leads to a NullPointerException carrying that ID's
    // resource name.
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException.
      return new ItemBottomMenuIosBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull ItemBottomMenuIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ItemBottomMenuIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, not parent, because attaching is left to the code below; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_menu_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
