/*
 * Wraps the item_single_select layout: a LinearLayout root containing a RelativeLayout, a text
 * view and an image view, found in the order List_Layout, List_NameText, List_Select. inflate
 * creates the view tree, and bind returns the binding or throws for the first absent id.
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

public final class ItemSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id List_Layout, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TextView listNameText;

  /**
   * Typed ImageView; a view of another type under List_Select fails the cast on assignment in
   * bind.
   */
  @NonNull
  public final ImageView listSelect;

  /**
   * Private, so all three children have been null-checked by bind before they reach these fields.
   */
  private ItemSingleSelectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout listLayout,
      @NonNull TextView listNameText, @NonNull ImageView listSelect) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.listNameText = listNameText;
    this.listSelect = listSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Passing the parent only shapes the layout params; the view is added to the parent below, and
    // only when attachToRoot is true.
    View root = layoutInflater.inflate(R.layout.item_single_select, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup stores its id and breaks out. For example, with List_NameText missing,
    // List_Layout succeeds first and the message then names List_NameText.
    missingId: {
      RelativeLayout listLayout = rootView.findViewById(R.id.List_Layout);
      if (listLayout == null) {
        id = R.id.List_Layout;
        break missingId;
      }

      TextView listNameText = rootView.findViewById(R.id.List_NameText);
      if (listNameText == null) {
        id = R.id.List_NameText;
        break missingId;
      }

      ImageView listSelect = rootView.findViewById(R.id.List_Select);
      if (listSelect == null) {
        id = R.id.List_Select;
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so missing children
      // are reported before a wrong root type.
      return new ItemSingleSelectBinding((LinearLayout) rootView, listLayout, listNameText,
          listSelect);
    }
    // Uses the resource name of the recorded id, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
