/*
 * Gives typed access to the views of the meter_dialog_edit_confirm layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and then call bind, and bind can also
 * be used directly on an existing root. bind resolves nine child views by resource ID and hands
 * them, with the root, to the private constructor. Every field is final and set once there, so a
 * caller reads views from the public fields after binding.
 */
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

public final class MeterDialogEditConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.close; this field and the two remark fields use IDs that differ from their field
   * names.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView currentReadings;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView preMonthReadings;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView type;

  private MeterDialogEditConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView currentReadings, @NonNull TextView date,
      @NonNull LinearLayout remarkLayout, @NonNull TextView preMonthReadings,
      @NonNull TextView save, @NonNull TextView title, @NonNull TextView remarkText,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.currentReadings = currentReadings;
    this.date = date;
    this.remarkLayout = remarkLayout;
    this.preMonthReadings = preMonthReadings;
    this.save = save;
    this.title = title;
    this.remarkText = remarkText;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterDialogEditConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterDialogEditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached and the view is added by hand, so parent only supplies layout
    // parameters; attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.meter_dialog_edit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterDialogEditConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Because id is reassigned before each lookup, after a break it holds the failing ID; if close
    // and currentReadings resolve but date does not, the message names R.id.date.
    missingId: {
      id = R.id.close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.currentReadings;
      TextView currentReadings = rootView.findViewById(id);
      if (currentReadings == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.preMonthReadings;
      TextView preMonthReadings = rootView.findViewById(id);
      if (preMonthReadings == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws ClassCastException even
      // when all nine children are present.
      return new MeterDialogEditConfirmBinding((LinearLayout) rootView, closeIcon, currentReadings,
          date, remarkLayout, preMonthReadings, save, title, remarkText, type);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
