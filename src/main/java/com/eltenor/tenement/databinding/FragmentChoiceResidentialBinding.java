/*
 * Binds the fragment_choice_residential layout, rooted in a RelativeLayout, to a building list
 * view of type XRecyclerViewPld, a note label and a submit area made of a RelativeLayout and its
 * text. The inflate overloads build the tree and pass its root to bind, which finds all four views
 * by id before constructing the binding and otherwise throws naming the first one absent.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;

public final class FragmentChoiceResidentialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type is the project's own XRecyclerViewPld, so the view with R.id.building_rv in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final XRecyclerViewPld buildingRv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final RelativeLayout submitRl;

  @NonNull
  public final TextView submitTv;

  private FragmentChoiceResidentialBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerViewPld buildingRv, @NonNull TextView noteTv,
      @NonNull RelativeLayout submitRl, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.buildingRv = buildingRv;
    this.noteTv = noteTv;
    this.submitRl = submitRl;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_choice_residential, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceResidentialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if building_rv exists but note_tv does not, id is R.id.note_tv when the block
    // exits, and submit_rl and submit_tv are not looked up.
    missingId: {
      id = R.id.building_rv;
      XRecyclerViewPld buildingRv = ViewBindings.findChildViewById(rootView, id);
      if (buildingRv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.submit_rl;
      RelativeLayout submitRl = ViewBindings.findChildViewById(rootView, id);
      if (submitRl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentChoiceResidentialBinding((RelativeLayout) rootView, buildingRv, noteTv,
          submitRl, submitTv);
    }
    // The resource name, in package:id/name form, makes the exception name the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
