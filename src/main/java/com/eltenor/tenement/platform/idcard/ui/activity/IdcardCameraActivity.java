/*
 * Runs an ID card photo screen with a live camera preview, radio buttons for the two card sides, a
 * flashlight toggle, a shutter button and a gallery picker. Each image is recognized with
 * SIDCardAPI and the outcome is returned to the caller. initCameraView must run before
 * adjustLayout, because it stores the screen size that the layout math reads. authorizeSdk creates
 * the sidCardApi used by the click handlers, recognizeImage and pictureCallback. Recognition runs
 * on a worker thread and saves card and head images into the directory given by
 * idcardService.getKey(); then, on the UI thread, it sets RESULT_OK with result extra 0 and
 * finishes.
 */
package com.eltenor.tenement.platform.idcard.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.platform.idcard.R;
import com.eltenor.tenement.platform.idcard.databinding.IdcardActivityCameraBinding;
import com.eltenor.tenement.platform.idcard.em.IdcardRecogType;
import com.ocrgroup.SIDCard.SIDCardAPI;
import com.ocrgroup.camera.CommonCameraView;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.ScreenUtils2;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.FlashlightUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.route.StringProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import config.IdcardConfig;
import util.IdcardKernelHelper;
import helper.UriPathResolver;
import util.IdcardImageUtils;

@Route(path = "/Idcard/ActivityCamera")
public class IdcardCameraActivity extends BaseActivity2<IdcardActivityCameraBinding> {

    private CommonCameraView cameraView;

    private SIDCardAPI sidCardApi;

    private int screenWidth, screenHeight;

    /**
     * Status read from the SDK instance; 0 means authorization succeeded, and any other value ends
     * the screen with an error result.
     */
    private int authResult;

    /**
     * The current card side code: it starts from the intent's recogType extra (RenLian by
     * default), changes with the radio buttons and is copied into the result.
     */
    private int recogType;

    private ArrayList<String> resultList = new ArrayList<>();

    public StringProvider idcardService;

    @Override
    protected void onInitView(Bundle bundle) {
        // The service's getKey() string is later used as the directory path for every saved image.
        idcardService = (StringProvider) ARouter.getInstance().build("/Idcard/ServiceMain").navigation();
        this.recogType = getIntent().getIntExtra("recogType", IdcardRecogType.RenLian.getValue());
        // Order matters here: adjustLayout reads the sizes stored by initCameraView, and
        // sidCardApi is only assigned in authorizeSdk, before any listener can fire on a click.
        initCameraView();
        adjustLayout();
        initViewListener();
        authorizeSdk();
    }

