/*
 * Collects the final answer for a check point and passes it to ElvoVioCheckPresenter.commitCheck:
 * a free-text note, a normal or abnormal state, and camera photos. initData fills the point id,
 * record, type, photo requirement and title from the launching Intent, and the click handlers and
 * dialog read those fields. Photos come back from the camera route through onActivityResult
 * (request 107), are compressed asynchronously and appended to imageFiles. The preview screen
 * (request 106) can remove photos from that list. The presenter answers through the
 * ElvoVioCheckView callbacks: loading, toasts, a confirmation dialog that resubmits the same
 * values with the last argument true instead of false, and success or failure popups.
 */
package com.meltevel.intellectualproperty.module.elvoVio.activity.workbench;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jauker.widget.BadgeView;
import com.meltevel.community.common.callback.PermissionCallback;
import com.meltevel.community.common.permission.PermissionHelper;
import com.meltevel.community.common.util.ImageCompressor;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioClock;
import com.meltevel.intellectualproperty.permission.CameraPermissionRequest;
import com.meltevel.intellectualproperty.em.elvoVio.data.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.module.elvoVio.presenter.check.ElvoVioCheckPresenter;
import com.meltevel.intellectualproperty.module.elvoVio.view.check.ElvoVioCheckView;
import com.meltevel.intellectualproperty.module.photoView.ImagePagerActivity;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.utils.SoundPlayer;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

public class ElvoVioCheckAnswerConfirmActivity extends BaseMvpActivity implements ElvoVioCheckView {

    /**
     * Record taken from the Intent; it may be null, in which case every commit sends recordId 0
     * and an empty result.
     */
    private ElvoVioClock.Record record;
    private int pointId;
    /**
     * When true, checkPhotoRequired blocks a commit until at least one photo exists.
     */
    private boolean photoNeed;
    /**
     * Compared against ElvoVioTypeEm values; it defaults to Patrol when the extra is absent.
     */
    private int type;

    private String name;
    /**
     * True only when a record exists and its item list is null or empty; a null record gives
     * false.
     */
    private boolean noItems;

    private ResultPopup resultPopup;
    private PermissionHelper permissionHelper;
    private LoadingDialog loadingDialog;
    private BadgeView badgeView;

    /**
     * Set to 0 or 1 by the state buttons and sent unchanged as the check state on commit.
     */
    private int checkState = 0;//正常
    /**
     * Ordered list of compressed photos. Index 0 is shown as the thumbnail, and the preview screen
     * removes entries by index.
     */
    private ArrayList<File> imageFiles = new ArrayList<>();

