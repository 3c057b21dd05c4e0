/*
 * Binds the patrol_activity_task_detail layout, a LinearLayout root with twenty-five required
 * children: fifteen TextViews, five nested LinearLayouts, two ImageViews, a HeadTip, a
 * SmartRefreshLayout and a TitleBar. Callers either inflate a fresh tree or bind one that already
 * exists, and both paths end in bind. bind checks every child in declaration order and constructs
 * the object only after all twenty-five are found. A missing child halts the search at that point,
 * so only the first absent ID is reported even when several are gone.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.tip.HeadTip;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class PatrolActivityTaskDetailBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to LinearLayout. A root of another type
   * makes bind throw ClassCastException instead of the missing-ID error.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView actualTime;

  @NonNull
  public final LinearLayout actualTimeLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView headName;

  @NonNull
  public final HeadTip headTip;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPeriod;

  @NonNull
  public final TextView planTime;

  @NonNull
  public final TextView pmuName;

  /**
   * Bound from R.id.refresh_layout. PatrolActivityTaskNoteBinding uses the same ID name, but each
   * class searches only within its own root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectMore;

  @NonNull
  public final TextView signFlag;

  @NonNull
  public final LinearLayout signFlagLayout;

  @NonNull
  public final TextView sortType;

  @NonNull
  public final LinearLayout sortTypeLayout;

  /**
   * titleBar, titleBarRemark and titleBarSignRecord come from title_bar, title_bar_remark and
   * title_bar_sign_record. bind looks up the two ImageViews from the root independently, so it
   * does not require them to sit inside the TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView titleBarRemark;

  @NonNull
  public final ImageView titleBarSignRecord;

  /**
   * remarkText, scanText and signText reuse the tv_remark, tv_scan and tv_sign IDs that the
   * detail2 binding also reads.
   */
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView signText;

  /**
   * Bound from R.id.type; the field name adds Text while the ID stays bare.
   */
  @NonNull
  public final TextView typeText;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Arguments must arrive in field order because bind passes them positionally. Fifteen parameters
   * share the TextView type, so swapping two of them would still compile but would wire text into
   * the wrong view.
   */
  private PatrolActivityTaskDetailBinding(@NonNull LinearLayout root,
      @NonNull TextView actualTime, @NonNull LinearLayout actualTimeLayout,
      @NonNull TextView count, @NonNull LinearLayout countLayout, @NonNull TextView headName,
      @NonNull HeadTip headTip, @NonNull TextView labelName, @NonNull TextView planName,
      @NonNull TextView planPeriod, @NonNull TextView planTime, @NonNull TextView pmuName,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectMore,
      @NonNull TextView signFlag, @NonNull LinearLayout signFlagLayout, @NonNull TextView sortType,
      @NonNull LinearLayout sortTypeLayout, @NonNull TitleBar titleBar,
      @NonNull ImageView titleBarRemark, @NonNull ImageView titleBarSignRecord,
      @NonNull TextView remarkText, @NonNull TextView scanText, @NonNull TextView signText,
      @NonNull TextView typeText, @NonNull LinearLayout typeLayout) {
    this.root = root;
    this.actualTime = actualTime;
    this.actualTimeLayout = actualTimeLayout;
    this.count = count;
    this.countLayout = countLayout;
    this.headName = headName;
    this.headTip = headTip;
    this.labelName = labelName;
    this.planName = planName;
    this.planPeriod = planPeriod;
    this.planTime = planTime;
    this.pmuName = pmuName;
    this.refreshLayout = refreshLayout;
    this.selectMore = selectMore;
    this.signFlag = signFlag;
    this.signFlagLayout = signFlagLayout;
    this.sortType = sortType;
    this.sortTypeLayout = sortTypeLayout;
    this.titleBar = titleBar;
    this.titleBarRemark = titleBarRemark;
    this.titleBarSignRecord = titleBarSignRecord;
    this.remarkText = remarkText;
    this.scanText = scanText;
    this.signText = signText;
    this.typeText = typeText;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatrolActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the layout's own
    // root. With attach true, the inflater would return parent instead. A null parent combined
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.patrol_activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityTaskDetailBinding bind(@NonNull View rootView) {
    // The id variable carries the current lookup's resource out of the labeled block; a break
    // jumps straight to the name lookup below with that value still set.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both pmuName and typeLayout are absent, the
      // failure reports pmuName, the eleventh lookup, and typeLayout is never reached.
      id = R.id.actualTime;
      TextView actualTime = rootView.findViewById(id);
      if (actualTime == null) {
        break missingId;
      }

      id = R.id.actualTimeLayout;
      LinearLayout actualTimeLayout = rootView.findViewById(id);
      if (actualTimeLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.headName;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.head_tip;
      HeadTip headTip = rootView.findViewById(id);
      if (headTip == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planPeriod;
      TextView planPeriod = rootView.findViewById(id);
      if (planPeriod == null) {
        break missingId;
      }

      id = R.id.planTime;
      TextView planTime = rootView.findViewById(id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.pmuName;
      TextView pmuName = rootView.findViewById(id);
      if (pmuName == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectMore;
      TextView selectMore = rootView.findViewById(id);
      if (selectMore == null) {
        break missingId;
      }

      id = R.id.signFlag;
      TextView signFlag = rootView.findViewById(id);
      if (signFlag == null) {
        break missingId;
      }

      id = R.id.signFlagLayout;
      LinearLayout signFlagLayout = rootView.findViewById(id);
      if (signFlagLayout == null) {
        break missingId;
      }

      id = R.id.sortType;
      TextView sortType = rootView.findViewById(id);
      if (sortType == null) {
        break missingId;
      }

      id = R.id.sortTypeLayout;
      LinearLayout sortTypeLayout = rootView.findViewById(id);
      if (sortTypeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_remark;
      ImageView titleBarRemark = rootView.findViewById(id);
      if (titleBarRemark == null) {
        break missingId;
      }

      id = R.id.title_bar_sign_record;
      ImageView titleBarSignRecord = rootView.findViewById(id);
      if (titleBarSignRecord == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null, so every @NonNull field
      // holds a real view.
      return new PatrolActivityTaskDetailBinding((LinearLayout) rootView, actualTime,
          actualTimeLayout, count, countLayout, headName, headTip, labelName, planName, planPeriod,
          planTime, pmuName, refreshLayout, selectMore, signFlag, signFlagLayout, sortType,
          sortTypeLayout, titleBar, titleBarRemark, titleBarSignRecord, remarkText, scanText,
          signText, typeText, typeLayout);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message names the
    // XML ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
