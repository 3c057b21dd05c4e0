/*
 * Walks an inspector through a patrol record's check items one page at a time, then hands the
 * answers to a confirmation screen. Intent extras supply the point id, record, name, type and
 * photo flag. Each item gets its own fragment in a non-swipeable pager, and the previous, next and
 * submit buttons move currentIndex through showPage, which keeps the counter, progress bar,
 * buttons and pager in step. Before a page is left, the fragment's answer is copied back into the
 * record's item list, so the record sent at submit carries the saved answers. Photos taken with
 * the camera collect in a horizontal list, and the presenter reports whether this point was
 * already submitted.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.community.kit.permission.PermissionRequester;
import com.meltevel.community.common.camera.CameraActivity;
import com.meltevel.community.common.camera.CameraResult;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.form.FormAction;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.PictureStyleFactory;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolPoint;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.PatrolActivityCheckAnswerBinding;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.workbench.PatrolCheckAnswerPresenter;
import com.meltevel.intellectualproperty.mvp.patrol.view.workbench.PatrolCheckAnswerView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.workbench.PatrolAnswerPhotoAdapter;
import com.meltevel.intellectualproperty.module.elvovio.adapter.workbench.ElvoVioCheckAnswerPagerAdapter;
import com.meltevel.intellectualproperty.module.elvovio.fragment.ElvoVioCheckAnswerFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡更管理－检查记录表－普通检查
 */
@Route(path = "/Patrol/CheckAnswer")
public class ElvoVioCheckAnswerActivity extends BaseActivity2<PatrolActivityCheckAnswerBinding> implements PatrolCheckAnswerView {

    /**
     * Point id from the intent, 0 when the extra is absent; sent to the presenter, the confirm
     * screen and the facility detail screen.
     */
    private int pointId;
    /**
     * Its item list is both the source for the fragments and the place saveFragmentItem writes
     * answers back into, by index.
     */
    private PatrolPoint.Record record;
    private String pointName;
    /**
     * Falls back to the Patrol code of ElvoVioTypeEm when the intent has no type; it is only
     * passed on to the facility detail screen.
     */
    private int checkType;
    /**
     * Size of the record's item list, fixed in onViewReady; it bounds paging and sets the progress
     * bar maximum.
     */
    private int itemCount;
    private List<ElvoVioCheckAnswerFragment> fragments;
    /**
     * Zero-based index of the page on screen; the buttons change it and showPage stores it.
     */
    private int currentIndex;
    /**
     * Starts true so the card is expanded on first display; the card state layout toggles it.
     */
    private boolean cardOpened = true;
    private ElvoVioCheckAnswerPagerAdapter pagerAdapter;

    private PatrolCheckAnswerPresenter presenter;
    private PatrolAnswerPhotoAdapter photoAdapter;

    // 是否需要拍照
    private boolean photoNeed;
    // 是否已提交过检查
    private boolean confirmed;

    /**
     * Reads the extras before anything uses them, wires the buttons, builds the pages and the
     * photo list, and only then asks the presenter whether this record and point were already
     * confirmed.
     */
    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy, so onCloseEvent receives events only while this
        // activity is alive.
        EventBus.getDefault().register(this);

        pointId = getIntent().getIntExtra("pointId", 0);
        checkType = getIntent().getIntExtra("type", ElvoVioTypeEm.Patrol.code);
        record = (PatrolPoint.Record) getIntent().getSerializableExtra("record");
        photoNeed = getIntent().getBooleanExtra("photoNeed", false);
        pointName = getIntent().getStringExtra("name");
        getTitleBar().setTitleText(pointName);
        getTitleBar().setRightText("检查记录");

        AuthConfig authConfig = AuthManager.getInstance().getAuthConfig();

        RefreshConfig.configure(getContext(), binding.refreshLayout);

        ViewUtils.addClickEffect(binding.preText);
        ViewUtils.addClickEffect(binding.nextText);
        ViewUtils.addClickEffect(binding.commitText);
        ViewUtils.addClickEffect(binding.cardStateLayout);

