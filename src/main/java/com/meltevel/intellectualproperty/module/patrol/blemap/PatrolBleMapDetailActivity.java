/*
 * Shows a list of patrol staff for a TypeBean passed in the starting intent and lets the user
 * narrow it by a typed name. initData reads the bean and sets the title. initView builds the list,
 * creates the PatrolDataPresenter and makes the first loadPatrolers call, choosing a search type
 * from the bean's type and time. The presenter answers through onPatrolersLoaded or onLoadFailed,
 * and a loaded list replaces the contents of the shared patrolers list the adapter draws from. The
 * adapter receives the handler, where a what-1 message carrying a PatrolerBean opens that
 * patroler's trajectory map.
 */
package com.meltevel.intellectualproperty.module.patrol.blemap;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.PatrolerBean;
import com.meltevel.intellectualproperty.bean.TypeBean;
import com.meltevel.intellectualproperty.module.patrol.PatrolDataPresenter;
import com.meltevel.intellectualproperty.module.patrol.PatrolDetailAdapter;
import com.meltevel.intellectualproperty.module.patrol.PatrolDetailView;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.List;

public class PatrolBleMapDetailActivity extends AppActivity<BaseEvent> implements PatrolDetailView {

    @BindView(R.id.manager_rv)
    XRecyclerViewPld mManagerRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;

    /**
     * Set in initView to 1, 2 or 3 and reused unchanged by the name filter in onViewClicked.
     */
    private int searchType;
    private String dpId;
    private TypeBean typeBean;
    private String searchTime;
    /**
     * Shared with the adapter and refilled in place rather than replaced, so the adapter keeps
     * drawing from the same list.
     */
    private List<PatrolerBean> patrolers = new ArrayList<>();
    private PatrolDataPresenter presenter;
    private PatrolDetailAdapter adapter;
    private LoadingDialog loadingDialog;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_patrol_detail;
    }

    @Override
    public void initData() {
        // Without a TypeBean extra, typeBean, searchTime and dpId stay null.
        if (getIntent() != null && getIntent().hasExtra("TypeBean")) {
            typeBean = (TypeBean) getIntent().getSerializableExtra("TypeBean");
            searchTime = typeBean.getTime();
            dpId = typeBean.getDpId();
        }

        // A type other than delay or dp_id matches no case and leaves the title as it is; any
        // exception here is printed and the loading dialog hidden.
        try {
            switch (typeBean.getType()) {
                case "delay":
                    setTitleText(getString(R.string.patrol_detail));
                    break;
                case "dp_id":
                    setTitleText(typeBean.getName());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mFilterEdit.setHint(getString(R.string.patrol_name_hint));
        mFilterEdit.setHintTextColor(getResources().getColor(R.color.gray));
        mRightTv.setVisibility(View.VISIBLE);
        // The adapter gets the same patrolers list and the handler, so list updates and item
        // messages both come back through this activity.
        adapter = new PatrolDetailAdapter(PatrolBleMapDetailActivity.this,patrolers,R.layout.item_patrol_detail,handler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PatrolBleMapDetailActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mManagerRv.setLayoutManager(linearLayoutManager);
        mManagerRv.setAdapter(adapter);
        mManagerRv.setEmptyView(mEmptyView);
        presenter = new PatrolDataPresenter(PatrolBleMapDetailActivity.this, PatrolBleMapDetailActivity.this);
        // Paging and pull-to-refresh are off, so the only loads are the first one below and the
        // name filter.
        mManagerRv.setLoadingMoreEnabled(false);
        mManagerRv.setPullRefreshEnabled(false);
        // Hidden again by onPatrolersLoaded, onLoadFailed or the catch below.
        showLoadingDialog();
        try {
            // search type: 1 = default, 2 = filtered by time, 3 = by dp_id
            switch (typeBean.getType()) {
                case "delay":
                    // Example: a delay bean with an empty time gives type 1 and all-empty
                    // arguments; with a time set it gives type 2 and sends that time as the second
                    // argument.
                    if (StringUtils2.isEmpty(searchTime)) {
                        LogUtils.log("mSearchTime------------INT_DEFAULT");
                        searchType = 1;
                        presenter.loadPatrolers("", "", "", searchType);
                    } else {
                        LogUtils.log("mSearchTime------------INT_FILETER");
                        searchType = 2;
                        presenter.loadPatrolers("", searchTime, "", searchType);
                    }
                    break;
                case "dp_id":
                    searchType = 3;
                    // Type 3 sends searchTime as is together with the bean's dpId.
                    presenter.loadPatrolers("", searchTime, typeBean.getDpId(), searchType);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
        }
    }

    @Override
    public void onPatrolersLoaded(List<PatrolerBean> list) {
        // Posted to the UI thread so the list and adapter are touched only there, whichever thread
        // the presenter calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                // A null list keeps the previous entries but still refreshes the view.
                if (list != null) {
                    patrolers.clear();
                    patrolers.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onLoadFailed(String msg) {
        // Only the dialog is hidden; the message is not shown and the current list stays.
        hideLoadingDialog();
    }

    @OnClick({R.id.title_left_iv, R.id.right_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                // The typed name becomes the first argument, while time, dpId and search type stay
                // those of the first load, so the filter narrows the same query.
                String filterStr = mFilterEdit.getText().toString();
                if (StringUtils2.isEmpty(filterStr)) {
                    showToast(R.string.patrol_name_null);
                } else {
                    showLoadingDialog();
                    presenter.loadPatrolers(filterStr,searchTime,dpId, searchType);
                }
                break;
            case R.id.title_left_iv:
                finish();
                break;
        }
    }

    /**
     * Created on first use and reused; being cancelable, it can be dismissed while a request is
     * still running.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(PatrolBleMapDetailActivity.this);
            loadingDialog.setLoadingText(getString(R.string.geting));
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
        }
        loadingDialog.showLoading();
    }

    private void hideLoadingDialog() {
        // The null check covers the initData failure path, which can run before the dialog was
        // ever created.
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    // A what-1 message must carry a PatrolerBean in obj, which is passed on as the
                    // PatrolerBean extra to the trajectory map route.
                    PatrolerBean patrolerBean = (PatrolerBean) msg.obj;
                    ((RouterRequest) Router.build("activity://PatrolBleTrajectoryMapActivity")).withExtra("PatrolerBean",patrolerBean).navigate();
                    break;

            }
        }
    };
}
