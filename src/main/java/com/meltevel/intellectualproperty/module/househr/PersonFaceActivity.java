/*
 * Lets the user pick one photo for face capture and returns its local path to the caller. The pick
 * and re-pick buttons start the photo picker, and onActivityResult stores the chosen file's path
 * in faceUrl, switches the screen to its upload state and shows the image. The upload button
 * returns faceUrl with result code 0x6a and finishes, while back finishes without setting a
 * result.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.module.photo.PhotoPicker;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;

public class PersonFaceActivity extends AppActivity {

    @BindView(R.id.headLayout)
    LinearLayout mHeadLayout;
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    @BindView(R.id.re_pick)
    TextView re_pick;
    @BindView(R.id.bt_upload)
    TextView bt_upload;
    @BindView(R.id.face_img)
    ImageView face_img;
    @BindView(R.id.tipLayout)
    LinearLayout mTipLayout;

    /**
     * Holds the absolute path of the picked photo; it is empty until a pick succeeds, and upload
     * returns whatever it holds.
     */
    private String faceUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_face;
    }

    @Override
    public void initView() {
        setTitleBarVisibility(View.GONE);
        // The title bar is hidden, so the custom header is pushed down below the status bar.
        StatusBarUtils.offsetStatusBar(this, mHeadLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Translucency is applied again each time the screen resumes, not only on creation.
        StatusBarUtils.setTranslucentStatus(this);
    }

    @Override
    public void initData() {
        faceUrl = "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceUrl = "";
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.back, R.id.bt_ok, R.id.bt_upload, R.id.re_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_ok:
            case R.id.re_pick:
                // The picker allows a single photo and lays its grid out in four columns.
                PhotoPicker.builder().setPhotoCount(1).setColumnCount(4).start(this);
                break;
            case R.id.bt_upload:
                Intent intent = new Intent();
                intent.putExtra("faceUrl", faceUrl);
                // The caller must check for this custom result code, since it is not RESULT_OK.
                setResult(0x6a, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of -1 (Activity.RESULT_OK) for request code 233 is handled, and data must
        // then be non-null.
        if (resultCode == -1 && requestCode == 233) {
            ArrayList<String> photos =
                data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Only the first returned path is used; an empty or missing list leaves faceUrl and
            // the screen unchanged.
            if (photos != null && photos.size() > 0) {
                File file = new File(photos.get(0));
                faceUrl = file.getAbsolutePath();

                showUploadState();
                Glide.with(this).a(file).a().a(face_img);
            }
        }
    }

    /**
     * The tip and first pick button are hidden and the re-pick and upload buttons shown, so upload
     * is offered once a photo exists.
     */
    private void showUploadState() {
        mTipLayout.setVisibility(View.GONE);
        bt_ok.setVisibility(View.GONE);
        re_pick.setVisibility(View.VISIBLE);
        bt_upload.setVisibility(View.VISIBLE);
    }
}
