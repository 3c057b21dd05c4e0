/*
 * Holds typed references to the views of the activity_patrol_mg_plan_detail layout, so callers can
 * reach them without their own lookups. Either inflate overload inflates that layout and passes
 * the result to bind. bind can also be called directly on a tree that is already inflated. It
 * looks up twenty views by id in a fixed order and hands them, with the root, to the private
 * constructor. Every reference is final and set once, and a single absent view stops binding with
 * an exception rather than producing a partly filled object.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityElvoVioPlanDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot; bind casts the view it was given
   * to RelativeLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoStart;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView overTime;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView planOperation;

  @NonNull
  public final TextView pmuName;

  @NonNull
  public final TextView preMinute;

  @NonNull
  public final TextView remark;

  /**
   * The only child here that is not a TextView; bind looks it up as a LinearLayout.
   */
  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final TextView routeNameLabel;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tempGenerated;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView validateTime;

  @NonNull
  public final TextView workTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks and only stores them.
   */
  private ActivityElvoVioPlanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoStart, @NonNull TextView delete, @NonNull TextView endTime,
      @NonNull TextView headName, @NonNull TextView labelName, @NonNull TextView name,
      @NonNull TextView overTime, @NonNull TextView period, @NonNull TextView planOperation,
      @NonNull TextView pmuName, @NonNull TextView preMinute, @NonNull TextView remark,
      @NonNull LinearLayout remarkLayout, @NonNull TextView routeName,
      @NonNull TextView routeNameLabel, @NonNull TextView startTime, @NonNull TextView tempGenerated,
      @NonNull TextView type, @NonNull TextView validateTime, @NonNull TextView workTime) {
    this.rootView = rootView;
    this.autoStart = autoStart;
    this.delete = delete;
    this.endTime = endTime;
    this.headName = headName;
    this.labelName = labelName;
    this.name = name;
    this.overTime = overTime;
    this.period = period;
    this.planOperation = planOperation;
    this.pmuName = pmuName;
    this.preMinute = preMinute;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.routeName = routeName;
    this.routeNameLabel = routeNameLabel;
    this.startTime = startTime;
    this.tempGenerated = tempGenerated;
    this.type = type;
    this.validateTime = validateTime;
    this.workTime = workTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout attributes on the root element
   * are not turned into LayoutParams; whoever adds the root to a container later must supply them.
   */
  @NonNull
  public static ActivityElvoVioPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityElvoVioPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is asked for. The parent only supplies layout params for
    // the root, and the add happens separately below. This way bind always gets the inflated root,
    // not the parent that the inflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.activity_patrol_mg_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so any view whose subtree holds all
   * twenty ids can be bound, not only a freshly inflated one.
   */
  @NonNull
  public static ActivityElvoVioPlanDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step writes its id before the lookup, so on a break id still names the view that was
    // just looked up; for example, with autoStart and delete present but endTime absent, the third
    // check breaks with id equal to R.id.endTime.
    missingId: {
      id = R.id.autoStart;
      TextView autoStart = rootView.findViewById(id);
      if (autoStart == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.headName;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overTime;
      TextView overTime = rootView.findViewById(id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.planOperation;
      TextView planOperation = rootView.findViewById(id);
      if (planOperation == null) {
        break missingId;
      }

      id = R.id.pmuName;
      TextView pmuName = rootView.findViewById(id);
      if (pmuName == null) {
        break missingId;
      }

      id = R.id.preMinute;
      TextView preMinute = rootView.findViewById(id);
      if (preMinute == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      // findViewById is generic, so the result is cast to LinearLayout; a view with this id but an
      // unrelated class fails here with a ClassCastException rather than giving null.
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.routeName;
      TextView routeName = rootView.findViewById(id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.routeNameLabel;
      TextView routeNameLabel = rootView.findViewById(id);
      if (routeNameLabel == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tempGenerated;
      TextView tempGenerated = rootView.findViewById(id);
      if (tempGenerated == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.validateTime;
      TextView validateTime = rootView.findViewById(id);
      if (validateTime == null) {
        break missingId;
      }

      id = R.id.workTime;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityElvoVioPlanDetailBinding((RelativeLayout) rootView, autoStart, delete,
          endTime, headName, labelName, name, overTime, period, planOperation, pmuName,
          preMinute, remark, remarkLayout, routeName, routeNameLabel, startTime, tempGenerated,
          type, validateTime, workTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so for the example
    // above the message ends in id/endTime instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException at bind time, not a binding with null fields that
    // fails later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
