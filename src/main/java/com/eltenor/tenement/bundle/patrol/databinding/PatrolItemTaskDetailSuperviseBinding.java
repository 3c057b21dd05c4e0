/*
 * Wraps an inflated patrol_item_task_detail_supervise layout so callers get typed fields for its
 * card root, a container and three text views. Both inflate overloads build the view and then call
 * bind, and bind can also take an existing view. bind looks up every child by id and throws if one
 * is absent, so a returned binding has all fields set.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolItemTaskDetailSuperviseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private PatrolItemTaskDetailSuperviseBinding(@NonNull CardView rootView,
      @NonNull LinearLayout container, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemTaskDetailSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemTaskDetailSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the flag fixed at false lets the inflater build layout params for that
    // parent without attaching the view. Attaching happens below, so attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.patrol_item_task_detail_supervise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemTaskDetailSuperviseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and breaks out, id still
      // holds the view that was missing. The checks run in this order, so only the first absent
      // view is reported.
      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All four children were found to reach this line. The cast still throws ClassCastException
      // if the root itself is not a CardView.
      return new PatrolItemTaskDetailSuperviseBinding((CardView) rootView, container, content, name,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
