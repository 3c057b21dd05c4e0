/*
 * Lets the user finish a job: they type a note and may attach up to ten photos and a voice
 * recording. They then either submit directly or, when the launching intent sets showPayDialog to
 * "show", first choose between a charged and a free completion in a bottom dialog. Submitting
 * fills params, shows a loading dialog and hands the note, photo files and audio to the
 * JobCompleteUploader presenter, whose success or error callbacks are relayed through a Handler.
 * Photo selection and preview deletion come back through onActivityResult, which keeps
 * selectedPhotos, the badge and the thumbnail in step.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jauker.widget.BadgeView;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.bean.job.BtnBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.audio.AudioPlayState;
import com.meltevel.intellectualproperty.module.audio.AudioRecordButton;
import com.meltevel.intellectualproperty.module.job.payjob.PaySheetActivity;
import com.meltevel.intellectualproperty.module.photo.PhotoPicker;
import com.meltevel.intellectualproperty.module.photoView.ImagePagerActivity;
import com.meltevel.intellectualproperty.utils.PermissionHelper;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完成工单
 */

public class CompleteJobActivity extends BaseMvpActivity implements JobDealView {
    @BindView(R.id.long_btn)        AudioRecordButton   long_btn;
    @BindView(R.id.et_desc)         TextView            et_desc;
    @BindView(R.id.bt_commit)       Button              bt_commit;
    @BindView(R.id.up_imgv)         ImageView           up_imgv;
    @BindView(R.id.add_imgv)        ImageView           add_imgv;
    @BindView(R.id.ll_common_voice) LinearLayout        ll_common_voice;
    @BindView(R.id.ll_upimgv)       LinearLayout        ll_upimgv;

    /**
     * Set only by the record-finish callback; it stays null when nothing was recorded and is then
     * passed as null to completeJob.
     */
    private File            audioFile               = null;
    /**
     * Whole seconds, never below 1 once set.
     */
    private int             audioDuration           = 0;
    private List<File>      uploadFiles             = null;
    /**
     * Each add tap recomputes selectableCount as maxPhotos minus the photos already chosen, e.g.
     * 10 - 3 = 7, and passes it to the picker as its limit.
     */
    private final   int     maxPhotos               = 10;
    private         int     selectableCount         = 0;
    /**
     * Must differ from 233 and 666, because onActivityResult checks those codes first and only
     * then falls through to this one.
     */
    private         int     imageRequestCode        = 106; //--> 照片浏览的requestCode

    /**
     * Shared request body: addRequestParams puts the user and job ids, the commit or free path
     * adds the note, and uploadAndSubmit sends the whole map.
     */
    private         Map<String, String> params            = new HashMap<>();
    /**
     * Built in initData with exactly two entries, keyed cost and free, which the dialog listener
     * matches by key.
     */
    private         List<BtnBean> opButtons             = null;
    private         JobOpAdapter opAdapter;


    /**
     * Written by onSubmitError before it posts message 1, so the Handler can toast it.
     */
    private String errorMessage = "";
    private String writeTime = "";
    private String writePerson = "";
    private String phoneNum = "";
    private String addr = "";
    private String jobId;
    private String jobNo = "";
    private String ruleUrl = "";
    /**
     * Holds the showPayDialog extra; only the exact string "show" routes commit through the choice
     * dialog, while empty or any other value submits at once.
     */
    private String payDialogMode = "";

    private LoadingDialog loadingDialog;

    private PermissionHelper permissionRequester;

