/*
 * Shows the supervise entries of one patrol record in a list, with loading, error and empty states
 * around it. newArguments packs a unit id and a record id, and onCreate reads them back.
 * onInitView wraps the RecyclerView in a LoadService, binds the adapter and starts a
 * PatrolRecordListPresenter, passing this fragment in as its view. The show* methods switch the
 * LoadService state or fill the adapter. Retry taps, reloadData and each new view call
 * loadSupervises with the same two ids, and onDestroyView releases the presenter.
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
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskSupervise;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolFragmentTaskDetailSuperviseBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolTaskDetailSuperviseAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.patrol.view.PatrolRecordStatusView;
import app.patrol.view.PatrolSuperviseView;

import patrol.impl.PatrolRecordListPresenter;

public class PatrolTaskDetailSuperviseFragment extends BaseFragment2<PatrolFragmentTaskDetailSuperviseBinding> implements PatrolSuperviseView {

    /**
     * Created in onInitView, and the loading, error and loaded callbacks use it, so they can only
     * run after the view is set up.
     */
    private LoadService loadService;
    private PatrolTaskDetailSuperviseAdapter adapter;
    private PatrolRecordStatusView presenter;
    /**
     * Stays null if onCreate finds no arguments; recordId then stays 0.
     */
    private Long punitId;
    private int recordId;

    /**
     * The keys must match the ones read in onCreate, and putLong unboxes pUnitId, so it has to be
     * non-null.
     */
    public static Bundle newArguments(Long pUnitId, int recordId) {
        Bundle bundle = new Bundle();
        bundle.putLong("punitId", pUnitId);
        bundle.putInt("recordId", recordId);
        return bundle;
    }

    @Override
    public void showSuperviseList(List<PatrolTaskSupervise> list) {
        adapter.setNewData(list);
    }

    @Override
    public void showSupervisesLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showSuperviseError(String code, String message) {
        // The message is captured by the Transport and written into message_text, so the error
        // layout must contain that id.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageText = (TextView) view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    public void showSupervisesLoaded() {
        loadService.showSuccess();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids keep their defaults, so later loads get a null punitId and a
        // recordId of 0.
        if (getArguments() != null) {
            punitId = getArguments().getLong("punitId");
            recordId = getArguments().getInt("recordId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is null if the view was never initialised; a later onInitView builds a
        // fresh one.
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView() {

        // Registered before the presenter exists, so the show* callbacks find the service as soon
        // as loading starts; a retry tap re-queries with the same ids.
        loadService = LoadSir.getDefault().register(viewBinding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // 刷新事件
                presenter.loadSupervises(punitId, recordId);
            }
        });


        adapter = new PatrolTaskDetailSuperviseAdapter(new ArrayList<PatrolTaskSupervise>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
        // Created last, after loadService and adapter, because its callbacks reach both.
        presenter = new PatrolRecordListPresenter(this);
        presenter.loadSupervises(punitId, recordId);
    }

    public void reloadData() {
        // Before onInitView there is no presenter and this call does nothing.
        if (null != presenter) {
            presenter.loadSupervises(punitId, recordId);
        }
    }
}
