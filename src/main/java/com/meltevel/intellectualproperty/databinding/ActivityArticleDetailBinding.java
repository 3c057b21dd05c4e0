/*
 * Looks up the twenty-one views of the activity_article_detail layout once and keeps them in
 * public final fields, so callers reach each widget without searching the tree again. Both inflate
 * overloads build the layout and pass its root to bind. bind searches for each required id in a
 * fixed order and constructs the holder only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it did not find. getRoot hands back the RelativeLayout
 * root that bind received.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is assigned
 * once, so a holder always refers to views found under one root.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView articledetailRcv;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView photoCountTv;

  /**
   * Declared as plain View, so whatever widget class sits under this id is accepted; the typed
   * fields, by contrast, fail with ClassCastException on a mismatch.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView releaseRcv;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvPunitName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vStateLabel;

  @NonNull
  public final View viewPhoto;

  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView articledetailRcv, @NonNull TextView btnAccept,
      @NonNull ImageView btnCall, @NonNull TextView btnRefuse, @NonNull GridView grid,
      @NonNull ImageView imgIv, @NonNull LinearLayout llImg, @NonNull LinearLayout llOperation,
      @NonNull TextView photoCountTv, @NonNull View progress,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView releaseRcv,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvHouseName,
      @NonNull TextView tvPunitName, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vStateLabel,
      @NonNull View viewPhoto) {
    this.rootView = rootView;
    this.articledetailRcv = articledetailRcv;
    this.btnAccept = btnAccept;
    this.btnCall = btnCall;
    this.btnRefuse = btnRefuse;
    this.grid = grid;
    this.imgIv = imgIv;
    this.llImg = llImg;
    this.llOperation = llOperation;
    this.photoCountTv = photoCountTv;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.releaseRcv = releaseRcv;
    this.rlContainer = rlContainer;
    this.tvHouseName = tvHouseName;
    this.tvPunitName = tvPunitName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vStateLabel = vStateLabel;
    this.viewPhoto = viewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is attached nowhere, so callers
    // place getRoot() into a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root instead of the
    // parent; a non-null parent still supplies layout params. Attaching is done by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first view not
    // found and skips all later lookups. For example, when articledetailRcv and btnAccept exist
    // but btnCall does not, id equals R.id.btnCall at the break and the remaining eighteen ids are
    // never searched.
    missingId: {
      id = R.id.articledetail_rcv;
      // findViewById checks rootView and its descendants; its result is cast to the declared type
      // at this assignment, so a view of the wrong class throws ClassCastException rather than the
      // missing-id error.
      RecyclerView articledetailRcv = rootView.findViewById(id);
      if (articledetailRcv == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.photoCount_tv;
      TextView photoCountTv = rootView.findViewById(id);
      if (photoCountTv == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.release_rcv;
      RecyclerView releaseRcv = rootView.findViewById(id);
      if (releaseRcv == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      id = R.id.view_photo;
      View viewPhoto = rootView.findViewById(id);
      if (viewPhoto == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the RelativeLayout cast of the root
      // happens only here, after the searches.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, articledetailRcv,
          btnAccept, btnCall, btnRefuse, grid, imgIv, llImg, llOperation, photoCountTv,
          progress, refreshLayout, releaseRcv, rlContainer, tvHouseName, tvPunitName, tvState,
          tvTime, tvTitle, tvType, vStateLabel, viewPhoto);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local String reuses the label's name, which Java permits because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
