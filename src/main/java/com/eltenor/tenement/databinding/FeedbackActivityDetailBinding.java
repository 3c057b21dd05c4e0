/*
 * Gives typed access to the feedback detail screen's nineteen required child views. inflate builds
 * R.layout.feedback_activity_detail, and bind resolves each child by id before the private
 * constructor stores them with the LinearLayout root. Besides the title bar, refresh layout and
 * progress view, the fields cover type, content, create time and image rows, an audio record view,
 * and a reply card with its own content and time rows. The emptyDataLayout child is wrapped in its
 * own DataEmptyViewBinding rather than kept as a bare view. If any id is missing, bind throws a
 * NullPointerException naming it.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.databinding.DataEmptyViewBinding;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.audiorecord.AudioRecordReadView;

public final class FeedbackActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioRecordReadView audioRecordReadView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final TextView createTimeText;

  /**
   * Nested binding for the empty-state subtree, so its children are reached through this object.
   * Its root is the view found under R.id.emptyDataLayout.
   */
  @NonNull
  public final DataEmptyViewBinding emptyDataLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * Held only as a plain View, so callers get View methods such as setVisibility but no
   * type-specific ones without a cast.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardView replyContainerLayout;

  @NonNull
  public final LinearLayout replyContentLayout;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final LinearLayout replyTimeLayout;

  @NonNull
  public final TextView replyTimeText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeText;

  private FeedbackActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecordReadView audioRecordReadView, @NonNull LinearLayout container,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentText,
      @NonNull LinearLayout createTimeLayout, @NonNull TextView createTimeText,
      @NonNull DataEmptyViewBinding emptyDataLayout, @NonNull LinearLayout imageLayout,
      @NonNull RecyclerView imageRecycler, @NonNull View progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CardView replyContainerLayout,
      @NonNull LinearLayout replyContentLayout, @NonNull TextView replyContentText,
      @NonNull LinearLayout replyTimeLayout, @NonNull TextView replyTimeText,
      @NonNull TitleBar titleBar, @NonNull LinearLayout typeLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.audioRecordReadView = audioRecordReadView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.createTimeLayout = createTimeLayout;
    this.createTimeText = createTimeText;
    this.emptyDataLayout = emptyDataLayout;
    this.imageLayout = imageLayout;
    this.imageRecycler = imageRecycler;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.replyContainerLayout = replyContainerLayout;
    this.replyContentLayout = replyContentLayout;
    this.replyContentText = replyContentText;
    this.replyTimeLayout = replyTimeLayout;
    this.replyTimeText = replyTimeText;
    this.titleBar = titleBar;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while
    // parent still provides layout params. Attaching, when asked for, happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.feedback_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and each sets id first, so a break reports only the first
    // child not found. For example, if everything up to reply_time_text is present but
    // reply_time_text is missing, the message names reply_time_text even if type_layout is missing
    // as well.
    missingId: {
      id = R.id.audio_record_read_view;
      AudioRecordReadView audioRecordReadView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordReadView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.create_time_layout;
      LinearLayout createTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.emptyDataLayout;
      // Found as a plain View because this id marks the root of the empty-state subtree, which the
      // nested binding then takes over.
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      // Binding the subtree here makes the nested binding ready for the constructor; the raw view
      // is not kept after this.
      DataEmptyViewBinding binding_emptyDataLayout = DataEmptyViewBinding.bind(emptyDataLayout);

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      // This layout spells the id refreshLayout, while the feedback form and fixed-asset layouts
      // use refresh_layout, so each layout must keep its own spelling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_container_layout;
      CardView replyContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContainerLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_layout;
      LinearLayout replyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContentLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_text;
      TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.reply_time_layout;
      LinearLayout replyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyTimeLayout == null) {
        break missingId;
      }

      id = R.id.reply_time_text;
      TextView replyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (replyTimeText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. The argument order
      // must match the constructor exactly, because many neighbouring parameters share a type and
      // a swap would still compile.
      return new FeedbackActivityDetailBinding((LinearLayout) rootView, audioRecordReadView,
          container, contentLayout, contentText, createTimeLayout, createTimeText,
          binding_emptyDataLayout, imageLayout, imageRecycler, progressMain, refreshLayout,
          replyContainerLayout, replyContentLayout, replyContentText, replyTimeLayout,
          replyTimeText, titleBar, typeLayout, typeText);
    }
    // getResourceName returns the full package:type/entry form of the id, and that is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
