// Stand-in for the RongCloud IM SDK's receive details: how many messages of the batch are left, and whether the
// message was kept offline by the host.
package io.rong.imlib.model;

public class ReceivedProfile {
    private final int left;
    private final boolean offline;

    public ReceivedProfile(int left, boolean offline) {
        this.left = left;
        this.offline = offline;
    }

    public int getLeft() {
        return left;
    }

    public boolean isOffline() {
        return offline;
    }
}
