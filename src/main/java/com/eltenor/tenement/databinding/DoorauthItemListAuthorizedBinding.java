/*
 * Binds doorauth_item_list_authorized, a LinearLayout whose root also serves as the container
 * field and holds time and title text views. The inflate overloads and bind all end in one holder
 * whose container and rootView refer to the same view.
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

public final class DoorauthItemListAuthorizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private DoorauthItemListAuthorizedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorauthItemListAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorauthItemListAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doorauth_item_list_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorauthItemListAuthorizedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by a cast rather than looked up:
      // findChildViewById searches only the root's descendants and would not return the root. The
      // cast also throws ClassCastException if the root is some other view type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only once time was found; if title is missing, id now holds R.id.title and that
      // name is reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DoorauthItemListAuthorizedBinding((LinearLayout) rootView, container, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
