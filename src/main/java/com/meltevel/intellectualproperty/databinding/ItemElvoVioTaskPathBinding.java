/*
 * Wraps the item_patrol_mg_task_path layout. inflate builds the view tree and hands it to bind,
 * which looks up the title view and returns an object holding the root and that child, or throws
 * if title is absent. The root must be a LinearLayout, because bind casts it and stores it both as
 * rootView and as pathLayout, so getRoot and pathLayout return the same view.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemElvoVioTaskPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pathLayout;

  @NonNull
  public final TextView title;

  private ItemElvoVioTaskPathBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pathLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.pathLayout = pathLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioTaskPathBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, the inflater has no container to resolve the XML root's layout parameters
    // against, and the returned view is left detached.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemElvoVioTaskPathBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Passing the parent while forcing attach to false lets the inflater create layout params
    // suited to that parent. The view is added by hand below only when asked, so bind sees the
    // same tree either way.
    View root = layoutInflater.inflate(R.layout.item_patrol_mg_task_path, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioTaskPathBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as a field.
    LinearLayout pathLayout = (LinearLayout) rootView;

    int id;
    // Labeled block: a failed lookup records its id and breaks out to the throw below, so reaching
    // the return means every required view was found.
    missingId: {
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ItemElvoVioTaskPathBinding((LinearLayout) rootView, pathLayout, title);
    }
    // Turns the numeric id into its full resource name, in the form package:id/title, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
