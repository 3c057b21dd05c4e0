/*
 * Binds a layout holding a BottomSubmitLayout, a list and a refresh container under a
 * RelativeLayout root. A binding comes either from inflate, which defers to bind, or from bind
 * called directly on an existing view. bind checks the three children in declaration order and
 * only then calls the private constructor, so a returned binding never has a null field.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;

/**
 * A view binding for the layout file activity_patrol_mg_offline_list.xml.
 */
public final class ActivityElvoVioOfflineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for the binding's lifetime, as bind rejects layouts lacking it; the field is final
   * and never reassigned.
   */
  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityElvoVioOfflineListBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElvoVioOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioOfflineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patrol_mg_offline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioOfflineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both this view and recyclerView are absent the exception reports
      // bottom_submit_layout.
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityElvoVioOfflineListBinding((RelativeLayout) rootView, bottomSubmitLayout,
          recyclerView, refreshLayout);
    }
    // getResourceName yields the package-qualified name, such as package:id/refreshLayout, which
    // is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
