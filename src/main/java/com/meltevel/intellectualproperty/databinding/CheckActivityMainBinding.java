/*
 * Binds the check_activity_main layout, a RelativeLayout root holding a RecyclerView inside a
 * SmartRefreshLayout, to two typed fields plus the root. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and delegate to bind. bind looks up the list first
 * and the refresh layout second, and throws if either is missing.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public final class CheckActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the scwang SmartRefreshLayout, so the view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CheckActivityMainBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false here; the returned view stays the layout root, and
    // bind relies on that for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.check_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order decides which id is reported. If both views are missing, only recyclerView
    // is named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new CheckActivityMainBinding((RelativeLayout) rootView, recyclerView, refreshLayout);
    }
    // The exception type is NullPointerException even though nothing was dereferenced; its message
    // carries the missing resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
