/*
 * Binds a relative layout that holds a view of type XRecyclerViewPld plus two text views, one
 * bound from empty_view and one from view. bind looks them up in the order empty_view, manager_rv,
 * view and throws on the first missing one. container is the root itself, and both inflate
 * overloads produce the tree and defer to bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public final class LayoutPunitListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root, assigned from the cast in bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView emptyView;

  /**
   * Its type is checked only by the assignment from findViewById, so a view with this ID of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final XRecyclerViewPld managerRecyclerView;

  @NonNull
  public final TextView viewText;

  private LayoutPunitListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView emptyView, @NonNull XRecyclerViewPld managerRecyclerView,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.managerRecyclerView = managerRecyclerView;
    this.viewText = viewText;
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
    // With attachToRoot false, the returned view is the inflated root, which bind must be able to
    // cast to RelativeLayout. Layout params taken from the parent still apply.
    View root = inflater.inflate(R.layout.layout_punit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunitListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Placed after the empty_view check, so a missing empty_view reports NullPointerException
      // before any cast is tried.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.manager_rv;
      XRecyclerViewPld managerRecyclerView = rootView.findViewById(id);
      if (managerRecyclerView == null) {
        break missingId;
      }

      // R.id.view is bound to viewText. If it is missing, the message gives its full resource name
      // ending in id/view.
      id = R.id.view;
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      return new LayoutPunitListBinding((RelativeLayout) rootView, container, emptyView,
          managerRecyclerView, viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
