/*
 * Binds popup_scan_text, a LinearLayout root with two required TextViews, popScanText1 and
 * popScanText2. Inflation ends in bind, which looks the two ids up in that order and throws for
 * the first one it cannot find.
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

public final class PopupScanTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popScanText1;

  @NonNull
  public final TextView popScanText2;

  private PopupScanTextBinding(@NonNull LinearLayout rootView, @NonNull TextView popScanText1,
      @NonNull TextView popScanText2) {
    this.rootView = rootView;
    this.popScanText1 = popScanText1;
    this.popScanText2 = popScanText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScanTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; getRoot() comes back unparented, and its XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScanTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the attach below happens only when asked for. Asking with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_scan_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScanTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If both TextViews are missing, the exception names pop_scan_text1, because the lookup
      // stops at the first null.
      id = R.id.pop_scan_text1;
      TextView popScanText1 = ViewBindings.findChildViewById(rootView, id);
      if (popScanText1 == null) {
        break missingId;
      }

      id = R.id.pop_scan_text2;
      TextView popScanText2 = ViewBindings.findChildViewById(rootView, id);
      if (popScanText2 == null) {
        break missingId;
      }

      // Both fields are the same type, so only the argument order ties each view to its id;
      // swapping the arguments would still compile.
      return new PopupScanTextBinding((LinearLayout) rootView, popScanText1, popScanText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
