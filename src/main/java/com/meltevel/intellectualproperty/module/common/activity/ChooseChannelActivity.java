/*
 * Lets the user drill down through up to three levels of items and hands the chosen one back to
 * the calling screen. The presenter loads level one when the screen starts and loads each child
 * level after a click. Its results come back through onLevelOneLoaded, onItemsLoaded or the
 * failure methods, with a level code from 1 to 3 that also picks the list and progress bar. The
 * selectedLevel fields hold the current picks, which drive both the title bar and the returned
 * result, and choosing a higher level clears every level below it. Cards two and three slide in
 * and out, and Back closes the deepest open card first.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.Item;
import com.meltevel.intellectualproperty.mvp.channel.presenter.ChooseChannelPresenter;
import com.meltevel.intellectualproperty.mvp.channel.view.ChooseChannelView;
import com.meltevel.intellectualproperty.module.common.adapter.ChooseItemAdapter;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.widget.progress.DotProgressBar;

import java.util.List;

/**
 * Opened through ARouter by this path; the pick is delivered with setResult, which only reaches a
 * caller that started the screen for a result.
 */
@Route(path = "/Common/ChooseChannel")
public class ChooseChannelActivity extends BaseMvpActivity<ChooseChannelView, ChooseChannelPresenter, BaseEvent> implements ChooseChannelView {

