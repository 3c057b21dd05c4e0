/*
 * Binds the activity_set_sn layout: inflate creates the view tree, and bind collects seven views
 * from it into fields along with the LinearLayout root. bind checks each lookup and throws on the
 * first missing ID, so a returned instance has every field set.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivitySetSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bluetooth;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llBluetooth;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final EditText snInput;

  @NonNull
  public final LinearLayout snLayout;

  private ActivitySetSnBinding(@NonNull LinearLayout root, @NonNull ImageView bluetooth,
      @NonNull TextView confirm, @NonNull LinearLayout llBluetooth, @NonNull LinearLayout llScan,
      @NonNull ImageView qrCode, @NonNull EditText snInput, @NonNull LinearLayout snLayout) {
    this.root = root;
    this.bluetooth = bluetooth;
    this.confirm = confirm;
    this.llBluetooth = llBluetooth;
    this.llScan = llScan;
    this.qrCode = qrCode;
    this.snInput = snInput;
    this.snLayout = snLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySetSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root that bind needs; attaching
    // is done separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // If a lookup returns null, the break leaves this block and skips the constructor call, and id
    // then names the view that was missing.
    missingId: {
      id = R.id.bluetooth;
      ImageView bluetooth = rootView.findViewById(id);
      if (bluetooth == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.llBluetooth;
      LinearLayout llBluetooth = rootView.findViewById(id);
      if (llBluetooth == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      // The ID looked up here is sn, while the field it fills is snInput; a rename on either side
      // has to keep this lookup in step.
      id = R.id.sn;
      EditText snInput = rootView.findViewById(id);
      if (snInput == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = rootView.findViewById(id);
      if (snLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element; any other root type fails here with
      // ClassCastException.
      return new ActivitySetSnBinding((LinearLayout) rootView, bluetooth, confirm, llBluetooth,
          llScan, qrCode, snInput, snLayout);
    }
    // Builds the error text from the resource name of the last ID tried, which is the first one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
