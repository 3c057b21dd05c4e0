/*
 * Shows the details of one house as two form lists: a basic-information section and an owner
 * section. onViewReady reads the house name, building ids and a member-list flag from the intent.
 * It then seeds each CommonFormAdapter with a header item and registers the load-state service.
 * Only after that does it create the presenter and request data by building unit id. The presenter
 * reports back through showLoading, showContent, showError and showHouseInfo, which builds the
 * rows for both sections. When the flag is set, a right-side title action opens the member list
 * route for the same house.
 */
package com.meltevel.intellectualproperty.module.household.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.ui.loading.LoadingManager;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.common.FormItem;
import com.meltevel.intellectualproperty.bean.house.HouseInfo;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.HouseholdActivityInfoBinding;
import com.meltevel.intellectualproperty.em.base.CertTypeEm;
import com.meltevel.intellectualproperty.em.base.GenderEm;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.household.contract.HouseInfoPresenter;
import com.meltevel.intellectualproperty.mvp.household.contract.HouseInfoView;
import com.meltevel.intellectualproperty.mvp.household.presenter.HouseInfoPresenterImpl;
import com.meltevel.intellectualproperty.module.common.adapter.CommonFormAdapter;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.weiget.CommonFormItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋信息界面
 */

@Route(path = "/HouseHold/Info")
public class HouseHoldInfoActivity extends BaseActivity2<HouseholdActivityInfoBinding> implements HouseInfoView {
    /**
     * Created last in onViewReady, so its callbacks always find the adapters and loadingService
     * ready.
     */
    private HouseInfoPresenter presenter;
    /**
     * Every view-state method switches the callback this service shows, so none of them may run
     * before it is registered in onViewReady.
     */
    private LoadService loadingService;

    /**
     * Taken from the intent rather than from HouseInfo. It is used as the screen title, the first
     * basic row and the value passed on to the member list.
     */
    private String houseName;
    private int buildingId;
    private int buildingUnitId;

    /**
     * Defaults to false when the extra is missing. It only decides whether the right text is set.
     */
    private boolean showMember;

    /**
     * Holds just the section header item; house rows are passed to the adapter separately.
     */
    private List<FormItem> basicInfoItems;
    private CommonFormAdapter basicInfoAdapter;

    private List<FormItem> ownerInfoItems;
    private CommonFormAdapter ownerInfoAdapter;

    @Override
    public void showHouseInfo(HouseInfo houseInfo) {
        // With no house data, the error state is shown with its message and neither section gets
        // rows.
        if (houseInfo == null) {
            showError("", "房屋信息不存在");
            return;
        }

        renderHouseInfo(houseInfo);
        renderOwnerInfo(houseInfo);
    }

    private void renderHouseInfo(HouseInfo houseInfo) {
        List<FormItem> houseInfoList = new ArrayList<>();
        // Can be null if the caller sent no "name" extra.
        houseInfoList.add(new FormItem("房屋信息", houseName));
        houseInfoList.add(new FormItem("上次缴物业费时间", houseInfo.getRecDateStr()));
        // An empty amount drops this row, so the section gets 15 rows without it and 16 with it.
        if (!StringUtils2.isEmpty(houseInfo.getMoney())) {
            houseInfoList.add(new FormItem("物业费欠费总金额(元)", MoneyUtils.format(houseInfo.getMoney(), true)));
        }
        houseInfoList.add(new FormItem("房屋有效期", houseInfo.getValidDateStr()));
        houseInfoList.add(new FormItem("总面积", houseInfo.getAreaSizeStr()));
        houseInfoList.add(new FormItem("室内面积", houseInfo.getIndoorAreaStr()));
        houseInfoList.add(new FormItem("房屋用途", houseInfo.getTypeName()));
        houseInfoList.add(new FormItem("入住情况", houseInfo.getStatuName()));
        houseInfoList.add(new FormItem("房屋地址", houseInfo.getRoomAddr()));
        houseInfoList.add(new FormItem("房屋编码", houseInfo.getRoomAddrCode()));
        // Both call codes are shown joined in one row with nothing between them.
        houseInfoList.add(new FormItem("楼栋单元呼叫号", houseInfo.getBuCode() + houseInfo.getBueCode()));
        houseInfoList.add(new FormItem("门禁呼叫号", houseInfo.getBurCode()));
        houseInfoList.add(new FormItem("最近修改时间", houseInfo.getLastUpdateDateStr()));
        houseInfoList.add(new FormItem("创建时间", houseInfo.getCreateDateStr()));
        houseInfoList.add(new FormItem("标签", houseInfo.getLabel()));
        houseInfoList.add(new FormItem("备注", houseInfo.getRemarks()));
        // The row list is built fresh on each call and handed to the adapter that already holds
        // the header from onViewReady.
        basicInfoAdapter.h(houseInfoList);
    }

