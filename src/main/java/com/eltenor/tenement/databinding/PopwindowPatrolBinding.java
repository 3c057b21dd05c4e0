/*
 * Binds popwindow_patrol, a RelativeLayout root with two TextViews and a LinearLayout, all looked
 * up by id. The inflate methods hand the inflated root to bind. bind checks popcancel_tv,
 * popcenter_ll and popsure_tv in that order and throws, naming the first absent id. getRoot
 * declares the RelativeLayout type, so callers need no cast.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class PopwindowPatrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final LinearLayout popCenterLl;

  @NonNull
  public final TextView popSureTv;

  private PopwindowPatrolBinding(@NonNull RelativeLayout rootView, @NonNull TextView popCancelTv,
      @NonNull LinearLayout popCenterLl, @NonNull TextView popSureTv) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popCenterLl = popCenterLl;
    this.popSureTv = popSureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unparented root with no parent-derived LayoutParams; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the view joins parent only through the addView below.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPatrolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id names (popcancel_tv) split words differently from the field names (popCancelTv). A
      // rename on either side has to be matched by hand.
      id = R.id.popcancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.popcenter_ll;
      LinearLayout popCenterLl = ViewBindings.findChildViewById(rootView, id);
      if (popCenterLl == null) {
        break missingId;
      }

      id = R.id.popsure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      // popCancelTv and popSureTv share a type, so their order in this call is the only thing
      // keeping each one bound to its own id.
      return new PopwindowPatrolBinding((RelativeLayout) rootView, popCancelTv, popCenterLl,
          popSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
