/*
 * Lists the notes recorded for one patrol task. onInitView wraps the list in a load-state
 * container and binds the adapter with an empty view. It then creates PatrolItemsLoader, which
 * loads the notes for punitId and recordId and answers through showNotesLoading, showNotesLoaded,
 * showNoteListError and showNotes. reload lets the host ask for the same notes again later.
 */
package com.eltenor.tenement.bundle.patrol.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskNote;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolFragmentTaskDetailNoteBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolTaskDetailNoteAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import app.patrol.view.PatrolTaskNoteListView;
import app.patrol.view.PatrolTaskStateView;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.loading.core.LoadSir;

import patrol.impl.PatrolItemsLoader;

public class PatrolTaskDetailNoteFragment extends BaseFragment2<PatrolFragmentTaskDetailNoteBinding> implements PatrolTaskNoteListView {

    /**
     * putLong unboxes punitId, so passing null throws NullPointerException; onCreate reads both
     * keys back.
     */
    public static Bundle newArguments(Long punitId, int recordId) {
        Bundle bundle = new Bundle();
        bundle.putLong("punitId", punitId);
        bundle.putInt("recordId", recordId);
        return bundle;
    }

    private PatrolTaskStateView presenter;

    private Long punitId;
    private int recordId;

    private LoadService loadService;
    private PatrolTaskDetailNoteAdapter adapter;

    @Override
    public void showNotesLoaded() {
        loadService.showSuccess();
    }

    @Override
    public void showNotesLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showNoteListError(String code, String message) {
        loadService.showCallback(ErrorCallback.class);
        // The Transport writes the server message into the error layout's message_text view.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            punitId = getArguments().getLong("punitId");
            recordId = getArguments().getInt("recordId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView() {
        // Retry from the error view loads the same notes again.
        loadService = LoadSir.getDefault().register(viewBinding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadRecordNotes(punitId, recordId);
            }
        });

        adapter = new PatrolTaskDetailNoteAdapter(new ArrayList<>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));

        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // With the empty view attached, an empty note list shows the empty layout instead of a
        // blank list.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);

        // Created last, after loadService and the adapter, because its callbacks use both.
        presenter = new PatrolItemsLoader(this);
        presenter.loadRecordNotes(punitId, recordId);
    }

    /**
     * Does nothing until onInitView has created the presenter; after that it asks again for the
     * notes of the same punitId and recordId.
     */
    public void reload() {
        if (presenter != null) {
            presenter.loadRecordNotes(punitId, recordId);
        }
    }

    @Override
    public void showNotes(List<PatrolTaskNote> list) {
        // Replaces every note; an empty or null answer leaves only the empty view.
        adapter.setNewData(list);
    }
}
