/*
 * Binds the layout_dialog_container layout: a FrameLayout root, held privately for getRoot() and
 * exposed publicly as rootLayout, that wraps one FrameLayout child with id
 * dialogplus_content_container. inflate() creates the tree, and bind() resolves the child,
 * throwing with its resource name when it is missing.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;

public final class LayoutDialogContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout rootLayout;

  private LayoutDialogContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without adding it. attachToParent true then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is searched for below the root, so if only the root carried this id, the lookup
      // would find nothing and bind() would throw.
      id = R.id.dialogplus_content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after the child
      // lookup has succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new LayoutDialogContainerBinding((FrameLayout) rootView, contentContainer, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
