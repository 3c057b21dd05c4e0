/*
 * Gives typed access to the activity_select_room layout, a LinearLayout root with two ListViews
 * and a title TextView. inflate builds the tree and hands the root to bind. bind resolves the
 * children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ActivitySelectRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvHome;

  @NonNull
  public final ListView lvMenu;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectRoomBinding(@NonNull LinearLayout rootView, @NonNull ListView lvHome,
      @NonNull ListView lvMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvHome = lvHome;
    this.lvMenu = lvMenu;
    this.tvTitle = tvTitle;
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
    // When a parent is given, it only shapes the inflated root's layout params; the root is added
    // to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_home;
      ListView lvHome = ViewBindings.findChildViewById(rootView, id);
      if (lvHome == null) {
        break missingId;
      }

      id = R.id.lv_menu;
      ListView lvMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvMenu == null) {
        break missingId;
      }

      // The tvTitle field is filled from the view with ID tv_titile, so the layout must carry that
      // exact ID.
      id = R.id.tv_titile;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectRoomBinding((LinearLayout) rootView, lvHome, lvMenu, tvTitle);
    }
    // getResourceName turns the int ID into its full resource name, ending in id/ plus the entry,
    // so the message reads as a layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
