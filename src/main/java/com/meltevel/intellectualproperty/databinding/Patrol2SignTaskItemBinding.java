/*
 * Binds the patrol2_sign_task_item layout, a LinearLayout row holding a SmoothCheckBox and name
 * and time TextViews. bind looks up the check box first, then takes the root itself as itemLayout,
 * then looks up the two texts. It throws with the resource name of the first missing id. The
 * inflate overloads inflate the layout and end in bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.common.weiget.SmoothCheckBox;
import com.meltevel.intellectualproperty.R;

public final class Patrol2SignTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * rootLayout and itemLayout arrive as the same object from bind.
   */
  private Patrol2SignTaskItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull SmoothCheckBox checkBox, @NonNull LinearLayout itemLayout,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Patrol2SignTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2SignTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only provides layout params unless
    // attachToParent triggers addView below.
    View root = inflater.inflate(R.layout.patrol2_sign_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2SignTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check;
      // This lookup comes before the root cast, so a missing check id is reported even when the
      // root is not a LinearLayout.
      SmoothCheckBox checkBox = (SmoothCheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast here throws ClassCastException before the text lookups if the root is some other
      // view type.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is cast a second time for rootLayout; both casts yield the same LinearLayout.
      return new Patrol2SignTaskItemBinding((LinearLayout) rootView, checkBox, itemLayout, nameText,
          timeText);
    }
    // Example: if both check and name_text are absent, only check is reported, because the block
    // exits at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
