/*
 * Wraps the item_patrol_mg_task_record layout. inflate builds the view tree, and bind checks eight
 * child ids in a fixed order, stops at the first one absent, and otherwise keeps them all with the
 * root. recordLayout is not looked up by id: it is the root itself cast to LinearLayout, so it and
 * getRoot return the same view. A binding exists only after every lookup has succeeded, which is
 * what the non-null field annotations rely on.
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

import com.meltevel.intellectualproperty.R;

public final class ItemElvoVioTaskRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any kind with this id satisfies the lookup. The same holds
   * for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView checkResult;

  @NonNull
  public final TextView clockName;

  /**
   * Never found by id: bind passes the root view in here.
   */
  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  /**
   * The constructor is private, so instances come only from bind, after all eight lookups have
   * returned non-null views.
   */
  private ItemElvoVioTaskRecordBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView checkResult, @NonNull TextView clockName, @NonNull LinearLayout recordLayout,
      @NonNull TextView finishTime, @NonNull TextView signTime, @NonNull TextView status,
      @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkResult = checkResult;
    this.clockName = clockName;
    this.recordLayout = recordLayout;
    this.finishTime = finishTime;
    this.signTime = signTime;
    this.status = status;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioTaskRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemElvoVioTaskRecordBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // The inflater gets the parent for layout params but never attaches automatically;
    // attachToRoot alone decides whether the parent receives the view.
    View root = layoutInflater.inflate(R.layout.item_patrol_mg_task_record, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioTaskRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottomLine, checkResult, clockName, finishTime, signTime, status,
    // title, topLine. The block is left at the first null, so if both checkResult and status are
    // missing, only checkResult is reported.
    missingId: {
      View bottomLine = rootView.findViewById(R.id.bottomLine);
      if (bottomLine == null) {
        id = R.id.bottomLine;
        break missingId;
      }
      TextView checkResult = rootView.findViewById(R.id.checkResult);
      if (checkResult == null) {
        id = R.id.checkResult;
        break missingId;
      }
      TextView clockName = rootView.findViewById(R.id.clockName);
      if (clockName == null) {
        id = R.id.clockName;
        break missingId;
      }
      // The cast sits between the clockName and finishTime lookups. A root that is not a
      // LinearLayout therefore fails with ClassCastException only after the first three views are
      // found, and a missing bottomLine would be reported first.
      LinearLayout dotLayout = (LinearLayout) rootView;
      TextView finishTime = rootView.findViewById(R.id.finishTime);
      if (finishTime == null) {
        id = R.id.finishTime;
        break missingId;
      }
      TextView signTime = rootView.findViewById(R.id.signTime);
      if (signTime == null) {
        id = R.id.signTime;
        break missingId;
      }
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      View topLine = rootView.findViewById(R.id.topLine);
      if (topLine == null) {
        id = R.id.topLine;
        break missingId;
      }
      return new ItemElvoVioTaskRecordBinding((LinearLayout) rootView, bottomLine, checkResult,
          clockName, dotLayout, finishTime, signTime, status, title, topLine);
    }
    // Only reached by a break, so id always holds the first missing view's id when the name is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
