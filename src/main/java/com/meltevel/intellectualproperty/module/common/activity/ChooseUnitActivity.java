/*
 * Lets the user pick a building and then, if it has any, a unit inside it. The screen starts by
 * reading the caller's source and punitId, then asks the presenter for buildings. The presenter
 * answers through showBuildings and showUnits. Tapping a building clears any unit choice and
 * requests that building's units. An empty unit list returns the building alone; otherwise a unit
 * panel slides in, and tapping a unit returns the pair. The title bar always shows the current
 * path. A result is sent and the screen finished only for the "queryFilterUnit" source.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.Item;
import com.meltevel.intellectualproperty.databinding.UnitActivityChooseBinding;
import com.meltevel.intellectualproperty.mvp.unit.presenter.ChooseUnitPresenter;
import com.meltevel.intellectualproperty.mvp.unit.view.ChooseUnitView;
import com.meltevel.intellectualproperty.module.common.adapter.ChooseItemAdapter;
import com.meltevel.intellectualproperty.utils.TextUtil;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.List;

@Route(path = "/Common/ChooseUnit")
public class ChooseUnitActivity extends BaseActivity2<UnitActivityChooseBinding> implements ChooseUnitView {

    private ChooseUnitPresenter presenter;
    /**
     * Parent id passed to both loadBuildings and loadUnits; comes from the intent or, when absent,
     * from the logged-in user.
     */
    private String punitId;
    /**
     * Decides in returnResult whether a finished selection is sent back; may be null until
     * returnResult normalises it.
     */
    private String source;
    /**
     * Latest lists from the presenter; the click handlers index into these by adapter position, so
     * they must match what each adapter shows.
     */
    private List<Item> buildings;
    private List<Item> units;

    private ChooseItemAdapter buildingAdapter;
    private ChooseItemAdapter unitAdapter;

    /**
     * Current choices; selectedUnit is reset to null whenever a different building is tapped.
     */
    private Item selectedBuilding;
    private Item selectedUnit;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        source = getIntent().getStringExtra("source");
        punitId = getIntent().getStringExtra("punitId");
        // An empty or missing extra falls back to the current user's punit id.
        if (StringUtils2.isEmpty(punitId))
            punitId = App.get().getUser2().getPunitId();

        presenter = new ChooseUnitPresenter(getContext(), this);

        // Called before anything is selected, so the title starts as the default text.
        updateTitle();
        initRecyclerViews();

        presenter.loadBuildings(punitId, 1, "");
    }

    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.buildingRecyclerView.setLayoutManager(layoutManager);
        binding.buildingRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        binding.unitRecyclerView.setLayoutManager(layoutManager2);
        binding.unitRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
    }

    @Override
    public void showMessage2(String msg) {
        showMessage(msg);
    }

    @Override
    public void showLoading(int part) {
        // Part 1 drives the inline loading view and part 2 shows a toast; any other value does
        // nothing.
        switch (part) {
            case 1:
                binding.loadingView.startLoading();
                break;
            case 2:
                showToastById(R.string.geting);
                break;
        }
    }

    @Override
    public void hideLoading(int part) {
        // Mirrors showLoading: part 1 stops the inline view and part 2 calls dismissLoading.
        switch (part) {
            case 1:
                binding.loadingView.stopLoading();
                break;
            case 2:
                dismissLoading();
                break;
        }
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showEmpty(String msg) {
        showMessage(msg);
        // Hides the building list; showBuildings sets it visible again on the next successful
        // load.
        binding.buildingRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open unit panel; only a second press leaves the screen.
        if (binding.unitPanel.getVisibility() == View.VISIBLE) {
            hideUnitPanel();
        } else
            super.onBackPressed();
    }

    private String getSelectedPath() {
        // Example: building "A" with unit "2" gives "A-2". A building alone gives "A", and no
        // selection gives an empty string.
        StringBuffer sb = new StringBuffer();

        if (null != selectedBuilding) {
            sb.append(selectedBuilding.getTitle());
        }

        if (null != selectedUnit) {
            sb.append("-").append(selectedUnit.getTitle());
        }

        return sb.toString();
    }

    private void updateTitle() {
        String path = getSelectedPath();
        // An empty path falls back to the fixed default title.
        path = TextUtil.isEmpty(path) ? "选择楼栋单元" : path;
        binding.titleBar.setTitle(path);
    }

    @Override
    public void showBuildings(List<Item> buildings) {
        this.buildings = buildings;
        // The adapter and its click listener are created once; later loads only swap the data with
        // setNewData.
        if (null == buildingAdapter) {
            buildingAdapter = new ChooseItemAdapter(R.layout.house_item_choose, this.buildings);
            buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guards against a tap arriving while the list is null or empty.
                    if (null == ChooseUnitActivity.this.buildings || ChooseUnitActivity.this.buildings.isEmpty()) return;
                    selectedBuilding = ChooseUnitActivity.this.buildings.get(position);
                    // Clearing the unit before updateTitle keeps a stale unit from showing in the
                    // title.
                    selectedUnit = null;
                    updateTitle();
                    buildingAdapter.setSelectedPosition(position);

                    if (null != unitAdapter) {
                        // -1 removes the unit highlight from the previous building.
                        unitAdapter.setSelectedPosition(-1);
                    }

                    // The reply arrives in showUnits, which either returns at once or opens the
                    // unit panel.
                    presenter.loadUnits(punitId, 2, selectedBuilding.getId(), "");
                }
            });
            buildingAdapter.bindToRecyclerView(binding.buildingRecyclerView);
            buildingAdapter.setEmptyView(R.layout.data_empty_view);
        } else buildingAdapter.setNewData(this.buildings);
        binding.buildingRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnits(List<Item> units) {
        this.units = units;
        // Without units the chosen building alone is returned
        if (null == this.units || this.units.isEmpty()) {
            selectedUnit = null;
            // Here bueId stays -1. If source is not "queryFilterUnit", nothing is returned and the
            // screen stays open.
            returnResult();
            return;
        }

        if (null == unitAdapter) {
            unitAdapter = new ChooseItemAdapter(R.layout.house_item_choose, this.units);
            unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same guard as in the building list: a tap on a null or empty list is
                    // ignored.
                    if (null == ChooseUnitActivity.this.units || ChooseUnitActivity.this.units.isEmpty()) return;
                    selectedUnit = ChooseUnitActivity.this.units.get(position);
                    updateTitle();
                    unitAdapter.setSelectedPosition(position);
                    // Each unit tap tries to finish the screen; whether it does depends on source.
                    returnResult();
                }
            });
            unitAdapter.bindToRecyclerView(binding.unitRecyclerView);
            unitAdapter.setEmptyView(R.layout.data_empty_view);
        } else unitAdapter.setNewData(this.units);
        // Does nothing if the panel is already showing, so reloading units for another building
        // just refreshes its list.
        showUnitPanel();
    }

    private void showUnitPanel() {
        // Only a GONE panel slides in, which stops the entry animation from replaying.
        if (binding.unitPanel.getVisibility() != View.GONE) return;
        Animation animation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_in_choose);
        binding.unitPanel.startAnimation(animation);
        binding.unitPanel.setVisibility(View.VISIBLE);
    }

    private void hideUnitPanel() {
        // Only a VISIBLE panel slides out.
        if (binding.unitPanel.getVisibility() != View.VISIBLE) return;
        Animation animation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_out_choose);
        binding.unitPanel.startAnimation(animation);
        binding.unitPanel.setVisibility(View.GONE);
    }

    private void returnResult() {
        // No result without a building.
        if (null == selectedBuilding) return;
        int buId = selectedBuilding.getId();
        // -1 marks "no unit" in the result extras.
        int bueId = -1;
        if (null != selectedUnit) bueId = selectedUnit.getId();

        // A switch on a null String throws NullPointerException, so null becomes "".
        if (TextUtil.isEmpty(source)) source="";
        switch(source) {
            // Example: building id 12 chosen with no units gives name = that building's title,
            // buId = 12 and bueId = -1.
            case "queryFilterUnit":
                Intent intent = new Intent();
                intent.putExtra("name", getSelectedPath());
                intent.putExtra("buId", buId);
                intent.putExtra("bueId", bueId);
                setResult(RESULT_OK, intent);
                finish();
                break;

            // Other sources only update the title and keep the screen open.
            default:
                break;
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String errorMessage) {

    }

    @Override
    public void onListLoaded(int requestCode, List<Item> data) {

    }
}
