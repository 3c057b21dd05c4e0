/*
 * Binds the views of the mine_fragment_main layout to typed fields, so callers reach them without
 * repeated lookups. The two inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child by id, stops at the first absent one and throws, and otherwise
 * builds one instance through the private constructor. getRoot returns the top ConstraintLayout so
 * the caller can place it in a hierarchy. The fields hold views of one inflated tree, so an
 * instance is only useful while that tree is in use.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineFragmentMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final LinearLayout activeMobileLayout;

  @NonNull
  public final LinearLayout commonContainer;

  @NonNull
  public final LinearLayout configSyncLayout;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView deptNameText;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final CircleImageView ivFace;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHelpContainer;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final LinearLayout llUpdateFace;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llWorkorder;

  @NonNull
  public final ShadowFrameLayout sflInfoContainer;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; bind fails unless a view of
   * this class sits under srl_main.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final LinearLayout serviceTitleLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout switchPunitLayout;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout logoutLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under v_status_bar.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * The assignment order has no effect because each final field is set independently.
   */
  private MineFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull TextView aboutText,
      @NonNull LinearLayout activeMobileLayout, @NonNull LinearLayout commonContainer,
      @NonNull LinearLayout configSyncLayout, @NonNull TextView companyNameText,
      @NonNull TextView deptNameText, @NonNull LinearLayout feedbackLayout,
      @NonNull CircleImageView ivFace, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llHelpContainer, @NonNull LinearLayout llModifyPassword,
      @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llQrcode,
      @NonNull LinearLayout llUpdateFace, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llWorkorder, @NonNull ShadowFrameLayout sflInfoContainer,
      @NonNull SmartRefreshLayout srlMain, @NonNull LinearLayout serviceContainer,
      @NonNull LinearLayout serviceTitleLayout, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout switchPunitLayout, @NonNull LinearLayout toolLayout,
      @NonNull TextView tvRoleName, @NonNull TextView tvUserName, @NonNull TextView tvVersion,
      @NonNull LinearLayout logoutLayout, @NonNull View statusBarView) {
    this.logoutLayout = logoutLayout;
    this.statusBarView = statusBarView;
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutText = aboutText;
    this.activeMobileLayout = activeMobileLayout;
    this.commonContainer = commonContainer;
    this.configSyncLayout = configSyncLayout;
    this.companyNameText = companyNameText;
    this.deptNameText = deptNameText;
    this.feedbackLayout = feedbackLayout;
    this.ivFace = ivFace;
    this.llHelp = llHelp;
    this.llHelpContainer = llHelpContainer;
    this.llModifyPassword = llModifyPassword;
    this.llPersonalInfo = llPersonalInfo;
    this.llQrcode = llQrcode;
    this.llUpdateFace = llUpdateFace;
    this.llVersion = llVersion;
    this.llWorkorder = llWorkorder;
    this.sflInfoContainer = sflInfoContainer;
    this.srlMain = srlMain;
    this.serviceContainer = serviceContainer;
    this.serviceTitleLayout = serviceTitleLayout;
    this.settingLayout = settingLayout;
    this.switchPunitLayout = switchPunitLayout;
    this.toolLayout = toolLayout;
    this.tvRoleName = tvRoleName;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  /**
   * Overrides the ViewBinding contract with the narrower ConstraintLayout type, so callers can use
   * constraint-specific APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters generated from a container, and
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, which
    // bind needs in order to cast it to ConstraintLayout. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.mine_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. Each required id is searched among the descendants
   * of rootView in a fixed order. A view found under an id but of another class fails with
   * ClassCastException at its assignment, while an absent one breaks out of the labelled block.
   */
  @NonNull
  public static MineFragmentMainBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after an early break it still holds the id that was not
    // found.
    int id;
    // Breaking out of this block is the only path to the exception below; finishing every lookup
    // returns from inside the block.
    missingId: {
      id = R.id.iv_face;
      // If iv_face is absent, the break fires here with id equal to R.id.iv_face and no later
      // lookup runs. The message therefore reports only the first missing view, even when several
      // are absent.
      CircleImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.ll_active_mobile;
      LinearLayout activeMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeMobileLayout == null) {
        break missingId;
      }

      id = R.id.ll_common_container;
      LinearLayout commonContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonContainer == null) {
        break missingId;
      }

      id = R.id.ll_config_sync;
      LinearLayout configSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (configSyncLayout == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_help_container;
      LinearLayout llHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHelpContainer == null) {
        break missingId;
      }

      id = R.id.ll_modify_password;
      LinearLayout llModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPassword == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.ll_service_container;
      LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.ll_service_title;
      LinearLayout serviceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch_punit;
      LinearLayout switchPunitLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchPunitLayout == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_face;
      LinearLayout llUpdateFace = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateFace == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_workorder;
      LinearLayout llWorkorder = ViewBindings.findChildViewById(rootView, id);
      if (llWorkorder == null) {
        break missingId;
      }

      id = R.id.sfl_info_container;
      ShadowFrameLayout sflInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sflInfoContainer == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView deptNameText = ViewBindings.findChildViewById(rootView, id);
      if (deptNameText == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // with ClassCastException even when all children are present.
      // the version row: its tap runs the version check (presenter.onLogoutDone)
      LinearLayout logoutLayout = llVersion;

      // Looked up after all the other ids, so a missing status bar is reported only when every
      // earlier view was found.
      id = R.id.v_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Swapping two of the same
      // type, such as two LinearLayouts, would still compile but bind the wrong views to the
      // fields.
      return new MineFragmentMainBinding((ConstraintLayout) rootView, aboutLayout, aboutText,
          activeMobileLayout, commonContainer, configSyncLayout, companyNameText, deptNameText,
          feedbackLayout, ivFace, llHelp, llHelpContainer, llModifyPassword, llPersonalInfo,
          llQrcode, llUpdateFace, llVersion, llWorkorder, sflInfoContainer, srlMain,
          serviceContainer, serviceTitleLayout, settingLayout, switchPunitLayout, toolLayout,
          tvRoleName, tvUserName, tvVersion, logoutLayout, statusBarView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and inflate passes it through
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
