/*
 * Holds typed references to the views of the push_dialog_todo_message layout, so a to-do message
 * dialog can be filled without repeated lookups. Both inflate overloads end in bind, which looks
 * up the thirteen required child ids in a fixed order and builds the binding only when every one
 * is found. The first absent id ends the lookup with a NullPointerException naming that resource,
 * so a returned binding never has a null view field. bind also casts the view it is given, so the
 * layout root must be a ConstraintLayout.
 */
package com.eltenor.tenement.platform.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.push.R;

public final class PushDialogTodoMessageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind takes it by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView subtypeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewText;

  /**
   * Private, so instances come only from bind, after every child view has been checked non-null.
   */
  private PushDialogTodoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout pageLayout,
      @NonNull ImageView closeIcon, @NonNull TextView contentText, @NonNull TextView labelText,
      @NonNull TextView nextText, @NonNull TextView pageText, @NonNull TextView prevText,
      @NonNull TextView subtypeText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.pageLayout = pageLayout;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.labelText = labelText;
    this.nextText = nextText;
    this.pageText = pageText;
    this.prevText = prevText;
    this.subtypeText = subtypeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushDialogTodoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated view stays detached, and the layout params on the XML root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushDialogTodoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent is used only to resolve layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.push_dialog_todo_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushDialogTodoMessageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the code below can
    // name the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and reaching the return
    // inside means all thirteen views were found.
    missingId: {
      id = R.id.push_cl_card;
      // findChildViewById searches within rootView's children for the id and returns null when no
      // view carries it.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.push_cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.push_cl_page;
      ConstraintLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.push_iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.push_tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.push_tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.push_tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.push_tv_page;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.push_tv_prev;
      TextView prevText = ViewBindings.findChildViewById(rootView, id);
      if (prevText == null) {
        break missingId;
      }

      id = R.id.push_tv_subtype;
      TextView subtypeText = ViewBindings.findChildViewById(rootView, id);
      if (subtypeText == null) {
        break missingId;
      }

      id = R.id.push_tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.push_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.push_tv_view;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other view type
      // throws ClassCastException here.
      return new PushDialogTodoMessageBinding((ConstraintLayout) rootView, cardLayout,
          contentLayout, pageLayout, closeIcon, contentText, labelText, nextText, pageText,
          prevText, subtypeText, timeText, titleText, viewText);
    }
    // Reached only after a break; getResourceName turns the stored int id into its resource name,
    // for example one ending in push_tv_time when the time text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