    private void initViewListener(){

        // 闪光灯
        viewBinding.flashlightLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // When the device has no flashlight, shows a toast saying so and stops; otherwise
                // flips the current on state.
                if (!FlashlightUtil.isSupported()) {
                    showToast("当前设备不支持闪光灯");
                    return;
                }
                boolean isOpen = FlashlightUtil.isOn();
                FlashlightUtil.setOn(!isOpen);
            }
        });

        // 人像面
        viewBinding.headPageRadio.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Both side buttons set the field and the SDK together, so the result's recogType
                // matches the SDK's own type.
                recogType = IdcardRecogType.RenLian.getValue();
                sidCardApi.SIDCardSetRecogType(recogType);
            }
        });

        // 国徽面
        viewBinding.backPageRadio.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                recogType = IdcardRecogType.GuoHui.getValue();
                sidCardApi.SIDCardSetRecogType(recogType);
            }
        });

        // 相册
        viewBinding.albumLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                pickImageFromGallery();
            }
        });

        // 拍照
        viewBinding.photographButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The captured image is delivered to pictureCallback, which saves and recognizes
                // it.
                cameraView.setTakePicture(pictureCallback);
            }
        });
    }

    /**
     * 从相册获取图片
     */
    private void pickImageFromGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        // Launches the picker only when some activity can handle the intent, otherwise the click
        // does nothing; request code 105 is matched in onActivityResult.
        if (pickIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pickIntent, 105);
        }
    }

    private void authorizeSdk() {
        sidCardApi = SIDCardAPI.getIdcardInstance();
        // getnRet gives the authorization status; configure is called whether or not it succeeded.
        authResult = sidCardApi.getnRet();
        IdcardKernelHelper.configure(this, sidCardApi);
        if (authResult != 0) {
            // Failure still uses RESULT_OK; the caller tells it apart by result extra 1 and reads
            // a message holding the code and IdcardConfig's text for it.
            setResult(RESULT_OK, buildErrorResult("授权激活失败，ErrorCode：" + authResult + "\r\n错误信息：" + IdcardConfig.getErrorMessage(authResult)));
            this.finish();
        } else {
            sidCardApi.SIDCardSetRecogParam(0);
            // The starting type has to be pushed to the SDK here, because the radio handlers only
            // set it on later clicks.
            sidCardApi.SIDCardSetRecogType(recogType);
            sidCardApi.SIDCardSetResultDefault(1);
            sidCardApi.SIDCardSetCompressConfig(0, 100);
        }
    }

    /**
     * 初始化相机
     */
    private void initCameraView(){
        screenWidth = ScreenUtils2.getScreenWidth();
        screenHeight = ScreenUtils2.getScreenHeight();
        cameraView = new CommonCameraView(IdcardCameraActivity.this, screenWidth, screenHeight, 111, 0);
        viewBinding.frameLayout.addView(cameraView);
        // Checks the radio matching the starting type so the UI agrees with the SDK; any other
        // value leaves both unchecked.
        if(recogType == IdcardRecogType.RenLian.getValue()) {
            viewBinding.modeGroup.check( R.id.aic_rb_headpage);
        }else if(recogType == IdcardRecogType.GuoHui.getValue()) {
            viewBinding.modeGroup.check(R.id.aic_rb_nepage);
        }
    }

    /**
     * 调整布局
     */
    private void adjustLayout(){
        // 提示文本
        viewBinding.tipText.setRotation(90);
        // Worked example on a 1080 x 2340 screen: rectTop = 280 and rectSize = (int)(1080 * 0.8 /
        // 0.68) = 1270, so the flashlight and bottom bar are placed against a region spanning y
        // 280 to 1550.
        int rectTop = (int) (screenHeight * 0.12),
                rectSize = (int) (screenWidth * 0.8 / 0.68);

        RelativeLayout.LayoutParams flashlightParams = (RelativeLayout.LayoutParams) viewBinding.flashlightLayout.getLayoutParams();
        // Puts the flashlight 50 dp above the bottom edge of that region; bottomLayout starts
        // exactly at that edge.
        flashlightParams.topMargin = rectTop + rectSize - DensityUtils.dp2px(50.0F) ;
        viewBinding.flashlightLayout.setLayoutParams(flashlightParams);

        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) viewBinding.bottomLayout.getLayoutParams();
        bottomParams.topMargin = rectTop + rectSize;
        viewBinding.bottomLayout.setLayoutParams(bottomParams);

        // An UNSPECIFIED spec lets the text measure at its natural size, so its dimensions are
        // known before it is placed.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewBinding.tipText.measure(w, w);
        int width = viewBinding.tipText.getMeasuredWidth(), height = viewBinding.tipText.getMeasuredHeight();
        // After a 90 degree turn about its center, the text's visual height is its width and its
        // visual top rises (width - height) / 2 above its layout top. Adding left back centers it
        // along the region: width 600 and height 60 give left 270, top 280 + 335 = 615, topMargin
        // 885.
        int top = rectTop + (rectSize - width) / 2, left = (width - height) / 2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)  viewBinding.tipText.getLayoutParams();
        layoutParams.topMargin = left + top;
        viewBinding.tipText.setLayoutParams(layoutParams);
    }

    private void recognizeImage(String path) {
        showProgress("正在识别...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String resultImgPath = path;
                // The code is passed on as recogCode without a check here, whereas pictureCallback
                // saves SDK images only on code 0.
                final int recogCode = sidCardApi.SIDCardRecogImgaeFile(path);
                if(resultList != null) {
                    resultList.clear();
                }
                String resultImgCardPath = "";
                String resultImgHeadPath = "";
                File cacheDir = new File(idcardService.getKey());
                if (cacheDir.exists() && cacheDir.isDirectory()) {
                    // With cropping on, the path given here came back from the crop screen, so it
                    // is returned as the card image instead of saving one from the SDK.
                    if (IdcardConfig.cropEnabled) {
                        resultImgCardPath = resultImgPath;
                    } else {
                        resultImgCardPath = idcardService.getKey()+IdcardImageUtils.buildFileName("IdCard_");
                        sidCardApi.SIDCardSaveCardImage(resultImgCardPath);
                    }
                    // Asks the SDK for its current type rather than reading recogType, and saves a
                    // head image only for RenLian.
                    if(sidCardApi.SIDCardGetRecogType() == IdcardRecogType.RenLian.getValue()) {
                        resultImgHeadPath = idcardService.getKey()+IdcardImageUtils.buildFileName("IdCard_Head_");
                        sidCardApi.SIDCardSaveHeadImage(resultImgHeadPath);
                    }
                } else {
                    // When the directory is missing, both image paths stay empty strings in the
                    // result.
                    Log.e("IdcardScanActivity", "图像保存失败，目录不存在");
                }
                // The result map is built from the SDK's state after recognition, still on the
                // worker thread.
                final HashMap resultHash = IdcardKernelHelper.buildResultMap(recogCode, recogType, "", sidCardApi);
                final String finalResultImgCardPath = resultImgCardPath;
                final String finalResultImgHeadPath = resultImgHeadPath;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        Intent intent = buildResultIntent(recogCode, resultHash, finalResultImgCardPath, recogType, finalResultImgHeadPath);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }).start();
    }

    private Intent buildErrorResult(String message){
        Intent launchIntent = new Intent();
        // Result 1 marks failure; buildResultIntent uses 0 for a completed recognition.
        launchIntent.putExtra("result", 1);
        launchIntent.putExtra("message", message);
        return launchIntent;
    }
    private Intent buildResultIntent(int recogCode, HashMap resultHash, String resultImgPath, int recogType, String headPath){
        Intent launchIntent = new Intent();
        launchIntent.putExtra("result", 0);
        launchIntent.putExtra("recogCode", recogCode);
        launchIntent.putExtra("resultHash", resultHash);
        // The card image path travels under the cropPath key; headPath is empty unless a head
        // image was saved.
        launchIntent.putExtra("cropPath", resultImgPath);
        launchIntent.putExtra("recogType", recogType);
        launchIntent.putExtra("headPath", headPath);
        return launchIntent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, as when nothing is returned, is ignored and the camera screen stays open.
        if(data == null) {
            return;
        }
        if(requestCode == 105) {
            // Converts the content URI to a file path; an empty path shows a toast asking the user
            // to pick again.
            String imgPath = UriPathResolver.getPath(this, data.getData());
            if(!TextUtils.isEmpty(imgPath)){
                if (IdcardConfig.cropEnabled) {
                    // The crop screen receives the path and answers with request code 104, whose
                    // imgpath extra is then recognized.
                    ARouter.getInstance().build("/Idcard/ActivityCrop")
                            .withString("imgpath", imgPath)
                            .navigation(getActivity() , 104);
                } else {
                    recognizeImage(imgPath);
                }
            }else{
                showToast("图片不存在,请重新选择");
            }
        }else if(requestCode == 104){
            String imgPath = data.getStringExtra("imgpath");
            recognizeImage(imgPath);
        }
    }

    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            // Preview is stopped so no new frames arrive while the picture is recognized; the
            // activity finishes afterwards.
            camera.stopPreview();
            showProgress("正在识别...");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The raw bytes are first written to a file under the getKey() directory,
                    // because recognition here works from a file path.
                    String imgFile = new IdcardImageUtils().saveImage(data, idcardService.getKey(), "Idcard");
                    int recogCode = sidCardApi.SIDCardRecogImgaeFile(imgFile);
                    if(resultList != null) {
                        resultList.clear();
                    }
                    String resultImgCardPath = "";
                    String resultImgHeadPath = "";
                    // Only code 0 saves card and head images and deletes the raw capture; any
                    // other code returns the raw capture's path as cropPath, so the caller still
                    // gets the photo.
                    if(recogCode == 0) {
                        File cacheDir = new File(idcardService.getKey());
                        if (cacheDir.exists() && cacheDir.isDirectory()) {
                            resultImgCardPath = idcardService.getKey()+IdcardImageUtils.buildFileName("IdCard_");
                            sidCardApi.SIDCardSaveCardImage(resultImgCardPath);
                            if(sidCardApi.SIDCardGetRecogType() == IdcardRecogType.RenLian.getValue()) {
                                resultImgHeadPath = idcardService.getKey()+IdcardImageUtils.buildFileName("IdCard_Head_");
                                sidCardApi.SIDCardSaveHeadImage(resultImgHeadPath);
                            }
                        } else {
                            Log.e("IdcardScanActivity", "图像保存失败，目录不存在");
                        }
                        File file = new File(imgFile);
                        if(file.exists()) {
                            file.delete();
                        }
                    } else {
                        resultImgCardPath = imgFile;
                    }
                    final HashMap resultHash = IdcardKernelHelper.buildResultMap(recogCode, recogType, "" , sidCardApi);
                    final String finalResultImgCardPath = resultImgCardPath;
                    final String finalResultImgHeadPath = resultImgHeadPath;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Intent intent = buildResultIntent(recogCode, resultHash , finalResultImgCardPath, recogType, finalResultImgHeadPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            }).start();
        }
    };
}
