/*
 * Paged list of temporary passes for a burId, optionally narrowed to one peopleId, which is -1
 * when the intent has none. Pull-to-refresh and load-more set page and refreshState before calling
 * loadData. The presenter answers through onListLoaded or onLoadFinished, and both clear the
 * loading flag, so pulls made while a request is pending are turned back. Rows allow dialing the
 * person or deleting the pass after confirmation. A TEMP_PASS_REFRESH event or a successful action
 * reloads the list.
 */
package com.meltevel.intellectualproperty.module.temppass.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.interfaces.e_2;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.temppass.TempPass;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.TemppassActivityListBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.temppass.contract.TempPassPresenter;
import com.meltevel.intellectualproperty.mvp.temppass.contract.TempPassView;
import com.meltevel.intellectualproperty.mvp.temppass.presenter.TempPassPresenterImpl;
import com.meltevel.intellectualproperty.module.temppass.adapter.TempPassListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：临时通行证 列表页面
 */

@Route(path = "/TempPass/List")
public class TempPassListActivity extends BaseActivity2<TemppassActivityListBinding> implements TempPassView {

    private TempPassPresenter presenter;

    private String burId;
    private int peopleId; //人员ID

    private TempPassListAdapter adapter;

    /**
     * Decides how onListLoaded applies a result: INIT and REFRESH replace the rows, while MORE
     * appends them.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 1-based page number for the next request. Load-more raises it before the request, and
     * onLoadFinished lowers it again if that request fails, so a failed page 3 returns page to 2
     * and the next pull asks for page 3 again.
     */
    private int page = 1;
    /**
     * True from loadData until the presenter calls onListLoaded or onLoadFinished; pulls that
     * arrive in between start no request.
     */
    private boolean loading;

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        burId = getIntent().getStringExtra("burId");
        peopleId = getIntent().getIntExtra("peopleId", -1);

        // Registered here and unregistered in onDestroy, so onBaseEvent receives events only while
        // the screen exists.
        EventBus.getDefault().register(this);

        RefreshConfig.applyRefreshStyle(this, binding.refresh, true);

        //没有人员id时，顶部显示搜索按钮
        if (peopleId == -1) {
            getTitleBar().setRightIcon(R.mipmap.ic_head_search);
        }

        binding.refresh.H(new com.scwang.smartrefresh.layout.b.d_2() {
            @Override
            public void c(@NonNull j refreshLayout) {
                // A pull during a pending request leaves page and refreshState unchanged and calls
                // t(false) instead of starting a request.
                if (!loading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    binding.refresh.t(false);
                }
            }
        });
        binding.refresh.G(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (!loading) {
                    page += 1;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    binding.refresh.o(false);
                }
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        binding.list.setItemAnimator(null);
        adapter = new TempPassListAdapter(new ArrayList<TempPass>());
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.o(binding.list);

        // Both are called with false until the first result arrives, and onListLoaded then decides
        // their value.
        binding.refresh.B(false);
        binding.refresh.a(false);

        presenter = new TempPassPresenterImpl(this);

        page = 1;
        refreshState = RefreshStateEm.INIT;
        // Only the first load and event-driven reloads pass true to show the loading dialog; pull
        // actions pass false.
        loadData(true);
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case TEMP_PASS_REFRESH:
                // page and refreshState are left as the last load set them, so onListLoaded
                // applies this result the same way it applied that load.
                loadData(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        ARouter.getInstance().build("/TempPass/Search").withString("burId", burId).navigation();
    }

    @Override
    public void onError(@NonNull String code, @NonNull String msg) {
        showMessage(msg);
    }

    @Override
    public void onListLoaded(List<TempPass> list) {
        // A null result is treated as an empty page, so the branches below never see null.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // Only the first load installs the empty-data layout.
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                binding.refresh.q();
                break;
            case MORE:
                // An empty MORE page leaves the existing rows untouched.
                if (list.size() > 0) {
                    adapter.h(list);
                    binding.refresh.l();
                } else {
                    binding.refresh.p();
                }
                break;
            default:
                break;
        }
        // Worked cases: MORE with 0 rows still passes true, INIT or REFRESH with 0 rows passes
        // false, and any non-empty result passes true.
        if (refreshState == RefreshStateEm.MORE || list.size() > 0) {
            binding.refresh.B(true);
            binding.refresh.a(true);
        } else {
            binding.refresh.B(false);
            binding.refresh.a(false);
        }
        // Cleared last, so a new pull is accepted only after the result has been applied.
        loading = false;
    }

    @Override
    public void onActionSuccess(String msg) {
        showMessage(msg);
        // Reloads without a dialog, restarting from the first page and replacing the list.
        page = 1;
        refreshState = RefreshStateEm.REFRESH;
        loadData(false);
    }

    @Override
    public void onLoadFinished(@NonNull String code, @NonNull String msg) {
        showMessage(msg);

        // Cleared on failure as well, so the user can pull again after an error.
        loading = false;

        // 取消刷新控件状态
        switch (refreshState) {
            case REFRESH:
                binding.refresh.t(false);
                break;

            case MORE:
                page -= 1;
                binding.refresh.o(false);
                break;
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row at position is cast to TempPass, and the action then depends on which child view
        // was clicked.
        TempPass model = (TempPass) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.call_image:
                startActivity(IntentUtils.getDialIntent(model.getMobile()));
                break;
            case R.id.delete_text:
                // 删除
                DialogHelper.showConfirmDialog(getAppCompatActivity(), model.getName(), "确定要删除该记录吗？", "确定", "取消").s1(new e_2<com.kongzue.dialogx.dialogs.d_2>() {
                    @Override
                    public boolean a(com.kongzue.dialogx.dialogs.d_2 baseDialog, View v) {
                        // Only the id is sent from here; a reload follows through onActionSuccess
                        // when the presenter reports success.
                        presenter.deleteTempPass(model.getId());
                        return false;
                    }
                });
                break;
        }
    }

    private void loadData(boolean showLoading) {
        loading = true;
        // The search keyword is always empty here, and burId and peopleId are passed exactly as
        // they came from the intent.
        presenter.loadList(burId, peopleId, "", showLoading,  page);
    }
}
