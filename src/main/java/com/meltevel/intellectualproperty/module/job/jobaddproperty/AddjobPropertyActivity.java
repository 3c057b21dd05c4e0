/*
 * Builds a property repair work order from a form, then submits it through
 * AddJobPropertyPresenter. Only the rows named in the "components" intent extra are made visible.
 * Each row opens a picker screen with startActivityForResult, and onActivityResult writes the
 * returned choice into the shared ParamBean. Photos and one recorded voice note are attached in
 * the same way. On commit, text input and user ids are copied into ParamBean and the presenter is
 * called. Its callbacks post to a Handler, which shows the outcome, deletes the voice file,
 * finishes on success and dismisses the loading dialog.
 */
package com.meltevel.intellectualproperty.module.job.jobaddproperty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jauker.widget.BadgeView;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.storage.CacheDirUtils;
import com.meltevel.intellectualproperty.bean.job.JobBusiSubBean;
import com.meltevel.intellectualproperty.bean.job.ParamBean;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.audio.AudioPlayState;
import com.meltevel.intellectualproperty.module.audio.AudioPlayer;
import com.meltevel.intellectualproperty.module.audio.AudioRecordButton;
import com.meltevel.intellectualproperty.module.common.activity.ChooseHouseActivity;
import com.meltevel.intellectualproperty.module.job.DatePickActivity;
import com.meltevel.intellectualproperty.module.job.jobcommon.JobBusiSubActivity;
import com.meltevel.intellectualproperty.module.photo.PhotoPicker;
import com.meltevel.intellectualproperty.module.photoView.ImagePagerActivity;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.PermissionHelper;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @工单--物业报修添加
 */
public class AddjobPropertyActivity extends BaseMvpActivity implements AddJobPropertyView {
    /**
     * Used as a prefix for the error messages logged in playVoice and onDestroy.
     */
    private String tag = AddjobPropertyActivity.class.getName();
    @BindView(R.id.et_addr)
    TextView et_addr;//工单地址
    @BindView(R.id.et_desc)
    TextView et_desc;//描述内容
    @BindView(R.id.houseaddr_tv)
    TextView houseaddr_tv;//房屋地址
    @BindView(R.id.catoryservice_tv)
    TextView catoryservice_tv;//服务分类
    @BindView(R.id.catoryproblem_tv)
    TextView catoryproblem_tv;//问题分类
    @BindView(R.id.emergencydegree_tv)
    TextView emergencydegree_tv;//紧急程度
    @BindView(R.id.indoor_tv)
    TextView indoor_tv;//上门时间
    @BindView(R.id.pmunit_tv)
    TextView pmunit_tv;//物业人员
    @BindView(R.id.addr_ll)
    LinearLayout addr_ll;//工单地址是否可见
    @BindView(R.id.houseaddr_ll)
    LinearLayout houseaddr_ll;//房屋地址是否可见
    @BindView(R.id.catoryservice_ll)
    LinearLayout catoryservice_ll;//服务分类是否可见

    @BindView(R.id.houseaddr_view)
    View houseaddr_view;
    @BindView(R.id.adress_view)
    View adress_view;
    @BindView(R.id.indoor_ll)
    LinearLayout indoor_ll;//上门时间是否可见
    @BindView(R.id.indoor_view)
    View indoor_view;

    @BindView(R.id.catoryproblem_ll)
    LinearLayout catoryproblem_ll;//问题分类是否可见
    @BindView(R.id.catoryproblem_view)
    View catoryproblem_view;
    @BindView(R.id.emergencydegree_ll)
    LinearLayout emergencydegree_ll;//紧急程度是否可见
    @BindView(R.id.emergencydegree_view)
    View emergencydegree_view;

    @BindView(R.id.pmunit_ll)
    LinearLayout pmunit_ll;//物业人员是否可见
    @BindView(R.id.pmunit_view)
    View pmunit_view;

    @BindView(R.id.complain_repair_common)
    LinearLayout complain_repair_common;

    @BindView(R.id.add_imgv)
    ImageView add_imgv;
    @BindView(R.id.ll_upimgv)
    LinearLayout ll_upimgv;
    @BindView(R.id.up_imgv)
    ImageView up_imgv;


