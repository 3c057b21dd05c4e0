/*
 * Binds doorauth_item_list, a LinearLayout row with a check image and state and title text views,
 * where the root is also exposed as container. Lookups run in field order and stop at the first
 * missing child, so a returned holder always has all four views.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class DoorauthItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  private DoorauthItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout container, @NonNull TextView state, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorauthItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorauthItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doorauth_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorauthItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // check is looked up before the container cast. A missing check image is therefore reported
      // by name, even when the root would also fail the cast.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The root is the container, and findChildViewById searches only the root's descendants, so
      // the container is taken by a cast instead of by id.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // container and rootView end up as the same object, both produced by the same cast of the
      // root.
      return new DoorauthItemListBinding((LinearLayout) rootView, check, container, state, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
