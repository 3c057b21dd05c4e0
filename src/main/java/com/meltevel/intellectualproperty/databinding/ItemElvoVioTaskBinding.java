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

/**
 * This class implements a {@link ViewBinding} for the layout file
 * {@code R.layout.item_patrol_mg_task}.
 */
public final class ItemElvoVioTaskBinding implements ViewBinding {
  /**
   * Root view of this binding, equivalent to
   * {@link ItemElvoVioTaskBinding#getRoot()}
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Field names here match their IDs, e.g. close comes from R.id.close. Renaming an ID in the
   * layout requires changing the matching lookup in bind.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView modifyTaskHeadName;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView taskOperation;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Private; only bind constructs it. Nine TextView parameters sit side by side, so a swapped pair
   * compiles and binds the wrong views.
   */
  private ItemElvoVioTaskBinding(@NonNull LinearLayout rootLayout, @NonNull TextView close,
      @NonNull LinearLayout container, @NonNull TextView createTime, @NonNull TextView delete,
      @NonNull TextView modifyTaskHeadName, @NonNull LinearLayout operationLayout,
      @NonNull TextView planName, @NonNull TextView state, @NonNull TextView taskOperation,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootLayout = rootLayout;
    this.close = close;
    this.container = container;
    this.createTime = createTime;
    this.delete = delete;
    this.modifyTaskHeadName = modifyTaskHeadName;
    this.operationLayout = operationLayout;
    this.planName = planName;
    this.state = state;
    this.taskOperation = taskOperation;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  /**
   * Locate and bind the existing views in
   * {@code R.layout.item_patrol_mg_task} to a new instance
   * of {@link ItemElvoVioTaskBinding}. This does not
   * inflate the views from scratch like {@link ItemElvoVioTaskBinding#inflate} do.<p>
   *
   * @param rootView The root view of the inflated
   *                 {@code R.layout.item_patrol_mg_task}.
   * @return A new instance of {@link ItemElvoVioTaskBinding}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemElvoVioTaskBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. On a break the exception names the first missing view in this
    // order, and later IDs are not checked.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      // The search covers the root as well as its children. A root carrying R.id.container would
      // be returned here and would then equal rootLayout.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.modifyTaskHeadName;
      TextView modifyTaskHeadName = rootView.findViewById(id);
      if (modifyTaskHeadName == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      // A view with this ID that is not a LinearLayout throws ClassCastException on this
      // assignment, not the missing-view exception.
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.taskOperation;
      TextView taskOperation = rootView.findViewById(id);
      if (taskOperation == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a non-LinearLayout root
      // surfaces here as ClassCastException.
      return new ItemElvoVioTaskBinding((LinearLayout) rootView, close, container, createTime,
          delete, modifyTaskHeadName, operationLayout, planName, state, taskOperation, time, type);
    }
    // Reached only by a break. The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_task}
   * and bind it to a new instance of {@link ItemElvoVioTaskBinding}. This
   * calls through to {@link ItemElvoVioTaskBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * with {@code attachToParent} set to {@code false}.<p>
   *
   * @param inflater The {@link LayoutInflater} used to inflate the
   *                 {@code R.layout.item_patrol_mg_task}.
   * @return A new instance of {@link ItemElvoVioTaskBinding}
   */
  @NonNull
  public static ItemElvoVioTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_task}
   * and bind it to a new instance of {@link ItemElvoVioTaskBinding}.<p>
   *
   * When {@code attachToParent} is {@code true}, the root view of the
   * inflated layout is added to {@code parent}.<p>
   *
   * @param inflater   The {@link LayoutInflater} used to inflate the
   *                   {@code R.layout.item_patrol_mg_task}.
   * @param parent     Provides the {@link ViewGroup.LayoutParams} of the inflated
   *                   root view and, if {@code attachToParent} is {@code true},
   *                   receives it as a child.
   * @param attachToParent Whether the inflated root view should be
   *                   added to {@code parent}.
   * @return A new instance of {@link ItemElvoVioTaskBinding}.
   */
  @NonNull
  public static ItemElvoVioTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the bound view. parent only
    // contributes layout parameters.
    View rootView = inflater.inflate(R.layout.item_patrol_mg_task, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
