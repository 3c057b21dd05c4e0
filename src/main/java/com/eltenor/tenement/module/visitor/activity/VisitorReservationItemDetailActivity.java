package com.eltenor.tenement.module.visitor.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.VisitorActivityReservationItemDetailBinding;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.visitor.view.VisitorReservationDetailView;
import app.visitor.view.VisitorReservationPresenter;


import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail page for one reservation. Accept opens the check screen, and refuse sends a note through
 * updateReservation.
 */
@Route(path = "/App/ActivityVisitorReservationItemDetail")
public class VisitorReservationItemDetailActivity
    extends BaseMvpActivity2<VisitorActivityReservationItemDetailBinding, VisitorReservationPresenter>
    implements VisitorReservationDetailView {

  /**
   * Both ids come from the intent and are -1 when the extra is missing.
   */
  private Long punitId;
  private int reservationId;

  private VisitorReservation reservation;

  @Override protected VisitorReservationPresenter createPresenter() {
    return new app.backlog.VisitorReservationPresenter(this);
  }

  @Override public void showReservationDetail(VisitorReservation reservation) {

    this.reservation = reservation;
    bindDetail();
  }

  /**
   * Only toggles visibility. The bar's start and stop are not called here.
   */
  @Override public void showLoading() {

    getProgressBar().setVisibility(View.VISIBLE);
    viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
  }

  @Override public void hideLoading() {

    getProgressBar().setVisibility(View.GONE);
    viewBinding.refreshLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Leaves the content invisible, so a failed load shows only the toast.
   */
  @Override public void showNotice(String msg) {

    showToast(msg);

    getProgressBar().setVisibility(View.GONE);
    viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
  }

  /**
   * This activity also receives the refresh event it posts, so a successful operation reloads the
   * detail through onVisitorReservationRefresh.
   */
  @Override public void showMessage(String msg) {
    showToast(msg);
    EventBus.getDefault().post(new BaseEvent(Event.VISITOR_RESERVATION_LIST_REFRESH));
  }

  @Override public void showReservationFailure(String msg) {
    showToast(msg);
  }

  private void initViewListener() {

    viewBinding.btnSelectImage.setOnClickListener(view -> onViewClick(view));
    viewBinding.btnAccept.setOnClickListener(view -> onViewClick(view));
    viewBinding.btnRefuse.setOnClickListener(view -> onViewClick(view));
    viewBinding.btnCall.setOnClickListener(view -> onViewClick(view));
    viewBinding.llContainer.setOnClickListener(view -> onViewClick(view));
  }

  private void initViewStyle() {
    StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout);
    ViewUtils.setBold(viewBinding.btnAccept);
    ViewUtils.setBold(viewBinding.btnRefuse);
  }

  private DotProgressBar getProgressBar() {
    return (DotProgressBar) viewBinding.progressMain;
  }

  /**
   * Uses the intent's punitId and reservationId. The refresh subscriber makes the same call.
   */
  private void loadDetail() {

    presenter.cancelReservation(punitId, reservationId);
  }

  private void bindDetail() {

    // A null reservation shows a toast and closes the page rather than rendering empty fields.
    if (reservation == null) {

      showToast("获取失败");
      finish();
      return;
    }

    viewBinding.tvTitle.setText(reservation.getName());
    viewBinding.tvType.setVisibility(
        StringUtils.isEmpty(reservation.getType()) ? View.GONE : View.VISIBLE);
    viewBinding.tvType.setText(reservation.getType());
    viewBinding.tvPersonCount.setText(reservation.getPeopleNum() + "人");

    // A time of 0 is shown as "-" instead of being formatted.
    if (reservation.getTime() != 0) {
      viewBinding.tvSubscribeTime.setText(
          "预约时间：" + StringUtils.formatTime(reservation.getTime()));
    } else {
      viewBinding.tvSubscribeTime.setText("预约时间：-");
    }
    StringBuilder placeInfo = new StringBuilder();
    placeInfo.append(!StringUtils.isEmpty(reservation.getUnitName()) ? reservation.getUnitName() : "")
        .append(!StringUtils.isEmpty(reservation.getInfo()) ? reservation.getInfo() : "");

    viewBinding.tvPunitName.setText(placeInfo.toString());
    viewBinding.llCarPlate.setVisibility(
        StringUtils.isEmpty(reservation.getPlateNum()) ? View.GONE : View.VISIBLE);
    viewBinding.tvCarPlate.setText(reservation.getPlateNum());
    viewBinding.tvTime.setText("申请时间：" + StringUtils.formatTime(reservation.getCreateDate()));
    // Accept and refuse are offered only in state 0. States other than 1 and 2 use the normal
    // style.
    viewBinding.llOperation.setVisibility(reservation.getState() == VisitorReservation.STATE_NORMAL ? View.VISIBLE : View.GONE);
    viewBinding.tvState.setText(reservation.getStateStr());
    if (reservation.getState() == VisitorReservation.STATE_NORMAL) {
      viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_normal));
      viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
    } else if (reservation.getState() == VisitorReservation.STATE_AGREE) {
      viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_green));
      viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
    } else if (reservation.getState() == VisitorReservation.STATE_REJECT) {
      viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_red));
      viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
    } else {
      viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_normal));
      viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
    }
    if (!StringUtils.isEmpty(reservation.getNote())) {
      viewBinding.llRemark.setVisibility(View.VISIBLE);
      viewBinding.tvRemark.setText("备注信息：" + reservation.getNote());
    } else {
      viewBinding.llRemark.setVisibility(View.GONE);
      viewBinding.tvRemark.setText("");
    }

    viewBinding.btnSelectImage.setVisibility(
        StringUtils.isEmpty(reservation.getFaceImg()) ? View.GONE : View.VISIBLE);
    viewBinding.btnCall.setVisibility(
        StringUtils.isEmpty(reservation.getMobile()) ? View.GONE : View.VISIBLE);
    // setFlags replaces all paint flags, so anti-aliasing must be re-enabled after it.
    viewBinding.btnSelectImage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    viewBinding.btnSelectImage.getPaint().setAntiAlias(true);
  }

  private void rejectReservation(String message) {
    // Uses the ids from the loaded reservation, not the intent's.
    presenter.updateReservation(reservation.getPunitId(), reservation.getId(), message);
  }

  private void onViewClick(View view) {
    // Clicks do nothing until a reservation has been loaded.
    if (reservation == null) return;
    switch (view.getId()) {

      case R.id.btnSelectImage:
        if (StringUtils.isEmpty(reservation.getFaceImg())) {
          return;
        }
        List<String> dataSource = new ArrayList<>();
        dataSource.add(reservation.getFaceImg());
        ARouter.getInstance()
            .build("/Architecture/ActivityPhotoPreview")
            .withStringArrayList("images", (ArrayList<String>) dataSource)
            .withInt("position", 0)
            .navigation();
        break;
      case R.id.btnAccept:
        // Passes the whole reservation under "data" to the check screen's route.
        ARouter.getInstance()
            .build("/App/ActivityVisitorCheckReservation")
            .withSerializable("data", reservation)
            .navigation();
        break;

      case R.id.btnRefuse:
        DialogHelper.showInputDialog(getAppCompat(), "填写备注", true, "请输入备注",
            this::rejectReservation);
        break;
      case R.id.btnCall:
        if (StringUtils.isEmpty(reservation.getMobile())) {
          return;
        }
        startActivity(IntentUtils.getCallIntent(reservation.getMobile()));
        break;
    }
  }

  @Override protected void onBeforeInitView(Bundle bundle) {
    super.onBeforeInitView(bundle);
    // getLongExtra returns a primitive, which is boxed into the Long field.
    punitId = getIntent().getLongExtra("punitId", -1);
    reservationId = getIntent().getIntExtra("id", -1);
  }

  @Override protected void initContent(Bundle bundle) {
    // Registered before the first load and unregistered in onDestroy, so refresh events only reach
    // a live screen.
    EventBus.getDefault().register(this);
    initViewStyle();
    initViewListener();
    loadDetail();
  }

  @Override protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Runs on the main thread because the reload leads to view updates.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVisitorReservationRefresh(BaseEvent event) {
    if (event.getEvent() == Event.VISITOR_RESERVATION_LIST_REFRESH) {
      presenter.cancelReservation(punitId, reservationId);
    }
  }
}
