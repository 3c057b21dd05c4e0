/*
 * Screen for completing a job: a form holds a note field and a photo picker, and a bottom Submit
 * button sends both through CompleteJobPresenter. When the needSignature extra is true, the button
 * first opens SignatureDialog, and the user's choice decides whether the signed file is submitted
 * too. The presenter reports back through the CompleteJobView methods. On success the activity
 * posts a JOB_STATE event, closes the job detail and work group screens and routes to the result
 * screen with the job and unit ids.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitBar;
import com.meltevel.community.common.weiget.form.item.FormImageItem;
import com.meltevel.community.common.weiget.form.item.FormTextItem;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.JobActivityCompleteBinding;
import com.meltevel.intellectualproperty.mvp.job.contract.CompleteJobPresenter;
import com.meltevel.intellectualproperty.mvp.job.contract.CompleteJobView;
import com.meltevel.intellectualproperty.mvp.job.dialog.SignatureDialog;
import com.meltevel.intellectualproperty.mvp.job.presenter.CompleteJobPresenterImpl;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Job/CompleteJob")
public class CompleteJob2Activity extends BaseActivity2<JobActivityCompleteBinding> implements CompleteJobView {
    private CompleteJobPresenter presenter;
    private String jobId;
    private String punitId;
    private boolean needSignature;
    /**
     * Holds the photos chosen in the form's image item, converted to files. It stays null until
     * the picker returns a result and is passed to the presenter as it stands.
     */
    private List<File> signatureFiles;


    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new BaseEvent(Event.JOB_STATE));
        ActivityUtils.finishActivity(JobDetailActivity.class);
        ActivityUtils.finishActivity(WorkGroupList2Activity.class);
        navigateToResult("提交成功","");
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        showToastMessage(msg);
    }

    @Override
    public void showSubmitError(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("jobId");
        punitId = getIntent().getStringExtra("punitId");
        // Defaults to false, so without the extra the signature dialog is skipped.
        needSignature = getIntent().getBooleanExtra("needSignature", false);
        RefreshConfig.setup(getContext(), binding.refreshLayout);
        presenter = new CompleteJobPresenterImpl(this);
        // The item keys matter: the Submit handler reads the note back by fetching key 1 and
        // casting it to FormTextItem.
        binding.formContainer.addItem(1, new FormTextItem("请输入备注", 5).setTitle("备注").setRequired(false))
                .addItem(2, new FormImageItem(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each picker result replaces the whole list rather than adding to it.
                        signatureFiles = MoneyUtils.toFileList(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setLabel("照片"))
                .attach(this);
        binding.bottomSubmitLayout
                .addButton(BottomSubmitBar.create("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The signature callbacks read this EditText when they fire, so the note
                        // sent is the text at that moment.
                        final EditText editText = ((FormTextItem) binding.formContainer.getItem(1)).getEditText();
                        if (needSignature) {
                            SignatureDialog.show(getAppCompatActivity(), new SignatureDialog.SignatureListener() {
                                @Override
                                public void onSigned(File signatureFile) {
                                    presenter.submitWithSignature(punitId, jobId, editText.getText().toString(), signatureFiles, signatureFile);
                                }

                                @Override
                                public void onSkipped() {
                                    // Skipping the signature falls back to the same plain submit
                                    // used when no signature is needed.
                                    presenter.submit(punitId, jobId, editText.getText().toString(), signatureFiles);
                                }
                            });
                        } else {
                            presenter.submit(punitId, jobId, editText.getText().toString(), signatureFiles);
                        }

                    }
                })).build();
    }

    /**
     * Sends the label, message, job id and unit id to the result screen, then finishes so back
     * does not return to this form.
     */
    public void navigateToResult(String label,String datas) {
        ARouter.getInstance().build("/Job/Result")
                .withString("label",label)
                .withString("message",datas)
                .withString("id", jobId)
                .withString("punitId", punitId)
                .navigation();
        finish();
    }

    @Override
    public void onSubmitFailed(String title, String msg) {
        // The title is ignored, and only the message is shown.
        showMessage(msg);
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
