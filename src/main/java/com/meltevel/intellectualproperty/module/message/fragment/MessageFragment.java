/*
 * Shows a paged, pull-to-refresh message list whose data comes from MessageListPresenter, which
 * answers through showMessages, onRefreshError, onDeleteSuccess and onSetReadSuccess. Before every
 * presenter.loadMessages call, page and refreshState are set, and the callbacks read refreshState
 * to decide how the result or error is applied to the adapter and srlMain. Edit mode is held by
 * the adapter and shows a footer with select-all, mark-read and delete actions. After a delete or
 * mark-read succeeds, the list reloads from page 1 and a MESSAGE_COUNT_REQUEST event is posted on
 * EventBus.
 */
package com.meltevel.intellectualproperty.module.message.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.d_2;
import com.meltevel.community.common.dialog.LoadingDialogUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment;
import com.meltevel.intellectualproperty.bean.message.Message;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.jump.MessageJumper;
import com.meltevel.intellectualproperty.mvp.message.contract.MessageListPresenter;
import com.meltevel.intellectualproperty.mvp.message.contract.MessageListView;
import com.meltevel.intellectualproperty.mvp.message.presenter.MessageListPresenterImpl;
import com.meltevel.intellectualproperty.module.message.adapter.MessageListAdapter;
import com.meltevel.intellectualproperty.utils.ViewUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @decs: 消息界面
 */

public class MessageFragment extends BaseFragment implements MessageListView {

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

    private MessageListAdapter adapter;
    private MessageListPresenter presenter;

    /**
     * Tells showMessages and onRefreshError which kind of load produced the callback; INIT is used
     * for the first load and for reloads after delete or mark-read.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Page numbers start at 1; pull-down resets to 1 and each load-more increments before
     * requesting.
     */
    private int page = 1;
    /**
     * Both srlMain listeners skip loading while this is true; showMessages and onRefreshError
     * reset it to false.
     */
    private boolean isLoading = false;


    @Override
    public void showLoading(String msg) {
        showCommunityMessage(msg);
    }

    /**
     * hideLoading routes through here, so showLoading and hideLoading both go through
     * LoadingDialogUtil.
     */
    private void clearCommunityCache() {
        LoadingDialogUtil.clearCache();
    }

    /**
     * Syncs the footer icon, label and colour with the adapter's select-all flag; called after the
     * select-all toggle and after edit mode flips.
     */
    private void updateAllCheckView() {
        if (adapter.isAllChecked()) {
            ivAllCheck.setImageResource(R.mipmap.selected_nor);
            tvAllCheck.setText("全选");
            tvAllCheck.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        } else {
            ivAllCheck.setImageResource(R.mipmap.selected_pre);
            tvAllCheck.setText("取消");
            tvAllCheck.setTextColor(ContextCompat.getColor(getActivity(), R.color.item_subtitle));
        }
    }

    /**
     * Every setEditMode call in this class is followed by this, so the title's right text and the
     * footer follow the adapter's edit mode.
     */
    private void updateEditFooter() {
        if (adapter.isEditMode()) {
            setTitleRight("取消");
            ViewUtils.show(rlFooter);
        } else {
            setTitleRight("编辑");
            ViewUtils.hide(rlFooter);
        }
    }

    private void showCommunityMessage(String msg) {
        LoadingDialogUtil.showMessage(msg);
    }

    /**
     * Leaves edit mode and reloads page 1 as INIT, so the empty-view setup in showMessages runs
     * again; the posted event lets subscribers recount messages.
     */
    @Override
    public void onDeleteSuccess(String msg) {
        showToastMessage(msg);
        adapter.setEditMode(false);
        updateEditFooter();

        // 重新刷新数据
        page = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadMessages(1, true);

        EventBus.getDefault().post(new BaseEvent(Event.MESSAGE_COUNT_REQUEST));
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * Only REFRESH and MORE loads start from a gesture on srlMain, so only they call back into it
     * with false; an INIT load matches no case and only shows the toast.
     */
    @Override
    public void onRefreshError(String msg) {
        showToastMessage(msg);
        isLoading = false;
        switch (refreshState) {
            case REFRESH:
                srlMain.t(false);
                break;
            case MORE:
                srlMain.o(false);
                break;
        }
    }

    @Override
    public void onLoadError(String msg) {
        showToastMessage(msg);
    }

    @Override
    public void onStatusError(String msg) {
        showToastMessage(msg);
    }

    @Override
    public void hideLoading() {
        clearCommunityCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_list;
    }

    @Override
    protected void initView(View view) {
        setTitle("消息中心");
        setTitleLeftVisibility(View.GONE);

        RefreshConfig.apply(getActivity(), srlMain, true);
        // Pull-down posts MESSAGE_COUNT_REQUEST, resets page to 1 and marks REFRESH; if a load is
        // running it answers srlMain with t(false), the same call onRefreshError makes for
        // REFRESH.
        srlMain.H(new d_2() {
            @Override
            public void c(@NonNull j refreshLayout) {
                if (!isLoading) {
                    EventBus.getDefault().post(new BaseEvent(Event.MESSAGE_COUNT_REQUEST));
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    presenter.loadMessages(page, false);
                } else {
                    srlMain.t(false);
                }
            }
        });
        // Load-more increments page before requesting, e.g. after pages 1 and 2 the next request
        // asks for page 3; MORE tells showMessages how to apply the result.
        srlMain.G(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (!isLoading) {
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    presenter.loadMessages(page, false);
                } else {
                    srlMain.o(false);
                }
            }
        });


        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        // Without an item animator, the notifyDataSetChanged after marking a row read redraws rows
        // without animation.
        rvMain.setItemAnimator(null);


