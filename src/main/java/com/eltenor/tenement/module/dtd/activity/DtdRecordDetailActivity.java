/*
 * Shows one order's details, loaded by the presenter for an order id taken from the launching
 * intent. onBeforeInitView reads the id, then initContent builds the views and requests the order;
 * the presenter reports back through showOrderLoading, showOrderLoadError or showCompleteDetail.
 * showCompleteDetail keeps the order in a field and fills every section: charges, payment,
 * specification, addresses grouped by site, and an image grid that opens a full-screen preview
 * when tapped. The right-hand toolbar action reads the kept order to open its linked work order,
 * so it only works once a load has succeeded.
 */
package com.eltenor.tenement.module.dtd.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderState;
import com.eltenor.tenement.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.tenement.base.bean.em.dtd.DtdServiceType;
import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.eltenor.tenement.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.tenement.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.databinding.DtdActivityRecordDetailBinding;
import com.eltenor.tenement.module.dtd.adapter.DtdEditExpressAddressAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dtd.view.DtdCancelView;
import app.dtd.view.DtdCompleteView;
import app.presenter5.OrderDetailPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

@Route(path = "/App/ActivityDtdDetail")
public class DtdRecordDetailActivity extends BaseMvpActivity2<DtdActivityRecordDetailBinding, DtdCancelView> implements DtdCompleteView {

    /**
     * Read from the intent extra "orderId", defaulting to 0 when missing; used both for the first
     * request and by the error view's reload listener.
     */
    private Long orderId;
    /**
     * Null until showCompleteDetail runs, which is why onRightClick checks it before navigating.
     */
    private DtdOrder order;
    private WorkOrderDetail workOrder;
    /**
     * Registered over contentLayout in initViewStyle; the loading, error and success callbacks all
     * go through it, so it must exist before the presenter reports anything.
     */
    private LoadService loadingService;
    private DtdEditExpressAddressAdapter expressAdapter;
    private GridImagePreviewAdapter imageAdapter;

    /**
     * Must run after initViewStyle, because imageAdapter is only created there; initContent calls
     * them in that order.
     */
    private void initViewListener() {
        imageAdapter.setOnItemClickListener((v, position) -> onImageClick(v, position));
    }

