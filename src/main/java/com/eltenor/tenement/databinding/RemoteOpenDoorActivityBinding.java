/*
 * Binds a screen layout with a LinearLayout root to its seven required children: two FrameLayout
 * containers, two RecyclerViews, a SmartRefreshLayout, a NestedScrollView and the app's TitleBar.
 * inflate creates the tree and bind collects the children by id in a set order. bind returns a
 * binding only if all seven are present; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. The public fields are final, so a binding keeps pointing
 * at the same view instances for its whole life.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RemoteOpenDoorActivityBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns the LinearLayout type rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout allContainerLayout;

  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final FrameLayout commonUseContainerLayout;

  @NonNull
  public final RecyclerView commonUseRecycler;

  /**
   * Typed as the SmartRefreshLayout library class, so the matching view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the app's own TitleBar widget, and the layout's title_bar view must have a compatible
   * type.
   */
  @NonNull
  public final TitleBar titleBar;

  private RemoteOpenDoorActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout allContainerLayout, @NonNull RecyclerView allRecycler,
      @NonNull FrameLayout commonUseContainerLayout, @NonNull RecyclerView commonUseRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.allContainerLayout = allContainerLayout;
    this.allRecycler = allRecycler;
    this.commonUseContainerLayout = commonUseContainerLayout;
    this.commonUseRecycler = commonUseRecycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RemoteOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, and attachment is done by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.remote_open_door_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteOpenDoorActivityBinding bind(@NonNull View rootView) {
    // id records which lookup is running, so the error built after the block names the exact view
    // that was absent.
    int id;
    missingId: {
      id = R.id.all_container_layout;
      // findChildViewById searches only below the root, so an id carried by the root itself would
      // not be found here.
      FrameLayout allContainerLayout = ViewBindings.findChildViewById(rootView,
          R.id.all_container_layout);
      if (allContainerLayout == null) {
        break missingId;
      }

      id = R.id.all_recycler;
      RecyclerView allRecycler = ViewBindings.findChildViewById(rootView, R.id.all_recycler);
      if (allRecycler == null) {
        break missingId;
      }

      id = R.id.common_use_container_layout;
      FrameLayout commonUseContainerLayout = ViewBindings.findChildViewById(rootView,
          R.id.common_use_container_layout);
      if (commonUseContainerLayout == null) {
        break missingId;
      }

      id = R.id.common_use_recycler;
      RecyclerView commonUseRecycler = ViewBindings.findChildViewById(rootView,
          R.id.common_use_recycler);
      if (commonUseRecycler == null) {
        break missingId;
      }

      // If the first four lookups succeed but refreshLayout is absent, id becomes
      // R.id.refreshLayout, the block is left, and the message names that resource.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when all seven lookups are non-null. The LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new RemoteOpenDoorActivityBinding((LinearLayout) rootView, allContainerLayout,
          allRecycler, commonUseContainerLayout, commonUseRecycler, refreshLayout, scrollView,
          titleBar);
    }
    // getResourceName converts the recorded int id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
