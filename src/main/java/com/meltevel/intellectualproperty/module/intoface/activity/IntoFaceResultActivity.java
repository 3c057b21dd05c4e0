/*
 * Shows a person's face image and capture status, and uploads new face images through
 * FaceResultPresenter. initData reads the intent extras, sets the status text and loads the image.
 * initData2 then uploads imagePath straight away when initUpload is set. The camera button opens
 * the camera page with request 100, and the path it returns with code 106 is shown and uploaded.
 * The presenter reports back through onCommitSuccess or onCommitInvalid, which update picState and
 * the status text and post EventBus events; in mode 2 they also replace the stored UserFace. Mode
 * 1 uploads a member's face using peopleId, and mode 2 uploads the user's own face.
 */
package com.meltevel.intellectualproperty.module.intoface.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.meltevel.community.base.callback.Action;
import com.meltevel.community.base.permission.PermissionRequester;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.aop.aspect.AopTraceManager;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.user.UserFace;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.module.common.activity.ChooseHouseActivity;
import com.meltevel.intellectualproperty.module.common.activity.RoomSearchActivity;
import com.meltevel.intellectualproperty.module.household.activity.HouseHoldMemberListActivity;
import com.meltevel.intellectualproperty.mvp.face.presenter.FaceResultPresenter;
import com.meltevel.intellectualproperty.mvp.face.view.FaceResultView;
import com.meltevel.intellectualproperty.permission.task.CameraPermissionTask;
import com.meltevel.intellectualproperty.utils.StringHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸录入结果页面
 */
@Route(path = "/IntoFace/Result")
public class IntoFaceResultActivity extends BaseMvpActivity<FaceResultView, FaceResultPresenter, BaseEvent> implements FaceResultView {
    @BindView(R.id.image) CircleImageView mImage;
    @BindView(R.id.status) TextView mStatusText;
    private String title;
    /**
     * Local file path of the face image; the preview prefers it over imageUrl.
     */
    private String imagePath;
    /**
     * Remote image URL. When loading it takes precedence over imagePath, and in mode 2 it is
     * replaced by the URL returned from a commit.
     */
    private String imageUrl;

    private int peopleId;
    private String picState;
    /**
     * 1 means a member's face (the default), 2 means the user's own face; any other value uploads
     * nothing.
     */
    private int mode;
    /**
     * True when the caller wants imagePath uploaded as soon as the page opens, as the camera and
     * start pages request.
     */
    private boolean initUpload;

    private PermissionRequester permissionHelper;

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_into_face_result;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected FaceResultPresenter createPresenter() {
        return new FaceResultPresenter(this, this);
    }

    @Override
    public void initData() {
        peopleId = getIntent().getIntExtra("peopleId", 0);
        initUpload = getIntent().getBooleanExtra("initUpload", false);
        imageUrl = getIntent().getStringExtra("imageUrl");
        imagePath = getIntent().getStringExtra("imagePath");
        picState = getIntent().getStringExtra("picState");
        mode = getIntent().getIntExtra("mode", 1);
        title = getIntent().getStringExtra("title");
        // An empty or missing title falls back to a fixed heading.
        if (StringUtils2.isEmpty(title)) title = "录入结果";
        setTitleCenterText(title);
        permissionHelper = new PermissionRequester(getAppCompatActivity());

        refreshStatusText();

        // A remote URL wins over a local path when both are present.
        if (StringHelper.isNotEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(mImage);
        } else if (StringHelper.isNotEmpty(imagePath)) {
            Glide.with(this).load(new File(imagePath)).into(mImage);
        }
    }

    @Override
    protected void initData2() {
        // Needs both the flag and a non-empty path. With a mode other than 1 or 2, nothing is
        // uploaded.
        if (initUpload && StringHelper.isNotEmpty(imagePath)) {
            File file = new File(imagePath);
            if (mode == 1) {
                presenter.uploadMemberFace(peopleId, file);
            } else if (mode == 2) {
                presenter.uploadUserFace(file);
            }
        }
    }

    @Override
    public void showLoading() {
        dismissMessage();
    }

