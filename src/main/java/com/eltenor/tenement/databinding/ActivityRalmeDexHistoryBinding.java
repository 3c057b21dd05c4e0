/*
 * Builds and holds the views of the activity_meter_record_history layout: an XRecyclerView and a
 * title bar under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * finds both views by id and returns a holder with final public fields. If either view is absent,
 * it throws a NullPointerException naming the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityRalmeDexHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as the project's XRecyclerView, so the recyclerView element must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRalmeDexHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalmeDexHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalmeDexHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name differs from the layout it inflates, activity_meter_record_history. Attach is
    // false so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_meter_record_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalmeDexHistoryBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked before title_bar, so if both are missing, only recyclerView is named
    // in the exception.
    missingId: {
      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new ActivityRalmeDexHistoryBinding((LinearLayout) rootView, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName to give the full name of the missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
