/*
 * Binds a list layout with a RelativeLayout root, an empty-state TextView, an XRecyclerViewPld
 * list and a second TextView named view. inflate loads R.layout.layout_punit_list, attaches it to
 * a parent only when asked, then defers to bind for all lookups. bind searches the three children
 * in the order empty_view, manager_rv, view and aborts on the first gap, so the reported id is the
 * earliest missing one. The field manager is the root again, not a separate child.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;

public final class LayoutPunitListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout manager;

  @NonNull
  public final XRecyclerViewPld managerRv;

  @NonNull
  public final TextView view;

  private LayoutPunitListBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RelativeLayout manager, @NonNull XRecyclerViewPld managerRv,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.manager = manager;
    this.managerRv = managerRv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_punit_list, parent, false);
    // The attach comes only after inflating detached, so one bind path serves both attached and
    // detached roots.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunitListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Casting the root gives manager without a lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, before the list is searched.
      RelativeLayout manager = (RelativeLayout) rootView;

      id = R.id.manager_rv;
      XRecyclerViewPld managerRv = ViewBindings.findChildViewById(rootView, id);
      if (managerRv == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutPunitListBinding((RelativeLayout) rootView, emptyView, manager, managerRv,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
