/*
 * Binds a layout whose LinearLayout root contains a RelativeLayout and a TitleBar, both found by
 * id. inflate creates the tree and passes its root to bind. bind looks up container first and then
 * title_bar, and the first one that is absent is named in the NullPointerException it throws.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class WebTextActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Unlike the container in the other web bindings, this is a RelativeLayout child found by id,
   * not the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TitleBar titleBar;

  private WebTextActivityBinding(@NonNull LinearLayout root, @NonNull RelativeLayout container,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_text_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebTextActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: with both views missing, the break happens here and the message names container
      // only.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout but still has both children
      // fails here with ClassCastException.
      return new WebTextActivityBinding((LinearLayout) rootView, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
