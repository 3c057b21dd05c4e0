/*
 * Gives typed access to the activity_system_setting layout, a LinearLayout root with three
 * TextViews and a TitleBar. inflate builds the view tree and passes the root to bind. bind
 * resolves the four children in a fixed order and returns a holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goInAutoStart;

  @NonNull
  public final TextView goInBackgroundStart;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goInAutoStart, @NonNull TextView goInBackgroundStart,
      @NonNull TextView tip, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.goInAutoStart = goInAutoStart;
    this.goInBackgroundStart = goInBackgroundStart;
    this.tip = tip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is added to it by the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These two IDs are camelCase in R.id, so the layout must declare them with that exact
      // spelling.
      id = R.id.goInAutoStart;
      TextView goInAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (goInAutoStart == null) {
        break missingId;
      }

      id = R.id.goInBackgroundStart;
      TextView goInBackgroundStart = ViewBindings.findChildViewById(rootView, id);
      if (goInBackgroundStart == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // R.id.title_bar is one app-wide constant, so this TitleBar shares its ID with the title
      // bars the other bindings find. The search is limited to this root, so they do not clash.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySystemSettingBinding((LinearLayout) rootView, goInAutoStart,
          goInBackgroundStart, tip, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
