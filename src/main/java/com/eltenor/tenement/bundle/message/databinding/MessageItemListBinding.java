/*
 * Binds the message_item_list layout: a ConstraintLayout root holding the content and head areas,
 * the checked and unchecked images, a round icon, three TextViews and a plain state view. inflate
 * always inflates unattached, adds the view to the parent if asked, then calls bind. bind looks up
 * nine children in a fixed order and throws at the first one missing, naming its resource. clRoot
 * is the root cast, not a lookup, so it holds the same view as the private root that getRoot
 * returns.
 */
package com.eltenor.tenement.bundle.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivUncheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so any view type under that id binds.
   */
  @NonNull
  public final View vState;

  /**
   * Private; bind is the only caller, after every view has been found.
   */
  private MessageItemListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivChecked, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivUncheck, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vState) {
    this.rootLayout = rootLayout;
    this.clContent = clContent;
    this.clHead = clHead;
    this.clRoot = clRoot;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.ivUncheck = ivUncheck;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vState = vState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the row root as the returned view; the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.message_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the throw after the block reports the failing one.
    int id;
    // A break from any failed lookup skips the return and reaches the throw.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // The root view itself, so it needs no lookup and cannot be missing; the cast fails if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The lookup is generic, so a view of another type under iv_icon fails with a
      // ClassCastException, not the missing-view error.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_uncheck;
      ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUncheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed both as the private root
      // and as clRoot.
      return new MessageItemListBinding((ConstraintLayout) rootView, clContent, clHead, clRoot,
          ivChecked, ivIcon, ivUncheck, tvContent, tvTime, tvTitle, vState);
    }
    // Turns the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
