/*
 * Shows a paged, pull-to-refresh list of visitor reservations filtered by a state tab. At startup
 * the presenter is asked for the states, and showRecordItems builds one tab per state and selects
 * the first. Each tab switch, pull, load-more or list-refresh event sets pageNo and refreshState
 * and then calls loadReservations. The presenter answers through showReservations or
 * showReservationsError, which read refreshState to decide whether rows replace or extend the list
 * and how the refresh layout finishes. openDetail and onItemChildClick are static so the search
 * screen reuses the same row actions, and a successful refusal posts the refresh event that both
 * screens subscribe to.
 */
package com.eltenor.tenement.module.visitor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.EmptyFragment;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.databinding.VisitorActivityReservationListBinding;
import com.eltenor.tenement.module.visitor.adapter.VisitorReservationListAdapter;
import com.meltevel.community.common.dialog.DialogHelper;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.backlog.ReservationPresenter;
import app.visitor.view.VisitorReservationListView;
import app.visitor.view.VisitorReservationSubmitPresenter;

/**
 * Visitor reservations of the project, one tab per reservation state (getStateListByType type 6),
 * paged; a row opens the reservation, accept opens the approval screen, refuse asks for a remark.
 * The title bar's right button opens the search screen.
 */
@Route(path = "/App/ActivityVisitorReservationList")
public class VisitorReservationListActivity extends BaseMvpActivity2<VisitorActivityReservationListBinding, VisitorReservationSubmitPresenter>
        implements VisitorReservationListView {

    /**
     * Tells the reply handlers which kind of request the reply belongs to: INIT after a tab switch
     * or refresh event, REFRESH after a pull, MORE after a load-more. It is set just before each
     * request, so only the latest request's kind is kept.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private FragmentPagerItemAdapter pagerAdapter;
    private VisitorReservationListAdapter adapter;
    /**
     * Filled by showRecordItems, with entry i matching tab i.
     */
    private List<BacklogValue> states;
    /**
     * Stays null until the first tab is selected, and onReservationListRefresh ignores events
     * while it is null.
     */
    private BacklogValue currentState;
    /**
     * The 1-based page of the latest request. It is raised before a load-more and put back on
     * failure, so after a success it is the last page loaded.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;

    @Override
    protected VisitorReservationSubmitPresenter createPresenter() {
        return new ReservationPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Unregistered in onDestroy, so list-refresh events reach the activity for as long as it
        // lives.
        EventBus.getDefault().register(this);
        getTitleBar().setRightTitle("搜索");
        StatusBarUtils.initRefreshLayout(this, viewBinding.srlMain, true);
        // Load-more stays off until showReservations gets a non-empty page, so an empty first page
        // cannot start paging.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setOnRefreshListener(this::onRefresh);
        viewBinding.srlMain.setOnLoadMoreListener(this::onLoadMore);
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        adapter = new VisitorReservationListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
        adapter.setOnItemClickListener((a, v, position) -> openDetail(this.adapter.getItem(position)));
        // The presenter is passed in because the same static handler serves the search screen with
        // that screen's own presenter.
        adapter.setOnItemChildClickListener((a, v, position) -> onItemChildClick(this, this.adapter.getItem(position), v, presenter));
        // Starts the chain: the states come back through showRecordItems, which selects tab 0 and
        // loads its first page, and a failure lands in showAccessStatesError.
        presenter.loadAccessStates();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRightClick(View v) {
        ARouter.getInstance().build("/App/ActivityVisitorReservationSearch").navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReservationListRefresh(BaseEvent event) {
        // The reload counts as INIT, so the first page replaces the rows whatever page was showing
        // before.
        if (event.getEvent() == Event.VISITOR_RESERVATION_LIST_REFRESH && currentState != null) {
            pageNo = 1;
            refreshState = RefreshState.INIT;
            loadReservations(false);
        }
    }

    static void openDetail(VisitorReservation reservation) {
        // A null row is ignored instead of opening a detail screen with no id.
        if (reservation == null) return;
        ARouter.getInstance().build("/App/ActivityVisitorReservationItemDetail")
                .withInt("id", reservation.getId())
                .withLong("punitId", reservation.getPunitId())
                .navigation();
    }

    /**
     * The row buttons of the reservation list and of its search screen.
     */
    static void onItemChildClick(androidx.appcompat.app.AppCompatActivity host, VisitorReservation reservation, View view, VisitorReservationSubmitPresenter presenter) {
        // The clicked view's id picks the action, and ids other than the four buttons do nothing.
        if (reservation == null) return;
        int id = view.getId();
        if (id == R.id.btnAccept) {
            ARouter.getInstance().build("/App/ActivityVisitorCheckReservation")
                    .withSerializable("data", reservation)
                    .navigation();
        } else if (id == R.id.btnRefuse) {
            DialogHelper.showInputDialog(host, "填写备注", true, "请输入备注",
                    remark -> presenter.rejectReservation(reservation.getPunitId(), reservation.getId(), remark));
        } else if (id == R.id.btnCall) {
            host.startActivity(com.meltevel.community.common.util.IntentUtils.getCallIntent(reservation.getMobile()));
        } else if (id == R.id.btnSelectImage) {
            // The preview takes a list, so the single face image is wrapped in a one-item list and
            // shown from index 0.
            ArrayList<String> images = new ArrayList<>();
            images.add(reservation.getFaceImg());
            ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                    .withStringArrayList("images", images)
                    .withInt("position", 0)
                    .navigation();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the reached page so showReservationsError can restore it. For example, after pages
        // 1 to 3 have loaded, a failed pull puts pageNo back from 1 to 3, so the next load-more
        // asks for page 4.
        pageNoBeforeRefresh = pageNo;
        pageNo = 1;
        refreshState = RefreshState.REFRESH;
        loadReservations(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; if the request fails, showReservationsError lowers it again,
        // so the same page is asked for next time.
        pageNo++;
        refreshState = RefreshState.MORE;
        loadReservations(false);
    }

    /**
     * The presenter hands its first number to the request as the page and its second as the state.
     */
    private void loadReservations(boolean clearExisting) {
        // With no state selected the state argument is null. The keyword argument is null here,
        // because only the search screen filters by keyword.
        presenter.queryReservations(pageNo, currentState != null ? currentState.getId() : null, null, clearExisting);
    }

    private void selectTab(int position) {
        // The position comes from the pager built from this same list, so it indexes states
        // directly.
        currentState = states.get(position);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Each tab view is cast to TextView. The selected tab is bold and in the primary
            // colour, and every other tab is plain.
            TextView textView = (TextView) viewBinding.tabState.getTabAt(i);
            textView.getPaint().setFakeBoldText(i == position);
            textView.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
        }
        pageNo = 1;
        refreshState = RefreshState.INIT;
        // Only a tab switch passes true for clearExisting; a pull, a load-more and the refresh
        // event pass false.
        loadReservations(true);
    }

    @Override
    public void showRecordItems(List<BacklogValue> items) {
        states = items;
        // A null or empty result builds no tabs and leaves currentState null, so nothing is loaded
        // and refresh events are ignored.
        if (states == null || states.isEmpty()) return;
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(getActivity());
        for (BacklogValue item : states) {
            // Every page is an empty fragment, because the pager only drives the tab strip and the
            // single RecyclerView shows the rows of the selected state.
            pages.add(item.getName(), EmptyFragment.class, new Bundle());
        }
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages.create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabState.setViewPager(viewBinding.viewPager);
        viewBinding.tabState.setOnTabClickListener(this::selectTab);
        // Selects the first state and loads its first page.
        selectTab(0);
    }

    @Override
    public void showReservations(List<VisitorReservation> reservations) {
        // A null reply is treated as an empty page, so the switch and the load-more rule below
        // need no null checks.
        if (reservations == null) reservations = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(reservations);
                // An INIT reply only replaces the rows and sets the empty view, with no refresh
                // animation to finish.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(reservations);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                // An empty page ends paging with the no-more footer, and pageNo keeps the empty
                // page's number. For example, when pages 1 and 2 are loaded and page 3 comes back
                // empty, pageNo stays 3.
                if (!reservations.isEmpty()) {
                    adapter.addData(reservations);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Load-more stays on after any MORE reply; otherwise it is on only when the page had rows.
        // For example, an INIT reply with 0 rows turns it off, and a REFRESH reply with 10 rows
        // turns it on.
        viewBinding.srlMain.setEnableLoadMore(refreshState == RefreshState.MORE || !reservations.isEmpty());
    }

    @Override
    public void showEmptyReservations() {
        // Clears the rows but leaves refreshState, pageNo and the refresh layout as they are.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showAccessStatesError(String description, String message) {
        showToast(message);
    }

    @Override
    public void showRejectSuccess(String message) {
        showToast(message);
        // Posting the event instead of reloading here also reaches the search screen; this
        // activity reloads through onReservationListRefresh.
        EventBus.getDefault().post(new BaseEvent(Event.VISITOR_RESERVATION_LIST_REFRESH));
    }

    @Override
    public void showReservationsError(String description, String message) {
        showToast(message);
        // An INIT failure only shows the toast, because pageNo is already 1 and no pull or
        // load-more is running.
        if (refreshState == RefreshState.REFRESH) {
            pageNo = pageNoBeforeRefresh;
            // Ends the pull as failed, and the old rows stay on screen.
            viewBinding.srlMain.finishRefresh(false);
        } else if (refreshState == RefreshState.MORE) {
            // For example, a load-more from page 3 asked for page 4, and the failure puts pageNo
            // back to 3.
            pageNo--;
            viewBinding.srlMain.finishLoadMore(false);
        }
    }

    @Override
    public void showRejectFailure(String errorCode, String message) {
        showToast(message);
    }
}
