/*
 * Collects the status bar spacer, title bar, tip layout, content frame and list of an arrears cost
 * screen into final typed fields. Callers inflate through one of the inflate overloads or bind an
 * existing tree. bind checks five IDs in order: status_bar, title_bar, tip_view, content_layout,
 * recycler_view. The first one not found stops the chain, and its resource name goes into the
 * thrown NullPointerException's message; only a tree with all five yields a binding.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

/** View binding of layout/garsarex_activity_arrears_cost.xml. */
public final class GarsarexActivityArrearsCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under status_bar satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TipLayout tipView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind after all five views are found, so none of the arguments is null.
   */
  private GarsarexActivityArrearsCostBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull TitleBar titleBar, @NonNull TipLayout tipView, @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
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
  public static GarsarexActivityArrearsCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexActivityArrearsCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than parent; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.garsarex_activity_arrears_cost, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexActivityArrearsCostBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the failed view; for
    // example, with status_bar and title_bar present but tip_view absent, the message carries
    // tip_view's resource name and content_layout is never checked.
    missingId: {
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // The root has to be a LinearLayout or this cast throws ClassCastException.
      return new GarsarexActivityArrearsCostBinding((LinearLayout) rootView, statusBar, titleBar, tipView, contentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
