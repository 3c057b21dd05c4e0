/*
 * Runs a two-level picker in which the user chooses a first-level item (building) and then,
 * optionally, a second-level item (unit), and returns the choice to the caller. initContent asks
 * the presenter for level 1. The presenter's replies arrive through the ItemView callbacks:
 * showItems fills the first list, and showItemList fills the second list and slides it in. Picking
 * a second-level item, or getting an empty second list, ends the activity through finishWithResult
 * with the extras "name", "buId" and "bueId". The back key closes the second panel before it
 * leaves the screen.
 */
package com.eltenor.tenement.module.common.activity;

import app.presenter.UnitListPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.Item;
import com.eltenor.tenement.databinding.UnitActivityChooseBinding;
import com.eltenor.tenement.module.common.adapter.ChooseItemAdapter;

import java.util.List;

import app.user.UserManager;
import app.view3.ItemView;
import app.view3.MemberView;

@Route(path = "/App/ActivityCommonChooseUnit")
public class ChooseUnitActivity extends BaseMvpActivity2<UnitActivityChooseBinding,MemberView> implements ItemView {

    /**
     * Owner id sent with every presenter request; a missing intent extra reads as 0 and is
     * replaced by the logged-in user's value.
     */
    private Long punitId;

    // 当前选中的楼栋和单元
    private Item selectedBuilding;
    /**
     * Stays null when only a building was chosen; finishWithResult then reports bueId as -1.
     */
    private Item selectedUnit;

    private ChooseItemAdapter buildingAdapter;
    private ChooseItemAdapter unitAdapter;
    private List<Item> buildings;
    private List<Item> units;

    // 从Intent中获取的参数
    private boolean selectPublicChannel;

    @Override
    protected MemberView createPresenter() {
        return new UnitListPresenter(this);
    }

