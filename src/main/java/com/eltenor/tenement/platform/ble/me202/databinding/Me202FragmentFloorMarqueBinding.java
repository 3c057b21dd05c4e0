/*
 * Binds the floor-marque fragment layout: start and end range EditTexts and a commit label under a
 * LinearLayout root. inflate builds me202_fragment_floor_marque and hands it to bind. bind
 * resolves each child by id and throws naming the first one missing. Callers read the two range
 * inputs through the final fields.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202FragmentFloorMarqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRangeEnd;

  @NonNull
  public final EditText etRangeStart;

  @NonNull
  public final TextView tvCommit;

  /**
   * The end field comes before the start field because parameters follow alphabetical field order;
   * the two share a type, so swapping them at the call site would compile and silently mix up the
   * inputs.
   */
  private Me202FragmentFloorMarqueBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRangeEnd, @NonNull EditText etRangeStart, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etRangeEnd = etRangeEnd;
    this.etRangeStart = etRangeStart;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202FragmentFloorMarqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Me202FragmentFloorMarqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating so bind gets this layout's root; attachToParent true with
    // a null parent cannot be served.
    View root = inflater.inflate(R.layout.me202_fragment_floor_marque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Me202FragmentFloorMarqueBinding bind(@NonNull View rootView) {
    int id;
    // Checks run et_range_end, et_range_start, tv_commit; only the first absent view is named.
    missingId: {
      id = R.id.et_range_end;
      EditText etRangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (etRangeEnd == null) {
        break missingId;
      }

      id = R.id.et_range_start;
      EditText etRangeStart = ViewBindings.findChildViewById(rootView, id);
      if (etRangeStart == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Arguments are passed end first, matching the constructor, and the root is cast to
      // LinearLayout.
      return new Me202FragmentFloorMarqueBinding((LinearLayout) rootView, etRangeEnd, etRangeStart,
          tvCommit);
    }
    // Names the missing child by its full resource name taken from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