    private BadgeView badgeView; //数字角标
    /**
     * Absolute photo paths in selection order; merges skip paths already present, and index 0 is
     * the thumbnail shown in up_imgv.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();




    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_completejob;
    }


    @Override
    public void initData() {
        // Both rows start hidden; the photo row appears only once onActivityResult holds at least
        // one photo.
        setTitleText("完成工单");
        ll_upimgv.setVisibility(View.GONE);
        ll_common_voice.setVisibility(View.GONE);

        badgeView = new BadgeView(this);
        badgeView.setTextColor(Color.parseColor("#ff123564"));
        long_btn.setTextColor(getResources().getColor(R.color.color_333333));

        // The two completion choices offered by the choice dialog; their keys drive the switch in
        // setOpItemListener.
        opButtons = new ArrayList<>();
        BtnBean button = new BtnBean();
        button.setKey("cost");
        button.setName("收费");
        BtnBean nobutton = new BtnBean();
        nobutton.setKey("free");
        nobutton.setName("不收费");
        opButtons.add(button);
        opButtons.add(nobutton);

        // Each extra is read only if present, so absent ones keep their empty-string defaults;
        // only jobId has no default and stays null.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("writeTime")) {
                writeTime = intent.getStringExtra("writeTime");
            }

            if (intent.hasExtra("writeperson")) {
                writePerson = intent.getStringExtra("writeperson");
            }

            if (intent.hasExtra("addr")) {
                addr = intent.getStringExtra("addr");
            }

            if (intent.hasExtra("jobId")) {
                jobId = intent.getStringExtra("jobId");
            }

            if (intent.hasExtra("jobNo")) {
                jobNo = intent.getStringExtra("jobNo");
            }

            if (intent.hasExtra("ruleUrl")) {
                ruleUrl = intent.getStringExtra("ruleUrl");
            }

            if (intent.hasExtra("phoneNum")) {
                phoneNum = intent.getStringExtra("phoneNum");
            }

            if (intent.hasExtra("showPayDialog")) {
                payDialogMode = intent.getStringExtra("showPayDialog");
            }
        }
    }


    @OnClick({R.id.bt_commit, R.id.add_imgv, R.id.up_imgv})
    public void onclick(View v){
        switch (v.getId()) {
            case R.id.add_imgv:
                // Capacity is computed before the check: with 10 already chosen the tap only shows
                // the limit toast; otherwise the picker may return at most that many.
                selectableCount = maxPhotos - selectedPhotos.size();
                if (selectedPhotos.size() == maxPhotos) {
                    showToast("你最多只能选择" + maxPhotos + "张照片");
                    return;
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(selectableCount)
                            .setGridColumnCount(4)
                            .start(this);
                }

                break;
            case R.id.bt_commit:
                // Commit submits directly unless payDialogMode is exactly "show"; in that case the
                // dialog takes over, and the free option submits later, while the charge option
                // opens PaySheetActivity instead.
                if (TextUtils.isEmpty(payDialogMode)) {
                    params.put("note", et_desc.getText().toString().trim());
                    showLoading("上传中...");
                    uploadAndSubmit();
                } else {
                    if (payDialogMode.equals("show")) {
                        showOpDialog();
                    } else {
                        params.put("note", et_desc.getText().toString().trim());
                        showLoading("上传中...");
                        uploadAndSubmit();
                    }
                }
                break;

            case R.id.up_imgv:
                // Opens the pager at the first photo; a deleted index comes back under the extra
                // data with imageRequestCode.
                Intent intent = new Intent(CompleteJobActivity.this, ImagePagerActivity.class);
                intent.putExtra("image_urls", selectedPhotos);
                intent.putExtra("image_index", 0);
                intent.putExtra("isDelete",1);
                startActivityForResult(intent, imageRequestCode);
                break;
        }
    }


    @Override
    public void onLoadingDismissed() {

    }

    @Override
    public void requestRecordPermission() {
        // Recording stays disabled until permission is granted, and the finish listener is
        // attached only inside onGranted, so without both permissions no audio file is stored.
        long_btn.setHasRecordPromission(false);
        permissionRequester = new PermissionHelper(this);
        permissionRequester.requestPermissions("请授予[录音]，[读写]权限，否则无法录音", new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(String... permissions) {
                long_btn.setHasRecordPromission(true);
                long_btn.setAudioFinishRecorderListener(new AudioRecordButton.RecordFinishListener() {
                    @Override
                    public void onRecordFinish(float recordTime, String path) {
                        AudioPlayState state = new AudioPlayState();
                        // Float seconds are truncated toward zero, and anything at or below zero
                        // becomes 1, e.g. 0.7 gives 1 and 3.9 gives 3.
                        int length_ss = (int) recordTime;
                        int length_s = 0;
                        if (length_ss <= 0) {
                            length_s = 1;
                        } else {
                            length_s = length_ss;
                        }

                        state.setDuration(length_s);
                        state.setPath(path);
                        state.setPlaying(false);

                        Log.e("good", "good-----------图片路劲：" + path);

                        // Only the latest recording is kept; a new one replaces audioFile and
                        // audioDuration.
                        File file = new File(path);
                        audioFile = file;
                        audioDuration = state.getDuration();
                    }
                });
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onShowMessage(String message) {

    }

    /**
     * createPresenter returns this object, and uploadAndSubmit casts the presenter field back to
     * JobCompleteUploader.
     */
    protected JobCompleteUploader buildPresenter() {
        return new JobCompleteUploader(this, this);
    }

    @Override
    protected void addRequestParams() {
        // jobId is read again from the intent rather than from the jobId field; both give the same
        // value when the extra exists.
        UserBean userBean = App.getInstance().getUserBean();
        params.put("punitId", userBean.getPunitId());
        params.put("pmuid", userBean.getPmuid());
        params.put("jobId", getIntent().getStringExtra("jobId"));
    }

