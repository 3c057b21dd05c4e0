/*
 * Shows one door-opening record that arrives as a serialized DoorRecord under the intent extra
 * "data". onBeforeInitView reads the record before onInitView builds the screen. bindRecord then
 * fills each row, hides any row whose value is empty, and loads the scene and face photos with
 * Glide. The click handlers dial the record's mobile number or open the photo preview route with a
 * single image at position 0. If the extra is missing, the screen shows a toast and finishes.
 */
package com.eltenor.tenement.module.doorrecord.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.bean.entity.doorrecord.DoorRecord;
import com.eltenor.tenement.databinding.DoorRecordActivityDetailBinding;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 开门记录详情页
 */
@Route(path = "/App/ActivityDoorRecordDetail")
public class DoorRecordDetailActivity extends BaseActivity2<DoorRecordActivityDetailBinding> {

    /**
     * Set once in onBeforeInitView and read later by bindRecord and by the click listeners. It is
     * null when the intent carried no DoorRecord under "data".
     */
    private DoorRecord record;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The key "data" must match the one the list screen uses with withSerializable when it
        // opens this page. The cast fails if another Serializable type is stored under that key.
        record = (DoorRecord) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getActivity(), viewBinding.refreshLayout);

        // The record is bound before the listeners are attached. The listeners only read record
        // when clicked, and by then bindRecord has hidden any view whose data is absent.
        bindRecord();

        // 拨打电话
        viewBinding.btnCall.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // btnCall is visible only when the mobile number is non-empty, so a click always
                // has a number to dial.
                startActivity(IntentUtils.getCallIntent(record.getMobile()));
            }
        });

        viewBinding.picture.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The preview takes a list of URLs plus a start index. A one-element list at
                // position 0 opens directly on this image. The picture view is hidden when picUrl
                // is empty, so a click always carries a URL.
                ArrayList<String> picUrls = new ArrayList<>();
                picUrls.add(record.getPicUrl());
                ARouter.getInstance()
                        .build("/Architecture/ActivityPhotoPreview")
                        .withStringArrayList("images", picUrls)
                        .withInt("position", 0)
                        .navigation();
            }
        });

        viewBinding.facePic.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ArrayList<String> picUrls = new ArrayList<>();
                // facePic is visible only when getRecordInfo() is non-null and its face image is
                // non-empty, so this dereference happens only with data present.
                picUrls.add(record.getRecordInfo().getFaceImg());
                ARouter.getInstance()
                        .build("/Architecture/ActivityPhotoPreview")
                        .withStringArrayList("images", picUrls)
                        .withInt("position", 0)
                        .navigation();
            }
        });
    }

    private void bindRecord() {
        // This branch runs when the intent lacked a usable record. finish() closes the screen
        // instead of leaving empty rows.
        if (record == null) {
            showToast("记录不存在");
            finish();
        } else {
            // Each row uses the same rule: show it when StringUtils.isEmpty is false, otherwise
            // GONE. For example, a record with mobile "" hides both the call button and the mobile
            // row.
            viewBinding.btnCall.setVisibility(!StringUtils.isEmpty(record.getMobile()) ? View.VISIBLE : View.GONE);

            viewBinding.llName.setVisibility(!StringUtils.isEmpty(record.getName()) ? View.VISIBLE : View.GONE);
            viewBinding.llMobile.setVisibility(!StringUtils.isEmpty(record.getMobile()) ? View.VISIBLE : View.GONE);
            viewBinding.llChannel.setVisibility(!StringUtils.isEmpty(record.getDchName()) ? View.VISIBLE : View.GONE);
            viewBinding.llDeviceName.setVisibility(!StringUtils.isEmpty(record.getDname()) ? View.VISIBLE : View.GONE);
            viewBinding.llDeviceNo.setVisibility(!StringUtils.isEmpty(record.getSn()) ? View.VISIBLE : View.GONE);
            viewBinding.llCardNo.setVisibility(!StringUtils.isEmpty(record.getCardNo()) ? View.VISIBLE : View.GONE);
            viewBinding.llCreateTime.setVisibility(!StringUtils.isEmpty(record.getCreateDateStr()) ? View.VISIBLE : View.GONE);

            viewBinding.tvName.setText(record.getName());
            viewBinding.tvMobile.setText(record.getMobile());
            viewBinding.tvChannel.setText(record.getDchName());
            viewBinding.tvDeviceName.setText(record.getDname());
            viewBinding.tvDeviceNo.setText(record.getSn());
            viewBinding.tvCardNo.setText(record.getCardNo());
            viewBinding.tvCreateTime.setText(record.getCreateDateStr());

            // Open status and open type are set without a visibility check, so their rows are
            // never hidden here.
            viewBinding.tvOpenStatus.setText(record.getOpenStatusStr());
            viewBinding.tvOpenType.setText(record.getOpenTypeStr());

            // 如果个人信息不为空。填充信息
            if (record.getRecordInfo() != null) {
                viewBinding.llPersonName.setVisibility(!StringUtils.isEmpty(record.getRecordInfo().getName()) ? View.VISIBLE : View.GONE);
                viewBinding.llPersonMobile.setVisibility(!StringUtils.isEmpty(record.getRecordInfo().getMobile()) ? View.VISIBLE : View.GONE);
                viewBinding.llPersonHouseName.setVisibility(!StringUtils.isEmpty(record.getRecordInfo().getHouseInfo()) ? View.VISIBLE : View.GONE);
                viewBinding.llPersonType.setVisibility(!StringUtils.isEmpty(record.getRecordInfo().getPtname()) ? View.VISIBLE : View.GONE);
                viewBinding.llPersonPeriod.setVisibility(!StringUtils.isEmpty(record.getRecordInfo().getValidDateStr()) ? View.VISIBLE : View.GONE);

                viewBinding.tvPersonName.setText(record.getRecordInfo().getName());
                viewBinding.tvPersonMobile.setText(record.getRecordInfo().getMobile());
                viewBinding.tvPersonHouseName.setText(record.getRecordInfo().getHouseInfo());
                viewBinding.tvPersonType.setText(record.getRecordInfo().getPtname());
                viewBinding.tvPersonPeriod.setText(record.getRecordInfo().getValidDateStr());

                // 显示照片
                if (!StringUtils.isEmpty(record.getRecordInfo().getFaceImg())) {
                    // centerCrop fills the view's bounds and trims the overflow. The view is made
                    // visible first so it has a size to load into.
                    viewBinding.facePic.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(record.getRecordInfo().getFaceImg())
                            .centerCrop()
                            .into(viewBinding.facePic);
                } else {
                    viewBinding.facePic.setVisibility(View.GONE);
                }
            }
            // 个人未知信息隐藏
            else {
                // Every personal row and the face picture are hidden explicitly, so nothing from
                // the layout's defaults shows when the record has no person info.
                viewBinding.llPersonName.setVisibility(View.GONE);
                viewBinding.llPersonMobile.setVisibility(View.GONE);
                viewBinding.llPersonHouseName.setVisibility(View.GONE);
                viewBinding.llPersonType.setVisibility(View.GONE);
                viewBinding.llPersonPeriod.setVisibility(View.GONE);
                viewBinding.facePic.setVisibility(View.GONE);
            }

            // 如果图片不为空。显示图片并填充数据
            if (!StringUtils.isEmpty(record.getPicUrl())) {
                // The picture view is made visible before Glide loads into it, mirroring the face
                // photo handling.
                viewBinding.picture.setVisibility(View.VISIBLE);
                Glide
                        .with(getActivity())
                        .load(record.getPicUrl())
                        .centerCrop()
                        .into(viewBinding.picture);
            }
            // 图片未知隐藏
            else {
                viewBinding.picture.setVisibility(View.GONE);
            }
        }
    }
}
