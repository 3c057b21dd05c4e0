/*
 * Binds patrol_activity_task_note, exposing a RecyclerView, a SmartRefreshLayout and a TitleBar
 * under a LinearLayout root. Both inflate overloads delegate to bind. bind looks up recycler_view,
 * refresh_layout and title_bar in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class PatrolActivityTaskNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.recycler_view, whereas the two detail fragment bindings use rv_main.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private PatrolActivityTaskNoteBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatrolActivityTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root gets no parent layout
    // params and is left detached for the caller to place.
    View root = inflater.inflate(R.layout.patrol_activity_task_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityTaskNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a non-LinearLayout root that
      // also lacks a child still reports the missing ID first.
      return new PatrolActivityTaskNoteBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
