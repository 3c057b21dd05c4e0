/*
 * Binds photo_activity_list, whose LinearLayout root has a TitleBar, a SmartRefreshLayout and a
 * RecyclerView among its descendants. Both inflate overloads end in bind. bind finds the three
 * views by id in the order rv_main, srl_main, title_bar, and throws NullPointerException naming
 * the first one absent.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PhotoActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  private PhotoActivityListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. From the one-argument inflate, parent
    // is null and attachToParent is false, so addView is never reached.
    View root = inflater.inflate(R.layout.photo_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoActivityListBinding bind(@NonNull View rootView) {
    int id;
    // On success the block returns from inside. Any null lookup breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      // SmartRefreshLayout comes from the third-party refresh library. A view of another class
      // under srl_main makes this assignment throw ClassCastException.
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, and it is never one of the looked-up views.
      return new PhotoActivityListBinding((LinearLayout) rootView, rvMain, srlMain, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
