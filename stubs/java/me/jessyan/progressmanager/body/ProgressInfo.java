// Stand-in for ProgressManager 1.5 (me.jessyan.progressmanager.body.ProgressInfo), a library that no registry
// serves: only the members the program calls, written from its callers.
package me.jessyan.progressmanager.body;

/** How far one response body has been read. A later response of the same URL has a larger id. */
public final class ProgressInfo {

    private final long id;
    private final long currentBytes;
    private final long contentLength;
    private final boolean finish;

    public ProgressInfo(long id, long currentBytes, long contentLength, boolean finish) {
        this.id = id;
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.finish = finish;
    }

    public long getId() {
        return id;
    }

    /** 0..100; 100 once finished, 0 while the length is unknown. */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        return contentLength <= 0 ? 0 : (int) (currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }
}
