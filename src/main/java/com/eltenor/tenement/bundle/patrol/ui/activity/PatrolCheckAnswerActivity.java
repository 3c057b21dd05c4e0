/*
 * Screen where an inspector answers the check items of one patrol point record, one item at a
 * time, and attaches watermarked photos before moving to a confirmation screen. Intent extras are
 * read in onBeforeInitView. onInitView then builds the lists and adapters, wires the listeners and
 * calls loadData, in that order, because loadData fills the tabs list and adapters that
 * initViewStyle creates. Moving between items always goes through saveCurrentItem, which copies
 * the on-screen input and option back into the record's item and marks that item's tab completed
 * or not. Commit repeats that save, then either jumps to the first incomplete item or routes to
 * the confirm page with the whole record and the photos.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolCheckAnswerTab;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolPoint;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderPatrolInfo;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivityCheckAnswerBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolAnswerPhotoAdapter;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolCheckAnswerTabAdapter;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioAnswerOptionAdapter;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.account.AccountConfigHolder;

import com.meltevel.community.common.camera.MediaResult;

import app.patrol.view.PatrolCheckResultView;
import app.patrol.view.PatrolCountView;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import presenter.PatrolCheckAnswerPresenter;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.user.UserManager;

/**
 * 巡检点检查项作答页面
 */
@Route(path = "/Patrol/ActivityCheckAnswer")
public class PatrolCheckAnswerActivity extends BaseActivity2<PatrolActivityCheckAnswerBinding> implements PatrolCheckResultView {

    /**
     * Used both as the span passed to the photo list's spacing decoration and as the photo
     * adapter's maximum count.
     */
    private static final Integer SPAN_COUNT = 20;

    /**
     * Read from the "pointId" extra, defaulting to 0, and passed back to the presenter and to the
     * detail and confirm pages.
     */
    private Integer pointId; //点位ID
    private PatrolTypeEm patrolType;
    /**
     * 检查记录实例
     */
    private PatrolPoint.Record record;
    /**
     * 地址名称
     */
    private String address;

    /**
     * Created in loadData and released in onDestroy; only getLastResult and onDestroy are called
     * on it here.
     */
    private PatrolCountView presenter;
    /**
     * Set once from the record's item list size; showItem compares currentIndex against it to
     * decide whether a next item exists.
     */
    private Integer itemCount; //检查项总数
    /**
     * Filled by showAlreadyChecked from the presenter's last-result lookup and forwarded unchanged
     * to the confirm page.
     */
    private boolean confirmed;
    /**
     * Index into both record.getItemList() and tabs; showItem sets it, and saveCurrentItem writes
     * back to this position.
     */
    private Integer currentIndex;
    private PatrolPoint.Record.Item currentItem;
    /**
     * One tab per check item, in the same order as the record's items; the tab adapter holds this
     * same list, so completed flags and tips set here are what it shows.
     */
    private List<PatrolCheckAnswerTab> tabs;
    /**
     * Taken from the "photoNeed" extra and only passed on to the confirm page.
     */
    private boolean photoNeed;
    private PatrolCheckAnswerTabAdapter tabAdapter;
    private PatrolAnswerPhotoAdapter photoAdapter;
    private ElvoVioAnswerOptionAdapter optionAdapter;
    /**
     * Serial number from the "sn" extra, used for the work order link and the confirm page.
     */
    private String sn;

    /**
     * Requires at least one item in the record, since record.getItemList().get(0) throws on an
     * empty list. Every tab starts as not completed, so an item becomes complete only after
     * saveCurrentItem has validated it.
     */
    private void loadData() {
        presenter = new PatrolCheckAnswerPresenter(this);

        // 初始化Tab
        itemCount = record.getItemList().size();
        for (int i = 0; i < record.getItemList().size(); i++) {
            PatrolPoint.Record.Item item = record.getItemList().get(i);

            PatrolCheckAnswerTab tab = new PatrolCheckAnswerTab();
            tab.setIndex(i);
            tab.setCompleted(false);
            tabs.add(tab);
        }
        // Starts on the first item, matching the tab adapter's current index of 0 set in
        // initViewStyle.
        tabAdapter.setNewData(tabs);

        // 默认选中第一个
        showItem(0, record.getItemList().get(0));

        // 获取上一次提交结果
        presenter.getLastResult(record.getRecordId(), pointId);
    }

