/*
 * Binds the activity_charging_rules layout, a LinearLayout root with two required children, a
 * WebView and a ProgressBar. Both inflate overloads build the tree and delegate to bind, which
 * throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityChargingRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView communitywebview;

  @NonNull
  public final ProgressBar progressHorizontal;

  private ActivityChargingRulesBinding(@NonNull LinearLayout rootView,
      @NonNull WebView communitywebview, @NonNull ProgressBar progressHorizontal) {
    this.rootView = rootView;
    this.communitywebview = communitywebview;
    this.progressHorizontal = progressHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charging_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingRulesBinding bind(@NonNull View rootView) {
    int id;
    // If the WebView is missing, the break skips the ProgressBar lookup and id stays
    // R.id.communitywebview, so only that name appears in the message.
    missingId: {
      id = R.id.communitywebview;
      WebView communitywebview = rootView.findViewById(id);
      if (communitywebview == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both views were found.
      return new ActivityChargingRulesBinding((LinearLayout) rootView, communitywebview,
          progressHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
