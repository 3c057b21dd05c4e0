/*
 * Lists the patrol devices stored locally, one page at a time. On open it asks the presenter to
 * sync devices to local storage. onSyncComplete then resets paging and loads page 1, and each
 * load-more request fetches the next page. Pages come back through showDevices, which uses
 * refreshState to decide whether a page replaces the adapter's data or extends it.
 */
package com.meltevel.intellectualproperty.module.patrol2.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolDevice;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.Patrol2DownloadDeviceActivityBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolDownloadPresenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolDownloadView;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.PatrolDownloadPresenterImpl;
import com.meltevel.intellectualproperty.module.patrol2.adapter.PatrolDownloadDeviceAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:新版巡更模块-已下载设备列表页
 *
 */
@Route(path = "/Patrol/DownloadDevice")
public class PatrolDownloadDeviceActivity extends BaseActivity2<Patrol2DownloadDeviceActivityBinding>
        implements PatrolDownloadView {
    private PatrolDownloadDeviceAdapter adapter;
    private PatrolDownloadPresenter presenter;
    /**
     * Tells showDevices how to apply the next page: INIT and REFRESH replace the list and MORE
     * appends to it. It is set to INIT after sync and to MORE on each load-more.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Last page requested; it is reset to 1 after sync, so the first load-more asks for page 2.
     */
    private int pageNum = 1;
    private boolean loading = false;

    @Override
    public void onLoadError(String title, String message) {
        showInfoToast(message);
    }

    @Override
    public void showDevices(List<PatrolDevice> patrolDevices) {
        // A null page is treated as empty so the size checks below cannot throw.
        if (patrolDevices == null) {
            patrolDevices = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(patrolDevices);
                break;
            case REFRESH:
                adapter.setNewData(patrolDevices);
                binding.refreshLayout.q();
                break;
            case MORE:
                // An empty MORE page appends nothing and takes the other refresh-layout branch.
                if (patrolDevices.size() > 0) {
                    adapter.h(patrolDevices);
                    binding.refreshLayout.l();
                } else {
                    binding.refreshLayout.p();
                }
                break;
        }
        // An empty INIT or REFRESH result turns both refresh-layout switches off, and any other
        // outcome, including an empty MORE page, turns them on. For example, 0 devices right after
        // sync gives false, while page 3 returning 0 devices gives true.
        if (refreshState != RefreshStateEm.MORE && patrolDevices.size() == 0) {
            binding.refreshLayout.B(false);
            binding.refreshLayout.a(false);
        } else {
            binding.refreshLayout.B(true);
            binding.refreshLayout.a(true);
        }
        loading = false;
    }

    @Override
    public void showToast(String message) {
        showToastMessage(message);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.initWithLoadMore(this, binding.refreshLayout, true);
        binding.refreshLayout.G(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (!loading) {
                    // The page number advances before the request, and refreshState is set so that
                    // showDevices appends the result.
                    pageNum++;
                    refreshState = RefreshStateEm.MORE;
                    presenter.loadDevices(pageNum);
                } else {
                    binding.refreshLayout.o(false);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setItemAnimator(null);
        // The adapter is built with an empty list and attached before the presenter exists, so
        // showDevices has an adapter to fill.
        adapter = new PatrolDownloadDeviceAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompatActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        adapter.o(binding.recyclerView);
        adapter.b0(R.layout.data_empty_view);
        binding.refreshLayout.E(false);
        binding.refreshLayout.B(false);
        presenter = new PatrolDownloadPresenterImpl(this);
        // Sync runs first; device loading starts only from onSyncComplete.
        presenter.syncToLocal();
    }

    @Override
    public void onSyncComplete() {
        // 同步成功后刷新列表数据
        showLoadingDialog("已同步到本地");
        // Paging restarts at page 1 with INIT so the synced data replaces whatever was shown
        // before.
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.loadDevices(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onViewReady has created the
        // presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

}
