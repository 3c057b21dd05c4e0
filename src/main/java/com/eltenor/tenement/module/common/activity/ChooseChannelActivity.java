/*
 * Drives a three-level channel picker: first-level items load on start, choosing one loads the
 * second level in a sliding panel, and a second-level item of type 2 loads a third level in
 * another panel. The presenter calls back into this activity to start and stop each level's
 * progress bar (showCount, showStatus), to deliver lists (showItems for level 1, showItemsForType
 * for levels 2 and 3) and to report errors (showTitle, showTypedMessage). The selectedFirst,
 * selectedSecond and selectedThird fields hold the current path, which drives both the title bar
 * and the result returned to the caller.
 */
package com.eltenor.tenement.module.common.activity;

import app.presenter.FentaToPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.Item;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.ChannelActivityChooseBinding;
import com.eltenor.tenement.module.common.adapter.ChooseItemAdapter;

import java.util.List;

import app.view3.ItemListView;
import app.view3.ServiceView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 选择通道（多级）
 */
@Route(path = "/App/ActivityCommonChooseChannel")
public class ChooseChannelActivity extends BaseMvpActivity2<ChannelActivityChooseBinding, ServiceView> implements ItemListView {

    /**
     * Lists last delivered for each level; click handlers index into them by adapter position, so
     * each must match the data its adapter shows.
     */
    private List<Item> firstLevelItems;
    private List<Item> secondLevelItems;
    private List<Item> thirdLevelItems;

    private ChooseItemAdapter firstLevelAdapter;
    private ChooseItemAdapter secondLevelAdapter, thirdLevelAdapter;

    /**
     * Current choice at each level; choosing at one level clears every deeper choice.
     */
    private Item selectedFirst, selectedSecond, selectedThird;

    /**
     * Set from the "supportAdd" extra; when true the title bar gets a right-hand add button that
     * opens the add screen.
     */
    private boolean supportAdd;
    private String source;

    /**
     * Maps a level to its progress bar: 1 and 2 get their own bars, and any other value falls
     * through to the third.
     */
    private DotProgressBar getProgressBar(int level) {
        if (level == 1) {
            return (DotProgressBar) viewBinding.progress1;
        } else if (level == 2) {
            return (DotProgressBar) viewBinding.progress2;
        } else {
            return (DotProgressBar) viewBinding.progress3;
        }
    }

    /**
     * Joins the chosen titles with dashes and skips unset levels. With first "A", second "B" and
     * no third it returns "A-B"; with nothing chosen it returns an empty string.
     */
    private String getSelectedPath() {
        StringBuilder rs = new StringBuilder();
        if (selectedFirst != null) {
            rs.append(selectedFirst.getTitle());
        }
        if (selectedSecond != null) {
            rs.append("-").append(selectedSecond.getTitle());
        }
        if (selectedThird != null) {
            rs.append("-").append(selectedThird.getTitle());
        }
        return rs.toString();
    }

    /**
     * 隐藏二级面板
     */
    private void hideFirstPanel() {
        // Only a visible panel is animated out, so repeated calls do not replay the slide.
        if (viewBinding.cardView2.getVisibility() != View.VISIBLE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_choose);
        viewBinding.cardView2.startAnimation(animation);
        viewBinding.cardView2.setVisibility(View.GONE);
    }

    /**
     * 隐藏三级面板
     */
    private void hideSecondPanel() {
        if (viewBinding.cardView3.getVisibility() != View.VISIBLE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_choose);
        viewBinding.cardView3.startAnimation(animation);
        viewBinding.cardView3.setVisibility(View.GONE);
    }

