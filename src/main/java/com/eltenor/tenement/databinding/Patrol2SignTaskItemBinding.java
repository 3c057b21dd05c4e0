/*
 * Binds the patrol2_sign_task_item layout: a SmoothCheckBox, the LinearLayout root reused as
 * container, and TextViews for name_text and time_text. inflate hands the inflated root to bind.
 * bind checks the children in order and either builds the binding or throws, naming the first ID
 * it could not find. getRoot and container give the same view.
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
import com.meltevel.community.common.weiget.SmoothCheckBox;

public final class Patrol2SignTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.check, an ID that differs from the field name.
   */
  @NonNull
  public final SmoothCheckBox checkBox;

  /**
   * Same object as the root; bind sets it by casting rootView, not by a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private Patrol2SignTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox checkBox, @NonNull LinearLayout container,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Patrol2SignTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2SignTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false, so root is the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.patrol2_sign_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2SignTaskItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked before the root cast, so a missing check view is reported even when the root is
      // also the wrong type.
      id = R.id.check;
      SmoothCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after the check lookup but
      // before name_text and time_text are looked up.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Example: check and name_text are found but time_text is absent; id stays R.id.time_text
      // and the message names time_text.
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new Patrol2SignTaskItemBinding((LinearLayout) rootView, checkBox, container, nameText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
