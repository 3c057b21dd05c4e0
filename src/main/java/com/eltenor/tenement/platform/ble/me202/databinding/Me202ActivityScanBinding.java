/*
 * Binds the scan screen's layout, a LinearLayout root holding a RecyclerView, a title bar and a
 * state label. inflate creates the tree from me202_activity_scan and passes it to bind, which
 * checks each required child by id before building the instance. Any absent child stops binding
 * with an exception that names its resource.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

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

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvState;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private Me202ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.titleBar = titleBar;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Me202ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always gets the inflated root;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.me202_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Me202ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_main, title_bar, tv_state, and the first missing one is the only
    // one reported.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be of that type.
      return new Me202ActivityScanBinding((LinearLayout) rootView, rvMain, titleBar, tvState);
    }
    // id still holds the failed lookup's value here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
