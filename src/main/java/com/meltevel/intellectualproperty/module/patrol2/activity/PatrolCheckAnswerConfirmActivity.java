/*
 * Final step of a patrol point check: reads the point, its record, the check type and any photos
 * already picked from the launching intent, lets the user add a description and change the photos,
 * then sends everything through PatrolCheckAnswerPresenter. On open it asks the presenter whether
 * this point was already submitted, unless the intent marks that as settled, and confirmResubmit
 * offers to go on. Results come back through the view methods: onCheckSuccess shows a success
 * message, closes the sign page and finishes after the message is dismissed, while
 * showCheckFailure plays a failure sound and shows the message. Leaving the page goes through a
 * confirmation dialog.
 */
package com.meltevel.intellectualproperty.module.patrol2.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.e_2;
import com.kongzue.dialogx.interfaces.h_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitBar;
import com.meltevel.community.common.weiget.form.item.FormImageItem;
import com.meltevel.community.common.weiget.form.item.FormTextItem;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolPoint;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.PatrolActivityCheckAnswerConfirmBinding;
import com.meltevel.intellectualproperty.em.patrol2.PatrolCheckStateEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolCheckAnswerPresenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolCheckAnswerView;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.PatrolCheckAnswerPresenterImpl;
import com.meltevel.intellectualproperty.module.elvovio.activity.workbench.ElvoVioWorkBenchMessage;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.utils.SoundPlayer;

import java.io.File;
import java.util.List;

/**
 * 描述:新版Patrol模块-检查提交页面
 *
 */
