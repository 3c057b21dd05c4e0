/*
 * Binds the message_fragment_list layout: a LinearLayout root holding the normal header, the edit
 * header, the edit bar, the labels, a RecyclerView inside a SmartRefreshLayout, and several
 * TextViews. inflate always inflates unattached, adds the view to the parent if asked, then calls
 * bind. bind looks up fifteen children one at a time in a fixed order. At the first one that is
 * missing, it leaves the labeled block and throws a NullPointerException with that resource's
 * name. Only when all are found does it build the binding. The root is cast to LinearLayout and
 * kept apart from the public fields.
 */
package com.eltenor.tenement.bundle.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessageFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Filled from the id edit_header, not an id named after this field.
   */
  @NonNull
  public final ConstraintLayout clEditHeader;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeaderEditOpt;

  @NonNull
  public final LinearLayout llNormalMessageLabel;

  @NonNull
  public final LinearLayout llUnreadMessageLabel;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvHeaderEditCancel;

  @NonNull
  public final TextView tvHeaderEditCheck;

  @NonNull
  public final TextView tvHeaderEditTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSetTotalRead;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private MessageFragmentListBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clEditHeader,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHeaderEditOpt, @NonNull LinearLayout llNormalMessageLabel,
      @NonNull LinearLayout llUnreadMessageLabel, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvHeaderEditCancel,
      @NonNull TextView tvHeaderEditCheck, @NonNull TextView tvHeaderEditTitle,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvSetTotalRead,
      @NonNull TextView tvUnreadCount) {
    this.rootLayout = rootLayout;
    this.clHeader = clHeader;
    this.clEditHeader = clEditHeader;
    this.llEdit = llEdit;
    this.llHeader = llHeader;
    this.llHeaderEditOpt = llHeaderEditOpt;
    this.llNormalMessageLabel = llNormalMessageLabel;
    this.llUnreadMessageLabel = llUnreadMessageLabel;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.tvHeaderEditCancel = tvHeaderEditCancel;
    this.tvHeaderEditCheck = tvHeaderEditCheck;
    this.tvHeaderEditTitle = tvHeaderEditTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSetTotalRead = tvSetTotalRead;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MessageFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root as the layout's own root, so bind's cast and
    // lookups work on it.
    View root = inflater.inflate(R.layout.message_fragment_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentListBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that was missing.
    int id;
    // Each failed lookup breaks out to the throw; later lookups do not run, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The resource id differs from the field name; renaming the view in the layout means
      // changing this line.
      id = R.id.edit_header;
      ConstraintLayout clEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (clEditHeader == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_header_edit_opt;
      LinearLayout llHeaderEditOpt = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderEditOpt == null) {
        break missingId;
      }

      id = R.id.ll_normal_message_label;
      LinearLayout llNormalMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (llNormalMessageLabel == null) {
        break missingId;
      }

      id = R.id.ll_unread_message_label;
      LinearLayout llUnreadMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUnreadMessageLabel == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The refresh layout is searched from the root like the rest, so rvMain is found whether or
      // not it sits inside srlMain.
      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_header_edit_cancel;
      TextView tvHeaderEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_header_edit_check;
      TextView tvHeaderEditCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEditCheck == null) {
        break missingId;
      }

      id = R.id.tv_header_edit_title;
      TextView tvHeaderEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_total_read;
      TextView tvSetTotalRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTotalRead == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast fails if the layout root is not
      // a LinearLayout.
      return new MessageFragmentListBinding((LinearLayout) rootView, clHeader, clEditHeader,
          llEdit, llHeader, llHeaderEditOpt, llNormalMessageLabel, llUnreadMessageLabel, rvMain,
          srlMain, tvHeaderEditCancel, tvHeaderEditCheck, tvHeaderEditTitle, tvHeaderTitle,
          tvSetTotalRead, tvUnreadCount);
    }
    // Turns the failing id into its resource name, so the exception names the view and not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
