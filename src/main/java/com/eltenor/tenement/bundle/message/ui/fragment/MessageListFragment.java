/*
 * Shows a paged message list with pull-to-refresh and load-more, an edit mode for picking rows to
 * mark read or delete, and a header card tied to the push service's login and authorization state.
 * Each request goes to the presenter with the current pageIndex, and the refreshState set just
 * before it decides how onMessages and onStatusChange apply the answer: replace the list, append
 * to it, or roll the page number back. Edit mode lives in editMode and is pushed to the header
 * bar, to a footer placed in the host activity's container, and to the adapter's selection mode.
 * The fragment is registered with EventBus from onInitView until onDestroyView, takes unread
 * counts from IntHolder events, and posts RefreshEvent after rows are marked read.
 */
package com.eltenor.tenement.bundle.message.ui.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.architecture.utils.ViewAnimUtil;
import com.meltevel.community.common.util.DensityUtils;
import com.eltenor.tenement.bundle.message.R;
import com.eltenor.tenement.bundle.message.bean.Message;
import com.eltenor.tenement.bundle.message.databinding.MessageFragmentListBinding;
import com.eltenor.tenement.bundle.message.databinding.MessageViewEditFooterBinding;
import com.eltenor.tenement.bundle.message.databinding.MessageViewNotificationStateBinding;
import com.eltenor.tenement.bundle.message.ui.adapter.MessageListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ViewUtils;

import app.account.AccountConfigHolder;
import app.main.MessagePresenter;
import app.message.MessageNavigator;
import app.model.IntHolder;
import event.RefreshEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ui.tenement.MessageListView;
import ui.tenement.SelectionView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.LoadService;

import com.eltenor.tenement.platform.push.service.PushService;

import com.meltevel.community.common.dialog.DialogHelper;


import com.meltevel.community.common.loading.core.LoadSir;

/**
 * Screen reachable by route; implements the MessageListView callbacks that the presenter created
 * in onInitView is given.
 */
@Route(path = "/Message/FragmentList")
public class MessageListFragment extends BaseFragment2<MessageFragmentListBinding> implements MessageListView {
    /**
     * Holds the rows, the header and empty views, and the set of selected message ids used by edit
     * mode.
     */
    private MessageListAdapter adapter;

    private SelectionView presenter;
    /**
     * Looked up by route; its isLogin and isAuthorized results decide whether the notification
     * header is shown.
     */
    private PushService pushService;
    /**
     * Wraps srlMain so the list area can be swapped for a loading or error page and back.
     */
    private LoadService loadService;

    /**
     * Inflated with no parent so updateHeaderView can add it to the adapter as a header and remove
     * it again.
     */
    private View notificationStateView;
    private MessageViewNotificationStateBinding notificationStateBinding;

    /**
     * Lives in the activity's container rather than in this fragment's layout, which is why
     * onDestroyView removes it by hand.
     */
    private View editFooterView;
    private MessageViewEditFooterBinding editFooterBinding;

    private boolean editMode;
    /**
     * True while a pull-to-refresh or load-more request is pending; set in those listeners and
     * cleared only in onMessages and onStatusChange, so a request that reaches neither callback
     * keeps both gestures blocked.
     */
    private boolean loading;

