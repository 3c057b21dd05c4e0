/*
 * Shows door-access authorization entries in a selectable list and submits the chosen ones for
 * authorization. The presenter is created in initPresenter and asked to load at once; it answers
 * through showAuthList, which builds the adapter that the select-all and finish buttons depend on,
 * so both buttons do nothing useful until that callback has run. After a confirmation dialog,
 * finish joins the selected entries' punitId values into one comma-separated string and passes it
 * to presenter.authorize. onAuthSuccess then posts a refresh event, opens the result screen and
 * closes this one.
 */
package com.meltevel.intellectualproperty.module.doorAuth.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.auth.PMAuth;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.module.doorAuth.contract.DoorAuthListContract.DoorAuthListPresenter;
import com.meltevel.intellectualproperty.module.doorAuth.contract.DoorAuthListContract.DoorAuthListView;
import com.meltevel.intellectualproperty.module.doorAuth.adapter.DoorAuthAdapter;
import com.meltevel.intellectualproperty.module.doorAuth.presenter.DoorAuthListPresenterImpl;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.property.router.Router;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DoorAuthListActivity extends AppActivity implements DoorAuthListView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.allCheck)
    TextView mAllCheckText;
    @BindView(R.id.finish)
    TextView mFinishText;
    private DoorAuthListPresenter presenter;
    private List<PMAuth> authList;
    private DoorAuthAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.doorauth_activity_list;
    }

    @Override
    public void initView() {
        setHeaderTitle("门禁授权");
        setHeaderRightLayout(R.layout.layout_header_blue_btn_right);
        // The info view lives inside the layout just set as the header's right part, so it can
        // only be found after setHeaderRightLayout has run.
        TextView infoText = (TextView) mTitleRightLayout.findViewById(R.id.info);
        infoText.setText("授权记录");
        RefreshConfig.initRefreshLayout(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivityContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_item));
    }

    @Override
    public void initPresenter() {
        presenter = new DoorAuthListPresenterImpl(this);
        // Results come back through showAuthList or the show*Message callbacks of this view.
        presenter.loadAuthList();
    }

    @Override
    public void initListener() {
        // Relies on initView having installed the right header layout first, otherwise this lookup
        // returns null.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.open("activity://DoorAuthorizedListActivity");
            }
        });
    }

    @OnClick({R.id.allCheck, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allCheck:
                // adapter stays null until showAuthList has run, so clicks before the list loads
                // are ignored.
                if (adapter == null) {
                    return;
                }
                adapter.toggleSelectAll();
                updateCheckAllText();
                break;
            case R.id.finish:
                // Covers both "no data yet" and "nothing selected": the user gets a toast instead
                // of the confirmation dialog.
                if (adapter == null || adapter.getSelectedCount() == 0) {
                    showToast("请选择需要授权的门禁");
                    return;
                }
                DialogUtils.Builder builder = new DialogUtils.Builder(getActivityContext());
                builder.setMessage("点击确定将开启所选项目中所有门禁的开门权限，请确认？");
                builder.setPositiveButton(R.string.confirm_auth, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Selections are read when the user confirms, not when the dialog opens.
                        Set<Integer> positions = adapter.getSelectedPositions();
                        Iterator<Integer> iterator = positions.iterator();
                        StringBuffer sb = new StringBuffer();
                        while (iterator.hasNext()) {
                            Integer index = iterator.next();
                            PMAuth pmAuth = adapter.getItem(index);
                            // Every id is followed by a comma, and the trailing one is cut off
                            // after the loop.
                            sb.append(pmAuth.getPunitId());
                            sb.append(",");
                        }
                        String punitIdsOri = sb.toString();
                        // Drops the last comma: selected items with punitIds 5 and 9 build "5,9,"
                        // and send "5,9". This needs at least one selected item, which the count
                        // check above enforces when the dialog is opened.
                        String punitIds = punitIdsOri.substring(0, punitIdsOri.length() - 1);
                        presenter.authorize(punitIds);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Dialog alertDialog = builder.create();
                alertDialog.show();
                break;
        }
    }

    private void updateCheckAllText() {
        // The label turns to cancel as soon as one item is selected, not only when all are, so the
        // next tap on it goes through toggleSelectAll again.
        mAllCheckText.setText(adapter.getSelectedCount() > 0 ? "取消" : "全选");
    }

    @Override
    public void showAuthList(List<PMAuth> authList) {
        this.authList = authList;
        // Each call builds a new adapter over the new list, so any earlier selection is dropped.
        adapter = new DoorAuthAdapter(this.authList);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setEmptyView(R.layout.view_data_empty);
        updateCheckAllText();
        // Only taps on the R.id.container child of a row toggle that row's selection. Other child
        // ids reaching this callback are ignored.
        adapter.a(new BaseQuickAdapter.a_2() {
            @Override
            public void a(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.container:
                        adapter.toggleSelection(position);
                        updateCheckAllText();
                        break;
                }
            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void onAuthSuccess() {
        // The refresh event is posted before this screen finishes, so subscribers to
        // REFRESH_DOOR_CHANNEL can reload the door list.
        EventBus.getDefault().post(new BaseEvent(Event.REFRESH_DOOR_CHANNEL));
        Router.open("activity://DoorAuthResultActivity");
        finish();
    }

    @Override
    public void showWarningMessage(String message) {
        showToast(message);
    }

    @Override
    public Context getContext() {
        return getActivityContext();
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showInfoMessage(String message) {
        showToast(message);
    }
}
