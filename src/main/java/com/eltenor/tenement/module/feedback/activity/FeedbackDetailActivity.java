/*
 * Shows one feedback record passed in the launching intent under the key "data". It displays the
 * record's type label, creation time and text, plus optional audio, attached images and reply.
 * onInitView reads the record and finishes at once when it is absent; otherwise bindRecord fills
 * the views and shows or hides each optional section. Image URLs are wrapped as LocalMedia items
 * in a four-column grid, and tapping a cell opens a full-screen preview of the whole list starting
 * at that cell.
 */
package com.eltenor.tenement.module.feedback.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.bean.entity.feedback.FeedbackRecord;
import com.eltenor.tenement.databinding.FeedbackActivityDetailBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

@Route(path = "/App/ActivityCommonFeedbackDetail")
public class FeedbackDetailActivity extends BaseActivity2<FeedbackActivityDetailBinding> {
    /**
     * Set from the intent in onInitView, and every bind method assumes it is non-null.
     */
    public FeedbackRecord record;

    private void bindRecord() {
        // busiType 0 and 1 each map to their own label. Any other value falls through to the
        // complaint and suggestion label.
        if (record.getBusiType() == 0) {
            viewBinding.typeText.setText("产品缺陷反馈");
        } else if (record.getBusiType() == 1) {
            viewBinding.typeText.setText("物业服务反馈");
        } else {
            viewBinding.typeText.setText("投诉建议");
        }

        viewBinding.createTimeText.setText(record.getCreateDateStr());
        viewBinding.contentText.setText(record.getContent());
        // The audio player is shown only for a non-empty voice URL and is explicitly hidden
        // otherwise.
        if (!StringUtils.isEmpty(record.getVoiceUrl())) {
            viewBinding.audioRecordReadView.setVisibility(View.VISIBLE);
            viewBinding.audioRecordReadView.setAudioUrl(record.getVoiceUrl());
        } else {
            viewBinding.audioRecordReadView.setVisibility(View.GONE);
        }
        // A null or empty attachment list hides the image area, so showAttachments only runs with
        // at least one URL.
        if (record.getAttachs() != null && record.getAttachs().size() > 0) {
            viewBinding.imageLayout.setVisibility(View.VISIBLE);
            showAttachments(record.getAttachs());
        } else {
            viewBinding.imageLayout.setVisibility(View.GONE);
        }

        // isReply controls the whole reply block, and the reply time and text are set only in this
        // branch.
        if (record.isReply()) {
            //有回复信息
            viewBinding.replyContainerLayout.setVisibility(View.VISIBLE);
            viewBinding.replyTimeText.setText(record.getReplyDateStr());
            viewBinding.replyContentText.setText(record.getReplyMsg());
        } else {
            //无回复信息
            viewBinding.replyContainerLayout.setVisibility(View.GONE);
        }
    }

    private void showAttachments(List<String> records) {
        // The layout manager and the spacing decoration both use four columns, so the two counts
        // have to stay in step.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(
                this, 4, GridLayoutManager.VERTICAL, false);
        viewBinding.imageRecycler.setLayoutManager(manager);
        // Converts 8 dp to pixels for the gap between cells. The final false leaves out spacing at
        // the outer edges.
        int spacing = DensityUtils.dp2px(8.0F);
        viewBinding.imageRecycler.addItemDecoration(
                new GridSpacingItemDecoration(4, spacing,
                        false));

        GridImagePreviewAdapter adapter = new GridImagePreviewAdapter(this);
        // Each attachment URL becomes a LocalMedia carrying only its path, kept in the same order
        // as received.
        ArrayList<LocalMedia> data = new ArrayList<>();
        for (String s : records) {
            LocalMedia media = new LocalMedia();
            media.setPath(s);
            data.add(media);
        }
        adapter.setList(data);
        viewBinding.imageRecycler.setAdapter(adapter);
        // The adapter itself is captured so that a click previews its current data.
        adapter.setOnItemClickListener((view, position) -> openImagePreview(adapter, view, position));
    }

    /**
     * 打开图片预览
     */
    private void openImagePreview(GridImagePreviewAdapter adapter, View v, int position) {
        ArrayList<LocalMedia> data = adapter.getData();
        // An empty list is skipped. Otherwise the full-screen preview starts at the tapped
        // position over the whole list, using the shared image engine and selector style.
        if (data.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, false, data);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);
        // Reads the record from the Parcelable extra under "data", the key the record list uses
        // when it opens this screen.
        record = getIntent().getParcelableExtra("data");
        // With no record there is nothing to bind, so the screen closes before bindRecord would
        // dereference null.
        if (record == null) {
            finish();
            return;
        }

        bindRecord();
    }
}
