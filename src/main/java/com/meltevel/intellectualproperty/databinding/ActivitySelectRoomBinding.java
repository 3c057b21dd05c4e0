/*
 * Binds the activity_select_room layout to two ListViews and a TextView under a LinearLayout root.
 * inflate creates the tree and calls bind, which finds lv_home, lv_menu and tv_titile in that
 * order. It throws a NullPointerException with the name of the first id that is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivitySelectRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final ListView lvMenu;

  /**
   * Filled from the view with id tv_titile, so a missing title is reported as tv_titile, not
   * titleTv.
   */
  @NonNull
  public final TextView titleTv;

  private ActivitySelectRoomBinding(@NonNull LinearLayout rootView, @NonNull ListView lvHome,
      @NonNull ListView lvMenu, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.lvHome = lvHome;
    this.lvMenu = lvMenu;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoomBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lv_home;
      ListView lvHome = (ListView) rootView.findViewById(id);
      if (lvHome == null) {
        break missingId;
      }

      id = R.id.lv_menu;
      ListView lvMenu = (ListView) rootView.findViewById(id);
      if (lvMenu == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ActivitySelectRoomBinding((LinearLayout) rootView, lvHome, lvMenu, titleTv);
    }
    // Example: if lv_home and lv_menu are found but tv_titile is missing, id is left equal to
    // R.id.tv_titile and the message ends with :id/tv_titile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
