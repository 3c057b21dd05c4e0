/*
 * Gives typed access to the meter home screen's header and its two lists. inflate builds the view
 * tree from meter_activity_main and passes it to bind, which looks up the three children by id,
 * stops at the first one absent, and otherwise wraps them with the root in a binding whose fields
 * never change.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.bundle.meter.R;

/**
 * View binding for the meter_activity_main layout (meter home: private and public menus).
 */
public final class MeterActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView privateRecyclerView;

  @NonNull
  public final RecyclerView publicRecyclerView;

  private MeterActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull RecyclerView privateRecyclerView, @NonNull RecyclerView publicRecyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.privateRecyclerView = privateRecyclerView;
    this.publicRecyclerView = publicRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, yet passing parent still lets the root take layout params from it;
    // attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.meter_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first absent view in
    // lookup order; with header_layout and public_recycler_view both absent, header_layout is
    // reported.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.private_recycler_view;
      RecyclerView privateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privateRecyclerView == null) {
        break missingId;
      }

      id = R.id.public_recycler_view;
      RecyclerView publicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publicRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new MeterActivityMainBinding((LinearLayout) rootView, headerLayout, privateRecyclerView, publicRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
