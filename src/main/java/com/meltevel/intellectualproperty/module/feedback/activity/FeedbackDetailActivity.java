/*
 * Shows one feedback record passed in the launching intent under the key data. It fills in the
 * record's category, date and text, an optional voice clip, an optional grid of attachment images
 * and an optional reply. If no record arrives, the screen closes at once. Each optional section is
 * shown or hidden according to the record's contents. Tapping an attachment opens a full-screen
 * preview of all attachments, starting at the tapped image.
 */
package com.meltevel.intellectualproperty.module.feedback.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.PictureStyleFactory;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.feedback.FeedbackRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.FeedbackActivityDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 反馈详情
 */
@Route(path = "/Common/FeedbackDetail")
public class FeedbackDetailActivity extends BaseActivity2<FeedbackActivityDetailBinding> {

    //intent data
    public FeedbackRecord record;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        RefreshConfig.initTitleBar(getContext(), binding.titleBar);

        // A missing extra yields null, which is handled by closing the activity below.
        record = getIntent().getParcelableExtra("data");

        if (record == null) {
            finish();
            return;
        }

        fillViews();
    }


    private void fillViews() {
        // Only busiType 0 and 1 get their own labels. Every other value, including unexpected
        // ones, gets the third label.
        if (record.getBusiType() == 0) {
            binding.tvType.setText("产品缺陷反馈");
        } else if (record.getBusiType() == 1) {
            binding.tvType.setText("物业服务反馈");
        } else {
            binding.tvType.setText("投诉建议");
        }
        binding.tvDate.setText(record.getCreateDateStr());
        binding.tvContent.setText(record.getContent());

        // The voice view is shown and given the URL only when the URL is non-empty; otherwise it
        // is set to GONE so it takes no space.
        if (!StringUtils2.isEmpty(record.getVoiceUrl())) {
            binding.voiceView.setVisibility(View.VISIBLE);
            binding.voiceView.setUrl(record.getVoiceUrl());
        } else {
            binding.voiceView.setVisibility(View.GONE);
        }

        // A null or empty attachment list hides the whole section without creating the grid.
        if (record.getAttachs() != null && record.getAttachs().size() > 0) {
            binding.llAttachments.setVisibility(View.VISIBLE);
            showAttachments(record.getAttachs());
        } else {
            binding.llAttachments.setVisibility(View.GONE);
        }

        // The reply date and message are set only when isReply is true; otherwise the reply block
        // is hidden.
        if (record.isReply()) {
            binding.llReply.setVisibility(View.VISIBLE);
            binding.tvReplyDate.setText(record.getReplyDateStr());
            binding.tvReplyMsg.setText(record.getReplyMsg());
        } else {
            binding.llReply.setVisibility(View.GONE);
        }
    }

    private void showAttachments(List<String> attachs) {
        // The layout manager and the spacing decoration both assume four columns. spanCount below
        // has to match the 4 passed here, or gaps are computed for the wrong column count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedbackDetailActivity.this, 4, GridLayoutManager.VERTICAL, false);
        binding.rvAttachments.setLayoutManager(manager);
        int spanCount = 4;
        // An 8 dp gap converted to pixels for the screen density, for example 16 px at density
        // 2.0.
        int spacing = ScreenUtils.dip2px(FeedbackDetailActivity.this, 8);
        binding.rvAttachments.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        GridImagePreviewAdapter adapter = new GridImagePreviewAdapter(this);

        // Each attachment string becomes a LocalMedia holding only its path. The grid adapter and
        // the external preview both work from these.
        List<LocalMedia> medias = new ArrayList<>();
        for (String uri : attachs) {
            LocalMedia media = new LocalMedia();
            media.setPath(uri);
            medias.add(media);
        }

        adapter.setList(medias);
        binding.rvAttachments.setAdapter(adapter);

        // The tapped index is passed on so the preview opens on that image.
        adapter.setOnItemClickListener((v, position) -> openPreview(adapter, v, position));
    }

    private void openPreview(GridImagePreviewAdapter adapter, View v, int position) {
        List<LocalMedia> selectList;

        selectList = adapter.getData();
        // The preview opens only when the adapter has data. position indexes selectList, which is
        // the same list shown in the grid.
        if (selectList.size() > 0) {
            // 预览图片
            PictureSelector.create(getActivity())
                    .themeStyle(R.style.picture_blue_style)
                    .setPictureStyle(PictureStyleFactory.create(getActivity()))
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(ImageEngineFactory.create())
                    .openExternalPreview(position, selectList);
        }
    }
}
