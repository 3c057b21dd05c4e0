/*
 * Binds the popup_item layout, a RelativeLayout root with two required children: choiceText, a
 * TextView, and iv. The inflate methods create the views and hand the root to bind. bind finds
 * choice_text and then iv beneath it, and either returns a binding or throws with the name of the
 * first id not found.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class PopupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final ImageView iv;

  private PopupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView choiceText,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.choiceText = choiceText;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent-derived LayoutParams; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams here. Attaching is done below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.choice_text;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      // If both children are missing, choice_text is the one named, since the block is left at the
      // first null.
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // This line is reached only after both lookups returned non-null, which is what lets the
      // NonNull fields hold. A root that is not a RelativeLayout throws ClassCastException here.
      return new PopupItemBinding((RelativeLayout) rootView, choiceText, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
