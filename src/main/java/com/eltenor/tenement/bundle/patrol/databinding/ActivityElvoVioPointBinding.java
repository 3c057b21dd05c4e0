/*
 * Holds the two child views of R.layout.activity_patrol_mg_point under a LinearLayout root: the
 * add TextView and an XRecyclerView. inflate creates the tree and passes its root to bind. bind
 * finds each child by id and builds the object, or throws naming the first id it could not find.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;
import com.eltenor.tenement.bundle.patrol.R;

public final class ActivityElvoVioPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView add;

  @NonNull
  public final XRecyclerView recyclerView;

  private ActivityElvoVioPointBinding(@NonNull LinearLayout rootLayout, @NonNull TextView add,
      @NonNull XRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.add = add;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityElvoVioPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching happens below, so bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_patrol_mg_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioPointBinding bind(@NonNull View rootView) {
    int id;
    // add is checked before recyclerView, so if both are missing, the message names R.id.add.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new ActivityElvoVioPointBinding((LinearLayout) rootView, add, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
