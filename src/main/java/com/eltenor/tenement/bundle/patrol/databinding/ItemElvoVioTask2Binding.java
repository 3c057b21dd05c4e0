/*
 * Exposes the views of the item_patrol_mg_task2 layout as typed fields: four btn TextViews, the
 * llOperation row, the rv_tag RecyclerView, and the start, end, state, title and punit name texts.
 * Both inflate overloads end in bind. bind resolves thirteen ids in a fixed order and stops at the
 * first one that is absent; otherwise it passes every view, with the root, to the private
 * constructor. The root doubles as contentLayout, so an instance carries fourteen public views
 * plus getRoot().
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class ItemElvoVioTask2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnModifyTaskHeadText;

  @NonNull
  public final TextView btnTaskCloseText;

  @NonNull
  public final TextView btnTaskDeleteText;

  @NonNull
  public final TextView btnTaskOperationText;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout operationLayout;

  /**
   * This class attaches no adapter to the list; whoever holds the binding must set one before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView endDayText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView punitNameText;

  @NonNull
  public final TextView startDayText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, and called only at the end of bind, so every public field is non-null once an
   * instance exists. The parameter order must match the argument order in bind, because several
   * parameters share a type and a swap would still compile.
   */
  private ItemElvoVioTask2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnModifyTaskHeadText, @NonNull TextView btnTaskCloseText,
      @NonNull TextView btnTaskDeleteText, @NonNull TextView btnTaskOperationText,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout operationLayout,
      @NonNull RecyclerView tagRecyclerView, @NonNull TextView endDayText,
      @NonNull TextView endTimeText, @NonNull TextView punitNameText,
      @NonNull TextView startDayText, @NonNull TextView startTimeText, @NonNull TextView stateText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnModifyTaskHeadText = btnModifyTaskHeadText;
    this.btnTaskCloseText = btnTaskCloseText;
    this.btnTaskDeleteText = btnTaskDeleteText;
    this.btnTaskOperationText = btnTaskOperationText;
    this.contentLayout = contentLayout;
    this.operationLayout = operationLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.endDayText = endDayText;
    this.endTimeText = endTimeText;
    this.punitNameText = punitNameText;
    this.startDayText = startDayText;
    this.startTimeText = startTimeText;
    this.stateText = stateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and the view is attached by
    // hand afterwards. attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_patrol_mg_task2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioTask2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnModifyTaskHead;
      TextView btnModifyTaskHeadText = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyTaskHeadText == null) {
        break missingId;
      }

      id = R.id.btnTaskClose;
      TextView btnTaskCloseText = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskCloseText == null) {
        break missingId;
      }

      id = R.id.btnTaskDelete;
      TextView btnTaskDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskDeleteText == null) {
        break missingId;
      }

      id = R.id.btnTaskOperation;
      TextView btnTaskOperationText = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskOperationText == null) {
        break missingId;
      }

      // The root is cast here, after the four btn lookups. If one of those views is missing, the
      // missing-view exception is thrown before a wrong root type could surface as
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.llOperation;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // rv_tag must be a RecyclerView or a subclass in the layout, because the generic lookup
      // result is cast to the declared variable type.
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvEndDay;
      TextView endDayText = ViewBindings.findChildViewById(rootView, id);
      if (endDayText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_punit_name;
      TextView punitNameText = ViewBindings.findChildViewById(rootView, id);
      if (punitNameText == null) {
        break missingId;
      }

      id = R.id.tvStartDay;
      TextView startDayText = ViewBindings.findChildViewById(rootView, id);
      if (startDayText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast of rootView here
      // repeats the one made for contentLayout, so both arguments are the same object.
      return new ItemElvoVioTask2Binding((LinearLayout) rootView, btnModifyTaskHeadText,
          btnTaskCloseText, btnTaskDeleteText, btnTaskOperationText, contentLayout, operationLayout,
          tagRecyclerView, endDayText, endTimeText, punitNameText, startDayText, startTimeText,
          stateText, titleText);
    }
    // Example: if tvEndDay and tvTitle are both absent, the block exits at tvEndDay because it is
    // checked first. The message then ends with that id's name, in the form package:id/tvEndDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
