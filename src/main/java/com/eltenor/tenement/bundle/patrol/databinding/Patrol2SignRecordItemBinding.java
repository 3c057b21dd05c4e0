/*
 * Binds one sign record row, which shows two text views. Its container field is not looked up by
 * id: it is the root view itself, so container and getRoot() return the same LinearLayout. inflate
 * creates the row and calls bind, which needs only name_text and time_text to be present.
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

public final class Patrol2SignRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The same object as rootLayout. bind assigns it from the root cast, so no separate child view
   * with its own id is needed.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private Patrol2SignRecordItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout container, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Patrol2SignRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2SignRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the row root. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.patrol2_sign_record_item, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2SignRecordItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before either text view is checked.
      LinearLayout container = (LinearLayout) rootView;

      // With the container taken from the root, the first id that can be reported missing is
      // name_text.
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

      // The root is passed twice, once as rootLayout and once as container.
      return new Patrol2SignRecordItemBinding((LinearLayout) rootView, container, nameText,
          timeText);
    }
    // Reports the full resource name of whichever text view id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
