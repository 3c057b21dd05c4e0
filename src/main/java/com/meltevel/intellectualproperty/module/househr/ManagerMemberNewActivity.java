/*
 * Shows a paged, pull-to-refresh list of household members for one unit, loaded through the
 * presenter. Refresh and load-more set the page number and the refreshing flag, then requestData
 * writes the page into a shared parameter map and asks the presenter. Results and errors return
 * through onMembersLoaded and showError, which post messages to a Handler that finishes the
 * loading indicator and either replaces or appends list data. The title's right button opens the
 * add route with both building ids, and a MANAGE_MEMBER_REFRESH event reloads from page 1.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.module.houseHoldRegist.adapter.HouseHoldMemberAdapter;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManagerMemberNewActivity extends BaseMvpActivity
        implements HouseMemberView,
        XRecyclerView.LoadingListener {
    public static String className="com.meltevel.intellectualproperty.module.househr.ManagerMemberNewActivity";

    @BindView(R.id.member_rv)
    XRecyclerView mMemberRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * The members list is handed to the adapter, and the handler changes it in place before
     * notifying, so it must stay the same instance.
     */
    private HouseHoldMemberAdapter adapter;
    private HashMap<String, String> params;
    private List<ManagerMemberBean> members;

    /**
     * True means the next result replaces the list; false means it is appended. It starts true so
     * the first load replaces.
     */
    private boolean refreshing = true;
    /**
     * Pages are 1-based: refresh resets to 1 and load-more adds one.
     */
    private int pageNum = 1;

    private String punitId;
    private String buId;
    private String burId;
    /**
     * What 1 carries a List of members and what 2 carries an error string; the Handler is bound to
     * the looper of the thread that creates the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The indicator closed depends on the refreshing flag at the moment the result
                // arrives.
                if (refreshing) {
                    mMemberRv.refreshComplete();
                } else {
                    mMemberRv.loadMoreComplete();
                }
                // A null or empty page, on refresh or load-more, marks the list as having no more
                // pages.
                if ((List<ManagerMemberBean>) msg.obj == null || ((List<ManagerMemberBean>) msg.obj).size() == 0) {
                    mMemberRv.setNoMore(true);
                }
                // Load-more with, say, 10 items appends them; an empty load-more page adds
                // nothing. A refresh clears first, so a null result leaves the list empty.
                if ((List<ManagerMemberBean>) msg.obj != null && ((List<ManagerMemberBean>) msg.obj).size() > 0 && refreshing == false) {
                    members.addAll(((List<ManagerMemberBean>) msg.obj));
                } else if (refreshing == true) {
                    members.clear();
                    if (msg.obj != null) {
                        members.addAll((List<ManagerMemberBean>) msg.obj);
                    }
                }
                adapter.notifyDataSetChanged();
            } else if (msg.what == 2) {
                showToast((String) msg.obj);
            }
        }
    };

    @Override
    protected BasePresenter getPresenter() {
        return newPresenter();
    }

    /**
     * Being protected, this method can be overridden by a subclass to supply another presenter.
     */
    protected HouseMemberPresenter newPresenter() {
        return new HouseMemberPresenter(this, this);
    }

    @Override
    protected void startLoad() {
        // Needs initData to have built params first, since requestData writes into that map.
        requestData();
    }

    @Override
    public void initView() {
        setTitleText("住户列表");
        setRightTitleLayout(R.layout.layout_header_blue_btn_right);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        mMemberRv.setLayoutManager(layoutManager);
        mMemberRv.setEmptyView(mEmptyView);
    }

    @Override
    public void initData() {
        params = new HashMap<>();
        // punitId comes from the logged-in user and burId from the intent; buId is not sent with
        // requests and is only passed on to the add route.
        punitId = App.getInstance().getUser().getPunitId();
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
        params.put("punitId", punitId);
        params.put("burId", burId);
        members = new ArrayList<>();
        adapter = new HouseHoldMemberAdapter(members);
        mMemberRv.setAdapter(adapter);
        mMemberRv.setRefreshing(true);
        mMemberRv.setLoadingListener(this);
    }

    @Override
    public void initListeners() {
        TextView btn = (TextView) mTitleRightLayout.findViewById(R.id.info);
        btn.setText(R.string.house_registration_str);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RouterRequest) Router.build("activity://HouseHold2AddActivity")).putExtra("buId", buId).putExtra("burId", burId).navigate();
            }
        });
    }

    @Override
    public void onMembersLoaded(List<ManagerMemberBean> member) {
        // Results go through the handler so the list and adapter are changed only on the handler's
        // thread.
        handler.obtainMessage(1, member).sendToTarget();
    }

    @Override
    public void showError(String error) {
        handler.obtainMessage(2, error).sendToTarget();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_member;
    }

    @Override
    @OnClick(R.id.title_left_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // The list view is reset before page 1 is requested so the new load starts from a fresh
        // state.
        mMemberRv.reset();
        pageNum = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // The increment comes before the request because requestData reads pageNum; after page 1,
        // load-more sends "2".
        pageNum += 1;
        refreshing = false;
        requestData();
    }

    private void requestData() {
        // The same map is reused, so only pageNum is overwritten each time while punitId and burId
        // stay.
        params.put("pageNum", "" + pageNum);
        ((HouseMemberPresenter) mPresenter).loadMembers(params);
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        switch (event.getType()) {
            case MANAGE_MEMBER_REFRESH:
                // Reloads the list from page 1, replacing what is shown.
                onRefresh();
                break;
        }
    }
}
