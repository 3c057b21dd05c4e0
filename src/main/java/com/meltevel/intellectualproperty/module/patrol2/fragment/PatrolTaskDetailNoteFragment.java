/*
 * Shows the notes of a patrol task in a list. loadData wraps the recycler view in a loading/error
 * service, attaches a PatrolTaskDetailNoteAdapter and asks the presenter for the notes of
 * recordId. The PatrolTaskNoteView callbacks switch between loading, error and content, and
 * showNotes hands over the list. reloadData lets callers refetch the same record's notes, and does
 * nothing until loadData has created the presenter.
 */
package com.meltevel.intellectualproperty.module.patrol2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltevel.community.app.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTaskNote;
import com.meltevel.intellectualproperty.databinding.PatrolFragmentTaskDetailNoteBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolTaskNotePresenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolTaskNoteView;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.PatrolTaskNotePresenterImpl;
import com.meltevel.intellectualproperty.module.patrol2.adapter.PatrolTaskDetailNoteAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：任务详情 - 备注 Fragment
 */
public class PatrolTaskDetailNoteFragment extends BaseFragment2<PatrolFragmentTaskDetailNoteBinding> implements PatrolTaskNoteView {
    /**
     * Task record whose notes are fetched; it remains 0 if no arguments were supplied.
     */
    private int recordId;
    /**
     * Set in loadData; showError, showContent and showLoading dereference it, so they must not run
     * before loadData.
     */
    private LoadService loadService;
    /**
     * Null until loadData runs; reloadData and onDestroyView guard against that.
     */
    private PatrolTaskNotePresenter presenter;
    private PatrolTaskDetailNoteAdapter adapter;

    /**
     * Uses the same "recordId" key that onCreate reads back.
     */
    public static Bundle createArguments(int recordId) {
        Bundle args = new Bundle();
        args.putInt("recordId", recordId);
        return args;
    }

    @Override
    public void showError(String title, final String message) {
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallback(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    public void reloadData() {
        // The guard makes an early call a no-op instead of a NullPointerException.
        if (presenter != null) {
            presenter.getTaskNotes(recordId);
        }
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void loadData() {
        // A reload from the error layout repeats the same getTaskNotes request for the stored
        // recordId.
        loadService = LoadingManager.getInstance().register(binding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getTaskNotes(recordId);
            }
        });
        adapter = new PatrolTaskDetailNoteAdapter(new ArrayList<PatrolTaskNote>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by the divider_transparent drawable, giving spacing without a visible
        // line.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        adapter.o(binding.recyclerView);
        // Created after the adapter, so a callback to showNotes already has an adapter to fill.
        presenter = new PatrolTaskNotePresenterImpl(this);
        presenter.getTaskNotes(recordId);
    }

    @Override
    public void showNotes(List<PatrolTaskNote> notes) {
        // The adapter takes whatever list the presenter passes and replaces its current rows with
        // it.
        adapter.setNewData(notes);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordId = getArguments().getInt("recordId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter with the view; the null check covers a view destroyed before
        // loadData ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
