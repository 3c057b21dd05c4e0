/*
 * Binds the activity_article_release layout: a RelativeLayout root holding one required
 * XRecyclerViewPld, which bind looks up and stores in recyclerReleas. Both inflate overloads build
 * the tree and delegate to bind, and getRoot returns the root.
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
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public final class ActivityArticleReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerViewPld recyclerReleas;

  private ActivityArticleReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerViewPld recyclerReleas) {
    this.rootView = rootView;
    this.recyclerReleas = recyclerReleas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleReleaseBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break reports R.id.recycler_releas.
    missingId: {
      id = R.id.recycler_releas;
      XRecyclerViewPld recyclerReleas = rootView.findViewById(id);
      if (recyclerReleas == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root of another class throws
      // ClassCastException even when the list exists.
      return new ActivityArticleReleaseBinding((RelativeLayout) rootView, recyclerReleas);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
