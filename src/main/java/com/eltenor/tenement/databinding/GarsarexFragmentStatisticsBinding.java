/*
 * Inflates layout garsarex_fragment_statistics or binds an existing view of it, holding the
 * LinearLayout root, a status_bar_view typed as plain View, and a recycler_view RecyclerView. bind
 * is reached from both inflate overloads and checks status_bar_view before recycler_view. It
 * throws NullPointerException naming the first one it cannot find, so instances always carry both
 * views.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.R;

/** View binding of layout/garsarex_fragment_statistics.xml. */
public final class GarsarexFragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RecyclerView recyclerView;

  private GarsarexFragmentStatisticsBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent to build layout params from; callers place
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.garsarex_fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexFragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id still holding the failed lookup, which the code after the block turns
    // into a resource name; if status_bar_view is absent, recycler_view is never searched for.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new GarsarexFragmentStatisticsBinding((LinearLayout) rootView, statusBarView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
