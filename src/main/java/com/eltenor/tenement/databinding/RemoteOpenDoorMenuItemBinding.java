/*
 * Binds a list-item layout whose root is the app's SwipeLayout, holding a container with an image
 * and two texts plus a swipe menu with add and remove layouts. bind looks up six children by id in
 * order, takes the root itself as swipeLayout, then finds the menu layout. If any lookup returns
 * null, it throws a NullPointerException naming that id's resource. rootSwipeLayout and
 * swipeLayout end up as the same view, so getRoot and the public field can be used
 * interchangeably.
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
import com.eltenor.tenement.base.widget.swipe.SwipeLayout;

public final class RemoteOpenDoorMenuItemBinding implements ViewBinding {
  /**
   * Holds the same instance as swipeLayout, but is private and reachable only through getRoot.
   */
  @NonNull
  private final SwipeLayout rootSwipeLayout;

  @NonNull
  public final LinearLayout addCommonUseLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout removeCommonUseLayout;

  /**
   * The root view itself, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout swipeMenuLayout;

  private RemoteOpenDoorMenuItemBinding(@NonNull SwipeLayout rootSwipeLayout,
      @NonNull LinearLayout addCommonUseLayout, @NonNull LinearLayout containerLayout,
      @NonNull ImageView image, @NonNull TextView labelText, @NonNull TextView nameText,
      @NonNull LinearLayout removeCommonUseLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull LinearLayout swipeMenuLayout) {
    this.rootSwipeLayout = rootSwipeLayout;
    this.addCommonUseLayout = addCommonUseLayout;
    this.containerLayout = containerLayout;
    this.image = image;
    this.labelText = labelText;
    this.nameText = nameText;
    this.removeCommonUseLayout = removeCommonUseLayout;
    this.swipeLayout = swipeLayout;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootSwipeLayout;
  }

  @NonNull
  public static RemoteOpenDoorMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteOpenDoorMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView below is called on parent directly, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.remote_open_door_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteOpenDoorMenuItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the absent view.
    int id;
    missingId: {
      // All lookups search the root's children, and they run in this order. For example, a layout
      // missing both image and swipe_menu_layout reports image.
      id = R.id.add_common_use_layout;
      LinearLayout addCommonUseLayout = ViewBindings.findChildViewById(rootView,
          R.id.add_common_use_layout);
      if (addCommonUseLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView,
          R.id.container_layout);
      if (containerLayout == null) {
        break missingId;
      }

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

      id = R.id.remove_common_use_layout;
      LinearLayout removeCommonUseLayout = ViewBindings.findChildViewById(rootView,
          R.id.remove_common_use_layout);
      if (removeCommonUseLayout == null) {
        break missingId;
      }

      // This cast takes the root itself, not a child, so id is left unchanged. A root that is not
      // a SwipeLayout throws ClassCastException here, before swipe_menu_layout is searched.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.swipe_menu_layout;
      LinearLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView,
          R.id.swipe_menu_layout);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      // The same rootView is passed as both the private root and swipeLayout.
      return new RemoteOpenDoorMenuItemBinding((SwipeLayout) rootView, addCommonUseLayout,
          containerLayout, image, labelText, nameText, removeCommonUseLayout, swipeLayout,
          swipeMenuLayout);
    }
    // getResourceName turns the recorded id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
