/*
 * Door channel search screen built on BaseSearchActivity. It supplies the adapter, the search hint
 * and the load-more setting, and answers loadData with a presenter request for the given page and
 * keyword. Results and errors from the presenter are handed back through onDataLoaded and
 * onLoadFailed. A FentaToListRefreshEvent after an add or edit triggers reload.
 */
package com.eltenor.tenement.module.fentato.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.eltenor.tenement.module.fentato.adapter.FentaToManageListAdapter;

import app.model.FentaToListRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import contract.DoorChannelListContract;
import contract.DoorChannelListView;

import fentato.FentaToListPresenter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityFentaToSearch")
public class FentaToManageSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements DoorChannelListView {


    /**
     * Created in onInitView rather than through a createPresenter hook, so it is null until then
     * and loadData relies on running afterwards. onDestroy releases it after unregistering from
     * the event bus.
     */
    private DoorChannelListContract presenter;

    @Override
    public void showDoorChannels(List<FentaTo> fentaToList) {
        onDataLoaded(fentaToList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFentaToManageListRefreshEvent(FentaToListRefreshEvent event) {
        reload();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);

        presenter = new FentaToListPresenter(this);
    }

    @Override
    public void onListFailed(String code, String errorMsg) {
        onLoadFailed(errorMsg);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // No item decoration is used between the result rows.
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The edit button opens the modify screen with the tapped FentaTo under "data", the same
        // as on the manage list.
        BaseQuickAdapter<FentaTo, BaseViewHolder> adapter = new FentaToManageListAdapter(new ArrayList<>(), true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FentaTo fentaTo = (FentaTo) adapter.getItem(position);
                if (view.getId() == R.id.btn_edit) {
                    ARouter.getInstance().build("/App/ActivityFentaToModify").withSerializable("data", fentaTo).navigation();
                }
            }
        });

        return adapter;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected String getSearchHint() {
        return "请输入通道名称";
    }

    @Override
    public void loadData(int pageNum, String keyword) {
        // Searches always pass false as the show flag.
        presenter.loadDoorChannels(pageNum, keyword, false);
    }
}
