package com.meltevel.intellectualproperty.module.main.tab;

import com.meltevel.intellectualproperty.R;

public enum MainTab {
    WorkBench("WorkBench", "", R.mipmap.ic_main_workbench_normal, R.mipmap.ic_main_workbench_selected),
    Backlog("Backlog", "", R.mipmap.ic_main_backlog_normal, R.mipmap.ic_main_backlog_selected),
    Message("Message", "", R.mipmap.ic_main_tab_message_normal, R.mipmap.ic_main_tab_message_pressed),
    Mine("Mine", "", R.mipmap.ic_main_mine_normal, R.mipmap.ic_main_mine_selected);

    private String name;
    private String description;
    private int normalIconRes;
    private int selectedIconRes;

    MainTab(String name, String description, int normalIconRes, int selectedIconRes) {
        this.name = name;
        this.description = description;
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }
}
