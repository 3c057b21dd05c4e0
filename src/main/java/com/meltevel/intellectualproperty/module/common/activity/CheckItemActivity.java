/*
 * Shows a list of CheckItem entries passed in the launching Intent and returns the one the user
 * taps. initView reads the "data", "id" and "title" extras and builds a CheckItemAdapter over the
 * list, using an empty list if none was sent, together with the id. When a row's llContainer is
 * clicked, the activity finishes with RESULT_OK and the chosen item under "data".
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.common.CheckItem;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.module.common.adapter.CheckItemAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers routing here should put a serializable List of CheckItem under "data", an int under "id"
 * and the title text under "title".
 */
@Route(path = "/Common/CheckItem")
public class CheckItemActivity extends AppActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * List read from the "data" extra; never null once initView has run.
     */
    private List<CheckItem> items;
    private CheckItemAdapter adapter;

    /**
     * Id passed through unchanged to CheckItemAdapter.
     */
    private int dataId;

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        items = (List<CheckItem>) getIntent().getSerializableExtra("data");
        // Defaults to -1 when the caller sent no "id".
        dataId = getIntent().getIntExtra("id", -1);

        setTitleCenterText(getIntent().getStringExtra("title"));

        RefreshConfig.initDefault(this, mRefreshLayout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0,
                        R.drawable.divider));
        mRecyclerView.setItemAnimator(null);

        // A missing list becomes empty so the adapter is never given null.
        if (items == null)
            items = new ArrayList<>();
        adapter = new CheckItemAdapter(items, dataId);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckItem item = (CheckItem) adapter.getItem(position);
                // Only clicks on llContainer pick an item; other child ids fall through and do
                // nothing.
                switch (view.getId()) {
                    case R.id.llContainer: {
                        Intent data = new Intent();
                        // The chosen item goes back under the same "data" key the list arrived
                        // under.
                        data.putExtra("data", item);
                        setResult(Activity.RESULT_OK, data);
                        finish();
                        break;
                    }
                }
            }
        });
        adapter.o(mRecyclerView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.check_activity_main;
    }

}
