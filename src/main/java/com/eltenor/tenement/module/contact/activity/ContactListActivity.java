/*
 * Shows the contact list grouped under letter headers with a side index bar. Tapping a row opens a
 * call intent for that contact's mobile number, and the title bar's right action routes to the
 * search screen. initContent builds the layout manager, both decorations and the adapter around
 * one shared contacts list, then asks the presenter for data. onContactsLoaded gives each contact
 * a letter from the pinyin of its real name, sorts the batch and appends it into that same list.
 * The title decoration reads letters from that list by row position, so it must keep the exact
 * order the adapter shows.
 */
package com.eltenor.tenement.module.contact.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import contract.ContactPresenter;
import contract.ContactView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.bean.entity.contact.Contact;
import com.eltenor.tenement.base.widget.letter.LetterSideBar;
import com.eltenor.tenement.databinding.ContactActivityListBinding;
import com.eltenor.tenement.module.contact.adapter.ContactListAdapter;
import com.eltenor.tenement.module.contact.decoration.ContactItemDividerDecoration;
import com.eltenor.tenement.module.contact.decoration.ContactTitleItemDecoration;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.KeyboardUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import contactpresenter.ContactPresenterImpl;

import app.index.sort.LetterComparator;
import pinyin.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityContactList")
public class ContactListActivity extends BaseMvpActivity2<ContactActivityListBinding, ContactPresenter> implements ContactView {
    /**
     * Shared by the adapter and the title decoration, and both index it by layout position, so any
     * change to the rows must go through this one instance.
     */
    private List<Contact> contacts;
    private ContactListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Only INIT is acted on in onContactsLoaded; initContent sets it again just before the first
     * load.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private ContactTitleItemDecoration titleDecoration;

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        ARouter.getInstance().build("/App/ActivityContactSearch").navigation();
    }

    @Override
    protected ContactPresenter createPresenter() {
        return new ContactPresenterImpl(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.titleBar);
        layoutManager = new LinearLayoutManager(this);
        contacts = new ArrayList<>();
        // The decoration gets the still-empty list instance that onContactsLoaded later fills, so
        // it sees loaded contacts without being rebuilt.
        titleDecoration = new ContactTitleItemDecoration(this, contacts);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(titleDecoration);
        viewBinding.recyclerView.addItemDecoration(new ContactItemDividerDecoration(getActivity()));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new ContactListAdapter(contacts);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Contact model = (Contact) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        startActivity(IntentUtils.getCallIntent(model.getMobile()));
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        setupSideBar();
        refreshState = RefreshState.INIT;
        // Passes a null name, whereas the search screen passes the typed text.
        loadContacts(true);
    }

    private void setupSideBar() {
        viewBinding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Hides the keyboard before jumping, so it does not stay open over the list.
                KeyboardUtils.hideSoftInput(getActivity());
                // The side bar passes a one-character letter string. findPositionByLetter returns
                // -1 when no row has that letter, for example touching "Q" with no Q contacts, and
                // then the list does not move.
                int pos = adapter.findPositionByLetter(letter.charAt(0));
                if (pos != -1) {
                    // Offset 0 puts the group's first row at the top, where onDrawOver then draws
                    // that letter's sticky header.
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });
    }

    private void loadContacts(boolean isRefresh) {
        presenter.fetchContacts(isRefresh, null);
    }

    /**
     * Gives each contact exactly one letter: the uppercased first pinyin character if it is A–Z,
     * otherwise "#". For example, pinyin "li" gives "L", and an empty pinyin string gives "#".
     */
    private void assignLetters(List<Contact> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            String pinyin = PinyinUtils.toPinyin(data.get(i).getRealName());
            // The isEmpty check keeps substring(0, 1) from throwing on an empty pinyin string.
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (letter.matches("[A-Z]")) {
                data.get(i).setLetter(letter.toUpperCase());
            } else {
                data.get(i).setLetter("#");
            }
        }
    }

    @Override
    public void onContactsLoaded(List<Contact> data) {
        // A null result is treated as an empty list, so the first load still installs the empty
        // view.
        if (null == data) {
            data = new ArrayList<>();
        }
        assignLetters(data);
        // Sorting happens before the append because the title decoration draws a header wherever a
        // row's letter differs from the previous row's, so this order decides how many headers
        // appear.
        Collections.sort(data, new LetterComparator());
        // Appends to the existing rows rather than replacing them.
        contacts.addAll(data);
        switch (refreshState) {
            // On the first load, the adapter takes the shared list and gets its empty view. In
            // other states the data is only appended here.
            case INIT:
                adapter.setNewData(contacts);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            default:
                break;
        }
    }

    @Override
    public void onContactsFailed(String msg) {
        // A failed load only shows the message and leaves the current rows as they are.
        showToast(msg);
    }
}
