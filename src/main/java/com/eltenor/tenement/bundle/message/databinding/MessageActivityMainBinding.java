/*
 * Binds the message_activity_main layout: a FrameLayout root and one child FrameLayout,
 * fl_container. inflate always inflates unattached, adds the view to the parent if asked, then
 * calls bind. bind looks up the child; if it is missing, bind throws a NullPointerException naming
 * the resource. rootContainer is the root itself.
 */
package com.eltenor.tenement.bundle.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.message.R;

public final class MessageActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout rootContainer;

  private MessageActivityMainBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MessageActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_activity_main, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the labeled block can name it.
    int id;
    // A break leaves the block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it has no id that could be missing.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new MessageActivityMainBinding((FrameLayout) rootView, flContainer, rootContainer);
    }
    // Turns the id that failed into its resource name, such as the package-qualified fl_container,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