    private void renderOwnerInfo(HouseInfo houseInfo) {
        List<FormItem> ownerInfoList = new ArrayList<>();
        ownerInfoList.add(new FormItem("所属人姓名", houseInfo.getOwnerName()));
        // The gender and certificate-type codes are turned into display labels through enum
        // lookups rather than shown raw.
        ownerInfoList.add(new FormItem("性别", GenderEm.getLabelByCode(houseInfo.getOwnerGender())));
        ownerInfoList.add(new FormItem("所属人手机号码", houseInfo.getOwnerMobile()));
        ownerInfoList.add(new FormItem("所属人证件类型", CertTypeEm.getLabelByCode(houseInfo.getOwnerCertType())));
        ownerInfoList.add(new FormItem("所属人证件号码", houseInfo.getOwnerCertNo()));
        ownerInfoList.add(new FormItem("出生日期", houseInfo.getOwnerDateOfBirthStr()));
        ownerInfoAdapter.h(ownerInfoList);
    }

    @Override
    public void showContent() {
        loadingService.showSuccess();
    }

    @Override
    public void showError(String msg, final String message) {
        // The error callback is shown first and then given a converter that writes the second
        // argument into its message_text view.
        loadingService.showCallback(ErrorCallback.class);
        loadingService.setCallBack(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    public void showLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Missing id extras become -1, and that value is still passed to loadHouseInfo.
        houseName = getIntent().getStringExtra("name");
        buildingId = getIntent().getIntExtra("buId", -1);
        buildingUnitId = getIntent().getIntExtra("burId", -1);
        showMember = getIntent().getBooleanExtra("isShowMember", false);
        // The right text appears only when the flag is set, but onRightClick stays overridden
        // either way.
        if (showMember) {
            binding.e.setRightText("人员列表");
        }
        RefreshConfig.init(getContext(), binding.d);
        binding.e.setTitle(houseName);
        // Registered on the same view that RefreshConfig.init configured just above.
        loadingService = LoadingManager.getInstance().register(binding.d);

        basicInfoItems = new ArrayList<>();
        // Added before the adapter is built, so the header stays the first item ahead of any rows
        // from renderHouseInfo.
        basicInfoItems.add(new FormItem("房屋基本信息"));
        basicInfoAdapter = new CommonFormAdapter(basicInfoItems);
        binding.b.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.b.addItemDecoration(new CommonFormItemDecoration(getContext()));
        basicInfoAdapter.o(binding.b);

        ownerInfoItems = new ArrayList<>();
        ownerInfoItems.add(new FormItem("房屋所属人信息"));
        ownerInfoAdapter = new CommonFormAdapter(ownerInfoItems);
        binding.c.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.c.addItemDecoration(new CommonFormItemDecoration(getContext()));
        ownerInfoAdapter.o(binding.c);

        // Only buildingUnitId is used for loading; buildingId is only forwarded on navigation.
        presenter = new HouseInfoPresenterImpl(this);
        presenter.loadHouseInfo(buildingUnitId);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The member list reads buId and burId with getStringExtra, so the ints are sent as
        // strings. isEditMode false makes it hide its add-member control and builds its adapter in
        // non-edit mode.
        ARouter.getInstance().build("/HouseHold/List")
                .withString("name", houseName)
                .withString("buId", buildingId + "")
                .withString("burId", buildingUnitId + "")
                .withBoolean("isEditMode", false)
                .navigation();
    }
}
