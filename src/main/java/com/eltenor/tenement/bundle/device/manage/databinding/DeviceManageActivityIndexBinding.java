/*
 * Inflates or binds device_manage_activity_index and keeps typed references to its rvMain
 * RecyclerView, srlMain SmartRefreshLayout and titleBar under a LinearLayout root. Both inflate
 * overloads end in bind. bind checks rv_main, srl_main and title_bar in that order and constructs
 * the holder only when all three exist; otherwise it throws with the first missing id. The holder
 * stores references only and sets no listeners or state on the views.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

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
import com.eltenor.tenement.bundle.device.manage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DeviceManageActivityIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  private DeviceManageActivityIndexBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceManageActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies LayoutParams,
    // and addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityIndexBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error names that view.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DeviceManageActivityIndexBinding((LinearLayout) rootView, rvMain, srlMain,
          titleBar);
    }
    // id still holds the last id tried. For example, if rv_main is found but srl_main is not, the
    // break leaves id at srl_main and title_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
