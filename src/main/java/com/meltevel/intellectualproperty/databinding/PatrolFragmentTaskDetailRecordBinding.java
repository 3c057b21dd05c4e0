/*
 * Holds typed references into the patrol_fragment_task_detail_record layout. Both inflate
 * overloads load the layout and pass its root to bind, which finds the rv_main RecyclerView and
 * pairs it with the root cast to LinearLayout. Code that already has the view calls bind directly,
 * so every path checks for rv_main in the same way.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class PatrolFragmentTaskDetailRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  private PatrolFragmentTaskDetailRecordBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatrolFragmentTaskDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no container layout params to the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolFragmentTaskDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.patrol_fragment_task_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolFragmentTaskDetailRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PatrolFragmentTaskDetailRecordBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
