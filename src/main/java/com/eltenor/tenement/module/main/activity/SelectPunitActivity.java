/*
 * Lists project units for selection and returns the chosen unit's name, id and address as an OK
 * result. The list is requested from a ListPresenter, and the LoadService wrapper shows loading,
 * error or success states. A synthetic "all" entry with id 0 is placed first. The title bar's
 * right button opens the search screen with request code 1. Its OK result is passed back unchanged
 * to this screen's caller.
 */
package com.eltenor.tenement.module.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.databinding.PunitSwitchActivityBinding;
import com.eltenor.tenement.module.main.adapter.SwitchPunitAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import app.patrol.FaceCheckView;
import app.patrol.PunitListView;
import app.presenter4.ListPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

@Route(path = "/App/ActivityMainSelectPunit")
public class SelectPunitActivity extends BaseMvpActivity2<PunitSwitchActivityBinding,
        FaceCheckView> implements PunitListView {
    /**
     * Created in initViewStyle and given its click listener in initViewListener. initContent calls
     * them in that order, because the listener code dereferences this field.
     */
    private SwitchPunitAdapter punitAdapter;
    private LoadService loadService;

    private void initViewListener() {
        punitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Punit curr = (Punit) adapter.getItem(position);
                // Only clicks on the item's container child produce a result.
                if (view.getId() == R.id.container) {
                    Intent intent = new Intent();
                    intent.putExtra("punitName", curr.getName());
                    intent.putExtra("punitId", curr.getPunitId());
                    intent.putExtra("punitAddr", curr.getAddress());
                    // The keys punitName, punitId and punitAddr match the search screen's result,
                    // which lets onActivityResult relay that result with the same keys.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.contentLayout);
        getTitleBar().setTitle("选择项目");
        // Wraps contentLayout in LoadSir. Reload repeats the same presenter call that initContent
        // makes.
        loadService = LoadSir.getDefault().register(viewBinding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.showFaceResult(true, "");
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);
        punitAdapter = new SwitchPunitAdapter(new ArrayList<>());
        punitAdapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    @Override
    public void showPunitList(List<Punit> punitList) {
        // A null list becomes empty, so the "all" entry still appears.
        if (punitList == null) {
            punitList = new ArrayList<>();
        }
        // Synthetic entry with id and punitId 0 and no address set. For example, two loaded units
        // become three rows with this entry at position 0.
        Punit punit = new Punit();
        punit.setId(0L);
        punit.setName("全部");
        punit.setPunitId(0L);
        // Inserts into the given list in place, so the list passed in must be mutable.
        punitList.add(0, punit);
        punitAdapter.setNewData(punitList);
        loadService.showSuccess();
    }

    @Override
    public void showPunitError(String message) {
        loadService.showCallback(ErrorCallback.class);
        // The Transport fills message_text in the error layout with the message from the
        // presenter.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View onLoadView) {
                TextView textView = (TextView) onLoadView.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }

    @Override
    public void hidePunitLoading() {
        // Switches the wrapper to its loading state.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        presenter.showFaceResult(true, "");
    }

    @Override
    protected FaceCheckView createPresenter() {
        return new ListPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the search screen's result: request code 1 as launched by onRightClick, OK,
        // and a punitName extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK &&
                data != null && data.hasExtra("punitName")) {
            // Falls back to 0 when the id extra is missing, the same id as the "all" entry.
            Long punitId = data.getLongExtra("punitId", 0);
            String name = data.getStringExtra("punitName");
            String addr = data.getStringExtra("punitAddr");
            Intent intent = new Intent();
            intent.putExtra("punitName", name);
            intent.putExtra("punitId", punitId);
            intent.putExtra("punitAddr", addr);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Request code 1 is what onActivityResult checks for.
        ARouter.getInstance().build("/App/ActivityMainSwitchPunitSearch")
                .navigation(getActivity(), 1);
    }
}
