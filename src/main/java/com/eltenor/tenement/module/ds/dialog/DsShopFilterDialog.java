/*
 * Shows a bottom-aligned filter panel for a shop order list and reports a shop-name search, a
 * channel, an order state and an optional start/end date range through ShopFilterListener. The
 * constructor stores the starting values and registers a view binder. When the view is inflated,
 * the binder builds the two radio lists, wires the clicks and then copies the stored values into
 * the widgets. Date fields change as soon as the pickers answer, but the search text and radio
 * choices are read back only when Confirm is pressed. Reset reports all nulls without touching the
 * stored fields.
 */
package com.eltenor.tenement.module.ds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.common.CommonFilterDialog;
import com.eltenor.tenement.base.architecture.common.CommonFilterRadioAdapter;
import com.eltenor.tenement.base.bean.em.ds.DsChannel;
import com.eltenor.tenement.base.bean.em.ds.DsShopOrderState;
import com.eltenor.tenement.base.bean.entity.common.CommonFilterRadioItem;
import com.eltenor.tenement.databinding.DsDialogShopFilterBinding;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DsShopFilterDialog extends CommonFilterDialog {

  private DsDialogShopFilterBinding binding;

  private String shopName;

  private DsChannel channel;

  private DsShopOrderState orderState;

  /**
   * Null means that side of the range is open; when set, the value is shown through DateUtils2 as
   * yyyy-MM-dd.
   */
  private Long startTime;

  private Long endTime;

  private CommonFilterRadioAdapter channelAdapter;

  private CommonFilterRadioAdapter orderStateAdapter;

  private ShopFilterListener listener;

  public DsShopFilterDialog(
      Context context,
      String shopName,
      DsChannel channel,
      DsShopOrderState orderState,
      Long startTime,
      Long endTime
  ) {
    super(context);
    this.shopName = shopName;
    this.channel = channel;
    this.orderState = orderState;
    this.startTime = startTime;
    this.endTime = endTime;
    // Runs only once the layout is inflated, so binding and both adapters are null before then.
    // bindFilterItems must come after initRecyclerViews because it selects items in the adapters
    // that method creates.
    setCustomView(new OnBindView<CustomDialog>(R.layout.ds_dialog_shop_filter) {
      @Override
      public void onBind(CustomDialog dialog, View v) {
        binding = DsDialogShopFilterBinding.bind(v);
        initRecyclerViews();
        bindClickListeners();
        bindFilterItems();
      }
    });
    setAlign(CustomDialog.ALIGN.BOTTOM);
    setAutoUnsafePlacePadding(true);
    setMaskColor(Color.parseColor("#8D000000"));
  }

  private void bindFilterItems() {
    binding.etSearch.setText(shopName);
    // Index -1 with the label 全部 stands for no channel filter and is selected when the stored
    // channel is null.
    CommonFilterRadioItem channelFilterItem = new CommonFilterRadioItem(-1L, "全部");
    if (channel != null) {
      channelFilterItem = new CommonFilterRadioItem(Long.valueOf(channel.getValue()), channel.getDescs());
    }
    channelAdapter.setSelectedItem(channelFilterItem);

    CommonFilterRadioItem orderStateFilterItem = new CommonFilterRadioItem(-1L, "全部");
    if (orderState != null) {
      orderStateFilterItem = new CommonFilterRadioItem(Long.valueOf(orderState.getValue()), orderState.getDescs());
    }
    orderStateAdapter.setSelectedItem(orderStateFilterItem);

    updateStartTimeText();
    updateEndTimeText();
  }

  private void bindClickListeners() {
    binding.btnClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DsShopFilterDialog.this.dismiss();
      }
    });
    binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both dates or neither are required. For example, a start date with no end date stops
        // here with a toast asking for the end date, and the dialog stays open.
        if (startTime == null && endTime != null) {
          ToastUtils.showShort("请选择开始时间");
          return;
        }

        if (startTime != null && endTime == null) {
          ToastUtils.showShort("请选择结束时间");
          return;
        }

        // The dates are only compared once both are known, so an inverted range is rejected before
        // anything is reported.
        if (startTime != null && endTime != null && startTime > endTime) {
          ToastUtils.showShort("开始时间不能大于结束时间");
          return;
        }

        shopName = binding.etSearch.getText().toString();
        // The chosen item's index (-1 for 全部, or the enum value) goes to obtain to map it back to
        // an enum. Null is passed only when the adapter has no selection.
        channel = DsChannel.obtain(
            channelAdapter.getSelectedItem() != null ? channelAdapter.getSelectedItem().getIndex().intValue() : null);
        orderState = DsShopOrderState.obtain(orderStateAdapter.getSelectedItem() != null ? orderStateAdapter.getSelectedItem().getIndex().intValue() : null);

        // The listener is optional; without one, Confirm still validates, updates the fields and
        // closes.
        if (listener != null) {
          listener.onConfirm(
              shopName,
              channel,
              orderState,
              startTime,
              endTime
          );
        }

        DsShopFilterDialog.this.dismiss();
      }
    });
    binding.btnReset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reset only reports an empty filter and closes; the dialog's own fields and widgets keep
        // their previous values.
        if (listener != null) {
          listener.onConfirm(
              null,
              null,
              null,
              null,
              null
          );
        }

        DsShopFilterDialog.this.dismiss();
      }
    });
    binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both current bounds are passed to the picker, but a pick changes only the start value
        // and its label; ordering is checked on Confirm.
        showDatePicker(startTime, endTime, new DateSelectListener() {
          @Override
          public void onDateSelected(Long selectTime, String label, int startYear, int startMonth,
              int startDay) {
            startTime = selectTime;
            updateStartTimeText();
          }

          @Override
          public void onCleared() {
            startTime = null;
            updateStartTimeText();
          }
        });
      }
    });
    binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses the selection variant of the picker, and a pick or clear changes only the end value
        // and its label.
        showDatePickerWithSelection(startTime, endTime, new DateSelectListener() {
          @Override
          public void onDateSelected(Long selectTime, String label, int startYear, int startMonth,
              int startDay) {
            endTime = selectTime;
            updateEndTimeText();
          }

          @Override
          public void onCleared() {
            endTime = null;
            updateEndTimeText();
          }
        });
      }
    });
  }

  private void initRecyclerViews() {
    ViewUtils.applyClickEffect(binding.btnClose);
    ViewUtils.applyClickEffect(binding.btnConfirm);
    ViewUtils.applyClickEffect(binding.btnReset);
    ViewUtils.applyClickEffect(binding.tvStartTime);
    ViewUtils.applyClickEffect(binding.tvEndTime);

    // Each list starts with the -1 全部 entry, followed by one item per enum constant in declaration
    // order, indexed by getValue.
    List<CommonFilterRadioItem> channelItems = new ArrayList<>();
    channelItems.add(new CommonFilterRadioItem(-1L, "全部"));
    for (DsChannel item : DsChannel.values()) {
      CommonFilterRadioItem radioItem = new CommonFilterRadioItem(Long.valueOf(item.getValue()), item.getDescs());
      channelItems.add(radioItem);
    }

    channelAdapter = new CommonFilterRadioAdapter(channelItems);
    channelAdapter.bindToRecyclerView(binding.rvChannel);
    FlexboxLayoutManager channelLayoutManager = new FlexboxLayoutManager(context);
    // Flexbox constants: wrap (1), row direction (0), and flex-start for both justify and align
    // (0), so chips flow left to right and wrap onto new lines.
    channelLayoutManager.setFlexWrap(1);
    channelLayoutManager.setFlexDirection(0);
    channelLayoutManager.setJustifyContent(0);
    channelLayoutManager.setAlignItems(0);
    binding.rvChannel.setLayoutManager(channelLayoutManager);

    List<CommonFilterRadioItem> orderStateItems = new ArrayList<>();
    orderStateItems.add(new CommonFilterRadioItem(-1L, "全部"));
    for (DsShopOrderState item : DsShopOrderState.values()) {
      CommonFilterRadioItem radioItem = new CommonFilterRadioItem(Long.valueOf(item.getValue()), item.getDescs());
      orderStateItems.add(radioItem);
    }
    orderStateAdapter = new CommonFilterRadioAdapter(orderStateItems);
    orderStateAdapter.bindToRecyclerView(binding.rvState);
    FlexboxLayoutManager orderStateLayoutManager = new FlexboxLayoutManager(context);
    orderStateLayoutManager.setFlexWrap(1);
    orderStateLayoutManager.setFlexDirection(0);
    orderStateLayoutManager.setJustifyContent(0);
    orderStateLayoutManager.setAlignItems(0);
    binding.rvState.setLayoutManager(orderStateLayoutManager);
  }

  /**
   * A null start time shows an empty label rather than a placeholder date.
   */
  private void updateStartTimeText() {
    if (startTime != null) {
      String text = DateUtils2.format(startTime, "yyyy-MM-dd");
      binding.tvStartTime.setText(text);
    } else {
      binding.tvStartTime.setText("");
    }
  }

  private void updateEndTimeText() {
    if (endTime != null) {
      String text = DateUtils2.format(endTime, "yyyy-MM-dd");
      binding.tvEndTime.setText(text);
    } else {
      binding.tvEndTime.setText("");
    }
  }

  /**
   * A null argument means that filter is cleared; Reset passes null for all five.
   */
  public interface ShopFilterListener {
    void onConfirm(
        String shopName,
        DsChannel channel,
        DsShopOrderState orderState,
        Long startTime,
        Long endTime
    );
  }

  /**
   * Holds a single listener; a later call replaces the earlier one.
   */
  public void setOnShopFilterConfirmListener(ShopFilterListener listener) {
    this.listener = listener;
  }
}
