/*
 * Binds the guard choice layout, a RelativeLayout root holding one XRecyclerView. bind checks that
 * single id and throws naming it when it is absent; otherwise both inflate overloads return a
 * binding that holds the root and the list.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;

public final class ChoiceGuardModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held with its concrete XRecyclerView type and looked up by the recycle_guard_view id.
   */
  @NonNull
  public final XRecyclerView recycleGuardView;

  private ChoiceGuardModelBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView recycleGuardView) {
    this.rootView = rootView;
    this.recycleGuardView = recycleGuardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceGuardModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceGuardModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.choice_guard_model, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceGuardModelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycle_guard_view;
      XRecyclerView recycleGuardView = ViewBindings.findChildViewById(rootView, id);
      if (recycleGuardView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after the
      // lookup succeeds.
      return new ChoiceGuardModelBinding((RelativeLayout) rootView, recycleGuardView);
    }
    // With a single lookup, the only id this message can name is recycle_guard_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
