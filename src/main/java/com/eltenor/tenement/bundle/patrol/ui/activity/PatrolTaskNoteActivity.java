/*
 * Shows the notes recorded for one patrol task as a vertical list. onInitView reads the task id,
 * sets up the list and its adapter, then creates a PatrolNotesLoader with this activity as its
 * view and asks it to load the notes. Results arrive through the PatrolNoteView methods:
 * showNoteList fills the adapter and showNoteError shows a toast. The progress and toast callbacks
 * forward to the base activity's helpers, and onDestroy passes destruction on to the loader.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskNote;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivityTaskNoteBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolTaskNoteAdapter;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.patrol.view.PatrolNoteView;
import app.patrol.view.PatrolProgressView;

import patrol.impl.PatrolNotesLoader;

/**
 * 巡更任务笔记
 */
@Route(path = "/Patrol/ActivityTaskNote")
public class PatrolTaskNoteActivity extends BaseActivity2<PatrolActivityTaskNoteBinding> implements PatrolNoteView {

    private PatrolTaskNoteAdapter adapter;
    /**
     * Declared as PatrolProgressView but holds the PatrolNotesLoader built in onInitView, so every
     * loader call goes through that type.
     */
    private PatrolProgressView presenter;

    private int taskId;

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState) {

        // If the intent has no "id" extra, taskId is 0, and 0 is still passed to the loader.
        taskId = getIntent().getIntExtra("id", 0);

        StatusBarUtils.fitStatusBar(this, viewBinding.getRoot());
        viewBinding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new PatrolTaskNoteAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // The loader is created after the adapter exists, because the list callbacks write into
        // the adapter.
        presenter = new PatrolNotesLoader(this);

        presenter.loadRecordNotes(taskId);
    }


    @Override
    public void showNoteList(List<PatrolTaskNote> data) {

        // A null result becomes an empty list, so setNewData clears old rows instead of receiving
        // null.
        data = data == null ? new ArrayList<>() : data;
        adapter.setNewData(data);
        // The empty view is set after the data, so an empty result shows data_empty_view in place
        // of rows.
        adapter.setEmptyView(R.layout.data_empty_view);
    }

    @Override
    public void showNoteError(String message, String detail) {

        // Only detail reaches the user; message is not shown.
        showToast(detail);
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
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if onInitView never ran, so the null check stops a call on a missing
        // loader.
        if (presenter != null)presenter.onDestroy();
    }
}
