/*
 * Binds a plan card, R.layout.item_patrol_mg_plan2, whose root is a CardView. Inside are a
 * container, eight text views and a plain state-label view. The ids carry ll, tv and v prefixes,
 * which bind maps onto shorter field names. inflate builds the tree and passes the root to bind,
 * which checks all ten children in a fixed order and throws on the first one missing. Callers get
 * every widget non-null, and getRoot returns the CardView type, so card-specific methods are
 * available without a cast.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class ItemElvoVioPlan2Binding implements ViewBinding {
  /**
   * Typed as CardView, unlike the LinearLayout roots of the other row bindings, so the cast in
   * bind requires a CardView root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Kept as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vStateLabel;

  private ItemElvoVioPlan2Binding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull TextView date, @NonNull TextView dateLabel, @NonNull TextView label,
      @NonNull TextView period, @NonNull TextView state, @NonNull TextView time,
      @NonNull TextView timeLabel, @NonNull TextView title, @NonNull TextView type,
      @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.dateLabel = dateLabel;
    this.label = label;
    this.period = period;
    this.state = state;
    this.time = time;
    this.timeLabel = timeLabel;
    this.title = title;
    this.type = type;
    this.vStateLabel = vStateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card root comes back, not parent. Adding happens manually and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patrol_mg_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioPlan2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the id prefixes: llContainer becomes container, tvDate becomes date, and
      // so on. vStateLabel keeps its id name. The id variable is set before each search so a break
      // reports that view.
      id = R.id.llContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Each check stops at the first null. For example, with both tvTimeLabel and tvType absent,
      // the exception names tvTimeLabel.
      id = R.id.tvTimeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vStateLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView, even after all ten
      // lookups succeed.
      return new ItemElvoVioPlan2Binding((CardView) rootView, container, date, dateLabel, label,
          period, state, time, timeLabel, title, type, vStateLabel);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
