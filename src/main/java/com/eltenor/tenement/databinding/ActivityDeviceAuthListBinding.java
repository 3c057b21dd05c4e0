/*
 * Binds R.layout.activity_device_auth_list: a project list view, two selection texts and a
 * TitleBar under a LinearLayout root. inflate creates the tree and bind resolves the four children
 * in order, throwing with the name of the first one not found. The resulting fields are final and
 * non-null.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityDeviceAuthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView selectStateText;

  @NonNull
  public final TextView selectTypeText;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDeviceAuthListBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull TextView selectStateText,
      @NonNull TextView selectTypeText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectStateText = selectStateText;
    this.selectTypeText = selectTypeText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done by the explicit
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_device_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAuthListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If selectState and title_bar are both absent, the break follows the selectState lookup, so
    // only that id appears in the message.
    missingId: {
      id = R.id.recyclerView;
      // R.id.recyclerView is an app-wide id, so only the view found under this root matters. It
      // must be an XRecyclerView, or the implicit cast on assignment throws ClassCastException.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectState;
      TextView selectStateText = ViewBindings.findChildViewById(rootView, id);
      if (selectStateText == null) {
        break missingId;
      }

      id = R.id.selectType;
      TextView selectTypeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type.
      return new ActivityDeviceAuthListBinding((LinearLayout) rootView, recyclerView,
          selectStateText, selectTypeText, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
