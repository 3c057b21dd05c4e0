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

/**
 * Bottom-aligned filter sheet for shop name, channel, order state and a date range. It reports the
 * chosen values through ShopFilterListener and leaves all querying to the caller.
 */
public class DsShopFilterDialog extends CommonFilterDialog {

  private DsDialogShopFilterBinding binding;

  private String shopName;

  private DsChannel channel;

  private DsShopOrderState orderState;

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
    // onBind keeps a fixed order. The binding is assigned first, then the adapters are built, and
    // only then are they pre-selected. bindFilterItems would hit null adapters if it ran before
    // initRecyclerViews.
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
    w1(true);
    z1(Color.parseColor("#8D000000"));
  }

  private void bindFilterItems() {
    binding.b.setText(shopName);
    // Index -1 is the "all" entry, so a null channel pre-selects it. This matches the first entry
    // built in initRecyclerViews.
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
    binding.g.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DsShopFilterDialog.this.h1();
      }
    });
    binding.h.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dates are accepted only as a pair or not at all. A range whose start and end fall on the
        // same timestamp passes, and a start later than the end is rejected.
        if (startTime == null && endTime != null) {
          ToastUtils.showShort("请选择开始时间");
          return;
        }

        if (startTime != null && endTime == null) {
          ToastUtils.showShort("请选择结束时间");
          return;
        }

        if (startTime != null && endTime != null && startTime > endTime) {
          ToastUtils.showShort("开始时间不能大于结束时间");
          return;
        }

        // Chosen values are written back to the fields before the listener fires. If no item is
        // selected, null is passed to obtain.
        shopName = binding.b.getText().toString();
        channel = DsChannel.obtain(
            channelAdapter.getSelectedItem() != null ? channelAdapter.getSelectedItem().getIndex().intValue() : null);
        orderState = DsShopOrderState.obtain(orderStateAdapter.getSelectedItem() != null ? orderStateAdapter.getSelectedItem().getIndex().intValue() : null);

        if (listener != null) {
          listener.onConfirm(
              shopName,
              channel,
              orderState,
              startTime,
              endTime
          );
        }

        DsShopFilterDialog.this.h1();
      }
    });
    // Reset reports an all-null filter and closes the sheet. The dialog's own fields are left
    // unchanged.
    binding.k.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onConfirm(
              null,
              null,
              null,
              null,
              null
          );
        }

        DsShopFilterDialog.this.h1();
      }
    });
    binding.i.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDatePicker(startTime, endTime, new DateSelectListener() {
          @Override
          public void onDateSelected(Long selectTime, String label, int startYear, int startMonth,
              int startDay) {
            // A picked date is stored at once. Ordering between start and end is only checked on
            // confirm.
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
    binding.j.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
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
    ViewUtils.applyPressedEffect(binding.g);
    ViewUtils.applyPressedEffect(binding.h);
    ViewUtils.applyPressedEffect(binding.k);
    ViewUtils.applyPressedEffect(binding.i);
    ViewUtils.applyPressedEffect(binding.j);

    // The list is the -1 "all" entry first, then one entry per DsChannel value in declaration
    // order. Index values come from getValue, so they have to stay distinct from -1.
    List<CommonFilterRadioItem> channelItems = new ArrayList<>();
    channelItems.add(new CommonFilterRadioItem(-1L, "全部"));
    for (DsChannel item : DsChannel.values()) {
      CommonFilterRadioItem radioItem = new CommonFilterRadioItem(Long.valueOf(item.getValue()), item.getDescs());
      channelItems.add(radioItem);
    }

    channelAdapter = new CommonFilterRadioAdapter(channelItems);
    channelAdapter.bindToRecyclerView(binding.f);
    FlexboxLayoutManager channelLayoutManager = new FlexboxLayoutManager(context);
    channelLayoutManager.W(1);
    channelLayoutManager.V(0);
    channelLayoutManager.X(0);
    channelLayoutManager.U(0);
    binding.f.setLayoutManager(channelLayoutManager);

    List<CommonFilterRadioItem> orderStateItems = new ArrayList<>();
    orderStateItems.add(new CommonFilterRadioItem(-1L, "全部"));
    for (DsShopOrderState item : DsShopOrderState.values()) {
      CommonFilterRadioItem radioItem = new CommonFilterRadioItem(Long.valueOf(item.getValue()), item.getDescs());
      orderStateItems.add(radioItem);
    }
    orderStateAdapter = new CommonFilterRadioAdapter(orderStateItems);
    orderStateAdapter.bindToRecyclerView(binding.e);
    FlexboxLayoutManager orderStateLayoutManager = new FlexboxLayoutManager(context);
    orderStateLayoutManager.W(1);
    orderStateLayoutManager.V(0);
    orderStateLayoutManager.X(0);
    orderStateLayoutManager.U(0);
    binding.e.setLayoutManager(orderStateLayoutManager);
  }

  /**
   * A null start clears the text. Otherwise only the day is shown, while the stored value keeps
   * its full timestamp.
   */
  private void updateStartTimeText() {
    if (startTime != null) {
      String text = DateUtils2.formatTime(startTime, "yyyy-MM-dd");
      binding.i.setText(text);
    } else {
      binding.i.setText("");
    }
  }

  private void updateEndTimeText() {
    if (endTime != null) {
      String text = DateUtils2.formatTime(endTime, "yyyy-MM-dd");
      binding.j.setText(text);
    } else {
      binding.j.setText("");
    }
  }

  /**
   * A null argument means that filter is not applied. Reset sends null for every field.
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

  public void setOnShopFilterConfirmListener(ShopFilterListener listener) {
    this.listener = listener;
  }
}
