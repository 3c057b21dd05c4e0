/*
 * Binds a facility row layout, R.layout.item_patrol_mg_facility, to seven typed child views: area,
 * check name, check time, container, region name, state and title. Callers inflate through either
 * overload, which passes the new root to bind, or call bind on an existing root. bind checks each
 * child in turn and rejects the whole row if any is absent, so every public field is non-null once
 * an instance exists.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class ItemElvoVioFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final TextView checkTime;

  /**
   * Here container is a descendant found by R.id.container, a different object from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  private ItemElvoVioFacilityBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView checkName, @NonNull TextView checkTime, @NonNull LinearLayout container,
      @NonNull TextView regionName, @NonNull TextView state, @NonNull TextView title) {
    this.rootView = rootView;
    this.area = area;
    this.checkName = checkName;
    this.checkTime = checkTime;
    this.container = container;
    this.regionName = regionName;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the row root instead of parent, while parent still
    // shapes the layout parameters. A null parent together with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_patrol_mg_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioFacilityBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order and stop at the first null. For example, if checkName
    // and state were both missing, the break leaves id as R.id.checkName and only that name is
    // reported.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.checkName;
      TextView checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.checkTime;
      TextView checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemElvoVioFacilityBinding((LinearLayout) rootView, area, checkName, checkTime,
          container, regionName, state, title);
    }
    // Reached only through a break. getResourceName maps the stored id to its package:type/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
