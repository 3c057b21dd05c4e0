/*
 * Binds the channel-choose screen, whose LinearLayout root holds a title bar and three numbered
 * sets, each made of a container, a progress view and a RecyclerView. Both inflate overloads end
 * in bind, which looks up ten views by id in declaration order and throws naming the first id it
 * cannot find. The binding keeps only final references.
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
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ChannelActivityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, while cardView2 and cardView3 are CardView; since CardView extends
   * FrameLayout, code that treats all three alike can use FrameLayout as the common type.
   */
  @NonNull
  public final FrameLayout cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  /**
   * Typed as plain View, as are progress2 and progress3, so setVisibility works directly but any
   * progress-specific method needs a cast.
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

  /**
   * Looked up by the title_bar id, the same id the park and check screens in this package bind to
   * their TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so arguments always arrive from bind with every reference already tested for null.
   */
  private ChannelActivityChooseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull View progress1, @NonNull View progress2, @NonNull View progress3,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only builds the root's layout params; any attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.channel_activity_choose, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActivityChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run from cardView1 to titleBar; when several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.cardView1;
      FrameLayout cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed; any other root type
      // throws a ClassCastException here.
      return new ChannelActivityChooseBinding((LinearLayout) rootView, cardView1, cardView2,
          cardView3, progress1, progress2, progress3, recyclerView1, recyclerView2, recyclerView3,
          titleBar);
    }
    // Converts the failing id to its package:type/name form, so the message ends in a name such as
    // id/progress2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
