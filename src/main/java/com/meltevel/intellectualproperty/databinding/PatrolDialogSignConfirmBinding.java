/*
 * Binds patrol_dialog_sign_confirm, whose LinearLayout root contains a BottomSubmitLayout, an
 * ImageView and two TextViews. Inflation and binding are split, so a caller that already holds an
 * inflated view can call bind directly. Either way, bind checks the four IDs in order and returns
 * a binding only when all of them are present.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.intellectualproperty.R;

public final class PatrolDialogSignConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  /**
   * Bound from R.id.close; the field name adds Icon to the bare ID.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * pointText and taskText come from R.id.point_text and R.id.task_text.
   */
  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView taskText;

  private PatrolDialogSignConfirmBinding(@NonNull LinearLayout root,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull ImageView closeIcon,
      @NonNull TextView pointText, @NonNull TextView taskText) {
    this.root = root;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.closeIcon = closeIcon;
    this.pointText = pointText;
    this.taskText = taskText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatrolDialogSignConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolDialogSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added as parent's last child via addView; parent must
    // then be non-null, or the call throws.
    View root = inflater.inflate(R.layout.patrol_dialog_sign_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolDialogSignConfirmBinding bind(@NonNull View rootView) {
    // Before each findViewById, the target ID is stored in id, so the labeled break leaves the
    // failing ID behind. If close is absent, the message reports the resource name of R.id.close
    // and the two text lookups are skipped.
    int id;
    missingId: {
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = rootView.findViewById(id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.task_text;
      TextView taskText = rootView.findViewById(id);
      if (taskText == null) {
        break missingId;
      }

      return new PatrolDialogSignConfirmBinding((LinearLayout) rootView, bottomSubmitLayout,
          closeIcon, pointText, taskText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