        // 工单
        binding.editWorkOrderText.setVisibility(authConfig.hasPermission(AuthConstant.WorkOrderEdit) ? View.VISIBLE : View.GONE);
        binding.editWorkOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/WorkOrder/Edit").withInt("type", 1).navigation();
            }
        });

        // 上一页
        binding.preText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先保存当前页面数据
                saveFragmentItem(currentIndex);
                // The previous button is visible only when currentIndex > 0, so the decrement
                // stays at zero or above. Unlike next, no validation runs here, so the user can
                // always go back.
                --currentIndex;
                showPage(currentIndex);
            }
        });

        // 下一页
        binding.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 校验
                ElvoVioCheckAnswerFragment fragment = fragments.get(currentIndex);
                // A page that fails its own validation stays on screen, and nothing is saved or
                // moved.
                if (!fragment.validateInput()) return;

                // 保存当前页面数据
                saveFragmentItem(currentIndex);
                // The next button is hidden on the last page (currentIndex == itemCount - 1), so
                // the increment stays inside the fragment list.
                ++currentIndex;
                showPage(currentIndex);
            }
        });

        // 提交
        binding.commitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 校验
                ElvoVioCheckAnswerFragment fragment = fragments.get(currentIndex);
                // Only the current page is validated and saved here; earlier pages were saved when
                // the user left them.
                if (!fragment.validateInput()) return;

                // 保存当前页面数据
                saveFragmentItem(currentIndex);

                // The photo list is copied into a new ArrayList, or sent as null when there are no
                // photos. confirmChecked is always true, and confirmed carries the presenter's
                // answer.
                ARouter.getInstance().build("/Patrol/CheckAnswerConfirm")
                        .withInt("pointId", pointId)
                        .withSerializable("record", record)
                        .withString("name", pointName)
                        .withBoolean("photoNeed", photoNeed)
                        .withBoolean("confirmed", confirmed)
                        .withBoolean("confirmChecked", true)
                        .withSerializable("selectedPhotoList", (photoAdapter == null || photoAdapter.getItemCount() <= 0) ? null : new ArrayList<>(photoAdapter.getData()))
                        .navigation();
            }
        });

        // 卡片折叠
        binding.cardStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardOpened = !cardOpened;
                refreshAnswerCard();
            }
        });

        // Applied once before any toggle so the card text, icon and camera area match the initial
        // expanded state and photoNeed.
        refreshAnswerCard();

        // The intent must carry a record with an item list; its size fixes the page count and the
        // progress maximum.
        itemCount = record.getItemList().size();
        binding.answerProgress.setMax(itemCount);
        fragments = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            // Each fragment gets its index and the item at that index, so fragment positions line
            // up with list positions for saveFragmentItem.
            ElvoVioCheckAnswerFragment fragment = ElvoVioCheckAnswerFragment.newInstance(i, record.getItemList().get(i));
            fragments.add(fragment);
        }

        pagerAdapter = new ElvoVioCheckAnswerPagerAdapter(getSupportFragmentManager(), fragments);
        // Swiping is off, so pages change only through the buttons, which is where validation and
        // saving happen.
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(pagerAdapter);

        // Opens on the first page; with 3 items this shows 1 / 3, hides previous, shows next and
        // disables submit.
        showPage(0);

        // 照片
        LinearLayoutManager photoLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.photoRecycler.setLayoutManager(photoLayoutManager);
        int space = ScreenUtils.dip2px(this, 8f);
        // The span count of 20 equals the photo limit set below, and the spacing is 8dp converted
        // to pixels.
        binding.photoRecycler.addItemDecoration(new GridSpacingItemDecoration(20, space, false));
        photoAdapter = new PatrolAnswerPhotoAdapter(getContext(), new PatrolAnswerPhotoAdapter.OnAddListener() {
            @Override
            public void onAddClick() {
                // Camera permission is requested first, and the camera opens only through the
                // FormAction callback.
                PermissionRequester requester = new PermissionRequester(getAppCompatActivity());
                requester.requestCamera(new FormAction(() -> launchCamera()));
            }

            private void launchCamera() {
                Intent cameraIntent = new Intent(getAppCompatActivity(), CameraActivity.class);
                ActivityResultHelper.startForResult(getAppCompatActivity(), cameraIntent, (resultCode, data) -> handleResult(resultCode,data));
            }

            private void handleResult(int resultCode, Intent data) {
                // Cancelled or empty results add nothing. The camera result's paths, size and
                // dimensions are copied into a LocalMedia, so the list holds the same type that
                // the previewer and the confirm screen receive.
                if (resultCode == RESULT_OK && data != null) {
                    CameraResult cameraResult = data.getParcelableExtra("result");
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setRealPath(cameraResult.getRealPath());
                    localMedia.setPath(cameraResult.getPath());
                    localMedia.setWidth(cameraResult.getWidth());
                    localMedia.setHeight(cameraResult.getHeight());
                    localMedia.setSize(cameraResult.getSize());
                    // The adapter's own list is changed in place and then fully refreshed, and the
                    // empty placeholder is swapped for the list.
                    photoAdapter.getData().add(localMedia);
                    photoAdapter.notifyDataSetChanged();
                    updatePhotoListVisibility();

                    // 滚动到最后一个
                    binding.photoRecycler.scrollToPosition(photoAdapter.getItemCount() - 1);
                }
            }
        }, new PatrolAnswerPhotoAdapter.OnChangedListener() {
            @Override
            public void onChanged() {
                // Keeps the empty placeholder in step whenever the adapter reports a change.
                updatePhotoListVisibility();
            }
        });
        photoAdapter.setMaxCount(20);
        binding.photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((view, position) -> ElvoVioCheckAnswerActivity.this.previewPhoto(view, position));
        updatePhotoListVisibility();

        presenter = new PatrolCheckAnswerPresenter(this, this);
        // The presenter answers through onConfirmChecked.
        presenter.checkConfirmed(record.getRecordId(), pointId);
    }

    /**
     * All navigation goes through here: it stores the index and refreshes the counter, the buttons
     * and the submit state before it moves the pager.
     */
    private void showPage(int pageIndex) {
        currentIndex = pageIndex;
        updateProgress();
        updatePageButtons();
        updateNextButtonState();
        binding.viewPager.setCurrentItem(currentIndex);
    }

    private void updateProgress() {
        // Shows a one-based position; for example, index 2 of 5 items reads 3 / 5 and sets
        // progress 3 of max 5.
        binding.currentNumText.setText(String.valueOf((currentIndex + 1)) + "  /  " + itemCount);
        binding.answerProgress.setProgress(currentIndex + 1);
    }

    private void updatePageButtons() {
        binding.preText.setVisibility((currentIndex > 0) ? View.VISIBLE : View.GONE);
        // Next needs a later page to exist; with itemCount 0 both buttons are hidden.
        binding.nextText.setVisibility((itemCount > 0 && currentIndex < itemCount - 1) ? View.VISIBLE : View.GONE);
    }

    private void updateNextButtonState() {
        // Submit is enabled only on the last page; for example, with 4 items it enables at index
        // 3. With 0 items, index 0 never equals -1, so submit stays disabled.
        binding.commitText.setEnabled(currentIndex == itemCount - 1);
    }

    // 保存数据
    private void saveFragmentItem(int index) {
        // Replaces the record's item at index with the fragment's current answer, so the record
        // holds the latest saved answer for each page that was left.
        ElvoVioCheckAnswerFragment fragment = fragments.get(index);
        PatrolPoint.Record.Item item = fragment.getAnswer();
        record.getItemList().set(index, item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes this screen on the main thread when a PATROL_CLOSE_SIGN_DIALOG event arrives; any
     * other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case PATROL_CLOSE_SIGN_DIALOG:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first asks the user; the default back handling runs only from the dialog listener.
        DialogHelper.showMessageDialog(getAppCompatActivity(), "退出检查", "确定要退出检查吗？", "确定", "取消")
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        ElvoVioCheckAnswerActivity.super.onBackPressed();
                        return false;
                    }
                });
    }

    // 刷新答題卡
    private void refreshAnswerCard() {
        // When the card is open, the camera area shows only if photoNeed is set; when it is
        // collapsed, the camera area is always hidden.
        if (cardOpened) {
            binding.cardStateText.setText("收起");
            binding.cardStateImage.setImageResource(R.mipmap.ic_patrol_answer_card_opened);
            binding.cameraContainer.setVisibility(photoNeed ? View.VISIBLE : View.GONE);
        } else {
            binding.cardStateText.setText("展开");
            binding.cardStateImage.setImageResource(R.mipmap.ic_patrol_answer_card_closed);
            binding.cameraContainer.setVisibility(View.GONE);
        }
    }

    private void updatePhotoListVisibility() {
        // Shows the list when it holds at least one photo, and the empty layout otherwise.
        if (photoAdapter != null && photoAdapter.getItemCount() > 0) {
            binding.photoRecycler.setVisibility(View.VISIBLE);
            binding.photoEmptyLayout.setVisibility(View.GONE);
        } else {
            binding.photoRecycler.setVisibility(View.GONE);
            binding.photoEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The title bar's right text opens the facility detail for this point, with its type and
        // name.
        ARouter.getInstance().build("/Patrol/FacilityDetail")
                .withInt("id", pointId)
                .withInt("type", checkType)
                .withString("title", pointName)
                .navigation();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onDataEmpty(String msg) {
    }

    @Override
    public void onConfirmChecked(boolean checked) {
        // The value is stored before the early return, so the submit navigation passes it in both
        // cases. Nothing is shown when the point was not yet confirmed.
        confirmed = checked;

        if (!confirmed) return;

        // Warns that the last submission counts and offers to continue or cancel; the listener
        // attached second calls g1 on the dialog and finishes this activity.
        DialogHelper.showMessageDialog(getAppCompatActivity(), pointName, "系统检测到您已提交过检查事项，是否需要继续检查（结果以最后一次为准）？", "继续检查", "取消")
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.g1();
                        finish();
                        return false;
                    }
                }).n1(false);
    }

    /**
     * Opens a full-screen preview at the tapped position over the whole photo list, with download
     * turned off; it does nothing when the list is empty.
     */
    private void previewPhoto(View view, int position) {
        List<LocalMedia> selectedPhotoList = photoAdapter.getData();
        if (selectedPhotoList.size() > 0) {
            PictureSelector.create(getAppCompatActivity())
                    .themeStyle(R.style.picture_blue_style) // xml设置主题
                    .setPictureStyle(PictureStyleFactory.create(getContext())) //样式
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .imageEngine(ImageEngineFactory.create())
                            .openExternalPreview(position, selectedPhotoList);
        }
    }
}
