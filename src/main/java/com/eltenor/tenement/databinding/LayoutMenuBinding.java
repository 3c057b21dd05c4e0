/*
 * Binds layout_menu: a RelativeLayout root holding an XRecyclerViewPld list under manager_rv, an
 * empty_view text, a note_tv text, four title views (title_center_tv, title_left_iv,
 * title_right_iv, title_right_tv) and a nested top_rl RelativeLayout. inflate builds the tree and
 * passes it to bind. bind resolves eight ids one by one, throws on the first missing one and uses
 * the root itself for rootContainer. Once constructed, all nine view fields and the root are
 * non-null, so callers can use them without checks.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView emptyViewTextView;

  /**
   * Refers to the same RelativeLayout object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * Typed as XRecyclerViewPld; bind fails with ClassCastException if the manager_rv view is of
   * another type.
   */
  @NonNull
  public final XRecyclerViewPld managerRecyclerView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView titleCenterTextView;

  @NonNull
  public final ImageView titleLeftImageView;

  @NonNull
  public final ImageView titleRightImageView;

  @NonNull
  public final TextView titleRightTextView;

  @NonNull
  public final RelativeLayout topLayout;

  private LayoutMenuBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView emptyViewTextView, @NonNull RelativeLayout rootContainer,
      @NonNull XRecyclerViewPld managerRecyclerView, @NonNull TextView noteTextView,
      @NonNull TextView titleCenterTextView, @NonNull ImageView titleLeftImageView,
      @NonNull ImageView titleRightImageView, @NonNull TextView titleRightTextView,
      @NonNull RelativeLayout topLayout) {
    this.rootLayout = rootLayout;
    this.emptyViewTextView = emptyViewTextView;
    this.rootContainer = rootContainer;
    this.managerRecyclerView = managerRecyclerView;
    this.noteTextView = noteTextView;
    this.titleCenterTextView = titleCenterTextView;
    this.titleLeftImageView = titleLeftImageView;
    this.titleRightImageView = titleRightImageView;
    this.titleRightTextView = titleRightTextView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order written, so when several views are missing only the first
    // one checked, starting with empty_view, is reported.
    missingId: {
      id = R.id.empty_view;
      TextView emptyViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTextView == null) {
        break missingId;
      }

      // This cast runs only after empty_view is found. A root that is not a RelativeLayout
      // therefore fails here only when empty_view exists; otherwise the missing-view exception
      // comes first.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.manager_rv;
      XRecyclerViewPld managerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (managerRecyclerView == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTextView == null) {
        break missingId;
      }

      id = R.id.title_left_iv;
      ImageView titleLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImageView == null) {
        break missingId;
      }

      id = R.id.title_right_iv;
      ImageView titleRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImageView == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightTextView == null) {
        break missingId;
      }

      id = R.id.top_rl;
      // top_rl is a RelativeLayout below the root, separate from rootContainer, and it is the last
      // required view checked.
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new LayoutMenuBinding((RelativeLayout) rootView, emptyViewTextView, rootContainer,
          managerRecyclerView, noteTextView, titleCenterTextView, titleLeftImageView,
          titleRightImageView, titleRightTextView, topLayout);
    }
    // For example, if every view up to title_right_tv is found but top_rl is absent, id equals
    // R.id.top_rl and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
