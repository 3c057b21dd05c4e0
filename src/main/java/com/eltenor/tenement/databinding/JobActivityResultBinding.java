/*
 * Gives typed access to the LinearLayout root of the job_activity_result resource: a TitleBar,
 * label and message TextViews, and a TextView used as the detail button. The inflate overloads
 * build the tree and call bind. bind resolves the four ids in order and throws on the first absent
 * one instead of returning a partial binding.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class JobActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView selectDetailButton;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private JobActivityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull TextView messageText, @NonNull TextView selectDetailButton,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.messageText = messageText;
    this.selectDetailButton = selectDetailButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.job_activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobActivityResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.select_detail_button;
      TextView selectDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDetailButton == null) {
        break missingId;
      }

      // title_bar is looked up last, so a layout missing both message_text and title_bar reports
      // message_text.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new JobActivityResultBinding((LinearLayout) rootView, labelText, messageText,
          selectDetailButton, titleBar);
    }
    // Resolved through the root's Resources so the message shows the id's name instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
