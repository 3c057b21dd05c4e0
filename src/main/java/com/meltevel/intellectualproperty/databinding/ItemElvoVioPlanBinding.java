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
 * {@code R.layout.item_patrol_mg_plan}.
 */
public final class ItemElvoVioPlanBinding implements ViewBinding {
  /**
   * Root view of this binding, equivalent to
   * {@link ItemElvoVioPlanBinding#getRoot()}
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up under R.id.container like any other child. Unlike the offline list binding, it is
   * not taken from the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private, so every instance comes from bind after each view was found. Argument order must
   * match the call in bind.
   */
  private ItemElvoVioPlanBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull TextView state, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.state = state;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  /**
   * Locate and bind the existing views in
   * {@code R.layout.item_patrol_mg_plan} to a new instance
   * of {@link ItemElvoVioPlanBinding}. This does not
   * inflate the views from scratch like {@link ItemElvoVioPlanBinding#inflate} do.<p>
   *
   * @param rootView The root view of the inflated
   *                 {@code R.layout.item_patrol_mg_plan}.
   * @return A new instance of {@link ItemElvoVioPlanBinding}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemElvoVioPlanBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception below names the first missing view in this
    // order. Views after it are not checked.
    int id;
    missingId: {
      id = R.id.container;
      // The search includes the view it is called on, so a root carrying R.id.container would be
      // returned here as container.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new ItemElvoVioPlanBinding((LinearLayout) rootView, container, state, time, title,
          type);
    }
    // Reached only through a break. The resource name of the failed ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_plan}
   * and bind it to a new instance of {@link ItemElvoVioPlanBinding}. This
   * calls through to {@link ItemElvoVioPlanBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * with {@code attachToParent} set to {@code false}.<p>
   *
   * @param inflater The {@link LayoutInflater} used to inflate the
   *                 {@code R.layout.item_patrol_mg_plan}.
   * @return A new instance of {@link ItemElvoVioPlanBinding}
   */
  @NonNull
  public static ItemElvoVioPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_plan}
   * and bind it to a new instance of {@link ItemElvoVioPlanBinding}.<p>
   *
   * When {@code attachToParent} is {@code true}, the root view of the
   * inflated layout is added to {@code parent}.<p>
   *
   * @param inflater   The {@link LayoutInflater} used to inflate the
   *                   {@code R.layout.item_patrol_mg_plan}.
   * @param parent     Provides the {@link ViewGroup.LayoutParams} of the inflated
   *                   root view and, if {@code attachToParent} is {@code true},
   *                   receives it as a child.
   * @param attachToParent Whether the inflated root view should be
   *                   added to {@code parent}.
   * @return A new instance of {@link ItemElvoVioPlanBinding}.
   */
  @NonNull
  public static ItemElvoVioPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives. parent only
    // provides layout parameters.
    View rootView = inflater.inflate(R.layout.item_patrol_mg_plan, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
