/*
 * Binds a small layout whose LinearLayout root doubles as its container, with an image and two
 * text views below it. inflate passes the new tree to bind, which treats the root itself as the
 * container and looks up the other three views by id. It throws a NullPointerException naming the
 * first missing one, so a returned binding always has every field set.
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

public final class RemoteOpenDoorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  private RemoteOpenDoorItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull ImageView image,
      @NonNull TextView labelText, @NonNull TextView nameText) {
    // rootLayout and containerLayout are the same object, since bind passes rootView for both.
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.image = image;
    this.labelText = labelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RemoteOpenDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteOpenDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.remote_open_door_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteOpenDoorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself rather than a child lookup, so it can never trigger the
      // missing-id error. A non-LinearLayout root throws ClassCastException here, before id is
      // first assigned.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // id is assigned before the first possible break, which keeps it definitely set when the
      // code after the block reads it.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, R.id.label_text);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      return new RemoteOpenDoorItemBinding((LinearLayout) rootView, containerLayout, image,
          labelText, nameText);
    }
    // Reached only through a break. The message names the image, label_text or name_text resource,
    // whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
