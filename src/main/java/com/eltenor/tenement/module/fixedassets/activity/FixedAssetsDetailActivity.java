/*
 * Shows one fixed asset's details for the serial string passed in the launching intent under "sn".
 * On content setup it wraps the refresh layout in a load-state overlay and creates two form lists,
 * each seeded with a section heading. It also attaches an image click handler, then asks the
 * presenter to fetch the asset. The presenter reports back through showLoading, hideLoading,
 * showDetail and showDetailError. A result fills the header, appends rows below both headings and
 * is kept for the image preview. The overlay's retry repeats the same fetch.
 */
package com.eltenor.tenement.module.fixedassets.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import ble.BleCommandBuilder;
import ble.BleManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.common.CommonFormAdapter;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.CommonFormItemDecoration;
import com.eltenor.tenement.base.bean.entity.common.FormItem;
import com.eltenor.tenement.base.bean.entity.fixedassets.FixedAssets;
import com.eltenor.tenement.databinding.FixedAssetsActivityDetailBinding;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.LoadSir;
import com.meltevel.community.common.loading.core.Transport;
import presenter.FixedAssetsDetailPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 固定资产详情
 */
@Route(path = "/App/ActivityFixedAssetsDetail")
public class FixedAssetsDetailActivity extends BaseMvpActivity2<FixedAssetsActivityDetailBinding,
        BleCommandBuilder> implements BleManager {

    /**
     * Switches the wrapped refresh layout between loading, error and content; it is assigned in
     * initViewStyle, so it is null until initContent has run.
     */
    private LoadService loadService;

    private String sn;

    /**
     * Holds the last non-null asset given to showDetail; it stays null before then, and the image
     * click checks for that.
     */
    private FixedAssets assets;

    private List<FormItem> basicItems;

    private CommonFormAdapter basicAdapter;

    private List<FormItem> otherItems;

    private CommonFormAdapter otherAdapter;

    @Override
    protected BleCommandBuilder createPresenter() {
        return new FixedAssetsDetailPresenter(this);
    }


    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        // If the extra is absent this is null, and it is still passed unchanged to the presenter
        // on load and retry.
        sn = intent.getStringExtra("sn");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Style setup must come first, because the presenter callbacks started by loadDetail use
        // loadService and both adapters.
        initViewStyle();
        initViewListener();
        loadDetail();
    }

    private void initViewListener() {
        viewBinding.image.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // A tap before any detail has arrived shows an error message instead of opening an
                // empty preview.
                if (assets == null) {
                    showError("资产信息不存在");
                    return;
                }
                ArrayList<String> previewImages = new ArrayList<String>();
                previewImages.add(assets.getPhoto());
                // The preview list holds only the single asset photo, so the start position is
                // always 0.
                int currentIndex = 0;
                ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                        .withStringArrayList("images", previewImages)
                        .withInt("position", currentIndex)
                        .navigation();
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);

        // The lambda runs when the overlay requests a retry, and it refetches with the same
        // serial.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, v -> onRetry(v));

        basicItems = new ArrayList<>();
        // The heading stays as the first row, and addBasicItems later appends the field rows after
        // it.
        basicItems.add(new FormItem("基本信息"));
        basicAdapter = new CommonFormAdapter(basicItems);
        viewBinding.baseInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.baseInfoRecycler.addItemDecoration(new CommonFormItemDecoration(getContext()));
        basicAdapter.bindToRecyclerView(viewBinding.baseInfoRecycler);

        otherItems = new ArrayList<>();
        otherItems.add(new FormItem("其他信息"));
        otherAdapter = new CommonFormAdapter(otherItems);
        viewBinding.otherInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.otherInfoRecycler.addItemDecoration(new CommonFormItemDecoration(getContext()));
        otherAdapter.bindToRecyclerView(viewBinding.otherInfoRecycler);
    }

    private void loadDetail() {
        presenter.getFixedAssetsDetail(this.sn);
    }


    /**
     * Appends seven label/value rows; values go in as returned, so a null getter is handed
     * straight to FormItem.
     */
    private void addBasicItems(FixedAssets fixedAssets) {
        List<FormItem> list = new ArrayList<>();
        list.add(new FormItem("资产分类", fixedAssets.getTypeName()));
        list.add(new FormItem("所属组织", fixedAssets.getOrgName()));
        list.add(new FormItem("使用组织", fixedAssets.getUseOrgName()));
        list.add(new FormItem("使用人", fixedAssets.getUseName()));
        list.add(new FormItem("管理员", fixedAssets.getManageName()));
        list.add(new FormItem("区域", fixedAssets.getRegionName()));
        list.add(new FormItem("资产来源", fixedAssets.getSourceTypeName()));
        basicAdapter.addData(list);
    }

    private void bindHeader(FixedAssets fixedAssets) {
        viewBinding.nameText.setText(fixedAssets.getName());
        viewBinding.numberText.setText(fixedAssets.getDcode());
        viewBinding.stateText.setText(fixedAssets.getStateText());

        // Shows a loading placeholder while the photo downloads and a not-found image if loading
        // fails, cropped to fill the view.
        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                .load(fixedAssets.getPhoto())
                .placeholder(R.mipmap.ic_image_loading)
                .error(R.mipmap.ic_image_not_found)
                .centerCrop();
        requestBuilder.into(viewBinding.image);
    }

    private void addOtherItems(FixedAssets fixedAssets) {
        List<FormItem> list = new ArrayList<>();
        list.add(new FormItem("存放地点", fixedAssets.getSaveAddress()));
        list.add(new FormItem("规格型号", fixedAssets.getModel()));
        list.add(new FormItem("计量单位", fixedAssets.getUnit()));
        list.add(new FormItem("价值(元)", AppUtil.formatMoneyDouble(fixedAssets.getPrice(), true)));
        // A null life cycle becomes an empty string, so the row never shows the text "null".
        list.add(new FormItem("使用期限(月)", fixedAssets.getLifeCycle() != null ? String.valueOf(fixedAssets.getLifeCycle()) : ""));
        list.add(new FormItem("购买日期", fixedAssets.getPurchaseDateStr()));
        list.add(new FormItem("供应商", fixedAssets.getSupplier()));
        list.add(new FormItem("备注", fixedAssets.getRemark()));
        otherAdapter.addData(list);
    }

    private void onRetry(View view) {
        presenter.getFixedAssetsDetail(this.sn);
    }

    @Override
    public void showDetailError(String errMsg, String detailMsg) {
        // The error state is shown first, then its view is customised so the message text shows
        // detailMsg.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(detailMsg);
            }
        });
    }


    @Override
    public void showDetail(FixedAssets fixedAssets) {
        // A null result is routed to the same error state as a failed request, with an "asset not
        // found" detail message.
        if (fixedAssets == null) {
            showDetailError("", "资产信息不存在");
            return;
        }
        // Stored before binding so the image click can open the preview once the header is
        // populated.
        this.assets = fixedAssets;

        bindHeader(fixedAssets);
        addBasicItems(fixedAssets);
        addOtherItems(fixedAssets);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void hideLoading() {
        // Shows the wrapped content again after loading finishes.
        loadService.showSuccess();
    }


}
