/*
 * Binds activity_system_setting: inflate builds the tree from the layout, bind finds the three
 * TextViews goInAutoStart, goInBackgroundStart and tip inside it, and the instance keeps them with
 * the RelativeLayout root. A missing ID makes bind throw instead of returning, so no field of a
 * built instance is null.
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

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView goInAutoStart;

  @NonNull
  public final TextView goInBackgroundStart;

  @NonNull
  public final TextView tip;

  private ActivitySystemSettingBinding(@NonNull RelativeLayout root,
      @NonNull TextView goInAutoStart, @NonNull TextView goInBackgroundStart,
      @NonNull TextView tip) {
    this.root = root;
    this.goInAutoStart = goInAutoStart;
    this.goInBackgroundStart = goInBackgroundStart;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.goInAutoStart;
      TextView goInAutoStart = rootView.findViewById(id);
      if (goInAutoStart == null) {
        break missingId;
      }

      id = R.id.goInBackgroundStart;
      TextView goInBackgroundStart = rootView.findViewById(id);
      if (goInBackgroundStart == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySystemSettingBinding((RelativeLayout) rootView, goInAutoStart,
          goInBackgroundStart, tip);
    }
    // If tip is absent, for example, id still holds R.id.tip, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
