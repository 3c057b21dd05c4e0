/*
 * Holds the views of one note entry in the patrol_item_task_detail_note layout: a CardView root
 * with a container LinearLayout and content, name and time TextViews. inflate loads the layout and
 * defers to bind. bind searches the four ids in a fixed order and either builds the holder or
 * throws for the first id it cannot find.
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

public final class PatrolItemTaskDetailNoteBinding implements ViewBinding {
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

  private PatrolItemTaskDetailNoteBinding(@NonNull CardView root,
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
  public static PatrolItemTaskDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemTaskDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still applies the parent's layout params to the
    // CardView; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_item_task_detail_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemTaskDetailNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step reassigns id before its lookup, so on break id names exactly the view that was not
    // found. With several missing, only the earliest of ll_container, tv_content, tv_name and
    // tv_time is reported.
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

      return new PatrolItemTaskDetailNoteBinding((CardView) rootView, container, content, name,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
