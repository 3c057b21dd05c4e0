/*
 * Drives the attendance clock-in screen. It loads an attendance config through the presenter, then
 * runs two things at once: a one-second timer that advances the server-supplied time, and a
 * continuous location client that re-matches the device position against the config's clock-in
 * addresses. The matched address and the config decide whether the clock button is enabled and
 * what clockIn sends to the presenter. The clockInProgress flag is shared by the timer task, the
 * location listener and the presenter callbacks; while it is set, the displayed time and the
 * matched address stay fixed until onClockInSuccess or onClockInFailed clears it. Presenter
 * results arrive as view callbacks that switch between the clock card, the success card, and the
 * loading or error layouts.
 */
package com.meltevel.intellectualproperty.module.attendance.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.app.load.LoadServiceManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.DensityUtil;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceAddress;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceClasses;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceConfig;
import com.meltevel.intellectualproperty.bean.attendance.AttendanceGroupRule;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.AttendanceActivityClockBinding;
import com.meltevel.intellectualproperty.em.attendance.AttendanceClassesTypeEm;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.attendance.contract.AttendanceClockPresenter;
import com.meltevel.intellectualproperty.mvp.attendance.contract.AttendanceClockView;
import com.meltevel.intellectualproperty.mvp.attendance.presenter.AttendanceClockPresenterImpl;
import com.meltevel.intellectualproperty.module.attendance.adapter.AttendanceClassesTimeAdapter;
import com.meltevel.intellectualproperty.module.attendance.adapter.AttendanceLocationAdapter;
import com.meltevel.intellectualproperty.weiget.AttendanceClockTimeItemDecoration;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Class: 考勤打卡
 */
@Route(path = "/Attendance/Clock")
public class AttendanceClockActivity extends BaseActivity2<AttendanceActivityClockBinding> implements AttendanceClockView {

    /**
     * Created in onViewReady before the first getConfig call; every network request and the reload
     * listener go through it.
     */
    private AttendanceClockPresenter presenter;
    /**
     * Wraps refreshLayout to switch between loading, error and content layouts; its reload
     * listener requests the config again.
     */
    private LoadService loadingManager;