    private void loadChannels() {
        // Level 1 with an empty argument requests the top-level list; the same call is repeated
        // after an item is added.
        presenter.showServiceMessage(1, "");
    }

    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView1.setLayoutManager(layoutManager);
        viewBinding.recyclerView1.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        viewBinding.recyclerView2.setLayoutManager(layoutManager2);
        viewBinding.recyclerView2.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        viewBinding.recyclerView3.setLayoutManager(layoutManager3);
        viewBinding.recyclerView3.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
    }

    private void initViewListener() {}

    private void updateTitle() {
        String title = getSelectedPath();
        // An empty path means nothing is chosen yet, so the fixed default heading is shown
        // instead.
        if (StringUtils.isEmpty(title)) {
            title = "选择通道";
        }
        getTitleBar().setTitle(title);
    }

    /**
     * Selecting at level 2 discards any level-3 choice and unmarks the third list. An item of type
     * 2 has children, so the third list is hidden until its data arrives and the third panel
     * slides in. Any other type is a leaf, and the screen returns immediately.
     */
    private void onSecondItemSelected(int position) {
        selectedSecond = secondLevelItems.get(position);
        selectedThird = null;
        updateTitle();

        secondLevelAdapter.setSelectedPosition(position);
        if (thirdLevelAdapter != null) {
            thirdLevelAdapter.setSelectedPosition(-1);
        }

        if (selectedSecond.getType() == 2) {
            viewBinding.recyclerView3.setVisibility(View.GONE);
            // The level-3 request carries both the first and second ids, whereas the level-2
            // request passes -1 in that slot.
            presenter.showServiceCounts(3,selectedFirst.getId(), selectedSecond.getId());
            showSecondPanel();
        } else {
            finishWithResult();
        }
    }

    /**
     * Does nothing while no first-level item is chosen. The id comes from the deepest chosen
     * level, the third if set and otherwise the second. It is sent as the "dchId" extra beside the
     * dash-joined path under "name".
     */
    private void finishWithResult() {
        if (selectedFirst == null) return;

        int id = (selectedThird != null) ? selectedThird.getId() : selectedSecond.getId();
        Intent intent = new Intent();
        intent.putExtra("name", getSelectedPath());
        intent.putExtra("dchId", id);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 显示二级面板
     */
    private void showFirstPanel() {
        // Only a panel that is GONE is animated in, so a panel already showing keeps its content
        // without sliding again.
        if (viewBinding.cardView2.getVisibility() != View.GONE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_choose);
        viewBinding.cardView2.startAnimation(animation);
        viewBinding.cardView2.setVisibility(View.VISIBLE);
    }

    /**
     * 显示三级面板
     */
    private void showSecondPanel() {
        if (viewBinding.cardView3.getVisibility() != View.GONE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_choose);
        viewBinding.cardView3.startAnimation(animation);
        viewBinding.cardView3.setVisibility(View.VISIBLE);
    }

    private void initViewStyle() {
        if (supportAdd) {
            getTitleBar().setRightTitle("新增");
        }
        initRecyclerViews();
        updateTitle();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        loadChannels();
    }

    @Override
    public void showStatus(int type) {
        // Stops the bar for the level whose load ended; other type values are ignored.
        if (type == 1 || type == 2 || type == 3) {
            getProgressBar(type).stop();
        }
    }

    @Override
    public void showTypedMessage(int type, String msg) {
        // Level-2 and level-3 failures hide that level's list after the toast; any other type only
        // shows the toast.
        showToast(msg);
        if (type == 2) {
            viewBinding.recyclerView2.setVisibility(View.GONE);
        } else if (type == 3) {
            viewBinding.recyclerView3.setVisibility(View.GONE);
        }
    }

    @Override
    public void showItems(List<Item> items) {
        // The first delivery creates the adapter and its click handler; later deliveries only swap
        // the data with setNewData.
        firstLevelItems = items;
        if (firstLevelAdapter == null) {
            firstLevelAdapter = new ChooseItemAdapter(R.layout.channel_item_choose, firstLevelItems);
            firstLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A new first-level choice resets the two deeper choices and their highlights.
                    selectedFirst = firstLevelItems.get(position);
                    selectedSecond = null;
                    selectedThird = null;
                    updateTitle();

                    firstLevelAdapter.setSelectedPosition(position);
                    if (secondLevelAdapter != null) {
                        secondLevelAdapter.setSelectedPosition(-1);
                    }
                    if (thirdLevelAdapter != null) {
                        thirdLevelAdapter.setSelectedPosition(-1);
                    }

                    // The old second-level list is hidden while the new one loads and is shown
                    // again by showItemsForType.
                    viewBinding.recyclerView2.setVisibility(View.GONE);
                    presenter.showServiceCounts(2, selectedFirst.getId(), -1); // 加载二级列表

                    showFirstPanel(); // 显示二级面板

                    // The third level belongs to the previous first choice, so its list field is
                    // dropped and its panel closed.
                    thirdLevelItems = null;
                    if (thirdLevelAdapter != null) {
                        thirdLevelAdapter.notifyDataSetChanged();
                    }
                    hideSecondPanel();
                }
            });

            firstLevelAdapter.bindToRecyclerView(viewBinding.recyclerView1);
            firstLevelAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView1);
        } else {
            firstLevelAdapter.setNewData(firstLevelItems);
        }
        viewBinding.recyclerView1.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(String title) {
        // Level-1 failure: the message is toasted and the whole first list is hidden until
        // showItems makes it visible again.
        showToast(title);
        viewBinding.recyclerView1.setVisibility(View.GONE);
    }

    @Override
    public void showItemsForType(int type, List<Item> items) {
        // Levels 2 and 3 follow the same create-once-then-setNewData pattern as level 1; types
        // other than 2 and 3 are ignored.
        if (type == 2) {
            secondLevelItems = items;
            if (secondLevelAdapter == null) {
                secondLevelAdapter = new ChooseItemAdapter(R.layout.channel_item_choose, secondLevelItems);
                secondLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onSecondItemSelected(position);
                    }
                });
                secondLevelAdapter.bindToRecyclerView(viewBinding.recyclerView2);
                secondLevelAdapter.setEmptyView(R.layout.data_empty_view);
            } else {
                secondLevelAdapter.setNewData(secondLevelItems);
            }
            viewBinding.recyclerView2.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            thirdLevelItems = items;
            if (thirdLevelAdapter == null) {
                thirdLevelAdapter = new ChooseItemAdapter(R.layout.channel_item_choose, thirdLevelItems);
                thirdLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Level 3 is always a leaf, so a tap here records the choice and returns
                        // straight away.
                        selectedThird = thirdLevelItems.get(position);
                        updateTitle();

                        thirdLevelAdapter.setSelectedPosition(position);

                        finishWithResult();
                    }
                });
                thirdLevelAdapter.bindToRecyclerView(viewBinding.recyclerView3);
                thirdLevelAdapter.setEmptyView(R.layout.data_empty_view);
            } else {
                thirdLevelAdapter.setNewData(thirdLevelItems);
            }
            viewBinding.recyclerView3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCount(int type) {
        if (type == 1 || type == 2 || type == 3) {
            // Starts the bar for the level that began loading; pairs with showStatus, which stops
            // it.
            getProgressBar(type).start();
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        supportAdd = getIntent().getBooleanExtra("supportAdd", false);
        source = getIntent().getStringExtra("source");
    }

    /**
     * 新增
     */
    @Override
    public void onRightClick(View view) {
        // Ignored unless the caller enabled the add option; request code 100 is matched in
        // onActivityResult.
        if (!supportAdd) return;

        ARouter.getInstance().build("/App/ActivityFentaToAdd")
                .navigation(getActivity(), 100);
    }

    @Override
    protected ServiceView createPresenter() {
        return new FentaToPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen triggers the first-level reload.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // 新增完成后，重新加载
            presenter.showServiceMessage(1, "");
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the deepest open panel first, the third and then the second, and leaves the
        // screen only when neither is showing.
        if (viewBinding.cardView3.getVisibility() == View.VISIBLE) {
            hideSecondPanel();
            return;
        }

        if (viewBinding.cardView2.getVisibility() == View.VISIBLE) {
            hideFirstPanel();
            return;
        }

        super.onBackPressed();
    }
}
