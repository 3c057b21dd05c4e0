/*
 * Describes one menu row (an index constant, a title, an icon resource, an optional label and
 * check and layout flags) and builds the fixed menu lists for several screens. Each static getOf
 * method returns a new ArrayList in display order, so callers may change it freely. The index
 * holds one of the underscore constants, which tells items apart whatever their position in a
 * list. The constructor overloads differ only in which trailing flags they set; anything not
 * passed keeps the field default.
 */
package com.meltevel.intellectualproperty.bean.menu;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.ble.BleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 功能描述：菜单项
 * </pre>
 */
public class MenuItem {

    public static final int _ModifyPassword = 1;

    public static final int _Feedback = 2;

    public static final int _Share = 3;

    public static final int _About = 4;

    public static final int _AppUpdate = 5;

    public static final int _Tool = 6;

    public static final int _Help = 7;

    public static final int _ClearCache = 8;

    public static final int _UploadSn = 9;

    public static final int _SystemSetting = 10;

    public static final int _SwitchPunit = 11;

    public static final int _YunShanFuShot = 12;

    public static final int _Person = 13;

    public static final int _CallStatus = 14;

    public static final int _IBeaconSet = 15;

    public static final int _DeviceId = 16;

    public static final int _LoginDevice = 17;

    /**
     * Expected to be one of the constants above; they run from 1 to 17 with no repeats, so an
     * index picks out one kind of item.
     */
    private int index;
    private String title;
    private int icon;
    /**
     * Stays null unless the String overload or setLabel supplies it. getOfMain puts the caller's
     * label only on the version-update entry, and getOfTool passes an empty string for the
     * call-status entry.
     */
    private String label;
    /**
     * checkedMode and checked both default to false; checked is set only by the six-argument
     * constructor or setChecked.
     */
    private boolean checkedMode;
    private boolean checked;
    private boolean setBottomMargin;
    /**
     * The only flag that starts true; no constructor changes it, so hiding it needs
     * setMoreVisible(false).
     */
    private boolean moreVisible = true;

    public MenuItem() {

    }

    public MenuItem(int index, String title, int icon) {
        this.index = index;
        this.title = title;
        this.icon = icon;
    }

    public MenuItem(int index, String title, int icon, String label) {
        this.index = index;
        this.title = title;
        this.icon = icon;
        this.label = label;
    }

    public MenuItem(int index, String title, int icon, boolean checkedMode) {
        this.index = index;
        this.title = title;
        this.icon = icon;
        this.checkedMode = checkedMode;
    }

    public MenuItem(int index, String title, int icon, boolean checkedMode, boolean setBottomMargin) {
        this.index = index;
        this.title = title;
        this.icon = icon;
        this.checkedMode = checkedMode;
        this.setBottomMargin = setBottomMargin;
    }

    public MenuItem(int index, String title, int icon, boolean checkedMode, boolean setBottomMargin, boolean checked) {
        this.index = index;
        this.title = title;
        this.icon = icon;
        this.checkedMode = checkedMode;
        this.setBottomMargin = setBottomMargin;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isCheckedMode() {
        return checkedMode;
    }

    public boolean isSetBottomMargin() {
        return setBottomMargin;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCheckedMode(boolean checkedMode) {
        this.checkedMode = checkedMode;
    }

    public void setSetBottomMargin(boolean setBottomMargin) {
        this.setBottomMargin = setBottomMargin;
    }

    public boolean isMoreVisible() {
        return moreVisible;
    }

    public void setMoreVisible(boolean moreVisible) {
        this.moreVisible = moreVisible;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns seven items, with bottom margins after the feedback and about entries. The label
     * argument reaches only the version-update item, for example a version string shown beside it.
     */
    public static List<MenuItem> getOfMain(String label) {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(_Person, "个人资料", R.mipmap.ic_menu_person));
        list.add(new MenuItem(_SwitchPunit, "切换项目", R.mipmap.ic_menu_switch_punit));
        list.add(new MenuItem(_ModifyPassword, "修改密码", R.mipmap.ic_menu_modify_password));
        list.add(new MenuItem(_Feedback, "改进建议", R.mipmap.ic_menu_feedback, false, true));
        list.add(new MenuItem(_AppUpdate, "版本更新", R.mipmap.ic_menu_update_app, label));
        list.add(new MenuItem(_Share, "分享好友", R.mipmap.ic_menu_share));
        list.add(new MenuItem(_About, "关于我们", R.mipmap.ic_menu_about, false, true));
        return list;
    }

    /**
     * Always starts with the call-status item. When hasProperty is true, the beacon-setting and
     * serial-upload items are appended, giving three items instead of one.
     */
    public static List<MenuItem> getOfTool(boolean hasProperty) {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(_CallStatus, "检测视频通话在线状态", R.mipmap.ic_menu_property_work, ""));
        if (hasProperty) {
            list.add(new MenuItem(_IBeaconSet, "巡航基站出厂设置", R.mipmap.ic_menu_ibeacon));
            list.add(new MenuItem(_UploadSn, "上传设备序列号", R.mipmap.ic_menu_upload_sn));
        }
        return list;
    }

    public static List<MenuItem> getOfDev() {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(_YunShanFuShot, "现场拍照", R.mipmap.ic_menu_ysf_shot, false, true));
        // checkedMode is read from BleManager.isBleOpen() when the list is built. A later change
        // in that state shows only after getOfDev is called again.
        list.add(new MenuItem(_DeviceId, "当前设备ID", R.mipmap.ic_menu_person, BleManager.isBleOpen()));
        return list;
    }

    public static List<MenuItem> getOfCommon() {
        List<MenuItem> list = new ArrayList<>();
        // The explicit false, false matches the defaults of the three-argument constructor; only
        // the login-device and clear-cache items get a bottom margin.
        list.add(new MenuItem(_Tool, "工具箱", R.mipmap.ic_menu_tool, false, false));
        list.add(new MenuItem(_LoginDevice, "登录设备管理", R.mipmap.ic_menu_login_device, false, true));
        list.add(new MenuItem(_Help, "功能介绍", R.mipmap.ic_menu_help));
        list.add(new MenuItem(_ClearCache, "清除缓存", R.mipmap.ic_menu_clocking_tone, false, true));
        return list;
    }
}
