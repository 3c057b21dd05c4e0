/*
 * Gives typed access to the myjobpopwindow_list layout, a RelativeLayout root with a single
 * required ListView. inflate inflates the layout and calls bind, which either returns a binding
 * holding that ListView or throws naming its id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class MyjobpopwindowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.listview, which is all lowercase unlike the field.
   */
  @NonNull
  public final ListView listView;

  private MyjobpopwindowListBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyjobpopwindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyjobpopwindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false keeps root as the layout root; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.myjobpopwindow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyjobpopwindowListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // With one lookup, the only possible error names R.id.listview.
    missingId: {
      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MyjobpopwindowListBinding((RelativeLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
