/*
 * Gives typed access to the five views of the monitoring_activity_list layout: a header, a
 * RecyclerView inside a SmartRefreshLayout-typed field, an image and its container. inflate builds
 * the tree from that resource and passes its root to bind. bind finds each view by id and passes
 * them to the private constructor, or throws naming the first id it cannot find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public final class MonitoringActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library widget; the layout must declare that class or a
   * subclass under R.id.refreshLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private, so the only way in is bind, which has already rejected any null view.
   */
  private MonitoringActivityListBinding(@NonNull RelativeLayout root, @NonNull LinearLayout head,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView typeImg, @NonNull LinearLayout typeLayout) {
    this.root = root;
    this.head = head;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.typeImg = typeImg;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MonitoringActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params for the root
   * without attaching it; attaching is left to addView, which needs a non-null parent.
   */
  @NonNull
  public static MonitoringActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitoring_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole tree below rootView, and the root itself must be a RelativeLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static MonitoringActivityListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out here, with id holding the value set just before it; for
    // example, if typeImg is missing, id is R.id.typeImg.
    missingId: {
      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // head and typeLayout are both LinearLayouts, so swapping them in this call would compile
      // but bind them the wrong way round.
      return new MonitoringActivityListBinding((RelativeLayout) rootView, head, recyclerView,
          refreshLayout, typeImg, typeLayout);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
