/*
 * Shows one door-to-door order's execution detail and lets the worker act on it. The order id
 * comes from the "orderId" intent extra; initContent then registers with EventBus, builds the
 * load-state wrappers and lists, wires the buttons and asks the presenter for the order. The
 * presenter answers through the DtdOrderView callbacks. showOrderDetail stores the order and its
 * work-order detail in fields that the button handlers read later, so those handlers depend on a
 * load having filled them. A successful accept or pick-up, or a RefreshDtdExecuteOrderEvent,
 * starts a fresh loadOrder that redraws the whole page.
 */
package com.eltenor.tenement.module.dtd.activity;

import org.greenrobot.eventbus.EventBus;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadSir;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteAction;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderState;
import com.eltenor.tenement.base.bean.em.dtd.DtdServiceType;
import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.eltenor.tenement.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.tenement.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.DtdActivityExecuteRecordDetailBinding;
import com.eltenor.tenement.module.dtd.adapter.DtdExecuteRecordExpressAdapter;
import com.eltenor.tenement.module.dtd.adapter.DtdExecuteRecordScheduleAdapter;
import com.eltenor.tenement.module.dtd.load.DtdRecordScheduleEmptyCallback;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ShortMessageUtil;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import theme.ThemeSettings;

import event.DtdOrderChangedEvent;
import event.RefreshDtdExecuteOrderEvent;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.meltevel.community.common.dialog.DialogHelper;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadService;

import app.dtd.view.DtdDetailView;
import app.dtd.view.DtdOrderView;

import app.presenter5.DtdOrderPresenter;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

import app.user.UserManager;

@Route(path = "/App/ActivityDtdExecuteRecordDetail")
public class DtdExecuteRecordDetailActivity extends BaseMvpActivity2<DtdActivityExecuteRecordDetailBinding, DtdDetailView> implements DtdOrderView {

    /**
     * Last order passed to showOrderDetail; it is null until the first load, which is why the dial
     * handler checks it before use.
     */
    private DtdOrder order;

    /**
     * Work-order detail from the same load; its base info supplies the id used to accept the job
     * and the flags passed to the completion screen.
     */
    private WorkOrderDetail workOrderDetail;

    private DtdExecuteRecordScheduleAdapter scheduleAdapter;
    /**
     * Wraps the schedule container flSchedule, so an empty-state view can replace the schedule
     * list when the order has no process steps.
     */
    private LoadService scheduleLoadService;
    private DtdExecuteRecordExpressAdapter expressAdapter;
    private GridImagePreviewAdapter imageAdapter;

    /**
     * Wraps llContent for the whole-page loading, error and content states; its reload listener
     * retries loadOrder.
     */
    private LoadService loadService;

    /**
     * Read from the "orderId" extra and 0 when the extra is absent; every reload uses this value,
     * not the id of the loaded order.
     */
    private Long orderId;

