/*
 * Shows the basic details of one facility, chosen by an int id that the launching intent carries
 * under "id". initData reads that id and sets the title. initData2 then either shows the no-data
 * layout when the id is 0 or asks the presenter to load the facility. The presenter answers
 * through the view callbacks: showFacility stores the facility and renderFacility shows or hides
 * each detail row, while warnings, messages and errors become toasts.
 * ElvoVioFacilityInfoActivity_ViewBinding fills the annotated view fields, so they are null before
 * binding and again after unbind.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.facility;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioFacility;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.facility.ElvoVioFacilityInfoPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.facility.ElvoVioFacilityInfoView;
import com.meltevel.intellectualproperty.utils.StringUtils2;

/**
 * The screen is reached by this route path and reads its facility id from the int extra "id".
 */
@Route(path = "/Patrol/FacilityInfo")
public class ElvoVioFacilityInfoActivity extends BaseMvpActivity<ElvoVioFacilityInfoView, ElvoVioFacilityInfoPresenter, BaseEvent> implements ElvoVioFacilityInfoView {
    /**
     * Facility id taken from the intent; 0 means no id, because getIntExtra returns the default 0
     * when the extra is missing.
     */
    private int facilityId;

    /**
     * Last facility handed over by the presenter; when it is null, renderFacility hides every
     * detail row.
     */
    private ElvoVioFacility facility;

