/*
 * Shows the property repair screen. A two-button radio group ("进行中"/"已完成") swaps between two
 * RepairFragment instances. A spinner and three category texts pick a repair category, store it
 * under "repair_type" in SpUtil and pass a FilterEvent with a matching code to
 * org.greenrobot.eventbus.c.a().c. A title-bar menu popup offers a "我处理的" filter for admins, a
 * link to PropertyNewsPActivity and a date-range search panel whose pickers fill workQuery before
 * it is sent as FilterEvent(5, workQuery). initView must run before any tab switch, since it
 * builds the tabs and assigns fragmentManager, which switchTab uses.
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
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

/**
 * @objectName: 物业报修 Activity
 */
public class RepairInfoActivity1 extends AppActivity implements RadioGroup.OnCheckedChangeListener, RecyclerAdapter.OnItemClickListener, BasePopup.OnPopupItemClickListener {
    @BindView(R.id.title_radioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.left_text)
    TextView leftText;
    @BindView(R.id.right_text)
    TextView rightText;
    /**
     * Assigned at the end of initView; switchTab calls beginTransaction on it, so no tab switch
     * can run before then.
     */
    private FragmentManager fragmentManager;
    /**
     * Created lazily by switchTab on the first visit to tab 0 or 1, then only hidden and shown, so
     * each fragment keeps its state between switches.
     */
    private RepairFragment homeFragment, publicFragment;
    /**
     * Index of the status tab last handled by onCheckedChanged; refreshData re-shows this tab,
     * starting from 0.
     */
    private int currentTab;
    /**
     * initTabs inflates one radio button per entry, so child index i shows statusTitles[i];
     * switchTab maps index 0 to homeFragment and 1 to publicFragment.
     */
    private static final String[] statusTitles = new String[]{"进行中", "已完成"};
    /**
     * Set in initView when the user's pmRole is none of "1", "2", "3" or "88".
     */
    private boolean isRestrictedRole;

    @BindView(R.id.tv_main_homeThings)
    TextView mainHomeThings;
    @BindView(R.id.tv_main_publicThings)
    TextView mainPublicThings;
    @BindView(R.id.tv_main_complainThings)
    TextView mainComplainThings;
    @BindView(R.id.base_relative)
    RelativeLayout baseLayout;
    @BindView(R.id.sp_repair)
    Spinner sp_repair;
    @BindView(R.id.title_center_tv)
    TextView title_center_tv;

    /**
     * menuPopup is the title-bar drop-down and searchPopup the date-range panel; each is rebuilt
     * on every open unless it is already showing.
     */
    private BasePopup menuPopup, searchPopup;
    public static int pageSize = 15;
    //window
    WindowManager.LayoutParams windowParams;

    /**
     * Copy of the stored "repair_type", reread from SpUtil at each category click so the
     * comparison always uses the latest stored value.
     */
    private int repairType;
    private String tag = RepairInfoActivity.class.getSimpleName();
    /**
     * Receives the start and over timestamps from the date pickers; the same instance is sent with
     * FilterEvent(5), so earlier picks stay until replaced.
     */
    private WorkBean workQuery = new WorkBean();

