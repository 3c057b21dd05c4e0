/*
 * Binds the patrol_item_task_detail_note layout, a CardView root containing a LinearLayout under
 * ll_container and TextViews under tv_content, tv_name and tv_time. All four public fields come
 * from lookups in bind, which runs in that order and gives up at the first null; inflate reaches
 * bind by inflating the layout and passing its root.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolItemTaskDetailNoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id under the card, so it is a view separate from rootView, not the card itself.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private PatrolItemTaskDetailNoteBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView contentText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentText = contentText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemTaskDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemTaskDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_item_task_detail_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemTaskDetailNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking ll_container is reported by that name even if the
      // TextViews are also absent.
      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Last lookup: if only tv_time is missing, the three earlier views were found, but the
      // method still throws naming tv_time and no partial holder is returned.
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The CardView cast is done only here, after all four lookups succeed, so a wrong root type
      // is noticed only for an otherwise complete layout.
      return new PatrolItemTaskDetailNoteBinding((CardView) rootView, containerLayout, contentText,
          nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
