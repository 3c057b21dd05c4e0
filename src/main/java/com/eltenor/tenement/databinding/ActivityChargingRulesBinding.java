/*
 * Binds the activity_charging_rules layout: a LinearLayout root containing a WebView, a
 * ProgressBar and a TitleBar. inflate creates the tree, and bind resolves the three children by ID
 * in that order. It throws a NullPointerException that names the first missing one.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityChargingRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityChargingRulesBinding(@NonNull LinearLayout root, @NonNull WebView webView,
      @NonNull ProgressBar progressBar, @NonNull TitleBar titleBar) {
    this.root = root;
    this.webView = webView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChargingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. With attachToParent true, the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_charging_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingRulesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, and a break out of missingId leaves that
    // ID for the error message. For example, with communitywebview missing, the exception names
    // communitywebview and the later lookups are skipped.
    int id;
    missingId: {
      id = R.id.communitywebview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only when all three lookups returned non-null. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChargingRulesBinding((LinearLayout) rootView, webView, progressBar,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