    /**
     * Shown only when there is no id to load; renderFacility never changes it.
     */
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    /**
     * Most value TextViews below pair with a *Layout row; renderFacility sets the text and shows
     * or hides the whole row together.
     */
    @BindView(R.id.name)
    TextView mNameText;
    @BindView(R.id.sn)
    TextView mSnText;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.code)
    TextView mCodeText;
    @BindView(R.id.region)
    TextView mRegionText;
    @BindView(R.id.addr)
    TextView mAddrText;
    @BindView(R.id.supplier)
    TextView mSupplierText;
    @BindView(R.id.tel)
    TextView mTelText;
    @BindView(R.id.brand)
    TextView mBrandText;
    @BindView(R.id.model)
    TextView mModelText;
    @BindView(R.id.batch)
    TextView mBatchText;
    @BindView(R.id.scrapDate)
    TextView mScrapDateText;
    @BindView(R.id.scrapDateLayout)
    LinearLayout mScrapDateLayout;
    @BindView(R.id.warranty)
    TextView mWarrantyText;
    @BindView(R.id.warrantyLayout)
    LinearLayout mWarrantyLayout;
    @BindView(R.id.nameLayout)
    LinearLayout mNameLayout;
    @BindView(R.id.snLayout)
    LinearLayout mSnLayout;
    @BindView(R.id.typeLayout)
    LinearLayout mTypeLayout;
    @BindView(R.id.codeLayout)
    LinearLayout mCodeLayout;
    @BindView(R.id.regionLayout)
    LinearLayout mRegionLayout;
    @BindView(R.id.addrLayout)
    LinearLayout mAddrLayout;
    @BindView(R.id.supplierLayout)
    LinearLayout mSupplierLayout;
    @BindView(R.id.telLayout)
    LinearLayout mTelLayout;
    @BindView(R.id.brandLayout)
    LinearLayout mBrandLayout;
    @BindView(R.id.modelLayout)
    LinearLayout mModelLayout;
    @BindView(R.id.batchLayout)
    LinearLayout mBatchLayout;
    /**
     * The photo row is made visible for every non-null facility, whatever its value.
     */
    @BindView(R.id.photoNeedLayout)
    LinearLayout mPhotoNeedLayout;
    @BindView(R.id.photoNeed)
    TextView mPhotoNeedText;
    @BindView(R.id.remarkLayout)
    LinearLayout mRemarkLayout;
    @BindView(R.id.remark)
    TextView mRemarkText;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // A missing extra yields 0, which initData2 treats as nothing to load.
        facilityId = getIntent().getIntExtra("id", 0);
        setTitleCenterText(getString(R.string.base_info));
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_facility_info;
    }

    /**
     * Callback from the presenter with the loaded facility; the field is stored first because
     * renderFacility reads only the field.
     */
    @Override
    public void showFacility(ElvoVioFacility facility) {
        this.facility = facility;
        renderFacility();
    }

    /**
     * Retry only dismisses the current message; no new load is started here.
     */
    @Override
    public void onRetry() {
        dismissMessage();
    }

    /**
     * Warnings go through showToast2, while messages and errors share showToast.
     */
    @Override
    public void showWarning(String message) {
        showToast2(message);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    /**
     * Relies on initData having already stored facilityId. With id 0, for example when the extra
     * was never put, the no-data layout appears and the presenter is never called.
     */
    @Override
    protected void initData2() {
        if (facilityId == 0) {
            mNoDataLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Hide the no-data layout before loading, so only the detail rows are shown once the
        // facility arrives.
        mNoDataLayout.setVisibility(View.GONE);
        presenter.loadFacility(facilityId);
    }

    @Override
    protected ElvoVioFacilityInfoPresenter createPresenter() {
        // Builds the presenter that initData2 uses to request the facility.
        return new ElvoVioFacilityInfoPresenter(this, this);
    }

    /**
     * Each text row follows one pattern: the row is shown and its text set only when
     * StringUtils2.isNotEmpty accepts the value; otherwise the row is hidden.
     */
    private void renderFacility() {
        // With no facility, every detail row is hidden; the no-data layout is left as initData2
        // set it.
        if (facility == null) {
            mNameLayout.setVisibility(View.GONE);
            mSnLayout.setVisibility(View.GONE);
            mTypeLayout.setVisibility(View.GONE);
            mCodeLayout.setVisibility(View.GONE);
            mRegionLayout.setVisibility(View.GONE);
            mAddrLayout.setVisibility(View.GONE);
            mSupplierLayout.setVisibility(View.GONE);
            mTelLayout.setVisibility(View.GONE);
            mBrandLayout.setVisibility(View.GONE);
            mModelLayout.setVisibility(View.GONE);
            mBatchLayout.setVisibility(View.GONE);
            mScrapDateLayout.setVisibility(View.GONE);
            mWarrantyLayout.setVisibility(View.GONE);
            mPhotoNeedLayout.setVisibility(View.GONE);
            mRemarkLayout.setVisibility(View.GONE);

            return;
        }


        // For example, a facility with an empty name gets mNameLayout set to GONE and mNameText
        // left untouched, so any earlier text stays in the hidden view.
        if (StringUtils2.isNotEmpty(facility.getName())) {
            mNameLayout.setVisibility(View.VISIBLE);
            mNameText.setText(facility.getName());
        } else {
            mNameLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getSn())) {
            mSnLayout.setVisibility(View.VISIBLE);
            mSnText.setText(facility.getSn());
        } else {
            mSnLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getTypeName())) {
            mTypeLayout.setVisibility(View.VISIBLE);
            mTypeText.setText(facility.getTypeName());
        } else {
            mTypeLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getCode())) {
            mCodeLayout.setVisibility(View.VISIBLE);
            mCodeText.setText(facility.getCode());
        } else {
            mCodeLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getRegionName())) {
            mRegionLayout.setVisibility(View.VISIBLE);
            mRegionText.setText(facility.getRegionName());
        } else {
            mRegionLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getAddr())) {
            mAddrLayout.setVisibility(View.VISIBLE);
            mAddrText.setText(facility.getAddr());
        } else {
            mAddrLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getSupplier())) {
            mSupplierLayout.setVisibility(View.VISIBLE);
            mSupplierText.setText(facility.getSupplier());
        } else {
            mSupplierLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getTel())) {
            mTelLayout.setVisibility(View.VISIBLE);
            mTelText.setText(facility.getTel());
        } else {
            mTelLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getBrand())) {
            mBrandLayout.setVisibility(View.VISIBLE);
            mBrandText.setText(facility.getBrand());
        } else {
            mBrandLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getModel())) {
            mModelLayout.setVisibility(View.VISIBLE);
            mModelText.setText(facility.getModel());
        } else {
            mModelLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getBatch())) {
            mBatchLayout.setVisibility(View.VISIBLE);
            mBatchText.setText(facility.getBatch());
        } else {
            mBatchLayout.setVisibility(View.GONE);
        }

        // Scrap date and warranty are chosen by their numeric value, not their text. A scrap date
        // of 0 hides the row; any other value shows getScrapDateStr passed through toDisplayText.
        if (facility.getScrapDate() != 0) {
            mScrapDateLayout.setVisibility(View.VISIBLE);
            mScrapDateText.setText(StringUtils2.toDisplayText(facility.getScrapDateStr()));
        } else {
            mScrapDateLayout.setVisibility(View.GONE);
        }

        // Same rule for warranty: a nonzero value shows getWarrantyStr through toDisplayText, and
        // 0 hides the row.
        if (facility.getWarranty() != 0) {
            mWarrantyLayout.setVisibility(View.VISIBLE);
            mWarrantyText.setText(StringUtils2.toDisplayText(facility.getWarrantyStr()));
        } else {
            mWarrantyLayout.setVisibility(View.GONE);
        }

        if (StringUtils2.isNotEmpty(facility.getBatch())) {
            mBatchLayout.setVisibility(View.VISIBLE);
            mBatchText.setText(facility.getBatch());
        } else {
            mBatchLayout.setVisibility(View.GONE);
        }

        // Photo need is a boolean, so this row is always shown for a non-null facility, reading
        // the need string when true and no_need when false.
        mPhotoNeedLayout.setVisibility(View.VISIBLE);
        mPhotoNeedText.setText(facility.isPhotoNeed() ? R.string.need : R.string.no_need);
        // Remark comes last and uses the same empty check as the other text rows.
        if (StringUtils2.isNotEmpty(facility.getRemark())) {
            mRemarkLayout.setVisibility(View.VISIBLE);
            mRemarkText.setText(facility.getRemark());
        } else {
            mRemarkLayout.setVisibility(View.GONE);
        }

    }
}
