/*
 * Binds the top date search dialog: a RelativeLayout root with start and end time texts and
 * labels, a search text inside its own RelativeLayout, and a plain divider view. bind looks up the
 * seven children in a fixed order and throws a NullPointerException naming the first one absent.
 * The private constructor builds the binding only when all seven are found. inflate creates the
 * tree and routes it through bind, so both entry points share these checks.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutDialogTopDateSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the ids they come from. endTimeText is bound from endTime and
   * endTimeLabel from end_time_tv, and the start pair maps the same way.
   */
  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView startTimeLabel;

  /**
   * dividerView is bound from the id named view and is held as plain View, so no narrower type is
   * checked for it.
   */
  @NonNull
  public final View dividerView;

  private LayoutDialogTopDateSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endTimeText, @NonNull TextView endTimeLabel, @NonNull TextView searchText,
      @NonNull RelativeLayout searchLayout, @NonNull TextView startTimeText,
      @NonNull TextView startTimeLabel, @NonNull View dividerView) {
    this.rootView = rootView;
    this.endTimeText = endTimeText;
    this.endTimeLabel = endTimeLabel;
    this.searchText = searchText;
    this.searchLayout = searchLayout;
    this.startTimeText = startTimeText;
    this.startTimeLabel = startTimeLabel;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTopDateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTopDateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so parent only supplies layout parameters. addView attaches it
    // on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_top_date_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTopDateSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, with endTime and end_time_tv present but search
    // absent, id becomes search and the four lookups after it are skipped. The message then names
    // only search, even if search_rl or view are also missing.
    missingId: {
      TextView endTimeText = ViewBindings.findChildViewById(rootView, R.id.endTime);
      if (endTimeText == null) {
        id = R.id.endTime;
        break missingId;
      }

      TextView endTimeLabel = ViewBindings.findChildViewById(rootView, R.id.end_time_tv);
      if (endTimeLabel == null) {
        id = R.id.end_time_tv;
        break missingId;
      }

      TextView searchText = ViewBindings.findChildViewById(rootView, R.id.search);
      if (searchText == null) {
        id = R.id.search;
        break missingId;
      }

      // The result is assigned as a RelativeLayout, so a view of another class under search_rl
      // fails with ClassCastException rather than the missing-view error.
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.search_rl);
      if (searchLayout == null) {
        id = R.id.search_rl;
        break missingId;
      }

      TextView startTimeText = ViewBindings.findChildViewById(rootView, R.id.startTime);
      if (startTimeText == null) {
        id = R.id.startTime;
        break missingId;
      }

      TextView startTimeLabel = ViewBindings.findChildViewById(rootView, R.id.start_time_tv);
      if (startTimeLabel == null) {
        id = R.id.start_time_tv;
        break missingId;
      }

      View dividerView = ViewBindings.findChildViewById(rootView, R.id.view);
      if (dividerView == null) {
        id = R.id.view;
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all seven children resolve.
      return new LayoutDialogTopDateSearchBinding((RelativeLayout) rootView, endTimeText,
          endTimeLabel, searchText, searchLayout, startTimeText, startTimeLabel, dividerView);
    }
    // Reached only through a break, so id holds the first unresolved id and its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