    private LocationClient locationClient;
    /**
     * Latest accepted fix from the location listener. Only GPS or network fixes are stored, so it
     * stays null until the first such fix arrives.
     */
    private com.baidu.location.BDLocation currentLocation;
    /**
     * Result of the last findAddressInRange run; null means out of range, and clockIn refuses to
     * proceed while it is null.
     */
    private AttendanceAddress matchedAddress;
    /**
     * Replaced on each onConfigLoaded. After that method converts it, its current time is held in
     * milliseconds, and the timer task advances it.
     */
    private AttendanceConfig attendanceConfig;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Bound to the main looper so refreshTime touches views on the UI thread, even though the
     * TimerTask posts from the Timer's own thread. The message's what value is not inspected.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            refreshTime();
        }
    };

    /**
     * Set just before the presenter request and cleared by either result callback. While it is
     * true, the location listener drops fixes and the timer stops refreshing the clock text.
     */
    private boolean clockInProgress; // 打卡中

    /**
     * Cancels both the Timer thread and its task. Called on clock-in success and on destroy, so no
     * further ticks post to the handler.
     */
    private void stopTimers() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    // 打卡
    private void clockIn(long currentTime) {
        // 判断当前打卡信息
        if (attendanceConfig == null) {
            showMessage("未获取到考勤信息");
            return;
        }
        // A classesId of 0 means no shift is assigned, the same condition that keeps the clock
        // button disabled in updateAddressView.
        if (attendanceConfig.getClassesId() == 0) {
            showMessage("未获取到班次信息");
            return;
        }
        if (matchedAddress == null) { // 不在范围内
            showMessage("不在打卡范围内");
            return;
        }
        if (currentLocation == null) {
            showMessage("未获取到当前定位地址，请检查权限是否已打开");
            return;
        }
        // The flag is raised before the request so fixes arriving meanwhile cannot change
        // matchedAddress or the shown time. The currentTime parameter is not passed on; the
        // presenter receives the employee id, the matched address, and the coordinates and address
        // string of the last fix.
        clockInProgress = true; // 打卡执行中
        presenter.clockIn(attendanceConfig.getEmployeeId(),matchedAddress,currentLocation.getLatitude(),currentLocation.getLongitude(),currentLocation.getAddrStr());
    }

    // 查找当前位置所在范围内的打卡地址
    private AttendanceAddress findAddressInRange() {
        // Returns null early when there is no fix yet or no configured addresses. This happens
        // when the first location arrives before the config has loaded.
        if (currentLocation == null || attendanceConfig == null || attendanceConfig.getAddressList() == null || attendanceConfig.getAddressList().isEmpty()) {
            return null;
        }
        // Addresses are tested in list order and the first one whose range covers the device wins,
        // even if a later one is closer. With A (range 100, 80 m away) listed before B (range 200,
        // 10 m away), A is returned.
        for (AttendanceAddress address : attendanceConfig.getAddressList()) {
            // DistanceUtil gives the straight-line distance in meters between the two points, both
            // in the bd09ll system the location client is set to, and it is compared directly with
            // the address's range.
            double distance = DistanceUtil.getDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new LatLng(address.getLatitude(), address.getLongitude()));
            if (distance <= address.getRange()) {
                // 在范围内
                return address;
            }
        }
        return null;
    }


    private void startTimer() {
        // Shows the time at once, because the first tick only comes one second later. With no
        // config the text becomes "-" and no new timer is started.
        refreshTime();
        if (attendanceConfig == null) {
            return;
        }
        // 停止
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = null;
        timerTask = null;

        // A fresh Timer is needed each time because a cancelled Timer cannot schedule new tasks.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The clock keeps advancing during a clock-in request; only the display refresh is
                // skipped, so the shown time catches up once the flag clears. For example, 100000
                // ms becomes 101000 ms after one tick.
                attendanceConfig.setCurrentTime(attendanceConfig.getCurrentTime() + 1000L);
                if (clockInProgress) {
                    return;
                }
                Message message = handler.obtainMessage();
                message.what = 1;
                message.sendToTarget();
            }
        };
        // The first tick comes after 1000 ms, then one every 1000 ms.
        timer.schedule(timerTask, 1000, 1000);
    }

    // 地图定位
    private void initLocation() {
        locationClient = new LocationClient(this);  // 声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度定位模式
        locationOption.setCoorType("bd09ll"); // 百度经纬度坐标
        locationOption.setEnableSimulateGps(false); // 不允许模拟定位
        locationOption.setIsNeedAddress(true); // 需要地址信息
        locationOption.setOnceLocation(false); // 持续定位
        locationOption.setOpenGps(true); // 开启gps
        locationOption.setScanSpan(5000); // 定位请求间隔，单位ms
        locationOption.setLocationNotify(true); // GPS有效时输出GPS结果
        locationOption.setNeedDeviceDirect(false); // 不需要设备方向
        locationClient.setLocOption(locationOption);
        // Each accepted fix recomputes the matched address through updateAddressView, so moving
        // into or out of a range toggles the button within about one 5000 ms scan interval.
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(com.baidu.location.BDLocation bdLocation) {
                // 不需要更新
                if (clockInProgress) {
                    return;
                }
                int locationState = bdLocation.getLocType();
                // Any other result type is discarded, and the previous fix and match stay in
                // effect.
                if (locationState != BDLocation.TypeGpsLocation && locationState != BDLocation.TypeNetWorkLocation) {
                    return;
                }
                currentLocation = bdLocation;
                updateAddressView();
            }
        });
        // Started from onViewReady before the config request. Early fixes therefore find no
        // addresses and leave the button disabled until onConfigLoaded runs the match again.
        locationClient.start();
    }

    // 班次信息及标签信息
    private void updateClassesView() {
        // Called only when a config exists. The type label is hidden when the config has no shift
        // type.
        AttendanceClassesTypeEm classesTypeEm = attendanceConfig.getAttendanceClassesType();
        if (classesTypeEm != null) {
            binding.classesTypeText.setVisibility(View.VISIBLE);
            binding.classesTypeText.setText(classesTypeEm.getLabel());
        } else {
            binding.classesTypeText.setVisibility(View.GONE);
        }

        List<AttendanceClasses> classesList = attendanceConfig.getClassesList();
        // A non-empty shift list shows the count label; for example, attendanceCount 1 with two
        // shifts reads "已打卡 1/2". A null or empty list shows the rest label instead.
        if (classesList != null && classesList.size() > 0) {
            // 标签信息
            binding.classesLabelLayout.setBackgroundResource(R.drawable.bg_state_label_poolblue2);
            binding.classesLabelImage.setImageResource(R.mipmap.ic_attendance_clock_state_a);
            binding.classesLabelText.setTextColor(ContextCompat.getColor(getContext(), R.color.state_label_poolblue2_text));
            binding.classesLabelText.setText(String.format("已打卡 %d/%d", attendanceConfig.getAttendanceCount(), classesList.size()));

            binding.classesTimeRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.classesTimeRecycler.setLayoutManager(linearLayoutManager);
            // This method runs on every config load, so the guard keeps a single spacing
            // decoration instead of adding one per reload.
            if (binding.classesTimeRecycler.getItemDecorationCount() == 0) {
                binding.classesTimeRecycler.addItemDecoration(new AttendanceClockTimeItemDecoration(DensityUtil.dp2px(16.0F)));
            }

            // A new adapter is bound each time, replacing the previous list rather than updating
            // it.
            BaseQuickAdapter<AttendanceClasses, BaseViewHolder> adapter = new AttendanceClassesTimeAdapter(classesList);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (attendanceConfig == null) {
                        showMessage("未获取到考勤信息");
                        return;
                    }
                    // Any child click opens the calendar for this group and employee; the clicked
                    // view id is not checked.
                    ARouter.getInstance().build("/Attendance/Calendar").withLong("groupId", attendanceConfig.getGroupId()).withLong("employeeId", attendanceConfig.getEmployeeId()).navigation();
                }
            });
            adapter.bindToRecyclerView(binding.classesTimeRecycler);
        } else {
            binding.classesLabelLayout.setBackgroundResource(R.drawable.bg_state_label_yellowish2);
            binding.classesLabelImage.setImageResource(R.mipmap.ic_attendance_clock_state_b);
            binding.classesLabelText.setTextColor(ContextCompat.getColor(getContext(), R.color.state_label_yellowish2_text));
            binding.classesLabelText.setText("当前休息，暂无排班信息");

            // INVISIBLE rather than GONE keeps the list's space in the layout.
            binding.classesTimeRecycler.setVisibility(View.INVISIBLE);
        }
    }

    // 打卡地址范围，是否可选择
    private void updateAddressView() {
        // Runs on every accepted fix and on each config load, overwriting matchedAddress so
        // clockIn uses the latest match.
        boolean canClock = false;
        // 是否在范围内
        AttendanceAddress addressEntity = findAddressInRange();
        this.matchedAddress = addressEntity;
        if (addressEntity != null) {
            canClock = true;
            binding.inRangeContainer.setVisibility(View.VISIBLE);
            binding.outOfRangeContainer.setVisibility(View.GONE);
            binding.clockAddressText.setText(addressEntity.getName());
        } else {
            canClock = false;
            binding.inRangeContainer.setVisibility(View.GONE);
            binding.outOfRangeContainer.setVisibility(View.VISIBLE);
        }
        // The button needs both an in-range address and a shift id above 0. For example, being in
        // range with classesId 0 shows the address name but leaves the button disabled.
        canClock = canClock && attendanceConfig != null && attendanceConfig.getClassesId() > 0;
        binding.clockCommitLayout.setEnabled(canClock);
    }

    // 刷新时间
    private void refreshTime() {
        if (attendanceConfig != null) {
            // currentTime is in milliseconds here because onConfigLoaded multiplied the server's
            // seconds by 1000.
            binding.clockTimeText.setText(DateUtils.formatTime(attendanceConfig.getCurrentTime(), "HH:mm:ss"));
        } else {
            binding.clockTimeText.setText("-");
        }
    }

    // 考勤组
    private void updateGroupView() {
        // A null config is treated the same as not having joined a group, which hides the rule
        // entry.
        if (attendanceConfig == null || !attendanceConfig.isJoinedGroup()) {
            binding.groupText.setText("未加入考勤组");
            binding.llGroupRule.setVisibility(View.GONE);
        } else {
            binding.groupText.setText("当前考勤组：" + attendanceConfig.getGroupName());
            binding.llGroupRule.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContent() {
        loadingManager.showSuccess();
    }

    @Override
    public Context asContext() {
        return getContext();
    }

    @Override
    public void showErrorMessage(String title, String msg) {
        showMessage(msg);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        showToastMessage(msg);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.init(getContext(), binding.refreshLayout);
        presenter = new AttendanceClockPresenterImpl(this);
        // The reload listener repeats the initial getConfig, so the error layout can retry
        // loading.
        loadingManager = LoadServiceManager.getInstance().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getConfig();
            }
        });
        //加载当前用户信息
        UserBean user = App.get().getUser();
        if (user != null) {
            binding.nameText.setText(user.getRealName());
        } else {
            binding.nameText.setText("-");
        }
        // Both views stay hidden until onConfigLoaded or onClockStatus decides what to show.
        binding.clockContainer.setVisibility(View.GONE);
        binding.clockSuccessCard.setVisibility(View.GONE);
        // 位置定位
        initLocation();

        // 打卡
        binding.clockCommitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = attendanceConfig.getCurrentTime(); // 当前时间
                clockIn(currentTime);
            }
        });
        // 查看结果
        binding.toResultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the calendar and closes this page.
                ARouter.getInstance().build("/Attendance/Calendar").withLong("groupId", attendanceConfig.getGroupId()).withLong("employeeId", attendanceConfig.getEmployeeId()).navigation();
                finish();
            }
        });
        // 考勤规则弹框
        binding.llGroupRule.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (attendanceConfig == null) {
                    showMessage("未获取到考勤信息");
                    return;
                }
                // The rule request needs the group and shift ids; its result comes back through
                // showGroupRuleDialog.
                if (attendanceConfig.isJoinedGroup()) {
                    // 获取考勤组的设置
                    presenter.getGroupRule(attendanceConfig.getGroupId(), attendanceConfig.getClassesId());
                } else {
                    showMessage("未加入考勤组");
                }
            }
        });
        // 初始化，加载数据
        presenter.getConfig();
    }

    @Override
    public void onClockInSuccess(AttendanceAddress addressEntity, String clockType, long checkinTime) {
        // Location and timers are stopped here and not restarted, so the page stays on the success
        // card.
        locationClient.stop();
        stopTimers();
        clockInProgress = false;
        // 打卡成功
        ThreadUtils.sleep(500);
        binding.clockContainer.setVisibility(View.GONE);
        binding.clockSuccessCard.setVisibility(View.VISIBLE);
        // checkinTime arrives in seconds and is converted to milliseconds before formatting; for
        // example, 60 becomes 60000.
        binding.clockSuccessTimeText.setText(DateUtils.formatTime(checkinTime * 1000L, "yyyy-MM-dd HH:mm")); // 打卡时间
        binding.clockSuccessAddressText.setText(addressEntity.getName()); // 地址
        // 成功提示动画
        com.meltevel.intellectualproperty.utils.AnimationUtils.startAnimationWithListener(binding.clockSuccessLogoLayout, R.anim.attendance_clock_success, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.clockSuccessLogoLottie.m();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // 打卡成功提示动画
        com.meltevel.intellectualproperty.utils.AnimationUtils.startAnimation(binding.clockSuccessStateText, R.anim.attendance_clock_in);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if the activity is destroyed before onViewReady created it.
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Stopping location updates and the timer here ends the callbacks that update this
        // activity's views.
        locationClient.stop(); // 定位
        stopTimers();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // 月历
        if (attendanceConfig == null) {
            showMessage("未获取到考勤信息");
            return;
        }
        ARouter.getInstance().build("/Attendance/Calendar").withLong("groupId", attendanceConfig.getGroupId()).withLong("employeeId", attendanceConfig.getEmployeeId()).navigation();
    }

    @Override
    public void onClockInFailed(String s, String msg) {
        // Clearing the flag lets the listener accept fixes and the timer refresh the text again,
        // so the user can retry.
        clockInProgress = false;
        // 打卡失败
        showMessage(msg);
    }

    /**
     * 考勤组规则
     */
    @Override
    public void showGroupRuleDialog(AttendanceGroupRule rule) {
        // Builds a bottom-aligned dialog from the group-rule layout. The dialog variable is
        // captured by the click listeners inside onBind.
        final CustomDialog dialog = CustomDialog.l0(new OnBindView<CustomDialog>(R.layout.attendance_dialog_group_rule) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvLocationEmpty = v.findViewById(R.id.tv_location_empty);
                RecyclerView rvLocation = v.findViewById(R.id.location_recycler);
                // With addresses, a horizontal list of them is shown; otherwise the empty text
                // replaces it.
                if (rule.getAddressList() != null && rule.getAddressList().size() > 0) {
                    rvLocation.setVisibility(View.VISIBLE);
                    tvLocationEmpty.setVisibility(View.GONE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AttendanceClockActivity.this.getContext(), RecyclerView.HORIZONTAL, false);
                    rvLocation.setLayoutManager(linearLayoutManager);
                    BaseQuickAdapter<AttendanceAddress, BaseViewHolder> adapter = new AttendanceLocationAdapter(rule.getAddressList());
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            AttendanceAddress item = (AttendanceAddress) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.ll_container: // 打卡点位置
                                    // The tapped address is passed as a Serializable under "data",
                                    // which AttendanceLocationActivity reads to draw its marker
                                    // and range circle.
                                    ARouter.getInstance().build("/Attendance/Location").withSerializable("data", item).navigation();
                                    dialog.c0();
                                    break;
                            }
                        }
                    });
                    rvLocation.setAdapter(adapter);
                } else {
                    rvLocation.setVisibility(View.GONE);
                    tvLocationEmpty.setVisibility(View.VISIBLE);
                }
                TextView rule_text = v.findViewById(R.id.time_info_text);
                // ruleStr and lateStr are shown exactly as returned in the rule.
                rule_text.setText(rule.getRuleStr());

                TextView late_text = v.findViewById(R.id.late_info_text);
                late_text.setText(rule.getLateStr());

                v.findViewById(R.id.clock_address_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/Attendance/Location").navigation();
                        dialog.c0();
                    }
                });
                v.findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.c0();
                    }
                });

            }
        }).g0(CustomDialog.ALIGN.BOTTOM)
                .k0(Color.parseColor("#4D000000"));
        dialog.m0();

    }

    /**
     * 考勤页
     */
    @Override
    public void onConfigLoaded(AttendanceConfig attendanceConfig) {
        // The config is stored first so that startTimer, updateAddressView and the other updates
        // below read the new value.
        this.attendanceConfig = attendanceConfig;
        // 当前时间是返回是 秒  转毫秒
        if (attendanceConfig != null && attendanceConfig.getCurrentTime() > 0) {
            // Only positive times are converted; for example, 100 s becomes 100000 ms, while 0 or
            // a negative value is left as is.
            this.attendanceConfig.setCurrentTime(this.attendanceConfig.getCurrentTime() * 1000);
        }
        // 未设置打卡点时提示
        if (attendanceConfig != null && (attendanceConfig.getAddressList() == null || attendanceConfig.getAddressList().isEmpty())) {
            // The message only informs the user. Loading continues, and the button stays disabled
            // because no address can match.
            showMessage("未设置打卡点位置，请联系管理员");
        }
        //每 秒 刷新时间
        startTimer();
        // 考勤组
        updateGroupView();
        // 班次信息及标签
        if (attendanceConfig != null) {
            updateClassesView();
        }
        // 打卡地址范围
        updateAddressView();
        // After a config load the clock card is shown inside the container, unlike status "10",
        // which hides it.
        binding.clockContainer.setVisibility(View.VISIBLE);
        binding.clockSuccessCard.setVisibility(View.GONE);
        binding.clockCard.setVisibility(View.VISIBLE);
    }

    /**
     * 根据状态刷新页面
     *
     * @param status 状态码
     * @param msg    错误提示
     */
    @Override
    public void onClockStatus(String status, String msg) {

        // Status "10" keeps the content layout, updates the group text and hides the clock card.
        // Every other status switches to the error layout.
        switch (status) {
            case "10":
                // 考勤组
                updateGroupView();
                loadingManager.showSuccess();
                binding.clockContainer.setVisibility(View.VISIBLE);
                binding.clockSuccessCard.setVisibility(View.GONE);
                binding.clockCard.setVisibility(View.GONE);
                break;
            default:
                // The callback is set again each time so that message_text shows the current msg
                // before the error layout is displayed.
                loadingManager.setCallBack(ErrorCallback.class, new ConvertCallback() {
                    @Override
                    public void convert(Context context, View view) {
                        TextView messageText = view.findViewById(R.id.message_text);
                        if (messageText != null) {
                            messageText.setText(msg);
                        }
                    }
                }).showCallback(ErrorCallback.class);
                break;
        }

    }

    @Override
    public void showLoading() {
        // Shows the loading layout over refreshLayout until showContent or another callback
        // replaces it.
        loadingManager.showCallback(LoadingCallback.class);
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
