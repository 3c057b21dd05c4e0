/*
 * Gives direct access to the three TextViews of the item_vedio_call layout, whose root is a
 * RelativeLayout. inflate creates the tree and calls bind, or bind is applied to an existing view.
 * Children are resolved by id one after another, and construction happens only when all three are
 * present.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemVedioCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView phoneText;

  private ItemVedioCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView callText,
      @NonNull TextView memberNameText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.callText = callText;
    this.memberNameText = memberNameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached, and the caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root and not parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_vedio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedioCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // If call_tv and phone_tv were both missing, the exception would name call_tv, since the
      // lookups stop at the first null.
      id = R.id.call_tv;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.menber_name_tv;
      TextView memberNameText = ViewBindings.findChildViewById(rootView, id);
      if (memberNameText == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. The three text fields are passed in the same order
      // as the constructor's parameters, all of type TextView, so the compiler would not catch a
      // mix-up.
      return new ItemVedioCallBinding((RelativeLayout) rootView, callText, memberNameText,
          phoneText);
    }
    // The name is looked up from the root's Resources, using the id stored by the last lookup that
    // was attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
