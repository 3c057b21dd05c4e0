/*
 * Drives a sign-in screen for one point. It finds the point's serial number, asks the presenter to
 * load that point, lets the user choose a record and a location, then submits the sign and shows
 * the result. In type 2 the serial comes from the arguments and loadData requests it at once;
 * otherwise onBeaconsScanned matches scanned beacon MACs against the data manager's map and adopts
 * the first match. Presenter callbacks onClockLoaded, onSignSuccess and onSignFailure write clock,
 * records and record, which refreshViews and the click handler then read. The sign call sends the
 * chosen record id, the point id and a battery level taken from a beacon, or -1 when none was
 * taken.
 */
package com.meltevel.intellectualproperty.module.elvoVio.fragment.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrelix.beacon.BeaconValueIndex;
import com.melrelix.beacon.MinewBeacon;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioClock;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioSn;
import com.meltevel.intellectualproperty.em.elvoVio.data.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.module.elvoVio.activity.ElvoVioActivity;
import com.meltevel.intellectualproperty.module.elvoVio.activity.workbench.ResultPopup;
import com.meltevel.intellectualproperty.module.elvoVio.view.sign.ElvoVioSignView;
import com.meltevel.intellectualproperty.module.elvoVio.presenter.sign.ElvoVioSignPresenter;
import com.meltevel.intellectualproperty.utils.SoundPlayer;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.utils.DeviceUtils;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.dialog.DialogHelper;
import com.meltevel.intellectualproperty.weiget.dialog.ChoiceDialog;
import com.meltevel.intellectualproperty.weiget.dialog.listener.OnChoiceClickListener;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ElvoVioSignFragment extends BaseFragment2 implements ElvoVioSignView {

    @BindView(R.id.planName)
    TextView mPlanNameText;
    @BindView(R.id.location)
    TextView mLocationText;
    @BindView(R.id.selectLocation)
    TextView mSelectLocationText;
    @BindView(R.id.close)
    ImageView mCloseImage;

    private LoadingDialog loadingDialog;
    /**
     * Preset record id from the arguments. 0 means none, which lets refreshViews choose a record
     * and show the plan name when there is more than one record.
     */
    private int recordId;
    /**
     * Serial of the point in use. It stays empty until the arguments or a beacon scan set it, and
     * both loadData and the auto-pick in onBeaconsScanned test for that.
     */
    private String sn;
    private int type;
    /**
     * Replaced by each scan, including an empty one.
     */
    private List<MinewBeacon> beacons = new ArrayList<>();
    /**
     * Known points matched by the latest non-empty scan, each carrying that beacon's battery
     * level; the location picker reads this list.
     */
    private List<ElvoVioSn> snList = new ArrayList<>();
    private ElvoVioClock clock;
    private ElvoVioClock.Record record;
    private List<ElvoVioClock.Record> records = new ArrayList<>();
    private ResultPopup resultDialog;

    /**
     * Battery level sent with the sign. It stays -1 until the scan auto-pick or the location
     * picker sets it, so a fragment whose sn came from the arguments signs with -1.
     */
    private int electricity = -1;

    @Override
    protected BasePresenter getPresenter() {
        // The presenter returned here is later cast to ElvoVioSignPresenter, so an override of
        // createPresenter must keep that type.
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments without a type run as type 1. sn is read only for type 2, so type 1 starts
        // with no sn; recordId is the preset record of either type, 0 when none was passed.
        type = bundle.getInt("type", 1);
        recordId = bundle.getInt("recordId");
        if (type == 2) {
            sn = bundle.getString("sn");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patrol_mg_sign;
    }

    @Override
    protected void initView(View view) {
        loadingDialog = new LoadingDialog(getActivity());
        // Only type 1 offers the location picker. A type with neither branch keeps the layout's
        // own visibility.
        if (type == 2) {
            mSelectLocationText.setVisibility(View.GONE);
        } else if (type == 1) {
            mSelectLocationText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        resultDialog = new ResultPopup(getActivity());
        refreshViews();
    }

    /**
     * Redraws the point name and plan label from clock and records. Example: recordId 0, three
     * records, record null gives record = first record, and its plan name is shown. With a single
     * record the label is hidden, since there is nothing to pick.
     */
    private void refreshViews() {
        if (clock != null) {
            mLocationText.setText(clock.getName());
        } else {
            mLocationText.setText(getString(R.string.patrol_location_not_found));
        }
        if (records != null && records.size() > 0) {
            // a preset record id picks its record; otherwise keep the current choice or fall back to the first
            if (this.recordId != 0) {
                // If no record matches the preset id, the previous record is kept, which is null
                // on a first load.
                for (ElvoVioClock.Record record : records) {
                    if (record.getRecordId() == this.recordId) {
                        this.record = record;
                        break;
                    }
                }
            } else if (this.record == null) {
                this.record = records.get(0);
            }
            if (recordId == 0) {
                if (records.size() > 1) {
                    mPlanNameText.setVisibility(View.VISIBLE);
                    mPlanNameText.setText(record.getPlanName());
                } else {
                    mPlanNameText.setVisibility(View.INVISIBLE);
                }
            } else {
                mPlanNameText.setVisibility(View.INVISIBLE);
            }
        } else {
            mPlanNameText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void loadData() {
        // Only type 2 has an sn this early; type 1 waits for a beacon scan to supply one.
        if (StringUtils2.isNotEmpty(sn)) {
            ((ElvoVioSignPresenter) presenter).loadClock(sn);
        }
    }

    public void onBeaconsScanned(List<MinewBeacon> beacons) {
        // Scans that arrive before a presenter exists are dropped, because loadClock needs one.
        if (presenter == null) {
            return;
        }
        this.beacons = beacons;

        // A null or empty scan leaves the previous snList in place, so the picker still offers the
        // last matches.
        if (this.beacons != null && this.beacons.size() > 0) {
            snList.clear();
            // keep only beacons whose MAC is a known patrol point
            Map<String, ElvoVioSn> snData = App.getInstance().getDataManager().getElvoVioSnMap();
            for (MinewBeacon beacon : beacons) {
                // The MAC is passed through formatMac before lookup, so it takes the key form the
                // map is checked against.
                String mac = DeviceUtils.formatMac(beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue());
                int electricity = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getIntValue();
                if (snData != null && snData.containsKey(mac)) {
                    // The entry returned by setElectricity is what gets added, carrying this
                    // beacon's battery level.
                    snList.add(snData.get(mac).setElectricity(electricity));
                }
            }

            // The auto-pick happens only while sn is empty. Once it is set, later scans only
            // refresh snList, and changing the point then needs the picker.
            if (StringUtils2.isEmpty(sn) && snList.size() > 0) {
                sn = snList.get(0).getSn();
                electricity = snList.get(0).getElectricity();
                ((ElvoVioSignPresenter) presenter).loadClock(sn);
            }
        }
    }

    @Override
    public void showToast(String text) {
        toast(text);
    }

    @Override
    public void onClockLoaded(ElvoVioClock clock) {
        this.clock = clock;
        // getRecordList may give null; refreshViews treats that like an empty list and hides the
        // plan name.
        this.records = clock.getRecordList();
        refreshViews();
    }

    @Override
    public void onSignSuccess(long signId, Integer type, String remark) {
        // The sign dialog is closed through the event bus before the result is shown; the failure
        // path does the same.
        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent(Event.PATROL_CLOSE_SIGN_DIALOG));
        SoundPlayer.getInstance().play(getActivity(), R.raw.sign_success);
        // The action label depends on whether the chosen record has check items.
        String info = (record == null || record.getItemList() == null || record.getItemList().size() <= 0)
                ? "备注信息" : "检查事项";
        // This type parameter hides the field. Facility results get no follow-up action; any other
        // type gets a button that leads to navigateToCheckAnswer.
        if (type != null && type == ElvoVioTypeEm.Facility.value) {
            resultDialog.showResult(clock.getName(), getString(R.string.sign_success), R.mipmap.ic_patrol_sign_success, remark);
        } else {
            resultDialog.showResultWithAction(clock.getName(), getString(R.string.sign_success), R.mipmap.ic_patrol_sign_success, remark, info, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultDialog.dismissResult();
                    if (type == null || type != ElvoVioTypeEm.Facility.value || record != null) {
                        navigateToCheckAnswer();
                    }
                }
            });
        }
    }

    @Override
    public void onSignFailure(String msg) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent(Event.PATROL_CLOSE_SIGN_DIALOG));
        // An empty server message falls back to the generic failure text. The point name is ""
        // when the failure comes before any point has loaded.
        if (StringUtils2.isEmpty(msg)) {
            msg = getString(R.string.sign_failure);
        }
        SoundPlayer.getInstance().play(getActivity(), R.raw.sign_failure);
        resultDialog.showResult(clock != null ? clock.getName() : "", msg, R.mipmap.ic_patrol_sign_failure, "");
    }

    @Override
    public void showLoading(String msg) {
        loadingDialog.setLoadingText(msg);
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    @Override
    public void showMessage(String msg) {
        toast(msg);
    }

    @OnClick({R.id.infoLayout, R.id.record, R.id.planName, R.id.sign, R.id.selectLocation, R.id.close})
    public void onViewClicked(View view) {
        // Both ids default to 0 when nothing is loaded or chosen. The local recordId hides the
        // field and holds the chosen record's id, not the preset one.
        int clockId = clock != null ? clock.getId() : 0;
        int recordId = record != null ? record.getRecordId() : 0;
        ElvoVioActivity activity = (ElvoVioActivity) getActivity();
        switch (view.getId()) {
            case R.id.planName:
                showPlanPicker();
                break;
            case R.id.infoLayout:
                ((RouterRequest) Router.build("activity://ElvoVioPointInfoActivity")).with("id", clockId).navigate();
                break;
            case R.id.record:
                ((RouterRequest) Router.build("activity://ElvoVioTaskRecordActivity")).with("id", recordId).with("type", ElvoVioTypeEm.Patrol.value).navigate();
                break;
            case R.id.sign:
                ((ElvoVioSignPresenter) presenter).sign(recordId, clockId, electricity);
                break;
            case R.id.close:
                org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent(Event.PATROL_CLOSE_SIGN_DIALOG));
                break;
            case R.id.selectLocation:
                // Without any matched beacon there is nothing to pick, so a toast is shown instead
                // of an empty dialog.
                if (snList == null || snList.isEmpty()) {
                    toast(getString(R.string.no_info));
                    return;
                }
                showSnPicker();
                break;
        }
    }

    private void showPlanPicker() {
        if (records == null) {
            return;
        }
        // The dialog callback indexes this snapshot, so a pick still maps to the list that was
        // shown even if onClockLoaded or resetAndReload replaces records meanwhile.
        final List<ElvoVioClock.Record> recordItems = new ArrayList<>();
        for (ElvoVioClock.Record record : records) {
            recordItems.add(record);
        }
        List<String> items = new ArrayList<>();
        int seletedIndex = -1;
        for (int i = 0; i < recordItems.size(); i++) {
            ElvoVioClock.Record record = recordItems.get(i);
            items.add(record.getPlanName());
            if (this.record != null && record.getRecordId() == this.record.getRecordId()) {
                seletedIndex = i;
            }
        }
        // If the current record is not in the list, the first item is preselected.
        if (seletedIndex == -1) {
            seletedIndex = 0;
        }
        DialogHelper.showChoiceDialog(getActivity(), items, seletedIndex, new OnChoiceClickListener() {
            @Override
            public void onChoiceClick(ChoiceDialog dialog, View v, int position) {
                // A position past the end falls back to the first item instead of throwing.
                if (position >= recordItems.size()) {
                    position = 0;
                }
                ElvoVioClock.Record record = recordItems.get(position);
                ElvoVioSignFragment.this.record = record;
                refreshViews();
            }
        });
    }

    private void showSnPicker() {
        // Scans clear and refill snList while the dialog is open, so the callback indexes this
        // copy instead.
        final List<ElvoVioSn> snItems = new ArrayList<>();
        for (ElvoVioSn sn : this.snList) {
            snItems.add(sn);
        }
        List<String> items = new ArrayList<>();
        int selectedIndex = -1;
        for (int i = 0; i < snItems.size(); i++) {
            ElvoVioSn sn = snItems.get(i);
            items.add(sn.getName());
            if (StringUtils2.isNotEmpty(this.sn) && this.sn.equals(sn.getSn())) {
                selectedIndex = i;
            }
        }
        if (selectedIndex == -1) {
            selectedIndex = 0;
        }
        DialogHelper.showChoiceDialog(getActivity(), items, selectedIndex, new OnChoiceClickListener() {
            @Override
            public void onChoiceClick(ChoiceDialog dialog, View v, int position) {
                if (position >= snItems.size()) {
                    position = 0;
                }
                ElvoVioSn sn = snItems.get(position);
                // electricity is set before the reload, so a later sign sends the picked beacon's
                // battery level.
                electricity = sn.getElectricity();
                ElvoVioSignFragment.this.sn = sn.getSn();
                resetAndReload();
            }
        });
    }

    /**
     * The old point's state is cleared before the new load, so a sign tapped during the reload
     * sends ids of 0 rather than the previous point's. The labels are not redrawn until
     * onClockLoaded.
     */
    private void resetAndReload() {
        clock = null;
        record = null;
        records = null;
        ((ElvoVioSignPresenter) presenter).loadClock(sn);
    }

    /**
     * Goes to the answer screen when the record has check items and to the confirm screen
     * otherwise; both get the same extras built from clock and record.
     */
    private void navigateToCheckAnswer() {
        if (record != null && record.getItemList() != null && record.getItemList().size() > 0) {
            ((RouterRequest) Router.build("activity://ElvoVioCheckAnswerActivity"))
                    .with("pointId", clock.getId()).with("type", ElvoVioTypeEm.Patrol.value)
                    .with("record", record).with("name", clock.getName())
                    .with("photoNeed", (Boolean) clock.isPhotoNeed()).navigate();
        } else {
            ((RouterRequest) Router.build("activity://ElvoVioCheckAnswerConfirmActivity"))
                    .with("pointId", clock.getId()).with("type", ElvoVioTypeEm.Patrol.value)
                    .with("record", record).with("name", clock.getName())
                    .with("photoNeed", (Boolean) clock.isPhotoNeed()).navigate();
        }
    }

    protected ElvoVioSignPresenter createPresenter() {
        return new ElvoVioSignPresenter(getActivity(), this);
    }

    /**
     * No type is stored, so onCreate falls back to type 1 and the point must come from beacon
     * scans.
     */
    public static ElvoVioSignFragment newInstance(int recordId) {
        ElvoVioSignFragment fragment = new ElvoVioSignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With type 2 the given sn is used directly. For any other type, onCreate ignores sn and waits
     * for scans.
     */
    public static ElvoVioSignFragment newInstanceWithSn(int type, String sn, int recordId) {
        ElvoVioSignFragment fragment = new ElvoVioSignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("sn", sn);
        bundle.putInt("recordId", recordId);
        fragment.setArguments(bundle);
        return fragment;
    }

}
