/*
 * Binds the attendance_item_location layout into one object with typed fields. The layout is a
 * LinearLayout root that also serves as the container, and it holds an address text view. inflate
 * creates the root detached, attaches it only when asked, and then calls bind. bind takes the root
 * as the container and looks up the address text by id, throwing a NullPointerException with the
 * resource name if the text is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class AttendanceItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView addressText;

  private AttendanceItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is added separately. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.attendance_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * containerLayout and getRoot return the same object, so padding, listeners or visibility set
   * through either one affect the whole item. The root cast happens before any lookup, so a root
   * that is not a LinearLayout fails with ClassCastException even if tv_address is present.
   */
  @NonNull
  public static AttendanceItemLocationBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the container view.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The layout id tv_address differs in form from the field name addressText. An error at this
      // step names tv_address.
      id = R.id.tv_address;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      return new AttendanceItemLocationBinding((LinearLayout) rootView, containerLayout,
          addressText);
    }
    // id is R.id.tv_address here, the only lookup, so the message ends with
    // <package>:id/tv_address. getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
