/*
 * Binds the house choose screen layout: a RelativeLayout root with a card container, two card
 * views, three progress views and three recycler lists. bind resolves each child with
 * ViewBindings.findChildViewById and stops at the first absent one, throwing with its resource
 * name. Otherwise it passes all nine views to the private constructor, which only stores them.
 * Callers reach bind either through inflate or with a view tree they inflated themselves.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class HouseActivityChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  /**
   * The progress fields are plain View, so the layout may use any view class for them without a
   * cast failure in bind.
   */
  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  /**
   * The recycler fields use the androidx RecyclerView type, so an element of another class under
   * these ids makes bind throw ClassCastException at assignment.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  private HouseActivityChooseBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout cardContainer, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull View progress1, @NonNull View progress2, @NonNull View progress3,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3) {
    this.root = root;
    this.cardContainer = cardContainer;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, false is the only usable flag here, since true would call addView on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only supplies layout params. Attaching
    // happens below, so the view handed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.house_activity_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are absent the exception names the earliest
    // one in the sequence.
    missingId: {
      id = R.id.cardView1;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.progress1;
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      View progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked, so a layout with another root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new HouseActivityChooseBinding((RelativeLayout) rootView, cardContainer, cardView1,
          cardView2, progress1, progress2, progress3, recyclerView1, recyclerView2, recyclerView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
