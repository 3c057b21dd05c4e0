/*
 * Hosts the repair work screen: two RepairFragment instances, one per status tab, shown in
 * work_frame, with three category labels, a drop-down menu and a date-range popup. The activity
 * and fragments share state through the SpUtil keys repair_type and TAB_KEY, and the activity
 * sends them FilterEvents over the EventBus. A category label posts an event and then stores the
 * new type. switchTab hides every fragment, then adds or re-shows the chosen one. The date popup
 * fills filterBean and posts it as a type 5 event.
 */
package com.meltevel.intellectualproperty.module.work;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.event.FilterEvent;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.patrol.DatePickerPopup;
import com.meltevel.intellectualproperty.utils.BasePopup;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.PermissionUtils;
import com.meltevel.intellectualproperty.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairInfoActivity extends AppActivity implements RadioGroup.OnCheckedChangeListener,
        RecyclerAdapter.OnItemClickListener, BasePopup.OnPopupItemClickListener {

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.tv_main_homeThings)
    TextView mainHomeThings;
    @BindView(R.id.tv_main_publicThings)
    TextView mainPublicThings;
    @BindView(R.id.tv_main_complainThings)
    TextView mainComplainThings;

    @BindView(R.id.title_radioGroup)
    RadioGroup tabRadioGroup;

    @BindView(R.id.base_relative)
    RelativeLayout baseLayout;


    WindowManager.LayoutParams windowParams;
    private FragmentManager fragmentManager;
    private BasePopup menuPopup;
    private BasePopup searchPopup;
    private String tag = RepairInfoActivity.class.getSimpleName();
    /**
     * Index of the selected status tab, 0 or 1; set by onCheckedChanged and reused by resumeView.
     */
    private int currentTab;
    /**
     * Last repair_type read in onClick; it only serves to skip a click on the category already
     * selected.
     */
    private int currentType;
    /**
     * Fragment for tab 0, null until that tab is first shown; publicFragment below does the same
     * for tab 1.
     */
    private RepairFragment homeFragment;
    private RepairFragment publicFragment;
    private boolean restrictedUser;
    /**
     * Start and end timestamps picked in the date popup, posted to the fragments when the filter
     * button is pressed.
     */
    private WorkBean filterBean = new WorkBean();
    private final int statusCodeA = 3;
    private final int statusCodeB = 4;

    /**
     * Titles of the status radio buttons; index i becomes the tab type passed to switchTab and
     * stored under TAB_KEY.
     */
    private static final String[] tabTitles = {"进行中", "已完成"};
    public static int pageSize = 15;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaints_info;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.work_add50));
        setRightIconVisibility(0);
        setRightIcon(R.mipmap.down);
        // Resetting the stored type to 0 on every creation makes the fragments start on the first
        // category, which matches the colour set next.
        SpUtil.putInt(getApplicationContext(), "repair_type", 0);
       updateTabColor(0);
        UserBean user = App.getInstance().getUser();
        if (!("1".equals(user.getPmRole()) || "2".equals(user.getPmRole()) || "3".equals(user.getPmRole()) ||"88".equals(user.getPmRole()))) {
            restrictedUser = true;
        }
        // initTabs runs before fragmentManager is assigned. That does no harm, because it checks
        // its first button before attaching the listener, so switchTab is not called yet.
        initTabs();
        //定义Fragment控制器
        fragmentManager = getFragmentManager();


    }

    @Override
    public void resumeView() {
        // Runs on every resume. The first time it adds the tab 0 fragment; after that it re-shows
        // the current tab and posts a type 4 reload.
        switchTab(currentTab);
        PermissionUtils.check();

        PermissionUtils.check(getApplicationContext());

    }

    @OnClick({R.id.title_left_iv, R.id.title_right_iv, R.id.tv_main_homeThings, R.id.tv_main_publicThings, R.id.tv_main_complainThings})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.title_left_iv:

                onBackPressed();
                break;
            // A second tap while the menu is showing does nothing.
            case R.id.title_right_iv:
                // 菜单
                if (menuPopup != null && menuPopup.isShowing()) {
                    return;
                }

                // A new popup is built each time it opens; setInitListener(this) routes its
                // content setup to initPopupView with the popup_down layout id.
                menuPopup = new BasePopup.PopupBuilder(this)
                        .setView(R.layout.popup_down)
                        .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setInitListener(this)
                        .setOutsideTouchable(true)
                        .create();
                menuPopup.showAsDropDown(v);

                break;


            // Each label returns early if it is already the stored type; otherwise it posts an
            // event, stores the type and recolours. Home posts 0, stores 0 and colours 0. Public
            // posts 1, stores 2 and colours 1. Complaint posts 2, stores 1 and colours 2.
            case R.id.tv_main_homeThings:
                currentType = SpUtil.getInt(getApplicationContext(), "repair_type", 0);

                if (currentType == 0) return;

                // Posting comes before storing, so the fragments have to take the new type from
                // the event code.
                EventBus.getDefault().post(new FilterEvent(0));
                SpUtil.putInt(getApplicationContext(), "repair_type", 0);
                updateTabColor(0);
                break;
            case R.id.tv_main_publicThings:
                currentType = SpUtil.getInt(getApplicationContext(), "repair_type", 0);
                if (currentType == 2) return;
                EventBus.getDefault().post(new FilterEvent(1));
                SpUtil.putInt(getApplicationContext(), "repair_type", 2);
                updateTabColor(1);
                break;
            case R.id.tv_main_complainThings:
                currentType = SpUtil.getInt(getApplicationContext(), "repair_type", 0);
                if (currentType == 1) return;
                EventBus.getDefault().post(new FilterEvent(2));
                SpUtil.putInt(getApplicationContext(), "repair_type", 1);
                updateTabColor(2);
                break;
            default:
                break;
        }

    }

    //按钮点击切换
    private void switchTab(int type) {


        // switchTab passes only 0 or 1 here, so only those two background cases are reached from
        // it.
        updateTabBackground(type);

        // Every existing fragment is hidden first, so only the chosen one is visible after commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (type) {
            case 0:
                // TAB_KEY is written before the new fragment is added, so its initView reads this
                // tab.
                SpUtil.putInt(getApplicationContext(), "TAB_KEY", 0);
                if (homeFragment == null) {
                    homeFragment = new RepairFragment();
                    transaction.add(R.id.work_frame, homeFragment);
                } else {
                    transaction.show(homeFragment);
                    // A new fragment loads in its own onResume, so the type 4 reload is posted
                    // only when an existing one is re-shown; every registered fragment receives
                    // it, hidden ones included.
                    EventBus.getDefault().post(new FilterEvent(statusCodeB));
                }
                break;
            case 1:

                SpUtil.putInt(getApplicationContext(), "TAB_KEY", 1);
                if (publicFragment == null) {
                    publicFragment = new RepairFragment();
                    transaction.add(R.id.work_frame, publicFragment);
                } else {

                    transaction.show(publicFragment);
                    EventBus.getDefault().post(new FilterEvent(statusCodeB));
                }
                break;

        }
        //提交事务
        transaction.commit();
    }

    //隐藏
    private void hideFragments(FragmentTransaction transaction) {

        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (publicFragment != null) {
            transaction.hide(publicFragment);
        }
    }

    /**
     * 初始化tabs
     */
    private void initTabs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < tabTitles.length; i++) {
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.radio_button_vouch, tabRadioGroup, false);
            rb.setText(tabTitles[i]);
            tabRadioGroup.addView(rb);
        }
        // The first button is checked before the listener is attached, so this check does not
        // trigger switchTab.
        if (tabTitles.length > 0) {
            ((RadioButton) tabRadioGroup.getChildAt(0)).setChecked(true);
        }
        tabRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


        // Walks the buttons in order and writes each index to currentTab until the checked one is
        // found. Selecting the second button gives currentTab 1 and switchTab(1). If no button is
        // checked, the loop ends with currentTab at count - 1 and no switch.
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            currentTab = i;
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                if (i == 0) {
                    switchTab(currentTab);
                } else {
                    switchTab(currentTab);
                }
                break;
            }
        }


    }

    /**
     * Type 0 gives the left label vouch_left_no and the right one vouch_left; type 1 swaps them;
     * type 2 gives both vouch_left.
     */
    private void updateTabBackground(int type) {

        if (type == 0) {
            leftText.setBackgroundResource(R.drawable.vouch_left_no);
            rightText.setBackgroundResource(R.drawable.vouch_left);
        } else if (type == 2) {
            leftText.setBackgroundResource(R.drawable.vouch_left);
            rightText.setBackgroundResource(R.drawable.vouch_left);
        } else {
            leftText.setBackgroundResource(R.drawable.vouch_left);
            rightText.setBackgroundResource(R.drawable.vouch_left_no);
        }

    }

    /**
     * Colours the selected category label blue and the other two black: 0 home, 1 public, and any
     * other value complaint.
     */
    private void updateTabColor(int type) {

        if (type == 0) {
            mainHomeThings.setTextColor(getResources().getColor(R.color.blue));
            mainPublicThings.setTextColor(getResources().getColor(R.color.black));
            mainComplainThings.setTextColor(getResources().getColor(R.color.black));
        } else if (type == 1) {
            mainHomeThings.setTextColor(getResources().getColor(R.color.black));
            mainPublicThings.setTextColor(getResources().getColor(R.color.blue));
            mainComplainThings.setTextColor(getResources().getColor(R.color.black));
        } else {
            mainHomeThings.setTextColor(getResources().getColor(R.color.black));
            mainPublicThings.setTextColor(getResources().getColor(R.color.black));
            mainComplainThings.setTextColor(getResources().getColor(R.color.blue));
        }

    }


    @Override
    public void initPopupView(View contentView, int id) {

        // BasePopup calls back with the layout id, so this one method fills both the menu and the
        // date popup.
        switch (id) {
            case R.layout.popup_down:
                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

                List<String> data = new ArrayList<>();
                UserBean user = App.getInstance().getUser();
                // The "handled by me" entry appears only for admins (isAdmin "1"), which shifts
                // every later position by one in onItemClick.
                if (user.getIsAdmin().equals("1")) {
                    data.add("我处理的");

                }
                data.add("新增报事");
                data.add("日期筛选");

                PopupAdapter adapter = new PopupAdapter(this, data, R.layout.popup_item);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                break;
            case R.layout.popup_down_search:
                // The date views are kept in fields so the date picker callback can write the
                // picked dates into them.
                startDateView = (TextView) contentView.findViewById(R.id.tv_start_date);
                endDateView = (TextView) contentView.findViewById(R.id.tv_over_date);
                ImageView filterButton = (ImageView) contentView.findViewById(R.id.iv_filtrate_but);

                startDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Codes 3 and 4 tell showDatePicker whether the pick is the start date or
                        // the end date.
                        showDatePicker(3, mainHomeThings);
                    }
                });
                endDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker(4, mainHomeThings);
                    }
                });

                filterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long start = filterBean.getStartTime();
                        long end = filterBean.getOverTime();
                        // Both dates must be set and the start must come before the end. A one-day
                        // range passes, because that day's start is taken at 00:00:00 and its end
                        // at 23:59:59.
                        if (start > 0 && end > 0) {
                            if (start >= end) {
                                showToast("开始时间不能大于结束时间");
                                return;
                            }
                            // The same filterBean instance is posted each time, and RepairFragment
                            // keeps it as its filter, so the activity and the fragments share one
                            // object.
                            EventBus.getDefault().post(new FilterEvent(5, filterBean));
                        } else {
                            showToast("请选择时间");
                        }
                    }
                });

                break;
        }

    }

    @Override
    public void onItemClick(View view, int position) {

        // The menu closes before any entry is handled.
        if (menuPopup != null) {
            menuPopup.dismiss();
        }

        UserBean user = App.getInstance().getUser();
        // Admins see three entries: 0 posts type 3 ("handled by me"), 1 opens
        // PropertyNewsPActivity and 2 opens the date popup. Other users see two entries, so their
        // 0 and 1 map to the last two.
        if (user.getIsAdmin().equals("1")) {
            if (position == 0) {

                EventBus.getDefault().post(new FilterEvent(3));

                LogUtils.debug("我处理的 ------------------------> ");

            } else if (position == 1) {
                startActivity(new Intent(this, PropertyNewsPActivity.class));
            } else if (position == 2) {
                LogUtils.debug("筛选 ------------------------> ");
                // A second open request while the date popup is showing is ignored.
                if (searchPopup != null && searchPopup.isShowing()) {
                    return;
                }

                searchPopup = new BasePopup.PopupBuilder(this)
                        .setView(R.layout.popup_down_search)
                        .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setInitListener(this)
                        .setOutsideTouchable(true)
                        .create();
                searchPopup.showAsDropDown(baseLayout);

            }
        } else {
            if (position == 0) {

                startActivity(new Intent(this, PropertyNewsPActivity.class));
            } else if (position == 1) {
                LogUtils.debug("筛选 ------------------------> ");
                if (searchPopup != null && searchPopup.isShowing()) {
                    return;
                }

                searchPopup = new BasePopup.PopupBuilder(this)
                        .setView(R.layout.popup_down_search)
                        .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setInitListener(this)
                        .setOutsideTouchable(true)
                        .create();
                searchPopup.showAsDropDown(baseLayout);

            }
        }

    }

    /**
     * dateType 3 sets the start of filterBean and 4 sets the end; anchor only decides where the
     * picker appears.
     */
    private void showDatePicker(final int dateType, View anchor) {

        DatePickerPopup datePicker =
                new DatePickerPopup(getApplicationContext(), new DatePickerPopup.DatePickListener() {
                    @Override
                    public void onDatePicked(final String date) {

                        // The pick is applied on the UI thread because it writes to views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                switch (dateType) {
                                    case 3: {
                                        // Returns when the date popup's views were never bound.
                                        if (startDateView == null)
                                            return;
                                        startDateView.setText(DateUtils.formatDate(date));
                                        // The shown text changes even for a date under ten
                                        // characters, but then no timestamp is stored. The
                                        // previous value, or 0, stays in filterBean, so with 0 the
                                        // filter button still asks for a date.
                                        if (date.length() < 10)
                                            return;
                                        // The first ten characters give the day and the time is
                                        // fixed at 00:00:00, so the range covers the whole start
                                        // day.
                                        String time = date.substring(0, 10) + " 00:00:00";
                                        filterBean.setStartTime(Long.valueOf(DateUtils.toTimestamp(time, true)));

                                        Log.e(tag, "startTime -------> " + time +
                                                "开始时间戳 ------> " + Long.valueOf(DateUtils.toTimestamp(time, true)));
                                        break;
                                    }
                                    case 4: {
                                        if (endDateView == null)
                                            return;
                                        endDateView.setText(DateUtils.formatDate(date));
                                        if (date.length() < 10)
                                            return;
                                        // The time is fixed at 23:59:59 so the range covers the
                                        // whole end day.
                                        String time = date.substring(0, 10) + " 23:59:59";
                                        filterBean.setOverTime(Long.valueOf(DateUtils.toTimestamp(time, true)));

                                        Log.e(tag, "endTime -------> " + time +
                                                "结束时间戳 ------> " + Long.valueOf(DateUtils.toTimestamp(time, true)));
                                        break;
                                    }

                                }
                            }
                        });
                    }
                }, false);

        datePicker.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The window is dimmed while the picker shows and brought back to full opacity in the
        // dismiss listener below.
        windowParams = getWindow().getAttributes();
        //参数值为1.0到0.0,最亮的时候为1.0,最暗的时候为0.0
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        //添加poupwindow关闭事件,主要是实现关闭时改变背景的透明度
        datePicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = getWindow().getAttributes();
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });

    }

    /**
     * Null until the date popup is first set up in initPopupView; the picker callback checks them
     * before use.
     */
    TextView startDateView = null;
    TextView endDateView = null;

}
