/*
 * Wraps the decoded AD structures of one advertisement and hands them out as a list, in the
 * SparseArray's key order.
 */
package com.melrelix.beaconset.adRecord;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The decoded AD structures of one advertisement (AdRecordParser.decodeRecords), in type order.
 */
public class AdRecordStore {
    private final SparseArray<AdRecord> records;

    public AdRecordStore(SparseArray<AdRecord> records) {
        this.records = records;
    }

    /**
     * Builds a new list on each call, so adding to or removing from it leaves the store as it is.
     */
    public List<AdRecord> getRecords() {
        List<AdRecord> list = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            list.add(records.valueAt(i));
        }
        return list;
    }
}
