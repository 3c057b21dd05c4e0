/*
 * Binds the patrol_view_check_answer_tab layout, whose linear root doubles as the container field
 * and holds one text view. inflate creates the view and bind resolves the text view by id,
 * throwing if it is missing.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolViewCheckAnswerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  private PatrolViewCheckAnswerTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolViewCheckAnswerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolViewCheckAnswerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_view_check_answer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolViewCheckAnswerTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself rather than a looked-up child, so container and getRoot()
      // return the same object. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // This is the only lookup that can break out of the block, and id is set just before it, so
      // id is always assigned when the error message is built.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new PatrolViewCheckAnswerTabBinding((LinearLayout) rootView, container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