    @BindView(R.id.recyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView mRecyclerView3;

    @BindView(R.id.cardView1)
    FrameLayout mCardView1;
    @BindView(R.id.cardView2)
    CardView mCardView2;
    @BindView(R.id.cardView3)
    CardView mCardView3;

    @BindView(R.id.progress1)
    DotProgressBar mProgress1;
    @BindView(R.id.progress2)
    DotProgressBar mProgress2;
    @BindView(R.id.progress3)
    DotProgressBar mProgress3;

    private String source;

    //一级列表数据源
    private Item selectedLevelOne;
    /**
     * Each level's adapter is built on its first load and reused afterwards, while its list field
     * is replaced on every load, so click positions index the same data the adapter shows.
     */
    private ChooseItemAdapter levelOneAdapter;
    private List<Item> levelOneItems;
    //二级列表数据源
    private Item selectedLevelTwo;
    private ChooseItemAdapter levelTwoAdapter;
    private List<Item> levelTwoItems;
    //三级列表数据源
    private Item selectedLevelThree;
    private ChooseItemAdapter levelThreeAdapter;
    private List<Item> levelThreeItems;

    @Override
    public int getContentLayoutId() {
        return R.layout.channel_activity_choose;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        source = getIntent().getStringExtra("source");
    }

    @Override
    public void initView() {
        updateTitle();
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView1.setLayoutManager(manager1);
        mRecyclerView1.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView2.setLayoutManager(manager2);
        mRecyclerView2.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView3.setLayoutManager(manager3);
        mRecyclerView3.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
    }

    @Override
    protected void initData2() {
        // Starts the chain: level one is requested with code 1 and an empty parent argument.
        presenter.getChannelList(1, "");
    }

    @Override
    public void onLevelOneLoaded(List<Item> items) {
        this.levelOneItems = items;
        // The adapter and its click listener are created only once; later loads swap the data in
        // with setNewData.
        if (levelOneAdapter == null) {
            levelOneAdapter = new ChooseItemAdapter(R.layout.channel_item_choose, levelOneItems);
            levelOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking a level-one item invalidates whatever was chosen below it, so both
                    // deeper selections are cleared before the title is rebuilt.
                    selectedLevelOne = levelOneItems.get(position);
                    selectedLevelTwo = null;
                    selectedLevelThree = null;
                    updateTitle();

                    levelOneAdapter.setSelectedPosition(position);
                    // -1 removes the highlight in the lower lists, which keep their adapters for
                    // reuse.
                    if (levelTwoAdapter != null) levelTwoAdapter.setSelectedPosition(-1);
                    if (levelThreeAdapter != null) levelThreeAdapter.setSelectedPosition(-1);

                    // The old level-two list is hidden while its replacement loads, so items from
                    // the previous parent are not shown; onItemsLoaded makes it visible again, and
                    // onLoadFailed leaves it hidden.
                    mRecyclerView2.setVisibility(View.GONE);
                    // Requests level two (code 2) for the chosen level-one id, passing -1 as the
                    // level-two id because none is selected yet.
                    presenter.getChildChannelList(2, selectedLevelOne.getId(), -1);
                    showCardView2();

                    // Level three belonged to the previous level-two choice, so its data is
                    // dropped and its card is hidden until a new level-two item with children is
                    // picked.
                    levelThreeItems = null;
                    if (levelThreeAdapter != null) levelThreeAdapter.notifyDataSetChanged();
                    hideCardView3();
                }
            });
            levelOneAdapter.bindToRecyclerView(mRecyclerView1);
            levelOneAdapter.setEmptyView(R.layout.data_empty_view);
        } else {
            levelOneAdapter.setNewData(items);
        }
        mRecyclerView1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemsLoaded(int type, List<Item> items) {
        // The code says which level the data is for: 2 fills the second list and 3 fills the
        // third, while any other value is ignored.
        if (type == 2) {
            this.levelTwoItems = items;
            if (levelTwoAdapter == null) {
                levelTwoAdapter = new ChooseItemAdapter(R.layout.channel_item_choose, levelTwoItems);
                levelTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        selectLevelTwo(position);
                    }
                });
                levelTwoAdapter.bindToRecyclerView(mRecyclerView2);
                levelTwoAdapter.setEmptyView(R.layout.data_empty_view);
            } else {
                levelTwoAdapter.setNewData(items);
            }
            mRecyclerView2.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            levelThreeItems = items;
            if (levelThreeAdapter == null) {
                levelThreeAdapter = new ChooseItemAdapter(R.layout.channel_item_choose, levelThreeItems);
                levelThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A level-three pick is always final, so the result is returned at once.
                        selectedLevelThree = levelThreeItems.get(position);
                        updateTitle();
                        levelThreeAdapter.setSelectedPosition(position);
                        returnSelection();
                    }
                });
                levelThreeAdapter.bindToRecyclerView(mRecyclerView3);
                levelThreeAdapter.setEmptyView(R.layout.data_empty_view);
            } else {
                levelThreeAdapter.setNewData(items);
            }
            mRecyclerView3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadFailed(int type, String msg) {
        // A failed child load hides only that level's list; the card stays open, so Back still
        // closes it.
        showToast(msg);
        if (type == 2) {
            mRecyclerView2.setVisibility(View.GONE);
        } else if (type == 3) {
            mRecyclerView3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestFailed(String msg) {
        showToast(msg);
        // Failures reported here hide the level-one list.
        mRecyclerView1.setVisibility(View.GONE);
    }


    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress(int type) {
        // The same 1-to-3 level code chooses which card's progress bar runs; any other value does
        // nothing.
        if (type == 1) {
            mProgress1.start();
        } else if (type == 2) {
            mProgress2.start();
        } else if (type == 3) {
            mProgress3.start();
        }
    }

    @Override
    public void hideProgress(int type) {
        if (type == 1) {
            mProgress1.stop();
        } else if (type == 2) {
            mProgress2.stop();
        } else if (type == 3) {
            mProgress3.stop();
        }
    }

    /**
     * When nothing is picked, the joined title is empty and the fixed prompt text is shown
     * instead.
     */
    private void updateTitle() {
        String title = getSelectedTitle();
        if (StringUtils2.isEmpty(title)) {
            title = "选择房间号";
        }
        setTitleCenterText(title);
    }

    /**
     * This is reached only from a level-two item without children or from a level-three item, so
     * selectedLevelTwo is set by then.
     */
    private void returnSelection() {
        //一级不能作为选择结果返回
        if (selectedLevelOne == null) return;
        String title = getSelectedTitle();
        int floorId = selectedLevelOne.getId();
        int roomId;
        // the deepest selected level is returned
        if (selectedLevelThree != null) {
            floorId = selectedLevelTwo.getId();
            roomId = selectedLevelThree.getId();
        } else {
            roomId = selectedLevelTwo.getId();
        }

        Intent intent = new Intent();
        intent.putExtra("name", title);
        // For a pick A-B-C the result carries name "A-B-C" and dchId set to C's id; for a pick A-B
        // it carries "A-B" and B's id.
        intent.putExtra("dchId", roomId);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    private String getSelectedTitle() {
        // Joins the picked titles with hyphens from level one down and skips unset levels, giving
        // "A-B" after two picks and an empty string before any.
        StringBuffer title = new StringBuffer();
        if (selectedLevelOne != null) {
            title.append(selectedLevelOne.getTitle());
        }
        if (selectedLevelTwo != null) {
            title.append("-");
            title.append(selectedLevelTwo.getTitle());
        }
        if (selectedLevelThree != null) {
            title.append("-");
            title.append(selectedLevelThree.getTitle());
        }
        return title.toString();
    }


    private void showCardView2() {
        // Returns unless the card is GONE, so a card already shown is not animated again; the
        // visibility is set right after the animation starts, so the slide plays while the card
        // appears.
        if (mCardView2.getVisibility() != View.GONE) return;
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_choose);
        mCardView2.startAnimation(animation);
        mCardView2.setVisibility(View.VISIBLE);
    }

    private void hideCardView2() {
        // Mirrors showCardView2: only a VISIBLE card slides out and is then set to GONE.
        if (mCardView2.getVisibility() != View.VISIBLE) return;
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_choose);
        mCardView2.startAnimation(animation);
        mCardView2.setVisibility(View.GONE);
    }

    private void showCardView3() {
        // Same guard as showCardView2, applied to the third card.
        if (mCardView3.getVisibility() != View.GONE) return;
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_choose);
        mCardView3.startAnimation(animation);
        mCardView3.setVisibility(View.VISIBLE);
    }

    private void hideCardView3() {
        // Same guard as hideCardView2, applied to the third card.
        if (mCardView3.getVisibility() != View.VISIBLE) return;
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_choose);
        mCardView3.startAnimation(animation);
        mCardView3.setVisibility(View.GONE);
    }

    /**
     * Picks a level-two item and clears any level-three choice and its highlight.
     */
    private void selectLevelTwo(int position) {
        selectedLevelTwo = levelTwoItems.get(position);
        selectedLevelThree = null;
        updateTitle();

        levelTwoAdapter.setSelectedPosition(position);
        if (levelThreeAdapter != null) levelThreeAdapter.setSelectedPosition(-1);

        // An item of type 2 opens a third level; any other type is returned as the final choice.
        if (selectedLevelTwo.getType() == 2) {
            mRecyclerView3.setVisibility(View.GONE);
            // Level three is requested with both the level-one id and the level-two id.
            presenter.getChildChannelList(3, selectedLevelOne.getId(), selectedLevelTwo.getId());
            showCardView3();
        } else {
            returnSelection();
        }
    }

    @Override
    public void onBackPressed() {
        // Back unwinds one card at a time, first card three and then card two, and only then
        // leaves the screen without setting a result.
        if (mCardView3.getVisibility() == View.VISIBLE) {
            hideCardView3();
            return;
        }
        if (mCardView2.getVisibility() == View.VISIBLE) {
            hideCardView2();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected ChooseChannelPresenter createPresenter() {
        // The presenter gets this activity as its view, so its callbacks land in the methods
        // above.
        return new ChooseChannelPresenter(getActivity(), this);
    }
}
