/*
 * Binds the patrol_activity_check_answer layout, giving typed access to sixteen child views under
 * a LinearLayout root. Among them are a ProgressBar, a NoScrollViewPager, a RecyclerView, a
 * CardView, a SmartRefreshLayout and a TitleBar, plus several TextViews, ImageViews and
 * LinearLayouts. inflate inflates the layout and calls bind. bind checks each id in alphabetical
 * order and builds the binding only if all sixteen are found; otherwise it throws, naming the
 * first missing id.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.NoScrollViewPager;
import com.meltevel.widget.titlebar.TitleBar;

public final class PatrolActivityCheckAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar answerProgress;

  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final ImageView cardStateImage;

  @NonNull
  public final LinearLayout cardStateLayout;

  @NonNull
  public final TextView cardStateText;

  @NonNull
  public final TextView currentNumText;

  @NonNull
  public final TextView editWorkOrderText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final CardView optCard;

  @NonNull
  public final LinearLayout photoEmptyLayout;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView preText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found. The parameter order matches the alphabetical lookup order in bind.
   */
  private PatrolActivityCheckAnswerBinding(@NonNull LinearLayout rootLayout,
      @NonNull ProgressBar answerProgress, @NonNull LinearLayout cameraContainer,
      @NonNull ImageView cardStateImage, @NonNull LinearLayout cardStateLayout,
      @NonNull TextView cardStateText, @NonNull TextView currentNumText,
      @NonNull TextView editWorkOrderText, @NonNull TextView nextText, @NonNull CardView optCard,
      @NonNull LinearLayout photoEmptyLayout, @NonNull RecyclerView photoRecycler,
      @NonNull TextView preText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvCommit,
      @NonNull NoScrollViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.answerProgress = answerProgress;
    this.cameraContainer = cameraContainer;
    this.cardStateImage = cardStateImage;
    this.cardStateLayout = cardStateLayout;
    this.cardStateText = cardStateText;
    this.currentNumText = currentNumText;
    this.editWorkOrderText = editWorkOrderText;
    this.nextText = nextText;
    this.optCard = optCard;
    this.photoEmptyLayout = photoEmptyLayout;
    this.photoRecycler = photoRecycler;
    this.preText = preText;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout, for use as the content view.
    return rootLayout;
  }

  @NonNull
  public static PatrolActivityCheckAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityCheckAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under explicit control. The inflater only uses parent, if
    // given, to create layout params.
    View root = inflater.inflate(R.layout.patrol_activity_check_answer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityCheckAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer_progress;
      // Each cast is checked only at runtime. A view of the wrong type under one of these ids
      // throws ClassCastException here, not the missing-view error below.
      ProgressBar answerProgress = (ProgressBar) rootView.findViewById(id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.camera_container;
      LinearLayout cameraContainer = (LinearLayout) rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.card_state_image;
      ImageView cardStateImage = (ImageView) rootView.findViewById(id);
      if (cardStateImage == null) {
        break missingId;
      }

      id = R.id.card_state_layout;
      LinearLayout cardStateLayout = (LinearLayout) rootView.findViewById(id);
      if (cardStateLayout == null) {
        break missingId;
      }

      id = R.id.card_state_text;
      TextView cardStateText = (TextView) rootView.findViewById(id);
      if (cardStateText == null) {
        break missingId;
      }

      id = R.id.current_num_text;
      TextView currentNumText = (TextView) rootView.findViewById(id);
      if (currentNumText == null) {
        break missingId;
      }

      id = R.id.edit_work_order_text;
      TextView editWorkOrderText = (TextView) rootView.findViewById(id);
      if (editWorkOrderText == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = (TextView) rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.opt_card;
      // optCard must be a CardView or a subclass of it for this cast to pass.
      CardView optCard = (CardView) rootView.findViewById(id);
      if (optCard == null) {
        break missingId;
      }

      id = R.id.photo_empty_layout;
      LinearLayout photoEmptyLayout = (LinearLayout) rootView.findViewById(id);
      if (photoEmptyLayout == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = (RecyclerView) rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.pre_text;
      TextView preText = (TextView) rootView.findViewById(id);
      if (preText == null) {
        break missingId;
      }

      // This layout uses the id refreshLayout, not refresh_layout as the other layouts here do.
      // The layout file must define this exact spelling, or bind fails at this step.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with id view_pager that is not a NoScrollViewPager throws ClassCastException rather
      // than the missing-view error.
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups pass.
      return new PatrolActivityCheckAnswerBinding((LinearLayout) rootView, answerProgress,
          cameraContainer, cardStateImage, cardStateLayout, cardStateText, currentNumText,
          editWorkOrderText, nextText, optCard, photoEmptyLayout, photoRecycler, preText,
          refreshLayout, titleBar, tvCommit, viewPager);
    }
    // Example: if opt_card is missing, the eight lookups before it pass, id is R.id.opt_card, and
    // the message names it. The seven ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
