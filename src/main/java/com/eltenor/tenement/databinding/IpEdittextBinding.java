/*
 * Wraps the ip_edittext layout, a LinearLayout holding four EditText fields, ipFirst to ipFourth.
 * inflate builds the tree and passes its root to bind, which finds the four fields and keeps them
 * with the root. Callers read and write each part through the public fields, and getRoot returns
 * the LinearLayout for placement.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class IpEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ipFirst;

  @NonNull
  public final EditText ipFourth;

  @NonNull
  public final EditText ipSecond;

  @NonNull
  public final EditText ipThird;

  /**
   * The parameter order is first, fourth, second, third, the same order bind looks the fields up;
   * the public fields are read by name, so callers never depend on this order.
   */
  private IpEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText ipFirst,
      @NonNull EditText ipFourth, @NonNull EditText ipSecond, @NonNull EditText ipThird) {
    this.rootView = rootView;
    this.ipFirst = ipFirst;
    this.ipFourth = ipFourth;
    this.ipSecond = ipSecond;
    this.ipThird = ipThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root itself; any attaching happens
    // through addView afterwards.
    View root = inflater.inflate(R.layout.ip_edittext, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpEdittextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in the order first, fourth, second, third: if both ip_fourth and ip_second
    // are missing, the exception names ip_fourth because it is checked earlier.
    missingId: {
      id = R.id.ip_first;
      EditText ipFirst = ViewBindings.findChildViewById(rootView, id);
      if (ipFirst == null) {
        break missingId;
      }

      id = R.id.ip_fourth;
      EditText ipFourth = ViewBindings.findChildViewById(rootView, id);
      if (ipFourth == null) {
        break missingId;
      }

      id = R.id.ip_second;
      EditText ipSecond = ViewBindings.findChildViewById(rootView, id);
      if (ipSecond == null) {
        break missingId;
      }

      id = R.id.ip_third;
      EditText ipThird = ViewBindings.findChildViewById(rootView, id);
      if (ipThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new IpEdittextBinding((LinearLayout) rootView, ipFirst, ipFourth, ipSecond, ipThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
