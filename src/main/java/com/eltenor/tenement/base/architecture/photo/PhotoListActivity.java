/*
 * Shows a three-column grid of the images whose paths come in the "images" intent extra. Tapping a
 * cell opens the photo preview route with the same path list and the tapped index.
 * onBeforeInitView reads the list before onInitView builds the grid, so the list is non-null by
 * the time the adapter is filled.
 */
package com.eltenor.tenement.base.architecture.photo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.databinding.PhotoActivityListBinding;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/Architecture/ActivityPhotoList")
public class PhotoListActivity extends BaseActivity2<PhotoActivityListBinding> {

    private ArrayList<String> imagePaths;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        // A missing extra yields null, and null is swapped for an empty list so the loop in
        // setupImageList runs zero times instead of failing.
        imagePaths = getIntent().getStringArrayListExtra("images");
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        initViewStyle();

        setupImageList();
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);
    }

    private void setupImageList(){
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        viewBinding.rvMain.setLayoutManager(manager);
        // The span count of 3 matches the layout manager's columns, and the 8dp gap is converted
        // to pixels for the current screen density.
        viewBinding.rvMain.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(8.0F), false));

        GridImagePreviewAdapter adapter = new GridImagePreviewAdapter(this);
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        // Each path becomes a LocalMedia with only its path set, in the same order, so a cell's
        // adapter position equals its index in imagePaths.
        for (String path : imagePaths) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            localMedias.add(localMedia);
        }
        adapter.setList(localMedias);
        viewBinding.rvMain.setAdapter(adapter);

        adapter.setOnItemClickListener((v, position) -> {
            openPreview(adapter, v, position);
        });
    }

    private void openPreview(GridImagePreviewAdapter adapter, View v, int position){
        // An empty grid skips navigation. The preview gets the original path list plus the
        // position, which line up because of the one-to-one order built above.
        if (adapter.getData().size() > 0) {
            ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                    .withStringArrayList("images", imagePaths)
                    .withInt("position", position)
                    .navigation();
        }
    }

}
