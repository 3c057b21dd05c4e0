/*
 * Exposes the views of R.layout.activity_myjob under a RelativeLayout root: a TextView emptyView,
 * an ImageView imgv, an XRecyclerView myjobRv and a nested RelativeLayout rlNodata. Inflation
 * hands the root to bind, which checks the four IDs one after another. It builds the holder
 * through the private constructor only when every lookup succeeds.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public final class ActivityMyjobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgv;

  @NonNull
  public final XRecyclerView myjobRv;

  @NonNull
  public final RelativeLayout rlNodata;

  private ActivityMyjobBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView imgv, @NonNull XRecyclerView myjobRv, @NonNull RelativeLayout rlNodata) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgv = imgv;
    this.myjobRv = myjobRv;
    this.rlNodata = rlNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyjobBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The IDs are tried in alphabetical order and the first miss breaks out, so several missing
    // views produce a single error. If both myjob_rv and rl_nodata are absent, only myjob_rv is
    // reported; once it is restored, the next bind reports rl_nodata.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imgv;
      ImageView imgv = rootView.findViewById(id);
      if (imgv == null) {
        break missingId;
      }

      id = R.id.myjob_rv;
      XRecyclerView myjobRv = rootView.findViewById(id);
      if (myjobRv == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      // findViewById searches the root itself as well as its descendants. A view found under this
      // ID but of another class fails the typed assignment with ClassCastException rather than
      // taking the missing-view path.
      RelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      return new ActivityMyjobBinding((RelativeLayout) rootView, emptyView, imgv, myjobRv,
          rlNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