    @Override
    public void showFailure(String error) {
        showToast2(error);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showUploadError(String message) {
        // An empty server message falls back to the generic upload-error string.
        showToast(StringHelper.isEmpty(message) ? getString(R.string.up_person_face_error) : message);
    }

    @Override
    public void onCommitSuccess(String imageUrl) {
        showToast(getString(R.string.txt_commit_success));
        // In mode 1 with initUpload set, the page stays open, marks the status as passed ("1") and
        // asks the member list to refresh. Without initUpload it closes the house, room and
        // member-list activities and then itself.
        if (mode == 1) {
            if (initUpload) {
                EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
                picState = String.valueOf(1);
                refreshStatusText();
            } else {
                ActivityStack.finishActivity(ChooseHouseActivity.class);
                ActivityStack.finishActivity(RoomSearchActivity.class);
                ActivityStack.finishActivity(HouseHoldMemberListActivity.class);
                finish();
            }
        } else if (mode == 2) {
            // Stores the returned URL and saves a UserFace with picState 1 in AuthManager before
            // announcing PERSON_FACE_UPDATE.
            this.imageUrl = imageUrl;
            picState = String.valueOf(1);
            refreshStatusText();
            UserFace userFace = new UserFace();
            userFace.setFaceImg(this.imageUrl);
            userFace.setPicState(1);
            AuthManager.getInstance().setUserFace(userFace);
            EventBus.getDefault().post(new BaseEvent(Event.PERSON_FACE_UPDATE));
        }
    }

    @Override
    public void onCommitInvalid(String imageUrl) {
        showToast(getString(R.string.up_person_face_invalid));
        // Sets picState to "-1" so the status turns red. Unlike mode 2, mode 1 keeps its previous
        // imageUrl.
        if (mode == 1) {
            EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
            picState = String.valueOf(-1);
            refreshStatusText();
        } else if (mode == 2) {
            this.imageUrl = imageUrl;
            picState = String.valueOf(-1);
            refreshStatusText();
            UserFace userFace = new UserFace();
            userFace.setFaceImg(this.imageUrl);
            userFace.setPicState(-1);
            AuthManager.getInstance().setUserFace(userFace);
            EventBus.getDefault().post(new BaseEvent(Event.PERSON_FACE_UPDATE));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is this page's request to the camera page, and 106 is the code that page sets with
        // extra faceUrl. The returned image is uploaded whether or not initUpload was set.
        if (resultCode == 106 && requestCode == 100) {
            imagePath = data.getStringExtra("faceUrl");
            File file = new File(imagePath);
            Glide.with(this).load(file).into(mImage);
            if (mode == 1) {
                presenter.uploadMemberFace(peopleId, file);
            } else if (mode == 2) {
                presenter.uploadUserFace(file);
            }
        }
    }

    /**
     * Maps picState to text and colour: "-1" shows not qualified in red, "1" qualified in green,
     * "-2" expired in red, and anything else, including null, a capture prompt. For example, after
     * onCommitInvalid picState is "-1", so the text turns red.
     */
    private void refreshStatusText() {
        if (picState != null && picState.equals("-1")) {
            mStatusText.setText("人脸信息不合格");
            mStatusText.setTextColor(getResources().getColor(R.color.state_red));
        } else if (picState != null && picState.equals("1")) {
            mStatusText.setText("人脸信息合格");
            mStatusText.setTextColor(getResources().getColor(R.color.state_green));
        } else if (picState != null && picState.equals("-2")) {
            mStatusText.setText("人脸信息已过期");
            mStatusText.setTextColor(getResources().getColor(R.color.state_red));
        } else {
            mStatusText.setText("请采集人脸信息");
            mStatusText.setTextColor(getResources().getColor(R.color.state_normal));
        }
    }

    @OnClick(R.id.image) public void onImageClicked(View view) {
        // Nothing to preview when neither a local path nor a URL is known.
        if (StringUtils2.isEmpty(imagePath) && StringUtils2.isEmpty(imageUrl)) {
            return;
        }
        // A local path is preferred. fileModel tells the preview page whether the entry is a file
        // or a URL.
        boolean file = !StringUtils2.isEmpty(imagePath);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(file ? imagePath : imageUrl);
        ARouter.getInstance().build("/Common/PhotoPreview").withStringArrayList("url", urls).withInt("position", 0).withBoolean("fileModel", file).navigation();
    }

    @AopTraceManager.Trace
    @OnClick(R.id.camera)
    public void onCameraClicked(View view) {
        // The camera page opens only after the permission task runs the action. No peopleId is
        // passed, so that page returns its path with result code 106.
        permissionHelper.request(new CameraPermissionTask(new Action() {
            @Override
            public void execute() {
                ARouter.getInstance().build("/IntoFace/Camera").navigation(getActivity(), 100);
            }
        }));
    }
}
