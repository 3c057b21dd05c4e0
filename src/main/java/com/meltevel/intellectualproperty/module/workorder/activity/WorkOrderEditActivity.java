/*
 * Screen for submitting a work order in one of two modes chosen by the "type" intent extra: 1 for
 * internal orders and 2 for valet orders made for a resident. onViewReady checks the user's
 * permission first. It then either uses form data passed in the intent or asks the presenter to
 * load it. onDataLoaded checks whether the mode is enabled, picks the matching service list and
 * builds the views through initViews. Choices made on other screens come back through
 * onActivityResult under request codes 101, 102 and 103. The submit button validates the fields
 * and passes them to the presenter, whose success callback opens the result screen and closes this
 * one.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.kit.callback.Action;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.community.kit.dialog.listener.TimeRangeListener;
import com.meltevel.community.kit.permission.PermissionRequester;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthChildItem;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthParentItem;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderCustomer;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderEditData;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderService;
import com.meltevel.intellectualproperty.databinding.WorkorderActivityEditBinding;
import com.meltevel.intellectualproperty.file.AppCacheDir;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.audio.AudioPlaybackState;
import com.meltevel.intellectualproperty.module.audio.AudioPlayer;
import com.meltevel.intellectualproperty.module.workorder.adapter.WorkOrderServiceAdapter;
import com.meltevel.intellectualproperty.mvp.workorder.contract.WorkOrderEditPresenter;
import com.meltevel.intellectualproperty.mvp.workorder.contract.WorkOrderEditView;
import com.meltevel.intellectualproperty.mvp.workorder.presenter.WorkOrderEditPresenterImpl;
import com.meltevel.intellectualproperty.permission.request.PermissionDeniedTask;
import com.meltevel.intellectualproperty.weiget.voiceRecord.ShortVoiceRecorderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：提交工单界面
 */
@Route(path = "/WorkOrder/Edit")
public class WorkOrderEditActivity extends BaseActivity2<WorkorderActivityEditBinding> implements WorkOrderEditView {

    //1、内部工单;2、代客工单
    private int type;
    /**
     * Resident picked on the customer screen (request code 102). It is required for valet orders
     * and supplies the resident fields sent with them.
     */
    private WorkOrderCustomer customer;
    /**
     * Chosen appointment range in epoch milliseconds. 0 means unset, which updateTimeText shows as
     * empty text; the range is sent only with valet orders.
     */
    private long startTime, endTime;
    /**
     * Project id and name. They are prefilled from the current user in onDataLoaded and can be
     * replaced through the project switch screen (request code 103). An empty id blocks internal
     * submission.
     */
    private String punitId, punitName;
    /**
     * Form options, taken from the intent or from the presenter. They are also forwarded when
     * switching to the valet screen, so that screen skips loading them.
     */
    private WorkOrderEditData editData;
    private WorkOrderEditPresenter presenter;
    private WorkOrderServiceAdapter serviceAdapter;
    /**
     * -1 means not chosen. busiId is the selected service's id and decides which optional rows
     * show; pmUid is the chosen handler, required only for internal orders with service 11.
     */
    private int busiId = -1, pmUid = -1;
    /**
     * Either the internal or the valet list from editData, depending on type. The adapter displays
     * it, and a tap reads the chosen service's id from it by position.
     */
    private List<WorkOrderService> serviceList;
    /**
     * Null when nothing is recorded, which hides the voice row and makes the play and delete
     * clicks do nothing.
     */
    private File voiceFile;//语音文件
    private int voiceSeconds;//语音时长
    /**
     * Shared by the play click and its completion callback, so a second tap stops playback instead
     * of starting it again.
     */
    private final AudioPlaybackState voicePlaybackState = new AudioPlaybackState();

    /**
     * Grants access when the config marks everything as allowed. Otherwise it needs the child item
     * "L" (internal) or "M" (valet) under the parent "W". A missing config or a missing "W" parent
     * denies access. It must run after type is read, because the child code depends on it.
     */
    private boolean hasAuth() {
        AuthConfig authConfig = AuthManager.getInstance().getAuthConfig();
        if (null == authConfig) return false;
        if (authConfig.getIsAllAuth() == 1) return true;
        AuthParentItem parentItem = AuthParentItem.getOfName(authConfig.getAuthList(), "W");
        if (null == parentItem) return false;

        List<AuthChildItem> itemList = parentItem.getItem();
        String code = this.type == 1 ? "L" : "M";
        for (AuthChildItem item : itemList) {
            if (item.getName().equals(code)) return true;
        }
        return false;
    }

