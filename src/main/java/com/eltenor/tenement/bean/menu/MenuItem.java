/*
 * Holds one row of a settings-style menu: an index constant, a title, an icon resource, an
 * optional label and some display flags. Two static builders assemble fixed lists, one for the
 * device section and one for tools, whose length depends on the account flag. Each builder returns
 * a new list, so a caller may change it.
 */
package com.eltenor.tenement.bean.menu;

import com.eltenor.tenement.R;

import java.util.ArrayList;
import java.util.List;

import app.device2.DeviceHelper;

public class MenuItem {
    /**
     * Values for index; each built item takes one of these so rows can be told apart through
     * getIndex.
     */
    public static final int _UploadSn = 3, _SystemSetting = 4, _YunShanFuShot = 5, _CallStatus = 6, _IBeaconSet = 7, _DeviceId = 8;
    /**
     * The only flag that starts true; no constructor touches it, so it changes only through
     * setMoreVisible.
     */
    private boolean moreVisible = true;
    private int index;
    private String title;
    private int icon;
    private boolean checkedMode;
    private boolean setBottomMargin;
    private boolean checked;
    private String label;

    public MenuItem(){}


    /**
     * Each constructor fills only the fields it takes; the rest keep their defaults: false flags,
     * a null label and a true moreVisible.
     */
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

    /**
     * Builds two items: a photo row with bottom margin on and checked mode off, and a device-ID
     * row whose label is read from DeviceHelper at the time of the call.
     */
    public static List<MenuItem> getOfDev() {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(_YunShanFuShot, "现场拍照", R.mipmap.ic_menu_ysf_shot, false, true));
        // The String argument selects the label constructor rather than the boolean one, so the ID
        // ends up as the row's label.
        list.add(new MenuItem(_DeviceId, "当前设备ID", R.mipmap.ic_menu_person, DeviceHelper.getDeviceId()));
        return list;
    }


    /**
     * Returns one item for a normal account and three when isSuperAccount is true, with the extra
     * two appended after the call-status row.
     */
    public static List<MenuItem> getOfTool(boolean isSuperAccount) {
        List<MenuItem> list = new ArrayList<>();
        // Passing an empty string picks the label constructor and leaves label non-null, unlike
        // the rows built with three arguments.
        list.add(new MenuItem(_CallStatus, "检测视频通话在线状态", R.mipmap.ic_menu_property_work, ""));
        if (isSuperAccount) {
            list.add(new MenuItem(_IBeaconSet, "巡航基站出厂设置", R.mipmap.ic_menu_ibeacon));
            list.add(new MenuItem(_UploadSn, "上传对讲设备序列号", R.mipmap.ic_menu_upload_sn));
        }
        return list;
    }


    public int getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isCheckedMode() {
        return checkedMode;
    }

    public boolean isMoreVisible() {
        return moreVisible;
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

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMoreVisible(boolean moreVisible) {
        this.moreVisible = moreVisible;
    }

    public void setSetBottomMargin(boolean setBottomMargin) {
        this.setBottomMargin = setBottomMargin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