    /**
     * Tells the result callbacks which kind of request they are answering, so it must be set
     * before every presenter.updateCount call.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page of the last request; load-more raises it and failures put it back.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;

    @Override
    public void onResume() {
        super.onResume();
        // The header depends on push service state, so it is rechecked on each resume, including
        // after coming back from the notification action.
        updateHeaderView();
    }

    @Override
    protected void onInitView() {
        // Paired with the unregister in onDestroyView; onRefreshMessageCountEvent can fire at any
        // point in between.
        EventBus.getDefault().register(this);

        this.pushService = (PushService) ARouter.getInstance().
                build("/Push/ServiceMain").navigation();

        // Must run before initViewListener, which uses the adapter and notificationStateBinding
        // created here.
        this.initViewStyle();
        this.initViewListener();

        // Seeds the unread label with the value AccountConfigHolder gives for getTenantId until an
        // IntHolder event replaces it.
        this.updateUnreadCount(AccountConfigHolder.getInstance().getTenantId());

        this.presenter = new MessagePresenter(this);
        this.pageIndex = 1;
        this.refreshState = RefreshState.INIT;
        // First page load; this call passes true where the reload, refresh and load-more paths
        // pass false.
        this.presenter.updateCount(true, pageIndex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        // The footer was added to the activity's container, which outlives this view; without
        // removing it a stale footer with listeners into this fragment stays on screen.
        if (editFooterView != null && editFooterView.getParent() instanceof ViewGroup) {
            ((ViewGroup) editFooterView.getParent()).removeView(editFooterView);
        }
    }

    @Override
    public boolean onHandleBackPressed() {
        // Back leaves edit mode first and consumes the press; only outside edit mode does it reach
        // the base class.
        if (this.editMode) {
            this.setEditMode(false, true);
            return true;
        }
        return super.onHandleBackPressed();
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.getRoot());
        StatusBarUtils.initRefreshLayout(
                getContext(), viewBinding.srlMain, true);

        notificationStateView = LayoutInflater.from(getContext()).inflate(R.layout.message_view_notification_state, null);
        notificationStateBinding = MessageViewNotificationStateBinding.bind(notificationStateView);

        this.setupLoadService();
        this.setupRecyclerView();
        this.initFooterView();

        // editMode is still false here, so this returns at the equality check in setEditMode; the
        // footer starts hidden because initFooterView sets it GONE.
        this.setEditMode(false, false);
    }

    private void setupLoadService() {
        // The reload action on the error page restarts from page 1 as INIT, so a success replaces
        // the list and a new failure shows the error page again.
        loadService = LoadSir.getDefault().register(
                this.viewBinding.srlMain,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        pageIndex = 1;
                        refreshState = RefreshState.INIT;
                        presenter.updateCount(false, pageIndex);
                    }
                });
    }

    private void setupRecyclerView() {
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvMain.setItemAnimator(null);

        adapter = new MessageListAdapter(new ArrayList<>());
        // Binding lets the adapter attach the header and empty views to rvMain.
        adapter.bindToRecyclerView(viewBinding.rvMain);

        // Load-more stays off until onMessages gets a non-empty first page.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
    }

    private void initFooterView() {
        editFooterView = LayoutInflater.from(getContext()).inflate(R.layout.message_view_edit_footer, null);
        editFooterBinding = MessageViewEditFooterBinding.bind(editFooterView);

        // If the container is missing the footer is never attached, and later visibility changes
        // act on a detached view.
        FrameLayout frameLayout = getActivity().getWindow().getDecorView().findViewById(R.id.fl_main_container);
        if (frameLayout != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(55.0F));
            params.gravity = Gravity.BOTTOM;
            frameLayout.addView(editFooterView, params);

            editFooterView.setVisibility(View.GONE);
        }
    }

    private void initViewListener() {
        // 刷新
        this.viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refuses overlapping requests, since they would share refreshState and pageIndex;
                // the refused gesture is finished as failed so its spinner stops.
                if (!loading) {
                    // Saved so a failed refresh can restore it: at page 3 a refresh asks for page
                    // 1, and on failure onStatusChange puts 3 back, so the next load-more asks for
                    // page 4.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loading = true;
                    presenter.updateCount(false, pageIndex);
                } else {
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });

        // 加载
        this.viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Raised before the request; on failure onStatusChange lowers it again, so 2
                    // becomes 3 for the request and returns to 2.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loading = true;
                    presenter.updateCount(false, pageIndex);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row container act; other child views of the row are ignored
                // here.
                if (view.getId() == R.id.cl_item_container) {
                    Message message = (Message) adapter.getItem(position);
                    if (editMode) {
                        toggleMessageSelection(message);
                    } else {
                        // Navigation happens first; an unread row then sends its id as a
                        // one-element set through the same presenter call the footer's mark-read
                        // button uses.
                        new MessageNavigator().navigate(getActivity(), message);
                        if (!message.isRead()) {
                            Set<Long> messageIds = new HashSet<>();
                            messageIds.add(message.getId());
                            presenter.onSelected(messageIds);
                        }
                    }
                }
            }
        });

        this.adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cl_item_container) {
                    // Not consumed while already editing, so a long press there does not toggle
                    // the row.
                    if (editMode) {
                        return false;
                    }

                    Message message = (Message) adapter.getItem(position);

                    // Edit mode is turned on before the toggle so the long-pressed row becomes the
                    // first selection.
                    setEditMode(true, true);
                    toggleMessageSelection(message);
                    return true;
                }

                return false;
            }
        });

        this.viewBinding.llEdit.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                setEditMode(true, true);
            }
        });

        this.notificationStateBinding.tvNotificationEnable.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!pushService.checkLogin(false)) {
                    updateHeaderView();
                }
            }
        });

        this.notificationStateBinding.ivNotificationStateClose.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                // After logout, updateHeaderView finds isLogin false and removes the header.
                pushService.logout();
                updateHeaderView();
            }
        });

        this.viewBinding.tvSetTotalRead.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Skips the presenter call when the list has no rows and shows a toast.
                if (adapter.getData() == null || adapter.getData().isEmpty()) {
                    showToast("暂无消息");
                    return;
                }
                presenter.showEmpty();
            }
        });

        this.viewBinding.tvHeaderEditCheck.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Flips between selecting all rows and none, then refreshes the button label and
                // title count.
                adapter.toggleSelectAll();
                updateSelectAllText();
                updateSelectedCount();
            }
        });

        this.viewBinding.tvHeaderEditCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                setEditMode(false, true);
            }
        });

        this.editFooterBinding.tvSetRead.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                Set<Long> messageIds = adapter.getSelectedIds();
                // The footer stays visible after the last row is cleared only by the select-all
                // button, so an empty set is possible and is refused with a toast.
                if (messageIds == null || messageIds.isEmpty()) {
                    showToast("请选择要标记的消息");
                    return;
                }

                presenter.onSelected(messageIds);
            }
        });

        this.editFooterBinding.tvDelete.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                Set<Long> messageIds = adapter.getSelectedIds();
                if (messageIds == null || messageIds.isEmpty()) {
                    showToast("请选择要删除的消息");
                    return;
                }

                // Deletion waits for the confirm dialog's OK button; cancelling sends nothing.
                DialogHelper.showConfirmDialog(getAppCompat(), "删除消息",
                        "您确定要删除选中的消息吗？",
                        getString(R.string.ok),
                        getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog v, android.view.View view) {
                                presenter.onDeleted(messageIds);
                                return false;
                            }
                        });
            }
        });
    }

    /**
     * Clearing the last selected row ends edit mode, so the later updateSelectAllText returns
     * early in that case.
     */
    private void toggleMessageSelection(Message message) {
        adapter.toggleSelection(message.getId());
        updateSelectedCount();

        if (adapter.getSelectedIds().isEmpty()) {
            setEditMode(false, true);
        }

        updateSelectAllText();
    }

