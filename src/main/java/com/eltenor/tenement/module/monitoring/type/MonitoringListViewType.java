/*
 * Two ways to lay out a monitoring list: as a grid or as rows.
 */
package com.eltenor.tenement.module.monitoring.type;

public enum MonitoringListViewType {
    GRID, LIST;  /*列表视图*/

}