    @Override
    public void onSubmitSuccess() {
        // Both callbacks only store state and post a message, so the UI work runs in
        // handleMessage: what 0 means success and 1 means error.
        errorMessage = "";
        handler.obtainMessage(0).sendToTarget();
    }

    @Override
    public void onSubmitError(String message) {
        errorMessage = message;
        handler.obtainMessage(1).sendToTarget();
    }

    /**
     * Made with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // On success, BaseEvents for JOB_STATE and then ACTIVITY_FINISH are handed to EventBus
            // before this screen finishes; the loading dialog is dismissed for every message.
            if (msg.what == 0) {
                EventBus.a().c(new BaseEvent(Event.JOB_STATE));
                EventBus.a().c(new BaseEvent(Event.ACTIVITY_FINISH));
                finish();
                showToast("已经完成");
            } else if (msg.what == 1) {
                showToast(errorMessage);
            }

            dismissLoading();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With RESULT_OK from code 233 or 666, the SELECTED_PHOTOS list is copied whole when
        // nothing is selected yet; otherwise it is merged so repeats are dropped.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                //--> 返回选择的图片列表
                if (selectedPhotos != null && selectedPhotos.size() <= 0) {
                    selectedPhotos.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                } else if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    mergePhotos(selectedPhotos, data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }

                // The badge shows the total, e.g. 3 kept plus 2 new gives 5, and is attached to
                // the thumbnail.
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    ll_upimgv.setVisibility(View.VISIBLE);
                    badgeView.setBadgeCount(selectedPhotos.size());
                    badgeView.setTargetView(up_imgv);

                } else {
                    ll_upimgv.setVisibility(View.GONE);
                }

                // An empty list makes get(0) throw; that is caught and only printed, like any
                // other load failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.e("good", "good-----------图片路劲：" + selectedPhotos.get(0));
                            Glide.a(CompleteJobActivity.this).a(new File(selectedPhotos.get(0))).a().a(up_imgv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        // 图片浏览
        } else if (requestCode == imageRequestCode) {
            // This branch runs for any resultCode: the reported index, defaulting to 0, is
            // removed, and then the badge and thumbnail are refreshed from the new first photo.
            if (data != null && data.hasExtra("data")) {
                int position = data.getIntExtra("data", 0);
                selectedPhotos.remove(position);

                if (selectedPhotos.size() == 0) {
                    ll_upimgv.setVisibility(View.GONE);
                    badgeView.setBadgeCount(selectedPhotos.size());
                } else {
                    ll_upimgv.setVisibility(View.VISIBLE);
                    badgeView.setBadgeCount(selectedPhotos.size());
                    Glide.a(CompleteJobActivity.this).a(new File(selectedPhotos.get(0))).a().a(up_imgv);
                }

            }
        }
    }

    private void uploadAndSubmit() {
        // Paths become Files in the same order. Without photos, uploadFiles is null.
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < selectedPhotos.size(); i++) {
                files.add(new File(selectedPhotos.get(i)));
            }

            uploadFiles = files;
            ((JobCompleteUploader) presenter).completeJob(params, uploadFiles, audioFile);
        } else {
            uploadFiles = null;
            ((JobCompleteUploader) presenter).completeJob(params, uploadFiles, audioFile);
        }
    }

    /**
     * The dialog is created lazily and reused while it exists; if it is already showing, only its
     * hint changes.
     */
    public void showLoading(String hint) {
        if (loadingDialog == null)  loadingDialog = new LoadingDialog(this);
        loadingDialog.setHint(hint);

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Runs on the UI thread and drops the reference after closing, so the next showLoading builds
     * a fresh dialog.
     */
    private void dismissLoading() {
        runOnUiThread(new Runnable() {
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
     * Appends each new path not already in originPhotos and keeps the existing order, e.g. [a,b]
     * merged with [b,c] becomes [a,b,c].
     */
    private void mergePhotos(ArrayList<String> originPhotos, ArrayList<String> newPhotos) {
        for (int i=0; i<newPhotos.size(); i++) {
            if (!originPhotos.contains(newPhotos.get(i))) {
                originPhotos.add(newPhotos.get(i));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked for hiding the keyboard, and it still goes through normal
        // dispatch; other actions go to the window first and fall back to onTouchEvent when no
        // view consumed them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){ //操作的是否是点击事件
            // 获取当前焦点的view
            View v = getCurrentFocus();
            // This is true only when the focused view is an EditText and the touch lies outside
            // it, so v is non-null here.
            if (isTouchOutside(v, ev)) { // 判断用户点击屏幕的位置是否在editext外
                //因为点击其余地方的时候，需要隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v.getWindowToken()拿到输入框所在的窗体对象
                    imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        if(getWindow().superDispatchTouchEvent(ev)){ //视图层级是否已处理该事件
            return true;
        }

        return onTouchEvent(ev);
    }

    /**
     * 判断点击屏幕的位置(不在editext上)
     */
    public boolean isTouchOutside(View v, MotionEvent ev) {
        // Bounds use strict comparisons, so edges count as outside: a 200x80 field at (16,300)
        // treats x from 17 to 215 and y from 301 to 379 as inside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        } else {
            // No focus, or focus on anything other than an EditText, counts as inside, so the
            // keyboard is left alone.
            return false;
        }
    }

    private void showOpDialog() {
        // The window is changed after show(): its content is replaced by the option list layout,
        // made full size on a transparent background and anchored at the bottom.
        final AlertDialog dia = new AlertDialog.Builder(this).create();
        dia.show();

        Window win = dia.getWindow();
        win.setBackgroundDrawableResource(android.R.color.transparent);

        View view = View.inflate(this, R.layout.activity_jobop_list, null);
        initOpDialog(view, dia);

        win.setContentView(view);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        win.setWindowAnimations(R.style.AnimBottom);
        win.setGravity(Gravity.BOTTOM);
    }

    private void initOpDialog(View view, AlertDialog dia) {
        // A new adapter is made each time the dialog opens, and the listener is attached to it
        // before it is set on the RecyclerView; setOpItemListener returns early if opAdapter is
        // null.
        opAdapter = new JobOpAdapter(this, opButtons);

        setOpItemListener(dia);

        RecyclerView mOpRecycleView = (RecyclerView) view.findViewById(R.id.op_rv);
        TextView mCancelTV = (TextView) view.findViewById(R.id.text_cancel);

        mCancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        RelativeLayout rootLL = (RelativeLayout) view.findViewById(R.id.rl_op);
        LinearLayout opListLL = (LinearLayout)view.findViewById(R.id.ll_op);
        // The root consumes every touch, and an ACTION_UP above the option list's top closes the
        // dialog, e.g. a list top at 900 and a release at 400 dismisses.
        rootLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int height = opListLL.getTop();
                int y = (int)motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP ) {
                    if (y < height)
                        dia.dismiss();
                }
                return true;
            }
        });

        LinearLayoutManager opLayoutManager = new LinearLayoutManager(this);
        opLayoutManager.b(LinearLayoutManager.VERTICAL);
        mOpRecycleView.setLayoutManager(opLayoutManager);
        mOpRecycleView.a(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mOpRecycleView.setLayoutManager(opLayoutManager);

        mOpRecycleView.setAdapter(opAdapter);
    }

    private void setOpItemListener(final AlertDialog dia) {
        if (opAdapter == null) return;

        opAdapter.setOnOpClickListener(new JobOpAdapter.OnOpClickListener() {
            @Override
            public void onOpClick(View v, JobOpAdapter.ViewName viewName, int position) {
                // Only taps on the LLCHOOSE part of a row act, and position indexes opButtons, the
                // same list the adapter was built from.
                if (viewName == JobOpAdapter.ViewName.LLCHOOSE) {
                    String key = opButtons.get(position).getKey();

                    switch (key) {
                        case "cost": //收费
                            // The charge path does not submit here: it forwards the job extras,
                            // photos when any, and a non-empty trimmed note to PaySheetActivity,
                            // marked fromCompleteJob.
                            Intent intent = new Intent(CompleteJobActivity.this, PaySheetActivity.class);
                            intent.putExtra("writeTime", writeTime);
                            intent.putExtra("writePerson", writePerson);
                            intent.putExtra("addr", addr);
                            intent.putExtra("jobId", jobId);
                            intent.putExtra("jobNo", jobNo);
                            intent.putExtra("ruleUrl", ruleUrl);
                            intent.putExtra("phoneNum", phoneNum);
                            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                                intent.putStringArrayListExtra("photos", selectedPhotos);
                            }

                            if (!TextUtils.isEmpty(et_desc.getText().toString().trim())) {
                                intent.putExtra("note", et_desc.getText().toString().trim());
                            }

                            intent.putExtra("fromCompleteJob", "yes");
                            startActivity(intent);
                            break;
                        // The free path submits exactly like a direct commit.
                        case "free": //不收费
                            params.put("note", et_desc.getText().toString().trim());
                            showLoading("上传中...");
                            uploadAndSubmit();
                            break;
                    }

                    // Reached for both keys, so the dialog closes after any choice on LLCHOOSE.
                    dia.dismiss();
                }
            }
        });
    }
}
