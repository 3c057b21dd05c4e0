/*
 * Shows one status tab's work items as a paged list and keeps that list in step with the hosting
 * activity. Each load calls WorkPresenter.getWorkList with the tab index, the repair type, the
 * page number and a filter bean. The view callbacks showList and showLoadError then replace or
 * extend workList, which the adapter holds by reference. FilterEvents from the EventBus switch the
 * type, apply a date range or reload. Accepting an item goes from the adapter through the Handler
 * to RepairPresenter.acceptWork, and onWorkReceived then reloads page 1.
 */
package com.meltevel.intellectualproperty.module.work;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.event.FilterEvent;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.work.RepairPresenter;
import com.meltevel.intellectualproperty.module.repair.RepairView;
import com.meltevel.intellectualproperty.utils.NetworkUtils;
import com.meltevel.intellectualproperty.utils.SpUtil;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairFragment extends BaseFragment implements RecyclerAdapter.OnItemClickListener, RepairView , WorkView, XRecyclerViewPld.LoadingListener {

    public static boolean needRefresh;
    @BindView(R.id.complaint_listview)
    XRecyclerViewPld xRecyclerView;
    @BindView(R.id.ll_nodata)
    RelativeLayout ll_nodata;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    private RepairAdapter adapter;
    private LoadingDialog loadingDialog;
    private String tag = RepairFragment.class.getSimpleName();
    private List<WorkBean> workList = new ArrayList<>();
    /**
     * Page being requested, starting at 1; a page 1 result replaces the list and any later page is
     * appended to it.
     */
    private int pageNo = 1;
    /**
     * Category sent with every request; showList picks its empty text from it: 0 repair, 1
     * complaint, 2 report, and 3 the plain "no records" text.
     */
    private int repairType;
    /**
     * Sent with every request; it starts empty and is replaced by the date-range bean carried by a
     * type 5 event.
     */
    private WorkBean filter = new WorkBean();
    private int tabIndex;
    private final int statusCodeA = 3;
    private final int statusCodeB = 4;


    @Override
    protected BasePresenter createPresenter() {
        // Every request below casts presenter to WorkPresenter, so this must keep returning one.
        return newPresenter();
    }

    @Override
    protected void startRefresh() {
        xRecyclerView.setRefreshing(true);
    }

    /**
     * 新建一个工作presenter
     */
    protected WorkPresenter newPresenter() {
        return new WorkPresenter(getActivity(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        // 8 is View.GONE.
        setTitleVisibility(8);
        repairType = SpUtil.getInt(getActivity(), "repair_type", 0);
        // The activity's switchTab stores TAB_KEY before committing the transaction that adds this
        // fragment, so each instance reads the tab it was added for; the value is not read again.
        tabIndex = SpUtil.getInt(getActivity(), "TAB_KEY");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
        xRecyclerView.setLayoutManager(layoutManager);

        // The adapter holds workList itself, so the list is changed in place and followed by
        // notifyDataSetChanged rather than reassigned; handler is already built here because field
        // initializers run before initView.
        adapter = new RepairAdapter(getActivity(), workList, R.layout.item_complaint_info,handler);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(this);


        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
    }


    @Override
    protected void onLazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, which also gives a newly added fragment its first load.
        refreshList(filter);

    }

    public void refreshList(WorkBean filter) {
        pageNo = 1;
        // repair_type is read again because the activity may have changed it while this fragment
        // was hidden or paused.
        repairType = SpUtil.getInt(getActivity(), "repair_type", 0);
        ((WorkPresenter) presenter).getWorkList(tabIndex, repairType, pageNo, filter);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps the current repairType and filter and only resets the page.
        pageNo = 1;
        ((WorkPresenter) presenter).getWorkList(tabIndex, repairType, pageNo, filter);
    }

    @Override
    public void onLoadMore() {
        // pageNo is advanced before the request and stepped back if that page comes back empty
        // or fails.
        pageNo++;
        ((WorkPresenter) presenter).getWorkList(tabIndex, repairType, pageNo, filter);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void showList(List<WorkBean> workBeanList) {
        hideLoading();
        // The view binding sets the bound views to null on unbind, so a reply that arrives after
        // the view is gone stops here.
        if (xRecyclerView == null) {
            return;
        }
        xRecyclerView.refreshComplete();

        // An empty page 1 clears the list and shows the no-data panel. An empty later page undoes
        // the increment from onLoadMore: if pageNo 3 comes back empty it goes back to 2, so the
        // next load-more asks for page 3 again.
        if (workBeanList == null || workBeanList.size() <= 0) {
            if (pageNo == 1) {
                  workList.clear();
                adapter.notifyDataSetChanged();
                xRecyclerView.setVisibility(View.GONE);
                ll_nodata.setVisibility(View.VISIBLE);
                tv_nodata.setText("");
                // The stored type is used, not the field, so the text follows the category the
                // activity last selected.
                repairType = SpUtil.getInt(getActivity(), "repair_type", 0);
                if (repairType == 0) {
                    tv_nodata.setText("暂无报修记录");
                } else if (repairType == 1) {
                    tv_nodata.setText("暂无投诉记录");
                } else if (repairType == 2) {
                    tv_nodata.setText("暂无报事记录");
                } else if (repairType == 3) {
                    tv_nodata.setText("暂无记录");
                }
            } else {
                pageNo--;
                showToast("没有更多数据...");
            }
            return;
        }
        // Only a non-empty page 1 clears the old items, so a failed or empty first load leaves
        // nothing stale behind the no-data panel.
        if (pageNo == 1) {
              workList.clear();
        }
        workList.addAll( workBeanList);
        adapter.notifyDataSetChanged();
        xRecyclerView.setVisibility(View.VISIBLE);
        ll_nodata.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError(String errorMsg) {
        hideLoading();
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
        }
        // Only a failed load-more has an increment to undo, so pageNo never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        if (errorMsg != null) {
            showToast(errorMsg);
        }
    }

    /**
     * The clicked position is reduced by one before workList is indexed, so position 1 opens
     * workList.get(0); the item goes to the details screen under the key "data".
     */
    @Override
    public void onItemClick(View view, int position) {

        ((RouterRequest) Router.build("activity://RepairDetailsActivity")).with("data",  workList.get(position-1)).navigate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(FilterEvent event) {

        // Without a network only a toast is shown, and pageNo, repairType and filter keep their
        // old values.
        if (!NetworkUtils.isConnected((getActivity()))) {
            showToast(R.string.net_unconnect_check);
            return;
        } else {
            showLoading();
        }

        pageNo = 1;
        // Every registered instance receives the event and keeps the tab read in initView.

        if (event.getType() == 0) {
            // The activity posts types 0, 1 and 2 before it stores the new repair_type. A MAIN
            // subscriber is called at once when the post comes from the main thread. So the type
            // is taken from the event code: 0 becomes 0, 1 becomes 2, and 2 becomes 1.
            repairType = 0;
            ((WorkPresenter) presenter).getWorkList(tabIndex, 0, pageNo, filter);

        } else if (event.getType() == 1) {
            repairType = 2;
            ((WorkPresenter) presenter).getWorkList(tabIndex, 2, pageNo, filter);

        } else if (event.getType() == 2) {
            repairType = 1;
            ((WorkPresenter) presenter).getWorkList(tabIndex, 1, pageNo, filter);
        } else if (event.getType() == 3) {
            // Type 3 comes from the menu's "handled by me" entry and reloads with the stored type.
            needRefresh = true;
            repairType = SpUtil.getInt(getActivity(), "repair_type", 0);
            ((WorkPresenter) presenter).getWorkList(tabIndex, repairType, pageNo, filter);
        } else if (event.getType() == 4) {
            // Type 4 is posted when the activity re-shows an existing tab fragment.
            repairType = SpUtil.getInt(getActivity(), "repair_type", 0);
            ((WorkPresenter) presenter).getWorkList(tabIndex, repairType, pageNo, filter);
        } else if (event.getType() == 5) {
            pageNo = 1;
            // The date range is kept in filter, so pull-to-refresh and load-more run with it.
            WorkBean dateFilter = (WorkBean) event.getData();
            // The bean is kept by reference, so the activity's filter object becomes this
            // fragment's filter.
            filter = dateFilter;
            repairType = SpUtil.getInt(getActivity(), "repair_type", 0);
            ((WorkPresenter) presenter).getWorkList(tabIndex, repairType, pageNo, dateFilter);
        } else if (event.getType() == -1) {

            ((WorkPresenter) presenter).getWorkList(tabIndex, 3, pageNo, filter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onWorkReceived() {
        // Returns when the fragment is detached, since there is then no activity to post to.
        if (getActivity() == null) {
            return;
        }
        // The toast and the reload are posted to the UI thread before they touch views or the
        // presenter.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                showToast("接收工作成功，可以开始处理了...");
                pageNo = 1;
                ((WorkPresenter) presenter).getWorkList(tabIndex, repairType, pageNo, filter);

            }
        });
    }

    private void receiveWork(WorkBean repairBean){
        HashMap param = new HashMap();
        UserBean user = App.getInstance().getUser();
        // Nothing is sent without a logged-in user or while the list is empty.
        if (user==null || workList.size()<=0) return;
        param.put("pmuid", user.getPmuid());
        param.put("punitId", user.getPunitId());
        param.put("repairId", repairBean.getId() + "");
        // A new RepairPresenter is built for each request, with this fragment as its view.
        new RepairPresenter(getActivity(), this).acceptWork(param);
    }
    /**
     * The adapter sends what == 1 with the WorkBean in obj to accept that item; any other code is
     * ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 1:

                    WorkBean repairBean = (WorkBean) msg.obj;
                    receiveWork(repairBean);

                    break;

                default:
                    break;
            }
        }
    };
    /**
     * 开始加载
     */
    public void showLoading() {

        // Closes any dialog still open, so a second showLoading before hideLoading does not leave
        // the first one on screen.
        if (loadingDialog != null) {
            loadingDialog.closeDialog();
        }
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setMessage(getActivity().getString(R.string.geting));
        // The user cannot dismiss it; only hideLoading closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.showDialog();

    }

    /**
     * 关闭加载
     */
    private void hideLoading() {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                // Setting the field to null lets the next showLoading start fresh and makes any
                // extra hideLoading call do nothing.
                if (loadingDialog != null) {
                    loadingDialog.closeDialog();
                    loadingDialog = null;
                }
            }
        });
    }
}