    @Override
    public void initView() {
        setTitleText(getString(R.string.work_add50));
        setTitleRightVisibility(0);

        setTitleRightIcon(R.mipmap.down);
        // A missing or empty "type" extra resets "repair_type" to 0; otherwise the extra is
        // parsed, stored and preselected in the spinner, and a non-numeric value makes
        // Integer.parseInt throw.
        Intent intent = getIntent();
        if (intent == null || intent.getStringExtra("type") == null || intent.getStringExtra("type").equals("")) {
            SpUtil.putInt(getApplicationContext(), "repair_type", 0);
        } else {
            int posit = Integer.parseInt(intent.getStringExtra("type"));
            SpUtil.putInt(getApplicationContext(), "repair_type", posit);
            sp_repair.setSelection(posit);
        }
        // The category texts always start with the first one highlighted, whatever category the
        // extra selected.
        updateTabColor(0);

        UserBean user = App.getInstance().getUser();
        if ("1".equals(user.getPmRole()) || "2".equals(user.getPmRole()) || "3".equals(user.getPmRole()) || "88".equals(user.getPmRole())) {

        } else {
            isRestrictedRole = true;
        }
        title_center_tv.setVisibility(View.GONE);
        sp_repair.setVisibility(View.VISIBLE);
        sp_repair.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(getResources().getColor(R.color.white));
                // The first callback, fired for the initial or preselected item, is consumed, so
                // opening the screen sends no FilterEvent and leaves the "repair_type" stored
                // above.
                if (skipFirstSelection) {
                    skipFirstSelection = false;
                    return;
                }
                // Spinner positions give (FilterEvent code, stored type) pairs 0 to (0,0), 1 to
                // (2,1), 2 to (1,2) and 3 to (-1,3); the category texts in onClick use the same
                // first three pairs. The category text colors are not updated here.
                if (position == 0) {
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(0));
                    SpUtil.putInt(getApplicationContext(),"repair_type",0);
                } else if (position == 1) {
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(2));
                    SpUtil.putInt(getApplicationContext(),"repair_type",1);
                } else if (position == 2) {
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(1));
                    SpUtil.putInt(getApplicationContext(),"repair_type",2);
                } else if (position == 3) {
                    SpUtil.putInt(getApplicationContext(),"repair_type",3);
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(-1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // initTabs checks the first button before attaching its listener, so no switchTab runs
        // here while fragmentManager is still unassigned.
        initTabs();
        fragmentManager = getFragmentManager();
    }

    @Override
    public void refreshData() {
        // Re-shows the current status tab, which also creates its fragment on first use, then runs
        // the PermissionUtils checks.
        switchTab(currentTab);
        PermissionUtils.checkStatus();
        PermissionUtils.checkPermission(getApplicationContext());
    }

    @OnClick({R.id.title_left_iv, R.id.title_right_iv, R.id.tv_main_homeThings, R.id.tv_main_publicThings, R.id.tv_main_complainThings})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                onBackPressed();
                break;
            case R.id.title_right_iv:
                // A tap while the menu is open is ignored, so repeated taps don't stack popups.
                if (menuPopup != null && menuPopup.isShowing()) return;
                // BasePopup calls back initPopupView with R.layout.popup_down to fill the menu
                // list.
                menuPopup = new BasePopup.PopupBuilder(this).setView(R.layout.popup_down).setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.AnimDown).setOnPopupItemClickListener(this).setOutsideTouchable(true).create();
                menuPopup.showAsDropDown(view);
                break;
            case R.id.tv_main_homeThings:
                // Each category text acts only when the stored type differs, so tapping the active
                // category sends nothing. Example: with "repair_type" 0, tapping the public text
                // sends FilterEvent(1), stores 2 and highlights color position 1.
                repairType = SpUtil.getInt(getApplicationContext(), "repair_type", 0);
                if (repairType != 0) {
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(0));
                    SpUtil.putInt(getApplicationContext(),"repair_type",0);
                    updateTabColor(0);
                }
                break;
            case R.id.tv_main_publicThings:
                repairType = SpUtil.getInt(getApplicationContext(), "repair_type", 0);
                if (repairType != 2) {
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(1));
                    SpUtil.putInt(getApplicationContext(),"repair_type",2);
                    updateTabColor(1);
                }
                break;
            // This text stores type 1 but highlights color position 2, so stored types and color
            // positions differ for this text and the public one.
            case R.id.tv_main_complainThings:
                repairType = SpUtil.getInt(getApplicationContext(), "repair_type", 0);
                if (repairType != 1) {
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(2));
                    SpUtil.putInt(getApplicationContext(),"repair_type",1);
                    updateTabColor(2);
                }
                break;
            default:
                break;
        }

    }

    private void switchTab(int position) {
        // switchTab is called with status tab indexes, so only positions 0 and 1 reach
        // updateTabBackground from here.
        updateTabBackground(position);
        // One transaction hides both fragments, then adds or shows the chosen one, so only that
        // one is visible after commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction); //先隐藏所有Fragment
        switch (position) {
            case 0:
                SpUtil.putInt(getApplicationContext(), "TAB_KEY", 0);
                // The first visit adds the new fragment to R.id.work_frame; later visits show it
                // and send FilterEvent(4) instead.
                if (homeFragment == null) {
                    homeFragment = new RepairFragment();
                    transaction.add(R.id.work_frame, homeFragment);
                } else {
                    transaction.show(homeFragment);
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(4));
                }
                break;
            case 1:
                SpUtil.putInt(getApplicationContext(), "TAB_KEY", 1);
                if (publicFragment == null) {
                    publicFragment = new RepairFragment();
                    transaction.add(R.id.work_frame, publicFragment);
                } else {
                    transaction.show(publicFragment);
                    org.greenrobot.eventbus.c.a().c(new FilterEvent(4));
                }
                break;

        }
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Fragments of tabs not yet visited are still null and are skipped.
        if (homeFragment != null) transaction.hide(homeFragment);
        if (publicFragment != null) transaction.hide(publicFragment);
    }

    private void initTabs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        RadioButton tabButton;
        for (int i = 0; i < statusTitles.length; i++) {
            // Inflated without attaching, then added, so the child order matches statusTitles.
            tabButton = (RadioButton) inflater.inflate(R.layout.radio_button_vouch, tabRadioGroup, false);
            tabButton.setText(statusTitles[i]);
            tabRadioGroup.addView(tabButton);
        }
        // This runs before the listener is set below, so checking the first button triggers no
        // switchTab.
        if (statusTitles.length > 0) {
            ((RadioButton) tabRadioGroup.getChildAt(0)).setChecked(true);
        }
        tabRadioGroup.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the checked child by scanning the children rather than using checkedId. currentTab
        // follows the loop index, so it holds the checked index when the loop breaks, or the last
        // index when no child is checked, in which case no switch happens.
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            currentTab = i;
            RadioButton child = (RadioButton) group.getChildAt(i);
            if (child.isChecked()) {
                if (currentTab == 0) {

                } else if (currentTab == 1) {

                }
                switchTab(currentTab);
                break;
            }
        }
    }

    /**
     * Position 0 gives the left text vouch_left_no, 2 gives both texts vouch_left, and any other
     * value gives the right text vouch_left_no.
     */
    private void updateTabBackground(int position) {
        if (position == 0) {
            leftText.setBackgroundResource(R.drawable.vouch_left_no);
            rightText.setBackgroundResource(R.drawable.vouch_left);
        } else if (position == 2) {
            leftText.setBackgroundResource(R.drawable.vouch_left);
            rightText.setBackgroundResource(R.drawable.vouch_left);
        } else {
            leftText.setBackgroundResource(R.drawable.vouch_left);
            rightText.setBackgroundResource(R.drawable.vouch_left_no);
        }
    }

    /**
     * Highlights one category text in blue and the others in black; any position other than 0 or 1
     * highlights the complain text.
     */
    private void updateTabColor(int position) {
        if (position == 0) {
            mainHomeThings.setTextColor(getResources().getColor(R.color.blue));
            mainPublicThings.setTextColor(getResources().getColor(R.color.black));
            mainComplainThings.setTextColor(getResources().getColor(R.color.black));
        } else if (position == 1) {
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
    public void initPopupView(View v, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down:
                RecyclerView rv = (RecyclerView) v.findViewById(R.id.recycle_view);
                rv.setLayoutManager(new GridLayoutManager(this, 1));
                List<String> list = new ArrayList<>();
                // Admins get the extra "我处理的" entry first, which moves the other two entries down
                // by one; onPopupItemClick applies the same admin test to read positions.
                if (App.getInstance().getUser().getIsAdmin().equals("1")) {
                    list.add("我处理的");
                }
                list.add("新增报事");
                list.add("日期筛选");
                PopupAdapter adapter = new PopupAdapter(this, list, R.layout.popup_item);
                rv.setAdapter(adapter);
                adapter.setOnItemClickListener(this);

                break;
            case R.layout.popup_down_search:
                // Kept in fields so the picker callbacks in showDatePicker can write the chosen
                // dates into them.
                startDateText = (TextView) v.findViewById(R.id.tv_start_date);
                endDateText = (TextView) v.findViewById(R.id.tv_over_date);
                RelativeLayout relativeLayout = (RelativeLayout) v.findViewById(R.id.search_rl);
                /**
                 * 开始结束时间
                 */
                startDateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mainHomeThings only serves as the anchor view for the picker window.
                        showDatePicker(startDateCode, mainHomeThings);
                    }
                });

                endDateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker(endDateCode, mainHomeThings);
                    }
                });
                /**
                 * 查询
                 */
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both times must be set (greater than 0) and start must be before end.
                        // Picking the same day for both passes, since start is that day at
                        // 00:00:00 and end is 23:59:59.
                        long startTime = workQuery.getStartTime();
                        long endTime = workQuery.getOverTime();
                        if (startTime > 0 && endTime > 0) {

                            if (startTime >= endTime) {
                                showToast("开始时间不能大于结束时间");
                                return;
                            }
                            org.greenrobot.eventbus.c.a().c(new FilterEvent(5, workQuery));
                        } else showToast("请选择时间");
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Being final and initialized with constants, these are constant variables, so
     * showDatePicker's switch can use them as case labels.
     */
    private final int startDateCode = 3, endDateCode = 4;
    /**
     * Cleared by the spinner listener on its first callback.
     */
    private boolean skipFirstSelection = true;


    /**
     * Null until the search panel is built; the picker callbacks return early while they are null.
     */
    TextView startDateText = null,
            endDateText = null;

    @Override
    public void onPopupItemClick(View view, int position) {
        // The menu is dismissed before acting, whichever entry was tapped.
        if (menuPopup != null) menuPopup.dismiss();
        // Admin positions are 0 for "我处理的", 1 for a new report and 2 for the date filter; for
        // others the last two move to 0 and 1, matching the list built in initPopupView.
        if (App.getInstance().getUser().getIsAdmin().equals("1")) {
            //管理员
            if (position == 0) {
                org.greenrobot.eventbus.c.a().c(new FilterEvent(3));
                LogUtils.debug("我处理的" + " ------------------------> ");

            } else if (position == 1) {
                Intent intent = new Intent(this, PropertyNewsPActivity.class);
                startActivity(intent);

            } else if (position == 2) {
                //筛选
                LogUtils.debug("筛选" + " ------------------------> ");

                // The same guard as for the menu, so a showing search panel is not rebuilt.
                if (searchPopup != null && searchPopup.isShowing()) return;
                // The admin search panel spans the full width; the non-admin one below wraps its
                // content.
                searchPopup = new BasePopup.PopupBuilder(this).setView(R.layout.popup_down_search).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.AnimDown).setOnPopupItemClickListener(this)
                        .setOutsideTouchable(true).create();
                searchPopup.showAsDropDown(baseLayout);
            }
        } else {
            if (position == 0) {
                Intent intent = new Intent(this, PropertyNewsPActivity.class);
                startActivity(intent);

            } else if (position == 1) {
                //筛选
                LogUtils.debug("筛选" + " ------------------------> ");

                if (searchPopup != null && searchPopup.isShowing()) return;
                searchPopup = new BasePopup.PopupBuilder(this).setView(R.layout.popup_down_search).setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.AnimDown).setOnPopupItemClickListener(this).setOutsideTouchable(true).create();
                searchPopup.showAsDropDown(baseLayout);
            }
        }
    }


    /**
     * 显示时间选择器
     */
    private void showDatePicker(final int type, View parentView) {
        // The picked date is handled inside runOnUiThread because it updates TextViews.
        DatePickerPopup datePickerPopup = new DatePickerPopup(getApplicationContext(), new DatePickerPopup.DatePickListener() {
            @Override
            public void onDatePicked(final String date) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (type) {
                            case startDateCode:
                                if (startDateText == null) return;
                                startDateText.setText(DateUtils.formatDate(date));
                                // The shown text is updated first; a date shorter than 10
                                // characters leaves the stored time unchanged. Otherwise the first
                                // 10 characters are padded to the start of the day, so the range
                                // covers whole days.
                                if (date.length() < 10) return;
                                String dateStrS = date.substring(0, 10) + " 00:00:00";
                                workQuery.setStartTime(Long.valueOf(DateUtils.toTimestamp(dateStrS, true)));
                                Log.e(tag, "startTime -------> " + dateStrS + "开始时间戳 ------> " + Long.valueOf(DateUtils.toTimestamp(dateStrS, true)));
                                break;
                            case endDateCode:
                                if (endDateText == null) return;
                                endDateText.setText(DateUtils.formatDate(date));
                                if (date.length() < 10) return;
                                // The end date is padded to the last second of its day, so a
                                // one-day range stays valid.
                                String dateStrE = date.substring(0, 10) + " 23:59:59";
                                workQuery.setOverTime(Long.valueOf(DateUtils.toTimestamp(dateStrE, true)));
                                Log.e(tag, "endTime -------> " + dateStrE + "结束时间戳 ------> " + Long.valueOf(DateUtils.toTimestamp(dateStrE, true)));
                                break;
                        }
                    }
                });
            }
        }, false);
        datePickerPopup.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The activity window is dimmed to 0.7 alpha while the picker shows; the dismiss listener
        // below restores 1.
        windowParams = getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);

        datePickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = getWindow().getAttributes();
                windowParams.alpha = 1f;
                getWindow().setAttributes(windowParams);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The screen uses the activity_complaints_info layout.
        return R.layout.activity_complaints_info;
    }

    @Override
    public void onLoadComplete() {

    }
}
