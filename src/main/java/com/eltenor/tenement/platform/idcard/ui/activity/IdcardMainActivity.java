/*
 * Home screen that collects both sides of an ID card and returns them together. At start it copies
 * the license and model assets, initializes the SIDCardAPI kernel (showing a tip with the error
 * code on failure), wires the clicks and draws both previews. Tapping a side opens a bottom menu
 * of capture methods. The chosen scan or camera activity is launched with request code 101 and
 * that side's recogType. onActivityResult turns the returned extras into an IdcardOcrResult,
 * stores it as frontResult or backResult and refreshes that preview. Commit returns both only when
 * both are set, and onDestroy releases the kernel.
 */
package com.eltenor.tenement.platform.idcard.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.platform.idcard.R;
import com.eltenor.tenement.platform.idcard.bean.IdcardKeyDatas;
import com.eltenor.tenement.platform.idcard.bean.IdcardOcrResult;
import com.eltenor.tenement.platform.idcard.databinding.IdcardActivityMainBinding;
import com.eltenor.tenement.platform.idcard.em.IdcardOcrType;
import com.eltenor.tenement.platform.idcard.em.IdcardRecogType;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.ocrgroup.SIDCard.SIDCardAPI;
import com.meltevel.community.common.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import config.IdcardConfig;

import util.IdcardKernelHelper;
import util.IdcardImageUtils;

/**
 * 身份证识别首页
 *
 */

@Route(path = "/Idcard/ActivityMain")
public class IdcardMainActivity extends BaseActivity2<IdcardActivityMainBinding> {

    /**
     * Set in initIdcardKernel and released in onDestroy.
     */
    private SIDCardAPI sidCardApi;

    /**
     * Each stays null until a successful recognition of that side; commit requires both, and the
     * previews show empty images while they are null.
     */
    private IdcardOcrResult frontResult;
    private IdcardOcrResult backResult;

