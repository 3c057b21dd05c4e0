/*
 * Wraps the ip_edittext layout, a LinearLayout holding four EditText views, in typed fields. Both
 * inflate methods end in bind, which looks each id up under the root and builds the instance only
 * once all four are found.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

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
   * Parameters follow the alphabetical order of the field names (first, fourth, second, third), so
   * a positional call must match that sequence.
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
    // The parent only shapes the layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ip_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order first, fourth, second, third, so if both ip_fourth and ip_third are
    // absent the message names ip_fourth.
    missingId: {
      id = R.id.ip_first;
      EditText ipFirst = (EditText) rootView.findViewById(id);
      if (ipFirst == null) {
        break missingId;
      }

      id = R.id.ip_fourth;
      EditText ipFourth = (EditText) rootView.findViewById(id);
      if (ipFourth == null) {
        break missingId;
      }

      id = R.id.ip_second;
      EditText ipSecond = (EditText) rootView.findViewById(id);
      if (ipSecond == null) {
        break missingId;
      }

      id = R.id.ip_third;
      EditText ipThird = (EditText) rootView.findViewById(id);
      if (ipThird == null) {
        break missingId;
      }

      return new IpEdittextBinding((LinearLayout) rootView, ipFirst, ipFourth, ipSecond, ipThird);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
