/*
 * Binds the views of the garsarex_query_activity_detail layout to typed final fields, so callers
 * avoid repeated id lookups and casts. Either inflate overload builds the tree from the layout,
 * adds it to a parent if asked, and hands the root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up eight child views in a fixed order and returns an instance
 * only when all are found; otherwise it throws, naming the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of garsarex_query_activity_detail under a LinearLayout root.
 * Every field is non-null once bind returns, because bind throws rather than leave one unset.
 */
public final class GarsarexQueryActivityDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout peopleNameLayout;

  @NonNull
  public final TextView peopleNameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private GarsarexQueryActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moneyLayout, @NonNull TextView moneyText,
      @NonNull LinearLayout peopleNameLayout, @NonNull TextView peopleNameText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.moneyLayout = moneyLayout;
    this.moneyText = moneyText;
    this.peopleNameLayout = peopleNameLayout;
    this.peopleNameText = peopleNameText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexQueryActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexQueryActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, while a non-null parent still
    // supplies layout params for the root. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.garsarex_query_activity_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexQueryActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so on a break id holds the one that failed. If
    // money_layout is found but money_text is not, the message names money_text and the six later
    // ids are never checked.
    missingId: {
      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.people_name_layout;
      LinearLayout peopleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleNameLayout == null) {
        break missingId;
      }

      id = R.id.people_name_text;
      TextView peopleNameText = ViewBindings.findChildViewById(rootView, id);
      if (peopleNameText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout and scrollView are camelCase ids, unlike the others here, so the layout must
      // use exactly these names.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // children were found.
      return new GarsarexQueryActivityDetailBinding((LinearLayout) rootView, moneyLayout,
          moneyText, peopleNameLayout, peopleNameText, recyclerView, refreshLayout, scrollView,
          titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as the layout knows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
