/*
 * Maps the item_patrol_mg_task layout onto typed fields: eleven children located by id, namely the
 * container and operationLayout LinearLayouts and nine TextViews. Both inflate overloads build the
 * tree and end in bind. bind checks the ids in alphabetical order, from close to type. It either
 * constructs the binding through the private constructor or throws for the first id it cannot
 * find. Unlike the other bindings here, both LinearLayout fields are real children rather than the
 * root.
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

public final class ItemElvoVioTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeText;

  /**
   * Looked up by R.id.container among the root's descendants. Unlike containerLayout in
   * ItemElvoVioRecordItemBinding, it is not the root view itself.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView modifyTaskHeadText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView taskOperationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  /**
   * Private, and reached only after every lookup in bind succeeds, so no public field is ever
   * null.
   */
  private ItemElvoVioTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView closeText,
      @NonNull LinearLayout containerLayout, @NonNull TextView createTimeText,
      @NonNull TextView deleteText, @NonNull TextView modifyTaskHeadText,
      @NonNull LinearLayout operationLayout, @NonNull TextView planNameText,
      @NonNull TextView stateText, @NonNull TextView taskOperationText, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.containerLayout = containerLayout;
    this.createTimeText = createTimeText;
    this.deleteText = deleteText;
    this.modifyTaskHeadText = modifyTaskHeadText;
    this.operationLayout = operationLayout;
    this.planNameText = planNameText;
    this.stateText = stateText;
    this.taskOperationText = taskOperationText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent argument is not forwarded to the inflater; the root is added manually
    // instead. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_patrol_mg_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // close is a TextView in this layout, while LayoutElvoVioPlanPathBinding binds the same id
      // as an ImageView. Each binding depends on its own layout's view type.
      id = R.id.close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.container;
      // container must be a LinearLayout in this layout, because the lookup result is cast to the
      // declared type.
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.modifyTaskHeadName;
      TextView modifyTaskHeadText = ViewBindings.findChildViewById(rootView, id);
      if (modifyTaskHeadText == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planNameText = ViewBindings.findChildViewById(rootView, id);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.state;
      // state is a TextView here but an ImageView in ItemElvoVioRecordItemBinding. A mismatch
      // throws ClassCastException rather than the missing-view exception.
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.taskOperation;
      TextView taskOperationText = ViewBindings.findChildViewById(rootView, id);
      if (taskOperationText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // This is the only cast of the root in this binding. A root that is not a LinearLayout is
      // therefore noticed only after all eleven views have been found.
      return new ItemElvoVioTaskBinding((LinearLayout) rootView, closeText, containerLayout,
          createTimeText, deleteText, modifyTaskHeadText, operationLayout, planNameText, stateText,
          taskOperationText, timeText, typeText);
    }
    // If the layout lacks taskOperation but has every id checked before it, id still holds
    // R.id.taskOperation. The message then reads "Missing required view with ID: " followed by a
    // name of the form package:id/taskOperation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
