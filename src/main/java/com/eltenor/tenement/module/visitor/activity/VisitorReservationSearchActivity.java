/*
 * Runs the shared keyword search over visitor reservations of every state. The base class calls
 * loadData with a page and a keyword. The presenter answers through showReservations or
 * showReservationsError, which pass the result on to onDataLoaded or onLoadFailed. The presenter
 * is owned here: it is created before the base setup and destroyed in onDestroy. Row taps and
 * buttons reuse the list screen's static handlers, and the list-refresh event, posted after a
 * refusal on either screen, triggers reload.
 */
package com.eltenor.tenement.module.visitor.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.module.visitor.adapter.VisitorReservationListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.backlog.ReservationPresenter;
import app.visitor.view.VisitorReservationListView;
import app.visitor.view.VisitorReservationSubmitPresenter;

/**
 * Searches the visitor reservations of every state by keyword; rows act as on the list screen.
 */
@Route(path = "/App/ActivityVisitorReservationSearch")
public class VisitorReservationSearchActivity extends BaseSearchActivity<SearchActivityBinding>
        implements VisitorReservationListView {

    private VisitorReservationSubmitPresenter presenter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Set before super.onInitView, so a load started during the base setup already finds a
        // presenter.
        presenter = new ReservationPresenter(this);
        super.onInitView(savedInstanceState);
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The null check covers destruction before onInitView has run.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEvent() == Event.VISITOR_RESERVATION_LIST_REFRESH) {
            // A refusal on either screen posts this event, and reload then queries the search
            // again.
            reload();
        }
    }

    @Override
    protected String getSearchHint() {
        return "请输入访客姓名或手机号码";
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        VisitorReservationListAdapter adapter = new VisitorReservationListAdapter(new ArrayList<>());
        // Both handlers read this local adapter, so the row always comes from this screen's list.
        adapter.setOnItemClickListener((a, v, position) -> VisitorReservationListActivity.openDetail(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, v, position) ->
                VisitorReservationListActivity.onItemChildClick(this, adapter.getItem(position), v, presenter));
        return adapter;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Turns paging on, so the base class asks loadData for later pages of the same keyword.
        return true;
    }

    @Override
    public void loadData(int page, String keyword) {
        // No state is passed, so the results cover every state, and clearExisting is false as for
        // paging on the list screen.
        presenter.queryReservations(page, null, keyword, false);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void showReservations(List<VisitorReservation> reservations) {
        // Paging and the empty state are left to the base class.
        onDataLoaded(reservations);
    }

    @Override
    public void showReservationsError(String description, String message) {
        onLoadFailed(message);
    }

    @Override
    public void showRejectSuccess(String message) {
        showToast(message);
        // Both this screen and the list screen subscribe to this event, so both reload after a
        // refusal.
        EventBus.getDefault().post(new BaseEvent(Event.VISITOR_RESERVATION_LIST_REFRESH));
    }

    @Override
    public void showRejectFailure(String errorCode, String message) {
        showToast(message);
    }

    @Override
    public void showAccessStatesError(String description, String message) {
        showToast(message);
    }

    /**
     * The search has no state tabs, so the state list is ignored.
     */
    @Override
    public void showRecordItems(List<BacklogValue> items) {
    }

    /**
     * Left empty, so the call changes nothing on this screen.
     */
    @Override
    public void showEmptyReservations() {
    }
}
