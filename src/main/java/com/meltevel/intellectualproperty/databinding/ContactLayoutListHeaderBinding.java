/*
 * Wraps a LinearLayout header layout with one required image view, found by the id search. Both
 * inflate overloads load the layout and pass its root to bind. bind throws a NullPointerException
 * naming that id if the view is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ContactLayoutListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named after its id, search, and holds the image view found under it.
   */
  @NonNull
  public final ImageView search;

  private ContactLayoutListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView search) {
    this.rootView = rootView;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below, once, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contact_layout_list_header, parent, false);
    // Setting the flag without a parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLayoutListHeaderBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.search;
      // The lookup also checks the root itself, so only a view somewhere in this tree with that id
      // will do.
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after the lookup has
      // already passed.
      return new ContactLayoutListHeaderBinding((LinearLayout) rootView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
