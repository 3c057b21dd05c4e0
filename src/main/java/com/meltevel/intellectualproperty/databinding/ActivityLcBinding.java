/*
 * Binds the activity_lc layout, rooted in a RelativeLayout, to typed fields for its three required
 * child views. Either inflate method leads to bind, which finds each id in turn. It builds the
 * binding only when all three views exist; otherwise it throws and names the first one absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

/**
 * The binding type for activity xml/activity_lc.
 */
@SuppressWarnings("AnnotateVisibilityChecker")
public final class ActivityLcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckall;

  @NonNull
  public final LinearLayout llSelectall;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; reached only from bind once all three lookups have returned non-null views.
   */
  private ActivityLcBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckall,
      @NonNull LinearLayout llSelectall, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ckall = ckall;
    this.llSelectall = llSelectall;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps root as the inflated layout, which bind
    // expects; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ckall;
      CheckBox ckall = rootView.findViewById(id);
      if (ckall == null) {
        break missingId;
      }

      id = R.id.ll_selectall;
      LinearLayout llSelectall = rootView.findViewById(id);
      if (llSelectall == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityLcBinding((RelativeLayout) rootView, ckall, llSelectall, recyclerview);
    }
    // id still holds the id of the lookup that broke out, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
