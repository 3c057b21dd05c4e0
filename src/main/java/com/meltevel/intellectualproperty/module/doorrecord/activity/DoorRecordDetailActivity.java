/*
 * Shows one door-access record that arrives as a serialized DoorRecord in the intent extra "data".
 * onViewReady reads the record and fills the layout through bindRecord. It then attaches a dial
 * button and two image taps, each of which opens the photo preview route with a one-element URL
 * list at position 0. Each text row is hidden when its source string is empty, and the nested
 * record-info rows and the face image are hidden together when that info is absent. A missing
 * record shows a message and finishes the activity.
 */
package com.meltevel.intellectualproperty.module.doorrecord.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.DoorRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.DoorRecordActivityDetailBinding;

import java.util.ArrayList;

@Route(path = "/DoorRecord/Detail")
public class DoorRecordDetailActivity extends BaseActivity2<DoorRecordActivityDetailBinding> {

    /**
     * Assigned once in onViewReady and read later by the click listeners.
     */
    private DoorRecord record;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        RefreshConfig.initDetailRefresh(getActivity(), binding.refreshLayout);

        // This is null when the extra is absent, and bindRecord handles that case.
        record = (DoorRecord) getIntent().getSerializableExtra("data");

        // Binding runs before the listeners are attached, so the visibility rules are in place
        // before any tap can reach a handler.
        bindRecord();

        binding.callButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The button is visible only when the mobile number is non-empty, so a tap always
                // has a number to dial.
                startActivity(IntentUtils.getDialIntent(record.getMobile()));
            }
        });

        binding.picImage.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The preview route expects a list and a start index, so the single picture URL is
                // wrapped in a list and opened at position 0.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(record.getPicUrl());
                ARouter.getInstance().build("/Common/PhotoPreview")
                        .withStringArrayList("url", urls)
                        .withInt("position", 0)
                        .navigation();
            }
        });

        binding.faceImage.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                // The face image is made visible only when record info exists and has a non-empty
                // face URL, so getRecordInfo() is non-null whenever this view can be tapped.
                urls.add(record.getRecordInfo().getFaceImg());
                ARouter.getInstance().build("/Common/PhotoPreview")
                        .withStringArrayList("url", urls)
                        .withInt("position", 0)
                        .navigation();
            }
        });
    }

    private void bindRecord() {
        // Returning here skips every field access below, because each of them would dereference
        // the null record.
        if (record == null) {
            showMessage("记录不存在");
            finish();
            return;
        }

        // The call button follows the same empty-mobile rule as mobileLayout.
        this.binding.callButton.setVisibility(!StringUtils2.isEmpty(record.getMobile()) ? View.VISIBLE : View.GONE);

        // Each row is shown only when its string is non-empty; for example, an empty serial number
        // sets snLayout to GONE. The text is still assigned below either way.
        this.binding.nameLayout.setVisibility(!StringUtils2.isEmpty(record.getName()) ? View.VISIBLE : View.GONE);
        this.binding.mobileLayout.setVisibility(!StringUtils2.isEmpty(record.getMobile()) ? View.VISIBLE : View.GONE);
        this.binding.dchNameLayout.setVisibility(!StringUtils2.isEmpty(record.getDchName()) ? View.VISIBLE : View.GONE);
        this.binding.dnameLayout.setVisibility(!StringUtils2.isEmpty(record.getDname()) ? View.VISIBLE : View.GONE);
        this.binding.snLayout.setVisibility(!StringUtils2.isEmpty(record.getSn()) ? View.VISIBLE : View.GONE);
        this.binding.cardNoLayout.setVisibility(!StringUtils2.isEmpty(record.getCardNo()) ? View.VISIBLE : View.GONE);
        this.binding.createDateLayout.setVisibility(!StringUtils2.isEmpty(record.getCreateDateStr()) ? View.VISIBLE : View.GONE);

        this.binding.nameText.setText(record.getName());
        this.binding.mobileText.setText(record.getMobile());
        this.binding.dchNameText.setText(record.getDchName());
        this.binding.dnameText.setText(record.getDname());
        this.binding.snText.setText(record.getSn());
        this.binding.cardNoText.setText(record.getCardNo());
        this.binding.createDateText.setText(record.getCreateDateStr());
        // Open status and open type have no visibility rule, so they are always shown.
        this.binding.openStatusText.setText(record.getOpenStatusStr());
        this.binding.openTypeText.setText(record.getOpenTypeStr());

        // The nested record info is optional; its rows and the face image are decided only when it
        // exists.
        if (record.getRecordInfo() != null) {
            this.binding.recordNameLayout.setVisibility(!StringUtils2.isEmpty(record.getRecordInfo().getName()) ? View.VISIBLE : View.GONE);
            this.binding.recordMobileLayout.setVisibility(!StringUtils2.isEmpty(record.getRecordInfo().getMobile()) ? View.VISIBLE : View.GONE);
            this.binding.houseInfoLayout.setVisibility(!StringUtils2.isEmpty(record.getRecordInfo().getHouseInfo()) ? View.VISIBLE : View.GONE);
            this.binding.ptnameLayout.setVisibility(!StringUtils2.isEmpty(record.getRecordInfo().getPtname()) ? View.VISIBLE : View.GONE);
            this.binding.validDateLayout.setVisibility(!StringUtils2.isEmpty(record.getRecordInfo().getValidDateStr()) ? View.VISIBLE : View.GONE);

            this.binding.recordNameText.setText(record.getRecordInfo().getName());
            this.binding.recordMobileText.setText(record.getRecordInfo().getMobile());
            this.binding.houseInfoText.setText(record.getRecordInfo().getHouseInfo());
            this.binding.ptnameText.setText(record.getRecordInfo().getPtname());
            this.binding.validDateText.setText(record.getRecordInfo().getValidDateStr());

            // The face image is shown only when a URL exists. The Glide request is cast to
            // RequestBuilder before into() loads it into the view.
            if (!StringUtils2.isEmpty(record.getRecordInfo().getFaceImg())) {
                this.binding.faceImage.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(getActivity()).load(record.getRecordInfo().getFaceImg()).c())
                        .into(binding.faceImage);
            } else {
                this.binding.faceImage.setVisibility(View.GONE);
            }

        } else {
            // All five nested rows and the face image are hidden, so none of them shows its layout
            // defaults when there is no record info.
            this.binding.recordNameLayout.setVisibility(View.GONE);
            this.binding.recordMobileLayout.setVisibility(View.GONE);
            this.binding.houseInfoLayout.setVisibility(View.GONE);
            this.binding.ptnameLayout.setVisibility(View.GONE);
            this.binding.validDateLayout.setVisibility(View.GONE);
            this.binding.faceImage.setVisibility(View.GONE);
        }

        // The record picture does not depend on record info and has its own empty check and Glide
        // load.
        if (!StringUtils2.isEmpty(record.getPicUrl())) {
            this.binding.picImage.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(getActivity()).load(record.getPicUrl())
                    .c())
                    .into(binding.picImage);
        } else {
            this.binding.picImage.setVisibility(View.GONE);
        }
    }
}
