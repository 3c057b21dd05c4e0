/*
 * Three detail-page tabs, each pairing a tag string with its display text; the constructor takes
 * the tag first, then the text.
 */
package com.eltenor.tenement.module.workorder.tab;

public enum WorkOrderDetailTab {
    Schedule("Schedule","工单进度"),
    Photo("Photo", "现场照片"),
    VisitRecord("VisitRecord","回访记录");

    private String tabText;
    private String tag;

    WorkOrderDetailTab(String tag, String tabText){
        this.tag = tag;
        this.tabText = tabText;
    }

    public String getTabText() {
        return tabText;
    }

    public String getTag() {
        return tag;
    }
}
