/*
 * Shows the details of one house as two read-only form lists, one for the house data and one for
 * the owner, both filled from a single HouseInfo. onBeforeInitView reads the intent extras first.
 * initContent can then set the title, wrap the refresh layout in a LoadService, seed each adapter
 * with its header row and ask the presenter to load the house by burId. The presenter answers
 * through showHouseInfo or showHouseError, and showLoadingPage and showContent switch the page
 * state. The title bar's right action opens the resident list for the same house.
 */
package com.eltenor.tenement.module.household.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.common.CommonFormAdapter;
import com.eltenor.tenement.base.architecture.em.base.CertTypeEm;
import com.eltenor.tenement.base.architecture.em.base.GenderEm;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.CommonFormItemDecoration;
import com.eltenor.tenement.base.bean.entity.common.FormItem;
import com.eltenor.tenement.base.bean.entity.household.HouseInfo;
import com.eltenor.tenement.databinding.HouseholdActivityInfoBinding;
import com.meltevel.community.common.util.StringUtils;

import app.household.view.HouseInfoView;
import app.household.view.MemberRemoveView;

import house.presenter.HouseHoldInfoPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 房屋住户信息
 */
@Route(path = "/App/ActivityHouseHoldInfo")
public class HouseHoldInfoActivity extends BaseMvpActivity2<HouseholdActivityInfoBinding, MemberRemoveView> implements HouseInfoView {

    /**
     * Starts with the header row added in initContent; fillHouseInfo later hands the house rows to
     * its addData.
     */
    private CommonFormAdapter infoAdapter; // 基本信息
    private CommonFormAdapter ownerAdapter; // 所属人信息
    /**
     * Backing lists passed to the adapter constructors; each begins with only its section header.
     */
    private List<FormItem> infoItems;
    private List<FormItem> ownerItems;
    private LoadService loadService;
    private String houseName; // 房屋名称
    /**
     * Read as an int extra with -1 when absent, then forwarded as a long extra by onRightClick.
     */
    private int buId; // 楼栋单元id
    /**
     * The key the presenter loads the house by; it is -1L when the extra is missing.
     */
    private Long burId;
    /**
     * Set from the isShowMember extra, false by default, and only decides whether the title bar
     * shows its right text.
     */
    private boolean showMember; // 是否展示成员

    private void fillHouseInfo(HouseInfo info) {
        List<FormItem> _items = new ArrayList<>();
        // The first row uses the name from the intent extra rather than a field of info, so it
        // matches the title bar.
        _items.add(new FormItem("房屋信息", houseName));
        _items.add(new FormItem("上次缴物业费时间", info.getRecDateStr()));
        // The arrears row is added only when the money value is non-empty, so a house without it
        // lists one row fewer; formatMoneyString is called with true as its second argument.
        if (!StringUtils.isEmpty(info.getMoney())) {
            _items.add(new FormItem("物业费欠费总金额(元)", AppUtil.formatMoneyString(info.getMoney(), true)));
        }
        _items.add(new FormItem("房屋有效期", info.getValidDateStr()));
        _items.add(new FormItem("总面积", info.getAreaSizeStr()));
        _items.add(new FormItem("室内面积", info.getIndoorAreaStr()));
        _items.add(new FormItem("房屋用途", info.getTypeName()));
        _items.add(new FormItem("入住情况", info.getStatuName()));
        _items.add(new FormItem("房屋地址", info.getRoomAddr()));
        _items.add(new FormItem("房屋编码", info.getRoomAddrCode()));
        _items.add(new FormItem("楼栋单元呼叫号", info.getBuCode() + info.getBueCode()));
        _items.add(new FormItem("门禁呼叫号", info.getBurCode()));
        _items.add(new FormItem("最近修改时间", info.getLastUpdateDateStr()));
        _items.add(new FormItem("创建时间", info.getCreateDateStr()));
        _items.add(new FormItem("标签", info.getLabel()));
        _items.add(new FormItem("备注", info.getRemarks()));
        infoAdapter.addData(_items);
    }

    private void fillOwnerInfo(HouseInfo info) {
        List<FormItem> _items = new ArrayList<>();
        _items.add(new FormItem("所属人姓名", info.getOwnerName()));
        // Gender and certificate type go through getNameOfValue of GenderEm and CertTypeEm to get
        // the shown text.
        _items.add(new FormItem("性别", GenderEm.getNameOfValue(info.getOwnerGender())));
        _items.add(new FormItem("所属人手机号码", info.getOwnerMobile()));
        _items.add(new FormItem("所属人证件类型", CertTypeEm.getNameOfValue(info.getOwnerCertType())));
        _items.add(new FormItem("所属人证件号码", info.getOwnerCertNo()));
        _items.add(new FormItem("出生日期", info.getOwnerDateOfBirthStr()));
        ownerAdapter.addData(_items);
    }

    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The right title is set only when showMember is true.
        if (showMember) {
            viewBinding.titleBar.setRightTitle("人员列表");
        }
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.mainRefreshLayout);
        viewBinding.titleBar.setTitle(houseName);
        // The loading, error and success pages replace the refresh layout, and this must exist
        // before the presenter call below can reach the callbacks that use it.
        loadService = LoadSir.getDefault().register(viewBinding.mainRefreshLayout);

        // 基本信息
        infoItems = new ArrayList<>();
        // A FormItem built from the section title alone is the first row; fillHouseInfo adds the
        // data rows after it.
        infoItems.add(new FormItem("房屋基本信息"));
        infoAdapter = new CommonFormAdapter(infoItems);
        viewBinding.baseInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.baseInfoList.addItemDecoration(new CommonFormItemDecoration(getContext()));
        infoAdapter.bindToRecyclerView(viewBinding.baseInfoList);

        // 所属人信息
        ownerItems = new ArrayList<>();
        ownerItems.add(new FormItem("房屋所属人信息"));
        ownerAdapter = new CommonFormAdapter(ownerItems);
        viewBinding.memberInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.memberInfoList.addItemDecoration(new CommonFormItemDecoration(getContext()));
        ownerAdapter.bindToRecyclerView(viewBinding.memberInfoList);

        // Started last, after both adapters are bound, because showHouseInfo fills them.
        presenter.loadHouseInfo(burId);
    }

    @Override
    protected MemberRemoveView createPresenter() {
        return new HouseHoldInfoPresenterImpl(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Runs before initContent, so the title, the flag and the ids are in place when the views
        // are built and the load starts; missing extras give null, -1, -1L and false.
        houseName = getIntent().getStringExtra("name");
        buId = getIntent().getIntExtra("buId", -1);
        burId = getIntent().getLongExtra("burId", -1L);
        showMember = getIntent().getBooleanExtra("isShowMember", false);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Opens the resident list with isEditMode false, passing houseName as houseInfo and both
        // ids as long extras.
        ARouter.getInstance().build("/App/ActivityHouseHoldList")
                .withString("houseInfo", houseName)
                .withLong("buId", buId)
                .withLong("burId", burId)
                .withBoolean("isEditMode", false)
                .navigation();
    }

    @Override
    public void showHouseError(String code, String message) {
        // The error page is shown first, and its Transport then writes message into that page's
        // message_text view.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    public void showHouseInfo(HouseInfo info) {
        // A null result shows the same error page as a failed request, with an empty code.
        if(info == null) {
            showHouseError("", "房屋信息不存在");
        } else {
            // Both lists are filled from the same object, house rows first.
            fillHouseInfo(info);
            fillOwnerInfo(info);
        }
    }
}
