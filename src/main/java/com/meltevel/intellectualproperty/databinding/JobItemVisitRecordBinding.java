/*
 * Holds direct references to the eight child views of an inflated job_item_visit_record layout.
 * Both inflate overloads build the view tree and pass its root to bind. Bind looks each child up
 * by id and is the only path to the private constructor. The fields are final, so a binding always
 * refers to the views found at creation.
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

public final class JobItemVisitRecordBinding implements ViewBinding {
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

  /**
   * Only bind calls this, and only once every lookup has found its view, so each field is
   * non-null.
   */
  private JobItemVisitRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleView,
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

  /**
   * Equivalent to inflating with no parent and without attaching, so the root carries no parent
   * layout parameters.
   */
  @NonNull
  public static JobItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only shapes layout parameters, and addView attaches
   * afterwards when asked. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static JobItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_item_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobItemVisitRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Ids are checked in this order, so with both content_text and time_text absent the error
      // names content_text.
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

      // Casting the root after the lookups means an absent id is reported before a
      // non-LinearLayout root causes ClassCastException.
      return new JobItemVisitRecordBinding((LinearLayout) rootView, circleView, contentHeadLine,
          contentText, dateText, endLineView, nameText, startLineView, timeText);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id
    // that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
