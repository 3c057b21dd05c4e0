/*
 * Holds typed references to every required child of R.layout.activity_article_detail under a
 * LinearLayout root, including two RecyclerViews, a GridView, a SmartRefreshLayout and a TitleBar.
 * inflate creates the tree and passes it to bind. bind resolves 22 ids in a fixed order and builds
 * the holder, or throws with the first id it could not find. Several fields are named differently
 * from their ids, such as photoView from view_photo, so the id-to-field mapping lives only in
 * bind.
 */
package com.eltenor.tenement.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.btnAccept and held as a TextView, not a Button; refuseBtn, from
   * R.id.btnRefuse, is held the same way.
   */
  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final RecyclerView articleDetailRcv;

  @NonNull
  public final ImageView callBtn;

  /**
   * Bound from R.id.rlContainer.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final GridView grid;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView photoCountTv;

  /**
   * Filled from R.id.view_photo, the final lookup in bind, and typed as a plain View.
   */
  @NonNull
  public final View photoView;

  @NonNull
  public final TextView punitNameTv;

  /**
   * Typed as a plain View, so visibility can be changed directly but any subclass API needs a
   * cast.
   */
  @NonNull
  public final View progress;

  /**
   * Bound from R.id.refresh_layout. findChildViewById is generic, so the declared local type in
   * bind sets the expected class, and a mismatch fails with ClassCastException at that assignment.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView releaseRcv;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView stateTv;

  /**
   * Filled from R.id.vStateLabel and held as a plain View, unlike the TextView fields around it.
   */
  @NonNull
  public final View stateLabel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Argument order must match the call in bind; e.g. the eleventh view argument is photoView, and
   * bind passes viewPhoto there.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptBtn,
      @NonNull RecyclerView articleDetailRcv, @NonNull ImageView callBtn,
      @NonNull RelativeLayout containerLayout, @NonNull GridView grid, @NonNull TextView houseNameTv,
      @NonNull ImageView imgIv, @NonNull LinearLayout imgLayout,
      @NonNull LinearLayout operationLayout, @NonNull TextView photoCountTv,
      @NonNull View photoView, @NonNull TextView punitNameTv, @NonNull View progress,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView releaseRcv,
      @NonNull TextView refuseBtn, @NonNull TextView stateTv,
      @NonNull View stateLabel, @NonNull TitleBar titleBar, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.articleDetailRcv = articleDetailRcv;
    this.callBtn = callBtn;
    this.containerLayout = containerLayout;
    this.grid = grid;
    this.houseNameTv = houseNameTv;
    this.imgIv = imgIv;
    this.imgLayout = imgLayout;
    this.operationLayout = operationLayout;
    this.photoCountTv = photoCountTv;
    this.photoView = photoView;
    this.punitNameTv = punitNameTv;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.releaseRcv = releaseRcv;
    this.refuseBtn = refuseBtn;
    this.stateTv = stateTv;
    this.stateLabel = stateLabel;
    this.titleBar = titleBar;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; with true the
    // inflater would return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId:
    {
      // Lookups run in the order written here, not in field order, so articledetail_rcv is checked
      // before btnAccept even though acceptBtn is the first field.
      id = R.id.articledetail_rcv;
      RecyclerView articledetailRcv = ViewBindings.findChildViewById(rootView, id);
      if (articledetailRcv == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.photoCount_tv;
      TextView photoCountTv = ViewBindings.findChildViewById(rootView, id);
      if (photoCountTv == null) {
        break missingId;
      }

      // Only the id is checked here; because the local is a plain View, a view of any class with
      // this id passes.
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.release_rcv;
      RecyclerView releaseRcv = ViewBindings.findChildViewById(rootView, id);
      if (releaseRcv == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView punitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (punitNameTv == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.view_photo;
      View viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      // Only the root is cast here; if the layout root were not a LinearLayout, the
      // ClassCastException would come after all 22 children were found.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, acceptBtn, articledetailRcv,
          callBtn, containerLayout, grid, houseNameTv, imgIv, imgLayout, operationLayout,
          photoCountTv, viewPhoto, punitNameTv, progress, refreshLayout, releaseRcv, refuseBtn,
          stateTv, stateLabel, titleBar, timeTv, titleTv, typeTv);
    }
    // Example: if every lookup through tvTitle succeeds but tvType is absent, id still holds
    // R.id.tvType and the message names it in the form package:id/tvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
