/*
 * Lets a user review a visitor reservation and grant access for it by picking a destination house,
 * begin and expiry times, access channels and a use count, then submitting them through the
 * presenter. The reservation arrives as the serialized "data" extra; initContent shows a loading
 * state and calls the presenter with its punitId. showCheckConfig then sets the date bounds and
 * use-count options from the VisitorConfig and reveals the form. Picks come back through an
 * ActivityResultHelper callback or through onActivityResult request codes, and a successful check
 * posts a list-refresh event, may show the code dialog, and closes the page.
 */
package com.eltenor.tenement.module.visitor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.bean.entity.common.CheckItem;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.visitor.CheckReservationBO;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorConfig;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecordResult;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.VisitorActivityReservationCheckBinding;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;

import app.visitor.view.VisitorAuthPresenter;
import app.visitor.view.VisitorReservationCheckView;

import app.visitor.VisitorCodeDialog;

import app.backlog.VisitorConfigPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityVisitorCheckReservation")
public class VisitorReservationCheckActivity extends BaseMvpActivity2<VisitorActivityReservationCheckBinding, VisitorAuthPresenter>
    implements VisitorReservationCheckView {

  /**
   * Read from the intent in onBeforeInitView and used without a null check afterwards, so the
   * "data" extra must be present before initContent runs.
   */
  private VisitorReservation reservation;
  /**
   * Null until showCheckConfig runs; updateOutConfirmVisibility treats null as hidden.
   */
  private VisitorConfig config;

  /**
   * Options handed to the count picker: ids 1..countLimit, or a single id 0 when the limit is 0.
   */
  private List<CheckItem> useCountItems;
  /**
   * The chosen count; its id is what commit sends, and null means no limit, sent as -1.
   */
  private CheckItem useCountItem;

  /**
   * String form of the burId from whichever house picker returned; an empty value blocks commit in
   * checkInput.
   */
  private String houseId;
  private Date beginDate;
  private Date expireDate;

  /**
   * Channels returned by the channel page; passed back to that page as the current selection and
   * sent to saveAuth as is, possibly null.
   */
  private List<AuthBean> authList;

  /**
   * Taken as the moment showCheckConfig runs; until then both bounds are null when the pickers
   * open.
   */
  private Date minDate;
  /**
   * Stays null when the config's day limit is -1.
   */
  private Date maxDate;

  @Override protected VisitorAuthPresenter createPresenter() {
    return new VisitorConfigPresenter(this);
  }

  @Override
  public void showReservationError(String msg) {
    showToast(msg);
  }

  /**
   * Stops the spinner but leaves the form invisible, so only the toast is left on screen.
   */
  @Override
  public void showVisitorCodeError(String msg) {

    showToast(msg);
    getProgressBar().setVisibility(View.GONE);
    getProgressBar().stop();
    viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showReservationCheck(String remark, CheckReservationBO result) {
    // Posted before the null check, so the reservation list is refreshed even when no code result
    // is returned.
    EventBus.getDefault().post(new BaseEvent(Event.VISITOR_RESERVATION_LIST_REFRESH));
    if (result != null) {
      VisitorRecordResult recordResult = new VisitorRecordResult();
      recordResult.setShowRecord(true);
      // The dialog data mixes contact fields from the local reservation with the code, dates and
      // messages from the server result.
      recordResult.setCarPlate(reservation.getPlateNum());
      recordResult.setMobile(reservation.getMobile());
      recordResult.setPunitName(reservation.getUnitName());
      recordResult.setBeginDate(result.getBeginDate());
      recordResult.setValidDate(result.getValidDate());
      recordResult.setCode(result.getCode());
      recordResult.setQRCodeMsg(result.getQrcodeMsg());
      recordResult.setQRCodeUrl(result.getQrcodeUrl());
      recordResult.setSMSMsg(result.getSmsMsg());
      VisitorCodeDialog.showDelayed(recordResult);
    }
    // The page closes in both cases, after the dialog has been queued.
    finish();
  }

  public void showLoading() {

    getProgressBar().setVisibility(View.VISIBLE);
    getProgressBar().start();
    viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
  }

  public void hideLoading() {

    getProgressBar().setVisibility(View.GONE);
    getProgressBar().stop();
    viewBinding.refreshLayout.setVisibility(View.VISIBLE);
  }

  @Override protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);
    // Runs before initContent, which needs reservation for its punitId.
    reservation = (VisitorReservation) getIntent().getSerializableExtra("data");
  }

  @Override protected void initContent(Bundle bundle) {
    StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout);
    initViewListener();

    // The form stays invisible until showCheckConfig calls hideLoading.
    showLoading();

    presenter.removeAuth(reservation.getPunitId());
  }

  private void setExpireDate(Date date) {

    expireDate = date;
    updateExpireDateText();
  }

  private void onViewClick(View view) {

    KeyboardUtils.hideSoftInput(getActivity());
    switch (view.getId()) {
      case R.id.llHouse:
        // 手动补全路由以取得目标页面，选择结果通过回调返回
        Postcard postcard = ARouter.getInstance()
            .build("/Room/ActivitySelect")
            .withLong("punitId", reservation.getPunitId());
        // completion fills in the destination class, which the plain Intent below needs because
        // startForResult is used instead of navigation.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
          @Override
          public void onActivityResult(int resultCode, Intent data) {
            if (resultCode != RESULT_OK) {
              return;
            }
            viewBinding.tvHouse.setText(data.getStringExtra("houseInfo"));
            // burId is read as a long with default 0, so a missing extra gives "0", which is
            // non-empty and passes checkInput.
            houseId = String.valueOf(data.getLongExtra("burId", 0L));
          }
        });
        break;
      case R.id.llChannel:
        // This page answers through onActivityResult with request code 104 and result code 107,
        // not RESULT_OK.
        ARouter.getInstance()
            .build("/App/ActivityHouseHrChannelList")
            .withBoolean("adminEnable", false)
            .withSerializable("selectChannel", (Serializable) authList)
            .withLong("punitId", reservation.getPunitId())
            .navigation(getActivity(), 104);
        break;
      case R.id.llBeginTime:
        // The picker opens at the current begin date, or now, and is limited to minDate and
        // maxDate.
        Date oldDate = beginDate == null ? new Date() : beginDate;
        DialogHelper.showDatePicker(getAppCompat(), "选择生效时间", oldDate, minDate, maxDate,
            this::setBeginDate);

        break;
      case R.id.llExpireTime:

        // With no expiry chosen, the picker opens one hour after the begin date (or now); for
        // example, a begin time of 10:00 opens it at 11:00.
        Date oldDate2 = expireDate;
        if (expireDate == null) {

          Date tempDate = beginDate == null ? new Date() : beginDate;
          Calendar calendar2 = Calendar.getInstance();
          calendar2.setTime(tempDate);
          calendar2.add(Calendar.HOUR, 1);
          oldDate2 = calendar2.getTime();
        }
        DialogHelper.showDatePicker(getAppCompat(), "选择失效时间", oldDate2, minDate, maxDate,
            this::setExpireDate);
        break;
      case R.id.llUseCount:
        // useCountItem is non-null only after showCheckConfig ran with a count limit other than -1,
        // so with no limit there is nothing to pick.
        if (useCountItem == null) {
          break;
        }
        ARouter.getInstance()
            .build("/App/ActivityCommonCheckItem")
            .withString("title", "选择次数")
            .withSerializable("data", (Serializable) useCountItems)
            .withInt("id", useCountItem.getId())
            .navigation(getActivity(), 102);

        break;
      case R.id.commit:

        if (checkInput()) {

          String remark = viewBinding.etRemark.getText().toString().trim();

          // -1 is what is sent when there is no count limit.
          int count = useCountItem != null ? useCountItem.getId() : -1;
          boolean isConfirm = viewBinding.outConfirm.isOpened();
          // Converted to whole seconds: 90500 ms becomes 90.
          long bTime = beginDate.getTime() / 1000;
          // The expiry is sent as the displayed "yyyy-MM-dd HH:mm" text rather than as a
          // timestamp, so the format in updateExpireDateText is what the presenter receives.
          String time = viewBinding.tvExpireTime.getText().toString().trim();

          presenter.saveAuth(
              reservation.getPunitId(),
              reservation.getId(),
              houseId,
              remark,
              bTime,
              time,
              count,
              isConfirm,
              authList
          );
        }
        break;
    }
  }

  /**
   * Checks run in order and stop at the first failure with its toast; equal begin and expiry times
   * are rejected as well, since the test is >=.
   */
  private boolean checkInput() {

    if (StringUtils.isEmpty(houseId)) {
      showToast("请选择目的地");
      return false;
    }
    if (beginDate == null) {
      showToast("请选择生效日期");
      return false;
    }

    if (expireDate == null) {
      showToast("请选择失效日期");
      return false;
    }

    if (beginDate.getTime() >= expireDate.getTime()) {
      showToast("生效日期不可大于失效日期");
      return false;
    }
    return true;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 102 is the count picker, 103 a house picker that returns an int burId (a missing one gives
    // "-1"), and 104 the channel page with its custom result code 107.
    if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
      useCountItem = (CheckItem) data.getSerializableExtra("data");
      updateUseCountText();
    } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
      viewBinding.tvHouse.setText(data.getStringExtra("name"));
      houseId = String.valueOf(data.getIntExtra("burId", -1));
    } else if (requestCode == 104 && resultCode == 107 && data != null) {
      // Unchecked cast: the extra is expected to be an ArrayList of AuthBean.
      authList = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
      updateAuthText();
    }
  }

  private void initViewListener() {

    viewBinding.llHouse.setOnClickListener(view -> onViewClick(view));
    viewBinding.llBeginTime.setOnClickListener(view -> onViewClick(view));
    viewBinding.llExpireTime.setOnClickListener(view -> onViewClick(view));
    viewBinding.llUseCount.setOnClickListener(view -> onViewClick(view));
    viewBinding.llChannel.setOnClickListener(view -> onViewClick(view));
    viewBinding.commit.setOnClickListener(view -> onViewClick(view));
  }

  private DotProgressBar getProgressBar() {
    // The binding types progressMain more generally, so it is cast to reach start and stop.
    return (DotProgressBar) viewBinding.progressMain;
  }

  /**
   * 设置开始时间
   */
  private void setBeginDate(Date date) {
    beginDate = date;
    updateBeginDateText();
  }

  /**
   * 展示开始时间
   */
  private void updateBeginDateText() {
    if (beginDate != null) {
      viewBinding.tvBeginTime.setText(DateUtils2.format(beginDate, "yyyy-MM-dd HH:mm"));
    } else {
      viewBinding.tvBeginTime.setText("");
    }
  }

  private void updateAuthText() {
    if (authList != null && !authList.isEmpty()) {
      viewBinding.tvChannel.setText("已选中授权通道");
    } else {
      viewBinding.tvChannel.setText("");
    }
  }

  /**
   * 展示结束时间
   */
  private void updateExpireDateText() {
    if (expireDate != null) {
      viewBinding.tvExpireTime.setText(DateUtils2.format(expireDate, "yyyy-MM-dd HH:mm"));
    } else {
      viewBinding.tvExpireTime.setText("");
    }
  }

  /**
   * 展示离开确认提示
   */
  private void updateOutConfirmVisibility() {
    // Hidden when no config has arrived yet or when the config turns it off.
    viewBinding.llOutConfirm.setVisibility(
        config != null && config.showOutConfirm() ? View.VISIBLE : View.GONE);
  }

  /**
   * 展示次数
   */
  private void updateUseCountText() {
    if (useCountItem != null) {
      viewBinding.tvUseCount.setText(String.format("使用%d次", useCountItem.getId()));
    } else {
      viewBinding.tvUseCount.setText("不限制");
    }
  }

  /**
   * 展示来访配置
   */
  @Override public void showCheckConfig(VisitorConfig result) {
    this.config = result;
    // A single Calendar is reused, so minDate is captured before the day limit is added.
    Calendar calendar = Calendar.getInstance();
    minDate = calendar.getTime();

    if (config.getDayLimit() != -1) {
      // For example, a day limit of 7 sets maxDate to seven days after now.
      calendar.add(Calendar.DAY_OF_YEAR, config.getDayLimit());
      maxDate = calendar.getTime();
    }
    // Only refreshes the label; expireDate itself is not checked against the new bounds.
    updateExpireDateText();
    // With a limit of -1, no options are built, useCountItem keeps its value and the label shows
    // no limit.
    if (config.getCountLimit() != -1) {

      useCountItems = new ArrayList<>();
      if (config.getCountLimit() > 0) {

        for (int i = 1; i <= config.getCountLimit(); i++) {
          useCountItems.add(new CheckItem(i, String.format("使用%d次", i)));
        }
      } else {

        // A limit of 0 yields one option, "use 0 times", rather than an empty list.
        useCountItems.add(new CheckItem(0, String.format("使用%d次", 0)));
      }

      // Defaults to the last option, the largest count: a limit of 3 selects 3.
      useCountItem = useCountItems.get(useCountItems.size() - 1);
    }
    updateUseCountText();
    updateOutConfirmVisibility();
    // Reveals the form that initContent hid.
    hideLoading();
  }
}
