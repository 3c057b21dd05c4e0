package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

/**
 * This class implements a {@link ViewBinding} for the layout file
 * {@code R.layout.item_patrol_mg_task2}.
 */
public final class ItemElvoVioTask2Binding implements ViewBinding {
  /**
   * Root view of this binding, equivalent to
   * {@link ItemElvoVioTask2Binding#getRoot()}
   */
  @NonNull
  private final CardView rootView;

  /**
   * Field names here differ from their IDs, and only bind pairs them. For example, this one comes
   * from R.id.btnModifyTaskHead and closeButton from R.id.btnTaskClose.
   */
  @NonNull
  public final TextView modifyTaskHeadButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView operationButton;

  @NonNull
  public final TextView createTypeText;

  /**
   * Found under R.id.llContainer. It is a child of the CardView root, not the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView sortType;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeLabel;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Typed as plain View, so any view class carrying R.id.vStateLabel is accepted.
   */
  @NonNull
  public final View stateLabel;

  /**
   * Private; bind is the only caller. Sixteen of the eighteen views are TextView or LinearLayout,
   * so swapping neighbouring arguments compiles but binds the wrong views.
   */
  private ItemElvoVioTask2Binding(@NonNull CardView rootView,
      @NonNull TextView modifyTaskHeadButton, @NonNull TextView closeButton,
      @NonNull TextView deleteButton, @NonNull TextView operationButton,
      @NonNull TextView createTypeText, @NonNull LinearLayout container,
      @NonNull LinearLayout operationLayout, @NonNull TextView endTime,
      @NonNull TextView endTimeLabel, @NonNull TextView label, @NonNull TextView period,
      @NonNull TextView sortType, @NonNull TextView startTime, @NonNull TextView startTimeLabel,
      @NonNull TextView state, @NonNull TextView title, @NonNull TextView type,
      @NonNull View stateLabel) {
    this.rootView = rootView;
    this.modifyTaskHeadButton = modifyTaskHeadButton;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.operationButton = operationButton;
    this.createTypeText = createTypeText;
    this.container = container;
    this.operationLayout = operationLayout;
    this.endTime = endTime;
    this.endTimeLabel = endTimeLabel;
    this.label = label;
    this.period = period;
    this.sortType = sortType;
    this.startTime = startTime;
    this.startTimeLabel = startTimeLabel;
    this.state = state;
    this.title = title;
    this.type = type;
    this.stateLabel = stateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return this.rootView;
  }

  /**
   * Locate and bind the existing views in
   * {@code R.layout.item_patrol_mg_task2} to a new instance
   * of {@link ItemElvoVioTask2Binding}. This does not
   * inflate the views from scratch like {@link ItemElvoVioTask2Binding#inflate} do.<p>
   *
   * @param rootView The root view of the inflated
   *                 {@code R.layout.item_patrol_mg_task2}.
   * @return A new instance of {@link ItemElvoVioTask2Binding}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemElvoVioTask2Binding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress across seventeen lookups. After a break it names the
    // first missing view in this order; the rest are never checked.
    int id;
    missingId: {
      id = R.id.btnModifyTaskHead;
      // findViewById is generic. A view with this ID but of another class throws
      // ClassCastException here rather than taking the missing-view path.
      TextView modifyTaskHeadButton = rootView.findViewById(id);
      if (modifyTaskHeadButton == null) {
        break missingId;
      }

      id = R.id.btnTaskClose;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnTaskDelete;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btnTaskOperation;
      TextView operationButton = rootView.findViewById(id);
      if (operationButton == null) {
        break missingId;
      }

      id = R.id.create_type_text;
      TextView createTypeText = rootView.findViewById(id);
      if (createTypeText == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llOperation;
      // Looked up as LinearLayout, like container above. Another ViewGroup class with this ID
      // would throw ClassCastException.
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      TextView endTimeLabel = rootView.findViewById(id);
      if (endTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.tvSortType;
      TextView sortType = rootView.findViewById(id);
      if (sortType == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeLabel;
      TextView startTimeLabel = rootView.findViewById(id);
      if (startTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View stateLabel = rootView.findViewById(id);
      if (stateLabel == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-CardView root throws
      // ClassCastException here. Argument order must match the constructor exactly.
      return new ItemElvoVioTask2Binding((CardView) rootView, modifyTaskHeadButton, closeButton,
          deleteButton, operationButton, createTypeText, container, operationLayout, endTime,
          endTimeLabel, label, period, sortType, startTime, startTimeLabel, state, title, type,
          stateLabel);
    }
    // Reached only through a break. The failed ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_task2}
   * and bind it to a new instance of {@link ItemElvoVioTask2Binding}. This
   * calls through to {@link ItemElvoVioTask2Binding#inflate(LayoutInflater, ViewGroup, boolean)}
   * with {@code attachToParent} set to {@code false}.<p>
   *
   * @param inflater The {@link LayoutInflater} used to inflate the
   *                 {@code R.layout.item_patrol_mg_task2}.
   * @return A new instance of {@link ItemElvoVioTask2Binding}
   */
  @NonNull
  public static ItemElvoVioTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_task2}
   * and bind it to a new instance of {@link ItemElvoVioTask2Binding}.<p>
   *
   * When {@code attachToParent} is {@code true}, the root view of the
   * inflated layout is added to {@code parent}.<p>
   *
   * @param inflater   The {@link LayoutInflater} used to inflate the
   *                   {@code R.layout.item_patrol_mg_task2}.
   * @param parent     Provides the {@link ViewGroup.LayoutParams} of the inflated
   *                   root view and, if {@code attachToParent} is {@code true},
   *                   receives it as a child.
   * @param attachToParent Whether the inflated root view should be
   *                   added to {@code parent}.
   * @return A new instance of {@link ItemElvoVioTask2Binding}.
   */
  @NonNull
  public static ItemElvoVioTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives. parent only
    // supplies layout parameters.
    View rootView = inflater.inflate(R.layout.item_patrol_mg_task2, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
