/*
 * Lists the notes attached to one patrol task. onViewReady reads the task id, prepares the refresh
 * layout and a vertical list, then creates TaskNotePresenterImpl and requests the notes at once.
 * The presenter answers through showNotes, which replaces the adapter's contents.
 */
package com.meltevel.intellectualproperty.module.patrol2.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTaskNote;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.PatrolActivityTaskNoteBinding;
import com.meltevel.intellectualproperty.mvp.patrol.contract.TaskNotePresenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.TaskNoteView;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.TaskNotePresenterImpl;
import com.meltevel.intellectualproperty.module.patrol2.adapter.PatrolTaskNoteAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更-任务备注
 *
 */
@Route(path = "/Patrol/TaskNote")
public class PatrolTaskNoteActivity extends BaseActivity2<PatrolActivityTaskNoteBinding> implements TaskNoteView {
    
    /**
     * Task id from the intent, 0 when absent; it is used only for the note request.
     */
    private int taskId;
    private PatrolTaskNoteAdapter noteAdapter;
    private TaskNotePresenter presenter;
    
    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        taskId = getIntent().getIntExtra("", 0);
        RefreshConfig.setup(this, binding.refreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Removing the item animator turns off item animations when the list contents are
        // replaced.
        binding.recyclerView.setItemAnimator(null);
        
        // The adapter starts with an empty list so the list is valid before the first response
        // arrives.
        noteAdapter = new PatrolTaskNoteAdapter(new ArrayList<>());
        noteAdapter.o(binding.recyclerView);
        
        presenter = new TaskNotePresenterImpl(this);
        // The presenter must exist before this request, because its reply comes back through this
        // view.
        presenter.getNoteList(taskId);
    }
    
    @Override
    public void showNotes(List<PatrolTaskNote> notes) {
        // A null list from the presenter becomes an empty one, so setNewData always receives a
        // list.
        List<PatrolTaskNote> list = notes == null ? new ArrayList<>() : notes;
        noteAdapter.setNewData(list);
        noteAdapter.b0(R.layout.data_empty_view);
    }
    
    @Override
    public void onSubmitSuccess(String code, String msg) {
        showMessage(msg);
    }
    
    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }
    
    @Override
    public void showToast(String text) {
        showToastMessage(text);
    }
    
    @Override
    public Context asContext() {
        return this;
    }
    
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onViewReady created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
