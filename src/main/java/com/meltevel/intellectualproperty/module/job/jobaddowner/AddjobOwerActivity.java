/*
 * Builds and submits a job for an owner whose name, phone, address and id arrive in the "data"
 * extra. Form sections are shown only for the keys in the "components" extra. Picker activities
 * are started for result and their answers are written into the shared submitParam. Photo paths
 * and a recorded voice file are added to it as well. On commit the text fields are validated, user
 * info is added and the bean goes to AddjobOwerPresenter. The presenter reports back through
 * showMessage or onUploadSuccess, which post to uiHandler so the toast, dialog close and finish
 * happen on the main thread.
 */
package com.meltevel.intellectualproperty.module.job.jobaddowner;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.storage.CacheDirUtils;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.bean.job.JobBusiSubBean;
import com.meltevel.intellectualproperty.bean.job.ParamBean;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.bean.unit.Room;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.audio.AudioPlayState;
import com.meltevel.intellectualproperty.module.audio.AudioPlayer;
import com.meltevel.intellectualproperty.module.audio.AudioRecordButton;
import com.meltevel.intellectualproperty.module.common.activity.ChooseHouseActivity;
import com.meltevel.intellectualproperty.module.job.DatePickActivity;
import com.meltevel.intellectualproperty.module.job.jobaddproperty.PMListActivity;
import com.meltevel.intellectualproperty.module.job.jobcommon.JobBusiSubActivity;
import com.meltevel.intellectualproperty.module.photo.PhotoPicker;
import com.meltevel.intellectualproperty.module.photoView.ImagePagerActivity;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.PermissionHelper;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddjobOwerActivity extends BaseMvpActivity implements AddjobOwerView {

    /**
     * Created in setListeners; its grant callback is the only place that enables recording.
     */
    private PermissionHelper permissionHelper;
    private String logTag = AddjobOwerActivity.class.getName();
    /**
     * Comes from the "type" extra and is used only as the title; stays empty if the extra is
     * absent.
     */
    private String jobType = "";
    /**
     * Comes from the "Id" extra; it is sent to the four business pickers and copied into the
     * submission by fillUserInfo.
     */
    private String busiId = "";

    /**
     * Created lazily by showLoading and set back to null by dismissLoading, so the next
     * showLoading builds a fresh dialog.
     */
    private LoadingDialog loadingDialog;
    /**
     * Request bean filled piece by piece by initData, the picker results, the record callback,
     * collectInput and fillUserInfo; it is created in initData, so every later step assumes
     * initData has run.
     */
    private ParamBean submitParam = null;
    /**
     * Component keys that decide which form sections are visible; null when the extra is missing,
     * in which case showComponents reveals nothing.
     */
    private List<String> components;

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.houseaddr_tv)
    TextView houseaddr_tv;
    @BindView(R.id.catoryservice_tv)
    TextView catoryservice_tv;
    @BindView(R.id.catoryproblem_tv)
    TextView catoryproblem_tv;
    @BindView(R.id.emergencydegree_tv)
    TextView emergencydegree_tv;

    @BindView(R.id.et_desc)
    EditText et_desc;

    /**
     * Upper bound on attached photos; selectablePhotoCount is recomputed from it on every add
     * click.
     */
    private final int maxPhotoCount = 10;
    private int selectablePhotoCount = 0;
    /**
     * Shows the current size of selectedPhotos on up_imgv; hidden whenever the list is empty.
     */
    private BadgeView photoBadge;

    @BindView(R.id.iea_ll_singer)
    LinearLayout iea_ll_singer;
    @BindView(R.id.iea_iv_voiceLine)
    ImageView iea_iv_voiceLine;
    @BindView(R.id.iea_tv_voicetime1)
    TextView iea_tv_voicetime1;
    /**
     * Ends with "/" so file names like jobSound.wav can be appended directly.
     */
    private String audioDirPath;
    /**
     * Every animation ever started through resetAnimations, kept so all of them can be rewound
     * before a new one starts.
     */
    private List<AnimationDrawable> animationDrawables;
    /**
     * Made visible after a recording finishes and hidden again by deleteRecording.
     */
    private LinearLayout waveLayout;

    @BindView(R.id.long_btn)
    AudioRecordButton long_btn;

    /**
     * Holds the presenter's text until uiHandler shows it for message 1.
     */
    private String uploadMessage = "";
    /**
     * Set by onclick before launching a picker: 100 house, 101 service category, 102 fault type,
     * 103 emergency level, 104 visit date, 105 staff, 106 photo viewer; onActivityResult switches
     * on the same values.
     */
    private int activityRequestCode;

    @BindView(R.id.et_addr)
    EditText et_addr;
    @BindView(R.id.pmunit_tv)
    TextView pmunit_tv;

    @BindView(R.id.add_imgv)
    ImageView add_imgv;
    @BindView(R.id.up_imgv)
    ImageView up_imgv;
    @BindView(R.id.ll_upimgv)
    LinearLayout ll_upimgv;

    /**
     * Local photo paths in the order chosen; the photo viewer's result removes entries by index,
     * so the order matters.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    @BindView(R.id.complain_repair_common)
    LinearLayout complain_repair_common;//投诉建议和维修报修页面

    @BindView(R.id.catoryservice_ll)
    LinearLayout catoryservice_ll;//服务分类
    @BindView(R.id.catoryproblem_ll)
    LinearLayout catoryproblem_ll;//故障类型
    @BindView(R.id.houseaddr_ll)
    LinearLayout houseaddr_ll;//房屋地址
    @BindView(R.id.emergencydegree_ll)
    LinearLayout emergencydegree_ll;//紧急度
    @BindView(R.id.emergencydegree_view)
    View emergencydegree_view;
    @BindView(R.id.indoor_ll)
    LinearLayout indoor_ll; //来访日期

    @BindView(R.id.indoor_tv)
    TextView indoor_tv; //来访日期
    @BindView(R.id.indoor_view)
    View indoor_view;
    @BindView(R.id.addr_ll)
    LinearLayout addr_ll;

    @BindView(R.id.adress_view)
    View adress_view;
    @BindView(R.id.houseaddr_view)
    View houseaddr_view;
    @BindView(R.id.catoryproblem_view)
    View catoryproblem_view;
    @BindView(R.id.pmunit_ll)
    LinearLayout pmunit_ll;   //指定管家
    @BindView(R.id.pmunit_view)
    View pmunit_view;

    /**
     * Returns the presenter built by createPresenter; submitJob later casts presenter back to
     * AddjobOwerPresenter, so the two must stay the same type.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addjobower;
    }

    @Override
    public void initView() {
        // initData uses photoBadge and waveLayout, so it relies on initView having run first.
        photoBadge = new BadgeView(this);
        photoBadge.setTextColor(Color.parseColor("#ff123564"));
        waveLayout = findViewById(R.id.ll_wav);
    }

    @Override
    public void initData() {
        // Preview row and badge start hidden and are shown only once at least one photo is
        // selected.
        ll_upimgv.setVisibility(View.GONE);
        photoBadge.setVisibility(View.GONE);
        animationDrawables = new ArrayList();
        audioDirPath = CacheDirUtils.getStorageDir(getContext()).getAbsolutePath() + "/";

        // Each optional extra is guarded; a missing one leaves the field at its default.
        if (getIntent() != null && getIntent().hasExtra("type")) {
            jobType = getIntent().getStringExtra("type");
        }

        setTitleText(jobType);

        long_btn.setTextColor(getResources().getColor(R.color.color_333333));

        // Created before the owner data is read so setPeopleId and setBurId have somewhere to
        // write.
        submitParam = new ParamBean();

        if (getIntent() != null && getIntent().hasExtra("components")) {
            components = (List<String>) getIntent().getSerializableExtra("components");
        }

        if (getIntent() != null && getIntent().hasExtra("Id")) {
            busiId = getIntent().getStringExtra("Id");
        }

        // Read without a hasExtra check, so every caller must supply this extra.
        ManagerMemberBean managerMemberBean = (ManagerMemberBean) getIntent().getSerializableExtra("data");
        name_tv.setText(managerMemberBean.getName());
        phone_tv.setText(managerMemberBean.getMobile());
        address_tv.setText(managerMemberBean.getHinfo());
        String Id = String.valueOf(managerMemberBean.getId());
        submitParam.setPeopleId(Id);
        // The owner's building id becomes the default house; it is written only when non-empty,
        // and a later house pick (request 100) overwrites it.
        if (!TextUtils.isEmpty(managerMemberBean.getBurId())) {
            submitParam.setBurId(managerMemberBean.getBurId());
        }

        // Must run after components is read above, otherwise no section would be revealed.
        showComponents();
    }

    @Override
    public void setListeners() {
        // Recording stays disabled until both permissions are granted.
        long_btn.setHasRecordPromission(false);
        permissionHelper = new PermissionHelper(this);
        // The callback only handles the grant case; if permission is refused, the button keeps
        // recording off and never gets a finish listener.
        permissionHelper.requestPermissions(
                "请授予[录音]，[读写]权限，否则无法录音",
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted(String... permission) {
                        long_btn
                                .setHasRecordPromission(true);
                        long_btn
                                .setAudioFinishRecorderListener(new AudioRecordButton.RecordFinishListener() {
                                    @Override
                                    public void onRecordFinish(
                                            float second, String saveFileName) {

                                        AudioPlayState audioPlayState = new AudioPlayState();
                                        // Seconds are truncated and a minimum of 1 is enforced, so
                                        // 0.4 s gives 1 and 3.8 s gives 3.
                                        audioPlayState.setDuration((int) second > 0 ? (int) second : 1);
                                        audioPlayState.setFilePath(saveFileName);
                                        audioPlayState.setClicked(false);

                                        Log.e("good", "good-----------图片路劲：" + saveFileName);

                                        // The recorded file and its duration string both go into
                                        // submitParam, and the duration is also shown by
                                        // playVoice.
                                        File audioFile = new File(saveFileName);
                                        submitParam.setVoice(audioFile);

                                        submitParam.setVoiceTime(String.valueOf(audioPlayState.getDuration()));

                                        // Binds playback to the voice line and reveals the wave
                                        // row so the user can play or clear the recording.
                                        playVoice();
                                        waveLayout.setVisibility(View.VISIBLE);
                                    }
                                });
                    }
                },
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Walks every key and reveals its section and divider; JOB_COMPONENT_ROOM and unknown keys
     * change nothing, and repeated keys only set the same visibility again.
     */
    private void showComponents() {
        if (components != null && components.size() > 0) {
            for (int i = 0; i < components.size(); i++) {
                switch (components.get(i)) {
                    case "JOB_COMPONENT_BUSISUB":
                        catoryservice_ll.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_ROOM":

                        break;
                    case "JOB_COMPONENT_CONTENT":
                        complain_repair_common.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_FAULTTYPE":
                        catoryproblem_ll.setVisibility(View.VISIBLE);
                        catoryproblem_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_VISITDATE":
                        indoor_ll.setVisibility(View.VISIBLE);
                        indoor_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_ADDR":
                        addr_ll.setVisibility(View.VISIBLE);
                        adress_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_EMERGENCYLEVEL":
                        emergencydegree_ll.setVisibility(View.VISIBLE);
                        emergencydegree_view.setVisibility(View.VISIBLE);
                        break;
                    case "JOB_COMPONENT_SELECTSTAFF":
                        pmunit_ll.setVisibility(View.VISIBLE);
                        pmunit_view.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * The presenter reports results back through this activity's showMessage and onUploadSuccess.
     */
    protected AddjobOwerPresenter createPresenter() {
        return new AddjobOwerPresenter(this, this);
    }

    @Override
    public void showMessage(String str) {
        // The text is stored in a field and message 1 is posted, so the toast and dialog close run
        // on the handler's thread whatever thread calls this.
        this.uploadMessage = str;
        uiHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onUploadSuccess() {
        // 发送广播，刷新状态
        EventBus.a().c(new BaseEvent(Event.JOB_STATE));
        // Message 0 makes uiHandler delete the recording, show success, finish the screen and
        // close the dialog.
        this.uploadMessage = "";
        uiHandler.obtainMessage(0).sendToTarget();
    }

    @OnClick({R.id.catoryservice_ll, R.id.houseaddr_ll, R.id.add_imgv, R.id.catoryproblem_ll, R.id.emergencydegree_ll,
            R.id.bt_commit, R.id.iea_iv_clear, R.id.indoor_ll, R.id.pmunit_ll, R.id.up_imgv})
    public void onclick(View view) {
        // Stays null for the photo, commit and clear buttons, so the final block starts no
        // activity for them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.indoor_ll:
                intent = new Intent(this, DatePickActivity.class);
                activityRequestCode = 104;
                break;
            case R.id.add_imgv:
                //拍照或者从相册中选择照片
                selectablePhotoCount = maxPhotoCount - selectedPhotos.size();

                // At 10 photos the picker is not opened; otherwise it is limited to the remainder,
                // for example 3 selected allows 7 more.
                if (selectedPhotos.size() == 10) {
                    showToast("你最多只能选择10张照片");
                } else {
                    // onActivityResult reads the chosen paths from SELECTED_PHOTOS under request
                    // code 233 or 666.
                    PhotoPicker.builder()
                            .setPhotoCount(selectablePhotoCount)
                            .setGridColumnCount(4)
                            .start(AddjobOwerActivity.this);
                }
                break;
            case R.id.catoryservice_ll:
                intent = new Intent(this, JobBusiSubActivity.class);
                // The same picker serves service category, fault type and emergency level;
                // queryType selects the list and the request code selects which field receives the
                // result.
                intent.putExtra("queryType", "JOB_COMPONENT_BUSISUB");
                activityRequestCode = 101;
                break;
            case R.id.houseaddr_ll:
                intent = new Intent(this, ChooseHouseActivity.class);
                intent.putExtra("source", "guest_auth_name");
                activityRequestCode = 100;
                break;
            case R.id.catoryproblem_ll:
                intent = new Intent(this, JobBusiSubActivity.class);
                intent.putExtra("queryType", "JOB_COMPONENT_FAULTTYPE");
                activityRequestCode = 102;
                break;
            case R.id.emergencydegree_ll:
                intent = new Intent(this, JobBusiSubActivity.class);
                intent.putExtra("queryType", "JOB_COMPONENT_EMERGENCYLEVEL");
                activityRequestCode = 103;
                break;
            case R.id.pmunit_ll:
                intent = new Intent(this, PMListActivity.class);
                activityRequestCode = 105;
                break;
            case R.id.bt_commit:
                // Text fields are copied first so the checks below see the current input.
                collectInput();
                // Service category and description are required; the early return happens before
                // showLoading, so no dialog is left open.
                if (submitParam.getResubId().equals("")) {
                    showToast("请选择服务分类");
                    return;
                }
                if (submitParam.getContent().equals("")) {
                    showToast("请简单描述");
                    return;
                }
                // The dialog is closed by uiHandler once the presenter calls showMessage or
                // onUploadSuccess.
                showLoading("上传中...");
                // Current user and business id are added only at commit time, just before the bean
                // is sent.
                fillUserInfo();
                submitJob();
                break;
            case R.id.iea_iv_clear:
                deleteRecording();
                break;
            case R.id.up_imgv:
                // Opens the photo viewer at the first photo with deletion enabled; its 106 result
                // returns the index to remove.
                intent = new Intent(this, ImagePagerActivity.class);
                activityRequestCode = 106;
                intent.putExtra("image_urls", selectedPhotos);
                intent.putExtra("image_index", 0);
                intent.putExtra("isDelete", 1);

                break;
            default:
                break;
        }

        // Only these four pickers query by business, so only they receive busiId.
        if (view.getId() == R.id.houseaddr_ll ||
                view.getId() == R.id.catoryproblem_ll ||
                view.getId() == R.id.catoryservice_ll ||
                view.getId() == R.id.emergencydegree_ll) {
            if (intent != null) intent.putExtra("busiId", busiId);
        }
        if (intent != null) {
            // One shared request-code field is enough because only one picker is launched per
            // click.
            startActivityForResult(intent, activityRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two separate checks follow: RESULT_OK handles photo results, and the switch on result
        // code 88 or 1 handles the pickers.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if ((requestCode == 233
                    || requestCode == 666)
                    && data != null) {
                // The first batch is added as is; later batches are merged without duplicates,
                // e.g. [p1,p2] plus [p2,p3] gives [p1,p2,p3].
                if (selectedPhotos != null && selectedPhotos.size() <= 0) {
                    selectedPhotos.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                } else if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    mergeSelectedPhotos(selectedPhotos, data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }

                // Badge and preview follow the list size and are re-targeted at up_imgv each time.
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    ll_upimgv.setVisibility(View.VISIBLE);
                    photoBadge.setBadgeCount(selectedPhotos.size());
                    photoBadge.setVisibility(View.VISIBLE);
                    photoBadge.setTargetView(up_imgv);
                } else {
                    ll_upimgv.setVisibility(View.GONE);
                    photoBadge.setVisibility(View.GONE);
                }

                // The preview always shows the first path; any exception while loading it,
                // including an empty list, is caught and only printed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e("good", "good-----------图片路劲：" + selectedPhotos.get(0));
                            Glide.a(AddjobOwerActivity.this).
                                    load(new File(selectedPhotos.get(0))).
                                    a().
                                    into(up_imgv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        // Picker screens answer with result code 88, and the request code says which field the
        // answer belongs to.
        switch (resultCode) {
            case 88:

                switch (requestCode) {
                    case 100:
                        // The room's building name is shown and its numeric id is stored as a
                        // string, replacing the owner's default.
                        if (data.hasExtra("room")) {
                            Room info = (Room) data.getSerializableExtra("room");
                            if (info != null) {
                                houseaddr_tv.setText(info.getBurName());
                                submitParam.setBurId(String.valueOf(info.getBurId()));
                            }
                        }
                        break;
                    case 101:
                        // readBusiSubBean returns null when InfoBean is absent, and then the field
                        // is left unchanged.
                        JobBusiSubBean busiBean = readBusiSubBean(data);
                        if (busiBean != null) {
                            catoryservice_tv.setText(busiBean.getName());
                            // resubId is the value the commit button requires to be non-empty.
                            submitParam.setResubId(String.valueOf(busiBean.getId()));
                        }
                        break;
                    case 102:
                        busiBean = readBusiSubBean(data);
                        if (busiBean != null) {
                            catoryproblem_tv.setText(busiBean.getName());
                            submitParam.setFaultType(String.valueOf(busiBean.getId()));
                        }
                        break;
                    case 103:
                        busiBean = readBusiSubBean(data);
                        if (busiBean != null) {
                            emergencydegree_tv.setText(busiBean.getName());
                            submitParam.setEmergencyLevel(String.valueOf(busiBean.getId()));
                        }
                        break;
                    case 104:
                        if (data.hasExtra("date")) {
                            String date = data.getStringExtra("date");
                            indoor_tv.setText(date);

                            // Spaces and colons become hyphens and "-00" is appended, so "A B:C"
                            // turns into "A-B-C-00" before DateUtils converts it.
                            date = date.replace(" ", "-");
                            date = date.replace(":", "-");
                            date = date + "-00";
                            setVisitDate(date);
                        }
                        break;
                    case 105:
                        if (data.hasExtra("pm")) {
                            PropertyMember pm = (PropertyMember) data.getSerializableExtra("pm");
                            if (pm != null) {
                                pmunit_tv.setText(pm.getRealName());
                                // The chosen staff member's id is stored as the assigned handler,
                                // and their real name is displayed.
                                submitParam.setDealPmId(pm.getPmuid());
                            }
                        }
                        break;
                    case 106:
                        if (data.hasExtra("data")) {
                            // The viewer returns the index to drop, defaulting to 0, and the badge
                            // and preview are refreshed from the new size.
                            int index = data.getIntExtra("data", 0);
                            selectedPhotos.remove(index);

                            if (selectedPhotos.size() == 0) {
                                ll_upimgv.setVisibility(View.GONE);
                                photoBadge.setVisibility(View.GONE);
                                photoBadge.setBadgeCount(selectedPhotos.size());

                            } else {
                                ll_upimgv.setVisibility(View.VISIBLE);
                                photoBadge.setBadgeCount(selectedPhotos.size());
                                photoBadge.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
                break;
            case 1:
                // Alternate house result carrying house_name and burId in the extras bundle
                // instead of a Room.
                if (requestCode == 100) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        houseaddr_tv.setText(bundle.getString("house_name"));
                        submitParam.setBurId(bundle.getString("burId"));
                    }
                }
                break;
        }
    }

    /**
     * The same converted value is used for both begin and end, so the visit covers a single
     * moment.
     */
    private void setVisitDate(String data) {
        String date = DateUtils.convertDate(data);
        submitParam.setVisitDateBegin(date);
        submitParam.setVisitDateEnd(date);
    }

    /**
     * Both values are trimmed, so a description of only spaces becomes "" and fails the commit
     * check.
     */
    private void collectInput() {
        submitParam.setAddr(et_addr.getText().toString().trim());
        submitParam.setContent(et_desc.getText().toString().trim());
    }

    /**
     * Returns the InfoBean extra, or null when it is absent or null.
     */
    private JobBusiSubBean readBusiSubBean(Intent data) {
        if (data.hasExtra("InfoBean")) {
            JobBusiSubBean busiBean = (JobBusiSubBean) data.getSerializableExtra("InfoBean");
            if (busiBean != null) {
                return busiBean;
            }
        }
        return null;
    }

    /**
     * Paths are turned into a File list only when photos exist; otherwise the file list is left
     * untouched and addJob is called either way.
     */
    private void submitJob() {
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < selectedPhotos.size(); i++) {
                File file = new File(selectedPhotos.get(i));
                files.add(file);
            }
            submitParam.setFileList(files);
            ((AddjobOwerPresenter) presenter).addJob(submitParam);
        } else {
            ((AddjobOwerPresenter) presenter).addJob(submitParam);
        }
    }

    /**
     * Reads the logged-in user from App for the unit id and requester id, and adds the busiId from
     * the intent.
     */
    private void fillUserInfo() {
        UserBean user = App.getInstance().getUser();
        submitParam.setPunitId(user.getPunitId());
        submitParam.setRuid(user.getPmuid());
        submitParam.setBusiId(busiId);
    }

    /**
     * 显示加载框
     */
    public void showLoading(String msg) {
        // One dialog is reused; its text is updated on every call, and it is shown only if it is
        // not already visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    private void dismissLoading() {
        // Posted to the UI thread because uiHandler may call it; clearing the field makes the next
        // showLoading create a new dialog.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.close();
                    loadingDialog = null;
                }
            }
        });

    }

    /**
     * 开始播发工单声音
     */
    public void playVoice() {
        // Each call creates a new play-state object and replaces the click listener, so the toggle
        // state starts fresh after every recording.
        try {
            final AudioPlayState workSound = new AudioPlayState();
            iea_tv_voicetime1.setText(submitParam.getVoiceTime());
            final LinearLayout singerLayout = iea_ll_singer;
            iea_iv_voiceLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    workSound.setClicked(true);
                    // Requires the singer layout's background to be an AnimationDrawable.
                    final AnimationDrawable workLineAnim = (AnimationDrawable) singerLayout.getBackground();
                    // All animations are rewound and this one is started before the branch, so the
                    // stop branch halts it right away.
                    resetAnimations(workLineAnim);
                    workLineAnim.start();
                    if (workSound.isPlaying()) {
                        workSound.setPlaying(false);
                        AudioPlayer.release();
                        workLineAnim.stop();
                        workLineAnim.selectDrawable(0);
                    } else {
                        workSound.setPlaying(true);
                        // Any existing player is released first, so only one sound plays at a
                        // time.
                        AudioPlayer.release();
                        AudioPlayer.play(audioDirPath + "jobSound.wav",
                                new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        // On natural completion the state is cleared and the
                                        // animation returns to its first frame, so the next click
                                        // plays again.
                                        workSound.setPlaying(false);
                                        workLineAnim.selectDrawable(0);
                                        workLineAnim.stop();
                                    }
                                });
                    }
                }
            });
        } catch (Exception e) {
            com.lidroid.xutils.a.b.a(logTag + "playSound workSound" + e.getMessage());
        }
    }

    /**
     * Registers the animation once, then rewinds and stops every registered one, including the one
     * about to start.
     */
    private void resetAnimations(AnimationDrawable workLineAnim) {
        if (!animationDrawables.contains(workLineAnim)) {
            animationDrawables.add(workLineAnim);
        }

        for (AnimationDrawable anim : animationDrawables) {
            anim.selectDrawable(0);
            anim.stop();
        }
    }

    /**
     * 删除语音文件
     */
    private void deleteRecording() {
        // Called from the clear button, from upload success and from onDestroy; the exists check
        // makes repeated calls harmless.
        try {
            File f = new File(audioDirPath + "jobSound.wav");
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
            com.lidroid.xutils.a.b.a(e.getMessage());
        }
        // Clearing the voice keeps a deleted recording from being submitted.
        submitParam.setVoice(null);
        waveLayout.setVisibility(View.GONE);
    }

    /**
     * Appends each path from b that a lacks, keeping the order; a is changed in place.
     */
    private void mergeSelectedPhotos(ArrayList<String> a, ArrayList<String> b) {
        for (int i = 0; i < b.size(); i++) {
            if (!a.contains(b.get(i))) {
                a.add(b.get(i));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the recording and releases the player so neither outlives the screen; after
        // upload success this is the second delete, which finds no file.
        super.onDestroy();
        try {
            deleteRecording();
            AudioPlayer.release();
        } catch (Exception e) {
            com.lidroid.xutils.a.b.a(logTag + "onDestroy release" + e.getMessage());
        }
    }

    /**
     * Built on the thread that creates the activity; 0 means success, 1 shows uploadMessage, 2
     * does nothing, and every message ends by closing the loading dialog.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                deleteRecording();
                showToast("上传成功");
                finish();
            } else if (msg.what == 1) {
                showToast(uploadMessage);
            } else if (msg.what == 2) {
            }

            dismissLoading();
        }
    };

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a press outside the focused EditText the keyboard is hidden, and the event is still
        // passed on normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final View v = getCurrentFocus();
            if (isOutsideEditText(v, event)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {

                    // v is non-null here because isOutsideEditText returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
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

    /**
     * 判断当前点击事件位置是否在输入框布局之外
     */
    public boolean isOutsideEditText(View v, MotionEvent ev) {

        // Uses the view's window position and size with strict bounds, so a touch exactly on an
        // edge counts as outside; e.g. left 0 and width 100 give x 50 inside and x 100 outside.
        if (v != null && (v instanceof EditText)) {
            int[] position = {0, 0};
            v.getLocationInWindow(position);

            int left = position[0];
            int top = position[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();

            // 点击EditText的事件，忽略它。
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }

        // Null or non-EditText focus never counts as outside, so the keyboard is left alone.
        return false;
    }

    /**
     * Nothing to load here; all screen data comes from intent extras read in initData.
     */
    @Override
    protected void loadData() {
    }
}
