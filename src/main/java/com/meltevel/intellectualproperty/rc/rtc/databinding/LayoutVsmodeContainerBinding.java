/*
 * Binds R.layout.layout_vsmode_container, a LinearLayout root holding one RecyclerView, to a typed
 * reference. With a single child to find, bind checks it directly instead of through a labeled
 * block. It throws a NullPointerException naming the ID when the RecyclerView is absent.
 */
package com.meltevel.intellectualproperty.rc.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.rc.rtc.R;

public final class LayoutVsmodeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView vsmodeRecycler;

  private LayoutVsmodeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vsmodeRecycler) {
    this.rootView = rootView;
    this.vsmodeRecycler = vsmodeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVsmodeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVsmodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vsmode_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVsmodeContainerBinding bind(@NonNull View rootView) {
    int id = R.id.vsmode_recycler;
    RecyclerView vsmodeRecycler = rootView.findViewById(id);
    if (vsmodeRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast after the lookup succeeds; a root that is not a LinearLayout throws ClassCastException.
    return new LayoutVsmodeContainerBinding((LinearLayout) rootView, vsmodeRecycler);
  }
}
