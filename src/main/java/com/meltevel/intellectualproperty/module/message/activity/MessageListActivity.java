/*
 * Shows a paged list of messages, with a presenter doing the loading and MessageListAdapter
 * holding the rows and the selection. initView registers two callbacks on srlMain that request
 * page 1 or the next page. Each callback first sets refreshState and the loading flag. The
 * presenter answers through onMessagesLoaded or onLoadFailed, which branch on refreshState and
 * clear loading. A title-bar button toggles the adapter's edit mode; in edit mode a row tap
 * toggles its selection, and the footer buttons send the checked ids to the presenter to mark them
 * read or delete them. After either action succeeds, the list leaves edit mode and reloads page 1
 * as INIT.
 */
package com.meltevel.intellectualproperty.module.message.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.d_2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.message.Message;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.jump.MessageJumper;
import com.meltevel.intellectualproperty.m.message.contract.MessageListPresenter;
import com.meltevel.intellectualproperty.m.message.contract.MessageListView;
import com.meltevel.intellectualproperty.m.message.presenter.MessageListPresenterImpl;
import com.meltevel.intellectualproperty.module.message.adapter.MessageListAdapter;
import com.meltevel.intellectualproperty.utils.ViewUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageListActivity extends AppActivity implements MessageListView {

    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.rlFooter)
    View rlFooter;
    @BindView(R.id.ivAllCheck)
    ImageView ivAllCheck;
    @BindView(R.id.tvAllCheck)
    TextView tvAllCheck;
    private MessageListPresenter presenter;
    private MessageListAdapter adapter;
    /**
     * Records which kind of request is in flight (INIT, REFRESH or MORE), so the shared result
     * callbacks know whether to replace rows, append them or undo a page step.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT; // 刷新状态
    /**
     * Page number of the last request, starting at 1. It is reset to 1 for INIT and REFRESH,
     * raised before a MORE request and lowered again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * True while a callback-started request is pending; a callback arriving meanwhile is turned
     * away instead of starting an overlapping load.
     */
    private boolean loading = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.message_activity_list;
    }

    @Override
    public Context getContext6() {
        return this;
    }

    @Override
    public void initView() {
        setTitleCenterText("消息中心");
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        RefreshConfig.initRefreshLayout(this, srlMain, true);
        srlMain.H(new d_2() {
            @Override
            public void c(@NonNull j refreshLayout) {
                // Only one callback-started request may run at a time; if one is pending, this
                // calls srlMain.t(false) and leaves pageIndex and refreshState untouched.
                if (!loading) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loading = true;
                    // Callback requests pass false as the second argument, while initData and the
                    // reloads after read or delete pass true.
                    presenter.loadMessages(pageIndex, false);
                } else srlMain.t(false);
            }
        });
        srlMain.G(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (!loading) {
                    // pageIndex advances before the request so the presenter gets the next page,
                    // e.g. 2 after page 1; onLoadFailed steps it back if that page fails.
                    ++pageIndex;
                    refreshState = RefreshStateEm.MORE;
                    loading = true;
                    presenter.loadMessages(pageIndex, false);
                } else srlMain.o(false);
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.divider));
        rvMain.setItemAnimator(null);
        // The adapter starts empty; rows arrive only through setMessages, called from
        // onMessagesLoaded.
        adapter = new MessageListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int id = view.getId();
                // Taps on a row's llContainer toggle its selection in edit mode, and otherwise
                // open the message through MessageJumper.
                if (id == R.id.llContainer) {
                    Message message = (Message) baseQuickAdapter.getItem(i);
                    if (adapter.isEditMode()) {
                        adapter.toggleChecked(message);
                    } else {
                        new MessageJumper().jump(getActivity(), message);
                        // 设置消息已读
                        message.setIsRead(1);
                        // The read flag changes only on the local Message object;
                        // notifyDataSetChanged rebinds all rows so convert draws them from the
                        // updated objects.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        adapter.o(rvMain);
        srlMain.B(false);
        srlMain.a(false);
        // The adapter starts outside edit mode, so this hides rlFooter and labels the title button
        // 编辑.
        updateEditViews();
    }

    @Override
    public void initData() {
        presenter = new MessageListPresenterImpl(this);
        // 首次加载消息
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        // INIT makes onMessagesLoaded replace the adapter's rows and pass data_empty_view to the
        // adapter.
        presenter.loadMessages(pageIndex, true);
    }

    @Override
    public void initListener() {
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) return;
                // setEditMode also clears every check and allChecked, so both the footer and the
                // select-all views are redrawn afterwards.
                adapter.setEditMode(!adapter.isEditMode());
                updateEditViews();
                updateCheckAllView();
            }
        });
    }

    @Override
    public void onMessagesLoaded(List<Message> messages) {
        // A null list is treated as empty, so the size checks below never meet null.
        if (messages == null) messages = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setMessages(messages, true);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setMessages(messages, true);
                srlMain.q();
                break;
            case MORE:
                // An empty MORE page appends nothing and takes the srlMain.p() branch; a non-empty
                // one is appended through setMessages with refresh false.
                if (messages.size() > 0) {
                    adapter.setMessages(messages, false);
                    srlMain.l();
                } else {
                    srlMain.p();
                }
                break;
        }
        // E.g. an INIT or REFRESH that returns 0 messages passes false to both calls, as initView
        // does; any MORE result or any non-empty result passes true.
        if (refreshState == RefreshStateEm.MORE || messages.size() != 0) {
            srlMain.B(true);
            srlMain.a(true);
        } else {
            srlMain.B(false);
            srlMain.a(false);
        }
        // loading is cleared only after the adapter and srlMain have been updated.
        loading = false;
    }

    @Override
    public void onSetReadSuccess(String success) {
        showToast(success);
        // Leaving edit mode empties the selection before the list reloads from page 1 as INIT, so
        // no stale ids survive the reload.
        adapter.setEditMode(false);
        updateEditViews();
        // 重新加载消息
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadMessages(pageIndex, true);
    }

    @Override
    public void onDeleteSuccess(String success) {
        showToast(success);
        adapter.setEditMode(false);
        updateEditViews();
        // 重新加载消息
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadMessages(pageIndex, true);
    }

    @OnClick({R.id.llAllCheck, R.id.btnSetRead, R.id.btnDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAllCheck:
                // Flips select-all: true fills the adapter's checked set with the id of every
                // loaded row, and false empties it.
                adapter.setAllChecked(!adapter.isAllChecked());
                updateCheckAllView();
                break;
            case R.id.btnSetRead:
                // Sends the checked ids as text together with the allChecked flag, in the same
                // form deleteMessages gets below.
                presenter.setMessagesRead(adapter.getCheckedIdsText(), adapter.isAllChecked());
                break;
            case R.id.btnDelete:
                presenter.deleteMessages(adapter.getCheckedIdsText(), adapter.isAllChecked());
                break;
        }
    }

    @Override
    public void onLoadFailed(String reason) {
        showToast(reason);
        loading = false;
        // INIT has no case here, so a failed first load only shows the toast.
        switch (refreshState) {
            case REFRESH:
                srlMain.t(false);
                break;
            case MORE:
                // Undoes the increment made before the MORE request: a failed page 3 leaves
                // pageIndex at 2, so the next attempt asks for page 3 again.
                --pageIndex;
                srlMain.o(false);
                break;
        }
    }

    @Override
    public void showLoading() {
        // showLoading only calls dismissMessage; no indicator is shown from here.
        dismissMessage();
    }

    @Override
    public void onShowWarning(String warning) {
        showToast(warning);
    }

    @Override
    public void onShowError(String error) {
        showToast(error);
    }

    @Override
    public void onShowInfo(String info) {
        // Info messages go through showToast2, while warnings, errors and load failures go through
        // showToast.
        showToast2(info);
    }

    /**
     * Redraws the select-all icon, label and text color from adapter.isAllChecked(); it runs after
     * select-all clicks and edit-mode toggles.
     */
    private void updateCheckAllView() {
        if (adapter.isAllChecked()) {
            // 全部选中
            ivAllCheck.setImageResource(R.mipmap.selected_nor);
            tvAllCheck.setText("全选");
            tvAllCheck.setTextColor(getColorCompat(R.color.colorPrimary));
        } else {
            // 取消全部选中
            ivAllCheck.setImageResource(R.mipmap.selected_pre);
            tvAllCheck.setText("取消");
            tvAllCheck.setTextColor(getColorCompat(R.color.item_subtitle));
        }
    }

    /**
     * Keeps the title button text and the footer visibility in step with the adapter's edit mode;
     * it must run after each setEditMode call, since the adapter does not touch these views.
     */
    private void updateEditViews() {
        TextView tvInfo = mTitleRightLayout.findViewById(R.id.info);
        if (adapter.isEditMode()) {
            // 显示编辑视图
            tvInfo.setText("取消");
            ViewUtils.show(rlFooter);
        } else {
            tvInfo.setText("编辑");
            ViewUtils.hide(rlFooter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created in initData, so it is null-checked before onDestroy is forwarded to
        // it.
        if (presenter != null) presenter.onDestroy();
    }
}
