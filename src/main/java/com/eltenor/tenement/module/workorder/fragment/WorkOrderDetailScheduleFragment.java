/*
 * Turns a work order's process steps into one flat timeline list and opens a photo preview when a
 * row's picture area or signature is tapped. buildTrackList emits a head row for each process,
 * followed by one row per sub-node. The node type on each row marks heads, middle sub-rows and the
 * last sub-row for the adapter. onInitView creates the load-state wrapper and adapter before the
 * click handler and before binding any WorkOrderDetail from the arguments. A bindDetail call from
 * the host must likewise come after onInitView.
 */
package com.eltenor.tenement.module.workorder.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.bean.entity.job.JobTrack;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderProcess;
import com.eltenor.tenement.databinding.WorkorderFragmentDetailScheduleBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderDetailScheduleAdapter;
import com.meltevel.community.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.LoadService;

public class WorkOrderDetailScheduleFragment extends BaseFragment2<WorkorderFragmentDetailScheduleBinding> {

    private LoadService loadService;
    private WorkOrderDetailScheduleAdapter scheduleAdapter;

    /**
     * Returns a new empty list for a null detail or a missing or empty process list, so callers
     * never get null. Example: two processes, the first with three sub-nodes and the second with
     * none, give five rows with node types 1, 2, 2, 3, 0.
     */
    private List<JobTrack> buildTrackList(WorkOrderDetail workOrderDetail) {
        if (workOrderDetail == null || workOrderDetail.getProcess() == null || workOrderDetail.getProcess().isEmpty()) {
            return new ArrayList<>();
        }
        List<JobTrack> trackList = new ArrayList<>();
        for (WorkOrderProcess process: workOrderDetail.getProcess()) {
            JobTrack firstNode = new JobTrack();
            if (process.isDeal()) {
                // For a pending step with waitDealName "A" and state "待B", replace drops every "待"
                // to leave "B", and the content becomes "待AB".
                String state = process.getState().replace("待", "");
                firstNode.setContent("待" + process.getWaitDealName() + state);
            } else {
                // Otherwise the content is the deal name, a space, then the state, so "A" and "B"
                // give "A B".
                firstNode.setContent(process.getDealName() + " " + process.getState());
            }
            if (!StringUtils.isEmpty(process.getNodeName())) {
                firstNode.setNodeName(process.getNodeName());
            }
            if (!StringUtils.isEmpty(process.getNote())) {
                firstNode.setTips(process.getNote());
            }
            // The time is copied even when null, while the optional fields around it are set only
            // when non-empty.
            firstNode.setTime(process.getTime());
            if (process.getPicList() != null && process.getPicList().size() > 0) {
                firstNode.setPicList(process.getPicList());
            }
            if (!StringUtils.isEmpty(process.getSignPic())) {
                firstNode.setSignPic(process.getSignPic());
            }
            int type = 0; // 0: no sub nodes, 1: has sub nodes, 2: sub node, 3: last sub node
            // Only the head's type depends on sub-nodes; a 1 marks a head whose own sub-rows
            // follow it directly.
            if (process.getSubNodeList() != null && process.getSubNodeList().size() > 0) type = 1;
            firstNode.setNodeType(type);
            trackList.add(firstNode);
            if (process.getSubNodeList() != null && !process.getSubNodeList().isEmpty()) {
                for (int i = 0; i < process.getSubNodeList().size(); i++) {
                    WorkOrderProcess.SubNode subNode = process.getSubNodeList().get(i);
                    JobTrack track = new JobTrack();
                    track.setStateType(subNode.getType());
                    // A sub-row's name joins the head's node name, the sub-node level and the
                    // sub-node state, with a missing name or level taken as "". For example, name
                    // "N", level "2" and state "S" give "N2S". When the state is empty the sub-row
                    // gets no name at all.
                    String firstLevelName = firstNode.getNodeName();
                    if (StringUtils.isEmpty(firstLevelName)) firstLevelName = "";
                    String secondState = subNode.getLevel();
                    if (StringUtils.isEmpty(secondState)) secondState = "";
                    if (!StringUtils.isEmpty(subNode.getState())) {
                        track.setNodeName(firstLevelName + secondState + subNode.getState());
                    }
                    if (!StringUtils.isEmpty(subNode.getContent())) {
                        track.setContent(subNode.getContent());
                    }
                    track.setTime(subNode.getDate());
                    if (!StringUtils.isEmpty(subNode.getNote())) {
                        track.setTips(subNode.getNote());
                    }
                    // Every sub-row is 2 except the one at the final index, which is 3, so a
                    // single sub-node gives the sequence 1 then 3.
                    type = 2;
                    if (i == process.getSubNodeList().size() - 1) type = 3;
                    track.setNodeType(type);
                    trackList.add(track);
                }
            }
        }
        return trackList;
    }

    private void initViewListener() {
        scheduleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view id tells which child was tapped; both branches open the same preview
                // route at index 0, with the picture URLs under "images".
                JobTrack track = (JobTrack) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.image_layout) {
                    List<String> picList = track.getPicList();
                    // A picture tap on a row without pictures does nothing.
                    if (picList != null && !picList.isEmpty()) {
                        ArrayList<String> photoList = new ArrayList<>();
                        photoList.addAll(picList);
                        ARouter.getInstance()
                                .build("/Architecture/ActivityPhotoPreview")
                                .withStringArrayList("images", photoList)
                                .withInt("position", 0)
                                .navigation();
                    }
                } else if (viewId == R.id.signature_image) {
                    // The signature preview holds exactly one entry, the row's signature picture.
                    ArrayList<String> photoList = new ArrayList<>();
                    photoList.add(track.getSignPic());
                    ARouter.getInstance()
                            .build("/Architecture/ActivityPhotoPreview")
                            .withStringArrayList("images", photoList)
                            .withInt("position", 0)
                            .navigation();
                }
            }
        });
    }

    private void initViewStyle() {
        loadService = LoadSir.getDefault().register(viewBinding.flContainer);
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, replacing the data through setNewData redraws rows without
        // animating them.
        viewBinding.rvMain.setItemAnimator(null);
        scheduleAdapter = new WorkOrderDetailScheduleAdapter(new ArrayList<>());
        // bindToRecyclerView also sets this adapter on rvMain.
        scheduleAdapter.bindToRecyclerView(viewBinding.rvMain);
    }

    public void bindDetail(WorkOrderDetail workOrderDetail) {
        if (isDetached() || isRemoving()) {
            return;
        }
        List<JobTrack> trackList = buildTrackList(workOrderDetail);
        // setNewData replaces all rows, so each bind shows only the latest detail; an empty result
        // switches to the empty state.
        scheduleAdapter.setNewData(trackList);
        if (trackList.size() > 0) {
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
            WorkOrderDetail workOrderDetail = (WorkOrderDetail) getArguments().getSerializable("workOrderDetail");
            if (workOrderDetail != null) {
                bindDetail(workOrderDetail);
            }
        }
    }
}
