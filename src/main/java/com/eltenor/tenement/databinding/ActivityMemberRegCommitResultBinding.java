/*
 * Builds and holds the views of the activity_member_reg_commit_result layout: an image, a status
 * text, a title bar and a close text, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind, which looks up the four views by id. bind returns a holder only when
 * all four are found and throws otherwise. Callers use the final public fields and show getRoot().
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

public final class ActivityMemberRegCommitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This field is filled from R.id.tv_close, so its name does not match its id.
   */
  @NonNull
  public final TextView closeText;

  private ActivityMemberRegCommitResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView status, @NonNull TitleBar titleBar,
      @NonNull TextView closeText) {
    this.rootView = rootView;
    this.image = image;
    this.status = status;
    this.titleBar = titleBar;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRegCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRegCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so that bind receives the layout's own root rather than the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_member_reg_commit_result, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null despite @Nullable, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRegCommitResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, status, title_bar, tv_close. id always holds the id being
    // checked, so a break reports the first view that is absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // If the tv_close id is renamed in the layout, this lookup must change with it, because the
      // field name does not follow the id.
      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityMemberRegCommitResultBinding((LinearLayout) rootView, image, status,
          titleBar, closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
