/*
 * Lets the user pick door permission units and submit them for authorization. initData creates the
 * presenter and asks it for the list. The list arrives through the DoorAuthView callback
 * showAuthList, which builds a DoorAuthAdapter over the PMAuth items and turns taps on a row's
 * container into selection toggles. The select-all and finish buttons read the selection from that
 * adapter; finish joins the checked items' punit ids into the string handed to submitAuth. On
 * success, onSubmitSuccess gives the default EventBus a BaseEvent carrying REFRESH_DOOR_CHANNEL,
 * opens the result route and closes this screen.
 */
package com.meltevel.intellectualproperty.module.doorauth.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.widget.dialog.DialogHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.auth.PMAuth;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.mvp.doorauth.contract.DoorAuthPresenter;
import com.meltevel.intellectualproperty.mvp.doorauth.contract.DoorAuthView;
import com.meltevel.intellectualproperty.mvp.doorauth.presenter.DoorAuthPresenterImpl;
import com.meltevel.intellectualproperty.module.doorauth.adapter.DoorAuthAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/DoorAuth/Index")
public class DoorAuthActivity extends AppActivity implements DoorAuthView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.allCheck)
    TextView mAllCheckText;
    @BindView(R.id.finish)
    TextView mFinishText;

    /**
     * Holds the same list reference given to the current adapter and is replaced on each
     * showAuthList call.
     */
    private List<PMAuth> authList;
    /**
     * Stays null until showAuthList runs. onViewClicked checks for that, while updateAllCheckText
     * assumes it is already set.
     */
    private DoorAuthAdapter adapter;
    private DoorAuthPresenter presenter;

    @Override
    public void showErrorToast(String msg) {
        showToast(msg);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showMessageToast(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress() {
        dismissMessage();
    }

    @Override
    public void showInfoToast(String msg) {
        showInfoTip(msg);
    }

    @Override
    public void showAuthList(List<PMAuth> data) {
        // Each call builds a new adapter, so any selection held by the previous adapter is
        // dropped.
        authList = data;
        adapter = new DoorAuthAdapter(authList);
        adapter.o(mRecyclerView);
        adapter.b0(R.layout.data_empty_view);
        // Must come after the adapter is assigned, since updateAllCheckText reads its checked
        // count.
        updateAllCheckText();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's container view change the selection; any other child id
                // is ignored here.
                if (view.getId() == R.id.container) {
                    // The outer field is named explicitly because the listener's own adapter
                    // parameter shadows it.
                    DoorAuthActivity.this.adapter.toggleSelection(position);
                    updateAllCheckText();
                }
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().k(new BaseEvent(Event.REFRESH_DOOR_CHANNEL));
        ARouter.getInstance().build("/DoorAuth/Result").navigation();
        // Closing this screen after starting the result route keeps the submitted selection off
        // the back stack.
        finish();
    }

    @Override
    public void initView() {
        setTitleCenterText("门禁授权");
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        // The info view belongs to the header layout added on the line above, so this lookup must
        // follow addTitleRightView. initListener looks it up again to attach navigation to the
        // record list.
        TextView infoText = mTitleRightLayout.findViewById(R.id.info);
        infoText.setText("授权记录");
        RefreshConfig.setupRefreshLayout(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_item));
    }

    @Override
    public void initData() {
        presenter = new DoorAuthPresenterImpl(this);
        presenter.getAuthList();
    }

    @Override
    public void initListener() {
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/DoorAuth/List").navigation();
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.doorauth_activity_list;
    }

    @OnClick({R.id.allCheck, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allCheck:
                // Before the list has loaded, the select-all tap does nothing.
                if (adapter != null) {
                    adapter.toggleSelectAll();
                    updateAllCheckText();
                }
                break;
            case R.id.finish:
                // A list that has not loaded yet and an empty selection both show the same prompt
                // instead of the confirm dialog.
                if (adapter == null || adapter.getCheckedCount() == 0) {
                    showToast("请选择需要授权的门禁");
                } else {
                    DialogHelper.showConfirmDialog(getAppCompatActivity(), "门禁授权", "点击确定将开启所选项目中所有门禁的开门权限，请确认？",
                            getString(R.string.ok), getString(R.string.cancel))
                            .s1(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    // Builds a comma-separated id string. For example, with
                                    // checked items whose getPunitId values are 7 and 9, the
                                    // buffer becomes "7,9," and the trailing comma is then cut,
                                    // giving "7,9".
                                    Iterator<Integer> positions = adapter.getCheckedPositions().iterator();
                                    StringBuffer stringBuffer = new StringBuffer();
                                    while (positions.hasNext()) {
                                        Integer position = positions.next();
                                        stringBuffer.append(adapter.getItem(position).getPunitId());
                                        stringBuffer.append(",");
                                    }
                                    String ids = stringBuffer.toString();
                                    // Relies on the checked-count guard above for a non-empty
                                    // buffer. With nothing appended, the end index would be -1 and
                                    // substring would throw.
                                    ids = ids.substring(0, ids.length() - 1);
                                    presenter.submitAuth(ids);
                                    return false;
                                }
                            }).m1(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            return false;
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shows "取消" while at least one row is checked and "全选" otherwise. Callers must have assigned
     * the adapter first.
     */
    private void updateAllCheckText() {
        mAllCheckText.setText(adapter.getCheckedCount() > 0 ? "取消" : "全选");
    }
}
