/*
 * Wraps a LinearLayout root holding one required text view, found by its title id. Both inflate
 * overloads load the layout and hand the root to bind, which fails with a NullPointerException if
 * that view is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class CommonFormItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private CommonFormItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFormItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFormItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.common_form_item_title, parent, false);
    // This needs a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFormItemTitleBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_title;
      // findViewById searches the root and all its descendants, so the title view may sit at any
      // depth.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's root is some other
      // view type.
      return new CommonFormItemTitleBinding((LinearLayout) rootView, tvTitle);
    }
    // With only one lookup, a failure here always names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
