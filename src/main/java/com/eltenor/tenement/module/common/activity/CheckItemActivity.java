/*
 * Lets the user pick one CheckItem from a list passed in the launching intent and hands the chosen
 * item back to the caller. The title, item list and current selection id are read from extras
 * before the view is built. A CheckItemAdapter then renders the list, and a tap on an item's
 * container returns that item as the "data" extra with RESULT_OK.
 */
package com.eltenor.tenement.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.CheckItem;
import com.eltenor.tenement.databinding.CheckActivityMainBinding;
import com.eltenor.tenement.module.common.adapter.CheckItemAdapter;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityCommonCheckItem")
public class CheckItemActivity extends BaseActivity2<CheckActivityMainBinding> {

    private int selectedId;
    private String title;

    private List<CheckItem> items;
    private CheckItemAdapter adapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        // Unchecked cast of the serialized "data" extra; when it is missing the list is replaced
        // by an empty one so the adapter is never given null.
        items = (List<CheckItem>) getIntent().getSerializableExtra("data");
        // Defaults to -1 when no "id" extra is passed; the value is only forwarded to the adapter
        // together with the list.
        selectedId = getIntent().getIntExtra("id", -1);
        if (items == null)
            items = new ArrayList<>();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle(title);
        StatusBarUtils.fitStatusBar(this, viewBinding.titleBar);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0,
                R.drawable.divider));
        // Removing the item animator turns off the default RecyclerView change animations.
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new CheckItemAdapter(items, selectedId);
        // Only taps on the view with id llContainer finish the screen; other child clicks are
        // ignored. The lambda's adapter parameter shadows the field of the same name.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            if (view.getId() == R.id.llContainer) {
                CheckItem item = (CheckItem) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("data", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        adapter.bindToRecyclerView(viewBinding.recyclerView);
    }

}
