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
 * {@code R.layout.item_patrol_mg_offline_list}.
 */
public final class ItemElvoVioOfflineListBinding implements ViewBinding {
  /**
   * Root view of this binding, equivalent to
   * {@link ItemElvoVioOfflineListBinding#getRoot()}
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Same object as rootLayout. bind takes it from the root view instead of looking it up by ID, so
   * it can never be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * succeeded.
   */
  private ItemElvoVioOfflineListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull TextView labelText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.labelText = labelText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  /**
   * Locate and bind the existing views in
   * {@code R.layout.item_patrol_mg_offline_list} to a new instance
   * of {@link ItemElvoVioOfflineListBinding}. This does not
   * inflate the views from scratch like {@link ItemElvoVioOfflineListBinding#inflate} do.<p>
   *
   * @param rootView The root view of the inflated
   *                 {@code R.layout.item_patrol_mg_offline_list}.
   * @return A new instance of {@link ItemElvoVioOfflineListBinding}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemElvoVioOfflineListBinding bind(@NonNull View rootView) {
    // The root is cast before any child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-ID check runs.
    LinearLayout container = (LinearLayout) rootView;

    // Holds the ID currently being looked up. After a break it names the first view found missing
    // in the order below; later views are not checked.
    int id;
    missingId: {
      id = R.id.label;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemElvoVioOfflineListBinding((LinearLayout) rootView, container, labelText,
          timeText, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_offline_list}
   * and bind it to a new instance of {@link ItemElvoVioOfflineListBinding}. This
   * calls through to {@link ItemElvoVioOfflineListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * with {@code attachToParent} set to {@code false}.<p>
   *
   * @param inflater The {@link LayoutInflater} used to inflate the
   *                 {@code R.layout.item_patrol_mg_offline_list}.
   * @return A new instance of {@link ItemElvoVioOfflineListBinding}
   */
  @NonNull
  public static ItemElvoVioOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_offline_list}
   * and bind it to a new instance of {@link ItemElvoVioOfflineListBinding}.<p>
   *
   * When {@code attachToParent} is {@code true}, the root view of the
   * inflated layout is added to {@code parent}.<p>
   *
   * @param inflater   The {@link LayoutInflater} used to inflate the
   *                   {@code R.layout.item_patrol_mg_offline_list}.
   * @param parent     Provides the {@link ViewGroup.LayoutParams} of the inflated
   *                   root view and, if {@code attachToParent} is {@code true},
   *                   receives it as a child.
   * @param attachToParent Whether the inflated root view should be
   *                   added to {@code parent}.
   * @return A new instance of {@link ItemElvoVioOfflineListBinding}.
   */
  @NonNull
  public static ItemElvoVioOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters and the returned view
    // is always the inflated root. Attaching happens below.
    View rootView = inflater.inflate(R.layout.item_patrol_mg_offline_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
