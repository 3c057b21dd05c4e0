/*
 * Binds the guard manager dialog layout: a FrameLayout root holding a content area, a dialog view,
 * a title, three option texts, two divider views and positive and negative buttons. bind looks up
 * all ten children by id in a fixed order. It returns a binding only when every one exists, and
 * otherwise throws naming the first id not found. Both inflate methods funnel into bind, so the
 * same checks apply to a new view tree and to one built elsewhere.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class GuardManagerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dialogView;

  /**
   * Both divider fields are plain View, so a view of any class under these ids satisfies the
   * binding.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAssiSet;

  @NonNull
  public final TextView tvDelDevice;

  @NonNull
  public final TextView tvGuardNet;

  private GuardManagerDialogBinding(@NonNull FrameLayout root, @NonNull LinearLayout content,
      @NonNull LinearLayout dialogView, @NonNull View hLine, @NonNull View horizontalLine,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title,
      @NonNull TextView tvAssiSet, @NonNull TextView tvDelDevice, @NonNull TextView tvGuardNet) {
    this.root = root;
    this.content = content;
    this.dialogView = dialogView;
    this.hLine = hLine;
    this.horizontalLine = horizontalLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.tvAssiSet = tvAssiSet;
    this.tvDelDevice = tvDelDevice;
    this.tvGuardNet = tvGuardNet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuardManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because with true it would return the parent
    // instead of the dialog root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.guard_manager_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardManagerDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return below and falls through to the error path,
    // with id still set to the missing view.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_assi_set;
      TextView tvAssiSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAssiSet == null) {
        break missingId;
      }

      id = R.id.tv_del_devicie;
      TextView tvDelDevicie = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDevicie == null) {
        break missingId;
      }

      id = R.id.tv_guard_net;
      TextView tvGuardNet = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardNet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the local found under
      // tv_del_devicie fills the tvDelDevice field.
      return new GuardManagerDialogBinding((FrameLayout) rootView, content, dialogView, hLine,
          horizontalLine, negativeButton, positiveButton, title, tvAssiSet, tvDelDevicie,
          tvGuardNet);
    }
    // If only the title is absent, the content, dialog view, divider and button lookups succeed,
    // the title lookup breaks out, and this message names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