    @BindView(R.id.content)
    EditText mContentEdit;
    @BindView(R.id.stateLayout)
    LinearLayout mStateLayout;
    @BindView(R.id.normal)
    TextView mNormalText;
    @BindView(R.id.abnormal)
    TextView mAbnormalText;
    @BindView(R.id.imagePreview)
    ImageView mImagePreview;
    @BindView(R.id.imagePreviewLayout)
    LinearLayout mImagePreviewLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_mg_check_answer_confirm;
    }

    @Override
    public void initViews() {
        loadingDialog = new LoadingDialog(this);
        badgeView = new BadgeView(this);
        badgeView.setTextColor(Color.parseColor("#ff123564"));
    }

    @Override
    public void initData() {
        pointId = getIntent().getIntExtra("pointId", 0);
        record = (ElvoVioClock.Record) getIntent().getSerializableExtra("record");
        type = getIntent().getIntExtra("type", ElvoVioTypeEm.Patrol.value);
        photoNeed = getIntent().getBooleanExtra("photoNeed", false);
        name = getIntent().getStringExtra("name");

        setTitleText(name);

        permissionHelper = new PermissionHelper(this);
        resultPopup = new ResultPopup(this);

        // Example: a record whose item list is empty gives true; a record with two items gives
        // false.
        noItems = record != null && (record.getItemList() == null || record.getItemList().isEmpty());
        // The state selector appears only for a Facility-type point with no items; for a Patrol
        // point, or one with items, it is gone.
        mStateLayout.setVisibility(noItems && type == ElvoVioTypeEm.Facility.value ? View.VISIBLE : View.GONE);

        // Installs the blue header button and labels it; bindTitleRightClick attaches its click
        // handler.
        setTitleRightLayout(R.layout.layout_header_blue_btn_right);
        TextView infoText = (TextView) mTitleRightLayout.findViewById(R.id.info);
        infoText.setText("检查记录");

        // Paints the buttons for the initial checkState 0, so the normal button starts
        // highlighted.
        updateStateButtons();
    }

    @Override
    protected boolean shouldShowTitle() {
        return true;
    }

    @Override
    public void bindTitleRightClick() {
        // Opens the facility detail route with the same pointId, type and name this screen
        // received.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RouterRequest) Router.build("activity://ElvoVioFacilityDetailActivity"))
                        .withExtra("id",pointId)
                        .withExtra("type",type)
                        .withExtra("title",name)
                        .navigate();
            }
        });
    }

    @Override
    protected void onExtraSetup() {

    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onCheckSuccess(String recordId) {
        // Builds a PATROL_CLOSE_SIGN_DIALOG event on the default EventBus, then plays the finish
        // sound before showing the popup.
        EventBus.getDefault().c(new BaseEvent(Event.PATROL_CLOSE_SIGN_DIALOG));
        SoundPlayer.getInstance().play(this, R.raw.check_finish);
        // The screen finishes only when the popup is closed, so the user sees the result and
        // record id first.
        resultPopup.showWithAction(getString(R.string.check_success), R.mipmap.ic_patrol_check_success, recordId, new ResultPopup.ResultPopupListener() {
            @Override
            public void onClose() {
                finishWithAnimation();
            }
        });
    }

    @Override
    public void showConfirmDialog(String message) {
        // Shown when the presenter asks for confirmation. Confirm rereads the note and resubmits
        // everything with the last argument true; cancel only dismisses, so nothing is committed.
        DialogUtils.Builder builder = new DialogUtils.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.text_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String content = mContentEdit.getText().toString();
                // Same fallback as the commit button: with no record the id is 0 and the result is
                // empty.
                int recordId = record != null ? record.getRecordId() : 0;
                String result = record !=null ? record.getResult() : "";
                ((ElvoVioCheckPresenter) presenter).commitCheck(recordId, pointId, result, content, imageFiles, checkState, true);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onCheckFailure(String message) {
        // On failure the screen stays open, so the user can edit the answer and commit again.
        SoundPlayer.getInstance().play(this, R.raw.check_failure);
        resultPopup.show(message, R.mipmap.ic_patrol_check_failure);
    }

    @Override
    public void showLoading(String message) {
        loadingDialog.setMessage(message);
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        toast(message);
    }

    /**
     * The binding class attaches these listeners, so the ids handled here must match the views it
     * finds.
     */
    @OnClick({R.id.pre, R.id.normal, R.id.abnormal, R.id.addImage, R.id.imagePreview, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre:
                // Returns to the previous screen without committing anything.
                finish();
                break;
            case R.id.normal:
                checkState = 0;
                updateStateButtons();
                break;
            case R.id.abnormal:
                checkState = 1;
                updateStateButtons();
                break;
            case R.id.addImage:
                // The camera opens only after the permission is granted; request code 107 matches
                // the branch in onActivityResult.
                permissionHelper.request(new CameraPermissionRequest(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The limit is checked when the camera is about to open, not when a photo
                        // returns.
                        if (imageFiles.size() == 20) {
                            toast("你最多只能选择20张照片");
                            return;
                        }
                        ((RouterRequest) Router.build("activity://CameraActivity"))
                                .forResult(ElvoVioCheckAnswerConfirmActivity.this, 107)
                                .navigate();
                    }
                }));
                break;
            case R.id.imagePreview:
                previewImages();
                break;
            case R.id.commit:
                // The commit is skipped when a photo is required but none exists; the toast from
                // checkPhotoRequired is the only feedback.
                if (checkPhotoRequired()) {
                    String content = mContentEdit.getText().toString();
                    int recordId = record != null ? record.getRecordId() : 0;
                    String result = record !=null ? record.getResult() : "";
                    ((ElvoVioCheckPresenter) presenter).commitCheck(recordId, pointId, result, content, imageFiles, checkState, false);
                }
                break;
        }
    }

    /**
     * Returns false and shows a toast only when photoNeed is true and the list is null or empty;
     * with photoNeed false it returns true.
     */
    private boolean checkPhotoRequired() {
        if (photoNeed ) { // 如果必须拍照
            if (imageFiles == null || imageFiles.isEmpty()) {
                toast("请拍照作为凭证");
                return false;
            }
        }
        return true;
    }

    /**
     * Passes absolute paths and starts at index 0; isDelete 1 lets the preview remove photos, and
     * it reports removals with result code 88 for request 106.
     */
    private void previewImages() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (File parent : imageFiles) {
            arrayList.add(parent.getAbsolutePath());
        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", arrayList);
        intent.putExtra("image_index", 0);
        intent.putExtra("isDelete", 1);
        startActivityForResult(intent, 106);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are handled only with RESULT_OK, while preview deletions arrive with the
        // custom code 88.
        if (resultCode == RESULT_OK) {
            if (requestCode == 107) {
                // Loading stays visible until compression finishes or the path turns out empty,
                // and both exits call hideLoading.
                showLoading("处理中...");
                String filePath = data.getStringExtra("filePath");
                if (StringUtils2.isEmpty(filePath)) {
                    toast("没有获取到照片");
                    hideLoading();
                    return;
                }

                // Compression is asynchronous, so the list grows only inside onFinish, and only
                // files[0] is added.
                ImageCompressor.compress(this, new File(filePath), new ImageCompressor.FileUploadListener() {
                    @Override
                    public void onFinish(File... files) {
                        if (imageFiles == null) {
                            imageFiles = new ArrayList<>();
                        }
                        imageFiles.add(files[0]);
                        // After an add the list is never empty, so this branch shows the layout
                        // and badge; for example, a third photo sets the badge to 3.
                        if (imageFiles != null && imageFiles.size() > 0) {
                            mImagePreviewLayout.setVisibility(View.VISIBLE);
                            badgeView.setBadgeCount(imageFiles.size());
                            badgeView.setTargetView(mImagePreview);
                        } else {
                            mImagePreviewLayout.setVisibility(View.GONE);
                        }

                        // The thumbnail shows the first photo, not the newest one.
                        File item = imageFiles.get(0);
                        Glide.with(ElvoVioCheckAnswerConfirmActivity.this).load(item).a().into(mImagePreview);
                        hideLoading();
                    }
                });
            }
        } else if (resultCode == 88 && requestCode == 106) {
            if (data != null && data.hasExtra("data")) {
                // The extra holds the index of the photo removed in the preview; for example, 1
                // removes the second file.
                int size = data.getIntExtra("data", 0);
                imageFiles.remove(size);
                // When the last photo is gone, both the layout and the badge hide. Otherwise both
                // are made visible again, since an earlier empty state may have hidden the badge.
                if (imageFiles.size() == 0) {
                    mImagePreviewLayout.setVisibility(View.GONE);
                    badgeView.setVisibility(View.GONE);
                    badgeView.setBadgeCount(imageFiles.size());
                } else {
                    mImagePreviewLayout.setVisibility(View.VISIBLE);
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setBadgeCount(imageFiles.size());

                    Glide.with(this).load(imageFiles.get(0)).a().into(mImagePreview);
                }
            }
        }
    }

    /**
     * Any nonzero checkState highlights the abnormal button.
     */
    private void updateStateButtons() {
        if (checkState == 0) {
            mNormalText.setBackgroundResource(R.drawable.btn_state_checked);
            mAbnormalText.setBackgroundResource(R.drawable.btn_state_nocheck);
        } else {
            mNormalText.setBackgroundResource(R.drawable.btn_state_nocheck);
            mAbnormalText.setBackgroundResource(R.drawable.btn_state_checked);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so a subclass can supply its own ElvoVioCheckPresenter; the
        // casts in the click handlers and dialog rely on that type.
        return newPresenter();
    }

    protected ElvoVioCheckPresenter newPresenter() {
        // The activity serves both as the context and as the ElvoVioCheckView that receives
        // results.
        return new ElvoVioCheckPresenter(this, this);
    }
}
