/*
 * Binds the channel_activity_choose layout, whose root is a RelativeLayout, to ten typed fields:
 * three container views, three progress views and three RecyclerViews, plus the root. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only on request, and
 * then delegate to bind. bind finds each child by id in declaration order and builds the instance
 * only when all nine are present. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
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

public final class ChannelActivityChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Despite its name this is a FrameLayout, while cardView2 and cardView3 are CardViews. The view
   * in the layout must match the declared type, or the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  /**
   * Each of the three progress fields is typed as plain View, so callers can toggle visibility on
   * them but need a cast for anything more specific.
   */
  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  private ChannelActivityChooseBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull View progress1, @NonNull View progress2, @NonNull View progress3,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3) {
    this.root = root;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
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
  public static ChannelActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.channel_activity_choose, parent, false);
    // A true attachToParent with a null parent fails at addView, so that combination requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActivityChooseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // All nine lookups share the single id variable, so after any break it holds exactly the id
    // whose view was missing.
    missingId: {
      id = R.id.cardView1;
      FrameLayout cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.progress1;
      View progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      View progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      View progress3 = rootView.findViewById(id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null. The root cast needs a RelativeLayout
      // root.
      return new ChannelActivityChooseBinding((RelativeLayout) rootView, cardView1, cardView2,
          cardView3, progress1, progress2, progress3, recyclerView1, recyclerView2, recyclerView3);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a layout lacking recyclerView2 but having all earlier views reports recyclerView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
