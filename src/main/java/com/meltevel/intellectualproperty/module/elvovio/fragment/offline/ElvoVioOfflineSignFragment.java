/*
 * Offline patrol check-in screen that loads all stored patrol points once and matches beacon
 * scans, passed in by its host, against them by formatted MAC address. In type 1 the first matched
 * point is chosen automatically and the user can switch through a choice dialog. In type 2 the
 * point named by the sn argument is selected whenever a non-empty scan arrives. Signing sends the
 * chosen point's name and sn to the presenter. Its success callback posts a close event, plays a
 * sound and shows the result popup.
 */
package com.meltevel.intellectualproperty.module.elvoVio.fragment.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrelix.beacon.BeaconValueIndex;
import com.melrelix.beacon.MinewBeacon;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.greendao.entity.PatrolPointDB;
import com.meltevel.intellectualproperty.module.elvoVio.presenter.sign.ElvoVioSignPresenter;
import com.meltevel.intellectualproperty.module.elvoVio.activity.ElvoVioActivity;
import com.meltevel.intellectualproperty.module.elvoVio.activity.workbench.ResultPopup;
import com.meltevel.intellectualproperty.module.elvoVio.view.sign.ElvoVioSignView;
import com.meltevel.intellectualproperty.utils.SoundPlayer;
import com.meltevel.intellectualproperty.utils.DeviceUtils;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.dialog.DialogHelper;
import com.meltevel.intellectualproperty.weiget.dialog.ChoiceDialog;
import com.meltevel.intellectualproperty.weiget.dialog.listener.OnChoiceClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 离线打卡
 *
 */
public class ElvoVioOfflineSignFragment extends BaseFragment2 implements ElvoVioSignView {
    @BindView(R.id.location)
    TextView mLocationText;
    @BindView(R.id.selectLocation)
    TextView mSelectLocationText;

    private ResultPopup signResultDialog;
    private LoadingDialog loadingDialog;

