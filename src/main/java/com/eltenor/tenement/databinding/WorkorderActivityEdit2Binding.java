/*
 * Wraps a view hierarchy inflated from the workorder_activity_edit2 layout and exposes its
 * thirty-nine required child views as typed, final fields, so screen code reads them without
 * repeated lookups. Construction runs one way: inflate turns the layout into views, bind finds
 * every child by its resource id, and the private constructor stores them only after every lookup
 * has succeeded. A layout lacking any one of those ids makes bind throw rather than return a
 * partly filled object, so every public field is non-null once an instance exists. Nothing changes
 * after construction.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no behaviour beyond storing views. Every field is assigned once in the constructor and
 * never reassigned.
 */
public final class WorkorderActivityEdit2Binding implements ViewBinding {
  /**
   * The view bind received, kept private and reached only through getRoot. bind casts it to
   * FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Found under R.id.et_address. Field names differ from the ids, so use bind to match a field to
   * its id before renaming anything in the layout.
   */
  @NonNull
  public final EditText addressInput;

  /**
   * Found under R.id.et_remark.
   */
  @NonNull
  public final EditText remarkInput;

  /**
   * Found under R.id.iv_delete_voice. voicePlayButton below comes from R.id.iv_voice_play.
   */
  @NonNull
  public final ImageView deleteVoiceButton;

  @NonNull
  public final ImageView voicePlayButton;

  /**
   * The twelve LinearLayout fields map to the ll_ ids in bind in declaration order, for example
   * addressLayout to R.id.ll_address and clickVoiceRecordLayout to R.id.ll_click_voice_record.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout clickVoiceRecordLayout;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final LinearLayout dealPmLayout;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout quickLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final LinearLayout voicePlayLayout;

  /**
   * Found under R.id.rv_photo. This class only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView photoList;

  /**
   * Found under R.id.srl_main. Because bind assigns the lookup to this declared type, the layout
   * must use this widget class, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * TextView fields ending in Label map to tv_*_label ids, and those ending in Text map to the
   * bare tv_* ids. For example, customerLabel maps to R.id.tv_customer_label and customerText to
   * R.id.tv_customer.
   */
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final TextView customerLabel;

  @NonNull
  public final TextView dealPmText;

  @NonNull
  public final TextView dealPmLabel;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView photoLabel;

  /**
   * A TextView found under R.id.tv_submit. It is not a Button, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final TextView voiceDurationText;

  /**
   * The three divider fields are plain Views from the v_*_divider ids, so any View subclass in the
   * layout satisfies them.
   */
  @NonNull
  public final View addressDivider;

  @NonNull
  public final View customerDivider;

  @NonNull
  public final View levelDivider;

  /**
   * Found under R.id.voice_recorder, the last lookup bind performs.
   */
  @NonNull
  public final AudioRecorderView voiceRecorder;

  /**
   * Private so that only bind creates instances, after it has checked every view. Parameters
   * arrive in field declaration order, and swapping two of the same type, such as the two
   * EditTexts, would still compile but wire the wrong view to a field.
   */
  private WorkorderActivityEdit2Binding(@NonNull FrameLayout rootView, @NonNull EditText addressInput,
      @NonNull EditText remarkInput, @NonNull ImageView deleteVoiceButton,
      @NonNull ImageView voicePlayButton, @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout clickVoiceRecordLayout, @NonNull LinearLayout customerLayout,
      @NonNull LinearLayout dealPmLayout, @NonNull LinearLayout levelLayout,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout quickLayout,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout typeLayout,
      @NonNull LinearLayout unitLayout, @NonNull LinearLayout voiceLayout,
      @NonNull LinearLayout voicePlayLayout, @NonNull RecyclerView photoList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView addressLabel, @NonNull TextView customerText,
      @NonNull TextView customerLabel, @NonNull TextView dealPmText, @NonNull TextView dealPmLabel,
      @NonNull TextView levelText, @NonNull TextView levelLabel, @NonNull TextView photoLabel,
      @NonNull TextView submitButton, @NonNull TextView timeText, @NonNull TextView timeLabel,
      @NonNull TextView typeText, @NonNull TextView typeLabel, @NonNull TextView unitText,
      @NonNull TextView unitLabel, @NonNull TextView voiceDurationText,
      @NonNull View addressDivider, @NonNull View customerDivider, @NonNull View levelDivider,
      @NonNull AudioRecorderView voiceRecorder) {
    this.rootLayout = rootView;
    this.addressInput = addressInput;
    this.remarkInput = remarkInput;
    this.deleteVoiceButton = deleteVoiceButton;
    this.voicePlayButton = voicePlayButton;
    this.addressLayout = addressLayout;
    this.clickVoiceRecordLayout = clickVoiceRecordLayout;
    this.customerLayout = customerLayout;
    this.dealPmLayout = dealPmLayout;
    this.levelLayout = levelLayout;
    this.nameLayout = nameLayout;
    this.quickLayout = quickLayout;
    this.timeLayout = timeLayout;
    this.typeLayout = typeLayout;
    this.unitLayout = unitLayout;
    this.voiceLayout = voiceLayout;
    this.voicePlayLayout = voicePlayLayout;
    this.photoList = photoList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.addressLabel = addressLabel;
    this.customerText = customerText;
    this.customerLabel = customerLabel;
    this.dealPmText = dealPmText;
    this.dealPmLabel = dealPmLabel;
    this.levelText = levelText;
    this.levelLabel = levelLabel;
    this.photoLabel = photoLabel;
    this.submitButton = submitButton;
    this.timeText = timeText;
    this.timeLabel = timeLabel;
    this.typeText = typeText;
    this.typeLabel = typeLabel;
    this.unitText = unitText;
    this.unitLabel = unitLabel;
    this.voiceDurationText = voiceDurationText;
    this.addressDivider = addressDivider;
    this.customerDivider = customerDivider;
    this.levelDivider = levelDivider;
    this.voiceRecorder = voiceRecorder;
  }

