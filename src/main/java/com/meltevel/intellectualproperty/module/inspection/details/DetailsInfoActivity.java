/*
 * Shows the read-only details of one inspection record. The activity reads a record id and a
 * punitId from its intent and asks its presenter for the log. When the presenter calls back with
 * showLog, it fills the text fields, a four-column picture grid and a list of checked items. The
 * grid and the item list use adapters that were handed the activity's own list fields, so new data
 * goes into those lists and the adapters are told to redraw.
 */
package com.meltevel.intellectualproperty.module.inspection.details;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.FacilitiesItem;
import com.meltevel.intellectualproperty.bean.FacilitiesLog;
import com.meltevel.intellectualproperty.bean.PicBean;
import com.meltevel.intellectualproperty.module.inspection.equipment.MatterAdapter;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class DetailsInfoActivity extends BaseMvpActivity implements DetailsView {

    @BindView(R.id.equipment_name)
    TextView equipmentNameT;
    @BindView(R.id.equipment_addr)
    TextView equipmentAddr;
    @BindView(R.id.equipment_time)
    TextView equipmentTime;
    @BindView(R.id.patrol_name)
    TextView patrolName;
    @BindView(R.id.item_equipment_remark)
    TextView itemRemark;
    @BindView(R.id.img_rv)
    RecyclerView imgRv;
    @BindView(R.id.matter_rv)
    RecyclerView matterRv;


    /**
     * Stays 0 when the intent carries no "id" extra; punitId stays null in the same case.
     */
    private long recordId;
    private RecycleViewDivider divider;
    private MatterAdapter matterAdapter;//物品
    private DetailsAdapter imgAdapter;
    private List<FacilitiesItem> matterItems = new ArrayList<>();
    private List<PicBean> imgItems = new ArrayList<>();
    private String punitId;


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can swap the presenter by overriding that one
        // protected method.
        return newPresenter();
    }

    protected DetailsPresenter newPresenter(){
        return new DetailsPresenter(this,this);
    }

    @Override
    protected void initData() {
        if(getIntent() != null && getIntent().hasExtra("id")){
            recordId = getIntent().getLongExtra("id",0);
        }

        if(getIntent() != null && getIntent().hasExtra("punitId")){
            punitId = getIntent().getStringExtra("punitId");
        }
        ((DetailsPresenter) presenter).getLog(recordId,punitId);
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.inspection22));

        divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,R.drawable.divider_1dp);
        matterRv.addItemDecoration(divider);
        matterAdapter = new MatterAdapter(this,matterItems,R.layout.item_equipment_matter,false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        matterRv.setLayoutManager(manager);
        matterRv.setAdapter(matterAdapter);

        // Four staggered columns stacked vertically, so eight pictures fill two rows.
        imgRv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        imgAdapter = new DetailsAdapter(this, imgItems, R.layout.item_equipment_img);
        imgRv.setAdapter(imgAdapter);

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void showLog(FacilitiesLog log) {
        // A null name is replaced before use so the two labels below that start with it don't
        // print the word null.
        if(log.getFtName() == null){
            log.setFtName("");
        }

        // imgItems is the list the picture adapter was built with, so whatever PicBean.getImg puts
        // into it shows up once the adapter is notified.
        PicBean.getImg(imgItems,log.getImages());
        imgAdapter.notifyDataSetChanged();
        equipmentNameT.setText(log.getFtName() + "：");
        equipmentAddr.setText(log.getFtName() + log.getPosition());
        equipmentTime.setText("录入时间：" + DateUtils.formatDateTime(log.getCheckDate()));
        patrolName.setText("巡检人：" + log.getCheckName());
        itemRemark.setText("备注：" + log.getRemark());

        // Cleared and refilled in place rather than reassigned, because matterAdapter was built on
        // this same list object; a repeated callback replaces the rows instead of appending to
        // them.
        matterItems.clear();
        matterItems.addAll(log.getItems());
        matterAdapter.notifyDataSetChanged();
    }




    @Override
    public void showMessage(String message) {
        showToast(message);
    }





    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment_details;
    }

    @Override
    public void afterViews() {

    }
}