    /**
     * 显示指定位置的检查项
     */
    private void showItem(Integer index, PatrolPoint.Record.Item item) {
        // Updating currentIndex first matters: the next-button check and later saveCurrentItem
        // calls both use it.
        currentIndex = index;
        currentItem = item;

        // 设置上一个、下一个可见性
        if (index > 0) {
            viewBinding.previousButton.setVisibility(View.VISIBLE);
        } else {
            viewBinding.previousButton.setVisibility(View.GONE);
        }
        // With three items, index 2 gives 2 < 2 false and hides Next, while index 1 shows it.
        boolean hasNext = itemCount > 0 && currentIndex < itemCount - 1;
        if (hasNext) {
            viewBinding.nextButton.setVisibility(View.VISIBLE);
        } else {
            viewBinding.nextButton.setVisibility(View.GONE);
        }

        viewBinding.answerContent.title.setText(item.getName()); //检查项名称
        // The item's stored option position is -1 when nothing is chosen yet; it is resolved below
        // to a concrete index before the option list is filled.
        int optionPosition = item.getOptionPosition();
        List<PatrolPoint.Record.Item.Term> terms = item.getTerms();
        // Items without terms get two generated terms, built with the constructor values shown,
        // and always start on the first one, whatever position was stored before.
        if (terms == null || terms.isEmpty()) { //没有选项时使用默认的正常和异常
            terms = new ArrayList<>();
            terms.add(new PatrolPoint.Record.Item.Term("正常", 1, 0));
            terms.add(new PatrolPoint.Record.Item.Term("异常", 0, 1));
            item.setTerms(terms);
            optionPosition = 0;
        } else {
            // For an unanswered item the first term flagged as default checked is chosen; with
            // terms [A, B(default), C] the position becomes 1.
            if (optionPosition == -1) {
                for (int i = 0; i < terms.size(); i++) {
                    if (terms.get(i).isDefaultChecked()) {
                        optionPosition = i;
                        break;
                    }
                }
            }
        }
        // Falls back to the first term when no term is flagged default, so the option list always
        // opens with one term selected.
        if (optionPosition == -1) {
            optionPosition = 0;
        }
        // Writing the resolved position into the item keeps it if the user leaves without touching
        // the options.
        item.setOptionPosition(optionPosition);
        optionAdapter.setDataWithSelection(optionPosition, terms);
        //如果有输入框
        if (item.needShowNumberInput() || item.needShowNormalInput()) {
            viewBinding.answerContent.answerInput.setVisibility(View.VISIBLE);
            if (item.needShowNumberInput()) {
                viewBinding.answerContent.answerNumber.setVisibility(View.VISIBLE);
                viewBinding.answerContent.answerText.setVisibility(View.GONE);
                viewBinding.answerContent.answerNumber.setHint("请输入数值，" + item.getDecimalStr());
                viewBinding.answerContent.answerNumber.setText(item.getInputValue());
            } else {
                viewBinding.answerContent.answerNumber.setVisibility(View.GONE);
                viewBinding.answerContent.answerText.setVisibility(View.VISIBLE);
                viewBinding.answerContent.answerText.setText(item.getInputValue());
            }
        } else {
            viewBinding.answerContent.answerInput.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every click handler. It expects the adapters from initViewStyle to exist already and
     * relies on currentIndex having been set by showItem before any handler runs.
     */
    private void initViewListener() {
        // The Integer pointId is unboxed and widened to long for the "id" extra.
        viewBinding.taskIcon.setOnClickListener(view ->
                ARouter.getInstance().build("/Patrol/ActivityPointDetail")
                        .withLong("id", pointId)
                        .withString("name", address)
                        .withInt("patrolType", patrolType.value)
                        .navigation());

        // Starts a work order prefilled with this point's serial number, patrol type value and
        // address.
        viewBinding.workOrderIcon.setOnClickListener(view -> {
            WorkOrderPatrolInfo patrolInfo = new WorkOrderPatrolInfo();
            patrolInfo.setSn(sn);
            patrolInfo.setSnType(patrolType.value);
            patrolInfo.setAddr(address);
            ARouter.getInstance().build("/App/ActivityWorkOrderEdit")
                    .withInt("type", 1)
                    .withParcelable("patrolInfo", patrolInfo)
                    .navigation();
        });

        tabAdapter.setOnItemClickListener((adapter, view, position) -> switchToItem(position));

        viewBinding.previousButton.setOnClickListener(view -> {
            if (currentIndex <= 0) {
                return;
            }
            // switchToItem saves the current answer before changing item, and showItem then
            // updates currentIndex, so the scroll uses the new index.
            switchToItem(currentIndex - 1);
            viewBinding.tabList.scrollToPosition(currentIndex);
        });

        viewBinding.nextButton.setOnClickListener(view -> {
            if (currentIndex >= itemCount) {
                return;
            }
            switchToItem(currentIndex + 1);
            viewBinding.tabList.scrollToPosition(currentIndex);
        });

        // Adding a photo first asks for location, storage and camera permissions through the
        // routed permission service; openCamera is the callback handed to PermissionExtra.
        photoAdapter.setAddClickListener(new PatrolAnswerPhotoAdapter.OnAddClickListener() {

            @Override
            public void onAddClick() {
                PermissionExtra permissionExtra = new PermissionExtra(
                        getString(R.string.request_permission),
                        getString(R.string.permission_camera_info),
                        getString(R.string.permission_camera_confirm), this::openCamera);
                PermissionService service = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
                service.requestPermissions(getAppCompat(), permissionExtra,
                        new PermissionItem(getString(R.string.permission_item_get_location_title),
                                getString(R.string.permission_item_get_location_label),
                                new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                }),
                        new PermissionItem(getString(R.string.permission_item_storage_title),
                                getString(R.string.permission_item_storage_label),
                                new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }),
                        new PermissionItem(getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{
                                        Manifest.permission.CAMERA
                                })
                );
            }

            /**
             * 打开相机
             */
            private void openCamera() {
                // Without a logged-in user no camera is opened, since the watermark lines need the
                // user's unit and real name.
                User user = UserManager.getInstance().getUser();
                if (user == null) {
                    return;
                }
                // Each string becomes one watermark text line: project, plan name, point type plus
                // address, and handler.
                List<String> infoItems = new ArrayList<>();
                infoItems.add("项目: " + user.getPunitName());
                infoItems.add("任务: " + record.getPlanName());
                infoItems.add(patrolType.str + "点: " + address);
                infoItems.add("处理人: " + user.getRealName());

                WatermarkConfig config = new WatermarkConfig.Builder()
                        .withTag("patrol")
                        .withTitle("巡航任务")
                        .withMultiple(false)
                        .withInfoItems(infoItems)
                        .withSupportGallery(false)
                        .build();

                Postcard postcard = ARouter.getInstance().build("/WaterMark/ActivityCamera")
                        .withParcelable("config", config);
                // LogisticsCenter.completion resolves the route to its destination class so a
                // plain explicit Intent can be built and started for a result, instead of using
                // ARouter navigation.
                LogisticsCenter.completion(postcard);
                Intent resultIntent = new Intent(getContext(), postcard.getDestination());
                resultIntent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), resultIntent, this::handleResult);
            }

            /**
             * 处理拍照回调结果
             */
            private void handleResult(int resultCode, Intent data) {
                // Only a successful capture that returned data is used; the returned MediaResult
                // is converted into a LocalMedia so the photo adapter and PictureSelector preview
                // can use it.
                if (resultCode == RESULT_OK && data != null) {
                    MediaResult result = data.getParcelableExtra("result");
                    LocalMedia media = new LocalMedia();
                    media.setRealPath(result.getRealPath());
                    media.setPath(result.getPath());
                    media.setWidth(result.getWidth());
                    media.setHeight(result.getHeight());
                    media.setSize(result.getSize());
                    photoAdapter.getData().add(media);
                    photoAdapter.notifyDataSetChanged();
                    // Scrolls to the newly appended last photo.
                    viewBinding.photoList.scrollToPosition(photoAdapter.getItemCount() - 1);
                }
            }

        });

        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Previews all current photos starting at the tapped one; deleting in the preview
                // removes that index from the adapter.
                ArrayList<LocalMedia> medias = photoAdapter.getData();
                if (ListUtils.isEmpty(medias)) {
                    return;
                }
                PictureSelector.create(getActivity())
                        .openPreview()
                        .setImageEngine(ImageEngineFactory.create())
                        .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                        .isPreviewFullScreenMode(true)
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            // 预览删除
                            @Override
                            public void onPreviewDelete(int curPosition) {
                                photoAdapter.remove(curPosition);
                                photoAdapter.notifyDataSetChanged();
                            }

                            // 不支持长按下载
                            @Override
                            public boolean onLongPressDownload(android.content.Context context, LocalMedia currentMedia) {
                                return false;
                            }
                        }).startActivityPreview(position, true, medias);
            }
        });

        optionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Only taps on the row's container change the selected option; the choice stays in
                // the adapter until saveCurrentItem copies it into the item.
                if (viewId == R.id.container) {
                    optionAdapter.setSelectedIndex(position);
                }
            }
        });

        viewBinding.commitButton.setOnClickListener(view -> {
            // Saves the visible item first so its latest input counts when the tabs are scanned.
            saveCurrentItem();
            // Tabs of items the user never visited are still not completed and have no tip, so
            // commit stops on the first unvisited item without a toast; with three items where
            // only item 0 was answered, it jumps to item 1.
            for (int i = 0; i < tabs.size(); i++) {
                PatrolCheckAnswerTab tab = tabs.get(i);

                if (!tab.isCompleted()) {
                    // 检查项没有填写完整,不能提交
                    String tip = tab.getTip();
                    if (StringUtils.isNotEmpty(tip)) {
                        showToast(tip);
                    }

                    // 定位到检查项
                    viewBinding.tabList.scrollToPosition(i);
                    // Selecting the tab and showing the item directly, without switchToItem,
                    // avoids saving the current item again on top of the save just done.
                    tabAdapter.setCurrentIndex(i);
                    showItem(i, record.getItemList().get(i));
                    return;
                }
            }

            // 所有检查项都已填写完整,进入确认页面
            ARouter.getInstance().build("/Patrol/ActivityCheckAnswerConfirm")
                    .withInt("pointId", pointId)
                    .withSerializable("record", record)
                    .withString("name", address)
                    .withString("sn", sn)
                    .withInt("type", patrolType.value)
                    .withBoolean("photoNeed", photoNeed)
                    .withBoolean("confirmed", confirmed)
                    .withBoolean("confirmChecked", true)
                    .withSerializable("selectedPhotoList",
                            photoAdapter == null || photoAdapter.getItemCount() <= 0 ? null : new ArrayList<>(photoAdapter.getData()))
                    .navigation();
        });
    }

    /**
     * Creates the tab, photo and option adapters and the tabs list that loadData and the listeners
     * use, so it must run before both.
     */
    private void initViewStyle() {
        getTitleBar().setTitle(address);
        AccountConfigHolder.getInstance().getAuthConfig();

        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.tabRefresh);
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.contentRefresh);
        ViewUtils.applyClickEffect(viewBinding.commitButton);
        ViewUtils.applyClickEffect(viewBinding.previousButton);
        ViewUtils.applyClickEffect(viewBinding.nextButton);

        viewBinding.tabList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.tabList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_patrol_check_answer_tab));
        tabs = new ArrayList<>();
        tabAdapter = new PatrolCheckAnswerTabAdapter(tabs);
        // Matches loadData, which first shows item 0.
        tabAdapter.setCurrentIndex(0);
        viewBinding.tabList.setAdapter(tabAdapter);

        viewBinding.photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.photoList.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT, DensityUtils.dp2px(8), false));
        photoAdapter = new PatrolAnswerPhotoAdapter(this);
        photoAdapter.setMaxCount(SPAN_COUNT);
        viewBinding.photoList.setAdapter(photoAdapter);

        viewBinding.answerContent.optionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty with selection index 0; showItem replaces the data and selection for each
        // item.
        optionAdapter = new ElvoVioAnswerOptionAdapter(new ArrayList<>(), 0);
        viewBinding.answerContent.optionList.setAdapter(optionAdapter);
    }

    @Override
    public void showResultError(String title, String message) {
        showToast(message);
    }

    /**
     * Copies the screen state into currentItem and sets its tab's completed flag. It needs tabs
     * and currentIndex to be set, so it can only run after loadData has shown an item.
     */
    private void saveCurrentItem() {
        if (currentItem != null) {
            // 保存输入内容
            if (currentItem.needShowNumberInput()) {
                String text = viewBinding.answerContent.answerNumber.getText().toString();
                currentItem.setInputValue(text);
            } else {
                String text = viewBinding.answerContent.answerText.getText().toString();
                currentItem.setInputValue(text);
            }

            // A selected index of -1 leaves the item's stored option position unchanged.
            if (optionAdapter != null && optionAdapter.getSelectedIndex() != -1) {
                currentItem.setOptionPosition(optionAdapter.getSelectedIndex());
            }

            // Writes the item back at its index in the record, which is the record later sent to
            // the confirm page.
            record.getItemList().set(currentIndex, currentItem);

            // tab
            boolean checked = checkItem(currentIndex, currentItem, false);
            PatrolCheckAnswerTab tab = tabs.get(currentIndex);
            tab.setCompleted(checked);
        } else {
            PatrolCheckAnswerTab tab = tabs.get(currentIndex);
            tab.setCompleted(false);
        }
    }

    /**
     * Saving before the switch keeps the answer of the item being left.
     */
    private void switchToItem(int index) {
        saveCurrentItem();
        // refresh
        tabAdapter.setCurrentIndex(index);
        showItem(index, record.getItemList().get(index));
    }

    /**
     * 检查当前item是否填写完整
     */
    private boolean checkItem(Integer itemIndex, PatrolPoint.Record.Item item, boolean showToast) {
        // Number validity is checked before the required-input rule. With numeric input, "12.5"
        // passes, "abc" fails with an invalid-number tip, and an empty value fails only when the
        // item is required.
        if (item == null) {
            return false;
        }

        boolean requireInput = item.isRequired() && (item.needShowNumberInput() || item.needShowNormalInput());
        String result = item.getInputValue();
        // 检查是否是合法的数值
        if (item.needShowNumberInput() && StringUtils.isNotEmpty(result)) {
            try {
                // Only the parse success matters; the parsed value is not kept.
                Double.parseDouble(result);
            } catch (Exception e) {
                PatrolCheckAnswerTab tab = tabs.get(itemIndex);
                tab.setTip("数值不合法");
                // The tab is the same object already in tabs, so set stores it back at the same
                // index.
                tabs.set(itemIndex, tab);
                if (showToast) {
                    ToastUtils.showShort("输入的数值不合法");
                }
                return false;
            }
        }
        if (requireInput && StringUtils.isEmpty(result)) {
            PatrolCheckAnswerTab tab = tabs.get(itemIndex);
            tab.setTip("输入框未填写");
            tabs.set(itemIndex, tab);
            if (showToast) {
                ToastUtils.showShort("请在输入框填写信息");
            }
            return false;
        }

        PatrolCheckAnswerTab tab = tabs.get(itemIndex);
        // Clearing the tip means a later commit shows no stale message for this item.
        tab.setTip(null);
        tabs.set(itemIndex, tab);
        return true;
    }

    @Override
    public boolean isSupportSwipeBack() {
        // 不支持滑动返回
        return false;
    }

    @Override
    public void onBackPressed() {
        // Leaving always needs confirmation; only the OK button calls the superclass back handling
        // that actually closes the screen.
        DialogHelper.showConfirmDialog(getAppCompat(),
                        "退出检查",
                        "确定要退出检查吗？",
                        "确定", "取消").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        PatrolCheckAnswerActivity.super.onBackPressed();
                        return false;
                    }
                });
    }

    /**
     * 不继续检查时关闭弹框并退出页面
     */
    private boolean onExitConfirm(MessageDialog dialog, View view) {
        dialog.dismiss();
        finish();
        return false;
    }

    @Override
    public void showAlreadyChecked(boolean arg) {
        confirmed = arg;
        if (!arg) {
            return;
        }
        DialogHelper.showConfirmDialog(getAppCompat(), address, "系统检测到您已提交过检查事项，是否需要继续检查（结果以最后一次为准）？", "继续检查", "取消").setCancelButton((baseDialog, v) -> onExitConfirm(baseDialog, v))
                .setCancelable(false);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Missing extras fall back to point 0, the Patrol type and no photo requirement; the
        // record extra is required by loadData.
        pointId = getIntent().getIntExtra("pointId", 0);
        patrolType = PatrolTypeEm.valueOf(getIntent().getIntExtra("type", PatrolTypeEm.Patrol.value));
        record = (PatrolPoint.Record) getIntent().getSerializableExtra("record");
        photoNeed = getIntent().getBooleanExtra("photoNeed", false);
        address = getIntent().getStringExtra("name");
        sn = getIntent().getStringExtra("sn");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onInitView so the subscriber is released with the activity.
        EventBus.getDefault().unregister(this);

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registering before the views are built lets the close event arrive as soon as the screen
        // exists.
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatrolCloseSignEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case PATROL_CLOSE_SIGN_DIALOG:
                finish();
                break;
            default:
                break;
        }
    }

}
