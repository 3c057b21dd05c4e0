/*
 * Shows a face photo with its review status, hands it to AvatarPresenter, and reacts to the
 * presenter's success, invalid-face and error callbacks. Intent extras fill the fields in
 * onBeforeInitView. initContent then sets the title and preview, wires the clicks and, when
 * initUpload is set, starts the upload. The mode field picks one of two flows: mode 1 sends the
 * file for a person id and refreshes the member screens, while mode 2 stores the result on the
 * account user and posts PERSON_FACE_UPDATE. A retake goes through onCameraClicked, the
 * ProtocolAspect closure and a permission request before the camera screen opens with request code
 * 100.
 */
package com.eltenor.tenement.module.intoface.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.user.UserFace;
import com.eltenor.tenement.databinding.ActivityIntoFaceResultBinding;
import com.eltenor.tenement.module.household.activity.HouseHoldMemberInfoActivity;
import com.eltenor.tenement.module.household.activity.HouseHoldMemberListActivity;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.room.ui.activity.SelectRoomActivity;
import com.meltevel.community.common.util.ActivityStack;

import java.io.File;
import java.util.ArrayList;

import app.account.AccountConfigHolder;
import face.aspect.ProtocolAspect;
import face.AvatarPresenter;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import app.upload.FileUploadView;
import app.upload.UploadStatusView;

@Route(path = "/App/ActivityIntoFaceResult")
public class IntoFaceResultActivity extends BaseMvpActivity2<ActivityIntoFaceResultBinding, FileUploadView> implements UploadStatusView {
    /**
     * True when the caller passes a local image to send at once. In mode 1 it also decides whether
     * success keeps this screen open (true) or closes the room and member screens (false).
     */
    private boolean initUpload;
    private String imageUrl;
    private String imagePath;
    private String title;
    /**
     * Defaults to 0 when the peopleId extra is absent; only mode 1 uses it.
     */
    private int personId;
    /**
     * Status code held as a string. updateFaceStatusText recognises "1", "-1" and "-2" and treats
     * anything else, including null, as not yet captured.
     */
    private String picState;
    /**
     * Defaults to 1 when the extra is absent. Any value other than 1 or 2 still shows images but
     * never reaches the presenter.
     */
    private int mode;
    /**
     * Looked up in initViewStyle. requestCameraPermission dereferences it, so it must be set
     * before any camera click.
     */
    private PermissionService permissionService;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        personId = getIntent().getIntExtra("peopleId", 0);
        initUpload = getIntent().getBooleanExtra("initUpload", false);
        imageUrl = getIntent().getStringExtra("imageUrl");
        imagePath = getIntent().getStringExtra("imagePath");
        picState = getIntent().getStringExtra("picState");
        mode = getIntent().getIntExtra("mode",1);
        title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to the default "entry result" heading.
        if (StringUtils.isEmpty(title)) {
            title = "录入结果";
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Style runs first so the title, status text and preview are in place before the upload
        // started by uploadPendingImage can report back.
        initViewStyle();
        initViewListener();
        uploadPendingImage();
    }

    @Override
    protected FileUploadView createPresenter() {
        return new AvatarPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 106 for request 100 are handled; 100 is the code
        // openCameraActivity launches the camera with. The faceUrl extra must be present, because
        // new File throws NullPointerException on null.
        if (resultCode == 106 && requestCode == 100 && data != null) {
            //返回本地路径Url
            imagePath = data.getStringExtra("faceUrl");
            File file = new File(imagePath);
            Glide.with(this).load(file).into(viewBinding.avatarImage);
            // The new local file now sits in imagePath, so from here on openImagePreview shows it
            // even when imageUrl was set.
            if (mode == 1) {
                presenter.onFileUploaded(personId, file);
            } else if (mode == 2) {
                presenter.onFileChosen(file);
            }
        }
    }