    /**
     * Uses expressAdapter and imageAdapter, so initViewStyle must have created them before this
     * runs, as initContent arranges.
     */
    private void initViewListener() {
        expressAdapter.setOnCodeClickListener(new DtdExecuteRecordExpressAdapter.OnCodeClickListener() {
            @Override
            public void onCodeClick(DtdServiceAddress address, int position, String code) {

            }
        });

        // Tapping an image opens the full-screen preview at that position.
        imageAdapter.setOnItemClickListener((v, position) -> onImageItemClick(v,position));

        viewBinding.ivDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to dial before an order is loaded or when the order has no
                // submitter mobile.
                if (order == null || StringUtils.isEmpty(order.getSubmitMobile()))
                    return;
                // Confirm dialog titled with the submitter's name that shows the number; its OK
                // button dials the number and its other button closes the dialog.
                MessageDialog.build(ThemeSettings.getDialogStyle())
                        .setTitle(order.getSubmitName())
                        .setMessage(order.getSubmitMobile())
                        .setOkButton("拨打", new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                ShortMessageUtil.dial(order.getSubmitMobile());
                                return true;
                            }
                        })
                        .setCancelButton("关闭")
                        .setButtonOrientation(1)
                        .show(getActivity());
            }
        });

        viewBinding.tvReceiveOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showConfirmDialog(getAppCompat(), "接单", "确认要接单吗？", getString(com.eltenor.tenement.R.string.ok), getString(com.eltenor.tenement.R.string.cancel)
                ).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Accepts the job with the work-order id from the last loaded detail;
                        // success returns through onJobReceived and failure through
                        // showReceiveJobError.
                        presenter.receiveJob(workOrderDetail.getBaseInfo().getId());
                        return false;
                    }
                });
            }
        });

        viewBinding.tvReceiveGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showConfirmDialog(getAppCompat(), "我已取完货", "确认已取完本订单所有货物吗？", getString(com.eltenor.tenement.R.string.ok), getString(com.eltenor.tenement.R.string.cancel)
                ).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Flag 1 marks all goods as picked up. The rollback button below sends 0
                        // through the same call to return the order to awaiting pick-up. Both
                        // report back through onPickUpSucceeded or showPickUpError.
                        presenter.pickUpOrder(order.getId(), 1);
                        return false;
                    }
                });
            }
        });
        viewBinding.tvRollbackGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              DialogHelper.showConfirmDialog(getAppCompat(),"撤销已取完货","确定将当前进度回滚到待取货状态吗？", getString(com.eltenor.tenement.R.string.ok), getString(com.eltenor.tenement.R.string.cancel)).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                  @Override
                  public boolean onClick(MessageDialog dialog, View v) {
                      // Flag 0 reverses the pick-up that the button above records with 1.
                      presenter.pickUpOrder(order.getId(), 0);
                      return false;
                  }
              });
            }
        });

        viewBinding.tvCompleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current user's punitId is forwarded to the completion screen.
                User user = UserManager.getInstance().getUser();

                // Completion happens in a separate screen that receives the work-order id and the
                // signature, photo and evaluation requirements read from the loaded base info.
                ARouter.getInstance().build("/App/ActivityDtdExecuteComplete")
                        .withLong("workOrderId", workOrderDetail.getBaseInfo().getId())
                        .withLong("punitId", user.getPunitId())
                        .withBoolean("needSignature",workOrderDetail.getBaseInfo().isSign())
                        .withBoolean("needPhoto",workOrderDetail.getBaseInfo().isNeedPhoto())
                        .withBoolean("needEvaluate", workOrderDetail.getBaseInfo().isNeedEvaluate())
                .navigation();
            }
        });
    }

    /**
     * Builds the load-state wrappers and both lists. initViewListener and initScheduleView use
     * these objects, so this must run first.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.llContent);

        ViewUtils.applyClickEffect(viewBinding.tvCompleteOrder, viewBinding.tvReceiveOrder, viewBinding.tvReceiveGoods,viewBinding.tvRollbackGoods,viewBinding.ivDial);

        // Registering llContent with the default LoadSir lets showOrderLoading, showOrderLoadError
        // and showOrderDetail switch the page between loading, error and content.
        loadService = LoadSir.getDefault().register(viewBinding.llContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadOrder(orderId);
            }
        });

        // A separate LoadSir that holds only the empty-schedule callback and is registered on
        // flSchedule, so its empty state covers only the schedule area.
        scheduleLoadService = new LoadSir.Builder().addCallback(new DtdRecordScheduleEmptyCallback())
                .build()
                .register(viewBinding.flSchedule);

        // Four-column image grid with 8 dp spacing; the adapter starts with an empty list that
        // showOrderDetail later replaces.
        FullyGridLayoutManager imageLayoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvImage.setLayoutManager(imageLayoutManager);
        viewBinding.rvImage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));
        imageAdapter = new GridImagePreviewAdapter(getContext());
        imageAdapter.setList(new ArrayList<LocalMedia>());
        viewBinding.rvImage.setAdapter(imageAdapter);

        expressAdapter = new DtdExecuteRecordExpressAdapter(new ArrayList<DtdServiceAddress>());
        LinearLayoutManager expressLayoutManager = new LinearLayoutManager(getContext());
        expressLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvExpress.setLayoutManager(expressLayoutManager);
        // Item animations are off, so replacing the whole site list on each reload does not
        // animate.
        viewBinding.rvExpress.setItemAnimator(null);
        viewBinding.rvExpress.addItemDecoration(new RecyclerViewDivider(getContext(), 0, com.eltenor.tenement.R.drawable.divider_transparent));
        expressAdapter.bindToRecyclerView(viewBinding.rvExpress);
    }

    /**
     * Starts the first order load and then builds the schedule adapter. No layout manager is set
     * here; showOrderDetail sets a grid whose span count equals the number of process steps.
     */
    private void initScheduleView() {
        presenter.loadOrder(orderId);
        viewBinding.rvSchedule.setItemAnimator(null);
        scheduleAdapter = new DtdExecuteRecordScheduleAdapter(new ArrayList<>());
        scheduleAdapter.bindToRecyclerView(viewBinding.rvSchedule);
    }

    /**
     * Previews all current images, starting at the tapped position; an empty list opens nothing.
     */
    private void onImageItemClick(View v, int position) {
        ArrayList<LocalMedia> medias=imageAdapter.getData();
        if (medias.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, false, medias);
        }
    }

    /**
     * The title is ignored and only the error text is shown as a toast.
     */
    @Override
    public void showReceiveJobError(String title, String error) {
        showToast(error);
    }

    /**
     * As with the accept error, only the warning text is shown.
     */
    @Override
    public void showPickUpError(String title, String warning) {
        showToast(warning);
    }

    /**
     * Posts DtdOrderChangedEvent, then reloads this order by orderId. onJobReceived does the
     * same.
     */
    @Override
    public void onPickUpSucceeded() {
        EventBus.getDefault().post(new DtdOrderChangedEvent());
        presenter.loadOrder(orderId);
    }

    @Override
    public void showOrderLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    /**
     * Shows the error view, then writes the result text into its message_text view.
     */
    @Override
    public void showOrderLoadError(String title, final String result) {
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageView = view.findViewById(R.id.message_text);
                messageView.setText(result);
            }
        });
    }

    @Override
    public void onJobReceived() {
        EventBus.getDefault().post(new DtdOrderChangedEvent());
        presenter.loadOrder(orderId);
    }

    /**
     * Order matters: views and adapters come first, then the listeners that reference them, then
     * the first load. The EventBus registration here pairs with the unregister in onDestroy.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        initScheduleView();
    }

    /**
     * The presenter gets this activity as its DtdOrderView and reports results through the
     * callbacks in this class.
     */
    @Override
    protected DtdDetailView createPresenter() {
        return new DtdOrderPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // initScheduleView's first loadOrder reads this value, so it must be set before
        // initContent runs.
        orderId = getIntent().getLongExtra("orderId", 0);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no refresh event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; reloads the order each time a refresh event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDtdExecuteOrderEvent(RefreshDtdExecuteOrderEvent event) {
        presenter.loadOrder(orderId);
    }

    /**
     * Redraws the page from a freshly loaded order, covering the schedule, action buttons, express
     * or site section, money, addresses and images, and then reveals the content. Both arguments
     * are kept in fields for the button handlers.
     */
    @Override
    public void showOrderDetail(DtdOrder order, WorkOrderDetail workOrderDetail) {
        this.order=order;
        this.workOrderDetail=workOrderDetail;

        final DtdServiceType serviceType = DtdServiceType.obtain(order.getServiceType());
        final DtdOrderState orderState=DtdOrderState.obtain(order.getOrderState());

        if (ListUtils.isNotEmpty(order.getProcessList())) {
            // One grid column per process step keeps all steps on a single row; for example, four
            // steps give a four-span grid.
            viewBinding.rvSchedule.setLayoutManager(new GridLayoutManager(getActivity(),order.getProcessList().size()));
            scheduleAdapter.setNewData(order.getProcessList());
            scheduleLoadService.showSuccess();
        } else {
            // With no process steps, the empty view replaces the schedule. Its text is set only
            // for the unpaid and closed states, so any other state keeps the layout's own text.
            scheduleLoadService.showCallback(DtdRecordScheduleEmptyCallback.class);
            scheduleLoadService.setCallBack(DtdRecordScheduleEmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView textView = view.findViewById(R.id.message_text);
                    if (orderState == DtdOrderState.UnPaid) {
                        textView.setText("当前订单未支付");
                    } else if (orderState == DtdOrderState.Closed) {
                        textView.setText("当前订单已关闭");
                    }
                }
            });
        }

        if (ListUtils.isNotEmpty(order.getActionList())) {
            // Keyed by action type. Codes that DtdOrderExecuteAction.obtain does not recognise are
            // skipped, and a repeated action keeps the later text. Only the keys are used below.
            Map<DtdOrderExecuteAction, String> actionMap = new LinkedHashMap<>();
            for (DtdOrder.Action action : order.getActionList()) {
                DtdOrderExecuteAction actionEm = DtdOrderExecuteAction.obtain(action.getAction());
                if (actionEm == null)
                    continue;

                actionMap.put(actionEm, action.getText());
            }

            // The action bar hides when no recognised action remains, even if the list from the
            // server was not empty.
            viewBinding.llAction.setVisibility(actionMap.isEmpty() ? View.GONE : View.VISIBLE);

            // Each button shows only when its action is present; for example, an order whose only
            // action is waiting to be received shows just the accept button.
            viewBinding.tvReceiveOrder.setVisibility(actionMap.containsKey(DtdOrderExecuteAction.WAIT_RECEIVE_ORDER) ? View.VISIBLE : View.GONE);
            viewBinding.tvReceiveGoods.setVisibility(actionMap.containsKey(DtdOrderExecuteAction.WAIT_RECEIVE_GOODS) ? View.VISIBLE : View.GONE);
            viewBinding.tvCompleteOrder.setVisibility(actionMap.containsKey(DtdOrderExecuteAction.WAIT_COMPLETE_ORDER) ? View.VISIBLE : View.GONE);
            viewBinding.tvRollbackGoods.setVisibility(actionMap.containsKey(DtdOrderExecuteAction.WAIT_ROLL_BACK_RECEIVE_GOODS) ? View.VISIBLE : View.GONE);
        } else {
            // Without actions, the container is hidden and the buttons keep the visibility set by
            // the previous load.
            viewBinding.llAction.setVisibility(View.GONE);
        }

        // Express orders list recipient codes grouped by pickup site instead of showing a single
        // site name.
        if (serviceType==DtdServiceType.Express){
            viewBinding.llSite.setVisibility(View.GONE);
            viewBinding.llExpress.setVisibility(View.VISIBLE);
            viewBinding.tvNum.setText(String.valueOf(order.getNum()));

            List<DtdServiceAddress> siteList = new ArrayList<>();
            String siteName;
            List<String> codeList;
            // recipient codes grouped by site name, in order of first appearance
            Map<String, List<String>> codeMap = new LinkedHashMap<>();
            DtdOrder.Address address;
            for (int i = 0; i < order.getAddressList().size(); i++) {
                address = order.getAddressList().get(i);
                siteName = address.getSiteName();
                // Addresses without a site name are left out of the grouping.
                if (StringUtils.isEmpty(siteName)) {
                    continue;
                }
                // Reuses the list of a site already seen; for example, addresses (A,1), (B,2),
                // (A,3) give A with codes 1 and 3, and B with code 2.
                if (codeMap.containsKey(address.getSiteName())) {
                    codeList = codeMap.get(siteName);
                } else {
                    codeList = new ArrayList<>();
                }
                codeList.add(address.getRecipientCode());
                codeMap.put(address.getSiteName(), codeList);
            }

            // Each site becomes one DtdServiceAddress whose site carries only its name, together
            // with that site's codes.
            for (String siteNameKey:codeMap.keySet()){
                DtdServiceAddress serviceAddress=new DtdServiceAddress();
                DtdServiceSite serviceSite=new DtdServiceSite();
                serviceSite.setName(siteNameKey);
                serviceAddress.setSite(serviceSite);
                serviceAddress.setCodeList(codeMap.get(siteNameKey));
                siteList.add(serviceAddress);
            }
            expressAdapter.setNewData(siteList);
        } else {
            // Take-away and shopping orders show one site. The label depends on the type, and the
            // name comes from the first address.
            if (serviceType == DtdServiceType.TakeAway || serviceType == DtdServiceType.Shopping) {
                viewBinding.llSite.setVisibility(View.VISIBLE);
                viewBinding.llExpress.setVisibility(View.GONE );
                if (serviceType == DtdServiceType.TakeAway) {
                    viewBinding.tvSiteLabel.setText("取货地址");
                } else {
                    viewBinding.tvSiteLabel.setText("购买地址");
                }

               DtdOrder.Address  address = order.getAddressList().get(0);
                viewBinding.tvSiteName.setText(address.getSiteName());
            } else {
                // Any other service type shows neither the site section nor the express section.
                viewBinding.llExpress.setVisibility(View.GONE);
                viewBinding.llSite.setVisibility(View.GONE );
            }
        }

        getTitleBar().setTitle(order.getServiceName());
        // Money values go through AppUtil.formatMoneyDouble with its second flag true; goods money
        // is shown only for shopping orders.
        viewBinding.tvRealMoney.setText(AppUtil.formatMoneyDouble(order.getRealMoney(), true));
        viewBinding.tvRemark.setText(order.getRemark());
        viewBinding.tvServiceTime.setText(order.getServiceTimeStr());
        if (serviceType == DtdServiceType.Shopping) {
            viewBinding.llGoodsMoney.setVisibility(View.VISIBLE);
            viewBinding.tvGoodsMoney.setText(AppUtil.formatMoneyDouble(order.getGoodsMoney(), true));
        } else {
            viewBinding.llGoodsMoney.setVisibility(View.GONE);
        }
        // Help orders label the address as a service address, and every other type labels it as a
        // delivery address.
        if (serviceType != DtdServiceType.Help) {
            viewBinding.tvAddressLabel.setText("收货地址");
        } else {
            viewBinding.tvAddressLabel.setText("服务地址");
        }
        viewBinding.tvAddress.setText(order.getAddress());
        viewBinding.tvSubmitName.setText(order.getSubmitName());
        viewBinding.tvSubmitMobile.setText(order.getSubmitMobile());
        viewBinding.tvCreateDate.setText(order.getCreateDateStr());
        if (ListUtils.isNotEmpty(order.getImageList())) {
            viewBinding.llImage.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> mediaList = new ArrayList<>();
            LocalMedia media;
            // Each image URL becomes a LocalMedia path, so the preview adapter and PictureSelector
            // can show it.
            for (DtdOrder.Image image : order.getImageList()) {
                media = new LocalMedia();
                media.setPath(image.getUrl());
                mediaList.add(media);
            }
            imageAdapter.setList(mediaList);
            imageAdapter.notifyDataSetChanged();
        } else {
            viewBinding.llImage.setVisibility(View.GONE);
        }

        // Switches the page from loading or error to content once all fields are filled.
        loadService.showSuccess();
    }
}