    private void initViewStyle() {

        StatusBarUtils.fitStatusBar(getContext(), viewBinding.contentLayout);

        // 初始化加载状态视图
        loadingService = LoadSir.getDefault().register(viewBinding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadOrder(orderId);
            }
        });

        // "图片"
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.imageRecyclerView.setLayoutManager(layoutManager);
        viewBinding.imageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8f), false));
        imageAdapter = new GridImagePreviewAdapter(getContext());
        // Starts empty so the grid shows nothing until showCompleteDetail supplies the order's
        // images.
        imageAdapter.setList(new ArrayList<>());
        viewBinding.imageRecyclerView.setAdapter(imageAdapter);

        //"包裹管理"
        expressAdapter = new DtdEditExpressAddressAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.expressRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, replacing the whole list in setNewData redraws the rows at once
        // instead of animating them.
        viewBinding.expressRecyclerView.setItemAnimator(null);
        viewBinding.expressRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 0, R.drawable.divider_transparent));
        expressAdapter.bindToRecyclerView(viewBinding.expressRecyclerView);
    }

    private void requestOrderDetail() {
        presenter.loadOrder(orderId);
    }

    /**
     * Hands the adapter's whole list plus the tapped position to the full-screen preview, so it
     * opens on the tapped image and can swipe through the others; an empty list opens nothing.
     */
    private void onImageClick(View v, int position) {
        ArrayList<LocalMedia> selectList = imageAdapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(getActivity()).openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, false, selectList);
        }
    }

    @Override
    public void showOrderLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showOrderLoadError(String title, String message) {
        loadingService.showCallback(ErrorCallback.class);
        // The transport runs on the error layout's root and writes the presenter's message into
        // its message_text view.
        loadingService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View root) {
                TextView textView = root.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        requestOrderDetail();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Read here, before initContent, so orderId is set by the time requestOrderDetail and the
        // reload listener use it.
        orderId = getIntent().getLongExtra("orderId", 0L);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // A job id of 0 counts as no linked work order, the same as having no loaded order at all;
        // either case only shows a toast.
        if (order == null || order.getJobId() == 0) {
            showToast("未查询到当前订单的工单信息");
            return;
        }
        ARouter.getInstance().build("/App/ActivityWorkOrderDetail").withLong("workOrderId", order.getJobId()).navigation();
    }

    @Override
    protected DtdCancelView createPresenter() {
        return new OrderDetailPresenter(this);
    }

    /**
     * Fills the screen from the loaded order, section by section, and keeps both arguments in
     * fields.
     */
    @Override
    public void showCompleteDetail(DtdOrder order, WorkOrderDetail workOrderDetail) {
        this.order = order;
        this.workOrder = workOrderDetail;

        // 基本信息
        viewBinding.remarkText.setText(order.getRemark());
        DtdServiceType serviceType = DtdServiceType.obtain(order.getServiceType());
        DtdOrderState.obtain(order.getOrderState());
        DtdServiceChargeRule rule = DtdServiceChargeRule.obtain(order.getChargeRule());
        viewBinding.serviceTypeText.setText(serviceType.getDescs());
        // The goods amount row appears only for Shopping orders; every other service type hides
        // it.
        if (serviceType == DtdServiceType.Shopping) {
            viewBinding.goodsMoneyLayout.setVisibility(View.VISIBLE);
            viewBinding.goodsMoneyText.setText(AppUtil.formatMoneyDouble(order.getGoodsMoney(), true));
        } else {
            viewBinding.goodsMoneyLayout.setVisibility(View.GONE);
        }
        viewBinding.addressText.setText(order.getAddress());
        viewBinding.serviceTimeText.setText(order.getServiceTimeStr());
        // Shows the name alone when the mobile is empty, otherwise name, a space, and the mobile,
        // e.g. "Li 13800000000".
        viewBinding.submitterText.setText(StringUtils.isEmpty(order.getSubmitMobile()) ? order.getSubmitName()
                : order.getSubmitName() + " " + order.getSubmitMobile());

        // 订单信息
        viewBinding.createDateText.setText(order.getCreateDateStr());
        viewBinding.orderNoText.setText(order.getOrderNo());
        viewBinding.orderStateText.setText(order.getOrderStateStr());
        // A positive amount is formatted as money. Zero, or any amount under the Free rule, shows
        // "免费". Only a negative amount under a non-free rule is left blank, e.g. -1 with a
        // per-spec rule gives "".
        if (order.getRealMoney() > 0) {
            viewBinding.realMoneyText.setText(AppUtil.formatMoneyDouble(order.getRealMoney(), true));
        } else if (rule == DtdServiceChargeRule.Free || order.getRealMoney() == 0) {
            viewBinding.realMoneyText.setText("免费");
            viewBinding.payActionLayout.setVisibility(View.GONE);
        } else {
            viewBinding.realMoneyText.setText("");
            viewBinding.payActionLayout.setVisibility(View.GONE);
        }

        if (order.getNum() > 0) {
            viewBinding.numLayout.setVisibility(View.VISIBLE);
            viewBinding.numText.setText(String.valueOf(order.getNum()));
        } else {
            viewBinding.numLayout.setVisibility(View.GONE);
        }

        // Runs after the money branches above, so the pay action row ends up hidden in every case.
        viewBinding.payActionLayout.setVisibility(View.GONE);

        // 处理支付
        if (order.isPayed()) {
            viewBinding.payTimeLayout.setVisibility(View.VISIBLE);
            viewBinding.payTimeText.setText(order.getPayTimeStr());
            if (StringUtils.isEmpty(order.getPayTypeStr())) {
                viewBinding.payTypeLayout.setVisibility(View.GONE);
            } else {
                viewBinding.payTypeLayout.setVisibility(View.VISIBLE);
                viewBinding.payTypeText.setText(order.getPayTypeStr());
            }
        } else {
            viewBinding.payTimeLayout.setVisibility(View.GONE);
            viewBinding.payTypeLayout.setVisibility(View.GONE);
        }

        // 规格收费
        if (rule == DtdServiceChargeRule.SpecificationPay) {
            viewBinding.specificationLayout.setVisibility(View.VISIBLE);
            viewBinding.specificationValueLayout.setVisibility(View.VISIBLE);
            viewBinding.specificationText.setText(order.getSpecification() + order.getUnit());
            viewBinding.specificationNumLayout.setVisibility(View.VISIBLE);
            viewBinding.specificationNumText.setText(String.valueOf(order.getNum()));
        } else {
            viewBinding.specificationLayout.setVisibility(View.GONE);
        }

        // 设置"包裹管理"
        if (serviceType == DtdServiceType.Express) {
            viewBinding.siteAddressLayout.setVisibility(View.GONE);
            List<DtdServiceAddress> addressList = new ArrayList<>();
            Map<String, List<String>> addressCodeList = new LinkedHashMap<>();
            for (int i = 0; i < order.getAddressList().size(); i++) {
                DtdOrder.Address address = order.getAddressList().get(i);
                if (StringUtils.isEmpty(address.getSiteName())) {
                    continue;
                }
                List<String> codeList;
                if (addressCodeList.containsKey(address.getSiteName())) {
                    codeList = addressCodeList.get(address.getSiteName());
                } else {
                    codeList = new ArrayList<>();
                }
                codeList.add(address.getRecipientCode());
                addressCodeList.put(address.getSiteName(), codeList);
            }
            // Each site group becomes one DtdServiceAddress row holding a new site with only its
            // name set, plus that site's code list.
            for (String key : addressCodeList.keySet()) {
                DtdServiceAddress serviceAddress = new DtdServiceAddress();
                DtdServiceSite site = new DtdServiceSite();
                site.setName(key);
                serviceAddress.setSite(site);
                serviceAddress.setCodeList(addressCodeList.get(key));
                addressList.add(serviceAddress);
            }
            // When every entry had an empty site name, the list stays empty and the express
            // section's visibility is left as it was.
            if (ListUtils.isNotEmpty(addressList)) {
                viewBinding.expressAddressLayout.setVisibility(View.VISIBLE);
                expressAdapter.setNewData(addressList);
            }
        } else if (serviceType == DtdServiceType.TakeAway || serviceType == DtdServiceType.Shopping) {
            if (ListUtils.isNotEmpty(order.getAddressList())) {
                viewBinding.expressAddressLayout.setVisibility(View.GONE);
                viewBinding.siteAddressLayout.setVisibility(View.VISIBLE);
                if (serviceType == DtdServiceType.TakeAway) {
                    viewBinding.addressTitleText.setText("取货地址信息");
                } else {
                    viewBinding.addressTitleText.setText("购买地址信息");
                }
                DtdOrder.Address address = order.getAddressList().get(0);
                viewBinding.siteNameText.setText(address.getSiteName());
                viewBinding.recipientCodeText.setText(address.getRecipientCode());
            } else {
                viewBinding.expressAddressLayout.setVisibility(View.GONE);
                viewBinding.siteAddressLayout.setVisibility(View.GONE);
            }
        } else {
            viewBinding.expressAddressLayout.setVisibility(View.GONE);
            viewBinding.siteAddressLayout.setVisibility(View.GONE);
        }

        // 设置图片
        if (ListUtils.isNotEmpty(order.getImageList())) {
            viewBinding.imageLayout.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            for (DtdOrder.Image image : order.getImageList()) {
                LocalMedia media = new LocalMedia();
                media.setPath(image.getUrl());
                selectList.add(media);
            }
            imageAdapter.setList(selectList);
            imageAdapter.notifyDataSetChanged();
        } else {
            viewBinding.imageLayout.setVisibility(View.GONE);
        }
        // Replaces the loading or error view with the filled content once every section is set.
        loadingService.showSuccess();
    }
}
