/*
 * Binds the commit result layout: a LinearLayout root with a title bar, an image, status and
 * message text views, and a confirm text view. inflate builds the tree from
 * R.layout.workorder_activity_commit_result, and bind resolves the five children in order,
 * throwing on the first one absent. The binding holds only these references.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class WorkorderActivityCommitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so any TextView subclass under the confirm ID satisfies bind.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView status;

  @NonNull
  public final TitleBar titleBar;

  private WorkorderActivityCommitResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull ImageView image, @NonNull TextView message,
      @NonNull TextView status, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.image = image;
    this.message = message;
    this.status = status;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivityCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always returned unattached by inflate; it joins parent only through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.workorder_activity_commit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up confirm, image, message, status and title_bar in that order. A view found under an ID
   * but of the wrong class fails the typed assignment with ClassCastException instead of producing
   * the missing-view error. Example: if image and status are both absent, the error names image.
   */
  @NonNull
  public static WorkorderActivityCommitResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast requires a LinearLayout.
      return new WorkorderActivityCommitResultBinding((LinearLayout) rootView, confirm, image,
          message, status, titleBar);
    }
    // Builds the error text from the resource name of the last id tried, which is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
