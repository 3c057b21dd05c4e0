/*
 * Wraps a LinearLayout screen layout and exposes four children found by id: a RecyclerView, a
 * SmartRefreshLayout, a LetterSideBar and a TitleBar. Each inflate overload loads the layout and
 * passes its root to bind. bind checks the ids in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.letter.LetterSideBar;
import com.meltevel.widget.titlebar.TitleBar;

public final class ContactActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids mix styles: three are camel case and title_bar uses an underscore. Each field must
   * match the exact id in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LetterSideBar sideBar;

  @NonNull
  public final TitleBar titleBar;

  private ContactActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LetterSideBar sideBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The next check attaches the root, and it needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.contact_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactActivityListBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById searches the whole tree under the root. The recycler view may sit inside the
      // refresh layout and still be found.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // If the view under refreshLayout is not a SmartRefreshLayout, the assignment throws a
      // ClassCastException before the null check runs.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sideBar;
      LetterSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to get an instance, and it guarantees
      // that every field is non-null.
      return new ContactActivityListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          sideBar, titleBar);
    }
    // For example, a layout that has recyclerView and refreshLayout but lacks sideBar stops at the
    // third check, and the message names sideBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
