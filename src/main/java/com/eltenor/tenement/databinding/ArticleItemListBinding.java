/*
 * Binds the article_item_list layout, whose root is a CardView holding fourteen views found by ID:
 * nine TextViews, three LinearLayouts, an ImageView and a plain View. inflate builds the tree and
 * hands it to bind. bind checks each ID in turn and either returns a binding with every field set
 * or throws, naming the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ArticleItemListBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CardView, matching the cast made in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvPunitName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View vStateLabel;

  private ArticleItemListBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull ImageView btnCall, @NonNull TextView btnRefuse, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llRemark,
      @NonNull TextView tvHouseName, @NonNull TextView tvPunitName, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCall = btnCall;
    this.btnRefuse = btnRefuse;
    this.llContainer = llContainer;
    this.llOperation = llOperation;
    this.llRemark = llRemark;
    this.tvHouseName = tvHouseName;
    this.tvPunitName = tvPunitName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vStateLabel = vStateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and without layout params from a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the CardView itself rather than the
    // parent. attachToParent is then applied with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.article_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The fourteen lookups run in the order of the constructor's arguments. If btnAccept through
    // llRemark succeed and tvHouseName is null, the block is left with id equal to
    // R.id.tvHouseName, and the later IDs are never checked.
    missingId: {
      id = R.id.btnAccept;
      // findChildViewById searches below rootView, not rootView itself, so an ID set only on the
      // CardView root would not be found.
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = ViewBindings.findChildViewById(rootView, id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vStateLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ArticleItemListBinding((CardView) rootView, btnAccept, btnCall, btnRefuse,
          llContainer, llOperation, llRemark, tvHouseName, tvPunitName, tvRemark, tvState, tvTime,
          tvTitle, tvType, vStateLabel);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