        // 消息列表适配器
        adapter = new MessageListAdapter(new ArrayList<>());
        // In edit mode a tap on llContainer toggles the row's checked state; otherwise the row
        // opens through MessageJumper and isRead is set to 1 locally, so it redraws as read
        // without a reload. The listener's adapter parameter shadows the field, hence
        // MessageFragment.this.adapter.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.llContainer) {
                    // Item跳转
                    Message msg = (Message) adapter.getItem(position);
                    if (MessageFragment.this.adapter.isEditMode()) {
                        MessageFragment.this.adapter.toggleChecked(msg);
                    } else {
                        // 跳转
                        new MessageJumper().jump(getActivity(), msg);
                        // 进入详情，就设置为已读
                        msg.setIsRead(1);
                        MessageFragment.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        adapter.o(rvMain);
        srlMain.B(false);
        srlMain.a(false);

        // Run once here so the title and footer match the adapter's starting edit mode.
        updateEditFooter();
    }

    /**
     * A null list is treated as empty. INIT and REFRESH pass true to setMessages and MORE passes
     * false; an empty MORE page calls p() instead of setMessages and l(), and INIT also hands
     * R.layout.data_empty_view to b0.
     */
    @Override
    public void showMessages(List<Message> items) {
        if (items == null) {
            items = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setMessages(items, true);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setMessages(items, true);
                srlMain.q();
                break;
            case MORE:
                if (items.size() > 0) {
                    adapter.setMessages(items, false);
                    srlMain.l();
                } else {
                    srlMain.p();
                }
                break;
        }

        // For example, a REFRESH returning 0 items switches B and a off, while a MORE returning 0
        // keeps them on.
        if (refreshState == RefreshStateEm.MORE || items.size() > 0) {
            srlMain.B(true);
            srlMain.a(true);
        } else {
            srlMain.B(false);
            srlMain.a(false);
        }

        // Cleared last so either listener may start the next request.
        isLoading = false;
    }

    /**
     * Creates the presenter and asks for page 1 as INIT; showMessages needs the adapter and
     * srlMain set up by initView.
     */
    @Override
    protected void initData() {
        presenter = new MessageListPresenterImpl(this);

        // 首次进入加载数据
        page = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadMessages(1, true);
    }

    /**
     * Same reset-and-reload sequence as onDeleteSuccess, run after the presenter reports the
     * messages marked read.
     */
    @Override
    public void onSetReadSuccess(String msg) {
        showToastMessage(msg);
        adapter.setEditMode(false);
        updateEditFooter();

        // 重新刷新数据
        page = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadMessages(1, true);

        EventBus.getDefault().post(new BaseEvent(Event.MESSAGE_COUNT_REQUEST));
    }

    /**
     * Set-read and delete both send the adapter's checked ids as text together with whether all
     * rows are checked.
     */
    @OnClick({R.id.llAllCheck, R.id.btnSetRead, R.id.btnDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAllCheck:
                adapter.setAllChecked(!adapter.isAllChecked());
                updateAllCheckView();
                break;
            case R.id.btnSetRead:
                presenter.setRead(adapter.getCheckedIdsText(), adapter.isAllChecked());
                break;
            case R.id.btnDelete:
                presenter.deleteMessages(adapter.getCheckedIdsText(), adapter.isAllChecked());
                break;
        }
    }

    @Override
    protected void onTitleLeftClick() {

    }

    @Override
    protected void onTitleRightClick() {

    }

    /**
     * The null check covers taps that arrive before initView has created the adapter; flipping
     * edit mode refreshes both the footer and the select-all views.
     */
    @Override
    public void onTitleRightTextClick() {
        if (adapter == null) {
            return;
        }
        adapter.setEditMode(!adapter.isEditMode());
        updateEditFooter();
        updateAllCheckView();
    }
}
