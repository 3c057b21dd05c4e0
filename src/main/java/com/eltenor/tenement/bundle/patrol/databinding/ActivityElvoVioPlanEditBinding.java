/*
 * Holds direct references to the views of the R.layout.activity_patrol_mg_plan_edit layout, so
 * callers can use them without calling findViewById themselves. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and hands all of them to the private constructor. The object only stores those references and
 * never reassigns them. If any required view is absent, bind throws instead of returning a partly
 * filled object.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.SwitchView;
import com.eltenor.tenement.bundle.patrol.R;

/**
 * An instance can only come from bind, so every public field below points to a view that was found
 * under the same root.
 */
public final class ActivityElvoVioPlanEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received as rootView,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each public field holds the view that bind found under the id of the same name, for example
   * autoStart from R.id.autoStart, so a field and its id must be changed together.
   */
  @NonNull
  public final SwitchView autoStart;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView headName;

  @NonNull
  public final LinearLayout headNameLayout;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final LinearLayout labelNameLayout;

  /**
   * Of all the fields, only name and remark are EditText views, so they are the ones a caller
   * reads typed text from; the others are display text, switches or containers.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView overtime;

  @NonNull
  public final LinearLayout overtimeLayout;

  @NonNull
  public final TextView period;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final TextView pmuName;

  @NonNull
  public final LinearLayout pmuNameLayout;

  @NonNull
  public final TextView preMinute;

  @NonNull
  public final LinearLayout preMinuteLayout;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final TextView routeNameLabel;

  @NonNull
  public final LinearLayout routeNameLayout;

  @NonNull
  public final TextView save;

  /**
   * scrollView is required like every other child: a layout without R.id.scrollView makes bind
   * throw even if the caller never uses this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView type;

  @NonNull
  public final SwitchView validateTime;

  @NonNull
  public final TextView workEndTime;

  @NonNull
  public final TextView workStartTime;

  /**
   * Private so that construction always goes through bind, which has already checked every
   * argument for null; the body only copies the references into the final fields.
   */
  private ActivityElvoVioPlanEditBinding(@NonNull LinearLayout rootLayout,
      @NonNull SwitchView autoStart, @NonNull TextView endTime, @NonNull TextView headName,
      @NonNull LinearLayout headNameLayout, @NonNull TextView labelName,
      @NonNull LinearLayout labelNameLayout, @NonNull EditText name, @NonNull TextView overtime,
      @NonNull LinearLayout overtimeLayout, @NonNull TextView period,
      @NonNull LinearLayout periodLayout, @NonNull TextView pmuName,
      @NonNull LinearLayout pmuNameLayout, @NonNull TextView preMinute,
      @NonNull LinearLayout preMinuteLayout, @NonNull EditText remark,
      @NonNull TextView routeName, @NonNull TextView routeNameLabel,
      @NonNull LinearLayout routeNameLayout, @NonNull TextView save,
      @NonNull ScrollView scrollView, @NonNull TextView startTime, @NonNull TextView type,
      @NonNull SwitchView validateTime, @NonNull TextView workEndTime,
      @NonNull TextView workStartTime) {
    this.rootLayout = rootLayout;
    this.autoStart = autoStart;
    this.endTime = endTime;
    this.headName = headName;
    this.headNameLayout = headNameLayout;
    this.labelName = labelName;
    this.labelNameLayout = labelNameLayout;
    this.name = name;
    this.overtime = overtime;
    this.overtimeLayout = overtimeLayout;
    this.period = period;
    this.periodLayout = periodLayout;
    this.pmuName = pmuName;
    this.pmuNameLayout = pmuNameLayout;
    this.preMinute = preMinute;
    this.preMinuteLayout = preMinuteLayout;
    this.remark = remark;
    this.routeName = routeName;
    this.routeNameLabel = routeNameLabel;
    this.routeNameLayout = routeNameLayout;
    this.save = save;
    this.scrollView = scrollView;
    this.startTime = startTime;
    this.type = type;
    this.validateTime = validateTime;
    this.workEndTime = workEndTime;
    this.workStartTime = workStartTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so a caller can use the root as that type
   * without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent and the caller
   * must attach it.
   */
  @NonNull
  public static ActivityElvoVioPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then dereferenced to add
   * the view.
   */
  @NonNull
  public static ActivityElvoVioPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A given parent only supplies LayoutParams for the root.
    // Attaching is done below so that bind always receives the layout's own root, rather than the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_patrol_mg_plan_edit, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as attaching during inflate, while
      // root still refers to the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. rootView must be a LinearLayout containing every
   * required id, or the call throws.
   */
  @NonNull
  public static ActivityElvoVioPlanEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // The first missing view breaks out of this block, and reaching the return at its end means
    // all were found. Only the first missing id in this order is reported, even when several are
    // absent.
    missingId: {
      // Assigning id before each search lets the error name the right view. If autoStart is found
      // but endTime is not, id equals R.id.endTime when the break happens.
      id = R.id.autoStart;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Its generic result is cast to the variable's type, so a view of another class under
      // this id fails with ClassCastException here rather than giving null.
      SwitchView autoStart = ViewBindings.findChildViewById(rootView, id);
      if (autoStart == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.headName;
      TextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.headNameLayout;
      LinearLayout headNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headNameLayout == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelNameLayout;
      LinearLayout labelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelNameLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overtime;
      TextView overtime = ViewBindings.findChildViewById(rootView, id);
      if (overtime == null) {
        break missingId;
      }

      id = R.id.overtimeLayout;
      LinearLayout overtimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimeLayout == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.periodLayout;
      LinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.pmuName;
      TextView pmuName = ViewBindings.findChildViewById(rootView, id);
      if (pmuName == null) {
        break missingId;
      }

      id = R.id.pmuNameLayout;
      LinearLayout pmuNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmuNameLayout == null) {
        break missingId;
      }

      id = R.id.preMinute;
      TextView preMinute = ViewBindings.findChildViewById(rootView, id);
      if (preMinute == null) {
        break missingId;
      }

      id = R.id.preMinuteLayout;
      LinearLayout preMinuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (preMinuteLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.routeName;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.routeNameLabel;
      TextView routeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (routeNameLabel == null) {
        break missingId;
      }

      id = R.id.routeNameLayout;
      LinearLayout routeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeNameLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.validateTime;
      SwitchView validateTime = ViewBindings.findChildViewById(rootView, id);
      if (validateTime == null) {
        break missingId;
      }

      id = R.id.workEndTime;
      TextView workEndTime = ViewBindings.findChildViewById(rootView, id);
      if (workEndTime == null) {
        break missingId;
      }

      id = R.id.workStartTime;
      TextView workStartTime = ViewBindings.findChildViewById(rootView, id);
      if (workStartTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // every child was found.
      return new ActivityElvoVioPlanEditBinding((LinearLayout) rootView, autoStart, endTime,
          headName, headNameLayout, labelName, labelNameLayout, name, overtime, overtimeLayout,
          period, periodLayout, pmuName, pmuNameLayout, preMinute, preMinuteLayout, remark,
          routeName, routeNameLabel, routeNameLayout, save, scrollView, startTime, type,
          validateTime, workEndTime, workStartTime);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
