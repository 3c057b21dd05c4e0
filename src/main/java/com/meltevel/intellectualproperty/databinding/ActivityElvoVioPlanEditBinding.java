/*
 * Binds the twenty-six views of the activity_patrol_mg_plan_edit layout to final public fields.
 * These include two EditText fields, two SwitchView controls, a ScrollView and seven LinearLayout
 * containers that sit beside TextViews of the same prefix. inflate builds the tree and passes it
 * to bind. bind fetches the views in a fixed order and only then calls the private constructor, so
 * no binding exists unless every view was found. The root is a LinearLayout, and the first id that
 * finds nothing ends binding with a NullPointerException naming that id.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.SwitchView;

public final class ActivityElvoVioPlanEditBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts its input to that class; a root of another class
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the SwitchView type from the weiget package; bind's lookup casts to that class, so a
   * view of another class with this id fails there.
   */
  @NonNull
  public final SwitchView autoStart;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView headName;

  /**
   * Each field ending in Layout is a separate LinearLayout lookup from the TextView with the same
   * prefix, and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout headNameLayout;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final LinearLayout labelNameLayout;

  /**
   * Typed as EditText, so callers get getText as an Editable and other EditText methods without a
   * cast.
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
   * Looked up with the ScrollView type, so the view carrying this id must be a ScrollView or a
   * subclass of it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView type;

  /**
   * Here validateTime is a SwitchView, while the detail binding treats the same id name as a
   * TextView; each class casts to its own types, so neither binding can bind the other's layout.
   */
  @NonNull
  public final SwitchView validateTime;

  @NonNull
  public final TextView workEndTime;

  @NonNull
  public final TextView workStartTime;

  /**
   * Argument order must match the call in bind exactly; many parameters share the TextView or
   * LinearLayout type, so swapping two of them still compiles but ties fields to the wrong views.
   */
  private ActivityElvoVioPlanEditBinding(@NonNull LinearLayout rootView,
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
    this.rootView = rootView;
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
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not applied; the caller that later
   * adds the root to a container supplies its LayoutParams.
   */
  @NonNull
  public static ActivityElvoVioPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static ActivityElvoVioPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. If it did, it would return the parent, and bind
    // would then search the parent and cast it to LinearLayout. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_patrol_mg_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-six ids, since findViewById also searches
   * descendants.
   */
  @NonNull
  public static ActivityElvoVioPlanEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if every view up to name is found but overtime is absent, the eighth check
    // breaks with id equal to R.id.overtime; the later lookups never run.
    missingId: {
      id = R.id.autoStart;
      SwitchView autoStart = rootView.findViewById(id);
      if (autoStart == null) {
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

      id = R.id.headNameLayout;
      LinearLayout headNameLayout = rootView.findViewById(id);
      if (headNameLayout == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelNameLayout;
      LinearLayout labelNameLayout = rootView.findViewById(id);
      if (labelNameLayout == null) {
        break missingId;
      }

      id = R.id.name;
      // Cast to EditText at assignment; a plain TextView with this id would throw a
      // ClassCastException here rather than break.
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overtime;
      TextView overtime = rootView.findViewById(id);
      if (overtime == null) {
        break missingId;
      }

      id = R.id.overtimeLayout;
      LinearLayout overtimeLayout = rootView.findViewById(id);
      if (overtimeLayout == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.periodLayout;
      LinearLayout periodLayout = rootView.findViewById(id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.pmuName;
      TextView pmuName = rootView.findViewById(id);
      if (pmuName == null) {
        break missingId;
      }

      id = R.id.pmuNameLayout;
      LinearLayout pmuNameLayout = rootView.findViewById(id);
      if (pmuNameLayout == null) {
        break missingId;
      }

      id = R.id.preMinute;
      TextView preMinute = rootView.findViewById(id);
      if (preMinute == null) {
        break missingId;
      }

      id = R.id.preMinuteLayout;
      LinearLayout preMinuteLayout = rootView.findViewById(id);
      if (preMinuteLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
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

      id = R.id.routeNameLayout;
      LinearLayout routeNameLayout = rootView.findViewById(id);
      if (routeNameLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Same typed-lookup rule as the other non-TextView fields: the cast to ScrollView happens
      // here.
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.validateTime;
      SwitchView validateTime = rootView.findViewById(id);
      if (validateTime == null) {
        break missingId;
      }

      id = R.id.workEndTime;
      TextView workEndTime = rootView.findViewById(id);
      if (workEndTime == null) {
        break missingId;
      }

      id = R.id.workStartTime;
      TextView workStartTime = rootView.findViewById(id);
      if (workStartTime == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; the cast of rootView to LinearLayout
      // is the last check that can fail.
      return new ActivityElvoVioPlanEditBinding((LinearLayout) rootView, autoStart, endTime,
          headName, headNameLayout, labelName, labelNameLayout, name, overtime, overtimeLayout,
          period, periodLayout, pmuName, pmuNameLayout, preMinute, preMinuteLayout, remark,
          routeName, routeNameLabel, routeNameLayout, save, scrollView, startTime, type,
          validateTime, workEndTime, workStartTime);
    }
    // Converts the id left by the break into its package:type/entry name, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
