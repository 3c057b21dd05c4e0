/*
 * Binds one timeline entry of the patrol_item_task_note layout, exposing eight views under a
 * LinearLayout root: a circle image, three plain View line pieces, and four TextViews for content,
 * date, name and time. Both inflate overloads pass the root to bind, which resolves the eight ids
 * in a fixed order. It returns the holder only when all are present; otherwise it throws naming
 * the first missing id.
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

import com.meltevel.intellectualproperty.R;

public final class PatrolItemTaskNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView circleView;

  /**
   * Typed as plain View, so whatever widget class the layout uses for this id is accepted without
   * a cast; endLineView and startLineView work the same way.
   */
  @NonNull
  public final View contentHeadLine;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View endLineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View startLineView;

  @NonNull
  public final TextView timeText;

  private PatrolItemTaskNoteBinding(@NonNull LinearLayout root, @NonNull ImageView circleView,
      @NonNull View contentHeadLine, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull View endLineView, @NonNull TextView nameText, @NonNull View startLineView,
      @NonNull TextView timeText) {
    this.root = root;
    this.circleView = circleView;
    this.contentHeadLine = contentHeadLine;
    this.contentText = contentText;
    this.dateText = dateText;
    this.endLineView = endLineView;
    this.nameText = nameText;
    this.startLineView = startLineView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatrolItemTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView below attaches the root when asked, and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.patrol_item_task_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemTaskNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order circle_view, content_head_line, content_text, date_text,
    // end_line_view, name_text, start_line_view, time_text. If both date_text and time_text are
    // missing, the exception names date_text because the block is left at the first failure.
    missingId: {
      id = R.id.circle_view;
      ImageView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.content_head_line;
      View contentHeadLine = rootView.findViewById(id);
      if (contentHeadLine == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.end_line_view;
      View endLineView = rootView.findViewById(id);
      if (endLineView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.start_line_view;
      View startLineView = rootView.findViewById(id);
      if (startLineView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // All eight references are non-null here, matching the @NonNull fields; the root cast
      // requires the layout's top element to be a LinearLayout.
      return new PatrolItemTaskNoteBinding((LinearLayout) rootView, circleView, contentHeadLine,
          contentText, dateText, endLineView, nameText, startLineView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