    @Override
    public void showTitle(String title) {
        // Shows the message as a toast and hides the first-level list.
        showToast(title);
        viewBinding.firstRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showItemList(List<Item> buildings) {
        // The field is replaced on every reply, and the click listener reads the field rather than
        // the list it was built with, so a tapped position always indexes the latest list.
        this.units = buildings;
        if (units != null && !units.isEmpty()) {
            // The adapter is built and bound only once; later replies only swap its data, so the
            // listener is never registered twice.
            if (unitAdapter == null) {
                unitAdapter = new ChooseItemAdapter(R.layout.house_item_choose, units);
                unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if(units !=null && !units.isEmpty()){
                            selectedUnit = units.get(position);
                            updateTitle();
                            unitAdapter.setSelectedPosition(position);
                            // 关键：选择房屋(第二级)后直接带结果返回
                            finishWithResult();
                        }
                    }
                });
                unitAdapter.bindToRecyclerView(viewBinding.secondRecyclerView);
                unitAdapter.setEmptyView(R.layout.data_empty_view);
            }else{
                unitAdapter.setNewData(units);
            }
            showUnitPanel();
        } else {
            // 情况2：二级列表为空，只选了楼栋，不选居室
            selectedUnit = null;
            // A null or empty second level finishes at once with the building alone, for example
            // name "A", buId 5 and bueId -1.
            finishWithResult();
        }
    }

    @Override
    public void showItems(List<Item> items) {
        this.buildings = items;
        if (buildingAdapter == null) {
            buildingAdapter = new ChooseItemAdapter(R.layout.house_item_choose, buildings);
            buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(buildings != null && !buildings.isEmpty()){
                        selectedBuilding = buildings.get(position);

                        // 如果是选择公共区域(且为第一级列表)
                        if (selectPublicChannel && selectedBuilding.getId() == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("name", buildSelectedName());
                            intent.putExtra("buId",0);
                            intent.putExtra("bueId",0);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }

                        // 清除二级列表的选择
                        selectedUnit = null;
                        updateTitle();
                        buildingAdapter.setSelectedPosition(position);
                        // The unit adapter exists only after a second list has arrived, so the
                        // check avoids a null dereference on the first tap.
                        if (unitAdapter != null) {
                            unitAdapter.setSelectedPosition(-1);
                        }
                        // Asks for level 2 under the tapped building's id; the answer comes back
                        // through showItemList.
                        presenter.showMemberCounts(punitId,2,selectedBuilding.getId(),"");
                    }
                }
            });
            buildingAdapter.bindToRecyclerView(viewBinding.firstRecyclerView);
            buildingAdapter.setEmptyView(R.layout.data_empty_view);
        }else{
            buildingAdapter.setNewData(items);
        }
        viewBinding.firstRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubtitle(String subtitle) {
        showToast(subtitle);
    }


    @Override
    public void showCount(int count) {
        // 1 drives the inline progress bar and 2 a progress dialog; other values are ignored.
        // showStatus undoes each code with the same number.
        switch (count){
            case 1:
                viewBinding.progressBar.start();
                break;
            case 2:
                showProgress(R.string.load_acquiring);
                break;
        }
    }

    @Override
    public void showStatus(int status) {
        // Must receive the same code showCount got, or the wrong indicator is stopped and the
        // other stays on screen.
        switch (status){
            case 1:
                viewBinding.progressBar.stop();
                break;
            case 2:
                hideProgress();
                break;
        }
    }


    @Override
    protected void initContent(Bundle savedInstanceState) {
        // 初始化标题
        updateTitle();
        // 初始化RecyclerView
        initRecyclerViews();
        // 加载楼栋列表
        presenter.showMemberDetail(punitId, 1, "", selectPublicChannel);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // Read before the view is built, because initContent sends both values in its first
        // request.
        selectPublicChannel = getIntent().getBooleanExtra("selectPublicChannel",false);
        punitId = getIntent().getLongExtra("punitId", 0L);
        if(punitId == null || punitId == 0L) {
            punitId = UserManager.getInstance().getUser().getPunitId();
        }
    }

    // ==================== 核心逻辑：标题更新 ====================
    private void updateTitle() {
        // An empty name (nothing selected) falls back to the fixed prompt text.
        String title = buildSelectedName();
        if(StringUtils.isEmpty(title)){
            title = "选择楼栋单元";
        }
        getTitleBar().setTitle(title);
    }

    // ==================== 构建选中名称 ====================
    private String buildSelectedName() {
        // Joins the titles with "-": building "A" with unit "1" gives "A-1", building only gives
        // "A", and no selection gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (selectedBuilding != null) {
            sb.append(selectedBuilding.getTitle());
        }
        if (selectedUnit != null) {
            sb.append("-").append(selectedUnit.getTitle());
        }
        return sb.toString();
    }

    private void initRecyclerViews() {
        // 第一级列表(楼栋)
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.firstRecyclerView.setLayoutManager(manager);
        viewBinding.firstRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));

        // 第二级列表(房屋)
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(RecyclerView.VERTICAL);
        viewBinding.secondRecyclerView.setLayoutManager(manager2);
        viewBinding.secondRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
    }


    // ==================== 核心逻辑：完成选择并返回结果 ====================
    private void finishWithResult() {
        // 获取最终选中的楼栋ID和单元ID
        if(selectedBuilding == null){
            return;
        }
        int finalBuildingId = selectedBuilding.getId();
        // -1 marks "no unit". The public-channel branch in showItems uses 0 instead.
        int finalUnitId = selectedUnit != null ? selectedUnit.getId() : -1;
        // 创建结果Intent
        Intent intent = new Intent();
        intent.putExtra("name", buildSelectedName());
        intent.putExtra("buId", finalBuildingId);
        intent.putExtra("bueId", finalUnitId);

        setResult(RESULT_OK, intent);
        finish();
    }


    // ==================== 处理返回键逻辑 ====================
    @Override
    public void onBackPressed() {
        // 如果二级列表正在显示,则隐藏二级列表(返回到仅显示第一级)
        if (viewBinding.secondCard.getVisibility() == View.VISIBLE) {
            hideUnitPanel();
        } else {
            // 二级列表未显示,正常退出Activity
            super.onBackPressed();
        }
    }

    // 二级列表面板的显示与隐藏动画
    private void showUnitPanel() {
        // Guard so that repeated replies while the panel is open do not replay the slide-in
        // animation.
        if (viewBinding.secondCard.getVisibility() != View.GONE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_choose);
        viewBinding.secondCard.startAnimation(animation);
        viewBinding.secondCard.setVisibility(View.VISIBLE);
    }
    private void hideUnitPanel() {
        // Same guard for hiding, so the slide-out runs only from a visible panel.
        if (viewBinding.secondCard.getVisibility() != View.VISIBLE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_choose);
        viewBinding.secondCard.startAnimation(animation);
        viewBinding.secondCard.setVisibility(View.GONE);
    }
}
