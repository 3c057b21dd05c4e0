/*
 * Binds the pefeedback_activity_record_detail layout, a LinearLayout root with eighteen required
 * descendants: several containers, a photo RecyclerView, a NestedScrollView, a SmartRefreshLayout,
 * a TitleBar and eight TextViews. inflate passes the inflated root to bind. bind looks each
 * descendant up by ID in alphabetical order of ID name and stops at the first absent one, throwing
 * with its resource name. When all are found, bind passes them to the private constructor, which
 * stores them in final fields. One instance stays tied to one view tree, and getRoot returns the
 * root that bind received.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PefeedbackActivityRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * From R.id.cl_opt_container, the first ID that bind checks.
   */
  @NonNull
  public final ConstraintLayout optContainer;

  /**
   * A ShadowLinearLayout from the app's widget package; a plain LinearLayout under
   * ll_commit_info_container would fail the cast in bind rather than be reported missing.
   */
  @NonNull
  public final ShadowLinearLayout commitInfoContainer;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Bound from R.id.ll_create_user_mobile, whose name lacks the container suffix of the field.
   */
  @NonNull
  public final LinearLayout createUserMobileContainer;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final ShadowLinearLayout replyInfoContainer;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * From R.id.srl_main, the same ID the record list binding uses for its refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * From R.id.title_bar, an ID also shared with the record list binding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView createUserText;

  @NonNull
  public final TextView createUserMobileText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final TextView replyNameText;

  @NonNull
  public final TextView replyTimeText;

  private PefeedbackActivityRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout optContainer, @NonNull ShadowLinearLayout commitInfoContainer,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout createUserMobileContainer,
      @NonNull LinearLayout photoContainer, @NonNull ShadowLinearLayout replyInfoContainer,
      @NonNull RecyclerView photoRecycler, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView contentText, @NonNull TextView createTimeText,
      @NonNull TextView createUserText, @NonNull TextView createUserMobileText,
      @NonNull TextView replyText, @NonNull TextView replyContentText,
      @NonNull TextView replyNameText, @NonNull TextView replyTimeText) {
    // Private, so bind is the only way to build an instance; every reference it receives has
    // already been checked as non-null.
    this.rootView = rootView;
    this.optContainer = optContainer;
    this.commitInfoContainer = commitInfoContainer;
    this.contentContainer = contentContainer;
    this.createUserMobileContainer = createUserMobileContainer;
    this.photoContainer = photoContainer;
    this.replyInfoContainer = replyInfoContainer;
    this.photoRecycler = photoRecycler;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.contentText = contentText;
    this.createTimeText = createTimeText;
    this.createUserText = createUserText;
    this.createUserMobileText = createUserMobileText;
    this.replyText = replyText;
    this.replyContentText = replyContentText;
    this.replyNameText = replyNameText;
    this.replyTimeText = replyTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PefeedbackActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params apply to the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PefeedbackActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps root as the layout's own root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pefeedback_activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PefeedbackActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The alphabetical lookup order decides which ID is reported. If tv_reply_name and
    // tv_reply_time are both absent, bind breaks at tv_reply_name, id keeps that value, and
    // tv_reply_time is never looked up.
    missingId: {
      id = R.id.cl_opt_container;
      ConstraintLayout optContainer = ViewBindings.findChildViewById(rootView, id);
      if (optContainer == null) {
        break missingId;
      }

      id = R.id.ll_commit_info_container;
      // The variable's type fixes the cast, so a view of another class under this ID throws
      // ClassCastException, not the missing-view exception.
      ShadowLinearLayout commitInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (commitInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_create_user_mobile;
      // This container and the text view looked up later come from different IDs,
      // ll_create_user_mobile and tv_create_user_mobile, and both must exist.
      LinearLayout createUserMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (createUserMobileContainer == null) {
        break missingId;
      }

      id = R.id.ll_photo_container;
      LinearLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.ll_reply_info_container;
      ShadowLinearLayout replyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srl_main;
      // SmartRefreshLayout comes from the refresh library; a different view class under srl_main
      // fails the cast here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tv_create_user;
      TextView createUserText = ViewBindings.findChildViewById(rootView, id);
      if (createUserText == null) {
        break missingId;
      }

      id = R.id.tv_create_user_mobile;
      TextView createUserMobileText = ViewBindings.findChildViewById(rootView, id);
      if (createUserMobileText == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView replyNameText = ViewBindings.findChildViewById(rootView, id);
      if (replyNameText == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView replyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (replyTimeText == null) {
        break missingId;
      }

      // Many TextView parameters sit side by side, so the argument order must match the
      // constructor exactly; swapping two of them would still compile but would store the wrong
      // views in the fields.
      return new PefeedbackActivityRecordDetailBinding((LinearLayout) rootView, optContainer,
          commitInfoContainer, contentContainer, createUserMobileContainer, photoContainer,
          replyInfoContainer, photoRecycler, scrollView, refreshLayout, titleBar, contentText,
          createTimeText, createUserText, createUserMobileText, replyText, replyContentText,
          replyNameText, replyTimeText);
    }
    // Reached only through a break, with id holding the absent ID; the name comes back in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
