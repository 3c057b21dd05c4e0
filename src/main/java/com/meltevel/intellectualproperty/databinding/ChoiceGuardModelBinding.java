/*
 * Binds the choice_guard_model layout, a RelativeLayout root around one XRecyclerView, to a single
 * typed field. The inflate overloads and bind follow the same path: inflate unattached, attach on
 * request, then look up the one child and fail with its name if it is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public final class ChoiceGuardModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * An XRecyclerView from the project's own widget package; the child with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final XRecyclerView recycleGuardView;

  private ChoiceGuardModelBinding(@NonNull RelativeLayout root,
      @NonNull XRecyclerView recycleGuardView) {
    this.root = root;
    this.recycleGuardView = recycleGuardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChoiceGuardModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceGuardModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.choice_guard_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceGuardModelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only one lookup happens, so on failure id always holds R.id.recycle_guard_view.
    missingId: {
      id = R.id.recycle_guard_view;
      XRecyclerView recycleGuardView = rootView.findViewById(id);
      if (recycleGuardView == null) {
        break missingId;
      }

      return new ChoiceGuardModelBinding((RelativeLayout) rootView, recycleGuardView);
    }
    // The missing view is reported by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
