/*
 * Scans an identity card from the live camera preview and returns the recognized fields to the
 * calling screen. onInitView builds the camera view, guide layout, listeners and OCR engine in
 * that order, and once the camera reports its preview size, each frame that arrives while no
 * detection is running goes to detectFrame on a single background thread. detectFrame locates the
 * card corners, shows guide images or spoken and written tips, and when the card is placed well
 * hands a snapshot of the corners to recognizeCard on a second single thread. A successful
 * recognition saves images, packs the results into an Intent and finishes the activity; an engine
 * start failure finishes it with an error Intent instead.
 */
package com.eltenor.tenement.platform.idcard.ui.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.platform.idcard.R;
import com.eltenor.tenement.platform.idcard.bean.IdcardKeyDatas;
import com.eltenor.tenement.platform.idcard.databinding.IdcardActivityScanBinding;
import com.eltenor.tenement.platform.idcard.em.IdcardRecogType;
import com.ocrgroup.SIDCard.SIDCardAPI;
import com.ocrgroup.camera.CommonCameraView;
import com.meltevel.community.common.util.ScreenUtils2;
import com.meltevel.community.common.util.FlashlightUtil;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import config.IdcardConfig;
import util.IdcardImageUtils;
import util.IdcardKernelHelper;
import helper.LineDetector;
import com.alibaba.android.arouter.launcher.ARouter;
import app.route.StringProvider;

@Route(path = "/Idcard/ActivityScan")
public class IdcardScanActivity extends BaseActivity2<IdcardActivityScanBinding> implements CommonCameraView.OnPreviewFrameListener {
    /**
     * Obtained through the router in onInitView; its getKey() value is used as the directory for
     * saved card and head images.
     */
    public StringProvider service;
    private int screenWidth;
    private int screenHeight;
    /**
     * Preview size reported by the camera in onCameraSize; every engine and detector call passes
     * these as the NV21 frame dimensions.
     */
    private int previewWidth;
    private int previewHeight;
    private CommonCameraView cameraView;
    private SIDCardAPI ocrApi;
    private LineDetector lineDetector;
    /**
     * Card side sent to the engine; set from the launching Intent, the radio group, and after a
     * successful read from the engine itself.
     */
    private int recogType;
    /**
     * Engine start code; 0 means ready, and detectFrame does nothing for any other value.
     */
    private int initResult;
    private SoundPool soundPool;
    /**
     * Time of the last tip; tips may show again only 3000 ms after it, and a visible tip is hidden
     * after 800 ms.
     */
    private long lastTipTime;
    /**
     * Sound ids keyed 1 to 4: keys 1 to 3 match checkState results 1 to 3, and key 4 is the
     * dark-scene prompt.
     */
    private final HashMap soundIds = new HashMap();
    /**
     * Cleared when a frame is handed to the detect thread and set again when detection ends, so
     * frames that arrive meanwhile are dropped.
     */
    private boolean frameReady = true;
    /**
     * Four corner coordinates the engine writes in place for each frame; an all-equal pair means
     * no card was found.
     */
    private int[] lineX = {0, 0, 0, 0};
    private int[] lineY = {0, 0, 0, 0};

