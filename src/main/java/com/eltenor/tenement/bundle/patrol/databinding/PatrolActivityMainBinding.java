/*
 * Binds the main patrol layout to three typed fields: a list, the refresh layout around it, and
 * the title bar, all under a LinearLayout root. Both inflate overloads build the tree from
 * patrol_activity_main and pass it to bind. bind resolves the IDs in a fixed order and throws,
 * naming the first missing one, if any is absent. The fields are final, so a new tree needs a new
 * binding.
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

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PatrolActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final SmartRefreshLayout mainRefresh;

  @NonNull
  public final TitleBar titleBar;

  private PatrolActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mainList,
      @NonNull SmartRefreshLayout mainRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mainList = mainList;
    this.mainRefresh = mainRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies parent's layout params but returns the
    // root for bind. attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.patrol_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's ID. The order
    // is rv_main, srl_main, then title_bar, and checking stops at the first miss.
    missingId: {
      id = R.id.rv_main;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a LinearLayout fails at
      // this cast with ClassCastException.
      return new PatrolActivityMainBinding((LinearLayout) rootView, mainList, mainRefresh,
          titleBar);
    }
    // For example, if srl_main is absent the message names a resource ending in "id/srl_main", and
    // title_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