    /**
     * Filled from the "type" extra and shown as the title; it stays empty when the extra is
     * absent.
     */
    private String type = "";
    /**
     * Filled from the "Id" extra; sent as "busiId" to four of the pickers and copied into params
     * by fillUserInfo.
     */
    private String jobId = "";
    /**
     * Collects every value to be submitted; it is created in initData, so the click and result
     * handlers depend on initData having run first.
     */
    private ParamBean params = null;
    //图片可选张数
    private final int maxPhotos = 10;
    /**
     * Recomputed on every add-photo click as maxPhotos minus the chosen count, for example 10 - 4
     * = 6 more photos allowed in the picker.
     */
    private int remainPhotos = 0;
    //图片信息
    ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Set by onclick just before startActivityForResult; onActivityResult uses its own parameter
     * of the same name instead.
     */
    private int requestCode;//记录获取数据类型
    /**
     * Carries the error text from showError to the Handler, because the posted Message carries
     * only a what code.
     */
    private String message = "";
    /**
     * Component names that control which rows are shown; null when the extra is missing, which
     * leaves every row as the layout defines it.
     */
    private List<String> components;//按钮显示数据

    /**
     * submitJob casts the stored presenter back to AddJobPropertyPresenter, so this must keep
     * returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addjobproperty;
    }

    @Override
    public void initView() {
        badgeView = new BadgeView(this);
        badgeView.setTextColor(Color.parseColor("#ff123564"));
        // The voice row is looked up by id here rather than bound; deleteVoiceFile and the record
        // callback toggle its visibility.
        voiceLayout = (LinearLayout) findViewById(R.id.ll_wav);
    }

    @Override
    public void initData() {
        badgeView = new BadgeView(this);
        badgeView.setTextColor(Color.parseColor("#ff123564"));
        // The thumbnail row stays hidden until at least one photo has been chosen.
        ll_upimgv.setVisibility(View.GONE);
        animations = new ArrayList<>();
        // The trailing slash lets "jobSound.wav" be appended directly in playVoice and
        // deleteVoiceFile.
        soundDir = CacheDirUtils.getCacheDir(getContext()).getAbsolutePath() + "/";
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        setTitleText(type);
        long_btn.setTextColor(getResources().getColor(R.color.color_333333));
        params = new ParamBean();
        if (getIntent() != null && getIntent().hasExtra("components")) {
            // Unchecked cast: the caller must pass a serializable List of String under
            // "components".
            components = (List<String>) getIntent().getSerializableExtra("components");
        }
        if (getIntent() != null && getIntent().hasExtra("Id")) {
            jobId = getIntent().getStringExtra("Id");
        }
        //根据传入的组件列表显示按钮
        setComponentVisibility();
    }

    /**
     * Recording stays disabled until both the audio and storage permissions are granted, and the
     * finish listener is attached only inside onGranted.
     */
    @Override
    public void initListeners() {
        long_btn.setHasRecordPromission(false);
        permissionHelper = new PermissionHelper(this);
        permissionHelper.requestPermissions("请授予[录音]，[读写]权限，否则无法录音",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(String... permission) {
                        long_btn.setHasRecordPromission(true);
                        long_btn.setAudioFinishRecorderListener(new AudioRecordButton.RecordFinishListener() {
                            @Override
                            public void onFinish(float seconds, String filePath) {
                                final AudioPlayState playState = new AudioPlayState();
                                // The duration is truncated to whole seconds and raised to at
                                // least 1: 0.6 s gives 0 and then 1, while 3.9 s gives 3.
                                playState.setDuration((int) seconds > 0 ? (int) seconds : 1);
                                playState.setPath(filePath);
                                playState.setFinished(false);
                                Log.e("good", "good-----------图片路径：" + filePath);
                                File file = new File(filePath);
                                // The recorded file and its length in seconds go into params;
                                // playVoice then shows that length and the voice row is revealed.
                                params.setVoice(file);
                                params.setVoiceTime(String.valueOf(playState.getDuration()));
                                playVoice();
                                voiceLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * @Description:按钮显示控制
     * JOB_COMPONENT_BUSISUB,//业务子项（服务分类）
     * JOB_COMPONENT_ROOM,//房间
     * JOB_COMPONENT_CONTENT,//投诉内容/维修内容
     * JOB_COMPONENT_ATTACHEMNT,//附件（附件不用）
     * JOB_COMPONENT_FAULTTYPE,//故障分类（问题分类）
     * JOB_COMPONENT_VISITDATE,//上门时间
     * JOB_COMPONENT_ADDR,//地址
     * JOB_COMPONENT_EMERGENCYLEVEL,//紧急程度
     * JOB_COMPONENT_SELECTSTAFF,//物业人员
     */
    private void setComponentVisibility() {
        // Rows are only ever made visible, never hidden, so names that are repeated, unknown or
        // JOB_COMPONENT_ATTACHEMNT change nothing. Each row except the service row also shows the
        // divider view that goes with it.
        if (components != null && components.size() > 0) {
            for (int i = 0; i < components.size(); i++) {
                switch (components.get(i)) {
                    case "JOB_COMPONENT_BUSISUB"://服务分类
                        catoryservice_ll.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_ROOM"://房屋地址
                        houseaddr_ll.setVisibility(View.VISIBLE);
                        houseaddr_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_CONTENT"://描述内容
                        complain_repair_common.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_FAULTTYPE"://问题分类
                        catoryproblem_ll.setVisibility(View.VISIBLE);
                        catoryproblem_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_VISITDATE"://上门时间
                        indoor_ll.setVisibility(View.VISIBLE);
                        indoor_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_ADDR":  //工单地址
                        addr_ll.setVisibility(View.VISIBLE);
                        adress_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_EMERGENCYLEVEL"://紧急程度
                        emergencydegree_ll.setVisibility(View.VISIBLE);
                        emergencydegree_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_SELECTSTAFF"://物业人员
                        pmunit_ll.setVisibility(View.VISIBLE);
                        pmunit_view.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }


    /**
     * Passes this activity as both constructor arguments.
     */
    protected AddJobPropertyPresenter newPresenter() {
        return new AddJobPropertyPresenter(this, this);
    }

    /**
     * Can be called from any thread; the UI work happens in the Handler under what code 1.
     */
    @Override
    public void showError(String msg) {
        message = msg;
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onSubmitSuccess() {
        // Creates a BaseEvent carrying Event.JOB_STATE and hands it to the event-bus call before
        // the success message is posted.
        org.greenrobot.eventbus.c.a().c(new BaseEvent(Event.JOB_STATE));
        message = "";
        handler.obtainMessage(0).sendToTarget();
    }

    /**
     * Picker rows build an intent and a request code from 100 to 106 that onActivityResult matches
     * on. Commit, delete-voice and add-photo do their work here and leave the intent null.
     * PhotoPicker results come back under codes 233 or 666.
     */
    @OnClick({R.id.up_imgv, R.id.add_imgv, R.id.indoor_ll, R.id.houseaddr_ll, R.id.catoryservice_ll, R.id.catoryproblem_ll, R.id.emergencydegree_ll, R.id.pmunit_ll, R.id.bt_commit, R.id.iea_iv_clear})
    public void onclick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.houseaddr_ll://房屋地址
                intent = new Intent(this, ChooseHouseActivity.class);
                intent.putExtra("source", "addjob");
                requestCode = 100;
                break;
            case R.id.catoryservice_ll://服务分类
                intent = new Intent(this, JobBusiSubActivity.class);
                intent.putExtra("queryType", "JOB_COMPONENT_BUSISUB");
                requestCode = 101;
                break;
            case R.id.catoryproblem_ll://问题分类
                intent = new Intent(this, JobBusiSubActivity.class);
                intent.putExtra("queryType", "JOB_COMPONENT_FAULTTYPE");
                requestCode = 102;
                break;
            case R.id.emergencydegree_ll://紧急程度
                intent = new Intent(this, JobBusiSubActivity.class);
                intent.putExtra("queryType", "JOB_COMPONENT_EMERGENCYLEVEL");
                requestCode = 103;
                break;
            case R.id.indoor_ll://上门时间
                intent = new Intent(this, DatePickActivity.class);
                requestCode = 104;
                break;
            case R.id.pmunit_ll://处理人
                intent = new Intent(this, PMListActivity.class);
                requestCode = 105;
                break;
            case R.id.bt_commit://提交
                // Input is collected first so the content check below sees the current text.
                collectInput();
                //判断是否选择服务分类
                if (params.getResubId().equals("")) {
                    showToast("请选择服务分类");
                    return;
                }
                //判断是否填写工单描述
                if (params.getContent().equals("")) {
                    showToast("请简单描述");
                    return;
                }
                showLoading("上传中...");
                // User and unit ids must be in params before submitJob hands it to the presenter.
                fillUserInfo();
                submitJob();
                break;
            case R.id.up_imgv://查看图片
                intent = new Intent(this, ImagePagerActivity.class);
                requestCode = 106;
                // The viewer gets every path, opens at the first, and allows deletion; a returned
                // "data" index is removed in onActivityResult.
                intent.putExtra("image_urls", photoPaths);
                intent.putExtra("image_index", 0);
                intent.putExtra("isDelete", 1);
                break;
            case R.id.iea_iv_clear://删除录音
                deleteVoiceFile();
                break;
            case R.id.add_imgv://添加图片
                remainPhotos = maxPhotos - photoPaths.size();
                // At 10 photos remainPhotos is 0, and the toast is shown instead of opening the
                // picker.
                if (photoPaths.size() == maxPhotos) {
                    showToast("你最多只能选择" + maxPhotos + "张照片");
                    return;
                }
                PhotoPicker.getInstance().setMaxCount(remainPhotos).setGridColumnCount(4).start(this);
                break;
        }
        // Only the house, service, fault-type and emergency pickers receive busiId; the date
        // picker and staff list do not.
        if (view.getId() == R.id.houseaddr_ll || view.getId() == R.id.catoryproblem_ll || view.getId() == R.id.catoryservice_ll ||
                view.getId() == R.id.emergencydegree_ll) {
            if (intent != null) {
                intent.putExtra("busiId", jobId);
            }
        }


        // Commit, delete-voice and add-photo leave intent null, so nothing is launched for them.
        if (intent != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Three result conventions apply: RESULT_OK with code 233 or 666 for photos, result 1 for the
     * house chooser's Bundle, and result 88 for the other pickers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {//图片选择回传数据
            if (data != null) {
                // The first batch is added as-is; later batches go through mergePhotos, which
                // skips paths already present.
                if (photoPaths != null && photoPaths.size() <= 0) {
                    photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                } else if (photoPaths != null && photoPaths.size() > 0) {
                    mergePhotos(photoPaths, data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }
                if (photoPaths != null && photoPaths.size() > 0) {
                    ll_upimgv.setVisibility(View.VISIBLE);
                    // The badge on the thumbnail shows the total photo count, not the size of the
                    // latest batch.
                    badgeView.setBadgeCount(photoPaths.size());
                    badgeView.setTargetView(up_imgv);
                } else {
                    ll_upimgv.setVisibility(View.GONE);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If the list is empty, get(0) throws and the catch only prints the
                            // stack trace, so the thumbnail is left unchanged.
                            Log.e("good", "good-----------图片路劲：" + photoPaths.get(0));
                            Glide.with(AddjobPropertyActivity.this)
                                    .load(new File(photoPaths.get(0)))
                                    .a()
                                    .into(up_imgv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        // Result 1 always returns here; only request 100 reads the house name and burId, from the
        // Bundle.
        if (resultCode == 1) {
            if (requestCode == 100) {//房屋地址
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String house_name = bundle.getString("house_name");
                    houseaddr_tv.setText(house_name);//房屋地址
                    params.setBurId(bundle.getString("burId"));
                }
            }
            return;
        }
        String name;
        String burId;
        JobBusiSubBean infoBean;
        // Cases 100 to 104 return directly. Cases 105 and 106 break out so the photo-removal block
        // below also runs.
        if (resultCode == 88) {
            switch (requestCode) {
                case 100://房屋地址
                    name = data.getStringExtra("name");
                    burId = data.getStringExtra("burId");
                    houseaddr_tv.setText(name);//房屋地址
                    params.setBurId(burId);
                    return;
                case 101://服务分类
                    infoBean = getBusiSubBean(data);
                    if (infoBean == null)
                        return;
                    catoryservice_tv.setText(infoBean.getName());
                    params.setResubId(String.valueOf(infoBean.getId()));
                    return;
                case 102://问题分类
                    infoBean = getBusiSubBean(data);
                    if (infoBean == null)
                        return;
                    catoryproblem_tv.setText(infoBean.getName());
                    params.setFaultType(String.valueOf(infoBean.getId()));
                    return;
                case 103://紧急程度
                    infoBean = getBusiSubBean(data);
                    if (infoBean == null)
                        return;
                    emergencydegree_tv.setText(infoBean.getName());
                    params.setEmergencyLevel(String.valueOf(infoBean.getId()));
                    return;
                case 104://上门时间
                    if (data.hasExtra("date")) {
                        String date = data.getStringExtra("date");
                        indoor_tv.setText(date);
                        // Each space and colon becomes a hyphen and "-00" is appended for seconds,
                        // giving one hyphen-separated string for DateUtils.formatDate.
                        date = date.replace(" ", "-").replace(":", "-");
                        setVisitDate(date + "-00");
                    }
                    return;
                case 105://物业人员
                    if (data.hasExtra("pm")) {
                        PropertyMember pm = (PropertyMember) data.getSerializableExtra("pm");
                        if (pm != null) {
                            pmunit_tv.setText(pm.getRealName());
                            params.setDealPmId(pm.getPmuid());
                        }
                    }
                    break;
                case 106://查看图片
                    break;
                default:
                    return;
            }
            if (data.hasExtra("data")) {
                int item = data.getIntExtra("data", 0);
                // remove(int) removes by position; the index comes from the image viewer, and the
                // badge is updated in both branches.
                photoPaths.remove(item);
                if (photoPaths.size() == 0) {
                    ll_upimgv.setVisibility(View.GONE);
                    badgeView.setBadgeCount(photoPaths.size());
                } else {
                    ll_upimgv.setVisibility(View.VISIBLE);
                    badgeView.setBadgeCount(photoPaths.size());
                }
            }
        }
    }

    /**
     * The same formatted value is stored as both the start and the end of the visit window.
     */
    private void setVisitDate(String date) {
        String formatDate = DateUtils.formatDate(date);
        params.setVisitDateBegin(formatDate);
        params.setVisitDateEnd(formatDate);
    }

    /**
     * Both values are trimmed, so a description made only of spaces becomes empty and fails the
     * content check.
     */
    private void collectInput() {
        params.setAddr(et_addr.getText().toString().trim());//工单地址
        params.setContent(et_desc.getText().toString().trim());
    }

    /**
     * Returns null when the "InfoBean" extra is absent; callers then return without changing the
     * form.
     */
    private JobBusiSubBean getBusiSubBean(Intent data) {
        if (data.hasExtra("InfoBean")) {
            JobBusiSubBean infoBean = (JobBusiSubBean) data.getSerializableExtra("InfoBean");
            return infoBean;
        }
        return null;
    }

    /**
     * 提交工单
     */
    private void submitJob() {
        // The file list is set only when photos exist; each path is wrapped in a File without
        // checking that it exists.
        if (photoPaths != null && photoPaths.size() > 0) {
            List<File> photos = new ArrayList<>();
            for (int i = 0; i < photoPaths.size(); i++) {
                photos.add(new File(photoPaths.get(i)));
            }
            params.setFileList(photos);
            ((AddJobPropertyPresenter) presenter).submit(params);
        } else {
            ((AddJobPropertyPresenter) presenter).submit(params);
        }
    }

    /**
     * 填充生成工单所需的用户信息
     */
    private void fillUserInfo() {
        // Reads the cached user from App: its punitId is stored as punitId and its pmuid as ruid,
        // and jobId becomes busiId.
        UserBean userInfo = App.getInstance().getUserBean();
        params.setPunitId(userInfo.getPunitId());
        params.setRuid(userInfo.getPmuid());
        params.setBusiId(jobId);
    }


    /**
     * Created lazily and reused; dismissLoading closes it and sets it to null, so the next
     * showLoading creates a new one.
     */
    private LoadingDialog loadingDialog;

    /**
     * The text is updated on every call, but show is called only when the dialog is not already
     * showing.
     */
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    private BadgeView badgeView;
    // 播放录音
    public void playVoice() {
        try {
            AudioPlayState playState = new AudioPlayState();
            iea_tv_voicetime1.setText(params.getVoiceTime());
            final LinearLayout singerLayout = iea_ll_singer;
            iea_iv_voiceLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playState.setFinished(true);
                    final AnimationDrawable background = (AnimationDrawable) singerLayout.getBackground();
                    // All registered animations, including this one, are reset and stopped before
                    // this one is restarted.
                    stopOtherAnimations(background);
                    background.start();
                    if (playState.isPlaying()) {
                        playState.setPlaying(false);
                        AudioPlayer.stop();
                        background.stop();
                        background.selectDrawable(0);
                    } else {
                        playState.setPlaying(true);
                        AudioPlayer.stop();
                        // Any earlier playback is stopped first, so only one clip plays at a time.
                        AudioPlayer.play(soundDir + "jobSound.wav", new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                playState.setPlaying(false);
                                background.selectDrawable(0);
                                background.stop();
                            }
                        });
                    }
                }
            });


        } catch (Exception e) {
            // Exceptions thrown while binding the control are caught here and logged with the tag
            // prefix.
            com.lidroid.xutils.a.b.a(tag + "playSound workSound" + e.getMessage());
        }
    }

    // 同时只显示一个动画
    private void stopOtherAnimations(AnimationDrawable current) {
        if (!animations.contains(current)) {
            animations.add(current);
        }
        for (AnimationDrawable animation : animations) {
            animation.selectDrawable(0);
            animation.stop();
        }
    }

    //===============================录音部分=================================================
    @BindView(R.id.long_btn)
    AudioRecordButton long_btn;
    @BindView(R.id.iea_iv_voiceLine)
    ImageView iea_iv_voiceLine;
    @BindView(R.id.iea_tv_voicetime1)
    TextView iea_tv_voicetime1;
    @BindView(R.id.iea_ll_singer)
    LinearLayout iea_ll_singer;
    private String soundDir;
    private LinearLayout voiceLayout;
    private List<AnimationDrawable> animations;

    /**
     * Deletes the fixed file "jobSound.wav", clears the voice in params and hides the voice row.
     * It runs on the delete click, after a successful submit and in onDestroy.
     */
    private void deleteVoiceFile() {
        try {
            File file = new File(soundDir + "jobSound.wav");
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            com.lidroid.xutils.a.b.a(e.getMessage());
        }
        params.setVoice(null);
        voiceLayout.setVisibility(View.GONE);
    }

    /**
     * Appends only the paths not already present and keeps their order: current [a, b] plus news
     * [b, c] gives [a, b, c].
     */
    private void mergePhotos(ArrayList<String> current, ArrayList<String> news) {
        for (int i = 0; i < news.size(); i++) {
            if (!current.contains(news.get(i))) {
                current.add(news.get(i));
            }
        }
    }

    /**
     * Removes the recorded file and stops any playback when the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            deleteVoiceFile();
            AudioPlayer.stop();
        } catch (Exception e) {
            com.lidroid.xutils.a.b.a(tag + "onDestroy release" + e.getMessage());
        }
    }

    /**
     * Created on the main thread, so posted messages run there. Code 0 deletes the voice file,
     * shows a success toast and finishes; code 1 shows the stored error. Every message, any other
     * code included, dismisses the loading dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                deleteVoiceFile();
                showToast("上传成功");
                finish();
            } else if (msg.what == 1) {
                showToast(message);
            }
            dismissLoading();
        }
    };

    @Override
    protected boolean supportsSwipeBack() {
        return true;
    }

    @Override
    protected void initExtras() {

    }

    private PermissionHelper permissionHelper;

    /**
     * On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText, and
     * then normal dispatch runs. Other actions go to the window first and fall back to
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            View v = getCurrentFocus(); //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isTouchOutsideEditText(v, event)) { //判断用户点击的是否是输入框以外的区域
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);//收起键盘
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    //判断是否是输入框以外的区域
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

}
