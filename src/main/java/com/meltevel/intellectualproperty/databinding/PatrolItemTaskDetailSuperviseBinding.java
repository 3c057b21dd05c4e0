/*
 * Binds the patrol_item_task_detail_supervise layout: a CardView holding a container LinearLayout
 * and content, name and time TextViews, the same field set as the note item. Creation always
 * funnels through bind, which checks ll_container, tv_content, tv_name and tv_time in that order.
 * It throws a NullPointerException carrying the resource name of the first one absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class PatrolItemTaskDetailSuperviseBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private PatrolItemTaskDetailSuperviseBinding(@NonNull CardView root,
      @NonNull LinearLayout container, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView time) {
    this.root = root;
    this.container = container;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PatrolItemTaskDetailSuperviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from the XML are not applied and the
    // container the caller adds it to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemTaskDetailSuperviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_item_task_detail_supervise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemTaskDetailSuperviseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches the whole subtree under rootView, so these ids may sit at any depth
    // inside the card, not only as direct children.
    missingId: {
      id = R.id.ll_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new PatrolItemTaskDetailSuperviseBinding((CardView) rootView, container, content,
          name, time);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
