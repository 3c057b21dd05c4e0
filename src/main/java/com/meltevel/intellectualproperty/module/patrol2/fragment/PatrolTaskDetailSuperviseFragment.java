/*
 * Lists the supervision records of one patrol task record inside a loading-state container.
 * createArguments packs the record id, onCreate reads it back, and loadData wraps the recycler
 * view in a LoadService, attaches the adapter, builds the presenter and starts the first fetch.
 * The presenter reports back through showLoading, showErrorState, showContent and showSupervises,
 * which switch the container's state or replace the adapter data. loadData2 repeats the fetch on
 * demand, and onDestroyView releases the presenter.
 */
package com.meltevel.intellectualproperty.module.patrol2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltevel.community.base.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTaskSupervise;
import com.meltevel.intellectualproperty.databinding.PatrolFragmentTaskDetailSuperviseBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.patrol2.contract.PatrolTaskSupervisePresenter;
import com.meltevel.intellectualproperty.mvp.patrol2.contract.PatrolTaskSuperviseView;
import com.meltevel.intellectualproperty.mvp.patrol2.presenter.PatrolTaskSupervisePresenterImpl;
import com.meltevel.intellectualproperty.module.patrol2.adapter.PatrolTaskDetailSuperviseAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Module 巡检任务详情 督察记录
 */
public class PatrolTaskDetailSuperviseFragment extends BaseFragment2<PatrolFragmentTaskDetailSuperviseBinding> implements PatrolTaskSuperviseView {

    /**
     * Created in loadData; the state callbacks use it without a null check, so they rely on
     * loadData having run first.
     */
    private LoadService loadService;
    /**
     * Comes from the "recordId" argument; getInt leaves it at 0 when the fragment is created
     * without that key or without arguments.
     */
    private int recordId;
    private PatrolTaskDetailSuperviseAdapter adapter;
    private PatrolTaskSupervisePresenter presenter;

    /**
     * Build the fragment's arguments with this, so onCreate finds the id under the same key.
     */
    public static Bundle createArguments(int recordId) {
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        return bundle;
    }

    public void loadData2() {
        // The null check covers calls made before loadData has created the presenter; such calls
        // do nothing.
        if (presenter != null) presenter.getSuperviseList(recordId);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showErrorState(String code, final String message) {
        loadService.showCallback(ErrorCallback.class);
        // Puts the presenter's message into the error view's message_text, so the error screen
        // shows the reason delivered with the failure.
        loadService.setCallback(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showSupervises(List<PatrolTaskSupervise> supervises) {
        // Replaces the whole adapter list with the delivered records rather than appending to it.
        adapter.setNewData(supervises);
    }

    @Override
    protected void loadData() {
        // The reload listener uses presenter, which is assigned further down before the first
        // fetch, so it is set by the time the error view can offer a reload.
        loadService = LoadingManager.getDefault().register(binding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getSuperviseList(recordId);
            }
        });

        adapter = new PatrolTaskDetailSuperviseAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                0, R.drawable.divider_transparent));
        adapter.bindToRecyclerView(binding.recyclerView);

        presenter = new PatrolTaskSupervisePresenterImpl(this);
        presenter.getSuperviseList(recordId);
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
        // Guarded because the view can be destroyed before loadData ever ran, leaving presenter
        // null.
        if (presenter != null) presenter.onDestroy();
    }

}
