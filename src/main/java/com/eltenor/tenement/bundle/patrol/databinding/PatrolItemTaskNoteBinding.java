/*
 * Gives typed access to the patrol_item_task_note layout: a linear root holding an image, three
 * plain views and four text views. Both inflate overloads build the layout and then defer to bind.
 * bind looks up the eight children by id in a fixed order and either returns a binding with every
 * field set or throws naming the first missing id. Three fields are typed only as View, so any
 * widget carrying that id satisfies their lookups.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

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

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolItemTaskNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleView;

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

  private PatrolItemTaskNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleView,
      @NonNull View contentHeadLine, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull View endLineView, @NonNull TextView nameText, @NonNull View startLineView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static PatrolItemTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes from the XML are not applied. Use the three-argument form with a parent
    // when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which therefore always returns this
    // layout's own root for bind rather than the parent. The view is added by hand afterwards.
    View root = inflater.inflate(R.layout.patrol_item_task_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemTaskNoteBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks to the code after it, where the most recently
    // assigned id is used to build the error message.
    missingId: {
      id = R.id.circle_view;
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.content_head_line;
      View contentHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (contentHeadLine == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.end_line_view;
      View endLineView = ViewBindings.findChildViewById(rootView, id);
      if (endLineView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.start_line_view;
      View startLineView = ViewBindings.findChildViewById(rootView, id);
      if (startLineView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new PatrolItemTaskNoteBinding((LinearLayout) rootView, circleView, contentHeadLine,
          contentText, dateText, endLineView, nameText, startLineView, timeText);
    }
    // getResourceName turns the numeric id that failed into its resource name. The
    // NullPointerException carries that name, so a layout that lacks a view shows which one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
