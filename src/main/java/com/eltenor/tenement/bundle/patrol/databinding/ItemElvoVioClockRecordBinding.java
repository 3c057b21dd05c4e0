/*
 * Wraps a view inflated from R.layout.item_patrol_mg_clock_record and exposes its label and title
 * text views plus the root container. Both inflate overloads pass the new root to bind, which
 * resolves the two children by id and throws when either is missing. The object holds references
 * only and stays valid while the view tree exists.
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

public final class ItemElvoVioClockRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clockRecordContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  private ItemElvoVioClockRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clockRecordContainer, @NonNull TextView label,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clockRecordContainer = clockRecordContainer;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioClockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patrol_mg_clock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioClockRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup. id is still unassigned here,
      // which does no harm because a failed cast throws instead of breaking to the message code.
      LinearLayout clockRecordContainer = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemElvoVioClockRecordBinding((LinearLayout) rootView, clockRecordContainer,
          label, title);
    }
    // id holds the lookup that failed, and checks run in a fixed order. So when both views are
    // absent the message names label, not title. getResourceName turns the numeric id into its
    // resource name for the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
