/*
 * Defines the four tabs of the main screen, each pairing a tag, a label and the mipmap icons for
 * its unselected and selected states. The values are fixed by the constructor and only read back
 * through getters.
 */
package com.eltenor.tenement.module.main.tab;

import com.eltenor.tenement.R;

/**
 * 首页tab
 */
public enum MainTab {

    WorkBench("WorkBench", "首页", R.mipmap.ic_main_tab_workbench_normal, R.mipmap.ic_main_tab_workbench_selected),
    Photo("Photo", "随手拍", R.mipmap.ic_main_tab_camera_normal, R.mipmap.ic_main_tab_camera_selected),
    Message("Message", "消息", R.mipmap.ic_main_tab_message_normal, R.mipmap.ic_main_tab_message_selected),
    Mine("Mine", "个人中心", R.mipmap.ic_main_tab_mine_normal, R.mipmap.ic_main_tab_mine_selected),
    ;

    /**
     * Each entry's tag is the same text as its constant name. No setters exist, so all four fields
     * keep their constructor values.
     */
    private String tag;
    private String tabText; // tab 文字
    private int normalRes;
    private int selectedRes;

    MainTab(String tag, String tabText, int normalRes, int selectedRes) {
        this.tag = tag;
        this.tabText = tabText;
        this.normalRes = normalRes;
        this.selectedRes = selectedRes;
    }

    public int getNormalRes() {
        return normalRes;
    }

    public int getSelectedRes() {
        return selectedRes;
    }

    public String getTabText() {
        return tabText;
    }

    public String getTag() {
        return tag;
    }
}
