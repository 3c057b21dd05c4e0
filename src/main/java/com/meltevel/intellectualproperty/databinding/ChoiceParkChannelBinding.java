/*
 * Binds the choice_park_channel layout, a RelativeLayout root, to a custom list, a note text and a
 * submit container. Both inflate overloads funnel into bind, which resolves the three children by
 * id in order. It builds the instance only when all are present, and otherwise throws naming the
 * first missing id. After that, the fields give direct typed access.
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

public final class ChoiceParkChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * An XRecyclerViewPld from the project's widget package; assigning the lookup result requires
   * the view with this id to be of that type.
   */
  @NonNull
  public final XRecyclerViewPld buildingRv;

  @NonNull
  public final TextView noteTv;

  /**
   * A RelativeLayout rather than a button, so any click handling is attached by the caller to the
   * container itself.
   */
  @NonNull
  public final RelativeLayout submitRl;

  private ChoiceParkChannelBinding(@NonNull RelativeLayout root,
      @NonNull XRecyclerViewPld buildingRv, @NonNull TextView noteTv,
      @NonNull RelativeLayout submitRl) {
    this.root = root;
    this.buildingRv = buildingRv;
    this.noteTv = noteTv;
    this.submitRl = submitRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChoiceParkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceParkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root, not the parent, reaches bind;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.choice_park_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceParkChannelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is overwritten before each lookup, so a break reports the view whose lookup just failed,
    // for example note_tv when building_rv exists and note_tv does not.
    missingId: {
      id = R.id.building_rv;
      XRecyclerViewPld buildingRv = rootView.findViewById(id);
      if (buildingRv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = rootView.findViewById(id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.submit_rl;
      RelativeLayout submitRl = rootView.findViewById(id);
      if (submitRl == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root throws ClassCastException even though all
      // three children were found.
      return new ChoiceParkChannelBinding((RelativeLayout) rootView, buildingRv, noteTv, submitRl);
    }
    // The message prefixes the resource name returned by getResourceName for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
