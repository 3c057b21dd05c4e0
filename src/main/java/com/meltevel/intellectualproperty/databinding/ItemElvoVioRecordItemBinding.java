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

/**
 * This class implements a {@link ViewBinding} for the layout file
 * {@code R.layout.item_patrol_mg_record_item}.
 */
public final class ItemElvoVioRecordItemBinding implements ViewBinding {
  /**
   * Root view of this binding, equivalent to
   * {@link ItemElvoVioRecordItemBinding#getRoot()}
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nocheck;

  /**
   * An ImageView here, while other item layouts bind R.id.state as a TextView. The type must match
   * this layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemElvoVioRecordItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull TextView nocheck, @NonNull ImageView state,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.nocheck = nocheck;
    this.state = state;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  /**
   * Locate and bind the existing views in
   * {@code R.layout.item_patrol_mg_record_item} to a new instance
   * of {@link ItemElvoVioRecordItemBinding}. This does not
   * inflate the views from scratch like {@link ItemElvoVioRecordItemBinding#inflate} do.<p>
   *
   * @param rootView The root view of the inflated
   *                 {@code R.layout.item_patrol_mg_record_item}.
   * @return A new instance of {@link ItemElvoVioRecordItemBinding}.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemElvoVioRecordItemBinding bind(@NonNull View rootView) {
    // The root doubles as container, so container and rootLayout are the same object. A root that
    // is not a LinearLayout fails here with ClassCastException before any lookup.
    LinearLayout container = (LinearLayout) rootView;

    // Holds the ID of the current lookup. On a break the exception names the first missing view in
    // this order, and later ones go unchecked.
    int id;
    missingId: {
      id = R.id.nocheck;
      TextView nocheck = rootView.findViewById(id);
      if (nocheck == null) {
        break missingId;
      }

      id = R.id.state;
      // A view with R.id.state that is not an ImageView throws ClassCastException on this
      // assignment instead of reaching the missing-view path.
      ImageView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Argument order must follow the constructor; the three TextView arguments can be swapped
      // without a compile error.
      return new ItemElvoVioRecordItemBinding((LinearLayout) rootView, container, nocheck, state,
          title, value);
    }
    // Reached only by a break. The numeric ID becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_record_item}
   * and bind it to a new instance of {@link ItemElvoVioRecordItemBinding}. This
   * calls through to {@link ItemElvoVioRecordItemBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * with {@code attachToParent} set to {@code false}.<p>
   *
   * @param inflater The {@link LayoutInflater} used to inflate the
   *                 {@code R.layout.item_patrol_mg_record_item}.
   * @return A new instance of {@link ItemElvoVioRecordItemBinding}
   */
  @NonNull
  public static ItemElvoVioRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,null,false);
  }

  /**
   * Inflate, in the provided {@link LayoutInflater}'s
   * {@link LayoutInflater#getContext() context},
   * a new view hierarchy from the {@code R.layout.item_patrol_mg_record_item}
   * and bind it to a new instance of {@link ItemElvoVioRecordItemBinding}.<p>
   *
   * When {@code attachToParent} is {@code true}, the root view of the
   * inflated layout is added to {@code parent}.<p>
   *
   * @param inflater   The {@link LayoutInflater} used to inflate the
   *                   {@code R.layout.item_patrol_mg_record_item}.
   * @param parent     Provides the {@link ViewGroup.LayoutParams} of the inflated
   *                   root view and, if {@code attachToParent} is {@code true},
   *                   receives it as a child.
   * @param attachToParent Whether the inflated root view should be
   *                   added to {@code parent}.
   * @return A new instance of {@link ItemElvoVioRecordItemBinding}.
   */
  @NonNull
  public static ItemElvoVioRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the returned view. parent only
    // supplies layout parameters.
    View rootView = inflater.inflate(R.layout.item_patrol_mg_record_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
