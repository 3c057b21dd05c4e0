/*
 * Binds the main_activity layout, whose FrameLayout root holds a FrameLayout content area, an
 * included tab layout and a plain view. bind checks the root and two children by ID, then binds
 * the included tab through MainViewTabBinding.bind. The result holds a nested binding rather than
 * a bare view. A missing view at either level stops bind with an exception.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final MainViewTabBinding tab;

  @NonNull
  public final View top;

  private MainActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout fragmentContent, @NonNull MainViewTabBinding tab, @NonNull View top) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContent = fragmentContent;
    this.tab = tab;
    this.top = top;
  }

  /**
   * Returns the root FrameLayout, the same object stored in container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView after inflation, so attachToParent true requires a parent.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // container is the root itself, cast and not looked up, because findChildViewById searches
    // only the root's descendants. The cast runs before any lookup, so a wrong root type throws
    // ClassCastException even when children are missing.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // R.id.tab marks the root of an included layout. The outer lookup only checks that this view
      // exists.
      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // Binding the tab resolves its fourteen children. A child missing there throws from
      // MainViewTabBinding.bind with that child's ID, not R.id.tab.
      MainViewTabBinding binding_tab = MainViewTabBinding.bind(tab);

      id = R.id.top;
      // top is kept as a plain View, so any view type carrying this ID is accepted.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new MainActivityBinding((FrameLayout) rootView, container, fragmentContent, binding_tab,
          top);
    }
    // Names the first missing view out of fragment_content, tab and top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
