/*
 * Shows property staff in a searchable list and returns the chosen person to the caller. The list
 * starts empty and is filled by showMembers. Each change in the search box runs the adapter's
 * filter. Tapping an item's choose area puts that person in the "pm" extra and finishes with
 * result code 88. pmList is shared with the adapter, so it is refilled in place and then notified,
 * never replaced.
 */
package com.eltenor.tenement.module.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
import com.eltenor.tenement.databinding.ActivityPmListBinding;
import com.eltenor.tenement.module.job.adapter.PMListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.job.view.NoticeView;
import app.job.view.PropertyMemberView;

import app.peldalin.PeldaLinDetailPresenter;

@Route(path = "/App/ActivityJobPMList")
public class PMListActivity extends BaseMvpActivity2<ActivityPmListBinding, NoticeView> implements PropertyMemberView {
    private final List<PropertyMember> pmList = new ArrayList<>();
    private PMListAdapter pmAdapter;

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Filters on every keystroke using the whole current text, including when that text is
            // empty.
            pmAdapter.getFilter().filter(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initViewListener() {
        viewBinding.searchFilter.editText.addTextChangedListener(searchWatcher);
        // Must run after initViewStyle, because pmAdapter is created there; initContent keeps that
        // order.
        pmAdapter.setOnItemClickListener(this::onItemSelected);
    }

    private void initViewStyle() {
        getTitleBar().setTitle("物业人员");
        viewBinding.searchFilter.editText.setHint("请输入姓名");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.joblistRcv.setLayoutManager(layoutManager);
        viewBinding.joblistRcv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        pmAdapter = new PMListAdapter(this, pmList);
        viewBinding.joblistRcv.setAdapter(pmAdapter);
    }

    private void loadMembers() {
        // Called once from initContent, after the adapter exists.
        presenter.showNoticeText(null);
    }

    private void onItemSelected(View v, PMListAdapter.ViewName viewName, int position) {
        if (viewName == PMListAdapter.ViewName.LLCHOOSE) {
            Intent intent = new Intent();
            // Reads from the adapter's displayList rather than pmList, so after a search the
            // position matches the filtered rows the user sees.
            intent.putExtra("pm", pmAdapter.displayList.get(position));
            setResult(88, intent);
            finish();
        }
    }

    @Override
    public void showMembers(List<PropertyMember> members) {
        // A null list leaves the rows empty.
        pmList.clear();
        if (members != null) {
            pmList.addAll(members);
        }
        pmAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMemberError(String message) {
        showToast(message);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        loadMembers();
    }

    @Override
    protected NoticeView createPresenter() {
        return new PeldaLinDetailPresenter(this);
    }
}
