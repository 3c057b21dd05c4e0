/*
 * Binds one house choose list item: a LinearLayout root that also serves as the container, plus
 * two frames, an icon and a label found by id. bind takes the root directly and then checks the
 * four children in order, throwing with the resource name of the first one missing. inflate
 * produces the view tree and delegates to bind.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class HouseItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same object as root, since bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout arrearageFrame;

  @NonNull
  public final FrameLayout meterFrame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private HouseItemChooseBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull FrameLayout arrearageFrame, @NonNull FrameLayout meterFrame,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.root = root;
    this.container = container;
    this.arrearageFrame = arrearageFrame;
    this.meterFrame = meterFrame;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it decides the layout params of the item root; inflate(inflater)
    // alone creates none from a container.
    View root = inflater.inflate(R.layout.house_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseItemChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view
      LinearLayout container = (LinearLayout) rootView;

      // findChildViewById searches only the root's descendants, which is why the container, being
      // the root itself, is taken by cast instead of by lookup.
      id = R.id.fl_arrearage;
      FrameLayout arrearageFrame = ViewBindings.findChildViewById(rootView, id);
      if (arrearageFrame == null) {
        break missingId;
      }

      id = R.id.fl_meter;
      FrameLayout meterFrame = ViewBindings.findChildViewById(rootView, id);
      if (meterFrame == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The container cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child id is checked.
      return new HouseItemChooseBinding((LinearLayout) rootView, container, arrearageFrame,
          meterFrame, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
