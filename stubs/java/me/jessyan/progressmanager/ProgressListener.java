// Stand-in for ProgressManager 1.5 (me.jessyan.progressmanager.ProgressListener), a library that no registry
// serves: only the members the program calls, written from its callers.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

/** Progress of the responses of one URL; called on the main thread. */
public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
