/*
 * View binding for the activity_base layout: inflate builds the view tree, and bind looks up the
 * required child. The result is a holder whose root and rootLayout are the same LinearLayout and
 * whose baseCenterLl is the inner container. If the child is missing, bind throws rather than
 * return a partial binding.
 */
package com.meltevel.intellectualproperty.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.base.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseCenterLl;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseCenterLl,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.baseCenterLl = baseCenterLl;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which the error message below uses.
    missingId: {
      id = R.id.base_center_ll;
      LinearLayout baseCenterLl = (LinearLayout) rootView.findViewById(id);
      if (baseCenterLl == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so bind expects a LinearLayout root; any other root
      // type fails this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityBaseBinding((LinearLayout) rootView, baseCenterLl, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
