/*
 * Visitor registration form. initView reads the buId, burId and name extras and prepares a loading
 * dialog that cannot be cancelled. submit validates the form, builds the parameter map and asks
 * for confirmation. On confirm, VisitorRegisterPresenter uploads the map together with either the
 * compressed first picked photo or an empty temp.png file. The presenter's success and failure
 * callbacks post to resultHandler, which dismisses the loading dialog, opens the visitor record
 * screen on success and deletes picked photos that lie inside the cache directory.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltevel.community.common.util.ImageCompressor;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.cache.CacheDirUtils;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.photo.PhotoPicker;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorInforRegisterActivity extends BaseMvpActivity implements VisitorRegisterView {
    public static String CLASS_NAME = VisitorInforRegisterActivity.class.getName();
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.phone)
    EditText mPhoneEt;
    @BindView(R.id.cardId_et)
    EditText mCardIdEt;
    @BindView(R.id.visitor_num_et)
    EditText mVisitorNumEt;
    @BindView(R.id.visitor_note_et)
    EditText mVisitorNoteEt;
    @BindView(R.id.carNo_et)
    EditText mCarNoEt;
    @BindView(R.id.photo_tv)
    ImageView photoTv;
    /**
     * Paths returned by the photo picker. Each successful pick replaces the list. Only the first
     * path is previewed and uploaded.
     */
    List<String> selectedPhotos = null;

    /**
     * buId and burId come from the intent extras and are sent unchanged.
     */
    private String buId;
    private String burId;
    /**
     * Holds the "name" extra. It is sent as toAddr, not as the visitor's own name, which comes
     * from mNameEt.
     */
    private String visitorName;
    private LoadingDialog loadingDialog;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected VisitorRegisterPresenter newPresenter() {
        return new VisitorRegisterPresenter(this, this);
    }

    @Override
    public void initHeader() {
        setHeaderTitle(getString(R.string.visitor_infor_register));
        setRightHeaderLayout(R.layout.layout_header_blue_btn_right);
        TextView rightTv = (TextView) mTitleRightLayout.findViewById(R.id.info);
        rightTv.setText(R.string.visitor_history);
    }

    @Override
    public void initView() {
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
        visitorName = getIntent().getStringExtra("name");

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(getString(R.string.uping));
        // Only resultHandler dismisses the dialog, so the user cannot close it while an upload is
        // running.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListeners() {
        // Needs the info view that initHeader placed in mTitleRightLayout; if that layout had not
        // been set, findViewById would return null here.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.open(VisitorInforRegisterActivity.this, "activity://VisitorRecordActivity");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_infor_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUploadSuccess(String str) {
        // Both callbacks only post messages: what 1 means success, and what 2 carries the error
        // text. The UI work then happens in resultHandler on the main thread.
        resultHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onUploadFailed(String err) {
        resultHandler.obtainMessage(2, err).sendToTarget();
    }

    @Override
    @OnClick({R.id.photo_tv, R.id.title_left_iv, R.id.visitor_submit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_iv:
                onBackPressed();
                break;
            case R.id.visitor_submit_tv:
                submit();
                break;
            case R.id.photo_tv:
                // The picker allows one photo in a four-column grid; its result comes back through
                // onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setColumnCount(4)
                        .start(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        beforeBack();
        super.onBackPressed();
    }

    private void submit() {
        // The checks run in order: name present, phone present, phone format via isMobile, visitor
        // count present. The first failure shows its hint and stops. For example, a filled name
        // with an empty phone shows visitor_phone_hint and never reaches the format check. Car
        // number, ID card and note are optional.
        String name = mNameEt.getText().toString().trim();
        String phone = mPhoneEt.getText().toString().trim();
        String cardId = mCardIdEt.getText().toString().trim();
        String visitorNum = mVisitorNumEt.getText().toString().trim();
        String visitorNote = mVisitorNoteEt.getText().toString().trim();
        if (StringUtils2.isEmpty(name)) {
            showToast(R.string.visitor_name_hint);
            return;
        }
        if (StringUtils2.isEmpty(phone)) {
            showToast(R.string.visitor_phone_hint);
            return;
        }
        if (!StringUtils2.isMobile(phone)) {
            showToast(R.string.phone_unvilible);
            return;
        }
        if (StringUtils2.isEmpty(visitorNum)) {
            showToast(R.string.visitor_num_hint);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Every registration carries the logged-in user's punitId and pmuid.
        UserBean user = App.getInstance().getUser();
        params.put("punitId", user.getPunitId());
        params.put("pmuid", user.getPmuid());
        params.put("buId", buId);
        params.put("burId", burId);
        params.put("vname", name);
        // The car number is the only field sent untrimmed.
        params.put("vplateNum", mCarNoEt.getText().toString());
        params.put("idCard", cardId);
        params.put("mobile", phone);
        params.put("toAddr", visitorName);
        params.put("peerNum", visitorNum);
        params.put("remark", visitorNote);
        showConfirmDialog(params);
    }

    private void showConfirmDialog(final Map<String, String> params) {
        DialogUtils.Builder builder = new DialogUtils.Builder(this);
        builder.setMessage(R.string.up_sure_messege);
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Shown before compression or upload starts; each upload callback's message to
                // resultHandler dismisses it.
                loadingDialog.showLoading();
                // 判读是否有选中图片
                String filePath = "";
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    filePath = selectedPhotos.get(0);
                }

                // With a picked photo, the compressor calls back onCompressed and only files[0] is
                // uploaded. Without one, an empty temp.png in the cache directory is created and
                // uploaded, so upload always receives a File. A failed createNewFile is only
                // logged, and an existing temp.png is reused as it is.
                if (StringUtils2.isNotEmpty(filePath)) {
                    File localFile = new File(filePath);
                    ImageCompressor.compress(VisitorInforRegisterActivity.this, localFile, new ImageCompressor.FileUploadListener() {
                        @Override
                        public void onCompressed(File... files) {
                            ((VisitorRegisterPresenter) mPresenter).upload(params, files[0]);
                        }
                    });
                } else {
                    File localFile = new File(CacheDirUtils.getCachePath(getContext()), "temp.png");
                    try {
                        localFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ((VisitorRegisterPresenter) mPresenter).upload(params, localFile);
                }

                // Runs right after compression or upload is started, without waiting for them to
                // finish.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the photo picker or the camera
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // A null data intent keeps the earlier selection. An empty or missing list returns
            // before the preview, leaving photoTv unchanged.
            if (data != null) {
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                return;
            }
            String filePath = selectedPhotos.get(0);
            File f = new File(filePath);
            Glide.a(this).a(f).a().a(photoTv);
        }
    }

    /**
     * On what 1 it shows a toast, opens the visitor record screen and finishes. On what 2 it shows
     * the server's error text and stays open, so the form can be submitted again. Cleanup runs
     * after either outcome.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showToast(R.string.uping_ok);
                loadingDialog.dismissLoading();
                Router.open(VisitorInforRegisterActivity.this, "activity://VisitorRecordActivity");
                finish();
            } else if (msg.what == 2) {
                showToastText((String) msg.obj);
                loadingDialog.dismissLoading();
            }

            // 上传成功或者上传失败删除本地图片
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                // Taking the parent of cache-path/temp.png yields the cache path itself. Adding
                // the separator before the prefix check keeps a sibling folder such as cacheX from
                // matching cache.
                File cacheDir = new File(CacheDirUtils.getCachePath(getContext()), "temp.png").getParentFile();
                // Deletes only picked files inside the app cache directory, after either outcome.
                for (String path : selectedPhotos) {
                    File f = new File(path);
                    // Picked files outside the cache directory, such as gallery originals, are
                    // never deleted. selectedPhotos is not cleared, but a path that was already
                    // deleted fails exists() on a later pass.
                    if (f.exists() && f.getAbsolutePath().startsWith(cacheDir.getAbsolutePath() + File.separator)) {
                        f.delete();
                    }
                }
            }
        }
    };

}
