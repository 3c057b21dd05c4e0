/*
 * Holds typed references to the views of the dialog_grid layout: a LinearLayout root, exposed
 * again as rootLayout, plus header and footer FrameLayouts and a GridView. inflate() builds the
 * view tree from the layout and hands it to bind(). bind() looks up each child by id and returns a
 * binding only when all three are found.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;

public final class DialogGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final GridView list;

  @NonNull
  public final LinearLayout rootLayout;

  private DialogGridBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout footerContainer,
      @NonNull FrameLayout headerContainer, @NonNull GridView list,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.list = list;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so when a lookup fails and the block is
    // left, the error names that view. For example, a missing header container leaves id at
    // dialogplus_header_container.
    int id;
    missingId: {
      id = R.id.dialogplus_footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.dialogplus_header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.dialogplus_list;
      GridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is both rootView and rootLayout; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogGridBinding((LinearLayout) rootView, footerContainer, headerContainer, list,
          rootLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
