/*
 * Binds the unit_activity_choose layout, rooted at a LinearLayout, to typed references for a title
 * bar, a dot progress bar, two RecyclerViews and the two panels with ids cardView1 and cardView2.
 * inflate builds the tree from the layout and passes it to bind. bind finds six children by id in
 * a fixed order and fails on the first one that is absent, so a returned instance holds every
 * view.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class UnitActivityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from id cardView1 but is typed FrameLayout, while secondCard from cardView2 is a
   * CardView. Each lookup result is cast to its variable's type on assignment, so if the layout's
   * widget types change, bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final DotProgressBar progressBar;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  private UnitActivityChooseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout firstCard,
      @NonNull CardView secondCard, @NonNull DotProgressBar progressBar,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.progressBar = progressBar;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unit_activity_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitActivityChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: cardView1, cardView2, progress1, recyclerView1, recyclerView2,
    // title_bar. When several are absent, only the first of these in that order is reported.
    missingId: {
      id = R.id.cardView1;
      FrameLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.progress1;
      DotProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new UnitActivityChooseBinding((LinearLayout) rootView, firstCard, secondCard,
          progressBar, firstRecyclerView, secondRecyclerView, titleBar);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name for the
    // exception message. For example, if progress1 is missing, the message ends in id/progress1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
