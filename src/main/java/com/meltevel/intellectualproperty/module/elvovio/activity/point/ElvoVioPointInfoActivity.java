/*
 * Shows the details of one patrol point's device, hiding each row whose value is missing.
 * `initData` reads the point id from the launching intent's int extra "id" and sets the title, and
 * `initData2` then uses that id, so `initData` must run first. With a nonzero id, `initData2` asks
 * the presenter for the device info. The presenter's `showDeviceInfo` callback stores the info in
 * `deviceInfo` and calls `renderInfo`, which sets the visibility and text of each row. Errors
 * reported through `onError` only show a toast.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolDeviceInfo;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.point.PatrolPointInfoPresenter;
import com.meltevel.intellectualproperty.mvp.patrol.view.point.PatrolPointInfoView;
import com.meltevel.intellectualproperty.utils.StringUtils2;

/**
 * ARouter path for this screen; callers pass the point id as an int extra named "id".
 */
@Route(path = "/Patrol/PointInfo")
public class ElvoVioPointInfoActivity extends BaseMvpActivity<PatrolPointInfoView, PatrolPointInfoPresenter, BaseEvent> implements PatrolPointInfoView {

    @BindView(R.id.name)
    TextView mNameText;
    @BindView(R.id.sn)
    TextView mSnText;
    @BindView(R.id.region)
    TextView mRegionText;
    @BindView(R.id.addr)
    TextView mAddrText;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.photoNeed)
    TextView mPhotoNeedText;
    @BindView(R.id.nameLayout)
    LinearLayout mNameLayout;
    @BindView(R.id.snLayout)
    LinearLayout mSnLayout;
    @BindView(R.id.regionLayout)
    LinearLayout mRegionLayout;
    @BindView(R.id.addrLayout)
    LinearLayout mAddrLayout;
    @BindView(R.id.typeLayout)
    LinearLayout mTypeLayout;
    @BindView(R.id.photoNeedLayout)
    LinearLayout mPhotoNeedLayout;
    @BindView(R.id.remark)
    TextView mRemarkText;
    @BindView(R.id.remarkLayout)
    LinearLayout mRemarkLayout;
    @BindView(R.id.electricity)
    TextView mElectricityText;
    @BindView(R.id.electricityLayout)
    LinearLayout mElectricityLayout;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    /**
     * Zero means no id was supplied, because that is the default `initData` uses when the extra is
     * absent.
     */
    private int pointId;
    /**
     * Null until the presenter delivers info through `showDeviceInfo`.
     */
    private PatrolDeviceInfo deviceInfo;

    /**
     * Each call sets the visibility of every detail row explicitly. A later render with fewer
     * values therefore hides rows that an earlier render showed. With null info, all eight detail
     * rows are hidden.
     */
    private void renderInfo(){
        if(deviceInfo==null){
            mNameLayout.setVisibility(View.GONE);
            mSnLayout.setVisibility(View.GONE);
            mTypeLayout.setVisibility(View.GONE);
            mRegionLayout.setVisibility(View.GONE);
            mAddrLayout.setVisibility(View.GONE);
            mPhotoNeedLayout.setVisibility(View.GONE);
            mRemarkLayout.setVisibility(View.GONE);
            mElectricityLayout.setVisibility(View.GONE);
            return;
        }
        // A text row is shown only when `StringUtils2.isNotEmpty` accepts its value; otherwise it
        // is set to GONE.
        if(StringUtils2.isNotEmpty(deviceInfo.getName())){
            mNameLayout.setVisibility(View.VISIBLE);
            mNameText.setText(deviceInfo.getName());
        }else{
            mNameLayout.setVisibility(View.GONE);
        }
        if(StringUtils2.isNotEmpty(deviceInfo.getSn())){
            mSnLayout.setVisibility(View.VISIBLE);
            mSnText.setText(deviceInfo.getSn());
        }else{
            mSnLayout.setVisibility(View.GONE);
        }
        // `getTypeStr(this)` is called twice: once for the check and again for the text.
        if(StringUtils2.isNotEmpty(deviceInfo.getTypeStr(this))){
            mTypeLayout.setVisibility(View.VISIBLE);
            mTypeText.setText(deviceInfo.getTypeStr(this));
        }else{
            mTypeLayout.setVisibility(View.GONE);
        }
        if(StringUtils2.isNotEmpty(deviceInfo.getRegionName())){
            mRegionLayout.setVisibility(View.VISIBLE);
            mRegionText.setText(deviceInfo.getRegionName());
        }else{
            mRegionLayout.setVisibility(View.GONE);
        }
        if(StringUtils2.isNotEmpty(deviceInfo.getAddr())){
            mAddrLayout.setVisibility(View.VISIBLE);
            mAddrText.setText(deviceInfo.getAddr());
        }else{
            mAddrLayout.setVisibility(View.GONE);
        }
        // When info exists, the photo row is always visible: true maps to `R.string.need` and
        // false to `R.string.no_need`.
        mPhotoNeedLayout.setVisibility(View.VISIBLE);
        mPhotoNeedText.setText(deviceInfo.isPhotoNeed()?R.string.need:R.string.no_need);
        // Only a positive electricity value is shown, so 0 or a negative value hides the row. The
        // `+""` passes a String, for example "85" for 85, because `TextView.setText(int)` would
        // treat a bare int as a string resource id.
        if(deviceInfo.getElectricity()>0){
            mElectricityLayout.setVisibility(View.VISIBLE);
            mElectricityText.setText(deviceInfo.getElectricity()+"");
        }else{
            mElectricityLayout.setVisibility(View.GONE);
        }
        if(StringUtils2.isNotEmpty(deviceInfo.getRemark())){
            mRemarkLayout.setVisibility(View.VISIBLE);
            mRemarkText.setText(deviceInfo.getRemark());
        }else{
            mRemarkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A missing extra yields 0, which `initData2` handles as the empty state.
        pointId=getIntent().getIntExtra("id",0);
        setTitleCenterText(getString(R.string.base_info));
    }


    @Override
    public void reloadData() {
        // Only dismisses the current message; no new request is made here.
        dismissMessage();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_point_info;
    }

    @Override
    public void showLoading(String msg) {
        showToast2(msg);
    }

    @Override
    public void showToast25(String msg) {
        showToast(msg);
    }

    /**
     * Can be called repeatedly; each call replaces the stored info and re-renders every row.
     */
    @Override
    public void showDeviceInfo(PatrolDeviceInfo deviceInfo) {
        this.deviceInfo=deviceInfo;
        renderInfo();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    // Without a point id only the empty state is shown; otherwise the point's info is requested.
    @Override
    protected void initData2() {
        if(pointId==0){
            mNoDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The no-data layout is hidden before the request completes, and `onError` only toasts, so
        // a failed request leaves it hidden.
        mNoDataLayout.setVisibility(View.GONE);
        presenter.getDeviceInfo(pointId);
    }

    @Override
    protected PatrolPointInfoPresenter createPresenter() {
        // The activity is passed for both arguments; it implements `PatrolPointInfoView`.
        return new PatrolPointInfoPresenter(this,this);
    }
}
