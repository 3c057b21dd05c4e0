/*
 * Binds the contact_activity_list layout, a LinearLayout root with a title bar, a
 * SmartRefreshLayout, a RecyclerView and a LetterSideBar, to final fields. The inflate overloads
 * build the tree and pass its root to bind, which resolves the four children in order and builds
 * the binding only if none is missing. Several ids here are camelCase while title_bar is
 * snake_case, so each R.id name in bind must match the layout's id exactly.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.letter.LetterSideBar;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContactActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LetterSideBar sideBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind supplies views it has already null-checked.
   */
  private ContactActivityListBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LetterSideBar sideBar, @NonNull TitleBar titleBar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater returning the layout root, which bind casts to LinearLayout;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.contact_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactActivityListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null from any lookup skips the constructor and reaches the throw with id still naming that
    // view, so a layout lacking sideBar reports sideBar even if title_bar is also absent.
    missingId: {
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

      id = R.id.sideBar;
      LetterSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ContactActivityListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          sideBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
