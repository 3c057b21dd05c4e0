/*
 * Extends MonitoringData with the door devices and entry or exit channels attached to a monitored
 * channel. It also turns a list of these videos into SearchItems for a search picker.
 */
package com.eltenor.tenement.base.bean.entity.monitoring;

import com.eltenor.tenement.base.bean.entity.common.SearchItem;

import java.util.ArrayList;
import java.util.List;

public class MonitoringVideo extends MonitoringData {
    private List<MonitoringDeviceDoor> doors;

    private List<MonitoringDeviceBrake> channels;

    /**
     * Builds one SearchItem per video in list order, using the id and channel name and keeping the
     * video itself as the payload. A null or empty list gives a new empty list, and a null element
     * throws on getId.
     */
    public static List<SearchItem> getSearchList(List<MonitoringVideo> list) {
        if (list == null || list.isEmpty())
            return new ArrayList<>();

        List<SearchItem> searchItems = new ArrayList<>();
        for (MonitoringVideo video : list) {
            SearchItem searchItem = new SearchItem();
            searchItem.setId(video.getId());
            searchItem.setText(video.getChannelName());
            searchItem.setObj(video);
            searchItems.add(searchItem);
        }

        return searchItems;
    }

    public List<MonitoringDeviceBrake> getChannels() {
        return channels;
    }

    public List<MonitoringDeviceDoor> getDoors() {
        return doors;
    }

    public void setChannels(List<MonitoringDeviceBrake> channels) {
        this.channels = channels;
    }

    public void setDoors(List<MonitoringDeviceDoor> doors) {
        this.doors = doors;
    }
}