    @Override
    protected void onViewReady(Bundle state) {
        // Both layouts start hidden, so neither shows until showDisabledState or initViews picks
        // one.
        binding.contentLayout.setVisibility(View.GONE);
        binding.disabledLayout.setVisibility(View.GONE);
        // Type defaults to 1 when the extra is missing.
        type = getIntent().getIntExtra("type", 1);
        editData = (WorkOrderEditData) getIntent().getSerializableExtra("editData");
        if (this.type == 1) {
            getTitleBar().setTitleText("内部录单");
            // Only internal mode offers the right-hand button that opens valet entry.
            getTitleBar().setRightText("代客录单");
        } else {
            getTitleBar().setTitleText("代客录单");
        }

        // Without permission the presenter is never created and no listeners are bound.
        if (!hasAuth()) {
            showDisabledState();
            return;
        }

        presenter = new WorkOrderEditPresenterImpl(this);
        // Form data passed in from the internal screen skips the load. In that case onDataLoaded
        // runs synchronously here, before bindListeners.
        if (null == editData) {
            presenter.loadEditData();
        } else {
            onDataLoaded(editData);
        }

        // The submit click bound here calls the presenter, which is created above.
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker sees every result first, so its own request codes need no branch here.
        binding.imagePicker.handleActivityResult(requestCode, resultCode, data);
        // Handler results come back with the custom result code 88 rather than RESULT_OK.
        if (resultCode == 88 && requestCode == 101) {
            if (data.hasExtra("pm")) {
                PropertyMember pm = (PropertyMember) data.getSerializableExtra("pm");
                if (null != pm) {
                    // The handler id arrives as a string and is parsed to an int; checkInput
                    // treats -1 as no handler chosen.
                    pmUid = Integer.valueOf(pm.getPmuid());
                    binding.tvHandlerName.setText(pm.getRealName());
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            customer = (WorkOrderCustomer) data.getSerializableExtra("customer");
            if (null != customer) binding.tvCustomerName.setText(customer.getName());
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // Overwrites the project that onDataLoaded took from the current user.
            punitId = data.getStringExtra("punitId");
            punitName = data.getStringExtra("punitName");
            showPunitName();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Opens another instance of this route in valet mode with the same editData, so that
        // instance skips loading. In valet mode the button does nothing.
        if (this.type == 1) {
            ARouter.getInstance()
                    .build("/WorkOrder/Edit").withInt("type", 2).withSerializable("editData", editData)
                    .navigation();
        }
    }

    //显示停用状态
    private void showDisabledState() {
        binding.disabledLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }

    //init the views
    private void initViews() {
        // The handler row always starts hidden here; updateServiceVisibility shows it later for
        // internal service 11. The project row belongs to internal orders and the customer row to
        // valet orders.
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.disabledLayout.setVisibility(View.GONE);

        if (this.type == 1) {
            binding.handlerLayout.setVisibility(View.GONE);
            binding.customerLayout.setVisibility(View.GONE);
            binding.punitLayout.setVisibility(View.VISIBLE);
        } else if (this.type == 2) {
            binding.handlerLayout.setVisibility(View.GONE);
            binding.customerLayout.setVisibility(View.VISIBLE);
            binding.punitLayout.setVisibility(View.GONE);
        }

        // initServiceList may select the first service, which re-evaluates handler and time row
        // visibility, so it runs after the per-type defaults above.
        initServiceList();

        binding.imagePicker.init(this);
        binding.voiceRecorder.setVoiceFileDir(AppCacheDir.getVoiceDir(getActivity()).getAbsolutePath());
        binding.voiceRecorder.setMaxTime(60);//单次语音录制最长时间限制为1分钟

        findViewById(R.id.clickVoiceRecord).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recording proceeds only when RECORD_AUDIO is already granted. Otherwise a
                // permission request starts and false is returned, so the touch is not consumed.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    return binding.voiceRecorder.handleTouch(v, event, new ShortVoiceRecorderView.RecordCallback() {
                        @Override
                        public void onRecordFinished(String voiceFilePath, int seconds) {
                            // A finished recording replaces the reference to any earlier one and
                            // refreshes the voice row with its duration.
                            voiceFile = new File(voiceFilePath);
                            voiceSeconds = seconds;
                            updateVoiceView();
                        }

                        @Override
                        public void onRecordingChanged(boolean recording) {

                        }
                    });
                } else {
                    new PermissionRequester(getAppCompatActivity())
                            .request(new PermissionDeniedTask(new Action() {
                                @Override
                                public void execute() {
                                }
                            }));
                    return false;
                }
            }
        });

        // Brings the voice row in line with the current recording state.
        updateVoiceView();
    }

    //bind the listeners
    private void bindListeners() {
        // The handler picker, customer picker and project switch all return through
        // onActivityResult, with request codes 101, 102 and 103 respectively.
        binding.handlerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/Job/PMList")
                        .navigation(getActivity(), 101);
            }
        });

        binding.customerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/WorkOrder/CustomerEdit")
                        .navigation(getActivity(), 102);
            }
        });

        binding.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is seeded with the current start time, which is 0 before the first
                // choice.
                DialogHelper.showTimeRangePicker((AppCompatActivity) getActivity(), "选择时间", startTime, new TimeRangeListener() {
                    @Override
                    public void onTimeRangeSelected(long startTime, long endTime, int type, int offlineDuration) {
                        WorkOrderEditActivity.this.startTime = startTime;
                        WorkOrderEditActivity.this.endTime = endTime;
                        updateTimeText();
                    }
                });
            }
        });

        binding.voicePlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation starts on every tap. It is stopped and reset to its first frame
                // when this tap stops playback or when playback completes.
                if (null == voiceFile) return;
                if (!voiceFile.exists()) return;
                final AudioPlaybackState state = voicePlaybackState;
                state.setEnabled(true);
                ((AnimationDrawable) binding.ivVoiceAnim.getDrawable()).start();
                if (state.isPlaying()) {
                    state.setPlaying(false);
                    AudioPlayer.stop();
                    ((AnimationDrawable) binding.ivVoiceAnim.getDrawable()).stop();
                    ((AnimationDrawable) binding.ivVoiceAnim.getDrawable()).selectDrawable(0);
                } else {
                    state.setPlaying(true);
                    // Stops any earlier playback before starting this file.
                    AudioPlayer.stop();
                    AudioPlayer.play(voiceFile.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            state.setPlaying(false);
                            ((AnimationDrawable) binding.ivVoiceAnim.getDrawable()).stop();
                            ((AnimationDrawable) binding.ivVoiceAnim.getDrawable()).selectDrawable(0);
                        }
                    });
                }
            }
        });

        binding.ivVoiceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the file as well as the reference and resets the duration, so
                // updateVoiceView hides the row.
                if (null != voiceFile) {
                    voiceFile.delete();
                    voiceFile = null;
                    voiceSeconds = 0;
                    updateVoiceView();
                }
            }
        });

        binding.punitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/Main/SwitchPunit")
                        .navigation(getActivity(), 103);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the rules in checkInput are enforced. Images and voice pass as they are,
                // and voiceFile is null when nothing was recorded.
                if (checkInput()) {
                    String content = binding.etContent.getText().toString();
                    if (type == 1) {
                        // pmUid is sent as a string, including -1 when the service needs no
                        // handler.
                        presenter.submitInternalOrder(punitId, busiId, String.valueOf(pmUid), content,
                                binding.imagePicker.getSelectedFiles(), voiceFile, voiceSeconds);
                    } else if (type == 2) {
                        // Valet orders send no project or handler; the resident's fields and the
                        // time range take their place. startTime and endTime stay 0 if no time was
                        // picked.
                        presenter.submitValetOrder(busiId, content,
                                String.valueOf(customer.getPeopleId()), customer.getName(), customer.getMobile(), customer.getAddress(),
                                startTime, endTime, binding.imagePicker.getSelectedFiles(), voiceFile, voiceSeconds);
                    }
                }
            }
        });

    }

    //init the service list
    private void initServiceList() {
        // The adapter is built only once, and later calls just refresh it. On the first build the
        // first service is selected by default, so busiId is set without a tap. With a null or
        // empty list, busiId stays -1.
        if (null == serviceAdapter) {
            binding.rvService.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            serviceAdapter = new WorkOrderServiceAdapter(serviceList);
            serviceAdapter.o(binding.rvService);
            serviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the item's text view change the selection.
                    if (view.getId() == R.id.text) {
                        serviceAdapter.setSelectedPosition(position);
                        busiId = serviceList.get(position).getBusiId();
                        updateServiceVisibility();
                        updateTimeVisibility();
                    }
                }
            });
            if (null != serviceList && serviceList.size() > 0) {
                serviceAdapter.setSelectedPosition(0);
                busiId = serviceList.get(0).getBusiId();
                updateServiceVisibility();
                updateTimeVisibility();
            }
        } else {
            serviceAdapter.notifyDataSetChanged();
        }
    }

    //更新处理人员选择项的显示
    private void updateServiceVisibility() {
        // For example, internal mode with service 11 shows the handler row; valet mode never shows
        // it.
        binding.handlerLayout.setVisibility((type == 1 && busiId == 11) ? View.VISIBLE : View.GONE);
    }

    //更新时间选择项的显示
    private void updateTimeVisibility() {
        // Shown only for valet orders with service 2.
        binding.timeLayout.setVisibility((type == 2 && busiId == 2) ? View.VISIBLE : View.GONE);
    }

    private void updateTimeText() {
        // Both ends must be set. The start is shown with date, weekday and time, then a dash, then
        // only the end's hour and minute, so an end on a later day still shows just its time.
        if (startTime == 0 || endTime == 0) {
            binding.tvTime.setText("");
        } else {
            StringBuffer buffer = new StringBuffer();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(startTime);
            buffer.append(DateUtils.format(cal.getTime(), "yyyy-MM-dd E HH:mm")).append("-");
            cal.setTimeInMillis(endTime);
            buffer.append(DateUtils.format(cal.getTime(), "HH:mm"));
            binding.tvTime.setText(buffer.toString());
        }
    }

    //更新语音显示
    private void updateVoiceView() {
        if (null != voiceFile) {
            binding.voiceLayout.setVisibility(View.VISIBLE);
            ((AnimationDrawable) binding.ivVoiceAnim.getDrawable()).stop();
            ((AnimationDrawable) binding.ivVoiceAnim.getDrawable()).selectDrawable(0);
            // The duration gets a trailing double quote; 12 seconds shows as 12".
            binding.tvVoiceDuration.setText(voiceSeconds + "\"");
        } else {
            binding.voiceLayout.setVisibility(View.GONE);
        }
    }

    //校验输入数据合法性
    private boolean checkInput() {
        // Checks run in this order and stop at the first failure, so each tap shows one message.
        // For example, an internal order with service 11 and no handler fails on the handler check
        // even when the project is also empty.
        if (StringUtils2.isEmpty(binding.etContent.getText().toString())) {
            showMessage("请填写内容");
            return false;
        }
        if (type == 1 && busiId == 11 && pmUid == -1) {
            showMessage("请选择任务处理人员");
            return false;
        }
        if (type == 2 && customer == null) {
            showMessage("请填写住户信息");
            return false;
        }
        if (type == 1 && StringUtils2.isEmpty(punitId)) {
            showMessage("请选择项目");
            return false;
        }
        return true;
    }

    private void loadServiceList() {
        // Without editData the list is empty rather than null. A type other than 1 or 2 leaves
        // serviceList unchanged.
        if (null == editData) {
            serviceList = new ArrayList<>();
            return;
        }

        if (type == 1) {
            serviceList = editData.getNbList();
        } else if (type == 2) {
            serviceList = editData.getDkList();
        }
    }

    private void showPunitName() {
        binding.tvPunitName.setText(punitName);
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public void showNotice(String message) {
        showMessage(message);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void onSubmitSuccess() {
        // Opens the result screen, then closes this class through ActivityUtils and finishes this
        // instance.
        ARouter.getInstance().build("/WorkOrder/Result").navigation();
        ActivityUtils.finishActivity(WorkOrderEditActivity.class);
        finish();
    }

    @Override
    public void hideLoadingDialog() {
        App.get().getCurrentUser();
        dismissLoading();
    }

    @Override
    public void onDataLoaded(WorkOrderEditData data) {
        // Project defaults come from the current user before the enable checks, so they are set
        // even when the mode turns out to be disabled.
        UserBean user = App.get().getCurrentUser();
        if (null != user) {
            punitId = user.getPunitId();
            punitName = user.getPunitName();
            showPunitName();
        }

        this.editData = data;
        // pmanageOpen gates internal mode and valetOpen gates valet mode.
        if (this.type == 1 && !data.pmanageOpen()) {
            showDisabledState();
            return;
        }
        if (this.type == 2 && !data.valetOpen()) {
            showDisabledState();
            return;
        }
        // The service list must be chosen before initViews builds the adapter from it.
        loadServiceList();
        initViews();
    }

    @Override
    public void showToast(String message) {
        showToastMessage(message);
    }

}
