/*
 * Ties the views of the activity_job_detail layout to typed fields so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an existing root to bind. Both routes end in bind, which looks up each required
 * id under the root in a fixed order and only then calls the private constructor. If any id is
 * absent, bind throws and names the first missing id, so a returned binding always has every field
 * set. The root must be a LinearLayout, because bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

/**
 * The binding type for activity xml/activity_job_detail.
 */
@SuppressWarnings("AnnotateVisibilityChecker")
public final class ActivityJobDetailBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot; the other fields are
   * views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once by the constructor to the view bind found for the
   * matching id, so a field never changes or goes null once a binding exists.
   */
  @NonNull
  public final TextView addrTv;

  @NonNull
  public final TextView btOp;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView costDetail;

  @NonNull
  public final TextView costDetail2;

  @NonNull
  public final TextView dispatchType;

  @NonNull
  public final TextView emergencyLevelTv;

  @NonNull
  public final TextView faultTypeTv;

  @NonNull
  public final ImageView ieaIvVoiceLine;

  @NonNull
  public final LinearLayout ieaLlSinger;

  @NonNull
  public final TextView ieaTvVoicetime1;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView indoorTv;

  @NonNull
  public final TextView jobFrom;

  /**
   * Typed as RecyclerView: if the view carrying this id is of another class, the assignment in
   * bind fails with a ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final RecyclerView jobdetailRcv;

  @NonNull
  public final TextView jobnumTv;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llEmergency;

  @NonNull
  public final LinearLayout llFaultType;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llIndoor;

  @NonNull
  public final LinearLayout llPayState;

  @NonNull
  public final LinearLayout llWav;

  @NonNull
  public final TextView ludanTv;

  @NonNull
  public final TextView payState;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final TextView photoCountTv;

  /**
   * Comes from the SmartRefreshLayout library rather than the platform widgets; bind still
   * resolves it by id like every other field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView stateTv;

  /**
   * Comes from the com.meltevel.widget.titlebar package; like the other fields it must be present
   * under the root, or bind throws.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView tvZhuiji;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView writepersonTv;

  @NonNull
  public final TextView writetimeTv;

  /**
   * Private, so bind is the only way to obtain an instance; it copies its arguments to the fields
   * without checks and relies on bind having already rejected nulls.
   */
  private ActivityJobDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addrTv,
      @NonNull TextView btOp, @NonNull TextView contentTv, @NonNull TextView costDetail,
      @NonNull TextView costDetail2, @NonNull TextView dispatchType,
      @NonNull TextView emergencyLevelTv, @NonNull TextView faultTypeTv,
      @NonNull ImageView ieaIvVoiceLine, @NonNull LinearLayout ieaLlSinger,
      @NonNull TextView ieaTvVoicetime1, @NonNull ImageView imgIv, @NonNull TextView indoorTv,
      @NonNull TextView jobFrom, @NonNull RecyclerView jobdetailRcv, @NonNull TextView jobnumTv,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCost, @NonNull LinearLayout llEmergency,
      @NonNull LinearLayout llFaultType, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llIndoor, @NonNull LinearLayout llPayState,
      @NonNull LinearLayout llWav, @NonNull TextView ludanTv, @NonNull TextView payState,
      @NonNull ImageView phoneImg, @NonNull TextView photoCountTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView stateTv,
      @NonNull TitleBar titleBar, @NonNull TextView totalCost, @NonNull TextView tvZhuiji,
      @NonNull TextView typeTv, @NonNull TextView unitTv, @NonNull TextView writepersonTv,
      @NonNull TextView writetimeTv) {
    this.rootView = rootView;
    this.addrTv = addrTv;
    this.btOp = btOp;
    this.contentTv = contentTv;
    this.costDetail = costDetail;
    this.costDetail2 = costDetail2;
    this.dispatchType = dispatchType;
    this.emergencyLevelTv = emergencyLevelTv;
    this.faultTypeTv = faultTypeTv;
    this.ieaIvVoiceLine = ieaIvVoiceLine;
    this.ieaLlSinger = ieaLlSinger;
    this.ieaTvVoicetime1 = ieaTvVoicetime1;
    this.imgIv = imgIv;
    this.indoorTv = indoorTv;
    this.jobFrom = jobFrom;
    this.jobdetailRcv = jobdetailRcv;
    this.jobnumTv = jobnumTv;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.llCost = llCost;
    this.llEmergency = llEmergency;
    this.llFaultType = llFaultType;
    this.llImg = llImg;
    this.llIndoor = llIndoor;
    this.llPayState = llPayState;
    this.llWav = llWav;
    this.ludanTv = ludanTv;
    this.payState = payState;
    this.phoneImg = phoneImg;
    this.photoCountTv = photoCountTv;
    this.refreshLayout = refreshLayout;
    this.stateTv = stateTv;
    this.titleBar = titleBar;
    this.totalCost = totalCost;
    this.tvZhuiji = tvZhuiji;
    this.typeTv = typeTv;
    this.unitTv = unitTv;
    this.writepersonTv = writepersonTv;
    this.writetimeTv = writetimeTv;
  }

  /**
   * Returns the very root object bind received, as a LinearLayout, which is the view a caller
   * shows or attaches; the ViewBinding interface requires this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a parent, the inflater has no
   * container to build layout params for the root from.
   */
  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it, even though the root is not
   * attached during inflation.
   */
  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own top view rather than parent,
    // which is the view bind needs as its root.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    // Attaching happens only on request and after inflation; a true attachToParent needs a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view by id under rootView and builds the binding; findViewById
   * searches rootView itself and all its descendants. The lookups run in a fixed order and stop at
   * the first failure, so if both faultType_tv and ll_wav were absent, only faultType_tv would be
   * reported. A view whose id exists but whose class differs from the field's type fails with a
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so that,
    // after a break, it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error path below; only a run in which every lookup succeeds reaches the return.
    missingId: {
      // Each step sets id before calling findViewById, so the value is current if this lookup
      // turns out to be the one that fails.
      id = R.id.addr_tv;
      TextView addrTv = rootView.findViewById(id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.bt_op;
      TextView btOp = rootView.findViewById(id);
      if (btOp == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cost_detail;
      TextView costDetail = rootView.findViewById(id);
      if (costDetail == null) {
        break missingId;
      }

      id = R.id.cost_detail2;
      TextView costDetail2 = rootView.findViewById(id);
      if (costDetail2 == null) {
        break missingId;
      }

      id = R.id.dispatch_type;
      TextView dispatchType = rootView.findViewById(id);
      if (dispatchType == null) {
        break missingId;
      }

      id = R.id.emergencyLevel_tv;
      TextView emergencyLevelTv = rootView.findViewById(id);
      if (emergencyLevelTv == null) {
        break missingId;
      }

      id = R.id.faultType_tv;
      TextView faultTypeTv = rootView.findViewById(id);
      if (faultTypeTv == null) {
        break missingId;
      }

      id = R.id.iea_iv_voiceLine;
      ImageView ieaIvVoiceLine = rootView.findViewById(id);
      if (ieaIvVoiceLine == null) {
        break missingId;
      }

      id = R.id.iea_ll_singer;
      LinearLayout ieaLlSinger = rootView.findViewById(id);
      if (ieaLlSinger == null) {
        break missingId;
      }

      id = R.id.iea_tv_voicetime1;
      TextView ieaTvVoicetime1 = rootView.findViewById(id);
      if (ieaTvVoicetime1 == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.indoor_tv;
      TextView indoorTv = rootView.findViewById(id);
      if (indoorTv == null) {
        break missingId;
      }

      id = R.id.job_from;
      TextView jobFrom = rootView.findViewById(id);
      if (jobFrom == null) {
        break missingId;
      }

      id = R.id.jobdetail_rcv;
      RecyclerView jobdetailRcv = rootView.findViewById(id);
      if (jobdetailRcv == null) {
        break missingId;
      }

      id = R.id.jobnum_tv;
      TextView jobnumTv = rootView.findViewById(id);
      if (jobnumTv == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = rootView.findViewById(id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_emergency;
      LinearLayout llEmergency = rootView.findViewById(id);
      if (llEmergency == null) {
        break missingId;
      }

      id = R.id.ll_faultType;
      LinearLayout llFaultType = rootView.findViewById(id);
      if (llFaultType == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_indoor;
      LinearLayout llIndoor = rootView.findViewById(id);
      if (llIndoor == null) {
        break missingId;
      }

      id = R.id.ll_paystate;
      LinearLayout llPayState = rootView.findViewById(id);
      if (llPayState == null) {
        break missingId;
      }

      id = R.id.ll_wav;
      LinearLayout llWav = rootView.findViewById(id);
      if (llWav == null) {
        break missingId;
      }

      id = R.id.ludan_tv;
      TextView ludanTv = rootView.findViewById(id);
      if (ludanTv == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = rootView.findViewById(id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.phone_img;
      ImageView phoneImg = rootView.findViewById(id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.photoCount_tv;
      TextView photoCountTv = rootView.findViewById(id);
      if (photoCountTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = rootView.findViewById(id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.tv_zhuiji;
      TextView tvZhuiji = rootView.findViewById(id);
      if (tvZhuiji == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.writeperson_tv;
      TextView writepersonTv = rootView.findViewById(id);
      if (writepersonTv == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor receives them in
      // the same order as its parameter list.
      id = R.id.writetime_tv;
      TextView writetimeTv = rootView.findViewById(id);
      if (writetimeTv == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of another type throws ClassCastException here
      // even after every child lookup has succeeded.
      return new ActivityJobDetailBinding((LinearLayout) rootView, addrTv, btOp, contentTv,
          costDetail, costDetail2, dispatchType, emergencyLevelTv, faultTypeTv, ieaIvVoiceLine,
          ieaLlSinger, ieaTvVoicetime1, imgIv, indoorTv, jobFrom, jobdetailRcv, jobnumTv, llAddress,
          llContent, llCost, llEmergency, llFaultType, llImg, llIndoor, llPayState, llWav, ludanTv,
          payState, phoneImg, photoCountTv, refreshLayout, stateTv, titleBar, totalCost, tvZhuiji,
          typeTv, unitTv, writepersonTv, writetimeTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/addr_tv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name, instead of returning
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
