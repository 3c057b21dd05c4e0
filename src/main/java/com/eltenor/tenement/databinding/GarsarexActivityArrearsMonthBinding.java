/*
 * Wraps the top bar, tip layout, content frame and list of an arrears month screen in final
 * fields. The inflate overloads inflate the layout resource and delegate to bind. bind tries
 * top_bar, tip_view, content_layout and recycler_view in that order; a missing one ends the search
 * and throws a NullPointerException with that ID's resource name. All four must be present for a
 * binding to be returned.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.tip.TipLayout;

/** View binding of layout/garsarex_activity_arrears_month.xml. */
public final class GarsarexActivityArrearsMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so bind needs the top_bar view to be a LinearLayout as well.
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TipLayout tipView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private GarsarexActivityArrearsMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar, @NonNull TipLayout tipView, @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tipView = tipView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexActivityArrearsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexActivityArrearsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attaching is done separately.
    View root = inflater.inflate(R.layout.garsarex_activity_arrears_month, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexActivityArrearsMonthBinding bind(@NonNull View rootView) {
    int id;
    // The break carries out whichever id was set last: with top_bar found but tip_view absent, the
    // message names tip_view and the two later lookups are skipped.
    missingId: {
      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new GarsarexActivityArrearsMonthBinding((LinearLayout) rootView, topBar, tipView, contentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
