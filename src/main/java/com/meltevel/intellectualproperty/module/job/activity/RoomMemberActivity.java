/*
 * Loads members page by page from the presenter, using the current user's punitId and the "burId"
 * intent extra, and shows them in a pull-to-refresh list. The refresh and load-more callbacks set
 * the page number and the refreshing flag, then request a page. The presenter reports back through
 * onSuccess or onError, which post messages to a handler. The handler edits the shared members
 * list and notifies the adapter. Tapping a row finishes ChooseHouseActivity and RoomSearchActivity
 * through ActivityStack, posts a CustomerSelectEvent with the member's details and closes this
 * screen.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.event.CustomerSelectEvent;
import com.meltevel.intellectualproperty.helper.ActivityStack;
import com.meltevel.intellectualproperty.module.common.activity.ChooseHouseActivity;
import com.meltevel.intellectualproperty.module.common.activity.RoomSearchActivity;
import com.meltevel.intellectualproperty.module.househr.RoomMemberPresenter;
import com.meltevel.intellectualproperty.module.househr.RoomMemberView;
import com.meltevel.intellectualproperty.module.job.adapter.RoomMemberAdapter;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/Job/RoomMemberList")
public class RoomMemberActivity extends BaseMvpActivity<RoomMemberView, RoomMemberPresenter, BaseEvent>
        implements XRecyclerView.LoadingListener, RoomMemberView, RecyclerAdapter.OnItemClickListener2 {

    public static String className = RoomMemberActivity.class.getName();

    @BindView(R.id.member_rv)
    XRecyclerView mMemberRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Reused for every request, and each call overwrites the same four keys, so no stale paging
     * values remain between requests.
     */
    private HashMap<String, String> params;
    private List<ManagerMemberBean> members;
    private RoomMemberAdapter adapter;
    /**
     * Starts true so the first page replaces the list instead of being appended to it. onRefresh
     * sets it true and onLoadMore sets it false.
     */
    private boolean refreshing = true;
    /**
     * One-based page index. It is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    /**
     * Receives what 1 (a member list from onSuccess) and what 2 (a message from onError), and
     * applies them on the handler's thread, so the list and the adapter are changed there rather
     * than in the presenter callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A null or empty page means there is nothing further to load, so the list is
                    // marked as having no more pages.
                    if ((List<ManagerMemberBean>) msg.obj == null || ((List<ManagerMemberBean>) msg.obj).size() == 0)
                        mMemberRv.setNoMore(true);
                    if ((List<ManagerMemberBean>) msg.obj != null && ((List<ManagerMemberBean>) msg.obj).size() > 0) {
                        // Load-more appends, so page 2 of 10 rows brings the list to 20. Refresh
                        // clears the list and puts the new page in its place.
                        if (!refreshing)
                            members.addAll((List<ManagerMemberBean>) msg.obj);
                        else {
                            members.clear();
                            members.addAll((List<ManagerMemberBean>) msg.obj);
                        }
                    } else {
                        // An empty page on refresh clears the old rows. An empty load-more page
                        // leaves the list as it was.
                        if (refreshing) {
                            members.clear();
                            if (msg.obj != null)
                                members.addAll((List<ManagerMemberBean>) msg.obj);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    showToast((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * Builds the request from the logged-in user's punitId, the "burId" extra and the current
     * paging values, then hands it to the presenter. Results arrive later through onSuccess or
     * onError.
     */
    private void requestMemberList() {
        params.put("punitId", App.get().getCurrentUser().getPunitId());
        params.put("burId", getIntent().getStringExtra("burId"));
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        presenter.getMemberList(params);
    }

    @Override
    protected RoomMemberPresenter createPresenter() {
        return new RoomMemberPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_room_member;
    }

    @Override
    public void initView() {
        params = new HashMap<>();
        // The handler adds to and clears this same list in place before notifying the adapter, and
        // initData hands it to the adapter, so it has to exist before initData runs.
        members = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMemberRv.setLayoutManager(layoutManager);
        mMemberRv.setEmptyView(mEmptyView);
    }

    @Override
    public void initData() {
        setTitleCenterText(getString(R.string.house_manager_member_str));
        adapter = new RoomMemberAdapter(this, members, R.layout.item_room_menber);
        mMemberRv.setAdapter(adapter);
        mMemberRv.setRefreshing(true);
        mMemberRv.setLoadingListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        mMemberRv.reset();
        pageNum = 1;
        requestMemberList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        pageNum++;
        refreshing = false;
        requestMemberList();
    }

    @Override
    public void onSuccess(List<ManagerMemberBean> list) {
        handler.obtainMessage(1, list).sendToTarget();
    }

    @Override
    public void onError(String msg) {
        handler.obtainMessage(2, msg).sendToTarget();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The click position is one higher than the list index, so position 1 selects members[0].
        ManagerMemberBean temp = members.get(position - 1);
        // Tags the chosen member with the same burId that was used to load the list.
        temp.setBurId(getIntent().getStringExtra("burId"));
        // Both earlier screens are closed through ActivityStack before the selection event is
        // posted and this screen finishes.
        ActivityStack.finishActivity(ChooseHouseActivity.class);
        ActivityStack.finishActivity(RoomSearchActivity.class);
        EventBus.c().k(new CustomerSelectEvent(temp.getId(), temp.getName(), temp.getMobile(), temp.getHinfo()));
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Requests again with pageNum and refreshing left as they are. After a load-more,
        // refreshing is false, so that page is appended rather than replacing the list.
        requestMemberList();
    }

    @Override
    protected void initData2() {
        // First load: pageNum starts at 1 and refreshing starts at true, so the result replaces
        // the list.
        requestMemberList();
    }
}
