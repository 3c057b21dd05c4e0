/*
 * Binds the meter_dialog_success layout, a LinearLayout root holding one ImageView and three
 * TextViews, to typed fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which resolves the four child views by ID and builds the instance through the private
 * constructor; bind may also be called on an already inflated root.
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

public final class MeterDialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.close, not to an ID named closeIcon.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView continueEdit;

  @NonNull
  public final TextView nextEdit;

  @NonNull
  public final TextView title;

  private MeterDialogSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView continueEdit, @NonNull TextView nextEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.continueEdit = continueEdit;
    this.nextEdit = nextEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meter_dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterDialogSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id keeps the last ID tried, so after a break it names the view that was absent; for example,
    // a layout lacking nextEdit reports R.id.nextEdit even though close and continueEdit were
    // found.
    missingId: {
      id = R.id.close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.continueEdit;
      TextView continueEdit = rootView.findViewById(id);
      if (continueEdit == null) {
        break missingId;
      }

      id = R.id.nextEdit;
      TextView nextEdit = rootView.findViewById(id);
      if (nextEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new MeterDialogSuccessBinding((LinearLayout) rootView, closeIcon, continueEdit,
          nextEdit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