  /**
   * Returns the same object bind received, already typed as FrameLayout by the cast made there.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Produces a detached hierarchy with no container, exactly as the three-argument form does with
   * a null parent and false.
   */
  @NonNull
  public static WorkorderActivityEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout parameters for
    // the top element from that container without adding it. Attaching happens separately below.
    View root = inflater.inflate(R.layout.workorder_activity_edit2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. ViewBindings.findChildViewById
   * searches the children of rootView rather than rootView itself and returns null on a miss,
   * which each check below turns into a jump to the error path.
   */
  @NonNull
  public static WorkorderActivityEdit2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that failed. For example, if et_address is found but et_remark is not, the
    // second check exits with id set to R.id.et_remark and the remaining lookups never run. Only
    // the first absent view is reported, even if several are missing.
    missingId: {
      id = R.id.et_address;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.iv_delete_voice;
      ImageView deleteVoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoiceButton == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView voicePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayButton == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.ll_click_voice_record;
      LinearLayout clickVoiceRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickVoiceRecordLayout == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.ll_deal_pm;
      LinearLayout dealPmLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealPmLayout == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_quick;
      LinearLayout quickLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_voice_play;
      LinearLayout voicePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView customerText = ViewBindings.findChildViewById(rootView, id);
      if (customerText == null) {
        break missingId;
      }

      id = R.id.tv_customer_label;
      TextView customerLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerLabel == null) {
        break missingId;
      }

      id = R.id.tv_deal_pm;
      TextView dealPmText = ViewBindings.findChildViewById(rootView, id);
      if (dealPmText == null) {
        break missingId;
      }

      id = R.id.tv_deal_pm_label;
      TextView dealPmLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealPmLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_level_label;
      TextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      TextView photoLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_unit_label;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView voiceDurationText = ViewBindings.findChildViewById(rootView, id);
      if (voiceDurationText == null) {
        break missingId;
      }

      id = R.id.v_address_divider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.v_customer_divider;
      View customerDivider = ViewBindings.findChildViewById(rootView, id);
      if (customerDivider == null) {
        break missingId;
      }

      id = R.id.v_level_divider;
      View levelDivider = ViewBindings.findChildViewById(rootView, id);
      if (levelDivider == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      AudioRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups returned non-null. The cast requires rootView to
      // be a FrameLayout, and any other type throws ClassCastException here.
      return new WorkorderActivityEdit2Binding((FrameLayout) rootView, addressInput, remarkInput,
          deleteVoiceButton, voicePlayButton, addressLayout, clickVoiceRecordLayout, customerLayout,
          dealPmLayout, levelLayout, nameLayout, quickLayout, timeLayout, typeLayout, unitLayout,
          voiceLayout, voicePlayLayout, photoList, refreshLayout, titleBar, addressLabel,
          customerText, customerLabel, dealPmText, dealPmLabel, levelText, levelLabel, photoLabel,
          submitButton, timeText, timeLabel, typeText, typeLabel, unitText, unitLabel,
          voiceDurationText, addressDivider, customerDivider, levelDivider, voiceRecorder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a missing et_remark is
    // reported by its name rather than by its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