    private void initViewListener() {
        viewBinding.facePhotoFrame.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                showRecogMenu(IdcardRecogType.RenLian);
            }
        });
        viewBinding.nationalEmblemFrame.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                showRecogMenu(IdcardRecogType.GuoHui);
            }
        });
        viewBinding.commitText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The front is checked first, so only one toast appears even when both sides are
                // missing.
                if (frontResult == null) {
                    showToast("请完善身份证正面图片");
                    return;
                }
                if (backResult == null) {
                    showToast("请完善身份证反面图片");
                    return;
                }
                // Both results go out as extras, so IdcardOcrResult must be Serializable or
                // Parcelable to fit putExtra.
                Intent intent = new Intent();
                intent.putExtra("renlianOcrResult", frontResult);
                intent.putExtra("guohuiOcrResult", backResult);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void copyAssetModels() {
        // All these files are copied before the kernel is initialized, because onInitView calls
        // this method first.
        String licenseStr = "117CDEB7C9E77EB9F2A6.lic";
        IdcardImageUtils.copyLicenseFile(getActivity(), licenseStr);
        IdcardImageUtils.copyAssetFile(getActivity(), "idcard_recog_moblie.bin");
        IdcardImageUtils.copyAssetFile(getActivity(), "idcard_recog_moblie.dic");
        IdcardImageUtils.copyAssetFile(getActivity(), "idcard_recog_moblie.param");
        IdcardImageUtils.copyAssetFile(getActivity(), "public_obj_moblie.bin");
        IdcardImageUtils.copyAssetFile(getActivity(), "public_obj_moblie.param");
    }

    private void initIdcardKernel() {
        sidCardApi = SIDCardAPI.getIdcardInstance();
        // 服务初始化
        int authResult = sidCardApi.initIdcardKernal(this);
        // Runs whatever the auth result was.
        IdcardKernelHelper.configure(this, sidCardApi);
        if (authResult == 0) {
            viewBinding.tipLayout.setVisibility(View.GONE);
            // 设置检测类型
            sidCardApi.SIDCardSetRecogType(IdcardRecogType.RenLian.getValue());
            // 设置识别参数
            sidCardApi.SIDCardSetRecogParam(0);
        } else {
            viewBinding.tipLayout.setVisibility(View.VISIBLE);
            // For example, an authResult of 5 shows "错误码:5" followed by the text IdcardConfig
            // gives for 5.
            viewBinding.tipLayout.setTipText("身份证初始化核心失败，请联系管理员，错误码:" + authResult + IdcardConfig.getErrorMessage(authResult));
        }
    }

    private void updateBackPreview() {
        if (backResult != null) {
            // A missing or unreadable crop file falls back to the empty emblem image through the
            // placeholder and error drawables.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(backResult.getCropPath())
                    .placeholder(R.mipmap.idcard_empty_guohui)
                    .error(R.mipmap.idcard_empty_guohui)
                    .into(viewBinding.nationalEmblemImage);
            viewBinding.nationalEmblemLabel.setText("已识别到身份证反面");
        } else {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(R.mipmap.idcard_empty_guohui)
                    .into(viewBinding.nationalEmblemImage);
            viewBinding.nationalEmblemLabel.setText("上传身份证反面");
        }
    }

    private void updateFrontPreview() {
        if (frontResult != null) {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(frontResult.getCropPath())
                    .placeholder(R.mipmap.idcard_empty_renlian)
                    .error(R.mipmap.idcard_empty_renlian)
                    .into(viewBinding.facePhotoImage);
            viewBinding.facePhotoLabel.setText("已识别到身份证正面");
        } else {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(R.mipmap.idcard_empty_renlian)
                    .into(viewBinding.facePhotoImage);
            viewBinding.facePhotoLabel.setText("上传身份证正面");
        }
    }

    private void showRecogMenu(IdcardRecogType recogType) {
        // The tapped position indexes this same values() array, so the menu relies on toList
        // listing the labels in enum order.
        final IdcardOcrType[] ocrTypes = IdcardOcrType.values();
        List ocrLabels = IdcardOcrType.toList(ocrTypes);
        if (ocrLabels == null || ocrLabels.isEmpty()) {
            return;
        }
        BottomMenu.show(recogType.getLabel() + "识别",
                null,
                ocrLabels,
                new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu menu, CharSequence text, int position) {
                        // Guards against a position beyond the enum array.
                        if (position >= ocrTypes.length) {
                            return false;
                        }
                        IdcardOcrType ocrType = ocrTypes[position];
                        // Only Scan and Camera launch anything; any other constant does nothing.
                        switch (ocrType) {
                            case Scan:
                                ARouter.getInstance()
                                        .build("/Idcard/ActivityScan")
                                        .withInt("recogType", recogType.getValue())
                                        .navigation(getActivity(), 101);
                                break;
                            case Camera:
                                ARouter.getInstance()
                                        .build("/Idcard/ActivityCamera")
                                        .withInt("recogType", recogType.getValue())
                                        .navigation(getActivity(), 101);
                                break;
                        }
                        return false;
                    }
                }).setCancelButton(R.string.cancel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode != RESULT_OK || requestCode != 101) {
            return;
        }
        if (data == null) {
            return;
        }
        // 识别出错
        int result = data.getIntExtra("result", 1);
        if (result == 1) {
            showToast(data.getStringExtra("message"));
            return;
        }
        // 识别结果校验
        int recogCode = data.getIntExtra("recogCode", -1);
        if (recogCode != 0) {
            showToast("未识别到身份证信息");
            return;
        }
        // 提取数据,展示
        int recogType = data.getIntExtra("recogType", 0);
        HashMap<String, String> resultHash = (HashMap<String, String>) data.getSerializableExtra("resultHash");
        String headPath = data.getStringExtra("headPath");   //人头图路径
        String cropPath = data.getStringExtra("cropPath");   //切边图路径
        String originPath = data.getStringExtra("imagePath");    //原始图路径

        String[] ocrKeys;
        String[] showKeys;
        if (recogType == IdcardRecogType.RenLian.getValue()) {
            ocrKeys = IdcardKeyDatas.FRONT_KEY;
            showKeys = IdcardKeyDatas.FRONT_NAME;
        } else {
            ocrKeys = IdcardKeyDatas.SIDE_KEY;
            showKeys = IdcardKeyDatas.SIDE_NAME;
        }
        HashMap<String, String> ocrResult = new HashMap<>();
        // Maps raw keys to display names by index: entry i stores resultHash.get(ocrKeys[i]) under
        // showKeys[i]. So resultHash must be non-null and no larger than the key arrays.
        for (int i = 0; i < resultHash.size(); i++) {
            if (recogCode == 0) {
                ocrResult.put(showKeys[i], resultHash.get(ocrKeys[i]));
            } else {
                ocrResult.put("识别失败", resultHash.get("ocrError"));
            }
        }

        IdcardOcrResult ocrResult1 = new IdcardOcrResult();
        ocrResult1.setResultInfo(ocrResult);
        ocrResult1.setRecogCode(recogCode);
        ocrResult1.setHeadPath(headPath);
        ocrResult1.setBasePath(originPath);
        ocrResult1.setCropPath(cropPath);
        // A value matching neither side builds the result but keeps nothing.
        if (recogType == IdcardRecogType.RenLian.getValue()) {
            ocrResult1.setRecogType(IdcardRecogType.RenLian);
            frontResult = ocrResult1;
            updateFrontPreview();
        } else if (recogType == IdcardRecogType.GuoHui.getValue()) {
            ocrResult1.setRecogType(IdcardRecogType.GuoHui);
            backResult = ocrResult1;
            updateBackPreview();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the activity is destroyed before onInitView set it.
        if (sidCardApi != null) {
            sidCardApi.releaseKernal();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Assets are copied before kernel init, and the previews are drawn last so both show their
        // empty images at start.
        copyAssetModels();
        initIdcardKernel();
        initViewListener();
        updateFrontPreview();
        updateBackPreview();
    }
}
