/*
 * Start page of face capture that offers either the camera or one picture from the album. Each
 * button first runs a permission task, then opens the camera page or the photo picker. The camera
 * branch hands peopleId and picState to the camera page and finishes this page. An album pick
 * comes back through onActivityResult and goes to returnFace. That method either opens the result
 * page to upload the image or posts the path as CHOOSE_FACE_SUCCESS.
 */
package com.meltevel.intellectualproperty.module.intoface.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.base.callback.Action;
import com.meltevel.community.base.permission.PermissionRequester;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.aop.aspect.AopTraceManager;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.module.photo.PhotoPicker;
import com.meltevel.intellectualproperty.permission.task.CameraPermissionTask;
import com.meltevel.intellectualproperty.permission.task.PhotoPermissionTask;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸录入功能开始页面
 */
@Route(path = "/IntoFace/Start")
public class IntoFaceStartActivity extends AppActivity {
    /**
     * 0 when the extra is missing; returnFace then posts an event instead of opening the result
     * page.
     */
    private int peopleId;
    private String picState;

    private PermissionRequester permissionHelper;

    @Override
    public void initView() {
        setTitleCenterText(getString(R.string.into_face_start_title));
        permissionHelper = new PermissionRequester(getAppCompatActivity());
    }

    @Override
    public void initData() {
        peopleId = getIntent().getIntExtra("peopleId", 0);
        picState = getIntent().getStringExtra("picState");
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_into_face_start;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the request used by the picker started in onPhotoClicked. Only the first selected
        // path is used.
        if (resultCode == RESULT_OK && requestCode == 233) {
            ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (list != null && list.size() > 0) {
                String url = list.get(0);
                File file = new File(url);
                returnFace(file.getAbsolutePath());
            }
        }
    }

    @AopTraceManager.Trace
    @OnClick(R.id.camera) public void onCameraClicked(View v) {
        permissionHelper.request(new CameraPermissionTask(new Action() {
            @Override
            public void execute() {
                // Started without a request code, and this page finishes right away. The camera
                // page then delivers its own result by navigating on or posting an event.
                ARouter.getInstance().build("/IntoFace/Camera")
                        .withInt("peopleId", peopleId)
                        .withString("picState", picState)
                        .navigation(getActivity());
                IntoFaceStartActivity.this.finish();
            }
        }));
    }

    /**
     * With a non-zero peopleId it opens /IntoFace/Result with initUpload true, so the image is
     * uploaded there. Otherwise it only posts CHOOSE_FACE_SUCCESS with the path. Unlike the camera
     * page's finishWithFace, no activity result is set.
     */
    private void returnFace(String path) {
        if (peopleId != 0) {
            ARouter.getInstance().build("/IntoFace/Result")
                    .withInt("peopleId", peopleId)
                    .withString("picState", picState)
                    .withBoolean("initUpload", true)
                    .withString("imagePath", path)
                    .navigation(getActivity());
            finish();
        } else {
            EventBus.getDefault().post(new BaseEvent(Event.CHOOSE_FACE_SUCCESS, path));
            finish();
        }
    }

    @AopTraceManager.Trace
    @OnClick(R.id.photo) public void onPhotoClicked(View v) {
        permissionHelper.request(new PhotoPermissionTask(new Action() {
            @Override
            public void execute() {
                // Limited to one photo with no camera tile; the selection arrives in
                // onActivityResult with request 233.
                PhotoPicker.builder().setPhotoCount(1).setGridColumnCount(4).setShowCamera(false).start(IntoFaceStartActivity.this);
            }
        }));
    }
}
