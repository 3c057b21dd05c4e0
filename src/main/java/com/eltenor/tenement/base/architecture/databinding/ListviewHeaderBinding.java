/*
 * Binds the listview_header layout: a LinearLayout root containing a RelativeLayout content area,
 * an arrow ImageView, a SimpleViewSwitcher from the xrecycleview widget package, a LinearLayout
 * text container and two TextViews for the status and the last refresh time. inflate() creates the
 * tree and hands it to bind(). bind() resolves all six children in a fixed order and builds the
 * binding only when each one exists. The constructor takes its arguments in that lookup order,
 * which differs from the field order.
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

public final class ListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView lastRefreshTime;

  /**
   * The generic result of findChildViewById is cast to this custom view type on assignment, so a
   * view of another type under listview_header_progressbar throws ClassCastException.
   */
  @NonNull
  public final SimpleViewSwitcher progressBar;

  @NonNull
  public final TextView refreshStatusText;

  @NonNull
  public final LinearLayout textContainer;

  private ListviewHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView lastRefreshTime,
      @NonNull ImageView arrow, @NonNull RelativeLayout content,
      @NonNull SimpleViewSwitcher progressBar, @NonNull LinearLayout textContainer,
      @NonNull TextView refreshStatusText) {
    this.rootView = rootView;
    this.lastRefreshTime = lastRefreshTime;
    this.arrow = arrow;
    this.content = content;
    this.progressBar = progressBar;
    this.textContainer = textContainer;
    this.refreshStatusText = refreshStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params because attachToRoot is false. attachToParent true
    // adds the view afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderBinding bind(@NonNull View rootView) {
    // Lookups run in this order: last_refresh_time, arrow, content, progressbar, text,
    // refresh_status_textview. For example, if both the arrow and the status text are missing, the
    // message names listview_header_arrow, because that check comes first.
    int id;
    missingId: {
      id = R.id.last_refresh_time;
      TextView lastRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshTime == null) {
        break missingId;
      }

      id = R.id.listview_header_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.listview_header_content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.listview_header_progressbar;
      SimpleViewSwitcher progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.listview_header_text;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.refresh_status_textview;
      TextView refreshStatusText = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatusText == null) {
        break missingId;
      }

      // The arguments follow the lookup order, not the field order, with lastRefreshTime right
      // after the root. Any change here must match the constructor's parameter order, or two
      // TextViews could be swapped silently.
      return new ListviewHeaderBinding((LinearLayout) rootView, lastRefreshTime, arrow, content,
          progressBar, textContainer, refreshStatusText);
    }
    // This is reached only by a break. The id of the failed lookup is resolved to its resource
    // name so the exception says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
