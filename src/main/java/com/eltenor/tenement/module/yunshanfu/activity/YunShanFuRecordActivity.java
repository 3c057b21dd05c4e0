/*
 * Shows previously uploaded images in a three-column grid. initContent sets up the grid and asks
 * the ListPresenter for the images. The presenter reports back through onItemsLoaded, which builds
 * the adapter, or through onFailed, which shows a toast. Tapping an image opens the photo preview
 * at that position.
 */
package com.eltenor.tenement.module.yunshanfu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.databinding.YunshanfuActivityRecordBinding;
import com.eltenor.tenement.module.yunshanfu.adapter.YunShanFuRecordAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import app.callback.CancelCallback;
import app.callback.ListCallback;

import presenter3.ListPresenter;

@Route(path = "/App/ActivityYunShanFuRecord")
public class YunShanFuRecordActivity extends BaseMvpActivity2<YunshanfuActivityRecordBinding, CancelCallback> implements ListCallback {

    private YunShanFuRecordAdapter adapter;
    /**
     * Kept so the click handler can pass the full list to the preview.
     */
    private List<String> imagePaths;

    @Override
    public void onItemsLoaded(List<String> imagePaths) {
        this.imagePaths = imagePaths;
        adapter = new YunShanFuRecordAdapter(imagePaths);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageView) {
                    ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                            .withStringArrayList("images", new ArrayList<>(YunShanFuRecordActivity.this.imagePaths))
                            .withInt("position", position)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        getTitleBar().setTitle("上传记录");

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        presenter.loadAcceptImages();
    }

    @Override
    protected CancelCallback createPresenter() {
        return new ListPresenter(this);
    }

    @Override
    public void onFailed(String message) {
        showToast(message);
    }
}
