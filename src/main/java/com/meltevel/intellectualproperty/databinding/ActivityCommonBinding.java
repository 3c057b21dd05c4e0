/*
 * Wraps the activity_common layout, with a RelativeLayout root, and exposes a TextView and an
 * XRecyclerViewPld list. inflate inflates the layout and passes the root to bind. bind looks up
 * aaa first and then common_rv, and it stops at the first one missing. It throws a
 * NullPointerException naming that view, so a layout without aaa reports aaa even if common_rv is
 * also absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aaa;

  @NonNull
  public final XRecyclerViewPld commonRv;

  private ActivityCommonBinding(@NonNull RelativeLayout rootView, @NonNull TextView aaa,
      @NonNull XRecyclerViewPld commonRv) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.commonRv = commonRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout root because attaching is not requested here. A true attachToParent
    // with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.aaa;
      TextView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error path always reports the view whose
      // lookup just failed.
      id = R.id.common_rv;
      XRecyclerViewPld commonRv = rootView.findViewById(id);
      if (commonRv == null) {
        break missingId;
      }

      // Both views have been found by this point; only the cast of the root to RelativeLayout can
      // still fail.
      return new ActivityCommonBinding((RelativeLayout) rootView, aaa, commonRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
