/*
 * Base for scan-result handlers, holding the hosting activity, the raw scanned text and a progress
 * callback. Subclasses validate and extract in parse, and handle acts on that data only after
 * parse returns true.
 */
package app.scan;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ScanResultHandler {
    private String content;
    private AppCompatActivity activity;
    private HideProgressCallback callback;
    public ScanResultHandler(AppCompatActivity activity, String content, HideProgressCallback callback) {
        this.activity = activity;
        this.content = content;
        this.callback= callback;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public HideProgressCallback getCallback() {
        return callback;
    }

    public String getContent() {
        return content;
    }


    abstract public void handle();
    abstract public boolean parse();
    /**
     * Each subclass's handle calls this first.
     */
    public interface HideProgressCallback{
        void onHideProgress();
    }
}