    private void setEditMode(boolean enabled, boolean animated) {
        // A call with the current value does nothing, so repeated calls never replay the footer
        // animation.
        if (this.editMode == enabled) return;
        this.editMode = enabled;
        this.applyEditMode(animated);
    }

    private void applyEditMode(boolean animated) {
        this.updateEditButtons();
        this.updateSelectedCount();
        this.updateFooterVisibility(animated);

        // The adapter is checked because this may run before setupRecyclerView has created it.
        if (adapter != null) {
            adapter.setSelectionMode(editMode);
        }
    }

    private void updateEditButtons() {
        if (this.editMode) {
            this.viewBinding.clEditHeader.setVisibility(View.VISIBLE);
            this.viewBinding.llHeader.setVisibility(View.INVISIBLE);

            // The unread count and mark-all-read controls are dimmed and disabled while editing so
            // a bulk action cannot start mid-selection.
            this.viewBinding.tvUnreadCount.setAlpha(0.5f);
            this.viewBinding.tvSetTotalRead.setAlpha(0.5f);

            this.viewBinding.tvUnreadCount.setEnabled(false);
            this.viewBinding.tvSetTotalRead.setEnabled(false);
        } else {
            this.viewBinding.llHeader.setVisibility(View.VISIBLE);
            this.viewBinding.clEditHeader.setVisibility(View.GONE);

            this.viewBinding.tvUnreadCount.setAlpha(1.0f);
            this.viewBinding.tvSetTotalRead.setAlpha(1.0f);

            this.viewBinding.tvUnreadCount.setEnabled(true);
            this.viewBinding.tvSetTotalRead.setEnabled(true);
        }

        this.updateSelectAllText();
    }

    private void updateFooterVisibility(boolean animated) {
        if (this.editMode) {
            // Animated changes slide the footer; the non-animated path, used after presenter
            // results, sets visibility directly.
            if (animated) {
                ViewAnimUtil.slideIn(this.editFooterView);
            } else {
                this.editFooterView.setVisibility(View.VISIBLE);
            }
        } else {
            if (animated) {
                ViewAnimUtil.slideOut(this.editFooterView);
            } else {
                this.editFooterView.setVisibility(View.GONE);
            }
        }
    }

    private void updateSelectedCount() {
        // The title shows the number selected, for example 3 rows gives a text containing 3; with
        // none selected it falls back to the plain edit title.
        int selectedCount = (adapter != null) ? adapter.getSelectedIds().size() : 0;
        if (selectedCount > 0) {
            this.viewBinding.tvHeaderEditTitle.setText("已选择 " + selectedCount + " 条");
        } else {
            this.viewBinding.tvHeaderEditTitle.setText("编辑消息");
        }
    }

    private void updateSelectAllText() {
        // The select-all label only matters while the edit header is visible.
        if (!editMode) return;

        boolean isAllSelected = adapter != null && adapter.isAllSelected();
        if (isAllSelected) {
            this.viewBinding.tvHeaderEditCheck.setText("取消全选");
        } else {
            this.viewBinding.tvHeaderEditCheck.setText("全选");
        }
    }

