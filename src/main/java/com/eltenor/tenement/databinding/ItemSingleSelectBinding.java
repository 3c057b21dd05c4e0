/*
 * Holds typed references to the three required child views of the item_single_select layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called on a view that was inflated elsewhere. bind looks up each child by id
 * and creates an instance only when every lookup succeeds. Otherwise it throws, so a constructed
 * binding never has a null field.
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

public final class ItemSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView selectIcon;

  private ItemSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout listLayout, @NonNull TextView nameText,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.nameText = nameText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the new item root rather than parent. It
    // still uses parent to build the root's layout params, so attaching is done as a separate
    // step.
    View root = inflater.inflate(R.layout.item_single_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the first missing view
    // is reported. If List_NameText and List_Select are both absent, the message names
    // List_NameText.
    missingId: {
      id = R.id.List_Layout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.List_NameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.List_Select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails this cast with ClassCastException,
      // which happens only after all three lookups succeed.
      return new ItemSingleSelectBinding((LinearLayout) rootView, listLayout, nameText,
          selectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
