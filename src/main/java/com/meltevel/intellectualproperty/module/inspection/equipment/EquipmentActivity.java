/*
 * Runs the inspection screen for one piece of equipment: a list of items to check, plus two extra
 * views built by EquipmentHeaderLayout and EquipmentFooterLayout and handed to the list adapter.
 * initData asks the presenter for the equipment data and its log, and the callbacks showFacilities
 * and showLog fill the list and both extra views. The adapter is created in initListeners and the
 * extra views in afterViews, so those callbacks rely on both having run first.
 */
package com.meltevel.intellectualproperty.module.inspection.equipment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.Facilities;
import com.meltevel.intellectualproperty.bean.FacilitiesItem;
import com.meltevel.intellectualproperty.bean.FacilitiesLog;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.List;

public class EquipmentActivity extends BaseMvpActivity implements EquipmentView {

    @BindView(R.id.equipment_rv)
    RecyclerView equipment_rv;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * 0 when the intent has no "id" extra; punitId is null in the same case, and both are
     * forwarded as read.
     */
    private long recordId;
    private RecycleViewDivider divider;
    private MatterAdapter matterAdapter;//物品
    private EquipmentFooterLayout footerLayout;
    private EquipmentHeaderLayout headerLayout;
    private List<FacilitiesItem> matterItems = new ArrayList<>();
    private String punitId;
    private LoadingDialog loadingDialog;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected EquipmentPresenter newPresenter(){
        return new EquipmentPresenter(this,this);
    }

    @Override
    protected void initData() {
        if(getIntent() != null && getIntent().hasExtra("id")){
            recordId = getIntent().getLongExtra("id",0);
        }

        if(getIntent() != null && getIntent().hasExtra("punitId")){
            punitId = getIntent().getStringExtra("punitId");
        }

        ((EquipmentPresenter) presenter).getFacilities(recordId);
        ((EquipmentPresenter) presenter).getLog(recordId,punitId);
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.inspection6));
        setRightVisibility(View.VISIBLE);
        setRightText(getString(R.string.inspection8));
        loadingDialog = new LoadingDialog(this);

    }

    @Override
    public void initListeners(){
        divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,R.drawable.divider_1dp);
        equipment_rv.addItemDecoration(divider);
        // The adapter is built on matterItems, which showFacilities later refills in place.
        matterAdapter = new MatterAdapter(this,matterItems,R.layout.item_equipment_matter,true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        equipment_rv.setLayoutManager(manager);
        equipment_rv.setAdapter(matterAdapter);
    }

    @Override
    public void afterViews(){
        headerLayout = new EquipmentHeaderLayout(this);
        // Needs matterAdapter, so afterViews has to run after initListeners has created it.
        matterAdapter.b(headerLayout.getView());

        footerLayout = new EquipmentFooterLayout(this);
        matterAdapter.c(footerLayout.getView());
    }

    @Override
    public void onFindClick() {
        super.onFindClick();
        ((RouterRequest) Router.build("activity://FindEquipmentActivity"))
                .with("id",recordId)
                .with("type",2)
                .with("single","single")
                .with("punitId",punitId)
                .navigate();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
        LogUtils.debug("EquipmentActivity--" + message);
    }

    @Override
    public void showFacilities(Facilities facilities) {
        // facilities may be null or have a null item list; the no-data view covers that case.
        footerLayout.showEditArea(facilities);

        // An empty item list also counts as no data, not only the null cases.
        if(facilities != null && facilities.getItems() != null && facilities.getItems().size() > 0){
            ll_nodata.setVisibility(View.GONE);
        }
        else {
            ll_nodata.setVisibility(View.VISIBLE);
        }

        // Re-set on every call, followed by the latest facilities object, which may be null.
        footerLayout.setListener((EquipmentPresenter) presenter, punitId);
        footerLayout.setFacilities(facilities);

        LogUtils.debug("EquipmentActivity--" + facilities);

        // Cleared even when facilities is null, so a null result empties the list rather than
        // keeping the previous rows.
        matterItems.clear();
        if(facilities != null && facilities.getItems() != null){
            matterItems.addAll(facilities.getItems());
        }
        matterAdapter.notifyDataSetChanged();
        // The header view is left as it was when facilities is null.
        if(facilities != null){
            headerLayout.bindFacilities(facilities);
        }
    }

    @Override
    public void showLog(FacilitiesLog log) {
        footerLayout.bindLog(log);
    }

    @Override
    public void onUploadSuccess() {
        // The footer's image files are deleted first, then the finder route opens and finish
        // removes this screen from the back stack.
        footerLayout.deleteImageFiles();
        ((RouterRequest) Router.build("activity://FindEquipmentActivity"))
                .with("id",recordId)
                .with("type",2)
                .with("single","single")
                .navigate();
        finish();
        LogUtils.debug("EquipmentActivity-***-上传成功...");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the footer without checking the request code, so the footer
        // decides which results it handles.
        footerLayout.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * loadingDialog exists only after initView, so neither this nor hideProgress may be called
     * earlier.
     */
    public void showProgress(String message) {
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment;
    }
}
