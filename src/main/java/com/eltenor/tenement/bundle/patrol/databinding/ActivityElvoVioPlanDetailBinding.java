/*
 * Binds a layout of 24 required children, 22 TextViews and two LinearLayouts, under a
 * RelativeLayout root, so callers set values through fields instead of looking views up. inflate
 * and bind follow the same path as the other bindings in this package: inflate without attaching
 * through the inflater, optionally add the root to parent, then bind. bind performs one lookup per
 * field in the constructor's argument order and aborts at the first null, so a constructed binding
 * always holds all 24 views.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

/**
 * A view binding for the layout file activity_patrol_mg_plan_detail.xml.
 */
public final class ActivityElvoVioPlanDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoJob;

  @NonNull
  public final TextView autoStart;

  @NonNull
  public final TextView betweenTime;

  @NonNull
  public final TextView busiId;

  /**
   * Typed as LinearLayout, as is remarkLayout; these are the only two fields not typed TextView.
   */
  @NonNull
  public final LinearLayout busiLayout;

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
   * Private so that instances come only from bind, after every argument has been checked for null;
   * arguments follow field declaration order.
   */
  private ActivityElvoVioPlanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoJob, @NonNull TextView autoStart, @NonNull TextView betweenTime,
      @NonNull TextView busiId, @NonNull LinearLayout busiLayout, @NonNull TextView delete,
      @NonNull TextView endTime, @NonNull TextView headName, @NonNull TextView labelName,
      @NonNull TextView name, @NonNull TextView overTime, @NonNull TextView period,
      @NonNull TextView planOperation, @NonNull TextView pmuName, @NonNull TextView preMinute,
      @NonNull TextView remark, @NonNull LinearLayout remarkLayout, @NonNull TextView routeName,
      @NonNull TextView routeNameLabel, @NonNull TextView startTime,
      @NonNull TextView tempGenerated, @NonNull TextView type, @NonNull TextView validateTime,
      @NonNull TextView workTime) {
    this.rootView = rootView;
    this.autoJob = autoJob;
    this.autoStart = autoStart;
    this.betweenTime = betweenTime;
    this.busiId = busiId;
    this.busiLayout = busiLayout;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy, so adding it to a hierarchy
    // moves the bound views with it.
    return rootView;
  }

  @NonNull
  public static ActivityElvoVioPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; with true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_patrol_mg_plan_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers attaching must supply
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource being looked up, so the code after this block can name
    // whichever view broke the chain; the block is left only by a break or by the return at its
    // end.
    missingId: {
      id = R.id.autoJob;
      TextView autoJob = ViewBindings.findChildViewById(rootView, id);
      if (autoJob == null) {
        break missingId;
      }

      id = R.id.autoStart;
      TextView autoStart = ViewBindings.findChildViewById(rootView, id);
      if (autoStart == null) {
        break missingId;
      }

      id = R.id.betweenTime;
      TextView betweenTime = ViewBindings.findChildViewById(rootView, id);
      if (betweenTime == null) {
        break missingId;
      }

      id = R.id.busiId;
      TextView busiId = ViewBindings.findChildViewById(rootView, id);
      if (busiId == null) {
        break missingId;
      }

      id = R.id.busiLayout;
      // The lookup's result type comes from the variable; a view with this id that is not a
      // LinearLayout throws ClassCastException on assignment instead of reaching the null check.
      LinearLayout busiLayout = ViewBindings.findChildViewById(rootView, id);
      if (busiLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // Lookups search only below rootView, so R.id.name, which another binding in this package
      // also uses, resolves to this layout's TextView.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overTime;
      TextView overTime = ViewBindings.findChildViewById(rootView, id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.planOperation;
      TextView planOperation = ViewBindings.findChildViewById(rootView, id);
      if (planOperation == null) {
        break missingId;
      }

      id = R.id.pmuName;
      TextView pmuName = ViewBindings.findChildViewById(rootView, id);
      if (pmuName == null) {
        break missingId;
      }

      id = R.id.preMinute;
      TextView preMinute = ViewBindings.findChildViewById(rootView, id);
      if (preMinute == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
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

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tempGenerated;
      TextView tempGenerated = ViewBindings.findChildViewById(rootView, id);
      if (tempGenerated == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.validateTime;
      TextView validateTime = ViewBindings.findChildViewById(rootView, id);
      if (validateTime == null) {
        break missingId;
      }

      // Last of the 24 lookups; passing this check means every earlier one succeeded too.
      id = R.id.workTime;
      TextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; swapping two TextViews here would compile yet
      // bind each field to the wrong view.
      return new ActivityElvoVioPlanDetailBinding((RelativeLayout) rootView, autoJob, autoStart,
          betweenTime, busiId, busiLayout, delete, endTime, headName, labelName, name, overTime,
          period, planOperation, pmuName, preMinute, remark, remarkLayout, routeName, routeNameLabel,
          startTime, tempGenerated, type, validateTime, workTime);
    }
    // Reached only by a break; if, say, remark and workTime are both absent, id still holds
    // R.id.remark because the chain stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
