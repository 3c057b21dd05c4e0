/*
 * Binds the dtd_item_edit_address_express_code layout, whose root is a single TextView. That same
 * view is exposed as both the root and tvCode, so no id lookup takes place.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

public final class DtdItemEditAddressExpressCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCode;

  private DtdItemEditAddressExpressCodeBinding(@NonNull TextView rootView,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemEditAddressExpressCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdItemEditAddressExpressCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_item_edit_address_express_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws a NullPointerException with the message rootView. A root that is not a
   * TextView fails the cast with a ClassCastException.
   */
  @NonNull
  public static DtdItemEditAddressExpressCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvCode = (TextView) rootView;

    // rootView and tvCode are one object, so getRoot and tvCode give back the same view.
    return new DtdItemEditAddressExpressCodeBinding((TextView) rootView, tvCode);
  }
}
