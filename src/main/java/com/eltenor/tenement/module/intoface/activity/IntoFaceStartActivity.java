/*
 * Starts face capture in one of two ways: taking a photo or picking one from the gallery, each
 * behind its own permission request routed through ProtocolAspect. The camera path opens the
 * camera screen with the person id and status, then closes this screen. The gallery path opens a
 * single-photo picker, and onActivityResult passes the pick to handleSelectedImage. That method
 * either opens the result screen to upload for a person or, with no person id, posts the path as a
 * CHOOSE_FACE_SUCCESS event. Both paths finish this activity once they move on.
 */
package com.eltenor.tenement.module.intoface.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.databinding.ActivityIntoFaceStartBinding;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;

import java.io.File;
import java.util.ArrayList;

import face.aspect.ProtocolAspect;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import picker.PhotoPicker;

@Route(path = "/App/ActivityIntoFaceStart")
public class IntoFaceStartActivity extends BaseActivity2<ActivityIntoFaceStartBinding> {
    private String picState;//图片状态1-合格；-1-不合格；-2-已过期；
    /**
     * Set to 0 when the peopleId extra is absent, which handleSelectedImage reads as no person.
     */
    private int personId;
    /**
     * Set in onInitView; both permission requests dereference it.
     */
    private PermissionService permissionService;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        personId = getIntent().getIntExtra("peopleId", 0);
        picState = getIntent().getStringExtra("picState");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle(getString(R.string.into_face_start_title));
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        viewBinding.cameraText.setOnClickListener(this::onCameraButtonClick);
        viewBinding.choosePhotoText.setOnClickListener(this::onPhotoButtonClick);
    }

    private void openCameraActivity() {
        // No request code is passed, so nothing comes back here; the person id and status travel
        // on instead.
        ARouter.getInstance().build("/App/ActivityIntoFaceCamera")
                .withInt("peopleId", personId)
                .withString("picState", picState)
                .navigation(getActivity());
        // This screen closes right after the camera is launched.
        finish();
    }

    private void onCameraButtonClick(View view) {
        onCameraClicked();
    }

    private void onPhotoButtonClick(View view) {
        onPhotoClicked();
    }

    private void openPhotoPicker() {
        // One photo, four grid columns and no camera tile, so the picker returns at most one path.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setGridColumnCount(4)
                .setShowCamera(false)
                .start(this);
    }

    private static org.aspectj.lang.JoinPoint.StaticPart cameraClickJoinPoint = null;

    // 经切面执行 requestCameraPermission
    private void onCameraClicked() {
        try {
            // A closure of this activity and a click join point goes to ProtocolAspect, which
            // decides whether requestCameraPermission runs.
            IntoFaceStartCameraTask task = new IntoFaceStartCameraTask(new Object[]{this, org.aspectj.runtime.reflect.Factory.makeJP(cameraClickJoinPoint, this, this)});
            ProtocolAspect.getAspect().checkProtocol(task.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Requests storage write and camera together, with openCameraActivity given as the
     * PermissionExtra action.
     */
    static final void requestCameraPermission(IntoFaceStartActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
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

    /**
     * Set by the static block, like cameraClickJoinPoint. Keep the block below both declarations
     * so their null initializers run first.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart photoClickJoinPoint = null;

    // 经切面执行 requestPhotoPermission
    private void onPhotoClicked() {
        try {
            // Same pattern as onCameraClicked, but IntoFaceStartPhotoTask leads to
            // requestPhotoPermission.
            IntoFaceStartPhotoTask task = new IntoFaceStartPhotoTask(new Object[]{this, org.aspectj.runtime.reflect.Factory.makeJP(photoClickJoinPoint, this, this)});
            ProtocolAspect.getAspect().checkProtocol(task.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gallery picking asks only for storage write, with openPhotoPicker as the action.
     */
    static final void requestPhotoPermission(IntoFaceStartActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        PermissionExtra permissionExtra = new PermissionExtra(
                activity.getString(R.string.request_permission),
                activity.getString(R.string.permission_choose_photo_info),
                activity.getString(R.string.permission_choose_photo_confirm),
                activity::openPhotoPicker);

        activity.permissionService.requestPermissions(
                activity.getAppCompat(),
                permissionExtra,
                new PermissionItem(
                        activity.getString(R.string.permission_item_storage_title),
                        activity.getString(R.string.permission_item_storage_label),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
    }

    private void handleSelectedImage(String imagePath) {
        // Example: peopleId 12 opens the result screen with initUpload true, so the file is sent
        // there at once. A missing peopleId gives 0, and the path is posted as CHOOSE_FACE_SUCCESS
        // instead.
        if (personId != 0) {
            ARouter.getInstance().build("/App/ActivityIntoFaceResult")
                    .withInt("peopleId", personId)
                    .withString("picState", picState)
                    .withBoolean("initUpload", true)
                    .withString("imagePath", imagePath)
                    .navigation(getActivity());

            finish();
        } else {
            EventBus.getDefault().post(new BaseEvent(Event.CHOOSE_FACE_SUCCESS, imagePath));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PhotoPicker result with a non-empty SELECTED_PHOTOS list is used. A
        // cancelled or empty pick leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && !photos.isEmpty()) {
                    // Takes the first photo, turned into an absolute path.
                    String imagePath = new File(photos.get(0)).getAbsolutePath();
                    handleSelectedImage(imagePath);
                }
            }
        }
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory builder = new org.aspectj.runtime.reflect.Factory("IntoFaceStartActivity.java", IntoFaceStartActivity.class);
        // Each click method gets its own static part, built once at class load by the static
        // block.
        cameraClickJoinPoint = builder.makeSJP("method-execution", builder.makeMethodSig("2", "onCameraClicked", "com.eltenor.tenement.module.intoface.activity.IntoFaceStartActivity", "", "", "", "void"), 53);
        photoClickJoinPoint = builder.makeSJP("method-execution", builder.makeMethodSig("2", "onPhotoClicked", "com.eltenor.tenement.module.intoface.activity.IntoFaceStartActivity", "", "", "", "void"), 74);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the caught throwable unchanged. The cast is erased, so checked exceptions pass
        // without a throws clause.
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, before any click.
        initJoinPoints();
    }
}