    /**
     * Delivered on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageCountEvent(IntHolder event) {
        updateUnreadCount(event.getValue());
    }

    @Override
    public void onRefreshDone() {
        // Swaps the list area for the loading page until onMessages calls showSuccess or
        // onStatusChange shows an error.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onStatusChange(boolean isManual, String errorTitle, String errorMsg) {
        // Cleared first so the next refresh or load-more gesture is accepted whatever the state.
        this.loading = false;
        switch (refreshState) {
            case INIT:
                // INIT has no rows to keep, so the error page replaces the list and its
                // message_text gets errorMsg.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, (context, view) -> bindErrorMessage(errorMsg, context, view));
                break;
            case REFRESH:
                // Refresh failed and the old rows stay, so paging resumes from the page saved in
                // onRefresh.
                pageIndex = pageIndexBeforeRefresh;
                showToast(errorMsg);
                viewBinding.srlMain.finishRefresh(false);
                break;

            case MORE:
                // Undoes the increment from onLoadMore so a retry asks for the same page.
                pageIndex--;
                showToast(errorMsg);
                viewBinding.srlMain.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onMessages(boolean isManual, List<Message> messages) {
        // A null result is treated as an empty page.
        if (messages == null) {
            messages = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(messages);
                break;
            case REFRESH:
                adapter.setNewData(messages);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                if (messages.size() > 0) {
                    adapter.addData(messages);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    // An empty page ends paging; pageIndex keeps its raised value.
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Set once after the first result so the empty view does not show before data has arrived.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(R.layout.data_empty_view, this.viewBinding.rvMain);
        }

        // An empty INIT or REFRESH result turns load-more off; any MORE result or a non-empty page
        // turns it on, so after 0 rows on refresh no load-more fires, while 20 rows enable it.
        if (refreshState != RefreshState.MORE && messages.size() == 0) {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }
        // Replaces the loading or error page with the list.
        loadService.showSuccess();

        this.loading = false;
        // New rows can change whether all rows are selected, so the label is recomputed.
        this.updateSelectAllText();
    }

    @Override
    public void onDeviceResult(Set<Long> messageIds, String title, String errorMsg) {
        showToast(errorMsg);
    }

    private void updateHeaderView() {
        // The header is shown only when the push service is logged in but not authorized; both
        // other cases remove it.
        if (!pushService.isLogin()) {
            if (adapter.getHeaderLayoutCount() > 0) {
                adapter.removeHeaderView(notificationStateView);
            }
            return;
        }

        if (pushService.isAuthorized()) {
            if (adapter.getHeaderLayoutCount() > 0) {
                adapter.removeHeaderView(notificationStateView);
            }
            return;
        }

        // getHeaderLayoutCount guards against adding the same header twice.
        if (adapter.getHeaderLayoutCount() <= 0) {
            adapter.addHeaderView(notificationStateView);
        }
    }

    private void updateUnreadCount(int unreadCount) {
        // Counts above zero show the unread label; zero or below show the normal one, and the
        // count text is set either way.
        if (unreadCount > 0) {
            viewBinding.llNormalMessageLabel.setVisibility(View.GONE);
            viewBinding.llUnreadMessageLabel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llNormalMessageLabel.setVisibility(View.VISIBLE);
            viewBinding.llUnreadMessageLabel.setVisibility(View.GONE);
        }
        viewBinding.tvUnreadCount.setText(unreadCount + "条未读");
    }

    /**
     * Static so the lambda in onStatusChange holds no fragment reference; it writes into the error
     * layout's message_text view.
     */
    private static void bindErrorMessage(String errorMsg, Context context, View view) {
        TextView tvMessage = view.findViewById(R.id.message_text);
        tvMessage.setText(errorMsg);
    }

    @Override
    public void onBatchResult(Set<Long> messageIds, String errorMsg) {
        // Marks only the given ids read in the adapter, leaves edit mode without animation, and
        // posts RefreshEvent for other listeners.
        adapter.markReadByIds(messageIds);
        setEditMode(false, false);
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void showTip(String msg) {
        showToast(msg);
        // Marks every row read locally and sets the unread count to 0, so the label changes before
        // any IntHolder event arrives.
        adapter.markAllRead();
        setEditMode(false, false);
        updateUnreadCount(0);
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void showDetail(String title, String msg) {
        showToast(msg);
    }

    @Override
    public void showTitle(String msg) {
        showToast(msg);

        // Leaves edit mode and reloads from page 1 as INIT, so the answer replaces the whole list.
        setEditMode(false, false);
        this.pageIndex = 1;
        this.refreshState = RefreshState.INIT;
        this.presenter.updateCount(false, pageIndex);
    }

    @Override
    public void onUpdate(String title, String msg) {
        showToast(msg);
    }
}
