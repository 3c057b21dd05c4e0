/*
 * Wraps the patrol2_sign_record_item layout and exposes its LinearLayout root a second time as
 * container, along with two TextViews found by name_text and time_text. inflate feeds the inflated
 * root to bind. bind casts the root, looks up the two children by ID and builds the binding, or
 * throws naming the first ID that is absent. getRoot and container return the same view.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class Patrol2SignRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private Patrol2SignRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.container = container;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Patrol2SignRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2SignRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the layout root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.patrol2_sign_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2SignRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If name_text is found but time_text is not, id still holds R.id.time_text and the exception
    // names time_text.
    missingId: {
      // Casting before any lookup means a root of another type fails here with ClassCastException,
      // before any missing view can be reported.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new Patrol2SignRecordItemBinding((LinearLayout) rootView, container, nameText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
