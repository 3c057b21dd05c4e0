/*
 * Collects the views of the work-order detail layout: a title bar and refresh layout, an info
 * block with number, state, content and telephone, voice, material, charge and option sections, a
 * tab layout, a ViewPager and a FrameLayout container. inflate inflates that layout and passes its
 * root to bind. bind resolves all twenty-six child views by id in a fixed order before it
 * constructs the binding. A single missing view stops bind with an exception naming its id, so
 * every field of a returned binding is non-null. getRoot returns the outer LinearLayout.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WorkorderActivityDetailBinding implements ViewBinding {
  /**
   * Outer view of the layout, reachable only through getRoot; bind fills it by casting the root
   * view it was given.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView infoTelIcon;

  @NonNull
  public final ImageView materialLabelIcon;

  @NonNull
  public final LinearLayout chargeContainer;

  @NonNull
  public final LinearLayout dtdOrderContainer;

  @NonNull
  public final LinearLayout infoCall;

  @NonNull
  public final LinearLayout infoContent;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout materialContainer;

  @NonNull
  public final LinearLayout optContainer;

  @NonNull
  public final LinearLayout voiceContainer;

  @NonNull
  public final LottieAnimationView voiceAnimation;

  @NonNull
  public final RecyclerView optRecycler;

  @NonNull
  public final SmartRefreshLayout mainRefresh;

  /**
   * The tab layout and the ViewPager are held as separate references; nothing in this class links
   * one to the other.
   */
  @NonNull
  public final SmartTabLayout categoryTabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView chargeMoney;

  @NonNull
  public final ImageView infoArrow;

  @NonNull
  public final TextView infoContentText;

  @NonNull
  public final TextView infoNo;

  @NonNull
  public final TextView infoState;

  @NonNull
  public final TextView infoTel;

  @NonNull
  public final TextView materialLabel;

  @NonNull
  public final TextView voiceDuration;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Several parameters share a type: eight are LinearLayout and seven are TextView. Two of them
   * swapped here or in bind's call would still compile but bind the wrong views, so the argument
   * order in bind must match this list.
   */
  private WorkorderActivityDetailBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView infoTelIcon,
      @NonNull ImageView materialLabelIcon, @NonNull LinearLayout chargeContainer,
      @NonNull LinearLayout dtdOrderContainer, @NonNull LinearLayout infoCall,
      @NonNull LinearLayout infoContent, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout materialContainer, @NonNull LinearLayout optContainer,
      @NonNull LinearLayout voiceContainer, @NonNull LottieAnimationView voiceAnimation,
      @NonNull RecyclerView optRecycler, @NonNull SmartRefreshLayout mainRefresh,
      @NonNull SmartTabLayout categoryTabs, @NonNull TitleBar titleBar,
      @NonNull TextView chargeMoney, @NonNull ImageView infoArrow,
      @NonNull TextView infoContentText, @NonNull TextView infoNo, @NonNull TextView infoState,
      @NonNull TextView infoTel, @NonNull TextView materialLabel, @NonNull TextView voiceDuration,
      @NonNull ViewPager viewPager, @NonNull FrameLayout contentContainer) {
    this.root = root;
    this.infoContainer = infoContainer;
    this.infoTelIcon = infoTelIcon;
    this.materialLabelIcon = materialLabelIcon;
    this.chargeContainer = chargeContainer;
    this.dtdOrderContainer = dtdOrderContainer;
    this.infoCall = infoCall;
    this.infoContent = infoContent;
    this.mainContainer = mainContainer;
    this.materialContainer = materialContainer;
    this.optContainer = optContainer;
    this.voiceContainer = voiceContainer;
    this.voiceAnimation = voiceAnimation;
    this.optRecycler = optRecycler;
    this.mainRefresh = mainRefresh;
    this.categoryTabs = categoryTabs;
    this.titleBar = titleBar;
    this.chargeMoney = chargeMoney;
    this.infoArrow = infoArrow;
    this.infoContentText = infoContentText;
    this.infoNo = infoNo;
    this.infoState = infoState;
    this.infoTel = infoTel;
    this.materialLabel = materialLabel;
    this.voiceDuration = voiceDuration;
    this.viewPager = viewPager;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkorderActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; attaching, if asked for, is done below
    // with addView.
    View root = inflater.inflate(R.layout.workorder_activity_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failing view. Example:
    // if only view_pager were missing, twenty-four lookups succeed, id becomes R.id.view_pager,
    // the block is left, and workorder_content_fragment_container is never looked up.
    missingId: {
      id = R.id.cl_info_container;
      // findChildViewById returns a generic result cast to the declared local type, so a view
      // found under an id but of an incompatible class throws ClassCastException here instead of
      // breaking out.
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_info_tel;
      ImageView infoTelIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTelIcon == null) {
        break missingId;
      }

      id = R.id.iv_material_label;
      ImageView materialLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (materialLabelIcon == null) {
        break missingId;
      }

      id = R.id.ll_charge_container;
      LinearLayout chargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (chargeContainer == null) {
        break missingId;
      }

      id = R.id.ll_dtd_order_container;
      LinearLayout dtdOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (dtdOrderContainer == null) {
        break missingId;
      }

      id = R.id.ll_info_call;
      LinearLayout infoCall = ViewBindings.findChildViewById(rootView, id);
      if (infoCall == null) {
        break missingId;
      }

      id = R.id.ll_info_content;
      LinearLayout infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.ll_main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.ll_material_container;
      LinearLayout materialContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialContainer == null) {
        break missingId;
      }

      id = R.id.ll_opt_container;
      LinearLayout optContainer = ViewBindings.findChildViewById(rootView, id);
      if (optContainer == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R.id.lottie_voice;
      LottieAnimationView voiceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimation == null) {
        break missingId;
      }

      id = R.id.rv_opt;
      RecyclerView optRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optRecycler == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainRefresh == null) {
        break missingId;
      }

      id = R.id.tab_category;
      SmartTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_charge_money;
      TextView chargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (chargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_info_arrow;
      ImageView infoArrow = ViewBindings.findChildViewById(rootView, id);
      if (infoArrow == null) {
        break missingId;
      }

      id = R.id.tv_info_content;
      TextView infoContentText = ViewBindings.findChildViewById(rootView, id);
      if (infoContentText == null) {
        break missingId;
      }

      id = R.id.tv_info_no;
      TextView infoNo = ViewBindings.findChildViewById(rootView, id);
      if (infoNo == null) {
        break missingId;
      }

      id = R.id.tv_info_state;
      TextView infoState = ViewBindings.findChildViewById(rootView, id);
      if (infoState == null) {
        break missingId;
      }

      id = R.id.tv_info_tel;
      TextView infoTel = ViewBindings.findChildViewById(rootView, id);
      if (infoTel == null) {
        break missingId;
      }

      id = R.id.tv_material_label;
      TextView materialLabel = ViewBindings.findChildViewById(rootView, id);
      if (materialLabel == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.workorder_content_fragment_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed; rootView must itself be a LinearLayout
      // or the cast throws.
      return new WorkorderActivityDetailBinding((LinearLayout) rootView, infoContainer, infoTelIcon,
          materialLabelIcon, chargeContainer, dtdOrderContainer, infoCall, infoContent,
          mainContainer, materialContainer, optContainer, voiceContainer, voiceAnimation,
          optRecycler, mainRefresh, categoryTabs, titleBar, chargeMoney, infoArrow,
          infoContentText, infoNo, infoState, infoTel, materialLabel, voiceDuration, viewPager,
          contentContainer);
    }
    // getResourceName gives the package:type/entry form of the id for the message, and throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
