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
 * {@code R.layout.item_patrol_mg_plan2}.
 */
public final class ItemElvoVioPlan2Binding implements ViewBinding {
  /**
   * Root view of this binding, equivalent to
   * {@link ItemElvoVioPlan2Binding#getRoot()}
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found under R.id.llContainer. It is a child, not the root; the root is the CardView held in
   * rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Typed as plain View, so any view class carrying R.id.vStateLabel satisfies bind.
   */
  @NonNull
  public final View stateLabel;

  /**
   * Private; bind is the only caller. Most parameters are TextView, so swapping two arguments
   * would still compile while binding the wrong views.
   */
  private ItemElvoVioPlan2Binding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull TextView date, @NonNull TextView dateLabel, @NonNull TextView label,
      @NonNull TextView period, @NonNull TextView state, @NonNull TextView time,
      @NonNull TextView timeLabel, @NonNull TextView title, @NonNull TextView type,
      @NonNull View stateLabel) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.dateLabel = dateLabel;
    this.label = label;
    this.period = period;
    this.state = state;
    this.time = time;
    this.timeLabel = timeLabel;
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
   * {@code R.layout.item_patrol_mg_plan2} to a new instance
   * of {@link ItemElvoVioPlan2Binding}. This does not
   * inflate the views from scratch like {@link ItemElvoVioPlan2Binding#inflate} do.<p>
   *
   * @param rootView The root view of the inflated
   *                 {@code R.layout.item_patrol_mg_plan2}.
   * @return A new instance of {@link ItemElvoVioPlan2Binding}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemElvoVioPlan2Binding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress. After a break it names the first view missing in
    // this order, and the remaining IDs are never checked.
    int id;
    missingId: {
      id = R.id.llContainer;
      // findViewById is generic. A view with this ID but of another class makes the assignment
      // throw ClassCastException instead of taking the missing-view path.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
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

      id = R.id.tvState;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView timeLabel = rootView.findViewById(id);
      if (timeLabel == null) {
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

      // The root is cast only after all eleven lookups succeed, so a root that is not a CardView
      // shows up here as ClassCastException, not as a missing ID.
      return new ItemElvoVioPlan2Binding((CardView) rootView, container, date, dateLabel, label,
          period, state, time, timeLabel, title, type, stateLabel);
    }
    // Reached only by a break. The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_plan2}
   * and bind it to a new instance of {@link ItemElvoVioPlan2Binding}. This
   * calls through to {@link ItemElvoVioPlan2Binding#inflate(LayoutInflater, ViewGroup, boolean)}
   * with {@code attachToParent} set to {@code false}.<p>
   *
   * @param inflater The {@link LayoutInflater} used to inflate the
   *                 {@code R.layout.item_patrol_mg_plan2}.
   * @return A new instance of {@link ItemElvoVioPlan2Binding}
   */
  @NonNull
  public static ItemElvoVioPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_plan2}
   * and bind it to a new instance of {@link ItemElvoVioPlan2Binding}.<p>
   *
   * When {@code attachToParent} is {@code true}, the root view of the
   * inflated layout is added to {@code parent}.<p>
   *
   * @param inflater   The {@link LayoutInflater} used to inflate the
   *                   {@code R.layout.item_patrol_mg_plan2}.
   * @param parent     Provides the {@link ViewGroup.LayoutParams} of the inflated
   *                   root view and, if {@code attachToParent} is {@code true},
   *                   receives it as a child.
   * @param attachToParent Whether the inflated root view should be
   *                   added to {@code parent}.
   * @return A new instance of {@link ItemElvoVioPlan2Binding}.
   */
  @NonNull
  public static ItemElvoVioPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the value bound below. parent
    // only contributes layout parameters.
    View rootView = inflater.inflate(R.layout.item_patrol_mg_plan2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
