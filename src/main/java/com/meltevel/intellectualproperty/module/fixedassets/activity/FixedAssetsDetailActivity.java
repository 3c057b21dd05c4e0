/*
 * Shows one fixed asset, chosen by the "sn" intent extra, as a header (name, code, state, photo)
 * above two form lists of basic and other details. onViewReady wires the refresh layout into a
 * load service whose reload repeats the detail request. It then builds each list with a
 * section-title item and asks the presenter for the asset. The presenter answers through
 * showLoading, showContent, showError and onAssetsLoaded. The loaded asset is kept in a field, so
 * a tap on the photo can open a preview of its picture URL.
 */
package com.meltevel.intellectualproperty.module.fixedassets.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.meltevel.community.core.load.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.common.FormItem;
import com.meltevel.intellectualproperty.bean.fixedassets.FixedAssets;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.FixedAssetsActivityDetailBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.fixedassets.contract.FixedAssetsPresenter;
import com.meltevel.intellectualproperty.mvp.fixedassets.contract.FixedAssetsView;
import com.meltevel.intellectualproperty.mvp.fixedassets.presenter.FixedAssetsPresenterImpl;
import com.meltevel.intellectualproperty.module.common.adapter.CommonFormAdapter;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.weiget.CommonFormItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/FixedAssets/Detail")
public class FixedAssetsDetailActivity extends BaseActivity2<FixedAssetsActivityDetailBinding> implements FixedAssetsView {

    private FixedAssetsPresenter presenter;
    private LoadService loadService;
    private String assetSn;
    /**
     * Stays null until onAssetsLoaded receives a non-null asset. A null result never overwrites an
     * earlier value.
     */
    private FixedAssets fixedAssets;

    private CommonFormAdapter basicAdapter;
    private CommonFormAdapter otherAdapter;

    /**
     * These lists hold only the initial section-title item. The fill methods build fresh row lists
     * and hand those to the adapters instead.
     */
    private List<FormItem> basicItems;
    private List<FormItem> otherItems;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        assetSn = getIntent().getStringExtra("sn");

        RefreshConfig.setup(getContext(), binding.refreshLayout);
        // The reload listener repeats the same request for assetSn, so a retry from the error
        // state needs no other state.
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // presenter is assigned only at the end of onViewReady. This still works because
                // the listener runs later, when the user asks for a reload.
                presenter.loadDetail(assetSn);
            }
        });

        // Each form list starts with exactly one section-title item before any data arrives.
        basicItems = new ArrayList<>();
        basicItems.add(new FormItem("基本信息"));
        basicAdapter = new CommonFormAdapter(basicItems);
        binding.rvBasic.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBasic.addItemDecoration(new CommonFormItemDecoration(getContext()));
        basicAdapter.o(binding.rvBasic);

        otherItems = new ArrayList<>();
        otherItems.add(new FormItem("其他信息"));
        otherAdapter = new CommonFormAdapter(otherItems);
        binding.rvOther.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvOther.addItemDecoration(new CommonFormItemDecoration(getContext()));
        otherAdapter.o(binding.rvOther);

        // fixedAssets is read at click time. A tap before the detail arrives, or after a null
        // result, therefore only shows the asset-not-found toast.
        binding.ivPhoto.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (fixedAssets == null) {
                    showInfoToast("资产信息不存在");
                    return;
                }

                // The preview gets a one-element list and starts at position 0, because an asset
                // has a single photo URL.
                ArrayList<String> photos = new ArrayList<>();
                photos.add(fixedAssets.getPhoto());
                ARouter.c().build("/Common/PhotoPreview")
                        .withStringArrayList("url", photos)
                        .withInt("position", 0)
                        .navigation();
            }
        });

        // The presenter is created last, after the load service and both adapters exist, so any
        // callback triggered by loadDetail finds them ready.
        presenter = new FixedAssetsPresenterImpl(this);
        presenter.loadDetail(assetSn);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showError(String title, String message) {
        loadService.showCallback(ErrorCallback.class);
        // Only the message argument reaches the screen, through the error layout's message_text
        // view. The title argument is not shown.
        loadService.setCallBack(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    /**
     * Fills the header from the asset. The photo goes into ivPhoto, the same view whose click
     * opens the preview.
     */
    private void bindHeader(FixedAssets item) {
        binding.tvName.setText(item.getName());
        binding.tvCode.setText(item.getDcode());
        binding.tvState.setText(item.getStateText());
        Glide.u(getContext())
                .load(item.getPhoto())
                .U(R.mipmap.ic_image_loading)
                .j(R.mipmap.ic_image_not_found)
                .c()
                .into(binding.ivPhoto);
    }

    /**
     * Builds seven label/value rows in display order: category, owning organisation, using
     * organisation, user, administrator, region and source.
     */
    private void fillBasicInfo(FixedAssets item) {
        List<FormItem> items = new ArrayList<>();
        items.add(new FormItem("资产分类", item.getTypeName()));
        items.add(new FormItem("所属组织", item.getOrgName()));
        items.add(new FormItem("使用组织", item.getUseOrgName()));
        items.add(new FormItem("使用人", item.getUseName()));
        items.add(new FormItem("管理员", item.getManageName()));
        items.add(new FormItem("区域", item.getRegionName()));
        items.add(new FormItem("资产来源", item.getSourceTypeName()));

        basicAdapter.h(items);
    }

    private void fillOtherInfo(FixedAssets item) {
        List<FormItem> items = new ArrayList<>();
        items.add(new FormItem("存放地点", item.getSaveAddress()));
        items.add(new FormItem("规格型号", item.getModel()));
        items.add(new FormItem("计量单位", item.getUnit()));
        // The price goes through MoneyUtils before display rather than being shown as a raw
        // number.
        items.add(new FormItem("价值(元)", MoneyUtils.formatMoney(item.getPrice(), true)));
        // The life cycle may be null, and then the row shows an empty string instead of "null". A
        // value of 36 shows as "36".
        items.add(new FormItem("使用期限(月)", item.getLifeCycle() != null ? String.valueOf(item.getLifeCycle()) : ""));
        items.add(new FormItem("购买日期", item.getPurchaseDateStr()));
        items.add(new FormItem("供应商", item.getSupplier()));
        items.add(new FormItem("备注", item.getRemark()));

        otherAdapter.h(items);
    }

    /**
     * presenter is null if the activity is destroyed before onViewReady ran, hence the check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onAssetsLoaded(FixedAssets assets) {
        // A null asset is shown as the error state with the asset-not-found message. fixedAssets
        // and the lists keep whatever they held before.
        if (assets == null) {
            showError("", "资产信息不存在");
            return;
        }
        // Stored before binding, so the photo click handler can use this asset.
        fixedAssets = assets;
        bindHeader(assets);
        fillBasicInfo(assets);
        fillOtherInfo(assets);
    }
}
