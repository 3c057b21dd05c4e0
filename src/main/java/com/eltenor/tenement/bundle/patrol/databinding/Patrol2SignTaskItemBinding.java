/*
 * Binds one sign task row, a LinearLayout root holding a SmoothCheckBox and name and time text
 * views. inflate builds the row and calls bind. bind requires check, name_text and time_text under
 * the root and uses the root itself as the container. Once built, the binding holds final
 * references that cannot be swapped.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.weiget.SmoothCheckBox;

public final class Patrol2SignTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to R.id.check. A view there of another type fails with ClassCastException at the
   * assignment in bind, because the generic lookup result is cast only there.
   */
  @NonNull
  public final SmoothCheckBox check;

  /**
   * The same object as rootLayout, taken from the root cast and not from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private Patrol2SignTaskItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull SmoothCheckBox check, @NonNull LinearLayout container, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.check = check;
    this.container = container;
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
    // Attach is false so the inflater hands back the row root rather than the parent.
    View root = inflater.inflate(R.layout.patrol2_sign_task_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2SignTaskItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.check;
      SmoothCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The cast comes after the check lookup. A missing check view is therefore reported before a
      // wrong root type could be detected.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is passed as both rootLayout and container.
      return new Patrol2SignTaskItemBinding((LinearLayout) rootView, check, container, nameText,
          timeText);
    }
    // Names the first of check, name_text or time_text that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
