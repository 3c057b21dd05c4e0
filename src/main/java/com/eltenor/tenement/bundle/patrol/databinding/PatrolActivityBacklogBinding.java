/*
 * Binds the patrol backlog screen, a LinearLayout root holding a title bar, a search field, a
 * refresh layout and a recycler view. Each inflate overload creates the layout and passes its root
 * to bind. bind finds the four children by id in a fixed order, stopping at the first one missing
 * and throwing with that id's resource name. The private constructor stores the found views as
 * final fields.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.widget.SearchEditText;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PatrolActivityBacklogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to R.id.et_keyword.
   */
  @NonNull
  public final SearchEditText etKeyword;

  /**
   * Bound to R.id.rv_main.
   */
  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * Bound to R.id.srl_main.
   */
  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private PatrolActivityBacklogBinding(@NonNull LinearLayout rootLayout,
      @NonNull SearchEditText etKeyword, @NonNull RecyclerView mainRecyclerView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.etKeyword = etKeyword;
    this.mainRecyclerView = mainRecyclerView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PatrolActivityBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind gets the layout's own root even when a parent is supplied for
    // layout params.
    View root = inflater.inflate(R.layout.patrol_activity_backlog, parent, false);
    if (attachToParent) {
      // addView is called without a null check, so a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityBacklogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookups run in declaration order. With both et_keyword and rv_main absent, only et_keyword
      // is reported.
      id = R.id.et_keyword;
      SearchEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PatrolActivityBacklogBinding((LinearLayout) rootView, etKeyword, mainRecyclerView,
          mainRefreshLayout, titleBar);
    }
    // Uses the id that failed to build the full resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
