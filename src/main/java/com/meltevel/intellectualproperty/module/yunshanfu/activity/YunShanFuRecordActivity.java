/*
 * Lists previously uploaded photos in a three-column grid. initData asks the presenter for images.
 * showImages, the callback, keeps the paths, builds an adapter for them and sets a listener that
 * opens the photo preview with all paths at the tapped position. Loading, toast and error requests
 * go to base activity helpers.
 */
package com.meltevel.intellectualproperty.module.yunshanfu.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.mvp.yunshanfu.contract.YunShanFuRecordPresenter;
import com.meltevel.intellectualproperty.mvp.yunshanfu.contract.YunShanFuRecordView;
import com.meltevel.intellectualproperty.mvp.yunshanfu.presenter.YunShanFuRecordPresenterImpl;
import com.meltevel.intellectualproperty.module.yunshanfu.adapter.YunShanFuRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：云闪付上传记录
 */
@Route(path = "/YunShanFu/Record")
public class YunShanFuRecordActivity extends AppActivity implements YunShanFuRecordView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private YunShanFuRecordPresenter presenter;
    private YunShanFuRecordAdapter adapter;
    /**
     * Kept so that the click listener reads the list from the latest showImages call.
     */
    private List<String> imagePaths;

    @Override
    public void initData() {
        // The presenter gets this activity as its view, and the image request starts right away.
        presenter = new YunShanFuRecordPresenterImpl(this);
        presenter.getImage();
    }

    @Override
    public void hideLoadingDialog() {
        dismissMessage();
    }

    @Override
    public void showToast(String message) {
        showToast2(message);
    }

    @Override
    public void showImages(List<String> paths) {
        this.imagePaths = paths;
        // Each call builds a new adapter from the given list instead of updating an existing one.
        adapter = new YunShanFuRecordAdapter(paths);
        adapter.o(mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the image view open the preview; other child clicks do nothing.
                if (view.getId() == R.id.imageView) {
                    // The paths are copied into an ArrayList because the string list extra takes
                    // that type. position picks the starting image: tapping the third cell sends
                    // 2.
                    ARouter.getInstance().build("/Common/PhotoPreview")
                            .withStringArrayList("url", new ArrayList<>(imagePaths))
                            .withInt("position", position)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void initView() {
        setTitleCenterText("上传记录");
        // A span count of 3 puts three photos in each row, so seven photos fill three rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.yunshanfu_activity_record;
    }
}
