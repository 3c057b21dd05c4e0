/*
 * Gives a search screen for Punit records, opened from the switch screen through the route
 * "/Main/SwitchPunitSearch". BaseSearchActivity calls loadData with the typed key, which is passed
 * to the presenter. The presenter answers through the PunitView callbacks, which are mapped onto
 * the base class's onDataLoaded, onLoadFailed and loading dialog. Picking a row returns the same
 * punitName, punitId and punitAddr extras as the list screen and finishes.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.greendao.entity.Punit;
import com.meltevel.intellectualproperty.mvp.punit.contract.PunitPresenter;
import com.meltevel.intellectualproperty.mvp.punit.contract.PunitView;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.main.adapter.SwitchPunitAdapter;
import com.meltevel.intellectualproperty.module.main.presenter.PunitListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Main/SwitchPunitSearch")
public class SwitchPunitSearchActivity extends BaseSearchActivity implements PunitView {
    private PunitPresenter presenter;

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected String getSearchHint() {
        return "请输入项目名称";
    }

    @Override
    public void initData() {
        super.initData();
        // loadData uses presenter, so it relies on this having run first.
        presenter = new PunitListPresenter(this);
    }

    @Override
    public void showPunits(List<Punit> rows) {
        onDataLoaded(rows);
    }

    @Override
    public void showMessage(String message) {
        // Every message from the presenter is passed to onLoadFailed, whether or not it reports an
        // error.
        onLoadFailed(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.geting));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public BaseQuickAdapter<? extends Object, BaseViewHolder> createAdapter() {
        // Uses the same adapter class as the list screen but starts empty; rows come only from
        // onDataLoaded.
        BaseQuickAdapter<Punit, com.chad.library.adapter.base.BaseViewHolder> adapter = new SwitchPunitAdapter(new ArrayList<>());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Punit punit = (Punit) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.container:
                        // The keys must match what SwitchPunitActivity.onActivityResult reads. It
                        // forwards the result only when punitName is present.
                        Intent intent = new Intent();
                        intent.putExtra("punitName", punit.getUnitName());
                        intent.putExtra("punitId", punit.getPunitId());
                        intent.putExtra("punitAddr", punit.getAddr());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void loadData(int type, String key) {
        // type is ignored; every search sends false with the key as given.
        presenter.getPunitList(false, key);
    }
}
