package com.meltevel.intellectualproperty.module.monitoring.type;

/**
 * 列表视图类型
 */
public enum MonitoringListViewType {
    /**
     * 网格
     */
    GRID,
    /**
     * 列表
     */
    LIST
}
