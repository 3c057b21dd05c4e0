/*
 * Binds R.layout.monitoring_activity_list, a LinearLayout root holding six views: head, a
 * RecyclerView, a SmartRefreshLayout, a TitleBar, the typeImg ImageView and typeLayout. Both
 * inflate overloads create the tree and hand it to bind. bind resolves the six IDs in order and
 * either returns the binding or throws, naming the first missing one.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Unlike the play bindings, getRoot returns a LinearLayout, so code holding this binding gets that
 * type without a cast.
 */
public final class MonitoringActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * head and typeLayout share the LinearLayout type, so swapping their order here or in bind would
   * compile but bind the wrong views.
   */
  private MonitoringActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout head, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull ImageView typeImg, @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.head = head;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.typeImg = typeImg;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, if asked for, happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.monitoring_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it pointing at the view that
    // was absent.
    missingId: {
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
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

      // Uses the underscore ID title_bar while the field is titleBar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout; otherwise ClassCastException is thrown
      // after the six lookups.
      return new MonitoringActivityListBinding((LinearLayout) rootView, head, recyclerView,
          refreshLayout, titleBar, typeImg, typeLayout);
    }
    // Produces a readable name, e.g. one ending in id/typeImg, for the message thrown on the next
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
