/*
 * Binds the main_view_tab layout: a LinearLayout root holding fourteen child views, all required.
 * MainActivityBinding.bind calls bind directly on the included tab view, and the inflate overloads
 * also reach bind. bind resolves every child by ID in a fixed order and builds the binding only
 * once all fourteen are found. Any missing child aborts it with an exception naming that ID.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class MainViewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Twelve of the fields fall into four groups by suffix: Message, Mine, Photo and WorkBench. Each
   * group is one ImageView, one LinearLayout and one TextView. tvMainShortCut and tvMessageBadge
   * belong to none of these groups.
   */
  @NonNull
  public final ImageView ivTabMessage;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final ImageView ivTabPhoto;

  @NonNull
  public final ImageView ivTabWorkBench;

  @NonNull
  public final LinearLayout llTabMessage;

  @NonNull
  public final LinearLayout llTabMine;

  @NonNull
  public final LinearLayout llTabPhoto;

  @NonNull
  public final LinearLayout llTabWorkBench;

  @NonNull
  public final TextView tvMainShortCut;

  @NonNull
  public final TextView tvMessageBadge;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabPhoto;

  @NonNull
  public final TextView tvTabWorkBench;

  /**
   * Parameters follow field declaration order: all ImageViews, then all LinearLayouts, then all
   * TextViews, not one tab at a time. Many parameters share a type, so a swapped argument in the
   * call from bind still compiles. A new view must go into the same position in both places.
   */
  private MainViewTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabMessage,
      @NonNull ImageView ivTabMine, @NonNull ImageView ivTabPhoto,
      @NonNull ImageView ivTabWorkBench, @NonNull LinearLayout llTabMessage,
      @NonNull LinearLayout llTabMine, @NonNull LinearLayout llTabPhoto,
      @NonNull LinearLayout llTabWorkBench, @NonNull TextView tvMainShortCut,
      @NonNull TextView tvMessageBadge, @NonNull TextView tvTabMessage,
      @NonNull TextView tvTabMine, @NonNull TextView tvTabPhoto,
      @NonNull TextView tvTabWorkBench) {
    this.rootView = rootView;
    this.ivTabMessage = ivTabMessage;
    this.ivTabMine = ivTabMine;
    this.ivTabPhoto = ivTabPhoto;
    this.ivTabWorkBench = ivTabWorkBench;
    this.llTabMessage = llTabMessage;
    this.llTabMine = llTabMine;
    this.llTabPhoto = llTabPhoto;
    this.llTabWorkBench = llTabWorkBench;
    this.tvMainShortCut = tvMainShortCut;
    this.tvMessageBadge = tvMessageBadge;
    this.tvTabMessage = tvTabMessage;
    this.tvTabMine = tvTabMine;
    this.tvTabPhoto = tvTabPhoto;
    this.tvTabWorkBench = tvTabWorkBench;
  }

  /**
   * Returns the LinearLayout root. When this binding comes from MainActivityBinding, it is the
   * included view found under R.id.tab.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false, and addView attaches the view afterwards only if attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static MainViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewTabBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the fourteen lookups, so a break leaves it on the exact
    // child that was missing. Lookups run iv_tab_message, iv_tab_mine, iv_tab_photo,
    // iv_tab_work_bench, then the ll_ IDs in the same order, then tv_main_short_cut,
    // tv_message_badge and the tv_tab_ IDs. If both iv_tab_photo and tv_tab_mine are missing, only
    // iv_tab_photo is reported.
    int id;
    missingId: {
      id = R.id.iv_tab_message;
      ImageView ivTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMessage == null) {
        break missingId;
      }

      id = R.id.iv_tab_mine;
      ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMine == null) {
        break missingId;
      }

      id = R.id.iv_tab_photo;
      ImageView ivTabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTabPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tab_work_bench;
      ImageView ivTabWorkBench = ViewBindings.findChildViewById(rootView, id);
      if (ivTabWorkBench == null) {
        break missingId;
      }

      id = R.id.ll_tab_message;
      LinearLayout llTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTabMessage == null) {
        break missingId;
      }

      id = R.id.ll_tab_mine;
      LinearLayout llTabMine = ViewBindings.findChildViewById(rootView, id);
      if (llTabMine == null) {
        break missingId;
      }

      id = R.id.ll_tab_photo;
      LinearLayout llTabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTabPhoto == null) {
        break missingId;
      }

      id = R.id.ll_tab_work_bench;
      LinearLayout llTabWorkBench = ViewBindings.findChildViewById(rootView, id);
      if (llTabWorkBench == null) {
        break missingId;
      }

      id = R.id.tv_main_short_cut;
      TextView tvMainShortCut = ViewBindings.findChildViewById(rootView, id);
      if (tvMainShortCut == null) {
        break missingId;
      }

      id = R.id.tv_message_badge;
      TextView tvMessageBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      id = R.id.tv_tab_message;
      TextView tvTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_mine;
      TextView tvTabMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMine == null) {
        break missingId;
      }

      id = R.id.tv_tab_photo;
      TextView tvTabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPhoto == null) {
        break missingId;
      }

      id = R.id.tv_tab_work_bench;
      TextView tvTabWorkBench = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWorkBench == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new MainViewTabBinding((LinearLayout) rootView, ivTabMessage, ivTabMine, ivTabPhoto,
          ivTabWorkBench, llTabMessage, llTabMine, llTabPhoto, llTabWorkBench, tvMainShortCut,
          tvMessageBadge, tvTabMessage, tvTabMine, tvTabPhoto, tvTabWorkBench);
    }
    // Reached only through a break, and also when bind is called from MainActivityBinding. That
    // caller's message therefore names an ID inside this layout, not R.id.tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
