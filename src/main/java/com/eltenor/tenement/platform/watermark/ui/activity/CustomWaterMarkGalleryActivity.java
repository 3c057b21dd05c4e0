/*
 * Shows a four-column grid of album images, filtered by file name. Tapping an image opens a
 * full-screen preview, and deleting an image there removes its file from storage and its cell from
 * the grid. onInitView builds the grid with an empty adapter, attaches the child-click listener,
 * then loads images asynchronously. The loaded list, held in mediaList, is both shown by the
 * adapter and passed to the preview, so its positions are expected to match the grid's.
 */
package com.eltenor.tenement.platform.watermark.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.platform.watermark.R;
import com.eltenor.tenement.platform.watermark.databinding.WatermarkActivityGalleryBinding;
import com.eltenor.tenement.platform.watermark.ui.adapter.WatermarkImageGridAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.DensityUtil;
import com.meltevel.community.common.util.FileUtils;
import com.meltevel.community.common.util.StringUtils;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import java.util.ArrayList;
import java.util.List;

import media.ImageUtils;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

@Route(path = "/WaterMark/ActivityCustomGallery")
public class CustomWaterMarkGalleryActivity extends BaseActivity2<WatermarkActivityGalleryBinding> {

    private WatermarkImageGridAdapter adapter;
    /**
     * Filtered images from the last successful load; null until the first successful load
     * callback.
     */
    private ArrayList<LocalMedia> mediaList;


    private void initViewListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the picture view count, since the adapter registers that view as
                // its clickable child.
                if (id == R.id.ivPicture) {
                    // The preview opens at the tapped position over mediaList, so a list index and
                    // a grid position must refer to the same image.
                    PictureSelector.create(getActivity())
                            .openPreview()
                            .setImageEngine(ImageEngineFactory.create())
                            .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                            .isPreviewFullScreenMode(true)
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public boolean onLongPressDownload(android.content.Context context, LocalMedia media) {
                                    return false;
                                }

                                @Override
                                public void onPreviewDelete(int position) {
                                    // The file is deleted first, then the cell at the same
                                    // position is removed from the grid.
                                    FileUtils.deleteFile(mediaList.get(position).getRealPath());
                                    CustomWaterMarkGalleryActivity.this.adapter.remove(position);
                                }
                            })
                            .startActivityPreview(position, true, mediaList);
                }
            }
        });

    }

    private void initViewStyle() {
        // The guard keeps repeated calls from stacking another spacing decoration; spacing is 1dp
        // between and around the 4 columns.
        if (viewBinding.rvMain.getItemDecorationCount() == 0) {
            viewBinding.rvMain.addItemDecoration(new GridSpacingItemDecoration(4,
                    DensityUtil.dip2px(getContext(), 1), true));
        }

        viewBinding.rvMain.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Without an item animator, a removal after a preview delete updates the grid at once.
        viewBinding.rvMain.setItemAnimator(null);
        // An empty adapter is attached immediately, so the grid exists before images arrive and
        // initViewListener has an adapter to hook.
        adapter = new WatermarkImageGridAdapter(new ArrayList<LocalMedia>());
        viewBinding.rvMain.setAdapter(adapter);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        // Must follow initViewStyle, which creates the adapter this call dereferences.
        initViewListener();
        ImageUtils.loadAlbumImages(getContext(), "acme", new ImageUtils.ImageCallback() {
            @Override
            public void onSuccess(List<LocalMedia> images) {
                mediaList = new ArrayList<>();
                // keep only files carrying the camera's file name prefix
                for (LocalMedia media : images) {
                    // A non-empty real path is required because the adapter builds a File from it;
                    // startsWith is case-sensitive, so a name starting "acmecm" is dropped.
                    if (!StringUtils.isEmpty(media.getRealPath())&&!StringUtils.isEmpty(media.getFileName())&&media.getFileName().startsWith("AcmeCm")) {
                        mediaList.add(media);
                    }
                }
                adapter.setNewData(mediaList);
            }

            @Override
            public void onError(Throwable throwable) {
                // On a failed load the grid is shown empty rather than left as it was.
                adapter.setNewData(new ArrayList<LocalMedia>());
            }
        });

    }
}
