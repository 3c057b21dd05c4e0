/*
 * Binds the activity_choose_check_list layout: a LinearLayout root holding an included head-tip
 * layout, a RecyclerView and a TitleBar. bind finds headTipLayout first and wraps it with
 * LayoutHeadTipBinding.bind, then resolves the other two children. The binding therefore exposes
 * the included layout as a nested binding rather than a raw view.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityChooseCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Created by LayoutHeadTipBinding.bind from the view with ID headTipLayout.
   */
  @NonNull
  public final LayoutHeadTipBinding headTipBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityChooseCheckListBinding(@NonNull LinearLayout root,
      @NonNull LayoutHeadTipBinding headTipBinding, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.headTipBinding = headTipBinding;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChooseCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. With attachToParent true, the root
    // is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCheckListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headTipLayout;
      // Looked up as a plain View because it is handed to LayoutHeadTipBinding.bind rather than
      // stored directly.
      View headTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (headTipLayout == null) {
        break missingId;
      }
      // Runs before the recyclerView and title_bar lookups, so anything LayoutHeadTipBinding.bind
      // throws surfaces ahead of a missing one of those IDs.
      LayoutHeadTipBinding headTipBinding = LayoutHeadTipBinding.bind(headTipLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityChooseCheckListBinding((LinearLayout) rootView, headTipBinding,
          recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
