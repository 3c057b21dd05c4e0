package com.videogo.openapi.bean;

/**
 * Stand-in for the Ezviz SDK's record file (not served by any registry): one recording of a
 * camera channel, from its start to its end (epoch milliseconds).
 */
public class EZRecordFile {
    private final long startTime;
    private final long endTime;

    public EZRecordFile(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
