/*
 * Inflates R.layout.workorder_activity_edit, or takes a view tree already inflated from it, and
 * holds a typed reference to each required child view so callers need no findViewById. Both
 * inflate overloads end in bind, which looks up each child id in a fixed order and only then calls
 * the private constructor. A missing id stops the lookups and throws, so a half-filled binding is
 * never returned. Once built, the fields are final and stay bound to one view tree. bind needs a
 * root that is a LinearLayout and contains every id it looks up.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WorkorderActivityEditBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which widens nothing: callers get the same
   * LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickVoiceRecord;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView customer;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final TextView dealPm;

  @NonNull
  public final LinearLayout dealPmLayout;

  @NonNull
  public final ImageView deleteVoice;

  @NonNull
  public final RelativeLayout disableLayout;

  /**
   * Lottie animation view from the com.airbnb.lottie library, bound like any other child.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Filled from R.id.photo_recycler: the underscore id becomes the camel-case field name.
   */
  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final LinearLayout punitLayout;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPunitInfo;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final TextView voiceDuration;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final LinearLayout voicePlayLayout;

  /**
   * Project widget from the common audiorecord package, bound to R.id.voiceRecorder.
   */
  @NonNull
  public final AudioRecorderView voiceRecorder;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * for null.
   */
  private WorkorderActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickVoiceRecord, @NonNull TextView commit, @NonNull EditText content,
      @NonNull LinearLayout contentLayout, @NonNull TextView customer,
      @NonNull LinearLayout customerLayout, @NonNull TextView dealPm,
      @NonNull LinearLayout dealPmLayout, @NonNull ImageView deleteVoice,
      @NonNull RelativeLayout disableLayout, @NonNull LottieAnimationView lottieAnimation,
      @NonNull RecyclerView photoRecycler, @NonNull LinearLayout punitLayout,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView time, @NonNull LinearLayout timeLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvPunitInfo, @NonNull LinearLayout typeLayout,
      @NonNull RecyclerView typeRecyclerView, @NonNull TextView voiceDuration,
      @NonNull LinearLayout voiceLayout, @NonNull ImageView voicePlay,
      @NonNull LinearLayout voicePlayLayout, @NonNull AudioRecorderView voiceRecorder) {
    // Plain assignments with no checks; the non-null guarantee rests on bind, not on this
    // constructor.
    this.rootView = rootView;
    this.clickVoiceRecord = clickVoiceRecord;
    this.commit = commit;
    this.content = content;
    this.contentLayout = contentLayout;
    this.customer = customer;
    this.customerLayout = customerLayout;
    this.dealPm = dealPm;
    this.dealPmLayout = dealPmLayout;
    this.deleteVoice = deleteVoice;
    this.disableLayout = disableLayout;
    this.lottieAnimation = lottieAnimation;
    this.photoRecycler = photoRecycler;
    this.punitLayout = punitLayout;
    this.srlMain = srlMain;
    this.time = time;
    this.timeLayout = timeLayout;
    this.titleBar = titleBar;
    this.tvPunitInfo = tvPunitInfo;
    this.typeLayout = typeLayout;
    this.typeRecyclerView = typeRecyclerView;
    this.voiceDuration = voiceDuration;
    this.voiceLayout = voiceLayout;
    this.voicePlay = voicePlay;
    this.voicePlayLayout = voicePlayLayout;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, so an activity would pass this to setContentView.
    return rootView;
  }

  @NonNull
  public static WorkorderActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are not resolved against
    // any parent; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. With attach set to true, LayoutInflater
    // returns the parent instead of the layout root, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.workorder_activity_edit, parent, false);
    // Attaching is done by hand after inflating; attachToParent true therefore needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh view goes through the same checks as an externally inflated one, so both paths
    // fail the same way on a missing id.
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityEditBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labelled block: any break jumps past the return to the throw below, with id still holding
    // the id that was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing, the error names the first
      // one in this sequence, here clickVoiceRecord.
      id = R.id.clickVoiceRecord;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing has this id; the generic return is cast to the declared type, so a view of another
      // class under this id throws ClassCastException.
      LinearLayout clickVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (clickVoiceRecord == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      LinearLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.dealPm;
      TextView dealPm = ViewBindings.findChildViewById(rootView, id);
      if (dealPm == null) {
        break missingId;
      }

      id = R.id.dealPmLayout;
      LinearLayout dealPmLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealPmLayout == null) {
        break missingId;
      }

      id = R.id.deleteVoice;
      ImageView deleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoice == null) {
        break missingId;
      }

      id = R.id.disableLayout;
      RelativeLayout disableLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLayout == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.punitLayout;
      LinearLayout punitLayout = ViewBindings.findChildViewById(rootView, id);
      if (punitLayout == null) {
        break missingId;
      }

      // R.id.srl_main and R.id.title_bar are also looked up by the other bindings here, so each
      // layout must keep these same id names.
      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_punit_info;
      TextView tvPunitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPunitInfo == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.voiceDuration;
      TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voicePlay;
      ImageView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voicePlayLayout;
      LinearLayout voicePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayLayout == null) {
        break missingId;
      }

      id = R.id.voiceRecorder;
      AudioRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new WorkorderActivityEditBinding((LinearLayout) rootView, clickVoiceRecord, commit,
          content, contentLayout, customer, customerLayout, dealPm, dealPmLayout, deleteVoice,
          disableLayout, lottieAnimation, photoRecycler, punitLayout, srlMain, time, timeLayout,
          titleBar, tvPunitInfo, typeLayout, typeRecyclerView, voiceDuration, voiceLayout,
          voicePlay, voicePlayLayout, voiceRecorder);
    }
    // Turns the numeric id left by the failed lookup into its resource name, for example
    // package:id/commit if commit was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the id's name, not a null field later, is how a layout out of
    // step with this class shows up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
