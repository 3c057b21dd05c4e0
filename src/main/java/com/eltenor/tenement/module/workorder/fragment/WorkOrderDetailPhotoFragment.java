/*
 * Shows a work order's pictures in a four-column grid and opens a full-screen preview when one is
 * tapped. onInitView builds the load-state wrapper and adapter, then wires the click handler, then
 * binds any WorkOrderDetail passed in the arguments. A host may call bindDetail later, but only
 * after onInitView, because bindDetail uses loadService and photoAdapter. Each picture URL is
 * wrapped as a LocalMedia so the picture-selector adapter and preview can show it.
 */
package com.eltenor.tenement.module.workorder.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.databinding.WorkorderFragmentDetailPhotoBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

public class WorkOrderDetailPhotoFragment extends BaseFragment2<WorkorderFragmentDetailPhotoBinding> {

    /**
     * Wraps flContainer to switch between the empty and content views; set in initViewStyle, so it
     * is null until onInitView runs.
     */
    private LoadService loadService;
    private GridImagePreviewAdapter photoAdapter;

    /**
     * Replaces the whole grid: each URL becomes the path of a new LocalMedia, in list order, and
     * then the adapter is told that everything changed.
     */
    private void showPhotoList(List<String> photoList) {
        ArrayList<LocalMedia> mediaList = new ArrayList<>();
        for(String url: photoList) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            mediaList.add(media);
        }
        photoAdapter.setList(mediaList);
        photoAdapter.notifyDataSetChanged();
    }

    private void initViewListener() {
        photoAdapter.setOnItemClickListener((view, position) -> onPhotoItemClick(view, position));
    }

    private void initViewStyle() {
        loadService = LoadSir.getDefault().register(viewBinding.flContainer);
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvMain.setLayoutManager(gridLayoutManager);
        // The column count of 4 matches the layout manager's span count, so the 8dp gap, converted
        // to pixels, falls between the columns.
        viewBinding.rvMain.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));
        photoAdapter = new GridImagePreviewAdapter(getContext());
        // Starts with an empty list so the adapter holds a list before any detail is bound.
        photoAdapter.setList(new ArrayList<>());
        viewBinding.rvMain.setAdapter(photoAdapter);
    }

    private void onPhotoItemClick(View view, int position) {
        ArrayList<LocalMedia> mediaList = photoAdapter.getData();
        // Skips the preview while the grid is empty; position indexes the same list that is passed
        // to the preview, so it opens on the tapped picture.
        if (mediaList.size() > 0) {
            // 预览图片
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, false, mediaList);
        }
    }

    public void bindDetail(WorkOrderDetail workOrderDetail) {
        // Calls that arrive once the fragment is leaving change nothing.
        if (isDetached() || isRemoving()) {
            return;
        }
        // A missing level on the way to the picture list, or an empty list, shows the empty state
        // and leaves the grid's previous contents untouched.
        if (workOrderDetail == null
                || workOrderDetail.getDetail() == null
                || workOrderDetail.getDetail().getInfo() == null
                || workOrderDetail.getDetail().getInfo().getPicList() == null
                || workOrderDetail.getDetail().getInfo().getPicList().isEmpty()) {
            loadService.showCallback(EmptyCallback.class);
            return;
        }
        List<String> photoList = workOrderDetail.getDetail().getInfo().getPicList();
        showPhotoList(photoList);
        if (photoList.size() > 0) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();
        if (getArguments() != null) {
            // The argument under "workOrderDetail" must be a WorkOrderDetail; any other
            // Serializable makes this cast throw ClassCastException.
            WorkOrderDetail workOrderDetail = (WorkOrderDetail) getArguments().getSerializable("workOrderDetail");
            if (workOrderDetail != null) {
                bindDetail(workOrderDetail);
            }
        }
    }
}
