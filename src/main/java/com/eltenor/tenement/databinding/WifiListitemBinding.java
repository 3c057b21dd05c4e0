/*
 * Binds the wifi_listitem layout: a LinearLayout root holding a text view and an image view, each
 * found by id. inflate creates the tree and hands its root to bind. bind returns the binding or
 * throws a NullPointerException naming the first required id it could not find.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class WifiListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final ImageView wifiLevelImage;

  private WifiListitemBinding(@NonNull LinearLayout root, @NonNull TextView ssidText,
      @NonNull ImageView wifiLevelImage) {
    this.root = root;
    this.ssidText = ssidText;
    this.wifiLevelImage = wifiLevelImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WifiListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container; the
    // three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the binding wraps the item root, not the parent, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ssid is checked before wifi_level, so if both are missing only ssid is named in the
      // exception.
      id = R.id.ssid;
      TextView ssidText = ViewBindings.findChildViewById(rootView, id);
      if (ssidText == null) {
        break missingId;
      }

      id = R.id.wifi_level;
      ImageView wifiLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiLevelImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException after both lookups succeed.
      return new WifiListitemBinding((LinearLayout) rootView, ssidText, wifiLevelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
