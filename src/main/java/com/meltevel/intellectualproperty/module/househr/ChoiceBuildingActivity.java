/*
 * Lets the user pick a building from the list the presenter returns, and hands the choice back to
 * the activity that started this one. The full result arrives in showJsonList, which keeps the raw
 * JSON list and shows only its first 20 entries. Each load-more scroll then parses the next slice
 * in loadPage and posts it to the handler, which appends it to the list the adapter shares.
 * Searching adds a buName filter to the shared params map and refetches, while pull-to-refresh
 * drops that filter and refetches the full list.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.view.BuildingListView;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.bean.UnitBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.utils.JsonUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择楼栋
 */
public class ChoiceBuildingActivity
        extends
        BaseMvpActivity<BuildingPresenter>
        implements
        BuildingListView,
        XRecyclerView.LoadingListener {
    public static String className = ChoiceBuildingActivity.class.getName();

    @BindView(R.id.filter_edit)
    ClearEditText mSearchEdit;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.building_rv)
    XRecyclerView mBuildingRv;

    /**
     * Query sent on every fetch: punitId, plus buName while a search is active; it is created in
     * loadData, so searching and refreshing rely on loadData having run.
     */
    private Map<String, String> params;
    private List<UnitBean> units;
    private ChoiceBuildingAdapter adapter;
    /**
     * The whole unparsed result of the last fetch; pages are cut from it with subList, so page
     * boundaries are indexes into this list.
     */
    private List<JsonObject> jsonObjects;
    /**
     * Number of full 20-entry pages in the last result, with remainder holding the rest: for 45
     * entries this is 2 and remainder is 5.
     */
    private int totalPages;
    /**
     * Bound to the thread that creates the activity, so message 1 is handled there: the list in
     * msg.obj is added to the end of units, which the adapter also displays.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                units.addAll(units.size(), (List<UnitBean>) msg.obj);
                adapter.notifyDataSetChanged();
            }
        }
    };
    //页码
    private int pageIndex = 0;
    private final int pageSize = 20;
    private int remainder = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_building;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BuildingPresenter newPresenter() {
        return new BuildingPresenter(this, this);
    }

    @Override
    protected void loadData() {
        params = new HashMap<>();
        // The building list is scoped to the punit id of the organisation held in App's global
        // state.
        params.put("punitId", App.getGlobal().getOrg().getPunitId());
        mPresenter.getBuildingList(params);
    }

    @Override
    public void initView() {
        units = new ArrayList<>();
        setTitleText(getString(R.string.uinit_choice));
        mSearchEdit.setHint(getString(R.string.uinit_input));
        mRightTv.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBuildingRv.setLayoutManager(manager);
        // The adapter holds the same units list, so anything the handler appends shows after
        // notifyDataSetChanged; because the adapter is built here, setListener must run after
        // initView.
        adapter = new ChoiceBuildingAdapter(this, units, R.layout.item_choice_building);
        mBuildingRv.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        mBuildingRv.setLoadingListener(this);

        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The click position is one more than the index in units, so position 1 selects
                // units.get(0).
                intent.putExtra("buildNo", units.get(position - 1).getBuId());
                intent.putExtra("buildName", units.get(position - 1).getBuName());
                // Result code 104 with the buildNo and buildName extras goes back to the activity
                // that started this one.
                setResult(104, intent);
                finish();
            }
        });
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.right_tv:
                String name = mSearchEdit.getText().toString().trim();
                // A blank entry only shows the hint message; otherwise the name is kept in params
                // as buName and the list is refetched, and showJsonList replaces the rows with the
                // filtered result.
                if (StringUtils2.isEmpty(name))
                    showMessage(R.string.uinit_input);
                else {
                    params.put("buName", name);
                    mPresenter.getBuildingList(params);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Paging counters are reset before the fetch; showJsonList sets them again from the new
        // result.
        pageIndex = 0;
        remainder = 0;
        totalPages = 0;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing buName makes a refresh after a search return the unfiltered list.
                if (params.containsKey("buName"))
                    params.remove("buName");
                mBuildingRv.refreshComplete();
                mPresenter.getBuildingList(params);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised before the check, so it names the page being asked for: with 45
        // entries the first scroll gives 1 < 2 and loads entries 20 to 40, and the second gives 2,
        // which falls to the remainder branch and loads entries 40 to 45 through loadPage(5).
        pageIndex++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pageIndex < totalPages)
                    loadPage(pageSize);
                else {
                    // The remainder branch needs at least one full page. With 15 entries
                    // totalPages is 0 and all 15 were already shown on the first page, so this
                    // falls to the else branch, which only marks the list as ended; an exact
                    // multiple such as 40 does the same because remainder is 0.
                    if (remainder > 0 && totalPages > 0) {
                        mBuildingRv.setNoMore(true);
                        loadPage(remainder);
                        // loadPage has already used pageIndex to find where the slice starts, so
                        // stepping it back here does not change what was loaded.
                        pageIndex--;
                    } else {
                        mBuildingRv.setNoMore(true);
                        mBuildingRv.loadMoreComplete();
                    }
                }
            }
        });
    }

    //加载分页
    private void loadPage(int size) {
        // Takes size entries starting at pageIndex * 20; onLoadMore passes pageSize for a full
        // page or remainder for the last one, which keeps the end inside the list.
        List<JsonObject> jsonObjectList = jsonObjects.subList(pageIndex * pageSize, pageIndex * pageSize + size);
        LogUtils.debug("jsonObjects已经接收其大小为" + jsonObjectList.size());
        List<UnitBean> unitBeanList = JsonUtils.parseList(jsonObjectList, UnitBean.class);
        LogUtils.debug("unitBeanList大小为" + unitBeanList.size());
        // Closes the load-more spinner first, then hands the parsed page to the handler as message
        // 1 to be appended.
        mBuildingRv.loadMoreComplete();
        handler.obtainMessage(1, unitBeanList).sendToTarget();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showJsonList(final ArrayList<JsonObject> jsonObjects) {
        LogUtils.debug("jsonObjects已经接收");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new result always replaces the old rows and restarts paging at page 0; a null
                // result leaves the list empty.
                pageIndex = 0;
                units.clear();
                adapter.notifyDataSetChanged();
                if (jsonObjects != null) {
                    totalPages = jsonObjects.size() / pageSize;
                    remainder = jsonObjects.size() % pageSize;
                    ChoiceBuildingActivity.this.jsonObjects = jsonObjects;

                    List<JsonObject> subList;
                    // The first page holds a full 20 entries when there is at least one full page,
                    // otherwise the whole short list: 45 entries show 0 to 20, and 15 entries show
                    // 0 to 15.
                    if (totalPages > 0)
                        subList = ChoiceBuildingActivity.this.jsonObjects.subList(0, pageSize);
                    else
                        subList = ChoiceBuildingActivity.this.jsonObjects.subList(0, remainder);
                    LogUtils.debug("jsonObjects已经接收其大小为" + subList.size());
                    List<UnitBean> unitBeanList = JsonUtils.parseList(subList, UnitBean.class);
                    LogUtils.debug("unitBeanList大小为" + unitBeanList.size());
                    handler.obtainMessage(1, unitBeanList).sendToTarget();
                }
            }
        });
    }
}