    @Override
    public void showUploadMessage(String path) {
        showToast(getString(R.string.up_person_face_invalid));
        // Stores the failure constant as a string and redraws the status text from it.
        picState = String.valueOf(UserFace.STATE_FAILURE);
        updateFaceStatusText();
        if (mode == 1) {
            EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
            EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_INFO_REFRESH));
        } else if (mode == 2) {
            // The returned path becomes imageUrl. A new UserFace holding only that image and the
            // failure state is handed to AccountConfigHolder before listeners are told.
            imageUrl = path;
            UserFace userFace = new UserFace();
            userFace.setFaceImg(imageUrl);
            userFace.setPicState(UserFace.STATE_FAILURE);
            AccountConfigHolder.getInstance().setUser(userFace);
            EventBus.getDefault().post(new BaseEvent(Event.PERSON_FACE_UPDATE));
        }
    }

    @Override
    public void showUploadSuccess(String url) {
        showToast(getString(R.string.txt_commit_success));
        picState = String.valueOf(UserFace.STATE_SUCCESS);
        updateFaceStatusText();
        if (mode == 1) {
            // With initUpload the user stays here and the member screens refresh. Otherwise the
            // room-selection and member screens are closed along with this one, which ends that
            // flow.
            if (initUpload) {
                // 刷新人员信息页面
                EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
                EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_INFO_REFRESH));
            } else {
                // 结束选房及人员流程
                ActivityStack.finishActivity(SelectRoomActivity.class);
                ActivityStack.finishActivity(HouseHoldMemberListActivity.class);
                ActivityStack.finishActivity(HouseHoldMemberInfoActivity.class);
                finish();
            }
        } else if (mode == 2) {
            // Same as the invalid-face path, but with the success state.
            imageUrl = url;
            UserFace userFace = new UserFace();
            userFace.setFaceImg(imageUrl);
            userFace.setPicState(UserFace.STATE_SUCCESS);
            AccountConfigHolder.getInstance().setUser(userFace);
            EventBus.getDefault().post(new BaseEvent(Event.PERSON_FACE_UPDATE));
        }
    }

    @Override
    public void showUploadError(String error) {
        // Falls back to the default error text when the message is null or empty. picState and the
        // status text stay unchanged.
        showToast(StringUtils.isEmpty(error) ? getString(R.string.up_person_face_error) : error);
    }

    private void initViewStyle() {
        getTitleBar().setTitle(title);
        // Fetched through ARouter by path; the cast assumes the route yields a PermissionService.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        updateFaceStatusText();
        // Here a remote imageUrl wins over a local imagePath, while openImagePreview prefers the
        // local path. With neither set, nothing is loaded.
        if (StringUtils.isNotEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(viewBinding.avatarImage);
        } else if (StringUtils.isNotEmpty(imagePath)) {
            Glide.with(this).load(new File(imagePath)).into(viewBinding.avatarImage);
        }
    }

    private void initViewListener() {
        viewBinding.cameraText.setOnClickListener(this::onCameraButtonClick);
        viewBinding.avatarImage.setOnClickListener(this::onPhotoPreviewButtonClick);
    }

    private void uploadPendingImage() {
        // Runs only for callers that pass initUpload with a local path. IntoFaceStartActivity is
        // one: it sends peopleId, picState, initUpload=true and imagePath but no mode, so mode 1
        // and onFileUploaded are used.
        if (initUpload && StringUtils.isNotEmpty(imagePath)) {
            File file = new File(imagePath);
            if (mode == 1) {
                presenter.onFileUploaded(personId, file);
            } else if (mode == 2) {
                presenter.onFileChosen(file);
            }
        }
    }

    private void updateFaceStatusText() {
        // Maps picState to text and color: "-1" is unqualified (red), "1" qualified (green), "-2"
        // expired (red), and anything else, including null, asks for capture (normal color).
        if (picState != null && picState.equals("-1")) {
            viewBinding.statusText.setText("人脸信息不合格");
            viewBinding.statusText.setTextColor(getResources().getColor(R.color.state_red));
        } else if (picState != null && picState.equals("1")) {
            viewBinding.statusText.setText("人脸信息合格");
            viewBinding.statusText.setTextColor(getResources().getColor(R.color.state_green));
        } else if (picState != null && picState.equals("-2")) {
            viewBinding.statusText.setText("人脸信息已过期");
            viewBinding.statusText.setTextColor(getResources().getColor(R.color.state_red));
        } else {
            viewBinding.statusText.setText("请采集人脸信息");
            viewBinding.statusText.setTextColor(getResources().getColor(R.color.state_normal));
        }
    }

    private void onCameraButtonClick(View view) {
        onCameraClicked();
    }

    private void onPhotoPreviewButtonClick(View view) {
        openImagePreview();
    }

    private void openCameraActivity() {
        // Request code 100 sends the camera's result back through onActivityResult.
        ARouter.getInstance().build("/App/ActivityIntoFaceCamera")
                .navigation(getActivity(), 100);
    }

    private void openImagePreview() {
        // With no image at all the tap is ignored.
        if (StringUtils.isEmpty(imagePath) && StringUtils.isEmpty(imageUrl)) {
            return;
        }

        // The local file is preferred. For example, after a retake imagePath is set, so the
        // preview opens that file with localFile true even when imageUrl holds the uploaded
        // address.
        boolean localFile = !StringUtils.isEmpty(imagePath);
        ArrayList<String> images = new ArrayList<>();
        images.add(localFile ? imagePath : imageUrl);
        ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                .withStringArrayList("images", images)
                .withInt("position", 0)
                .withBoolean("localFile", localFile)
                .navigation();
    }


    /**
     * Filled by the static block through initJoinPoints. The null initializer runs first only
     * because it sits above that block in the source; moving the block above it would leave the
     * field null.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart cameraClickJoinPoint = null;

    // 经切面执行 requestCameraPermission
    private void onCameraClicked() {
        // Packs this activity and a join point into a closure and passes it to ProtocolAspect, so
        // whether and when requestCameraPermission runs is up to the aspect.
        try {
            IntoFaceResultPermissionTask task = new IntoFaceResultPermissionTask(new Object[]{this, org.aspectj.runtime.reflect.Factory.makeJP(cameraClickJoinPoint, this, this)});
            ProtocolAspect.getAspect().checkProtocol(task.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any caught Throwable, checked or not, propagate unchanged without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Asks for storage write and camera permissions together, with openCameraActivity given as the
     * PermissionExtra action. It is static so the closure can call it with the activity it stored.
     */
    static final void requestCameraPermission(IntoFaceResultActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        PermissionExtra permissionExtra = new PermissionExtra(
                activity.getString(R.string.request_permission),
                activity.getString(R.string.permission_camera_info),
                activity.getString(R.string.permission_camera_confirm),
                activity::openCameraActivity);

        activity.permissionService.requestPermissions(
                activity.getAppCompat(),
                permissionExtra,
                new PermissionItem(
                        activity.getString(R.string.permission_item_storage_title),
                        activity.getString(R.string.permission_item_storage_label),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                new PermissionItem(
                        activity.getString(R.string.permission_item_camera_title),
                        activity.getString(R.string.permission_item_camera_label),
                        new String[]{Manifest.permission.CAMERA})
        );
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory builder = new org.aspectj.runtime.reflect.Factory("IntoFaceResultActivity.java", IntoFaceResultActivity.class);
        // Describes onCameraClicked as a private, parameterless void method, for the join points
        // made on each click.
        cameraClickJoinPoint = builder.makeSJP("method-execution", builder.makeMethodSig("2", "onCameraClicked", "com.eltenor.tenement.module.intoface.activity.IntoFaceResultActivity", "", "", "", "void"), 139);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Runs once at class load, before any click can use cameraClickJoinPoint.
        initJoinPoints();
    }
}