@Route(path = "/Patrol/CheckAnswerConfirm")
public class PatrolCheckAnswerConfirmActivity extends BaseActivity2<PatrolActivityCheckAnswerConfirmBinding>
        implements PatrolCheckAnswerView {
    /**
     * Record of the point being checked; it may be null, in which case submit and the duplicate
     * check send record ID 0 and submit sends an empty result.
     */
    private PatrolPoint.Record record;
    /**
     * Check type code from the intent, defaulting to the Patrol code; only the Facility code can
     * turn on needsResultSelection, and the value is also forwarded to the facility detail page.
     */
    private int type;
    private ElvoVioWorkBenchMessage workBenchMessage;
    /**
     * 点位ID
     */
    private int pointId;
    private String pointName;
    /**
     * Result code sent on submit. Only the result menu changes it, so a point that does not need
     * result selection is submitted as Normal from this page.
     */
    private PatrolCheckStateEm checkState = PatrolCheckStateEm.Normal;
    /**
     * 无检查项的设施点位，提交时需弹窗选择检查结果
     */
    private boolean needsResultSelection;
    private PatrolCheckAnswerPresenter presenter;
    /** 拍照是否是必填 */
    private boolean photoRequired;
    /**
     * Photos to upload; starts from the intent's selected list and is replaced as a whole each
     * time the image picker returns a result.
     */
    private List<File> photoFiles;
    /**
     * 是否已确认过检查，为真时不再检测重复提交
     */
    private boolean confirmChecked;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        pointId = getIntent().getIntExtra("pointId", 0);
        record = (PatrolPoint.Record) getIntent().getSerializableExtra("record");
        type = getIntent().getIntExtra("type", ElvoVioTypeEm.Patrol.code);
        photoRequired = getIntent().getBooleanExtra("photoNeed", false);
        confirmChecked = getIntent().getBooleanExtra("confirmChecked", false);
        pointName = getIntent().getStringExtra("name");
        getTitleBar().setTitle(pointName);
        workBenchMessage = new ElvoVioWorkBenchMessage(getAppCompatActivity());
        // True only for a Facility check whose record exists but has no check items; for example a
        // record with an empty item list and the Facility type gives true, while a null record or
        // the Patrol type gives false. It is fixed for the life of the page.
        needsResultSelection = record != null && (record.getItemList() == null || record.getItemList().isEmpty())
                && type == ElvoVioTypeEm.Facility.code;
        List<LocalMedia> selectPhotoList = getIntent().getParcelableArrayListExtra("selectedPhotoList");
        photoFiles = MoneyUtils.toFiles(selectPhotoList);

        RefreshConfig.init(getContext(), binding.refreshLayout);
        // The presenter must exist before checkSubmitted runs at the end of this method and before
        // any submit click.
        presenter = new PatrolCheckAnswerPresenterImpl(this);
        // 描述与拍照表单
        binding.formView
                .addItem(1,
                        new FormTextItem("异常情况描述（100字以内）",
                                5).setHint("描述").setRequired(false))
                .addItem(2,
                        new FormImageItem(this,
                                new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // The list is replaced, not appended to, so photoFiles
                                        // follows the picker's latest selection, which
                                        // checkPhotoRequired then reads.
                                        photoFiles = MoneyUtils.toFiles(result);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                })
                                .setTitle("现场拍照")
                                .setMaxCount(20)
                                .setEditable(true)
                                .setSelectedList(selectPhotoList))
                .build(this);
        binding.submitBar
                .addButton(BottomSubmitBar.create("提交",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Form item 1 is the description field registered above under key
                                // 1; the cast depends on that key.
                                EditText descriptionEt = ((FormTextItem) binding.formView.getItem(1)).getEditText();
                                // The photo rule is checked before anything is read or submitted,
                                // so missing photos stop the submit with a prompt.
                                if (!checkPhotoRequired()) {
                                    return;
                                }
                                String description = descriptionEt.getText().toString();
                                int recordId = record != null ? record.getRecordId() : 0;
                                String result = record != null ? record.getResult() : "";
                                // Points without check items need a result picked by the user
                                // first, so the submit is deferred into the menu callback.
                                if (needsResultSelection) {
                                    // 无检查项时弹窗选择检查结果
                                    PatrolCheckStateEm[] states = PatrolCheckStateEm.values();
                                    int id = recordId;
                                    BottomMenu.r1("请选择检查结果", null, PatrolCheckStateEm.getLabelList(),
                                            new h_2<BottomMenu>() {
                                                @Override
                                                public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                                    // The tapped index is used directly on
                                                    // PatrolCheckStateEm.values(), so the menu labels
                                                    // must follow the enum's declaration order; the
                                                    // choice is also kept in checkState.
                                                    checkState = states[index];
                                                    presenter.submit(id, pointId, result,
                                                            description, checkState.getCode(),
                                                            photoFiles);
                                                    return false;
                                                }
                                            }).k1(R.string.close);
                                } else {
                                    presenter.submit(recordId, pointId, result,
                                            description, checkState.getCode(),
                                            photoFiles);
                                }
                            }
                        }))
                .build();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The intent sets confirmChecked when the repeat-submission question is already settled,
        // so the presenter's check is skipped.
        if (!confirmChecked) {
            // 检测是否是重复提交的数据，是的话就询问是否需要继续提交
            presenter.checkSubmitted(record != null ? record.getRecordId() : 0,
                    pointId);
        }
    }

    /**
     * Returns false and shows a prompt only when photos are required and none are selected; with
     * photoRequired false, any photo list passes, even a null one.
     */
    private boolean checkPhotoRequired() {
        if (photoRequired && (photoFiles == null || photoFiles.isEmpty())) {
            showMessage("请拍照作为凭证");
            return false;
        }
        return true;
    }

    @Override
    public void showCheckFailure(String title, String message) {
        SoundPlayer.getInstance().play(this, R.raw.check_failure);
        // 显示检查失败提醒
        workBenchMessage.showFailure(message, R.mipmap.ic_patrol_check_failure);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        showToastMessage(message);
    }

    @Override
    public void confirmResubmit(boolean needResubmit) {
        if (!needResubmit) {
            return;
        }
        DialogHelper.showConfirmDialog(getAppCompatActivity()
                , pointName
                , "系统检测到您已提交过检查事项，是否需要继续检查（结果以最后一次为准）？"
                , "继续检查"
                , "取消")
                .s1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 baseDialog, View v) {
                        return false;
                    }
                })
                .m1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        dialog.g1();
                        finish();
                        return false;
                    }
                })
                .n1(false);
    }

    @Override
    public void onBackPressed() {
        DialogHelper.showConfirmDialog(getAppCompatActivity(), "返回检查页面", "确定要返回到检查页面吗？（该页面已填写的内容将不会保存）", "返回检查", "取消")
                .s1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 baseDialog, View v) {
                        PatrolCheckAnswerConfirmActivity.super.onBackPressed();
                        return false;
                    }
                });
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        com.alibaba.android.arouter.b.a.c().a("/Patrol/FacilityDetail")
                .withInt("id", pointId)
                .withInt("type", type)
                .withString("title", pointName)
                .navigation();
    }

    @Override
    public void onCheckSuccess(String checkRecord) {
        org.greenrobot.eventbus.c_2.c().k(new BaseEvent(Event.PATROL_CLOSE_SIGN_DIALOG));
        // 显示提交成功提醒
        SoundPlayer.getInstance().play(this, R.raw.check_finish);
        workBenchMessage.showSuccess(getString(R.string.check_success),
                R.mipmap.ic_patrol_check_success,
                checkRecord,
                new ElvoVioWorkBenchMessage.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        finish();
                    }
                });
        ActivityUtils.finishActivity(Patrol2SignActivity.class);
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public boolean isPageLocked() {
        return false;
    }

    @Override
    public void onStatusChanged(String patrolStatus, String checkStatus) {
    }
}
