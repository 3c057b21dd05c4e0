/*
 * Shows a paged, pull-to-refresh list of residents and either opens a resident's detail screen or
 * returns the chosen resident to an earlier screen. fetchMembers builds the query from the
 * logged-in user, the burId extra and the current page, and passes it to HouseMemberPresenter. The
 * presenter reports back through showMembers or showMessage, which only post messages to a
 * Handler; handleMessage then stops the refresh or load-more indicator and replaces or extends the
 * shared members list before notifying the adapter. onRefresh and onLoadMore set pageNum and
 * isRefreshing before each fetch, and handleMessage reads isRefreshing to decide between replacing
 * and appending.
 */
package com.meltevel.intellectualproperty.module.job.jobaddowner;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter.OnItemClickListener;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.event.ChooseMemberEvent;
import com.meltevel.intellectualproperty.module.common.activity.ChooseHouseActivity;
import com.meltevel.intellectualproperty.module.househr.HouseMemberPresenter;
import com.meltevel.intellectualproperty.module.househr.HouseMemberView;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 住户列表
 */
public class RoomMemberActivity extends BaseMvpActivity implements  OnItemClickListener, HouseMemberView, XRecyclerView.LoadingListener {


    @BindView(R.id.member_rv)
    XRecyclerView mMemberRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Adapter built over the same members list the Handler mutates, so notifyDataSetChanged shows
     * changes without handing it a new list.
     */
    private RoomMenberAdapter adapter;
    /**
     * One map reused for every request; each fetch overwrites all four keys, so no stale values
     * survive.
     */
    private HashMap<String, String> params;

    /**
     * True while a result should replace the list, false while it should be appended; it starts
     * true so the first page replaces.
     */
    private boolean isRefreshing = true;
    private List<ManagerMemberBean> members;
    /**
     * Page requested next, starting at 1; refresh resets it to 1 and load-more adds one before
     * fetching.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    //选择成员标识
    private boolean selectMemberMode = false;

    /**
     * Fully qualified name of this class held as a public constant for use elsewhere.
     */
    public static String CLASS_NAME ="com.meltevel.intellectualproperty.module.job.jobaddowner.RoomMemberActivity";

    //handler用于异步消息处理
    private Handler handler = new Handler(){
        // Runs on the looper of the thread that created the Handler, so views are touched there
        // and not on the presenter's callback thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 carries a member list from showMembers; what 2 carries a text message from
            // showMessage.
            if(msg.what == 1) {
                // Ends whichever indicator the last request started, chosen by isRefreshing.
                if(isRefreshing){
                    mMemberRv.refreshComplete();
                }else{
                    mMemberRv.loadMoreComplete();
                }
                //没有更多数据处理，提示
                if(  (List<ManagerMemberBean>)msg.obj == null  || ((List<ManagerMemberBean>)msg.obj).size()==0){
                    // A null or empty page marks the list as having no more data, for both refresh
                    // and load-more.
                    mMemberRv.setNoMore( true);
                }

                // Example: load-more returning 10 members appends them; load-more returning an
                // empty list changes nothing, since neither branch matches.
                if(  ((List<ManagerMemberBean>)msg.obj) != null  && ((List<ManagerMemberBean>)msg.obj).size()>0 && !isRefreshing  ) {
                    members.addAll( (List<ManagerMemberBean>) msg.obj);
                }else if(isRefreshing){
                    // A refresh always clears the list first, so a refresh returning null or an
                    // empty page leaves the list empty.
                    members.clear();
                    if(msg.obj != null)
                        members.addAll( (List<ManagerMemberBean>) msg.obj);
                }
                //刷新列表
                adapter.notifyDataSetChanged();
            }else if(msg.what == 2) {
                // Error text from the presenter is shown as a toast.
                showToast((String )msg.obj);
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // Presenter creation goes through newPresenter so the type cast back in fetchMembers
        // matches it.
        return newPresenter();
    }

    @Override
    protected void requestData() {
        // Loads using the current pageNum and isRefreshing, which start as 1 and true.
        fetchMembers();
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Fetches again without resetting pageNum or isRefreshing, so the result is handled like
        // the last request type.
        fetchMembers();
    }

    protected HouseMemberPresenter newPresenter(){
    // The activity is passed twice, as context and as the HouseMemberView that receives results.
    return new HouseMemberPresenter(this,this);
}

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        // params and members are created here; members must exist before initData passes it to the
        // adapter, and params before any fetchMembers call.
        params = new HashMap<>();
        members = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMemberRv.setLayoutManager(layoutManager);
        // The empty view is tied to the list here; the widget decides when to show it.
        mMemberRv.setEmptyView(mEmptyView);

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_room_member;
    }

    @Override
    public void initData() {
        // When the selectMemberMode extra is true, tapping a resident returns it instead of
        // opening its details; absent means false.
        selectMemberMode = getIntent().getBooleanExtra("selectMemberMode",false);
        setTitleText(getString(R.string.house_manager_member_str));
        adapter = new RoomMenberAdapter(this, members, R.layout.item_room_menber);
        mMemberRv.setAdapter(adapter);
        // Starts the refresh indicator; handleMessage ends it because isRefreshing is initially
        // true.
        mMemberRv.setRefreshing(true);
        // From here pull-down and scroll-to-end call onRefresh and onLoadMore.
        mMemberRv.setLoadingListener(this);

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void showMembers(List<ManagerMemberBean> members) {
        // The list is wrapped as what 1 and posted so the UI work runs in handleMessage.
        Message msg = handler.obtainMessage(1,members);
        msg.sendToTarget();
    }

    @Override
    public void showMessage(String msg) {
        // The error text is posted as what 2.
        Message msgerr = handler.obtainMessage(2,msg);
        msgerr.sendToTarget();
    }

    // 刷新
    @Override
    public void onRefresh() {
        // Marks the next result as a replacement, resets the list's no-more state and restarts
        // paging at page 1.
        isRefreshing = true;
        mMemberRv.reset();
        pageNum = 1;
        fetchMembers();

    }

    //加载更多
    @Override
    public void onLoadMore() {
        // The page is advanced before fetching, so after page 1 the next load-more asks for page
        // 2.
        pageNum++;
        isRefreshing = false;
        fetchMembers();
   }
    /**
     * Sends the user's punitId, the burId extra and the page settings as strings; pageSize is
     * always 10.
     */
    private void fetchMembers() {
        // 拼接参数
        params.put("punitId", App.getInstance().getUser().getPunitId());
        params.put("burId", getIntent().getStringExtra("burId"));
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        ((HouseMemberPresenter) presenter).loadMembers(params);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions are shifted by one before indexing members, so position 1 selects the first
        // member.
        ManagerMemberBean bean = members.get(position - 1);
        bean.setBurId(getIntent().getStringExtra("burId"));
        // Browse mode opens the detail screen through the router with the bean as the data extra.
        if(!selectMemberMode)
            ((RouterRequest )Router.build("activity://RoomMemberDetailActivity"))
                    .putExtra("data",bean)
                    .navigate();
        else {
            // Selection mode closes ChooseHouseActivity if it is on the stack, posts the chosen
            // id, name, mobile and hinfo on the default EventBus, then closes this screen.
            ActivityStack.finishActivity(ChooseHouseActivity.class);
            EventBus.getDefault().post(new ChooseMemberEvent(bean.getId(),
                    bean.getName(),bean.getMobile(),bean.getHinfo()));
            finish();
        }
    }
}