    /**
     * One worker with an unbounded queue, so detections run strictly one after another.
     */
    private ThreadPoolExecutor detectExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue());
    private ThreadPoolExecutor recogExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue());
    private boolean canShowTip = false;
    /**
     * Stops a second recognition from being queued while one is running or after a success.
     */
    private boolean canRecognize = true;
    /**
     * Consecutive frames with no card; reaching 5 brings the guide back.
     */
    private int missCount = 0;
    private boolean guideVisible = true;
    /**
     * Counts frames where a placed card gave no corner result, driving the periodic refocus.
     */
    private int spotCount = 0;

    /**
     * Runs on the detect thread for each accepted frame: throttles tips, checks light, finds
     * corners, toggles the guide, and either starts recognition or voices a placement tip.
     */
    private void detectFrame(byte[] data) {
        if (IdcardConfig.debug) {
            this.ocrApi.SIDCardDetectSetDebug(1);
        }

        if (this.ocrApi != null && this.initResult == 0) {
            // Example: a tip shown at 0 ms is hidden by a frame at 900 ms, and a frame at 3100 ms
            // allows the next tip.
            if (System.currentTimeMillis() - this.lastTipTime > 3000L) {
                this.canShowTip = true;
            } else if (this.viewBinding.tipText.getVisibility() == View.VISIBLE && System.currentTimeMillis() - this.lastTipTime > 800L) {
                this.runOnUiThread(new Runnable() {
                    public void run () {
                        IdcardScanActivity.this.viewBinding.tipText.setVisibility(View.GONE);
                    }
                });
            }

            // A true result here is treated as a too-dark scene and triggers the scene_dark prompt
            // when a tip is allowed.
            boolean isDllOk = this.lineDetector.detect(data, this.previewWidth, this.previewHeight);
            if (this.canShowTip && isDllOk) {
                this.canShowTip = false;
                this.lastTipTime = System.currentTimeMillis();
                Log.e("detectLines", "太暗");
                this.soundPool.play((Integer) this.soundIds.get(4), 1.0F, 1.0F, 1, 0, 1.0F);
                this.runOnUiThread(new Runnable() {
                    public void run () {
                        IdcardScanActivity.this.viewBinding.tipText.setText("光线太暗");
                        IdcardScanActivity.this.viewBinding.tipText.setVisibility(View.VISIBLE);
                    }
                });
            }
            Log.e("SIDCardDetectNV21Corner", "SIDCardDetectNV21Corner");
            // Fills lineX and lineY in place; the returned code decides below whether recognition
            // may start.
            final int code1 = this.ocrApi.SIDCardDetectNV21Corner(data, this.previewWidth, this.previewHeight, this.lineX, this.lineY);
            Log.e("detecCardState", code1 + "");
            // Result 0 lets recognition proceed, and 1, 2 and 3 select the too_far, tilt_angle and
            // rotate_angle prompts.
            final int lineRet = this.lineDetector.checkState(this.previewWidth, this.previewHeight, this.lineX, this.lineY);
            // Computed now but reported only later by recognizeCard, so it is passed along with
            // the corner snapshot.
            final int reflect = this.ocrApi.SIDCardCheckLightSpotNV21Corner(data, this.previewWidth, this.previewHeight, this.lineX, this.lineY);
            this.viewBinding.detectView.drawLines(this.lineX, this.lineY, this.previewWidth, this.previewHeight);
            // Differing first and last x values and differing third and first y values mean a card
            // outline was found, so the guide overlay is hidden once.
            if (this.lineX[0] != this.lineX[3] && this.lineY[2] != this.lineY[0]) {
                this.missCount = 0;
                if (this.guideVisible) {
                    this.guideVisible = false;
                    this.runOnUiThread(new Runnable() {
                        public void run () {
                            IdcardScanActivity.this.viewBinding.rectView.setVisibility(View.GONE);
                            IdcardScanActivity.this.updateGuideVisibility();
                        }
                    });
                }
            } else {
                ++this.missCount;
                Log.e("deleteCount", this.missCount + "");
                // Only five misses in a row restore the guide; a single found frame resets the
                // count, so brief flicker does not bring it back.
                if (this.missCount == 5) {
                    this.missCount = 0;
                    this.runOnUiThread(new Runnable() {
                        public void run () {
                            if (!IdcardScanActivity.this.guideVisible) {
                                IdcardScanActivity.this.viewBinding.rectView.setVisibility(View.VISIBLE);
                                IdcardScanActivity.this.guideVisible = true;
                                IdcardScanActivity.this.updateGuideVisibility();
                            }
                        }
                    });
                }
            }

            Log.e("line_x:", this.lineX[0] + "-" + this.lineX[1] + "-" + this.lineX[2] + "-" + this.lineX[3]);
            Log.e("line_y:", this.lineY[0] + "-" + this.lineY[1] + "-" + this.lineY[2] + "-" + this.lineY[3]);

            // Recognition needs a 0 from checkState and the third x coordinate at least as large
            // as the third and fourth y values.
            if (lineRet == 0 && this.lineX[2] >= this.lineY[2] && this.lineX[2] >= this.lineY[3]) {
                if (this.canRecognize) {
                    // The shutdown check avoids submitting to an executor that onDestroy has
                    // already stopped.
                    if (code1 != 0 && !this.recogExecutor.isShutdown()) {
                        this.canRecognize = false;
                        this.spotCount = 0;
                        // Copies are needed because the next frame's detection rewrites lineX and
                        // lineY while recognition is still using the corners.
                        final int[] recogX = this.lineX.clone();
                        final int[] recogY = this.lineY.clone();
                        this.recogExecutor.execute(new Runnable() {
                            public void run () {
                                synchronized (this) {
                                    IdcardScanActivity.this.recognizeCard(data, recogX, recogY, reflect);
                                    IdcardScanActivity.this.canRecognize = true;
                                }
                            }
                        });
                    } else {
                        // refocus the camera after every 20 frames without a detected card
                        ++this.spotCount;
                        if (this.spotCount % 20 == 0) {
                            this.cameraView.autoFocus();
                        }
                    }
                }
            } else if (this.canShowTip && lineRet == 1) {
                this.canShowTip = false;
                this.lastTipTime = System.currentTimeMillis();
                Log.e("detectLines", "请将证件放近点");
                this.soundPool.play((Integer) this.soundIds.get(1), 1.0F, 1.0F, 1, 0, 1.0F);
                this.runOnUiThread(new Runnable() {
                    public void run () {
                        IdcardScanActivity.this.viewBinding.tipText.setText("请将证件放近点");
                        IdcardScanActivity.this.viewBinding.tipText.setVisibility(View.VISIBLE);
                    }
                });
            } else if (this.canShowTip && lineRet == 2) {
                this.canShowTip = false;
                this.lastTipTime = System.currentTimeMillis();
                Log.e("detectLines", "倾斜角度过大");
                this.soundPool.play((Integer) this.soundIds.get(2), 1.0F, 1.0F, 1, 0, 1.0F);
                this.runOnUiThread(new Runnable() {
                    public void run () {
                        IdcardScanActivity.this.viewBinding.tipText.setText("倾斜角度过大");
                        IdcardScanActivity.this.viewBinding.tipText.setVisibility(View.VISIBLE);
                    }
                });
            } else if (this.canShowTip && lineRet == 3) {
                this.canShowTip = false;
                this.lastTipTime = System.currentTimeMillis();
                Log.e("detectLines", "旋转角度过大");
                this.soundPool.play((Integer) this.soundIds.get(3), 1.0F, 1.0F, 1, 0, 1.0F);
                this.runOnUiThread(new Runnable() {
                    public void run () {
                        IdcardScanActivity.this.viewBinding.tipText.setText("旋转角度过大");
                        IdcardScanActivity.this.viewBinding.tipText.setVisibility(View.VISIBLE);
                    }
                });
            }

        }
    }

    /**
     * Runs after initCamera and initViewListener, so ocrApi stays null until here and detectFrame
     * skips any frames that arrive before it.
     */
    private void initOcr() {
        this.ocrApi = SIDCardAPI.getIdcardInstance();
        this.initResult = this.ocrApi.getnRet();
        IdcardKernelHelper.configure(this, this.ocrApi);
        // On failure the code goes on after finish(), so the detector and sound pool still exist
        // for onDestroy to release.
        if (this.initResult == 0) {
            this.ocrApi.SIDCardSetRecogType(this.recogType);
            this.ocrApi.SIDCardSetRecogParam(0);
            this.ocrApi.SIDCardSetResultDefault(1);
            this.ocrApi.SIDCardSetCompressConfig(0, 100);
        } else {
            this.setResult(RESULT_OK, this.buildErrorIntent("OCR激活失败，ErrorCode:" + this.initResult + "\r\n错误信息：" + IdcardConfig.getErrorMessage(this.initResult)));
            this.finish();
        }
        this.lineDetector = new LineDetector();
        // A pool with one stream, so at most one voice prompt plays at a time.
        this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        this.soundIds.put(1, this.soundPool.load(this, R.raw.too_far, 1));
        this.soundIds.put(2, this.soundPool.load(this, R.raw.tilt_angle, 1));
        this.soundIds.put(3, this.soundPool.load(this, R.raw.rotate_angle, 1));
        this.soundIds.put(4, this.soundPool.load(this, R.raw.scene_dark, 1));
    }

    /**
     * The radio button is checked before initViewListener adds its listener, so this selection
     * does not call into the engine, which does not exist yet.
     */
    private void initCamera() {
        this.screenWidth = ScreenUtils2.getScreenWidth();
        this.screenHeight = ScreenUtils2.getScreenHeight();
        this.cameraView = new CommonCameraView(this, this.screenWidth, this.screenHeight, 111, 0);
        this.viewBinding.frameLayout.addView(this.cameraView);
        if (this.recogType == IdcardRecogType.RenLian.getValue()) {
            this.viewBinding.radioGroup.check(R.id.ais_rb_headpage);
        } else if (this.recogType == IdcardRecogType.GuoHui.getValue()) {
            this.viewBinding.radioGroup.check(R.id.ais_rb_nepage);
        }
        this.updateGuideVisibility();
        if (!IdcardConfig.licTipEnabled) {
            this.viewBinding.licTipText.setVisibility(View.GONE);
        }

    }

    /**
     * Sizes and places the two guide images and the lower panel from the screen size. Example with
     * a 1080 by 1920 screen: offset 230, topGuideH 1309, the emblem image 241 by 259 at top 316
     * and right 211, the portrait image 449 by 475 at top 963 and left 356, and the panel top at
     * 1539.
     */
    private void layoutGuides() {
        int offset = (int) ((double) this.screenHeight * 0.12D);
        int topGuideH = (int) (0.8D * (double) this.screenWidth / 0.66D);
        RelativeLayout.LayoutParams lpGuohui = (RelativeLayout.LayoutParams) this.viewBinding.guohuiImage.getLayoutParams();
        lpGuohui.height = (int) ((double) this.screenWidth * 0.8D * 0.3D);
        lpGuohui.width = (int) ((double) this.screenWidth * 0.8D * 0.28D);
        lpGuohui.topMargin = (int) (0.8D * (double) this.screenWidth * 0.1D) + offset;
        lpGuohui.rightMargin = (int) ((double) this.screenWidth * 0.1D) + (int) (0.8D * (double) this.screenWidth * 0.12D);
        this.viewBinding.guohuiImage.setLayoutParams(lpGuohui);
        this.viewBinding.guohuiImage.setRotation(90.0F);
        int sRenxiang = (int) ((double) this.screenWidth * 0.33D);
        RelativeLayout.LayoutParams lpRenxiang = (RelativeLayout.LayoutParams) this.viewBinding.renxiangImage.getLayoutParams();
        lpRenxiang.topMargin = (int) (0.56D * (double) topGuideH) + offset;
        lpRenxiang.leftMargin = sRenxiang;
        lpRenxiang.height = (int) ((double) this.screenWidth * 0.8D * 0.55D);
        lpRenxiang.width = (int) ((double) this.screenWidth * 0.8D * 0.52D);
        this.viewBinding.renxiangImage.setLayoutParams(lpRenxiang);
        this.viewBinding.renxiangImage.setRotation(90.0F);
        RelativeLayout.LayoutParams lpTop = (RelativeLayout.LayoutParams) this.viewBinding.relativeLayout.getLayoutParams();
        lpTop.topMargin = offset + topGuideH;
        this.viewBinding.relativeLayout.setLayoutParams(lpTop);
    }

    /**
     * Hides both guide images when no guide is wanted, otherwise shows only the one matching the
     * selected card side.
     */
    private void updateGuideVisibility() {
        if (!this.guideVisible) {
            this.viewBinding.guohuiImage.setVisibility(View.INVISIBLE);
            this.viewBinding.renxiangImage.setVisibility(View.INVISIBLE);
        } else if (this.recogType == IdcardRecogType.RenLian.getValue()) {
            this.viewBinding.renxiangImage.setVisibility(View.VISIBLE);
            this.viewBinding.guohuiImage.setVisibility(View.INVISIBLE);
        } else {
            this.viewBinding.guohuiImage.setVisibility(View.VISIBLE);
            this.viewBinding.renxiangImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on the recognition thread with the corner snapshot; on success it returns the result
     * and finishes, otherwise it re-enables recognition for later frames.
     */
    private void recognizeCard (byte[] data, int[] lineX, int[] lineY, final int reflect) {
        final int recognizeCode = this.ocrApi.SIDCardRecognizeNV21Corner(data, this.previewWidth, this.previewHeight, lineX, lineY);
        final int isCopy = this.ocrApi.SIDCardCheckIsCopyNV21(data, this.previewWidth, this.previewHeight, lineX, lineY);
        Log.e("recogCode", recognizeCode + "");
        Log.e("iscopy", isCopy + "");
        if (recognizeCode == 0) {
            this.canRecognize = false;
            ((Vibrator) this.getSystemService(VIBRATOR_SERVICE)).vibrate(50L);

            // Reads the card side back from the engine, so the returned type reflects what the
            // engine reports rather than only the radio selection.
            this.recogType = this.ocrApi.SIDCardGetRecogType();
            HashMap hm = IdcardKernelHelper.buildResultMap(recognizeCode, this.recogType, "", this.ocrApi);

            String cardCheckState = "未开启检测";
            // Any reflect value other than 0 or 1 leaves the label at its default text; the copy
            // check below follows the same rule.
            if (reflect == 0) {
                cardCheckState = "不反光";
            } else if (reflect == 1) {
                cardCheckState = "反光";
            }

            String isCopyCheckState = "未开启检测";
            if (isCopy == 0) {
                isCopyCheckState = "原件";
            } else if (isCopy == 1) {
                isCopyCheckState = "复印件";
            }

            hm.put(IdcardKeyDatas.CHECK_KEY[0], cardCheckState);
            hm.put(IdcardKeyDatas.CHECK_KEY[1], isCopyCheckState);

            final File path = new File(this.service.getKey());
            String cropPath = "";
            String headPath = "";
            // Images are saved only when the key names an existing directory; otherwise both paths
            // stay empty strings in the result. The file name is joined straight onto the key,
            // with no separator added.
            if (path.exists() && path.isDirectory()) {
                String FilePathName = IdcardImageUtils.buildFileName("Idcard");
                cropPath = this.service.getKey() + FilePathName;
                this.ocrApi.SIDCardSaveCardImage(cropPath);
                headPath = this.service.getKey() + IdcardImageUtils.buildFileName("Head");
                this.ocrApi.SIDCardSaveHeadImage(headPath);
            }

            // The activity always sets RESULT_OK, so callers tell success from failure by the
            // result extra: 0 here, 1 from buildErrorIntent.
            this.setResult(RESULT_OK, this.buildResultIntent(recognizeCode, hm, cropPath, this.recogType, headPath, ""));
            this.finish();
            SystemClock.sleep(1000L);
        } else {
            this.canRecognize = true;
        }
    }

    /**
     * Used only when the engine fails to start; carries the code and its message text.
     */
    private Intent buildErrorIntent(String errMsg) {
        Intent data = new Intent();
        data.putExtra("result", 1);
        data.putExtra("message", errMsg);
        return data;
    }

    private Intent buildResultIntent (int errCode, HashMap resultHash, String cropPath, int recogType, String headPath, String Signature) {
        Intent data = new Intent();
        data.putExtra("result", 0);
        data.putExtra("recogCode", errCode);
        data.putExtra("resultHash", resultHash);
        data.putExtra("cropPath", cropPath);
        data.putExtra("recogType", recogType);
        data.putExtra("headPath", headPath);
        // The imagePath extra carries the Signature argument, which the only call passes as an
        // empty string.
        data.putExtra("imagePath", Signature);
        return data;
    }

    /**
     * Needs cameraView to exist, so it must run after initCamera.
     */
    private void initViewListener() {
        this.viewBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged (RadioGroup radioGroup, int id) {
                if (id == R.id.ais_rb_headpage) {
                    IdcardScanActivity.this.recogType = IdcardRecogType.RenLian.getValue();
                } else if (id == R.id.ais_rb_nepage) {
                    IdcardScanActivity.this.recogType = IdcardRecogType.GuoHui.getValue();
                }

                // Switching sides updates the engine right away so the next recognition uses the
                // new side.
                IdcardScanActivity.this.ocrApi.SIDCardSetRecogType(IdcardScanActivity.this.recogType);
                IdcardScanActivity.this.updateGuideVisibility();
            }
        });
        this.cameraView.setOnCameraSizeListener(new CommonCameraView.OnCameraSizeListener() {
            @Override
            public void onCameraSize(int[] pre) {
                // A null size array is treated as missing camera permission, and no frame listener
                // is registered then.
                if (pre != null) {
                    IdcardScanActivity.this.previewWidth = pre[0];
                    IdcardScanActivity.this.previewHeight = pre[1];
                    // Frames are delivered only from here on, so detectFrame always sees a real
                    // preview size.
                    IdcardScanActivity.this.cameraView.setOnPreviewFrameListener(IdcardScanActivity.this);
                    double previewRatio = (double) IdcardScanActivity.this.previewHeight / (double) IdcardScanActivity.this.previewWidth;
                    double screenRatio = (double) IdcardScanActivity.this.screenWidth / (double) IdcardScanActivity.this.screenHeight;
                    // Example: a 1920 by 1080 preview gives 0.5625 and a 1080 by 2340 screen gives
                    // about 0.4615; the gap is over 0.01 and the preview ratio is larger, so
                    // screenHeight becomes 1080 / 0.5625 = 1920, the root is resized and the
                    // guides are laid out again for that height.
                    if (Math.abs(previewRatio - screenRatio) > 0.01D && previewRatio > screenRatio) {
                        ViewGroup.LayoutParams lp;
                        IdcardScanActivity.this.screenHeight = (int) ((double) IdcardScanActivity.this.screenWidth / previewRatio);
                        lp = IdcardScanActivity.this.viewBinding.rootLayout.getLayoutParams();
                        lp.height = IdcardScanActivity.this.screenHeight;
                        IdcardScanActivity.this.viewBinding.rootLayout.setLayoutParams(lp);
                        IdcardScanActivity.this.layoutGuides();
                    }
                    // Starts the tip timer at preview start, so no tip can show in the first 3000
                    // ms.
                    IdcardScanActivity.this.lastTipTime = System.currentTimeMillis();
                } else {
                    IdcardScanActivity.this.showToast("请开启相机权限");
                }
            }
        });
    }

    @Override
    public void onPreviewFrame(byte[] data) {
        // Accepts a frame only when the previous detection has finished, keeping the single-thread
        // queue from growing.
        if (this.frameReady) {
            this.frameReady = false;
            this.detectExecutor.execute(new Runnable() {
                public void run () {
                    synchronized (this) {
                        IdcardScanActivity.this.detectFrame(data);
                        IdcardScanActivity.this.frameReady = true;
                    }
                }
            });
        }

    }

    /**
     * shutdown() stops new submissions, and a task that is already running still finishes.
     */
    protected void onDestroy() {
        if (this.detectExecutor != null && !this.detectExecutor.isShutdown()) {
            this.detectExecutor.shutdown();
        }

        if (this.recogExecutor != null && !this.recogExecutor.isShutdown()) {
            this.recogExecutor.shutdown();
        }

        if (this.soundPool != null) {
            this.soundPool.release();
        }

        super.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        service = (StringProvider) ARouter.getInstance().build("/Idcard/ServiceMain").navigation();
        this.recogType = this.getIntent().getIntExtra("recogType", IdcardRecogType.RenLian.getValue());
        this.initCamera();
        this.layoutGuides();
        this.initViewListener();
        this.initOcr();
    }

    @Override
    public void onRightClick(View widget) {
        super.onRightClick(widget);
        // When supported, each tap turns the flashlight to the opposite of its current state.
        if (!FlashlightUtil.isSupported()) {
            this.showToast("当前设备不支持闪光灯");
        } else {
            FlashlightUtil.setOn(!FlashlightUtil.isOn());
        }
    }
}
