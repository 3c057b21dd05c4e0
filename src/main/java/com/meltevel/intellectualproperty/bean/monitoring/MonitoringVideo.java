/*
 * Extends MonitoringData with a list of DeviceBrake channels and a list of DeviceDoor entries. The
 * static helper turns a list of these videos into SearchItem rows for searching.
 */
package com.meltevel.intellectualproperty.bean.monitoring;

import com.meltevel.intellectualproperty.bean.device.DeviceBrake;
import com.meltevel.intellectualproperty.bean.device.DeviceDoor;
import com.meltevel.intellectualproperty.bean.search.SearchItem;
import com.meltevel.monitoring.bean.MonitoringData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitoringVideo extends MonitoringData implements Serializable {

    private List<DeviceBrake> channels;
    private List<DeviceDoor> doors;

    public List<DeviceBrake> getChannels() {
        return channels;
    }

    public List<DeviceDoor> getDoors() {
        return doors;
    }

    public void setChannels(List<DeviceBrake> channels) {
        this.channels = channels;
    }

    public void setDoors(List<DeviceDoor> doors) {
        this.doors = doors;
    }


    /**
     * Gets search list.
     *
     * @param monitoringList the monitoring list
     * @return the search list
     */
    public static List<SearchItem> getSearchList(List<MonitoringVideo> monitoringList) {
        // Null and empty input both give a new empty list, so callers never receive null.
        if (monitoringList == null || monitoringList.isEmpty()) {
            return new ArrayList<>();
        }
        List<SearchItem> items = new ArrayList<>();
        for (MonitoringVideo monitoring : monitoringList) {
            SearchItem item = new SearchItem();
            // The id and text come from the inherited getId and getChannelName. setObj keeps the
            // whole MonitoringVideo, so its channels and doors travel with the item without being
            // copied.
            item.setId(monitoring.getId());
            item.setText(monitoring.getChannelName());
            item.setObj(monitoring);
            items.add(item);
        }
        return items;
    }
}
