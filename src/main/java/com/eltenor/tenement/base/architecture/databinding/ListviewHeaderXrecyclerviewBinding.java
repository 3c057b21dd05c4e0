/*
 * Binds the views of the listview_header_xrecyclerview layout to typed fields. Both inflate
 * overloads inflate the layout without attaching it, optionally add the root to a parent, and pass
 * the root to bind. bind looks up six descendants by id, in a fixed order. It returns an immutable
 * binding only when all six are found. Otherwise it throws NullPointerException naming the first
 * id it could not find.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.SimpleViewSwitcher;

public final class ListviewHeaderXrecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastRefreshTime;

  @NonNull
  public final ImageView listviewHeaderArrow;

  @NonNull
  public final RelativeLayout listviewHeaderContent;

  /**
   * The lookup result is assigned straight to this project widget type. A view of any other class
   * under listview_header_progressbar makes bind throw ClassCastException instead of the
   * NullPointerException below.
   */
  @NonNull
  public final SimpleViewSwitcher listviewHeaderProgressbar;

  @NonNull
  public final LinearLayout listviewHeaderText;

  @NonNull
  public final TextView refreshStatusTextview;

  private ListviewHeaderXrecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastRefreshTime, @NonNull ImageView listviewHeaderArrow,
      @NonNull RelativeLayout listviewHeaderContent,
      @NonNull SimpleViewSwitcher listviewHeaderProgressbar,
      @NonNull LinearLayout listviewHeaderText, @NonNull TextView refreshStatusTextview) {
    this.rootView = rootView;
    this.lastRefreshTime = lastRefreshTime;
    this.listviewHeaderArrow = listviewHeaderArrow;
    this.listviewHeaderContent = listviewHeaderContent;
    this.listviewHeaderProgressbar = listviewHeaderProgressbar;
    this.listviewHeaderText = listviewHeaderText;
    this.refreshStatusTextview = refreshStatusTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeaderXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false so that inflate returns the layout's own root
    // rather than parent, which is what bind needs. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listview_header_xrecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderXrecyclerviewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just tried, so after a break it names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labelled block, and falling out of it is the only way to
    // reach the throw below. If several views are absent, only the first in lookup order is
    // reported: for example, last_refresh_time is reported before listview_header_arrow.
    missingId: {
      id = R.id.last_refresh_time;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      TextView lastRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshTime == null) {
        break missingId;
      }

      id = R.id.listview_header_arrow;
      ImageView listviewHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.listview_header_content;
      RelativeLayout listviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.listview_header_progressbar;
      SimpleViewSwitcher listviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.listview_header_text;
      LinearLayout listviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderText == null) {
        break missingId;
      }

      id = R.id.refresh_status_textview;
      TextView refreshStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatusTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ListviewHeaderXrecyclerviewBinding((LinearLayout) rootView, lastRefreshTime,
          listviewHeaderArrow, listviewHeaderContent, listviewHeaderProgressbar,
          listviewHeaderText, refreshStatusTextview);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
