/*
 * Binds the dialog_list layout, exposing a ListView found under dialogplus_list and the root
 * LinearLayout twice, as getRoot() and as the layout field. Both inflate overloads lead into bind,
 * which performs the single lookup and throws a NullPointerException naming the id when it is
 * absent.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout layout;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.list = list;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the next step, after inflation
    // has returned.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogplus_list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // layout is taken from the root by cast, not by id, so it can never trigger the missing-view
      // error.
      LinearLayout layout = (LinearLayout) rootView;

      return new DialogListBinding((LinearLayout) rootView, list, layout);
    }
    // Only one lookup precedes this, so id here is always dialogplus_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
