/*
 * Binds a fragment layout whose root is a LinearLayout holding one required TextView, tv_commit.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or call bind directly on a view that is already inflated. bind looks up the child, throws
 * if it is absent, and otherwise wraps the root and the child in a holder of final fields.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202FragmentFloorResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommit;

  private Me202FragmentFloorResetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202FragmentFloorResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so passing attachToParent
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static Me202FragmentFloorResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me202_fragment_floor_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Me202FragmentFloorResetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new Me202FragmentFloorResetBinding((LinearLayout) rootView, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
