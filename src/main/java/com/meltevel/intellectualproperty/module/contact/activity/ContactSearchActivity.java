/*
 * Contact search screen built on BaseSearchActivity. The base class obtains the adapter, the item
 * decoration and the hint from this class, and calls loadData with the typed keyword, which is
 * passed to the presenter as a request without a loading dialog. Results and errors return through
 * the ContactView callbacks and are forwarded to the base class's onDataLoaded and onLoadFailed. A
 * VISITOR_LIST_REFRESH event triggers reload, and the presenter is released in onDestroy.
 */
package com.meltevel.intellectualproperty.module.contact.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.Contact;
import com.meltevel.intellectualproperty.mvp.contact.contract.ContactPresenter;
import com.meltevel.intellectualproperty.mvp.contact.contract.ContactView;
import com.meltevel.intellectualproperty.mvp.contact.presenter.ContactPresenterImpl;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.contact.adapter.ContactListAdapter;
import com.meltevel.intellectualproperty.module.contact.decoration.ContactItemDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：通讯录搜索
 */
@Route(path = "/Contact/Search")
public class ContactSearchActivity extends BaseSearchActivity implements ContactView {
    private ContactPresenter presenter;

    @Override
    public void initData() {
        super.initData();
        // loadData dereferences the presenter, so this setup has to run before the first search.
        presenter = new ContactPresenterImpl(this);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        EventBus.getDefault().o(this);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        // The results are forwarded unchanged: unlike the list screen, no letters are assigned and
        // nothing is sorted here.
        onDataLoaded(contacts);
    }

    @Override
    public void showError(String message) {
        onLoadFailed(message);
    }

    @Override
    public BaseQuickAdapter<? extends Object, BaseViewHolder> createAdapter() {
        // Each call builds a new adapter backed by its own empty list; rows are tapped the same
        // way as on the list screen, dialling the contact's mobile.
        ContactListAdapter adapter = new ContactListAdapter(new ArrayList<Contact>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Contact contact = (Contact) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        // 拨打联系人电话
                        startActivity(IntentUtils.getCallIntent(contact.getMobile()));
                        break;
                }
            }
        });
        return adapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent msg) {
        // Only VISITOR_LIST_REFRESH is acted on; any other event is ignored.
        switch (msg.getEvent()) {
            case VISITOR_LIST_REFRESH:
                reload();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().q(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Search rows get only the divider, with no letter titles, because the results are not
        // grouped by letter.
        return new ContactItemDividerDecoration(getActivity());
    }

    @Override
    protected String getSearchHint() {
        return "请输入姓名";
    }

    @Override
    public void loadData(int offset, String keyword) {
        // The offset is ignored, so every load asks the presenter for the whole result for the
        // keyword.
        presenter.requestContacts(false, keyword);
    }

    @Override
    public Context asContext() {
        return this;
    }
}