    /**
     * 扫描到的蓝牙设备
     */
    private List<MinewBeacon> beacons = new ArrayList<>();
    private List<PatrolPointDB> patrolPoints = new ArrayList<>();
    /**
     * Built in initData and null before it, so scans that arrive earlier match no points.
     */
    private Map<String, PatrolPointDB> pointsBySn;
    /**
     * 选中的巡更点
     */
    private PatrolPointDB selectedPoint;
    private String sn;
    /**
     * 1: 可选择巡更点, 2: 指定巡更点
     */
    private int type;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Type and sn travel in the argument Bundle, so they are restored when the system recreates
     * the fragment.
     */
    public static ElvoVioOfflineSignFragment newInstance(int type, String sn) {

        ElvoVioOfflineSignFragment fragment = new ElvoVioOfflineSignFragment();

        Bundle args = new Bundle();
        args.putInt("type", type);

        args.putString("sn", sn);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sn = getArguments().getString("sn", "");
            // Type defaults to 1; for type 2 the sn is read again without a default, so a missing
            // argument leaves it null rather than the empty string.
            type = getArguments().getInt("type", 1);
            if (type == 2) {
                sn = getArguments().getString("sn");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patrol_mg_offline_sign;
    }

    @Override
    protected void initView(View view) {
        loadingDialog = new LoadingDialog(getActivity());
        // Any type other than 1 or 2 leaves the selector's visibility as the layout sets it.
        if (type == 2) {
            mSelectLocationText.setVisibility(View.GONE);
        } else if (type == 1) {
            mSelectLocationText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        signResultDialog = new ResultPopup(getActivity());
        // An unfiltered query loads every stored patrol point, keyed by sn for lookup during
        // scans.
        List<PatrolPointDB> patrolPointDBS = App.getInstance().getDaoSession().getPatrolPointDBDao().queryBuilder().build().list();
        pointsBySn = PatrolPointDB.format(patrolPointDBS);
    }

    @Override
    protected void initListeners() {

    }

    private void updateLocationText() {
        if (selectedPoint != null) {
            mLocationText.setText(selectedPoint.getName());
        } else {
            mLocationText.setText(getString(R.string.patrol_location_not_found));
        }
    }

    public void onBeaconsScanned(List<MinewBeacon> beacons) {
        // Scans that arrive before the presenter exists or after the fragment is detached are
        // ignored.
        if (presenter == null || isDetached()) return;
        this.beacons = beacons;

        // A null or empty scan keeps the previous matches and selection; only a non-empty batch
        // rebuilds them.
        if (this.beacons != null && this.beacons.size() > 0) {

            // Rebuilt on every scan, so it holds only the points seen in the latest batch. Beacons
            // with no stored point are skipped, and two beacons sharing a MAC add the same point
            // twice.
            patrolPoints.clear();
            for (MinewBeacon beacon : this.beacons) {
                String sn = DeviceUtils.formatMac(beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue());
                if (pointsBySn == null || !pointsBySn.containsKey(sn)) continue;
                patrolPoints.add(pointsBySn.get(sn));
            }
            if (type == 1) {
                // Later scans never replace an existing selection, even if that point drops out.
                // For example, a scan of A,B selects A; a next scan of only B keeps A, and only
                // the picker changes it.
                if (selectedPoint == null && patrolPoints.size() > 0) {
                    selectedPoint = patrolPoints.get(0);
                    updateLocationText();
                }
            } else if (type == 2) {
                // The matched beacons are not consulted here: any non-empty scan reselects the
                // point stored under the fixed sn.
                if (!StringUtils.isEmpty(this.sn) && pointsBySn.containsKey(this.sn)) {
                    selectedPoint = pointsBySn.get(this.sn);
                    updateLocationText();
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSignSuccess() {
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_CLOSE_OFFLINE_SIGN_DIALOG));
        SoundPlayer.getInstance().play(getActivity(), R.raw.sign_success);
        signResultDialog.show(selectedPoint.getName(), getString(R.string.sign_success), R.mipmap.ic_patrol_sign_success, "");
    }

    @Override
    public void showLoading(String label) {
        loadingDialog.setMessage(label);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @OnClick({R.id.sign, R.id.selectLocation, R.id.close})
    public void onViewClicked(View view) {
        ElvoVioActivity activity = (ElvoVioActivity) getActivity();
        switch (view.getId()) {
            case R.id.close:
                EventBus.getDefault().post(new BaseEvent(Event.PATROL_CLOSE_OFFLINE_SIGN_DIALOG));
                break;
            case R.id.selectLocation:
                // The picker opens only if the latest scan matched at least one point.
                if (patrolPoints == null || patrolPoints.isEmpty()) {
                    showToast(getString(R.string.no_info));
                    return;
                }
                showLocationPicker();
                break;
            case R.id.sign:
                // Sign does nothing until a point is selected, so no request goes out without a
                // location.
                if (selectedPoint == null) {
                    return;
                }

                ((ElvoVioSignPresenter) presenter).sign(selectedPoint.getName(), selectedPoint.getSn());
                break;
        }
    }

    /**
     * 显示巡更点选择
     */
    private void showLocationPicker() {
        // The dialog callback indexes this snapshot, so a scan that clears and refills
        // patrolPoints meanwhile cannot shift the positions.
        final List<PatrolPointDB> points = new ArrayList<>();
        for (PatrolPointDB pointDB : patrolPoints) {
            points.add(pointDB);
        }
        // 巡更点名称列表
        final List<String> labels = new ArrayList<>();
        // 选中项目下标
        int defSelected = 0;
        // The highlighted row is the current selection matched by sn, else row 0. For example, a
        // selection matching the third point gives defSelected 2.
        int originSelected = -1;
        for (int i = 0; i < points.size(); i++) {
            PatrolPointDB point = points.get(i);
            labels.add(point.getName());
            if (selectedPoint != null && selectedPoint.getSn().equals(point.getSn())) {
                originSelected = i;
            }
        }

        if (originSelected != -1) {
            defSelected = originSelected;
        }

        DialogHelper.showChoiceDialog(getActivity(), labels, defSelected, new OnChoiceClickListener() {
            @Override
            public void onItemClick(ChoiceDialog dialog, View view, int position) {
                // An out-of-range position falls back to the first point.
                if (position >= points.size()) {
                    position = 0;
                }
                selectedPoint = points.get(position);
                updateLocationText();
            }
        });
    }

    /**
     * createPresenter delegates here, so a subclass can swap the presenter by overriding this
     * method.
     */
    protected ElvoVioSignPresenter buildPresenter() {
        return new ElvoVioSignPresenter(getActivity(), this);
    }
}
