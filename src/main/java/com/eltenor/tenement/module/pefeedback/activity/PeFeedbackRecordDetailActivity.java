/*
 * Shows one feedback record, fetched by the id passed in the "id" extra. It lists the author,
 * time, phone, text and photos, followed by either the reply or a button to write one. loadDetail,
 * the retry on the error layer and any RefreshPeFeedbackRecordEvent all ask the presenter for the
 * same id, and the presenter answers through showDetail or showDetailError. showDetail stores the
 * record in a field that the phone dialog reads and fills the image adapter that the photo preview
 * reads. initViewStyle creates that adapter and loadService before initViewListener and the first
 * load use them.
 */
package com.eltenor.tenement.module.pefeedback.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;
import com.eltenor.tenement.databinding.PefeedbackActivityRecordDetailBinding;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ShortMessageUtil;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import app.feedback.presenter.FeedbackPresenter;

import event.RefreshPeFeedbackRecordEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import theme.ThemeSettings;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.PeFeedbackRecordDetailPresenter;
import contract.PeFeedbackRecordDetailView;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

import java.util.ArrayList;

/**
 * The application feedback records detail interface
 */
@Route(path = "/App/ActivityPeFeedbackRecordDetail")
public class PeFeedbackRecordDetailActivity extends BaseMvpActivity2<PefeedbackActivityRecordDetailBinding, PeFeedbackRecordDetailPresenter>
        implements PeFeedbackRecordDetailView {
    private LoadService loadService;
    /**
     * Read from the intent before the views are built; it is 0 when no "id" extra was passed.
     */
    private Long feedbackId;

    private GridImagePreviewAdapter imageAdapter;
    /**
     * The last record passed to showDetail; null until the first successful load.
     */
    private PeFeedback feedback;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        feedbackId = getIntent().getLongExtra("id", 0L);
    }

    @Override
    protected PeFeedbackRecordDetailPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    /**
     * Initialize the view
     */
    @Override
    protected void initContent(Bundle state) {
        // Registered before the first load and unregistered in onDestroy, so a refresh event can
        // reload this record while the screen exists.
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPeFeedbackRecordEvent(RefreshPeFeedbackRecordEvent event) {
        loadDetail();
    }

    private void initViewListener() {
        // 拨打业主电话
        viewBinding.createUserMobileContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone row does nothing until a record has arrived.
                if (feedback == null) {
                    return;
                }
                // The dialog's title is the author's name and its message is the number; the dial
                // button passes that same number to ShortMessageUtil.dial.
                MessageDialog.build(ThemeSettings.getDialogStyle())
                        .setTitle(feedback.getRealName())
                        .setMessage(feedback.getMobile())
                        .setOkButton("拨打", new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog messageDialog, View v) {
                                ShortMessageUtil.dial(feedback.getMobile());
                                return true;
                            }
                        })
                        .setCancelButton("关闭")
                        .setButtonOrientation(1)
                        .show(getActivity());
            }
        });

        imageAdapter.setOnItemClickListener((view, position) -> openImagePreview(view, position));

        // 回复信息
        viewBinding.replyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply screen receives the same id under the "id" extra.
                ARouter.getInstance().build("/App/ActivityPeFeedbackReply")
                        .withLong("id", feedbackId).navigation();
            }
        });
    }

    /**
     * 配置View的样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);
        ViewUtils.applyClickEffect(viewBinding.replyText);
        // LoadSir places its loading and error layers over the refresh layout; retry fetches the
        // same record again.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        presenter.loadFeedbackById(feedbackId);
                    }
                });

        // Photos are laid out four per row, with 8 dp spacing converted to pixels by DensityUtils.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.photoRecycler.setLayoutManager(manager);
        viewBinding.photoRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));
        imageAdapter = new GridImagePreviewAdapter(getContext());
        // An empty list is set at the start, so openImagePreview finds no images before a record
        // with photos arrives.
        imageAdapter.setList(new ArrayList<>());
        viewBinding.photoRecycler.setAdapter(imageAdapter);
    }

    private void loadDetail() {
        presenter.loadFeedbackById(feedbackId);
    }

    /**
     * 查看反馈图片
     */
    private void openImagePreview(View v, int position) {
        ArrayList<LocalMedia> medias = imageAdapter.getData();
        // Nothing opens when there are no images; otherwise the full-screen preview starts at the
        // tapped position over the whole list.
        if (medias.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, false, medias);
        }
    }

    @Override
    public void showDetail(PeFeedback feedback) {
        // The record is kept so the phone dialog can later read the name and number.
        this.feedback = feedback;
        viewBinding.createUserText.setText(feedback.getRealName());
        viewBinding.createTimeText.setText(feedback.getCreateDateStr());
        viewBinding.createUserMobileText.setText(feedback.getMobile());
        viewBinding.contentText.setText(feedback.getText());

        // Each image path becomes a LocalMedia that carries only that path, the type the preview
        // adapter and PictureSelector use. When there are no images, the whole photo block is
        // hidden.
        if (ListUtils.isNotEmpty(feedback.getImgList())) {
            viewBinding.photoContainer.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> medias = new ArrayList<>();
            for (PeFeedback.Image image : feedback.getImgList()) {
                LocalMedia media = new LocalMedia();
                media.setPath(image.getPath());
                medias.add(media);
            }
            imageAdapter.setList(medias);
            imageAdapter.notifyDataSetChanged();
        } else {
            viewBinding.photoContainer.setVisibility(View.GONE);
        }

        // A replied record hides the reply-button block and shows the responder, reply text and
        // time; an unanswered record does the reverse.
        if (feedback.isReplied()) {
            viewBinding.optContainer.setVisibility(View.GONE);
            viewBinding.replyInfoContainer.setVisibility(View.VISIBLE);
            viewBinding.replyNameText.setText(feedback.getReplyUserName());
            viewBinding.replyContentText.setText(feedback.getReplyContent());
            viewBinding.replyTimeText.setText(feedback.getReplyDateStr());
        } else {
            viewBinding.optContainer.setVisibility(View.VISIBLE);
            viewBinding.replyInfoContainer.setVisibility(View.GONE);
        }
        // The loading or error layer is cleared only after every field is filled.
        loadService.showSuccess();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showDetailError(String title, String message) {
        // The error layer shows the presenter's message in its message_text view, and its retry
        // reloads through the listener set in initViewStyle.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View v) {
                TextView tvMessage = (TextView) v.findViewById(R.id.message_text);
                tvMessage.setText(message);
            }
        });
    }
}
