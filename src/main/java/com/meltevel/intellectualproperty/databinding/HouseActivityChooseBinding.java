/*
 * Binds the house_activity_choose layout: a RelativeLayout root with three parallel groups, each a
 * card container, a progress view and a RecyclerView. The inflate overloads create the tree and
 * call bind, which checks all nine children in order: cards first, then progress views, then
 * lists. The first missing id in that order is the one reported. The first card is typed as
 * FrameLayout while the other two are CardView. Since CardView extends FrameLayout, only the
 * second and third fields give direct access to CardView methods.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.meltevel.intellectualproperty.R;

public final class HouseActivityChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  /**
   * The progress views are held as plain View, so only View operations such as visibility changes
   * are available without a cast.
   */
  @NonNull
  public final View firstProgress;

  @NonNull
  public final View secondProgress;

  @NonNull
  public final View thirdProgress;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  /**
   * Private, so a binding exists only after bind has found all nine children.
   */
  private HouseActivityChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout firstCard, @NonNull CardView secondCard, @NonNull CardView thirdCard,
      @NonNull View firstProgress, @NonNull View secondProgress, @NonNull View thirdProgress,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RecyclerView thirdRecyclerView) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. Attaching, when asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.house_activity_choose, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if cardView1 through cardView3 and progress1 exist but progress2 is missing, id
    // ends as R.id.progress2. The three RecyclerViews are then never looked up.
    missingId: {
      id = R.id.cardView1;
      FrameLayout firstCard = rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView secondCard = rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView thirdCard = rootView.findViewById(id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.progress1;
      View firstProgress = rootView.findViewById(id);
      if (firstProgress == null) {
        break missingId;
      }

      id = R.id.progress2;
      View secondProgress = rootView.findViewById(id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.progress3;
      View thirdProgress = rootView.findViewById(id);
      if (thirdProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView firstRecyclerView = rootView.findViewById(id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView thirdRecyclerView = rootView.findViewById(id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new HouseActivityChooseBinding((RelativeLayout) rootView, firstCard, secondCard,
          thirdCard, firstProgress, secondProgress, thirdProgress, firstRecyclerView,
          secondRecyclerView, thirdRecyclerView);
    }
    // Names the first missing id from the order above, such as recyclerView2, in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
