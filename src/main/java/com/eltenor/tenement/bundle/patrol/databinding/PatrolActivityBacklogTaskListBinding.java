/*
 * Binds the backlog task list layout to typed view fields, so callers reach each view without
 * searching the tree themselves. Either inflate overload builds the tree from
 * patrol_activity_backlog_task_list and passes it to bind. bind looks up ten required child IDs in
 * a fixed order and stores each match next to the LinearLayout root. A caller that already has the
 * tree can call bind directly. All fields are final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.base.widget.tablayout.CommonScrollTabLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PatrolActivityBacklogTaskListBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to hand to setContentView or add to a container to show
   * the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonScrollTabLayout tabLayout;

  @NonNull
  public final ClearEditText keywordInput;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView selectPunit;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView searchText;

  private PatrolActivityBacklogTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonScrollTabLayout tabLayout, @NonNull ClearEditText keywordInput,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectDate,
      @NonNull TextView selectPunit, @NonNull TextView selectType, @NonNull TitleBar titleBar,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.keywordInput = keywordInput;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectDate = selectDate;
    this.selectPunit = selectPunit;
    this.selectType = selectType;
    this.titleBar = titleBar;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolActivityBacklogTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityBacklogTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets LayoutInflater take the root's layout
    // params from parent while still returning the root itself, which bind needs, rather than
    // parent. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_activity_backlog_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityBacklogTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of the labelled block to one error path. id is set before each
    // lookup, so after a break it holds the ID that was not found. Lookups run in declaration
    // order and stop at the first miss.
    missingId: {
      id = R.id.ct_state;
      CommonScrollTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.keyword;
      ClearEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.selectPunit;
      TextView selectPunit = ViewBindings.findChildViewById(rootView, id);
      if (selectPunit == null) {
        break missingId;
      }

      id = R.id.selectType;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new PatrolActivityBacklogTaskListBinding((LinearLayout) rootView, tabLayout,
          keywordInput, searchLayout, recyclerView, refreshLayout, selectDate, selectPunit,
          selectType, titleBar, searchText);
    }
    // getResourceName turns the int ID into a readable name. If the keyword input is absent, for
    // example, the name ends in "id/keyword" and the message points at that view. Only the first
    // missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
