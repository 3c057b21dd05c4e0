/*
 * Lists the members of one room with pull-to-refresh and paging. On a tap it posts the chosen
 * member as a RoomMemberSelectedEvent, then closes itself and the room-picker screen. The room id
 * comes from the "burId" extra, read in onBeforeInitView and replaced in onNewIntent. Each request
 * goes through presenter.showCount with the room id, the page number and whether it is page 1.
 * showHouseMembers or showError then settle the list, using isRefresh and pageNum.
 */
package com.eltenor.tenement.module.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.adapter.RecyclerAdapter;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.databinding.ActivityRoomMemberBinding;
import com.eltenor.tenement.module.job.adapter.RoomMemberAdapter;
import com.eltenor.tenement.platform.room.ui.activity.SelectRoomActivity;
import com.meltevel.community.common.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import app.job.view.CountView;
import app.job.view.HouseMemberView;

import org.greenrobot.eventbus.EventBus;

import app.peldalin.JobRecordPresenter;

import memberevent.RoomMemberSelectedEvent;

/**
 * 房间人员列表
 */
@Route(path = "/App/ActivityJobRoomMemberList")
public class RoomMemberActivity extends BaseMvpActivity2<ActivityRoomMemberBinding, CountView>
        implements HouseMemberView, XRecyclerView.LoadingListener, RecyclerAdapter.OnItemClickListener2 {

    /**
     * Starts true because the first load in initContent counts as a refresh. It tells the
     * callbacks whether to replace the rows and end the refresh header, or to append rows and end
     * load-more.
     */
    private boolean isRefresh = true;
    private RoomMemberAdapter memberAdapter;
    /**
     * The adapter is given this same list, so it is changed in place and never reassigned.
     */
    private final List<HouseMember> members = new ArrayList<>();
    /**
     * Page numbers start at 1.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /****
     * 房间编号
     */
    private long roomId;


    /**
     * setRefreshing(true) shows the refresh header for the first load, which loadInitialMembers
     * starts.
     */
    private void initViewStyle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.memberRv.setLayoutManager(layoutManager);
        viewBinding.memberRv.setEmptyView(viewBinding.emptyView);
        memberAdapter = new RoomMemberAdapter(this, members, R.layout.item_room_menber);
        viewBinding.memberRv.setAdapter(memberAdapter);
        viewBinding.memberRv.setRefreshing(true);
        viewBinding.memberRv.setLoadingListener(this);
        memberAdapter.setOnItemClickListener(this);
    }

    /**
     * 加载租客
     */
    private void loadMembers() {
            // The last argument is true only for page 1.
            presenter.showCount(roomId, pageNum,
                    pageNum == 1);
    }

    /**
     * 初次加载租客
     */
    private void loadInitialMembers() {
        loadMembers();
    }

    /*************************** 视图回调 ***************************/

    @Override
    public void showHouseMembers(List<HouseMember> menbers) {
        // Whichever indicator the request opened is closed first, whatever the result.
        if (isRefresh) {
            viewBinding.memberRv.refreshComplete();
        } else {
            viewBinding.memberRv.loadMoreComplete();
        }
        //没有更多数据
        if (menbers == null || menbers.isEmpty()) {
            // A null or empty page means there is no more data to load.
            viewBinding.memberRv.setNoMore(true);
        }
        // A load-more with rows appends them. Any refresh replaces the list, even with an empty
        // result, so a refresh that returns nothing clears the old rows.
        if (menbers != null && !menbers.isEmpty() && !isRefresh) {
            this.members.addAll(menbers);
        } else if (isRefresh) {
            this.members.clear();
            if (menbers != null) {
                this.members.addAll(menbers);
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        showToast(message);
        // A failed refresh restores the page reached before it, because the old rows stay. A
        // failed load-more steps back one: for example, from 3 to 2, so the next scroll asks for
        // page 3 again.
        if (isRefresh) {
            pageNum = pageNumBeforeRefresh;
            viewBinding.memberRv.refreshComplete();
        } else {
            pageNum--;
            viewBinding.memberRv.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The list's refresh header is row 0, so position 1 is members.get(0).
        HouseMember member = members.get(position - 1);
        // The member in the list is stamped with the room id as a string before the event is
        // built.
        member.setBurId(String.valueOf(roomId));
        // Closes SelectRoomActivity if it is on the stack, so leaving this screen also skips the
        // room picker.
        ActivityStack.finishActivity(SelectRoomActivity.class);
        EventBus.getDefault().post(new RoomMemberSelectedEvent(
                member.getId(),
                member.getName(),
                member.getMobile(),
                member.getHinfo()
        ));
        finish();
    }

    /*************************** 生命周期回调 ***************************/

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        loadInitialMembers();
    }

    @Override
    protected CountView createPresenter() {
        return new JobRecordPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // A missing extra gives room id 0.
        roomId = getIntent().getLongExtra("burId", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent rather than the first one.
        setIntent(intent);
        // A new intent reloads for the new room from page 1, replacing the list.
        roomId = intent.getLongExtra("burId", 0);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The current page is saved before being reset to 1, so showError can put it back.
        isRefresh = true;
        viewBinding.memberRv.reset();
        pageNumBeforeRefresh = pageNum;
        pageNum = 1;
        loadMembers();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; showError lowers it again if the request fails.
        pageNum++;
        isRefresh = false;
        loadMembers();
    }

    private void initViewListener() {

    }
}
