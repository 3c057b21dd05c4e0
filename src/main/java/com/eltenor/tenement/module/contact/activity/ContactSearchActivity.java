/*
 * Searches contacts by name on top of BaseSearchActivity. It supplies that base class's adapter,
 * divider and data-loading hooks and hands the presenter's results to onDataLoaded or
 * onLoadFailed. onInitView registers with EventBus and creates the presenter; onDestroy undoes
 * both in that order. A VISITOR_LIST_REFRESH event makes it reload.
 */
package com.eltenor.tenement.module.contact.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import contract.ContactPresenter;
import contract.ContactView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.contact.Contact;
import com.eltenor.tenement.module.contact.adapter.ContactListAdapter;
import com.eltenor.tenement.module.contact.decoration.ContactItemDividerDecoration;
import com.meltevel.community.common.util.IntentUtils;

import contactpresenter.ContactPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityContactSearch")
public class ContactSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements ContactView {
    /**
     * Stays null until onInitView runs, which is why onDestroy checks it.
     */
    private ContactPresenter presenter;

    @Override
    public void onContactsLoaded(List<Contact> data) {
        onDataLoaded(data);
    }

    @Override
    public void onContactsFailed(String msg) {
        onLoadFailed(msg);
    }

    /**
     * Delivered on the main thread. Only VISITOR_LIST_REFRESH triggers reload; any other event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case VISITOR_LIST_REFRESH:
                reload();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so the closing activity stops getting events. This
        // pairs with the register call in onInitView.
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        // loadData calls the presenter without a null check, so it must not run before this line.
        presenter = new ContactPresenterImpl(this);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected String getSearchHint() {
        return "请输入姓名";
    }

    @Override
    public BaseQuickAdapter<? extends Object, BaseViewHolder> createAdapter() {
        // Starts with its own empty list, separate from the contact list screen's data.
        ContactListAdapter adapter = new ContactListAdapter(new ArrayList<Contact>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Contact model = (Contact) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        // Uses the same tap-to-call behaviour as the contact list screen.
                        startActivity(IntentUtils.getCallIntent(model.getMobile()));
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Only the divider is added here and no letter headers, since this screen never assigns
        // letters.
        return new ContactItemDividerDecoration(getActivity());
    }

    @Override
    public void loadData(int page, String name) {
        // Only the typed name reaches the presenter, with isRefresh false.
        presenter.fetchContacts(false, name);
    }
}
