/*
 * Binds the message_activity_init layout, whose root is a RelativeLayout and which has no
 * looked-up children. Both inflate overloads end in bind. bind only checks for null and casts the
 * root, so the root field and container refer to the same view.
 */
package com.eltenor.tenement.bundle.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.bundle.message.R;

public final class MessageActivityInitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout container;

  private MessageActivityInitBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout container) {
    this.rootLayout = rootLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MessageActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind always receives the layout root; the parent is
    // added to by hand afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityInitBinding bind(@NonNull View rootView) {
    // A runtime check on top of the annotation, so that a null gives a NullPointerException named
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root view itself, not a child; the cast fails if the layout root is not a
    // RelativeLayout.
    RelativeLayout container = (RelativeLayout) rootView;

    return new MessageActivityInitBinding((RelativeLayout) rootView, container);
  }
}
