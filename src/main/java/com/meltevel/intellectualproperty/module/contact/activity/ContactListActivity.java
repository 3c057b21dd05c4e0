/*
 * Shows a phone-book list of contacts. onViewReady builds a RecyclerView whose adapter and title
 * decoration share one contacts list, then asks the presenter for the full contact set. When the
 * presenter calls back onContactsLoaded, each contact gets an uppercase initial letter taken from
 * the pinyin of its real name, or "#". The batch is sorted with PinyinComparator and appended to
 * the shared list. The letter side bar scrolls the list to the first contact with the touched
 * letter, tapping a row container starts a call intent, and the right title button opens the
 * search route.
 */
package com.meltevel.intellectualproperty.module.contact.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.Contact;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.ContactActivityListBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.contact.contract.ContactPresenter;
import com.meltevel.intellectualproperty.mvp.contact.contract.ContactView;
import com.meltevel.intellectualproperty.mvp.contact.presenter.ContactPresenterImpl;
import com.meltevel.intellectualproperty.module.contact.adapter.ContactListAdapter;
import com.meltevel.intellectualproperty.module.contact.decoration.ContactItemDividerDecoration;
import com.meltevel.intellectualproperty.module.contact.decoration.ContactTitleItemDecoration;
import com.meltevel.widget.letter.LetterSideBar;
import com.meltevel.widget.letter.util.PinyinComparator;
import com.meltevel.widget.letter.util.PinyinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能：联系人通讯录
 */
@Route(path = "/Contact/List")
public class ContactListActivity extends BaseActivity2<ContactActivityListBinding> implements ContactView {
    private ContactPresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * The same list instance is handed to the title decoration and to the adapter in onViewReady,
     * so the decoration reads letters from exactly the rows being shown; change its contents
     * rather than assigning a new list.
     */
    private List<Contact> contacts;
    private ContactListAdapter adapter;
    private ContactTitleItemDecoration titleDecoration;
    /**
     * onViewReady sets this to INIT, and onContactsLoaded hands the list to the adapter only in
     * the INIT case.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;

    /**
     * 侧边栏字母变化时，隐藏软键盘并将列表定位到该首字母的第一条item
     */
    private void setupLetterSideBar() {
        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String s) {
                ActivityUtils.hideSoftInput(getActivity());
                // Only the first character of the side bar string is used; getPositionForLetter
                // returns -1 when no contact starts with that letter, and then the list does not
                // move.
                int position = adapter.getPositionForLetter(s.charAt(0));
                if (position != -1) {
                    // An offset of 0 aligns the first contact of that letter with the top of the
                    // list, instead of only making it visible somewhere on screen.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    private void loadContacts(boolean showLoading) {
        // Passes null as the keyword, while the search screen passes its typed keyword to the same
        // presenter method.
        presenter.requestContacts(showLoading, null);
    }

    private void assignLetters(List<Contact> contacts) {
        // A null or empty list has nothing to label, so the method returns at once.
        if (contacts == null || contacts.isEmpty()) return;

        for (int i = 0; i < contacts.size(); i++) {
            String pinyin = PinyinUtil.getPinyin(contacts.get(i).getRealName());
            // Example: a name whose pinyin is "zhang" gives "Z"; empty pinyin gives "#"; a leading
            // digit such as "3" fails the [A-Z] test below and also becomes "#". These letters
            // drive the sorting, the side bar lookup and the section titles.
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            if (letter.matches("[A-Z]")) {
                contacts.get(i).setLetter(letter.toUpperCase());
            } else {
                contacts.get(i).setLetter("#");
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        showToastMessage(msg);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.setupRefresh(this, binding.refreshLayout);

        layoutManager = new LinearLayoutManager(this);
        contacts = new ArrayList<>();
        // The decoration keeps a reference to the still-empty list and reads it at draw time, so
        // rows added later by addAll are seen without rebuilding it.
        titleDecoration = new ContactTitleItemDecoration(this, contacts);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(titleDecoration);
        binding.recyclerView.addItemDecoration(new ContactItemDividerDecoration(getActivity()));
        binding.recyclerView.setItemAnimator(null);
        adapter = new ContactListAdapter(contacts);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This adapter parameter hides the field of the same name; getItem looks up the
                // tapped row's Contact by its position.
                Contact contact = (Contact) adapter.getItem(position);
                switch (view.getId()) {
                    // Only taps on the row container are handled; they dial the contact's mobile
                    // number through a call intent.
                    case R.id.llContainer:
                        // 拨打联系人电话
                        startActivity(IntentUtils.getCallIntent(contact.getMobile()));
                        break;
                }
            }
        });
        adapter.o(binding.recyclerView);
        setupLetterSideBar();

        // The presenter is created after the adapter and side bar are set up, and before
        // loadContacts, which dereferences it.
        presenter = new ContactPresenterImpl(this);
        refreshState = RefreshStateEm.INIT;
        loadContacts(true);
    }

    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        // A null result is treated as an empty list, so assignLetters, sort and addAll below still
        // run without failing.
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        assignLetters(contacts);
        // Sorting runs after assignLetters so that every contact already carries its letter; the
        // title decoration and getPositionForLetter both depend on contacts with the same letter
        // being next to each other.
        Collections.sort(contacts, new PinyinComparator());

        // Appends to the shared list instead of replacing it, so each loaded batch is added after
        // what is already shown.
        this.contacts.addAll(contacts);
        switch (refreshState) {
            case INIT:
                adapter.setNewData(this.contacts);
                adapter.b0(R.layout.data_empty_view);
                break;
        }
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is released only if onViewReady got far enough to create it.
            presenter.onDestroy();
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Opens the route that ContactSearchActivity is registered under.
        ARouter.getInstance().build("/Contact/Search").navigation();
    }

    @Override
    public Context asContext() {
        return this;
    }
}
