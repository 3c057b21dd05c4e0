/*
 * Displays a facility's name and a tip built from a clock record's point list, with buttons that
 * close the panel, start signing or show the tip in a dialog. newInstance stores the facility id
 * and record id in the arguments, and onCreate reads them back. loadData asks the presenter for
 * clock info by facility id. The presenter is built with this fragment as its
 * ElvoVioFacilitySignView, and through that callback showClockInfo stores the clock and
 * refreshContent picks the record and fills the text views. showLoading and hideLoading reuse the
 * dialog created in initViews, so they depend on initViews having run first.
 */
package com.meltevel.intellectualproperty.module.elvoVio.fragment.sign;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioClock;
import com.meltevel.intellectualproperty.module.elvoVio.presenter.sign.ElvoVioFacilitySignPresenter;
import com.meltevel.intellectualproperty.module.elvoVio.activity.ElvoVioActivity;
import com.meltevel.intellectualproperty.module.elvoVio.view.sign.ElvoVioFacilitySignView;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class ElvoVioFacilitySignFragment extends BaseFragment2 implements ElvoVioFacilitySignView {

    @BindView(R.id.name)    TextView mNameText;
    @BindView(R.id.tip) TextView mTipText;

    private String facilityId;
    /**
     * Zero means no particular record is wanted, and refreshContent then takes the clock's first
     * record.
     */
    private int recordId;

    private LoadingDialog loadingDialog;

    private ElvoVioClock clock;

    /**
     * Tip text last built by refreshContent; it is also the message of the tip dialog and decides
     * whether the tip view is shown.
     */
    private String tip;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patrol_mg_facility_sign;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key must match the one newInstance uses for the facility id; otherwise getString
        // yields null and the presenter is asked for a null id.
        facilityId = getArguments().getString("");
        recordId = getArguments().getInt("recordId");
    }

    /**
     * Casts the presenter field to the type that createPresenter returned, so buildPresenter must
     * keep returning an ElvoVioFacilitySignPresenter.
     */
    @Override
    protected void loadData() {
        ((ElvoVioFacilitySignPresenter) presenter).getClockInfo(facilityId);
    }

    @Override
    protected void initData() {

    }

    /**
     * Protected, so a subclass can supply its own presenter; the cast in loadData requires that
     * presenter to be an ElvoVioFacilitySignPresenter.
     */
    protected ElvoVioFacilitySignPresenter buildPresenter() {
        return new ElvoVioFacilitySignPresenter(getActivity(), this);
    }

    @Override
    protected void initViews(View rootView) {

        loadingDialog = new LoadingDialog(getActivity());
    }

    @OnClick({R.id.close, R.id.sign, R.id.tip})
    public void onViewClicked(View view) {
        // The cast throws ClassCastException if another activity hosts this fragment; the sign
        // case needs ElvoVioActivity.showSignDialog.
        ElvoVioActivity activity = (ElvoVioActivity) getActivity();

        switch (view.getId()) {
            case R.id.close:
                EventBus.getDefault().c(new BaseEvent(Event.PATROL_CLOSE_FACILITY_SIGN_DIALOG));
                break;
            case R.id.sign:
                activity.showSignDialog(false, recordId, 0, "");
                break;
            case R.id.tip:
                // Shows the current tip text in a dialog whose confirm button only dismisses it.
                final DialogUtils.Builder builder = new DialogUtils.Builder(getActivity());
                builder.setMessage(tip);
                builder.setPositiveButton(R.string.text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showClockInfo(ElvoVioClock data) {

        this.clock = data;
        refreshContent();
    }

    private void refreshContent(){
        if(clock != null){
            mNameText.setText(clock.getName());
            ElvoVioClock.Record record = null;
            // With a nonzero recordId, the record with that id is used: for ids 3 and 7 and a
            // recordId of 7 it is the second record, and no match leaves record null. A zero
            // recordId takes the first record. A null or empty list also leaves record null.
            if(clock.getRecordList() != null && clock.getRecordList().size() > 0){
                if(recordId != 0){
                    for(ElvoVioClock.Record r: clock.getRecordList()){
                        if(r.getRecordId() == recordId){
                            record = r;
                            break;
                        }
                    }
                }else{
                    record = clock.getRecordList().get(0);
                }
            }

            // Reset on each refresh, so a record without a point list clears the tip left by an
            // earlier clock.
            tip = "";
            if(record != null && record.getPointList() != null){
                tip = String.format("", ElvoVioClock.Facility.toString(record.getPointList()));
            }

            mTipText.setText(tip);
        }else{
            mNameText.setText("");
            mTipText.setText("");
        }

        // Hides the tip view whenever the tip is empty, which also stops it from taking clicks.
        mTipText.setVisibility(StringUtils2.isNotEmpty(tip)? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(String msg) {
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showFailed(String msg) {
        showToast(msg);
    }


    public static ElvoVioFacilitySignFragment newInstance(int recordId, String facilityId){
        ElvoVioFacilitySignFragment fragment = new ElvoVioFacilitySignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putString("", facilityId);
        fragment.setArguments(bundle);
        return fragment;
    }



}
