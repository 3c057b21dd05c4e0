/*
 * Wraps the fragment_patrol_mg_sign layout and exposes its root and twelve child views as typed,
 * non-null fields. Either inflate overload builds the view tree and hands it to bind, which looks
 * up each child by id and creates the object only when every one is found. Code can also call bind
 * directly on a view that was inflated elsewhere. Because the fields are final, a binding keeps
 * referring to the same views for as long as it lives.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class FragmentElvoVioSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView infoLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView selectLocation;

  @NonNull
  public final ImageView sign;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentElvoVioSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headLayout,
      @NonNull TextView infoLayout, @NonNull View line, @NonNull TextView location,
      @NonNull LinearLayout locationLayout, @NonNull TextView name, @NonNull TextView planName,
      @NonNull TextView record, @NonNull TextView selectLocation, @NonNull ImageView sign) {
    this.rootView = rootView;
    this.close = close;
    this.contentLayout = contentLayout;
    this.headLayout = headLayout;
    this.infoLayout = infoLayout;
    this.line = line;
    this.location = location;
    this.locationLayout = locationLayout;
    this.name = name;
    this.planName = planName;
    this.record = record;
    this.selectLocation = selectLocation;
    this.sign = sign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElvoVioSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElvoVioSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView below keeps the returned view the layout's own
    // root. With true, LayoutInflater.inflate would return the parent, and bind would search for
    // ids from the wrong view.
    View root = inflater.inflate(R.layout.fragment_patrol_mg_sign, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElvoVioSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if close is found but contentLayout is not, id still holds R.id.contentLayout when
    // the break runs. That id is the one reported below, and headLayout and the later views are
    // never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      TextView infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.selectLocation;
      TextView selectLocation = rootView.findViewById(id);
      if (selectLocation == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, only after all twelve lookups have succeeded.
      return new FragmentElvoVioSignBinding((RelativeLayout) rootView, close, contentLayout,
          headLayout, infoLayout, line, location, locationLayout, name, planName, record,
          selectLocation, sign);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception
    // names the view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
